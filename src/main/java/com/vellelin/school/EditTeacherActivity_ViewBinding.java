/*
 * Fills EditTeacherActivity's seven view fields by looking up each id in a source view, and clears
 * them all in unbind. The one-argument constructor hands the window's decor view to the
 * two-argument one. After unbind the activity's bound fields are null again, and unbind may run
 * only once.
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
 * Links EditTeacherActivity's fields. The decor-view constructor needs the content view set first.
 */
public class EditTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; a null value marks that unbinding has already
   * happened.
   */
  private EditTeacherActivity target;

  @UiThread
  public EditTeacherActivity_ViewBinding(EditTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTeacherActivity_ViewBinding(EditTeacherActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be of the given type; when it is not, the quoted
    // field name appears in the failure message.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.teacher_user_name_edit, "field 'user_name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.teacher_mobile_number_edit, "field 'phone'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.teacher_city_spinner_edit, "field 'city'", Spinner.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.teacher_region_spinner_edit, "field 'region'", Spinner.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.teacher_stage_spinner_edit, "field 'stage'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.teacher_subject_spinner_edit, "field 'subject'", Spinner.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.teacher_update_button, "field 'update'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTeacherActivity target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind stops at the null check above.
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
