/*
 * Ties SuggestionActivity's suggestion field to the EditText suggestion_text and its send field to
 * the Button send_suggestion, then clears both on unbind. The constructor looks both views up at
 * once and throws if either is missing or of the wrong type.
 */
package com.vellelin.school;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links SuggestionActivity's text box and button. The decor-view constructor needs the content
 * view set first.
 */
public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion_text, "field 'suggestion'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send_suggestion, "field 'send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // Unbinding works once: the first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestion = null;
    target.send = null;
  }
}
