/*
 * Fills TeacherShowData's five view fields from the fragment's inflated view, and later sets them
 * all back to null. The constructor looks up each view by id and type. unbind clears the fields,
 * so it must come after the constructor and run only once.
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

/**
 * Links TeacherShowData's list, progress bar, message, FAB and ad view inside the fragment's
 * inflated view.
 */
public class TeacherShowData_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between binding and unbind, and is null afterwards.
   */
  private TeacherShowData target;

  @UiThread
  public TeacherShowData_ViewBinding(TeacherShowData target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's Utils, which fails at once if the id is missing from
    // the layout or names a view of another type. The quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_TshowData, "field 'progressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.teacher_text_message, "field 'message'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.teacher_fab, "field 'fab'", FloatingActionButton.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherShowData target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.message = null;
    target.fab = null;
    target.mAdView = null;
  }
}
