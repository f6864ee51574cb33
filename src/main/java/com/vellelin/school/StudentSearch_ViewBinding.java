/*
 * Binds StudentSearch's eight views from a given root view: four spinners, the search button, and
 * the message, layout and progress bar. unbind clears the same eight fields.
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

public class StudentSearch_ViewBinding implements Unbinder {
  private StudentSearch target;

  /**
   * source must be the inflated layout holding every ID below; the lookups do not fall back to any
   * other view.
   */
  @UiThread
  public StudentSearch_ViewBinding(StudentSearch target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not of the requested
    // class. The quoted field name is used in the error text.
    target.city = Utils.findRequiredViewAsType(source, R.id.student_cityspinner_specific_search, "field 'city'", Spinner.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_all_show_ssearch, "field 'message'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_ssearch, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_show_ssearch, "field 'progressBar'", ProgressBar.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.student_regionspinner_specific_search, "field 'region'", Spinner.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.student_stagespinner_specific_search, "field 'stage'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.student_subjectspinner_specific_search, "field 'subject'", Spinner.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.student_search_button, "field 'search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSearch target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops StudentSearch's references to the views. Code that reads
    // them after this throws a NullPointerException.
    target.city = null;
    target.message = null;
    target.linearLayout = null;
    target.progressBar = null;
    target.region = null;
    target.stage = null;
    target.subject = null;
    target.search = null;
  }
}
