/*
 * Connects a ShowSearchTeacherActivity to its layout. A constructor looks up the list, message,
 * progress bar and ad view by id and stores them in the activity's fields. unbind nulls those
 * fields again and may run only once.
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

public class ShowSearchTeacherActivity_ViewBinding implements Unbinder {
  private ShowSearchTeacherActivity target;

  @UiThread
  public ShowSearchTeacherActivity_ViewBinding(ShowSearchTeacherActivity target) {
    // With no root given, the search covers the activity's whole window through its decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSearchTeacherActivity_ViewBinding(ShowSearchTeacherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tsearch, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tsearch_text_message, "field 'message'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_tsearch1, "field 'progressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSearchTeacherActivity target = this.target;
    // A null target marks a finished unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
    target.progressBar = null;
    target.mAdView = null;
  }
}
