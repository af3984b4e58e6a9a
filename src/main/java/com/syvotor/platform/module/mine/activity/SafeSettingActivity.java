/*
 * Shows the account security state and opens the screens that change the password, phone, security
 * question or secondary password. initViews reads the user id and registers on EventBus, onVisible
 * sends a signed querySafeSetting request for that id, and safeMessage rewrites the labels from
 * ItemState events. onDestroy unregisters, pairing with initViews. The phone row reads
 * safeSettingBean to choose between a bind and a change flow.
 */
package com.syvotor.platform.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.NoticeViewFactory;
import app.http.ApiClient;
import app.mine.model.ItemState;
import app.mine.presenter.SafeSettingPresenter;
import app.mine.presenter.SafeSettingHolder;
import app.mine.presenter.SafeSettingCallback;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.SafeSettingBean;

import mine.request.VersionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号安全设置
 */
public class SafeSettingActivity extends MvpActivity {
    @BindView(R.id.safe_email) public TextView safeEmail;
    @BindView(R.id.safe_email_state) public TextView safeEmailState;
    @BindView(R.id.safe_password_state) public TextView safePasswordState;
    @BindView(R.id.safe_phone) public TextView safePhone;
    @BindView(R.id.safe_phone_state) public TextView safePhoneState;
    @BindView(R.id.safe_question_state) public TextView safeQuestionState;
    @BindView(R.id.safe_secret_state) public TextView safeSecretState;

    /**
     * Set in initViews and read by onVisible, so initViews must run before the first onVisible.
     */
    public String userId;
    public SafeSettingBean safeSettingBean;

    /**
     * 请求账号安全设置数据
     */
    @Override
    public void onVisible() {
        // The cast holds because createPresenter returns a NoticeViewFactory.
        NoticeViewFactory safeSettingPresenter = (NoticeViewFactory) this.presenter;
        String userId = this.userId;
        // Each constructor here takes the object built just before it, which nests the presenter
        // inside the observer that is passed to subscribe.
        SafeSettingPresenter model = new SafeSettingPresenter(safeSettingPresenter);
        SafeSettingHolder modelCallback = new SafeSettingHolder(model);
        VersionManager requestManager = model.memberRepository;
        SafeSettingCallback requestCallback = new SafeSettingCallback(modelCallback);
        ApiClient apiClient = ApiClient.getInstance();
        mine.request.SafeSettingCallback observer = new mine.request.SafeSettingCallback(requestManager, requestCallback);
        // The request context is signed with the same userId before the query is built, and the
        // query also takes that context's apkInfo.
        apiClient.requestContext.signRequest(userId);
        apiClient.subscribe(ApiClient.apiService.querySafeSetting(apiClient.requestContext.apkInfo, userId), observer);
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.safe_setting_toolbar), 3);
    }

    /**
     * 根据安全设置变更事件刷新显示状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void safeMessage(ItemState itemState) {
        // Code 0 updates the password label, 1 marks the phone as unbound and clears the number, 2
        // shows the new number masked with the unbind label, and 3 updates the question label. Any
        // other code changes nothing.
        switch (itemState.code) {
            case 0:
                safePasswordState.setText(AppUtils.getString(getBaseContext(), R.string.safe_revise_password)); break;
            case 1:
                safePhone.setText(null);
                safePhoneState.setText(AppUtils.getString(getBaseContext(), R.string.safe_bind_text)); break;
            case 2:
                // The new number goes through CryptoUtil.maskString before it is displayed.
                safePhone.setText(CryptoUtil.maskString(itemState.name));
                safePhoneState.setText(AppUtils.getString(getBaseContext(), R.string.safe_un_bind_text)); break;
            case 3: safeQuestionState.setText(AppUtils.getString(getBaseContext(), R.string.safe_modify_question)); break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new NoticeViewFactory();
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();

        // Paired with unregister in onDestroy; without it the bus would keep a reference to a
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.safe_email_linear, R.id.safe_password_linear, R.id.safe_phone_linear,
            R.id.safe_question_linear, R.id.safe_secret_linear})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            // The email row is wired for clicks but does nothing.
            case R.id.safe_email_linear: break;
            case R.id.safe_password_linear: navigateTo(PasswordReviseActivity.class); break;
            case R.id.safe_phone_linear:
                Intent intent = new Intent(this, ChangePhoneActivity.class);

                // With no bean loaded or a phone_state of 0, key 4 is sent with no number.
                // Otherwise key 5 is sent together with the current phone_content.
                if (safeSettingBean == null || safeSettingBean.getPhone_state() == 0) {
                    intent.putExtra("change_phone_key", 4);
                } else {
                    // 进行修改操作
                    intent.putExtra("change_phone_key", 5);
                    intent.putExtra("change_phone", safeSettingBean.getPhone_content());
                }

                startActivity(intent);
                break;
            case R.id.safe_question_linear: navigateTo(QuestionReviseActivity.class); break;
            case R.id.safe_secret_linear: navigateTo(TwoPasswordReviseActivity.class); break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_setting;
    }
}
