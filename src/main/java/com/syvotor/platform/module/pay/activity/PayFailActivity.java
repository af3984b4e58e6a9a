/*
 * Shows the details of a failed recharge taken from the PayResultBean in the launching intent.
 * initViews reads the pay_result and pay_to extras and fills the bound text views, using
 * game-currency wording when pay_to is 1 and platform-currency wording otherwise. initData sets
 * the toolbar title, and the exit button closes the screen. The text views are injected by
 * PayFailActivity_ViewBinding, so they must be bound before initViews runs.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import b.v.AppUtils;

import com.syvotor.platform.R;
import com.syvotor.platform.model.pay.bean.PayResultBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayFailActivity extends BaseActivity{

    @BindView(R.id.pay_title)
    public TextView payTitle;
    @BindView(R.id.pay_desc)
    public TextView payDesc;
    @BindView(R.id.pay_gold)
    public TextView payGold;
    @BindView(R.id.pay_time)
    public TextView payTime;
    @BindView(R.id.pay_money)
    public TextView payMoney;

    /**
     * Set from the pay_result extra in initViews with no null check, so the launching intent must
     * carry it or the first getter call throws NullPointerException.
     */
    public PayResultBean payResult;
    public int payType;

    @Override
    public void initViews() {
        payResult = getIntent().getParcelableExtra("pay_result");
        // A missing pay_to extra defaults to 1, so such a launch takes the game-currency branch;
        // any other value, such as 2, takes the else branch.
        payType = getIntent().getIntExtra("pay_to", 1);
        if (payType == 1) {
            payGold.setVisibility(View.VISIBLE);
            payTitle.setText(String.format("%s游戏币充值", payResult.getResult_game_name()));
            payDesc.setText(String.format("%s充值%s元", payResult.getResult_game_name(), payResult.getResult_money()));
            payGold.setText(String.format("%s元宝", payResult.getResult_gold()));
        } else {
            payGold.setVisibility(View.GONE);
            payTitle.setText("平台币充值");
            payDesc.setText(String.format("充值%s个平台币", payResult.getResult_money()));
            payGold.setText(String.format("%s个平台币", payResult.getResult_money()));
        }
        payMoney.setText(String.format("%s元", payResult.getResult_money()));

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The end time is read as milliseconds since the epoch and formatted to the minute in the
        // device's default time zone.
        payTime.setText(dateFormat.format(new Date(payResult.getResult_end_time())));
    }

    @OnClick({R.id.pay_exit})
    public void onClickViewed(View v) {
        switch (v.getId()) {
            case R.id.pay_exit:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_fail;
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, AppUtils.getString(getBaseContext(), R.string.pay_fail_toolbar), 3);
    }
}
