/*
 * Applies a page of trade entries to the game trade fragment. onData records totalCount, clears
 * trades first when isRefresh is set, appends the page and notifies the adapter. onEmpty closes
 * the refresh or load-more state, and onMessage shows the text as a toast. The view must be a
 * GameTradeFragment.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.game.fragment.GameTradeFragment;

public class TradeCallback extends ApiCallback<CommonBean<TradeBean>> {
    public final TradeHolder holder;

    public TradeCallback(TradeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        GameTradeFragment view = (GameTradeFragment) holder.presenter.presenter.getView();
        CryptoUtil.showToast(view.activity, message);
    }

    @Override
    public void onEmpty() {
        GameTradeFragment view = (GameTradeFragment) holder.presenter.presenter.getView();
        // Finish the pull-to-refresh or the load-more state.
        if (view.isRefresh) {
            view.commonRefresh.finishRefresh();
        } else {
            view.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<TradeBean> data) {
        GameTradeFragment view = (GameTradeFragment) holder.presenter.presenter.getView();
        view.totalCount = data.getTotal();
        if (view.isRefresh) {
            view.trades.clear();
        }
        view.trades.addAll(data.getData());
        // Unlike HallListCallback, which redraws in onEmpty, this callback redraws as soon as the
        // page is added.
        view.adapter.notifyDataSetChanged();
    }

}
