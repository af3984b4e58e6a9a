/*
 * Calls finish on the held TradeDetailsActivity from onClick without checking which view was
 * tapped, so one instance can serve several back views.
 */
package app.trade.listener;

import android.view.View;

import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

/**
 * 返回上一级的点击事件，关闭 {@link TradeDetailsActivity}。
 */
public final class TradeDetailsBackListener implements View.OnClickListener {

    public final TradeDetailsActivity activity;

    public TradeDetailsBackListener(TradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
