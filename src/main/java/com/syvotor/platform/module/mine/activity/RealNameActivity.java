/*
 * Collects a real name and an ID card number and submits them. Two text watchers record in
 * realNameFlag and idCardFlag whether each field is non-empty, and restyle the submit button
 * through updateSubmitState. The click handler checks for an empty name, an empty ID and then
 * AppUtils.isValidIdCard, in that order. Only then does it build a BoolPresenter and
 * RealNameHolder around the CommentViewFactory presenter and send a RealNameCallback through
 * TradeApi. The launching intent's event_from and gid extras are read in onVisible.
 */
package com.syvotor.platform.module.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;

import app.aop.annotation.SingleClick;
import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.CommentViewFactory;
import app.home.api.TradeApi;
import app.mine.presenter.BoolPresenter;
import app.mine.presenter.RealNameCallback;
import app.mine.presenter.RealNameHolder;
import app.util2.CryptoUtil;
import b.v.AppUtils;

/**
 * 实名认证
 *
 */
public class RealNameActivity extends MvpActivity {

    @BindView(R.id.real_name_hint)
    public TextView realNameHint;
    @BindView(R.id.real_name)
    public EditText realName;
    @BindView(R.id.id_card_hint)
    public TextView idCardHint;
    @BindView(R.id.id_card)
    public EditText idCard;
    @BindView(R.id.common_submit)
    public TextView commonSubmit;


    public String userId;
    public int eventFrom;
    public String groupId;

    /**
     * Set in onClickViewed. idCardTxt is read only after the name passes, so after a name failure
     * it keeps its earlier value.
     */
    public String realNameTxt;
    public String idCardTxt;

    /**
     * Each flag mirrors whether its field is non-empty, and the button looks enabled only when
     * both are true.
     */
    public boolean realNameFlag = false;
    public boolean idCardFlag = false;

    // 按两个输入框是否都有内容切换提交按钮样式
    public static void updateSubmitState(RealNameActivity activity, boolean enabled) {
        if (enabled) {
            activity.commonSubmit.setBackgroundResource(R.drawable.common_corner_blue_shape);
            activity.commonSubmit.setTextColor(AppUtils.getColor(activity.getBaseContext(), R.color.color_1989fa));
        } else {
            activity.commonSubmit.setBackgroundResource(R.drawable.common_corner_gray_shape);
            activity.commonSubmit.setTextColor(AppUtils.getColor(activity.getBaseContext(), R.color.color_666));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommentViewFactory();
    }

    @Override
    public void onVisible() {
        // Becomes 0 when the extra is absent, and groupId is null when gid is absent.
        eventFrom = getIntent().getIntExtra("event_from", 0);
        groupId = getIntent().getStringExtra("gid");
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        realName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Uses the callback's charSequence, which is the field's new text. Example: deleting
            // the last character gives length 0, clears realNameFlag and greys the button even
            // when the ID field is filled.
            if (charSequence.length() > 0) {
                realNameFlag = true;
            } else {
                realNameFlag = false;
            }
            updateSubmitState(RealNameActivity.this, realNameFlag && idCardFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    idCardFlag = true;
                } else {
                    idCardFlag = false;
                }
                updateSubmitState(RealNameActivity.this, realNameFlag && idCardFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.real_name_toolbar), 17);
    }

    /**
     * Runs whatever the button's style, since that style only changes colors. The ID format check
     * runs only after the name and the ID are both non-empty.
     */
    @SingleClick
    @OnClick({ R.id.common_submit})
    public void onClickViewed(View view) {
        realNameTxt = realName.getText().toString();
        if (TextUtils.isEmpty(realNameTxt)) {
            CryptoUtil.showToast(getBaseContext(), R.string.toast_real_name_empty_msg);
        } else {
            idCardTxt = idCard.getText().toString();
            if (TextUtils.isEmpty(idCardTxt)) {
                CryptoUtil.showToast(getBaseContext(), R.string.toast_id_card_empty_msg);
            } else if (!AppUtils.isValidIdCard(idCardTxt)) {
                CryptoUtil.showToast(getBaseContext(), R.string.toast_id_card_error_msg);
            } else {
                // The cast matches createPresenter, and the token sent is the current user id.
                CommentViewFactory viewFactory = (CommentViewFactory) presenter;
                String token = AppUtils.getUserId();
                BoolPresenter abstractPresenter = new BoolPresenter(viewFactory);
                RealNameHolder holder = new RealNameHolder(abstractPresenter);
                TradeApi.getInstance().requestTrade(token, new RealNameCallback(holder));
            }
        }
    }
}
