/*
 * Binds StudentShowData's five views from the fragment's root view: the recycler view, progress
 * bar, message, floating button and ad view. unbind sets the same five fields back to null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StudentShowData_ViewBinding implements Unbinder {
  private StudentShowData target;

  /**
   * source is the root view that the fragment passes to ButterKnife.bind(this, view) right after
   * inflating its layout.
   */
  @UiThread
  public StudentShowData_ViewBinding(StudentShowData target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or its view has another class, and names the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_SshowData, "field 'progressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.student_text_message, "field 'message'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.student_fab, "field 'fab'", FloatingActionButton.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentShowData target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. Code that still reaches them, such as a
    // late database callback, throws a NullPointerException.
    target.recyclerView = null;
    target.progressBar = null;
    target.message = null;
    target.fab = null;
    target.mAdView = null;
  }
}
