/*
 * Connects WebActivity's commonWeb field to the R.id.common_web view of a given root, and clears
 * it again on unbind().
 */
package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming field 'commonWeb', if the id is absent, and castView checks
    // that the view is a WebView.
    target.commonWeb = Utils.castView(Utils.findRequiredView(source, R.id.common_web,"field 'commonWeb'"), R.id.common_web, "field 'commonWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // this.target is cleared before the field, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonWeb = null;
  }
}
