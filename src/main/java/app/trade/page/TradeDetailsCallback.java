/*
 * Fills the recommended-games grid on TradeDetailsActivity once the request started by
 * TradeDetailsBindCallback returns. On data it empties both the composite adapter and the games
 * list, then copies in the response list. It then adds a single RecommendGameAdapter over games,
 * using a four-column grid helper, and redraws. Errors show the server message as a toast.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.adapter.RecommendGameAdapter;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.factory.widgets.TradeDetailsView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class TradeDetailsCallback extends ApiCallback<CommonBean<GameBean>> {

    public final TradeDetailsPresenter presenter;

    public TradeDetailsCallback(TradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeDetailsView view = presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        final Context context = tradeDetailsActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeDetailsView view = presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();
    }

    @Override
    public void onData(CommonBean<GameBean> commonBean) {
        final TradeDetailsView view = presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        // Clearing the adapter first stops repeat loads from stacking a second grid under the
        // first, and clearing games keeps old entries out of the new adapter.
        tradeDetailsActivity.adapter.clear();
        tradeDetailsActivity.games.clear();
        tradeDetailsActivity.games.addAll(commonBean.getData());
        // The RecommendGameAdapter is given the games list itself, and 4 is the number of grid
        // columns.
        tradeDetailsActivity.adapter.addAdapter(new RecommendGameAdapter(tradeDetailsActivity.getBaseContext(), tradeDetailsActivity.games, new com.alibaba.android.vlayout.layout.GridLayoutHelper(4)));
        tradeDetailsActivity.adapter.notifyDataSetChanged();
    }


}
