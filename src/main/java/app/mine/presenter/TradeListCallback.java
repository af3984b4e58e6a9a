/*
 * Applies one page of trades to MineTradeItemFragment. onData stores the total and, when
 * fromRefresh is set, clears the trades first so a refresh replaces rather than appends. It then
 * adds the page and notifies the adapter. An error message toasts and also empties the shown list.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;

public class TradeListCallback extends ApiCallback<CommonBean<TradeBean>> {
    public final TradeHolder holder;

    public TradeListCallback(TradeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        MineTradeItemFragment fragment = (MineTradeItemFragment) holder.request.presenter.getView();
        // The fragment's activity field serves as the toast context, where the activity-based
        // callbacks use getBaseContext().
        CryptoUtil.showToast(fragment.activity, msg);
        fragment.trades.clear();
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        MineTradeItemFragment fragment = (MineTradeItemFragment) holder.request.presenter.getView();
        // On an empty reply, finishRefresh() is called after a refresh and finishLoadMore() otherwise. The trades stay
        // unchanged.
        if (fragment.fromRefresh)
            fragment.commonRefresh.finishRefresh();
        else
            fragment.commonRefresh.finishLoadMore();
    }

    @Override
    public void onData(CommonBean<TradeBean> bean) {
        CommonBean<TradeBean> data = bean;
        MineTradeItemFragment fragment = (MineTradeItemFragment) holder.request.presenter.getView();
        fragment.totalCount = data.getTotal();
        if (fragment.fromRefresh) fragment.trades.clear();
        // Items are appended after any clearing; e.g. 20 trades shown and a load-more page of 10
        // give 30, while a refresh page of 10 gives 10.
        fragment.trades.addAll(data.getData());
        fragment.adapter.notifyDataSetChanged();
    }
}
