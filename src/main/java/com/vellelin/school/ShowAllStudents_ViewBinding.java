/*
 * Connects a ShowAllStudents fragment to its inflated layout. The constructor finds four views by
 * id under the given root and stores them in the fragment's fields, and unbind later sets those
 * fields back to null.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ShowAllStudents_ViewBinding implements Unbinder {
  private ShowAllStudents target;

  @UiThread
  public ShowAllStudents_ViewBinding(ShowAllStudents target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type, so the layout must carry all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.allstudent_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_all_show_student, "field 'message'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_show_student, "field 'progressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllStudents target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
    target.progressBar = null;
    target.mAdView = null;
  }
}
