package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

/**
 * Binding for SplashActivity. Both views are required, so a missing id throws here.
 */
public class SplashActivity_ViewBinding implements  Unbinder {
  public SplashActivity b;

  public SplashActivity_ViewBinding(SplashActivity b, View subbing) {
    this.b = b;
    b.splashImage = Utils.castView(Utils.findRequiredView(subbing, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
    b.splashTime = Utils.castView(Utils.findRequiredView(subbing, R.id.splash_time, "field 'splashTime'"), R.id.splash_time, "field 'splashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity b = this.b;
    // Unbind can only run once, because the reference is nulled on the first call.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;
    b.splashImage = null;
    b.splashTime = null;
  }
}
