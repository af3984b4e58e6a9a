/*
 * Handles the Boolean result of a cut request on the trade details screen. An error shows the
 * server message as a toast. True shows the success string and relabels the tradeCut button with
 * the again-cut text, while false shows only the failure string. The activity stays open in both
 * cases.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.factory.widgets.TradeDetailsView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class TradeCutCallback extends ApiCallback<Boolean> {

    public final TradeDetailsPresenter presenter;

    public TradeCutCallback(TradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        final Context context = tradeDetailsActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();


    }

    @Override
    public void onData(Boolean object) {
        // Unboxing means a null payload throws NullPointerException here, before the view is
        // looked up.
        final boolean needCut = (boolean) object;
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();


        if (needCut) {
            CryptoUtil.showToast(tradeDetailsActivity.getBaseContext(), R.string.trade_cut_operate_success_text);
            // This is the same label that TradeDetailsBindCallback sets when role_cut is nonzero,
            // so the button reads the same right after a cut as it does when the trade is reopened
            // later.
            tradeDetailsActivity.tradeCut.setText(tradeDetailsActivity.getString(R.string.trade_again_cut));
        } else {
            CryptoUtil.showToast(tradeDetailsActivity.getBaseContext(), R.string.trade_cut_operate_fail_text);
        }
    }


}
