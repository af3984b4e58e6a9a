/*
 * Binds each view of the registration layout to the matching public field of RegisterActivity when
 * a RegisterActivity and its root view are passed in. The five clickable views (submit, send code,
 * the two tab switches and login) forward clicks to onClickViewed through
 * DebouncingOnClickListener. unbind reverses both steps, and after that the object cannot be used
 * again.
 */
package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  public RegisterActivity target;

  /**
   * References to the clickable views are kept here so unbind can detach their listeners.
   */
  public View submitView;
  public View sendCodeView;
  public View userTabView;
  public View phoneTabView;
  public View loginView;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the expected type. The string says which field failed.
    target.registerAccountEdit = Utils.castView(Utils.findRequiredView(source, R.id.register_account_edit, "field 'registerAccountEdit'"), R.id.register_account_edit, "field 'registerAccountEdit'", EditText.class);
    target.registerAccountClose = Utils.castView(Utils.findRequiredView(source, R.id.register_account_close, "field 'registerAccountClose'"), R.id.register_account_close, "field 'registerAccountClose'", ImageView.class);
    target.registerPasswordEdit = Utils.castView(Utils.findRequiredView(source, R.id.register_password_edit, "field 'registerPasswordEdit'"), R.id.register_password_edit, "field 'registerPasswordEdit'", EditText.class);
    target.registerPasswordClose = Utils.castView(Utils.findRequiredView(source, R.id.register_password_close, "field 'registerPasswordClose'"), R.id.register_password_close, "field 'registerPasswordClose'", ImageView.class);
    target.registerPasswordState = Utils.castView(Utils.findRequiredView(source, R.id.register_password_state, "field 'registerPasswordState'"), R.id.register_password_state, "field 'registerPasswordState'", CheckBox.class);
    target.registerPasswordRepeatEdit = Utils.castView(Utils.findRequiredView(source, R.id.register_password_repeat_edit, "field 'registerPasswordRepeatEdit'"), R.id.register_password_repeat_edit, "field 'registerPasswordRepeatEdit'", EditText.class);
    target.registerPasswordRepeatClose = Utils.castView(Utils.findRequiredView(source, R.id.register_password_repeat_close, "field 'registerPasswordRepeatClose'"), R.id.register_password_repeat_close, "field 'registerPasswordRepeatClose'", ImageView.class);
    target.registerPasswordRepeatState = Utils.castView(Utils.findRequiredView(source, R.id.register_password_repeat_state, "field 'registerPasswordRepeatState'"), R.id.register_password_repeat_state, "field 'registerPasswordRepeatState'", CheckBox.class);
    // For clickable views the one lookup both fills the field and gets the click listener, so the
    // error text names the field and the method.
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickViewed'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    submitView = view;
    // Debouncing drops a click that follows another too closely. It sits underneath @SingleClick
    // and the isFastClick checks inside onClickViewed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    target.commonAgree = Utils.castView(Utils.findRequiredView(source, R.id.common_agree, "field 'commonAgree'"), R.id.common_agree, "field 'commonAgree'", TextView.class);
    target.commonAgreeCheck = Utils.castView(Utils.findRequiredView(source, R.id.common_agree_check, "field 'commonAgreeCheck'"), R.id.common_agree_check, "field 'commonAgreeCheck'", CheckBox.class);
    target.commonPhoneEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_phone_edit, "field 'commonPhoneEdit'"), R.id.common_phone_edit, "field 'commonPhoneEdit'", EditText.class);
    target.commonPhoneClose = Utils.castView(Utils.findRequiredView(source, R.id.common_phone_close, "field 'commonPhoneClose'"), R.id.common_phone_close, "field 'commonPhoneClose'", ImageView.class);
    target.commonCodeEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_code_edit, "field 'commonCodeEdit'"), R.id.common_code_edit, "field 'commonCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClickViewed'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_user, "field 'commonUser' and method 'onClickViewed'");
    target.commonUser = Utils.castView(view, R.id.common_user, "field 'commonUser'", TextView.class);
    userTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_phone, "field 'commonPhone' and method 'onClickViewed'");
    target.commonPhone = Utils.castView(view, R.id.common_phone, "field 'commonPhone'", TextView.class);
    phoneTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    target.userLinear = Utils.castView(Utils.findRequiredView(source, R.id.user_linear, "field 'userLinear'"), R.id.user_linear, "field 'userLinear'", LinearLayout.class);
    target.phoneLinear = Utils.castView(Utils.findRequiredView(source, R.id.phone_linear, "field 'phoneLinear'"), R.id.phone_linear, "field 'phoneLinear'", LinearLayout.class);
    // The login view only takes a listener; no field is assigned, so unbind detaches its listener
    // but has nothing of the target's to clear.
    view = Utils.findRequiredView(source, R.id.common_login, "method 'onClickViewed'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of doing nothing, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any code in the activity that still reaches a view, such as a
    // late countdown tick, would throw a NullPointerException.
    target.registerAccountEdit = null;
    target.registerAccountClose = null;
    target.registerPasswordEdit = null;
    target.registerPasswordClose = null;
    target.registerPasswordState = null;
    target.registerPasswordRepeatEdit = null;
    target.registerPasswordRepeatClose = null;
    target.registerPasswordRepeatState = null;
    target.commonSubmit = null;
    target.commonAgree = null;
    target.commonAgreeCheck = null;
    target.commonPhoneEdit = null;
    target.commonPhoneClose = null;
    target.commonCodeEdit = null;
    target.sendCode = null;
    target.commonUser = null;
    target.commonPhone = null;
    target.userLinear = null;
    target.phoneLinear = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity through the anonymous listeners.
    submitView.setOnClickListener(null);
    submitView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    userTabView.setOnClickListener(null);
    userTabView = null;
    phoneTabView.setOnClickListener(null);
    phoneTabView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
