/*
 * Fills LoginActivity's eight view fields from a source view and clears them in unbind. The
 * one-argument constructor uses the activity's decor view as the source, so the layout must
 * already be set. Each lookup fails with the quoted field name when the id is absent or has
 * another type. After unbind the bound fields are null, and a second unbind throws.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links LoginActivity's fields. The decor-view constructor needs the content view set first.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on it.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each id is found on its own within source, so the order of these lookups does not matter.
    target.email = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login'", Button.class);
    target.sign_up = Utils.findRequiredViewAsType(source, R.id.login_signup_text, "field 'sign_up'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.transfer_signup, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progressBar, "field 'progressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.login_text_message, "field 'message'", TextView.class);
    // The found view must be castable to the androidx CardView for this type check to pass.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_login, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the null check instead of nulling the fields again.
    this.target = null;

    target.email = null;
    target.password = null;
    target.login = null;
    target.sign_up = null;
    target.linearLayout = null;
    target.progressBar = null;
    target.message = null;
    target.cardView = null;
  }
}
