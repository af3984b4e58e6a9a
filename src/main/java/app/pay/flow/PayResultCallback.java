/*
 * Handles a payment-result response for PayActivity. onData stops payTimer and opens
 * PayFailActivity or PaySuccessActivity with the result and payTarget. On success it also works
 * out new balances from the amount shown and posts them as a MemberBean in TaskEvent 5 on the
 * default EventBus. onMessage and onEmpty only check that the view exists.
 */
package app.pay.flow;

import android.content.Intent;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.pay.bean.PayResultBean;
import com.syvotor.platform.module.pay.activity.PayActivity;
import com.syvotor.platform.module.pay.activity.PayFailActivity;
import com.syvotor.platform.module.pay.activity.PaySuccessActivity;

import org.greenrobot.eventbus.EventBus;

import app.factory.adapters.PayView;
import app.http.ApiCallback;
import app.ui.event.TaskEvent;

import b.v.AppUtils;

import java.util.Objects;

public class PayResultCallback extends ApiCallback<PayResultBean> {

    public final PayHolder holder;

    public PayResultCallback(PayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
    }

    @Override
    public void onEmpty() {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
    }

    @Override
    public void onData(PayResultBean object) {

        PayResultBean bean = (PayResultBean) object;
        // A result_state of 0 counts as failure; any other state goes to the success screen. A
        // null bean is no result: the poll goes on.
        if (bean == null) return;
        if (bean != null && bean.getResult_state() == 0) {

            PayView activity = holder.presenter.presenter;
            Objects.requireNonNull(activity);
            PayActivity instance = (PayActivity) activity.getView();
            Objects.requireNonNull(instance);
            // Stops the timer that PayOrderCallback started before the activity is left.
            instance.payTimer.cancel();
            Intent intent = new Intent(instance, PayFailActivity.class);
            // Both outcome screens receive the whole bean under pay_result and the activity's
            // payTarget under pay_to.
            intent.putExtra("pay_result", bean);
            intent.putExtra("pay_to", instance.payTarget);
            instance.startActivity(intent);
            instance.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
            instance.finish();

        } else {

            PayView activity = holder.presenter.presenter;
            Objects.requireNonNull(activity);
            PayActivity instance = (PayActivity) activity.getView();
            Objects.requireNonNull(instance);
            instance.payTimer.cancel();
            Intent intent = new Intent(instance, PaySuccessActivity.class);
            intent.putExtra("pay_result", bean);
            intent.putExtra("pay_to", instance.payTarget);
            instance.startActivity(intent);
            instance.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);

            // The text in payMoney must be a plain integer, or parseInt throws
            // NumberFormatException after the success screen has already been started.
            int money = Integer.parseInt(instance.payMoney.getText().toString());
            int coinCurrent = AppUtils.getMoney();
            int coinVipCurrent = AppUtils.getVipCurrent();

            // Example with payMoney 50, AppUtils money 200 and VIP value 10: payTarget 1 with
            // payType 3 gives money 150 and VIP 10. payTarget 1 with any other payType gives money
            // 200 and VIP 60. Any other payTarget gives money 250 and VIP 10.
            if (instance.payTarget == 1) {
                if (instance.payType == 3) {
                    coinCurrent -= money;
                } else {
                    coinVipCurrent += money;
                }
            } else {
                coinCurrent += money;
            }

            // Only the VIP value and the money, as a string, are set on the new MemberBean before
            // it is posted.
            MemberBean memberBean = new MemberBean();
            memberBean.setMember_vip_current(coinVipCurrent);
            memberBean.setMember_money(String.valueOf(coinCurrent));
            TaskEvent event = new TaskEvent(5);
            event.data = memberBean;
            EventBus.getDefault().post(event);
            // This path finishes the activity only after the event has been posted.
            instance.finish();

        }

    }

}
