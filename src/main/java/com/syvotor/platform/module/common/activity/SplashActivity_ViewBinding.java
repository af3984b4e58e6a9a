/*
 * Assigns SplashActivity's image and countdown text fields from the bound view tree and clears
 * them on unbind, which can run only once.
 */
package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class SplashActivity_ViewBinding implements  Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;
    // Both views are required, so a missing id or a wrong view type throws while binding.
    target.splashImage = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.splashTime = Utils.castView(Utils.findRequiredView(source, R.id.splash_time, "field 'splashTime'"), R.id.splash_time, "field 'splashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.splashImage = null;
    target.splashTime = null;
  }
}
