/*
 * Shows a screen where the user types a new password twice, with a show/hide toggle and a clear
 * icon for each field, and submits once both match. Two text watchers keep the submit button
 * clickable and blue only while both fields hold text. The click handler checks again for an empty
 * field or a mismatch and shows a toast for the first failing check. When all checks pass, it
 * wraps the activity's presenter, cast to HistoryViewFactory, in a PasswordRevisePresenter and
 * holder, and hands a PasswordReviseSubmitCallback to TradeApi.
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

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.HistoryViewFactory;
import app.home.api.TradeApi;
import app.mine.presenter.PasswordRevisePresenter;
import app.mine.presenter.PasswordRevisePresenterHolder;
import app.mine.presenter.PasswordReviseSubmitCallback;
import app.util2.CryptoUtil;
import b.v.AppUtils;
import ui.mine.listener.PasswordClearListener;
import ui.mine.listener.PasswordDetermineClearListener;
import ui.mine.listener.PasswordDetermineToggleListener;
import ui.mine.listener.PasswordToggleListener;

/**
 * 密码重置
 *
 */
public class PasswordReviseActivity extends MvpActivity {

    /**
     * Each field is assigned by PasswordReviseActivity_ViewBinding from its layout id, and the
     * binding's unbind sets every one back to null.
     */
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
     * Filled in initViews from AppUtils.getUserId.
     */
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_revise;
    }

    @Override
    public BasePresenter createPresenter() {
        // onClickView casts the presenter to HistoryViewFactory, so the type returned here must
        // stay the same or submit fails with a ClassCastException.
        return new HistoryViewFactory();
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        //密码输入框
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads both fields directly rather than the callback arguments, so the button
                // reflects the whole form. Example: password "a" and confirmation "" leaves submit
                // grey and not clickable.
                if (password.getText().length() > 0) {
                    passwordDelete.setVisibility(View.VISIBLE);
                    if (passwordDetermine.getText().length() > 0) {
                        commonSubmit.setClickable(true);
                        commonSubmit.setBackgroundResource(R.drawable.common_blue_circle_shape);
                    } else {
                        commonSubmit.setClickable(false);
                        commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    }
                } else {
                    // An empty first field hides its clear icon and disables submit whatever the
                    // confirmation holds.
                    passwordDelete.setVisibility(View.GONE);
                    commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    commonSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Show/hide and clearing are handled by listener classes that receive this activity.
        passwordState.setOnCheckedChangeListener(new PasswordToggleListener(this));

        passwordDelete.setOnClickListener(new PasswordClearListener(this));

        // The confirmation's clear icon appears when the field gains focus. On losing focus it
        // stays visible if the field has text and is hidden only when the field is empty.
        passwordDetermine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    passwordDetermineDelete.setVisibility(View.VISIBLE);
                } else if (passwordDetermine.getText().length() > 0) {
                    return;
                } else {
                    passwordDetermineDelete.setVisibility(View.GONE);
                }
            }
        });

        // Applies the same enabling rule as the first field's watcher, so an edit in either field
        // refreshes the submit button.
        passwordDetermine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (password.getText().length() > 0) {
                    passwordDelete.setVisibility(View.VISIBLE);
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
            public void afterTextChanged(Editable editable) {

            }
        });

        passwordDetermineState.setOnCheckedChangeListener(new PasswordDetermineToggleListener(this));

        passwordDetermineDelete.setOnClickListener(new PasswordDetermineClearListener(this));
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.password_revise_toolbar), 3);
    }

    /**
     * Checks run in order: empty password, empty confirmation, then mismatch, and only the first
     * failure shows a toast. String.equals is exact and case-sensitive, so "abc" against "abd" or
     * "ABC" reaches the mismatch toast.
     */
    @OnClick({R.id.common_submit})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.common_submit) {
            String passwordTxt = password.getText().toString();
            if (TextUtils.isEmpty(passwordTxt)) {
                CryptoUtil.showToast(getBaseContext(), R.string.toast_password_empty_msg);
            } else {
                String passwordDetermineTxt = passwordDetermine.getText().toString();
                if (TextUtils.isEmpty(passwordDetermineTxt)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_empty_text);
                } else if (!passwordTxt.equals(passwordDetermineTxt)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.common_repeat_password_equals_text);
                } else {
                    // A fresh presenter and holder are built on each submit, and the callback
                    // receives the holder.
                    HistoryViewFactory viewFactory = (HistoryViewFactory) presenter;
                    // The token sent with the request is the current user id from AppUtils.
                    String token = AppUtils.getUserId();
                    PasswordRevisePresenter abstractPresenter = new PasswordRevisePresenter(viewFactory);
                    PasswordRevisePresenterHolder holder = new PasswordRevisePresenterHolder(abstractPresenter);
                    TradeApi.getInstance().requestTrade(token, new PasswordReviseSubmitCallback(holder));
                }
            }
        }
    }
}
