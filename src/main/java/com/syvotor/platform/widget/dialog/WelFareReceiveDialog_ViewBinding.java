/*
 * Looks up the title view for WelFareReceiveDialog, but the constructor then throws, so no binding
 * object is ever returned and unbind always throws.
 */
package com.syvotor.platform.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class WelFareReceiveDialog_ViewBinding implements Unbinder {

  public WelFareReceiveDialog_ViewBinding(WelFareReceiveDialog target, View source) {
    // The lookup and cast run first, so a missing or non-TextView view fails here before the
    // throw.
    TextView receiveTitle = Utils.castView(Utils.findRequiredView(source, R.id.receive_title, "field 'receiveTitle'"), R.id.receive_title, "field 'receiveTitle'", TextView.class);
    // The target has no field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
