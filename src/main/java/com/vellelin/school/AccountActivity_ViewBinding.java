/*
 * Ties AccountActivity's student and teacher fields to the Buttons with ids student_account and
 * teacher_account, and later clears them. Both lookups run in the constructor, which throws if
 * either view is missing or is not a Button.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links AccountActivity's two buttons. The decor-view constructor needs the content view set
 * first.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.student = Utils.findRequiredViewAsType(source, R.id.student_account, "field 'student'", Button.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher_account, "field 'teacher'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student = null;
    target.teacher = null;
  }
}
