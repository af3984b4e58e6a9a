/*
 * Lets the user enter a new password twice and submit it. initViews wires listeners so each
 * field's clear icon, and the submit button's colour and clickable state, follow whether both
 * fields hold text. A submit click reaches onClickView through the binding class's listener.
 * onClickView checks that both fields are filled and equal, then builds a PasswordHolder around a
 * PasswordRequest on the presenter and passes it to TradeApi.requestTrade with the user id. The
 * presenter is created as an AboutViewFactory and cast back to that type on submit.
 */
package com.syvotor.platform.module.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;

import b.v.AppUtils;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.AboutViewFactory;
import app.home.api.TradeApi;
import app.mine.presenter.PasswordHolder;
import app.mine.presenter.PasswordRequest;
import app.mine.presenter.PasswordSubmitCallback;
import app.util2.CryptoUtil;
import ui.mine.listener.TwoPasswordClearListener;
import ui.mine.listener.TwoPasswordDetermineClearListener;
import ui.mine.listener.TwoPasswordDetermineToggleListener;
import ui.mine.listener.TwoPasswordToggleListener;

public class TwoPasswordReviseActivity extends MvpActivity {

    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.password_delete)
    public ImageView passwordDelete;
    @BindView(R.id.password_state)
    public CheckBox passwordState;
    @BindView(R.id.password_determine)
    public EditText passwordDetermine;
    @BindView(R.id.password_determine_delete)
    public ImageView passwordDetermineDelete;
    @BindView(R.id.password_determine_state)
    public CheckBox passwordDetermineState;
    @BindView(R.id.common_submit)
    public TextView commonSubmit;

    /**
     * Set from AppUtils.getSavedPassword when initViews runs.
     */
    public String currentPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_two_password_revise;
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.two_password_revise_toolbar), 3);
    }

    @Override
    public BasePresenter createPresenter() {
        // onClickView casts presenter to AboutViewFactory, so changing the type returned here
        // makes that cast throw ClassCastException.
        return new AboutViewFactory();
    }

    @Override
    public void initViews() {
        currentPassword = AppUtils.getSavedPassword();

        // 根据密码输入框内容，修改确定密码按钮样式
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads both fields rather than s, so the button gets the same state whichever field
            // changed. For example, password "ab" with an empty confirmation leaves it grey and
            // not clickable, and typing "a" into the confirmation turns it blue and clickable.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据密码输入框是否有内容，显示删除按钮
                if (password.getText().length() > 0) {
                    passwordDelete.setVisibility(View.VISIBLE);

                    if (passwordDetermine.getText().length() > 0) {
                        // 当前两处输入都存在，可以提交
                        commonSubmit.setClickable(true);
                        commonSubmit.setBackgroundResource(R.drawable.common_blue_circle_shape);
                    } else {
                        commonSubmit.setClickable(false);
                        commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    }
                } else {
                    // An empty password hides its clear icon and disables submit, even when the
                    // confirmation still has text.
                    passwordDelete.setVisibility(View.GONE);
                    commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    commonSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 密码明码监听事件
        passwordState.setOnCheckedChangeListener(new TwoPasswordToggleListener(this));

        // 删除密码点击事件
        passwordDelete.setOnClickListener(new TwoPasswordClearListener(this));

        // 确认密码
        passwordDetermine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The confirmation clear icon shows while the field has focus. After focus leaves,
                // it stays only if the field has text.
                if (hasFocus) {
                    // 设置文本清除可用
                    passwordDetermineDelete.setVisibility(View.VISIBLE);
                } else {
                    // 如果有填充内容，不隐藏
                    if (passwordDetermine.getText().length() > 0) {
                        return;
                    } else {
                        passwordDetermineDelete.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 根据确认密码输入框内容，修改提交按钮样式
        passwordDetermine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Applies the same rule as the password watcher, so it toggles the password field's
            // clear icon, not the confirmation's. The confirmation icon is driven only by the
            // focus listener above.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据密码输入框是否有内容，显示删除按钮
                if (password.getText().length() > 0) {
                    passwordDelete.setVisibility(View.VISIBLE);

                    // 两处输入都存在，可以提交
                    if (passwordDetermine.getText().length() > 0) {
                        commonSubmit.setClickable(true);
                        commonSubmit.setBackgroundResource(R.drawable.common_blue_circle_shape);
                    } else {
                        commonSubmit.setClickable(false);
                        commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    }
                } else {
                    passwordDelete.setVisibility(View.GONE);
                    commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    commonSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 密码明码监听事件
        passwordDetermineState.setOnCheckedChangeListener(new TwoPasswordDetermineToggleListener(this));

        // 删除密码点击事件
        passwordDetermineDelete.setOnClickListener(new TwoPasswordDetermineClearListener(this));
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.common_submit)
    public void onClickView(View view) {
        // Only common_submit is bound to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.common_submit: {
                // 确认提交
                String pass = password.getText().toString();
                // Checks run here whatever the button's clickable state is. An empty password, an
                // empty confirmation and a mismatch each show their own toast and stop. The
                // comparison is exact and untrimmed, so "ab " and "ab" do not match. Only equal
                // non-empty text, such as "1234" twice, goes on to the request.
                if (TextUtils.isEmpty(pass)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_password_empty_msg);
                } else {
                    String determine = passwordDetermine.getText().toString();
                    if (TextUtils.isEmpty(determine)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_empty_text);
                    } else {
                        if (pass.equals(determine)) {
                            // presenter comes from createPresenter, so this cast matches the
                            // AboutViewFactory built there.
                            AboutViewFactory factory = (AboutViewFactory) presenter;
                            String token = AppUtils.getUserId();
                            PasswordHolder holder = new PasswordHolder(new PasswordRequest(factory));
                            // The call is given the user id and a PasswordSubmitCallback wrapping
                            // the holder; nothing from it is read in this method.
                            TradeApi.getInstance().requestTrade(token, new PasswordSubmitCallback(holder));
                        } else {
                            CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_equals_text);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
