/*
 * Has only the two-argument constructor, so the caller passes the fragment's inflated view as the
 * source. It fills seven fields, and unbind clears them; a second unbind throws.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links TeacherFragment's fields inside the fragment's own inflated view.
 */
public class TeacherFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on it.
   */
  private TeacherFragment target;

  @UiThread
  public TeacherFragment_ViewBinding(TeacherFragment target, View source) {
    this.target = target;

    // Ids are looked up only inside source, so the fragment's view must already be inflated; a
    // missing or mistyped view fails with the quoted field name.
    target.phone = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'phone'", EditText.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'city'", Spinner.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region_spinner, "field 'region'", Spinner.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.stage_spinner, "field 'stage'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subject'", Spinner.class);
    target.save_data = Utils.findRequiredViewAsType(source, R.id.save_teacher_data, "field 'save_data'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the null check.
    this.target = null;

    target.phone = null;
    target.user_name = null;
    target.city = null;
    target.region = null;
    target.stage = null;
    target.subject = null;
    target.save_data = null;
  }
}
