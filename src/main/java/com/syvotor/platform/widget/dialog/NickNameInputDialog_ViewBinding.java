/*
 * Looks up the nickname input view for NickNameInputDialog, but the constructor then throws, so no
 * binding object is ever returned and unbind always throws.
 */
package com.syvotor.platform.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class NickNameInputDialog_ViewBinding implements Unbinder {

  public NickNameInputDialog_ViewBinding(NickNameInputDialog target, View source) {
    // The lookup and cast run first, so a missing or non-EditText view fails here before the
    // throw.
    EditText inputEdit = Utils.castView(Utils.findRequiredView(source, R.id.nickname_input_edit, "field 'inputEdit'"), R.id.nickname_input_edit, "field 'inputEdit'", EditText.class);
    // The target has no field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
