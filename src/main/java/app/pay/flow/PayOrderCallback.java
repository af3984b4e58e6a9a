/*
 * Handles the create-order response for PayActivity. onData records the order id in sharedTarget,
 * starts the payment step chosen by the activity's payType with the order's pay string, and then
 * starts payTimer. Errors become toasts, and onEmpty only checks the view.
 */
package app.pay.flow;

import android.content.Intent;

import com.syvotor.platform.model.pay.bean.PayOrderBean;
import com.syvotor.platform.module.pay.activity.PayActivity;
import com.syvotor.platform.module.pay.activity.WxChatPayActivity;

import app.factory.adapters.PayView;
import app.http.ApiCallback;
import app.pay.listener.PayRunnable;
import app.util2.CryptoUtil;

import java.util.Objects;

public class PayOrderCallback extends ApiCallback<PayOrderBean> {

    public final PayHolder holder;

    public PayOrderCallback(PayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayActivity activity = (PayActivity) view.getView();
        Objects.requireNonNull(activity);
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
    }

    @Override
    public void onData(PayOrderBean object) {

        PayOrderBean bean = (PayOrderBean) object;
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayActivity activity = (PayActivity) view.getView();
        Objects.requireNonNull(activity);

        String payInfo = bean.getOrder_pay();
        // The order id is stored before the switch, so it is set whatever value payType holds.
        activity.sharedTarget = bean.getOrder_oid();
        // A payType of 1 runs PayRunnable, 2 opens WxChatPayActivity and 3 starts nothing here.
        // Any other value also starts nothing, and the timer still starts afterwards.
        switch (activity.payType) {

            case 1: {
                // PayRunnable gets its own thread, so onData returns without waiting for it.
                Runnable runnable = new PayRunnable(activity, payInfo);
                Thread thread = new Thread(runnable);
                thread.start();
            }
            break;

            case 2: {
                Intent intent = new Intent(activity, WxChatPayActivity.class);
                // The pay string goes to WxChatPayActivity under the extra key pay_request.
                intent.putExtra("pay_request", payInfo);
                activity.startActivity(intent);
            }
            break;

            case 3: {
                // Settled by the server; the start below polls it, once.
            }
            break;

        }
        activity.payTimer.start();
    }

}
