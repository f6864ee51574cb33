/*
 * Fills an edit-student screen's view fields and later clears them: the constructor looks up each
 * required view by id and assigns it to the activity, and unbind nulls those fields once.
 * Construct it only after the activity's layout is set, because each lookup fails on a missing or
 * wrongly typed view.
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

public class EditStudentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterward marks the bindings as cleared.
   */
  private EditStudentActivity target;

  @UiThread
  public EditStudentActivity_ViewBinding(EditStudentActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStudentActivity_ViewBinding(EditStudentActivity target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.student_user_name_edit, "field 'user_name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.student_mobile_number_edit, "field 'phone'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.student_city_spinner_edit, "field 'city'", Spinner.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.student_region_spinner_edit, "field 'region'", Spinner.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.student_stage_spinner_edit, "field 'stage'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.student_subject_spinner_edit, "field 'subject'", Spinner.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.student_update_button, "field 'update'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStudentActivity target = this.target;
    // A second unbind call throws here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the activity.
    this.target = null;

    target.user_name = null;
    target.phone = null;
    target.city = null;
    target.region = null;
    target.stage = null;
    target.subject = null;
    target.update = null;
  }
}
