/*
 * Handles the Boolean result of a buy request on the trade details screen. Each handler reaches
 * TradeDetailsActivity through presenter.model.presenter and its getView(). An error shows the
 * server message as a toast. True shows the success string and closes the activity, while false
 * shows the failure string and leaves the screen open.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.factory.widgets.TradeDetailsView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class TradeBuyCallback extends ApiCallback<Boolean> {

    public final TradeDetailsPresenter presenter;

    public TradeBuyCallback(TradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeDetailsView view = (TradeDetailsView) this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        final Context context = tradeDetailsActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeDetailsView view = (TradeDetailsView) this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();


    }

    @Override
    public void onData(Boolean object) {
        // Unboxing means a null payload throws NullPointerException here, before any toast is
        // shown.
        final boolean needCut = (boolean) object;
        final TradeDetailsView view = (TradeDetailsView) this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();


        if (needCut) {
            CryptoUtil.showToast(tradeDetailsActivity.getBaseContext(), R.string.trade_buy_operate_success_text);
            // Finishing the activity only on success returns the user from a trade they have just
            // bought, but keeps them on the page so they can retry after a failure.
            tradeDetailsActivity.finish();
        } else {
            CryptoUtil.showToast(tradeDetailsActivity.getBaseContext(), R.string.trade_buy_operate_fail_text);
        }
    }


}
