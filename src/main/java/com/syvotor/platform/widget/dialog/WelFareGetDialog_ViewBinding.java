/*
 * Looks up the title view for WelFareGetDialog, but the constructor then throws, so no binding
 * object is ever returned and unbind always throws.
 */
package com.syvotor.platform.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class WelFareGetDialog_ViewBinding implements Unbinder {

  public WelFareGetDialog_ViewBinding(WelFareGetDialog target, View source) {
    // A missing or non-TextView view fails here, before the throw below.
    TextView getTitle = Utils.castView(Utils.findRequiredView(source, R.id.get_title, "field 'getTitle'"), R.id.get_title, "field 'getTitle'", TextView.class);
    // The target has no field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
