/*
 * Finds each of SignUpActivity's nine bound views by ID in a root view, casts it to its field's
 * type and stores it in that field. ButterKnife.bind(this) in the activity creates this class, and
 * unbind later sets the same nine fields back to null.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The decor view is the root of the whole window, so every view set by setContentView can be
    // found. If it runs before setContentView, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or if the view is not of the
    // given class. The quoted field name goes into that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_sign_up, "field 'cardView'", CardView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.confirmpassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmpassword'", EditText.class);
    target.sign_up = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'sign_up'", Button.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.signup_texr, "field 'login'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.transfer_login, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.sign_up_text_message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds no references to these views. Any later use of them in
    // SignUpActivity throws a NullPointerException.
    target.cardView = null;
    target.password = null;
    target.email = null;
    target.confirmpassword = null;
    target.sign_up = null;
    target.login = null;
    target.linearLayout = null;
    target.progressBar = null;
    target.message = null;
  }
}
