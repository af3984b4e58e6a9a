/*
 * Runs Alipay's PayTask.payV2 for PayActivity with the given order string and shows the SDK
 * loading view. payV2 blocks, so this Runnable belongs off the main thread.
 */
package app.pay.listener;

import com.alipay.sdk.app.PayTask;
import com.syvotor.platform.module.pay.activity.PayActivity;

/**
 * 支付宝支付线程。
 */
public final class PayRunnable implements Runnable {

    public final PayActivity activity;
    public final String payInfo;

    public PayRunnable(PayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        new PayTask(activity).payV2(payInfo, true);
    }

}
