/*
 * Runs the login form: it binds the views, attaches focus, text and clear-icon listeners that
 * restyle the fields, and routes mode, social, register, submit and send-code taps through
 * onClickViewed. Submit and send-code validate the typed text first and stop with a toast on the
 * first failed check. Otherwise they start a request whose reply passes through a
 * LoginRequestHolder chain. loginMode and privacyAgreed are shared state read by both the submit
 * path and updateSubmitButton, which every text change calls. countdownHandler re-posts a message
 * each second for the send-code countdown, and onDestroy drops its pending messages.
 */
package com.syvotor.platform.module.common.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.game.activity.GameActivity;

import app.aop.annotation.SingleClick;
import app.base.BasePresenter;
import app.base.MvpActivity;
import app.callback.LoginCallback;
import app.callback.LoginRequestHolder;
import app.callback.VerifyCodeCallback;
import app.callback.MemberFetchCallback;
import app.home.api.MemberObserverA;
import app.home.api.TradeApi;
import app.http.ApiClient;
import app.callback.LoginPresenter;
import app.login.task.MemberInfoTask;
import app.core.main.ui.page.event.LoginStartEvent;
import app.util2.CryptoUtil;

/**
 * Login screen with two modes: account and password (loginMode 2) and phone plus SMS code
 * (loginMode 1). Each submit validates input first and routes the reply through a
 * LoginRequestHolder built on this activity's presenter.
 */
public class LoginActivity extends MvpActivity {

    @BindView(R.id.common_title)
    public TextView commonTitle;
    @BindView(R.id.common_back)
    public ImageView commonBack;
    @BindView(R.id.common_user)
    public TextView commonUser;
    @BindView(R.id.common_phone)
    public TextView commonPhone;
    @BindView(R.id.login_account_edit)
    public EditText loginAccountEdit;
    @BindView(R.id.login_account_close)
    public ImageView loginAccountClose;
    @BindView(R.id.login_password_edit)
    public EditText loginPasswordEdit;
    @BindView(R.id.login_password_close)
    public ImageView loginPasswordClose;
    @BindView(R.id.login_password_state)
    public CheckBox loginPasswordState;
    @BindView(R.id.login_phone_edit)
    public EditText loginPhoneEdit;
    @BindView(R.id.login_phone_close)
    public ImageView loginPhoneClose;
    @BindView(R.id.login_code_edit)
    public EditText loginCodeEdit;

    /**
     * The agreement text holds two clickable links set up in initViews, and the checkbox next to
     * it feeds privacyAgreed.
     */
    @BindView(R.id.common_agree)
    public TextView commonAgree;

    @BindView(R.id.common_agree_check)
    public CheckBox commonAgreeCheck;


    @BindView(R.id.common_submit)
    public TextView commonSubmit;
    @BindView(R.id.phone_linear)
    public LinearLayout phoneLinear;
    @BindView(R.id.user_linear)
    public LinearLayout userLinear;

    @BindView(R.id.send_code)
    public TextView sendCode;

    /**
     * 1 selects phone and SMS code, and 2, the start value, selects account and password. The
     * common_phone and common_user taps switch it, and both the submit branch and
     * updateSubmitButton read it.
     */
    public int loginMode = 2;

    /**
     * Mirrors commonAgreeCheck. While it is false, the account and password submit refuses to send
     * and updateSubmitButton keeps the button gray in that mode; the phone branches do not read
     * it.
     */
    public boolean privacyAgreed = false;

    public int eventFrom = 1;

    public String gameId;


    @Override
    public BasePresenter createPresenter() {
        // The submit branches cast presenter to MemberInfoTask, so this must keep returning one.
        return new MemberInfoTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initViews() {
        // LoginStartEvent goes out on the default EventBus only while a GameActivity is open;
        // otherwise nothing is posted.
        if (isActivityOpen(GameActivity.class)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginStartEvent());
        }
        // The account, password and phone fields each get a focus listener, a text watcher and a
        // clear-icon listener, while the code field gets only a watcher. Every watcher ends in
        // updateSubmitButton, so the button's look follows each keystroke.
        loginPasswordState.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        loginAccountEdit.setOnFocusChangeListener(new LoginAccountFocusListener(this));
        loginPasswordEdit.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        loginAccountClose.setOnClickListener(new LoginAccountClearClick(this));
        loginPasswordClose.setOnClickListener(new LoginPasswordClearClick(this));
        loginAccountEdit.addTextChangedListener(new LoginAccountTextWatcher(this));
        loginPasswordEdit.addTextChangedListener(new LoginPasswordWatcher(this));
        loginPhoneEdit.addTextChangedListener(new LoginPhoneWatcher(this));
        loginCodeEdit.addTextChangedListener(new LoginRefreshWatcher(this));
        loginPhoneEdit.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        loginPhoneClose.setOnClickListener(new LoginPhoneClearClick(this));
        commonAgreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 更新隐私协议同意状态
                privacyAgreed = isChecked;
                // 更新提交按钮状态
                updateSubmitButton();
            }
        });
        // 协议提示文字中的两段可点击链接
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.login_agree_hint));
        // Span offsets are character indexes into login_agree_hint, with the end excluded. This
        // link covers indexes 7 to 12 and the next one covers 13 to 18, six characters each.
        // Editing the string means moving these numbers, and a string shorter than 19 characters
        // makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = (TextView) widget;
                // A transparent highlight hides the tint that LinkMovementMethod leaves on the
                // tapped span.
                textView.setHighlightColor(Color.TRANSPARENT);
                WebActivity.start(LoginActivity.this,1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default underline and link colour in favour of a fixed blue; the
                // second link uses the same style.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = (TextView) widget;
                textView.setHighlightColor(Color.TRANSPARENT);
                WebActivity.start(LoginActivity.this,2);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commonAgree.setText(spannableString);

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // neither link would respond.
        commonAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onVisible() {
        // Both values are read from the current intent each time onVisible runs. eventFrom falls
        // back to 1 when the event_from extra is absent, and gameId is null when gid is absent.
        eventFrom = getIntent().getIntExtra("event_from", 1);
        gameId = getIntent().getStringExtra("gid");

    }

    @Override
    public void initData() {
        // The toolbar back icon goes through onBackPressed, so it also closes an open
        // GameActivity, just as the system back key does.
        commonBack.setOnClickListener(new GameActivityCloseClick(this));
        commonTitle.setText(b.v.AppUtils.getString(getBaseContext(), R.string.login_toolbar));

    }


    @OnClick({
            R.id.common_user,
            R.id.common_phone,
            R.id.login_qq,
            R.id.login_ali,
            R.id.login_chat,
            R.id.common_register,
            R.id.common_submit,
            R.id.send_code
    })
    @SingleClick
    public void onClickViewed(View view) {
        // account is reused: it holds the account name in the password submit, the typed SMS code
        // in the phone submit and the phone number in send_code.
        int id = view.getId();
        String account;
        String password;
        // Each mode tap shows the button for the other mode, hides its own and swaps which input
        // row is visible; the fast-click check drops a repeated tap.
        if (id == R.id.common_phone) {
            if (b.v.AppUtils.isFastClick()) {
                return;
            }
            loginMode = 1;
            commonUser.setVisibility(View.VISIBLE);
            commonPhone.setVisibility(View.GONE);
            userLinear.setVisibility(View.GONE);
            phoneLinear.setVisibility(View.VISIBLE);
        } else if (id == R.id.common_user) {
            if (b.v.AppUtils.isFastClick()) {
                return;
            }
            loginMode = 2;
            commonUser.setVisibility(View.GONE);
            commonPhone.setVisibility(View.VISIBLE);
            userLinear.setVisibility(View.VISIBLE);
            phoneLinear.setVisibility(View.GONE);
        } else if (id == R.id.login_qq || id == R.id.login_ali || id == R.id.login_chat) {
            // The three third-party login buttons only show a not-done toast.
            CryptoUtil.showToast(getBaseContext(),R.string.toast_not_done_msg);
        } else if (id == R.id.common_register) {
            // Register has no fast-click check, unlike the mode, submit and send-code branches.
            navigateTo(RegisterActivity.class);
        } else if (id == R.id.common_submit) {
            if (b.v.AppUtils.isFastClick()) {
                return;
            }
            // Checks run in the order privacy, account, password; the first failure shows its
            // toast and returns without making a request.
            if (this.loginMode == 2) {
                if (!privacyAgreed) {
                    CryptoUtil.showToast(getBaseContext(),R.string.toast_privacy_agree_msg);
                    return;
                }
                account = loginAccountEdit.getText().toString();
                if (account.isEmpty()) {
                    CryptoUtil.showToast(getBaseContext(),R.string.toast_account_empty_msg);
                    return;
                }
                password = loginPasswordEdit.getText().toString();
                if (password.isEmpty()) {
                    CryptoUtil.showToast(getBaseContext(),R.string.toast_password_empty_msg);
                    return;
                }
                // The reply goes to a LoginCallback wrapping a LoginRequestHolder, which wraps a
                // LoginPresenter around this activity's presenter; the other two requests use the
                // same holder chain.
                TradeApi.getInstance()
                        .requestTrade(account, new LoginCallback(new LoginRequestHolder(new LoginPresenter((MemberInfoTask) this.presenter))));
            } else {
                String phone = loginPhoneEdit.getText().toString();
                // Both phone-mode checks here are minimums, while updateSubmitButton wants exactly
                // 11 and 6 characters. A 10-character phone stops here with a toast, but a
                // 12-character one passes here yet leaves the button gray.
                if (phone.length() < 11) {
                    CryptoUtil.showToast(getBaseContext(),R.string.toast_phone_empty_msg);
                    return;
                }
                account = loginCodeEdit.getText().toString();
                if (account.length() < 6) {
                    CryptoUtil.showToast(getBaseContext(),R.string.toast_code_empty_msg);
                    return;
                }
                SafeBean safeBean = new SafeBean();
                safeBean.setPhone(phone);
                safeBean.setCode(account);
                LoginRequestHolder handler = new LoginRequestHolder(new LoginPresenter((MemberInfoTask) this.presenter));
                TradeApi tradeApi = TradeApi.getInstance();
                MemberFetchCallback callback = new MemberFetchCallback(handler);
                ApiClient apiClient = ApiClient.getInstance();
                // The observer gets the TradeApi instance and a MemberFetchCallback around the
                // same holder chain the other requests use.
                MemberObserverA observer = new MemberObserverA(tradeApi, callback);
                // signRequest receives the phone followed by the code, so an 11-digit phone and a
                // 6-digit code make one 17-character string. The signature and the bean are both
                // stored on the shared ApiClient request context, so these two calls must come
                // before apkInfo is passed to loginPhone.
                apiClient.requestContext.signRequest(safeBean.getPhone() + safeBean.getCode());
                apiClient.requestContext.apkInfo.setData(safeBean);
                apiClient.subscribe(ApiClient.apiService.loginPhone(apiClient.requestContext.apkInfo), observer);
            }
        } else if (id == R.id.send_code) {
            if (b.v.AppUtils.isFastClick()) {
                return;
            }
            // The phone must have at least 11 characters, the same minimum as the phone submit,
            // before requestTradeCheck is called with a VerifyCodeCallback around the usual holder
            // chain.
            account = loginPhoneEdit.getText().toString();
            if (account.length() < 11) {
                CryptoUtil.showToast(getBaseContext(),R.string.toast_phone_empty_msg);
                return;
            }
            TradeApi.getInstance().requestTradeCheck("", account, 1, new VerifyCodeCallback(new LoginRequestHolder(new LoginPresenter((MemberInfoTask) this.presenter))));
        }

    }

    /**
     * Only restyles the submit button: blue when the current mode's input looks complete and gray
     * otherwise. It never disables the button, so a tap on a gray button still reaches
     * onClickViewed and its toasts.
     */
    public final void updateSubmitButton() {
        boolean enable = false;
        if (this.loginMode == 2) {
            String account = loginAccountEdit.getText().toString();
            String password = loginPasswordEdit.getText().toString();
            // Mode 2 needs a non-empty account, a non-empty password and the privacy box checked.
            // Mode 1 needs a phone of exactly 11 characters and a code of exactly 6, so 11 and 5
            // stays gray and 11 and 6 turns blue.
            if (account.length() > 0 &&
                    privacyAgreed &&
                    password.length() > 0) {
                enable = true;
            }
        } else {
            String phone = loginPhoneEdit.getText().toString();
            String code = loginCodeEdit.getText().toString();
            if (phone.length() == 11
                    && code.length() == 6) {
                enable = true;
            }
        }
        if (enable) {
            commonSubmit.setBackgroundResource(R.drawable.common_corner_blue_shape);
            commonSubmit.setTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_1989fa));
        } else {
            commonSubmit.setBackgroundResource(R.drawable.common_corner_gray_shape);
            commonSubmit.setTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_666));
        }
    }


    public int countdownSeconds = 60;
    // 验证码倒计时，arg1 为剩余秒数
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // arg1 is decremented before the test. A message sent with arg1 = 60 shows 59s,
                // then 58s each second down to 2s, and the tick after 2s restores the send_code
                // label about 58 seconds after the first; 1s is never shown.
                if (--msg.arg1 > 1) {
                    sendCode.setText(msg.arg1 + "s");
                    // The switch to the gray, non-clickable style happens once, on the first tick
                    // while the button is still clickable.
                    if (sendCode.isClickable()) {
                        sendCode.setTextColor(getResources().getColor(R.color.color_989898));
                        sendCode.setBackgroundResource(R.drawable.gray_border_shape);
                        sendCode.setClickable(false);
                    }
                    // A copy is sent because the Looper recycles the handled message after
                    // handleMessage returns and rejects resending one still in use.
                    // Message.obtain(msg) carries over what and the already-decremented arg1.
                    android.os.Message newMsg = android.os.Message.obtain(msg);
                    countdownHandler.sendMessageDelayed(newMsg, 1000);
                } else {
                    // When the count ends, the green style returns and the button becomes
                    // clickable again.
                    sendCode.setText(getResources().getText(R.string.send_code));
                    sendCode.setTextColor(getResources().getColor(R.color.color_5FDE65));
                    sendCode.setBackgroundResource(R.drawable.green_border_shape);
                    sendCode.setClickable(true);
                }

            }

        }
    };


    /**
     * 帐号
     */
    class LoginAccountFocusListener implements View.OnFocusChangeListener {

        private LoginActivity activity;

        LoginAccountFocusListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The unfocused look is applied first so both branches start from it. With focus, the
            // field takes the gray background and lighter hint, and the clear icon shows only if
            // text is already present. Losing focus always hides the icon.
            loginAccountEdit.setBackgroundColor(Color.WHITE);
            loginAccountEdit.setHintTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_9a9a9a));
            if (hasFocus) {
                loginAccountEdit.setBackgroundColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_edeff1));
                loginAccountEdit.setHintTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_b6b6b6));
                String editValue = loginAccountEdit.getText().toString();
                loginAccountClose.setVisibility(View.GONE);
                if (editValue.length() > 0) {
                    loginAccountClose.setVisibility(View.VISIBLE);
                }

            } else {
                loginAccountClose.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 手机号
     */
    class LoginPhoneFocusListener implements View.OnFocusChangeListener {

        private LoginActivity activity;

        LoginPhoneFocusListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            loginPhoneEdit.setBackgroundColor(Color.WHITE);
            loginPhoneEdit.setHintTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_9a9a9a));
            if (hasFocus) {
                loginPhoneEdit.setBackgroundColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_edeff1));
                loginPhoneEdit.setHintTextColor(b.v.AppUtils.getColor(getBaseContext(), R.color.color_b6b6b6));
                String editValue = loginPhoneEdit.getText().toString();
                loginPhoneClose.setVisibility(View.GONE);
                if (editValue.length() > 0) {
                    loginPhoneClose.setVisibility(View.VISIBLE);
                }

            } else {
                loginPhoneClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 密码
     */
    static class LoginPasswordFocusListener implements View.OnFocusChangeListener {

        private LoginActivity activity;

        LoginPasswordFocusListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            activity.loginPasswordEdit.setBackgroundColor(Color.WHITE);
            activity.loginPasswordEdit.setHintTextColor(b.v.AppUtils.getColor(activity.getBaseContext(), R.color.color_9a9a9a));
            if (hasFocus) {
                activity.loginPasswordEdit.setBackgroundColor(b.v.AppUtils.getColor(activity.getBaseContext(), R.color.color_edeff1));
                activity.loginPasswordEdit.setHintTextColor(b.v.AppUtils.getColor(activity.getBaseContext(), R.color.color_b6b6b6));
                String editValue = activity.loginPasswordEdit.getText().toString();
                activity.loginPasswordClose.setVisibility(View.GONE);
                if (editValue.length() > 0) {
                    activity.loginPasswordClose.setVisibility(View.VISIBLE);
                }

            } else {
                activity.loginPasswordClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checked shows the password as plain text, since HideReturnsTransformationMethod only hides
     * carriage returns; unchecked masks it again.
     */
    static class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

        private LoginActivity activity;

        PasswordVisibilityListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                activity.loginPasswordEdit
                        .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                activity.loginPasswordEdit
                        .setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    static class GameActivityCloseClick implements View.OnClickListener {
        private LoginActivity activity;

        GameActivityCloseClick(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

    static class LoginAccountClearClick implements View.OnClickListener {
        private LoginActivity activity;

        LoginAccountClearClick(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Setting empty text fires the account TextWatcher, which hides the clear icon and
            // refreshes the submit button, so clearing needs no extra calls.
            activity.loginAccountEdit.setText("");
        }
    }


    /**
     * Shows the account clear icon only while text is present, and refreshes the submit button
     * after each edit.
     */
    static class LoginAccountTextWatcher implements TextWatcher {
        LoginActivity activity;

        LoginAccountTextWatcher(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            activity.loginAccountClose.setVisibility(View.GONE);
            if (s.length() > 0) {
                activity.loginAccountClose.setVisibility(View.VISIBLE);
            }
            activity.updateSubmitButton();
        }
    }

    /**
     * Attached to the code field, which has no clear icon, so it only refreshes the submit button.
     */
    static class LoginRefreshWatcher implements TextWatcher {
        LoginActivity activity;

        LoginRefreshWatcher(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.updateSubmitButton();
        }
    }

    /**
     * Phone counterpart of the account watcher: the clear icon shows while text is present, then
     * the submit button is refreshed.
     */
    static class LoginPhoneWatcher implements TextWatcher {
        LoginActivity activity;

        LoginPhoneWatcher(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.loginPhoneClose.setVisibility(View.GONE);
            if (s.length() > 0) {
                activity.loginPhoneClose.setVisibility(View.VISIBLE);
            }
            activity.updateSubmitButton();
        }
    }

    static class LoginPhoneClearClick implements View.OnClickListener {
        private LoginActivity activity;

        LoginPhoneClearClick(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // As with the account clear, the phone watcher reacts to this and updates the icon and
            // the button.
            activity.loginPhoneEdit.setText("");
        }
    }

    static class LoginPasswordClearClick implements View.OnClickListener {
        private LoginActivity activity;

        LoginPasswordClearClick(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The password watcher reacts to this and updates the icon and the button.
            activity.loginPasswordEdit.setText("");
        }
    }

    /**
     * Same icon and button handling as the account watcher, for the password field.
     */
    static class LoginPasswordWatcher implements TextWatcher {
        LoginActivity activity;

        LoginPasswordWatcher(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            activity.loginPasswordClose.setVisibility(View.GONE);
            if (s.length() > 0) {
                activity.loginPasswordClose.setVisibility(View.VISIBLE);
            }
            activity.updateSubmitButton();
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity. GameActivity is then finished by name if
        // it is still open.
        super.onBackPressed();
        if (isActivityOpen(GameActivity.class)) {
            finishByName(GameActivity.class.getName());
        }
        finish();
    }

    /**
     * The handler runs on the main Looper and can outlive the activity, so pending ticks would
     * otherwise run after destroy and touch this activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除倒计时消息
        countdownHandler.removeMessages(1);
    }
}
