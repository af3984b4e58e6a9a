/*
 * Drives a two-tab registration screen in which the user registers either with an account name and
 * a repeated password or with a phone number and an SMS code. initViews wires one listener object
 * per input; each listener gets this activity, and the agreement checkbox combines the public
 * validity flags into the submit button's look. onClickViewed re-checks every input on submit,
 * then builds a RegisterPresenter and RegisterContext around the CouponTask presenter and sends
 * the request. A main-looper Handler counts down the send-code button after a code is requested,
 * and onDestroy cancels its pending ticks.
 */
package com.syvotor.platform.module.common.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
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

import app.aop.annotation.SingleClick;
import app.base.BasePresenter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.callback.CountdownCallback;
import app.callback.RegisterCallback;
import app.callback.RegisterContext;
import app.callback.RegisterPresenter;
import app.callback.RegisterSubmitCallback;
import app.home.api.MemberObserverB;
import app.home.api.TradeApi;
import app.account.listener.CommonPhoneFocusListener;
import app.account.listener.RegisterAccountClearListener;
import app.account.listener.RegisterAccountFocusListener;
import app.account.listener.RegisterAccountWatcher;
import app.account.listener.RegisterCodeTextWatcher;
import app.account.listener.RegisterPasswordClearListener;
import app.account.listener.RegisterPasswordFocusListener;
import app.account.listener.RegisterPasswordRepeatClearListener;
import app.account.listener.RegisterPasswordRepeatFocusListener;
import app.account.listener.RegisterPasswordRepeatVisibilityListener;
import app.account.listener.RegisterPasswordVisibilityListener;
import app.account.listener.RegisterPasswordWatcher;
import app.account.listener.RegisterPhoneClearListener;
import app.account.listener.RegisterPhoneTextWatcher;
import app.account.listener.RegisterRepeatWatcher;
import app.login.task.CouponTask;
import app.util2.CryptoUtil;
import b.v.AppUtils;

import java.util.Objects;

/**
 * The bound view fields and the flags are public so that the listener classes built in initViews
 * can read and change them.
 */
public class RegisterActivity extends MvpActivity {

    @BindView(R.id.register_account_edit)
    public EditText registerAccountEdit;
    @BindView(R.id.register_account_close)
    public ImageView registerAccountClose;
    @BindView(R.id.register_password_edit)
    public EditText registerPasswordEdit;
    @BindView(R.id.register_password_close)
    public ImageView registerPasswordClose;
    @BindView(R.id.register_password_state)
    public CheckBox registerPasswordState;
    @BindView(R.id.register_password_repeat_edit)
    public EditText registerPasswordRepeatEdit;
    @BindView(R.id.register_password_repeat_close)
    public ImageView registerPasswordRepeatClose;
    @BindView(R.id.register_password_repeat_state)
    public CheckBox registerPasswordRepeatState;
    @BindView(R.id.common_submit)
    public TextView commonSubmit;

    @BindView(R.id.common_agree)
    public TextView commonAgree;
    @BindView(R.id.common_agree_check)
    public CheckBox commonAgreeCheck;
    @BindView(R.id.common_phone_edit)
    public EditText commonPhoneEdit;
    @BindView(R.id.common_phone_close)
    public ImageView commonPhoneClose;
    @BindView(R.id.common_code_edit)
    public EditText commonCodeEdit;
    @BindView(R.id.send_code)
    public TextView sendCode;
    @BindView(R.id.common_user)
    public TextView commonUser;
    @BindView(R.id.common_phone)
    public TextView commonPhone;
    @BindView(R.id.user_linear)
    public LinearLayout userLinear;
    @BindView(R.id.phone_linear)
    public LinearLayout phoneLinear;

    // 1 = phone registration, 2 = account registration
    public int tabType = 2;
    /**
     * Set to "user" or "mobile" just before the matching register request is sent.
     */
    public String registerType;

    /**
     * The agreement checkbox listener reads these, for the shown tab, to repaint the submit button.
     * Within this class only agreeChecked is written.
     */
    public boolean accountValid = false;
    public boolean passwordValid = false;
    public boolean repeatValid = false;
    public boolean agreeChecked = false;

    /**
     * Only counts for the phone tab, and only together with an 11-character number in
     * commonPhoneEdit.
     */
    public boolean phoneValid = false;

    public int countdownSeconds = 60;
    /**
     * Runs the send-code countdown on the main thread, where the TextView may be touched. Only
     * what == 1 is handled; arg1 holds the seconds left and is decremented before it is shown.
     * Tracing arg1 = 3: it becomes 2 and "2s" is shown; one second later it becomes 1, which is
     * not above 1, so the button is restored. For that reason "1s" is never shown.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                --msg.arg1;
                if (msg.arg1 > 1) {
                    sendCode.setText(msg.arg1 + "s");
                    // The grey style and the disabled click are applied only on the first tick,
                    // while the button is still clickable; later ticks just update the text.
                    if (sendCode.isClickable()) {
                        sendCode.setTextColor(getResources().getColor(R.color.color_989898));
                        sendCode.setBackgroundResource(R.drawable.gray_border_shape);
                        sendCode.setClickable(false);
                    }
                    // A copy is posted because the Looper recycles the handled Message after
                    // handleMessage returns.
                    countdownHandler.sendMessageDelayed(Message.obtain(msg), 1000L);
                } else {
                    // Restores the button's label, its green colour and border, and its
                    // clickability so another code can be requested.
                    sendCode.setText(getResources().getText(R.string.send_code));
                    sendCode.setTextColor(getResources().getColor(R.color.color_5FDE65));
                    sendCode.setBackgroundResource(R.drawable.green_border_shape);
                    sendCode.setClickable(true);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CouponTask();
    }

    @Override
    public void initViews() {
        // Listeners must be attached after the views are bound, because each one receives this
        // activity and works on its public fields.
        registerPasswordState.setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
        registerPasswordRepeatState.setOnCheckedChangeListener(new RegisterPasswordRepeatVisibilityListener(this));

        registerAccountEdit.setOnFocusChangeListener(new RegisterAccountFocusListener(this));
        registerPasswordEdit.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
        registerPasswordRepeatEdit.setOnFocusChangeListener(new RegisterPasswordRepeatFocusListener(this));

        registerAccountClose.setOnClickListener(new RegisterAccountClearListener(this));
        registerPasswordClose.setOnClickListener(new RegisterPasswordClearListener(this));
        registerPasswordRepeatClose.setOnClickListener(new RegisterPasswordRepeatClearListener(this));

        registerAccountEdit.addTextChangedListener(new RegisterAccountWatcher(this));
        registerPasswordEdit.addTextChangedListener(new RegisterPasswordWatcher(this));
        registerPasswordRepeatEdit.addTextChangedListener(new RegisterRepeatWatcher(this));

        commonPhoneEdit.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        commonCodeEdit.addTextChangedListener(new RegisterCodeTextWatcher(this));

        commonPhoneEdit.setOnFocusChangeListener(new CommonPhoneFocusListener(this));
        commonPhoneClose.setOnClickListener(new RegisterPhoneClearListener(this));

        // Records the agreement and repaints submit for the tab that is visible. On tab 1 (phone),
        // a 10-digit number gives false whatever the other flags are. On tab 2, all three of
        // account, password and repeat must be valid, and the box must be checked.
        commonAgreeCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            agreeChecked = isChecked;
            updateSubmitState((tabType == 1 ? commonPhoneEdit.length() == 11 && phoneValid : accountValid && passwordValid && repeatValid) && isChecked);
        });

        // Two parts of the agreement text become clickable, characters 7 to 13 and 13 to 19 of
        // login_agree_hint. Each opens WebActivity with its own argument, 1 or 2. These offsets
        // must be changed whenever that string changes length.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.login_agree_hint));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                WebActivity.start(RegisterActivity.this, 1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drawn as blue text with no underline.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                WebActivity.start(RegisterActivity.this, 2);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commonAgree.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would never get touch events.
        commonAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SingleClick
    @OnClick({R.id.common_submit, R.id.common_user, R.id.common_phone, R.id.send_code, R.id.common_login})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.common_submit:
                if (tabType == 2) {
                    // Besides @SingleClick, the account branch also drops repeated taps through
                    // AppUtils.isFastClick.
                    if (AppUtils.isFastClick()) return;
                    if (!agreeChecked) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_privacy_agree_msg);
                        return;
                    }
                    String userName = registerAccountEdit.getText().toString();
                    if (TextUtils.isEmpty(userName)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_account_empty_msg);
                        return;
                    }
                    String password = registerPasswordEdit.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_password_empty_msg);
                        return;
                    }
                    String rePassword = registerPasswordRepeatEdit.getText().toString();
                    if (TextUtils.isEmpty(rePassword)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_empty_text);
                        return;
                    }
                    // The comparison is exact and case-sensitive, with nothing trimmed.
                    if (!password.equals(rePassword)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_equals_text);
                        return;
                    }
                    registerType = "user";
                    CouponTask couponTask = (CouponTask) presenter;
                    Objects.requireNonNull(couponTask);
                    RegisterPresenter registerModel = new RegisterPresenter(couponTask);
                    RegisterContext registerCallback = new RegisterContext(registerModel);
                    // Only the user name is passed here. The password is read above only to check
                    // it against the repeat.
                    registerModel.repository.requestTrade(userName, new RegisterSubmitCallback(registerCallback));
                } else {
                    if (!agreeChecked) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_privacy_agree_msg);
                        return;
                    }
                    String phone = commonPhoneEdit.getText().toString();
                    // Any text shorter than 11 characters is rejected, empty text included. Longer
                    // text is not rejected here.
                    if (phone.length() < 11) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_phone_empty_msg);
                    } else {
                        String code = commonCodeEdit.getText().toString();
                        // Codes of 6 or more characters are accepted. A 5-character code falls
                        // through to the code-empty toast.
                        if (code.length() >= 6) {
                            SafeBean safeBean = new SafeBean();
                            safeBean.setPhone(phone);
                            safeBean.setCode(code);
                            registerType = "mobile";
                            CouponTask couponTask = (CouponTask) presenter;
                            Objects.requireNonNull(couponTask);
                            RegisterPresenter registerModel = new RegisterPresenter(couponTask);
                            RegisterContext registerCallback = new RegisterContext(registerModel);
                            TradeApi tradeApi = registerModel.repository;
                            RegisterCallback memberRegisterCallback = new RegisterCallback(registerCallback);
                            Objects.requireNonNull(tradeApi);
                            ApiClient apiClient = ApiClient.getInstance();
                            MemberObserverB observer = new MemberObserverB(tradeApi, memberRegisterCallback);
                            // the request is signed with phone and code before the bean is attached
                            apiClient.requestContext.signRequest(safeBean.getPhone() + safeBean.getCode());
                            apiClient.requestContext.apkInfo.setData(safeBean);
                            // Sends the shared apkInfo, now holding the SafeBean, to
                            // registerPhone. MemberObserverB receives the result and reports it
                            // through the RegisterCallback built on this activity's presenter.
                            apiClient.subscribe(ApiClient.apiService.registerPhone(apiClient.requestContext.apkInfo), observer);
                        } else {
                            CryptoUtil.showToast(getBaseContext(), R.string.toast_code_empty_msg);
                        }
                    }
                }
                break;
            case R.id.common_user:
                // Switching tabs changes only the visibility and tabType. Values already typed and
                // the flags are kept.
                if (AppUtils.isFastClick()) return;
                tabType = 2;
                commonUser.setVisibility(View.GONE);
                commonPhone.setVisibility(View.VISIBLE);
                userLinear.setVisibility(View.VISIBLE);
                phoneLinear.setVisibility(View.GONE);
                break;
            case R.id.common_phone:
                if (AppUtils.isFastClick()) return;
                tabType = 1;
                commonUser.setVisibility(View.VISIBLE);
                commonPhone.setVisibility(View.GONE);
                userLinear.setVisibility(View.GONE);
                phoneLinear.setVisibility(View.VISIBLE);
                break;
            case R.id.send_code:
                if (AppUtils.isFastClick()) return;
                String phone = commonPhoneEdit.getText().toString();
                if (phone.length() < 11) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_phone_empty_msg);
                } else {
                    CouponTask couponTask = (CouponTask) presenter;
                    Objects.requireNonNull(couponTask);
                    RegisterPresenter registerModel = new RegisterPresenter(couponTask);
                    RegisterContext registerCallback = new RegisterContext(registerModel);
                    // The same 11-character minimum applies as on submit. Only the phone is sent;
                    // the first argument is an empty string.
                    TradeApi.getInstance().requestTradeCheck("", phone, 1, new CountdownCallback(registerCallback));
                }
                break;
            case R.id.common_login:
                // Any LoginActivity still open is finished before a new one is started, so only
                // one login screen is left afterwards.
                finish();
                if (MvpActivity.isActivityOpen(LoginActivity.class)) {
                    MvpActivity.finishByName(LoginActivity.class.getName());
                }
                navigateTo(LoginActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // Centres the toolbar; null is passed for its second argument.
        AppUtils.initToolbar(this, null, Gravity.CENTER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are removed, so handleMessage cannot run against this destroyed
        // activity's views.
        countdownHandler.removeMessages(1);
    }

    /**
     * Changes only the button's background and text colour, never its enabled state, so submit
     * stays clickable either way.
     */
    public final void updateSubmitState(boolean enable) {
        if (enable) {
            commonSubmit.setBackgroundResource(R.drawable.common_corner_blue_shape);
            commonSubmit.setTextColor(AppUtils.getColor(getBaseContext(), R.color.color_1989fa));
        } else {
            commonSubmit.setBackgroundResource(R.drawable.common_corner_gray_shape);
            commonSubmit.setTextColor(AppUtils.getColor(getBaseContext(), R.color.color_666));
        }
    }

}
