/*
 * Connects the login screen's layout to its activity in the Butter Knife binding style. The
 * constructor looks up each view by id inside `source`, casts it to the expected widget type and
 * stores it in a field of the activity. Clickable views get a debouncing listener that forwards
 * every click to the activity's single `onClickViewed` handler, and this binder keeps each
 * clickable view in its own field. `unbind` must run at most once after construction: it clears
 * the activity's view fields and detaches every listener through those kept views.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until the first
   * `unbind`, which sets it to null to mark the bindings as cleared.
   */
  public LoginActivity target;

  /**
   * The eight `...View` fields exist so that `unbind` can reach each clickable view again to
   * remove its listener, including the three social-login views the activity does not keep.
   */
  public View sendCodeView;

  public View commonSubmitView;

  public View commonUserView;

  public View commonPhoneView;

  public View loginQqView;

  public View loginChatView;

  public View loginAliView;

  public View commonRegisterView;

  /**
   * Precondition: `source` must contain every id used below, or `findRequiredView` throws, and its
   * description string then names the missing field or method. Each `castView` call also throws if
   * the found view is not of the requested class.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_account_edit, "field 'loginAccountEdit'");
    target.loginAccountEdit = Utils.castView(view, R.id.login_account_edit, "field 'loginAccountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_account_close, "field 'loginAccountClose'");
    target.loginAccountClose = Utils.castView(view, R.id.login_account_close, "field 'loginAccountClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_password_edit, "field 'loginPasswordEdit'");
    target.loginPasswordEdit = Utils.castView(view, R.id.login_password_edit, "field 'loginPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_state, "field 'loginPasswordState'");
    target.loginPasswordState = Utils.castView(view, R.id.login_password_state, "field 'loginPasswordState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_password_close, "field 'loginPasswordClose'");
    target.loginPasswordClose = Utils.castView(view, R.id.login_password_close, "field 'loginPasswordClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_phone_edit, "field 'loginPhoneEdit'");
    target.loginPhoneEdit = Utils.castView(view, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_close, "field 'loginPhoneClose'");
    target.loginPhoneClose = Utils.castView(view, R.id.login_phone_close, "field 'loginPhoneClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_code_edit, "field 'loginCodeEdit'");
    target.loginCodeEdit = Utils.castView(view, R.id.login_code_edit, "field 'loginCodeEdit'", EditText.class);
    // The description names both the field and the click method, so a failure for this id reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClickViewed'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // `DebouncingOnClickListener` filters out clicks that follow each other too quickly. Because
    // all eight listeners call the same `onClickViewed(view)`, the activity has to tell the
    // sources apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickViewed'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    commonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'");
    target.commonTitle = Utils.castView(view, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_agree_check, "field 'commonAgreeCheck'");
    target.commonAgreeCheck = Utils.castView(view, R.id.common_agree_check, "field 'commonAgreeCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.common_agree, "field 'commonAgree'");
    target.commonAgree = Utils.castView(view, R.id.common_agree, "field 'commonAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_user, "field 'commonUser' and method 'onClickViewed'");
    target.commonUser = Utils.castView(view, R.id.common_user, "field 'commonUser'", TextView.class);
    commonUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_phone, "field 'commonPhone' and method 'onClickViewed'");
    target.commonPhone = Utils.castView(view, R.id.common_phone, "field 'commonPhone'", TextView.class);
    commonPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    // The phone and user containers are bound without listeners; the activity holds them only as
    // fields.
    view = Utils.findRequiredView(source, R.id.phone_linear, "field 'phoneLinear'");
    target.phoneLinear = Utils.castView(view, R.id.phone_linear, "field 'phoneLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_linear, "field 'userLinear'");
    target.userLinear = Utils.castView(view, R.id.user_linear, "field 'userLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onClickViewed'");
    // Only checks the view type; the activity keeps no field for it
    Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    // The chat button follows the same pattern as the QQ button: its type is checked, no activity
    // field is set, and clicks are forwarded.
    view = Utils.findRequiredView(source, R.id.login_chat, "field 'loginChat' and method 'onClickViewed'");
    Utils.castView(view, R.id.login_chat, "field 'loginChat'", ImageView.class);
    loginChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    // The Ali button follows the same pattern as the chat button: its type is checked, no activity
    // field is set, and clicks are forwarded.
    view = Utils.findRequiredView(source, R.id.login_ali, "field 'loginAli' and method 'onClickViewed'");
    Utils.castView(view, R.id.login_ali, "field 'loginAli'", ImageView.class);
    loginAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    // `common_register` is bound only for its click, so there is no cast and a view of any type is
    // accepted.
    view = Utils.findRequiredView(source, R.id.common_register, "method 'onClickViewed'");
    commonRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy because `this.target` is nulled before the activity's fields are cleared.
    LoginActivity target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding views of a layout that is
    // being torn down. Each of the 18 fields set in the constructor is cleared here.
    target.loginAccountEdit = null;
    target.loginAccountClose = null;
    target.loginPasswordEdit = null;
    target.loginPasswordState = null;
    target.loginPasswordClose = null;
    target.loginPhoneEdit = null;
    target.loginPhoneClose = null;
    target.loginCodeEdit = null;
    target.sendCode = null;
    target.commonSubmit = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonAgreeCheck = null;
    target.commonAgree = null;
    target.commonUser = null;
    target.commonPhone = null;
    target.phoneLinear = null;
    target.userLinear = null;

    // Each listener captures `target`, so removing them keeps the views from referring back to the
    // activity. The kept view references are then dropped, and a later call cannot reach them.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    commonSubmitView.setOnClickListener(null);
    commonSubmitView = null;
    commonUserView.setOnClickListener(null);
    commonUserView = null;
    commonPhoneView.setOnClickListener(null);
    commonPhoneView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginChatView.setOnClickListener(null);
    loginChatView = null;
    loginAliView.setOnClickListener(null);
    loginAliView = null;
    commonRegisterView.setOnClickListener(null);
    commonRegisterView = null;
  }
}
