/*
 * Fills TeacherSearch's eight view fields from a caller-given source view and clears them in
 * unbind. There is no decor-view constructor, so the caller decides which view tree is searched.
 * After one unbind the fields are null, and another unbind throws.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links TeacherSearch's spinners, button, message, layout and progress bar inside the given
 * source view.
 */
public class TeacherSearch_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on it.
   */
  private TeacherSearch target;

  @UiThread
  public TeacherSearch_ViewBinding(TeacherSearch target, View source) {
    this.target = target;

    // Each lookup is independent and fails with the quoted field name when the id is missing from
    // source or the view has another type.
    target.city = Utils.findRequiredViewAsType(source, R.id.teacher_cityspinner_specific_search, "field 'city'", Spinner.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.teacher_regionspinner_specific_search, "field 'region'", Spinner.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.teacher_stagespinner_specific_search, "field 'stage'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.teacher_subjectspinner_specific_search, "field 'subject'", Spinner.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.teacher_specific_search, "field 'search'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_show_tsearch, "field 'progressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_all_show_tsearch, "field 'message'", TextView.class);
    // The layout is bound with the rest so the search screen can toggle it together with the
    // progress bar and message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.tsearch_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSearch target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the null check instead of repeating the nulling.
    this.target = null;

    target.city = null;
    target.region = null;
    target.stage = null;
    target.subject = null;
    target.search = null;
    target.progressBar = null;
    target.message = null;
    target.linearLayout = null;
  }
}
