/*
 * Binds a new phone number or unbinds the current one, chosen by the change_phone_key extra: 4,
 * the default, binds, and any other value unbinds. Send code asks TradeApi for a verification
 * code, and submit sends the phone change with the typed code; both are guarded by
 * AppUtils.isFastClick and an 11-character phone length. A shared TextWatcher makes the submit
 * button green and clickable only while both fields are long enough. countdownHandler drives the
 * send-code button's countdown label on the main thread, and onDestroy cancels it.
 */
package com.syvotor.platform.module.mine.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.mine.presenter.ChangePhoneCallback;
import app.mine.presenter.ChangePhoneHolder;
import app.mine.presenter.ChangePhoneRequest;
import app.mine.presenter.PhoneBindCallback;
import app.home.api.TextCallback;
import app.home.api.TradeApi;
import app.factory.views.AudioViewFactory;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class ChangePhoneActivity extends MvpActivity {

    @BindView(R.id.common_submit)
    public TextView commonSubmit;

    @BindView(R.id.common_title)
    public TextView commonTitle;

    @BindView(R.id.send_code)
    public TextView sendCode;

    @BindView(R.id.phone_edit)
    public EditText phoneEdit;

    @BindView(R.id.code_edit)
    public EditText codeEdit;

    public int countdownSeconds = 60;
    /**
     * The handler is built on the main Looper because it changes views. Messages with what 1 carry
     * the seconds left in arg1, and each pass counts down by one.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                msg.arg1--;
                // The count drops by one and then shows while it is still above 1, so a message
                // with arg1 61 shows "60s". Counting continues down to "2s", and the next message,
                // which drops it to 1, restores the button.
                if (msg.arg1 > 1) {
                    sendCode.setText(msg.arg1 + "s");
                    // The button is grayed and disabled only on the first tick, while it is still
                    // clickable, so later ticks change only the text.
                    if (sendCode.isClickable()) {
                        sendCode.setTextColor(getResources().getColor(R.color.color_989898));
                        sendCode.setBackgroundResource(R.drawable.gray_border_shape);
                        sendCode.setClickable(false);
                    }
                    // Message.obtain(msg) posts a copy because the Looper recycles the original
                    // once handleMessage returns; the copy keeps the decremented arg1 for the next
                    // second.
                    countdownHandler.sendMessageDelayed(Message.obtain(msg), 1000);
                } else {
                    // Restores the send_code label, the green style and clickability so a new code
                    // can be requested.
                    sendCode.setText(getResources().getText(R.string.send_code));
                    sendCode.setTextColor(getResources().getColor(R.color.color_5FDE65));
                    sendCode.setBackgroundResource(R.drawable.green_border_shape);
                    sendCode.setClickable(true);
                }
            }
        }
    };
    public int changeType;
    public String phone, userId;

    @OnClick({R.id.common_submit, R.id.send_code})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.common_submit:
                // AppUtils.isFastClick returning true ends the handling before any field is read,
                // for both buttons.
                if (AppUtils.isFastClick()) break;
                phone = phoneEdit.getText().toString();
                // Only lengths are checked: the phone needs at least 11 characters and the code at
                // least 6, otherwise a toast explains which is short.
                if (phone.length() >= 11) {
                    String code = codeEdit.getText().toString();
                    if (code.length() >= 6) {
                        // The code is sent as an int, so it must be all digits for parseInt, and
                        // leading zeros are dropped: "012345" is sent as 12345.
                        int codeNumber = Integer.parseInt(code);
                        AudioViewFactory presenter = (AudioViewFactory) this.presenter;
                        ChangePhoneRequest model = new ChangePhoneRequest(presenter);
                        ChangePhoneHolder listener = new ChangePhoneHolder(model);
                        TradeApi api = TradeApi.getInstance();
                        PhoneBindCallback callback = new PhoneBindCallback(listener);
                        ApiClient client = ApiClient.getInstance();
                        TextCallback observer = new TextCallback(api, callback);
                        // requestContext is shared through the ApiClient singleton, so it is
                        // signed with userId right before its apkInfo is passed to changePhone.
                        client.requestContext.signRequest(userId);
                        client.subscribe(ApiClient.apiService.changePhone(client.requestContext.apkInfo, userId, changeType, codeNumber), observer);
                    } else {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_code_empty_msg);
                    }
                } else {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_phone_empty_msg);
                }
                break;
            case R.id.send_code:
                if (AppUtils.isFastClick()) break;
                phone = phoneEdit.getText().toString();
                if (phone.length() >= 11) {
                    AudioViewFactory presenter = (AudioViewFactory) this.presenter;
                    ChangePhoneRequest model = new ChangePhoneRequest(presenter);
                    ChangePhoneHolder listener = new ChangePhoneHolder(model);
                    // Requesting a code sends userId, the typed phone and changeType, and
                    // ChangePhoneCallback receives the result through the same holder and
                    // presenter chain that submit uses.
                    TradeApi.getInstance().requestTradeCheck(userId, phone, changeType, new ChangePhoneCallback(listener));
                } else {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_phone_empty_msg);
                }
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new AudioViewFactory();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        // A missing extra gives 4, so the screen opens in bind mode unless the caller passes
        // another change type.
        changeType = getIntent().getIntExtra("change_phone_key", 4);
        // One watcher instance serves both fields, so an edit to either one re-checks both
        // lengths.
        TextWatcher phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, an 11-character phone with a 5-digit code keeps submit gray and
                // unclickable; the sixth digit turns it green.
                if (codeEdit.getText().length() >= 6 && phoneEdit.getText().length() >= 11) {
                    commonSubmit.setBackgroundResource(R.drawable.green_border_shape);
                    commonSubmit.setTextColor(getResources().getColor(R.color.color_5FDE65));
                    commonSubmit.setClickable(true);
                } else {
                    commonSubmit.setBackgroundResource(R.drawable.gray_border_shape);
                    commonSubmit.setTextColor(getResources().getColor(R.color.color_989898));
                    commonSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        phoneEdit.addTextChangedListener(phoneTextWatcher);
        codeEdit.addTextChangedListener(phoneTextWatcher);
        int toolbarText;
        // In unbind mode the phone from the change_phone extra is filled in and the field is
        // disabled, so the code request and submit use that number; only the toolbar title differs
        // from bind mode.
        if (changeType == 4) {
            toolbarText = R.string.bind_phone_toolbar;
        } else {
            //解绑
            phone = getIntent().getStringExtra("change_phone");
            phoneEdit.setText(phone);
            phoneEdit.setClickable(false);
            phoneEdit.setEnabled(false);
            toolbarText = R.string.un_bind_phone_toolbar;
        }
        AppUtils.initToolbar(this, getResources().getString(toolbarText), Gravity.CENTER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all what-1 messages stops a pending countdown tick from touching sendCode after
        // the activity is destroyed.
        countdownHandler.removeMessages(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
