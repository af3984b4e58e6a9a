/*
 * Applies the paged trade list response to the trade fragment, reaching the view through
 * holder.presenter.presenter. Data stores the total, replaces the list during a refresh and
 * appends otherwise, then notifies the adapter. A failure toasts the message in any mode, and
 * completion ends the refresh or load-more indicator.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeTradeFragment;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class TradeListCallback extends ApiCallback<CommonBean<TradeBean>> {

    public final TradePresenterHolder holder;

    public TradeListCallback(TradePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        androidx.fragment.app.Fragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        // Uses the fragment's standard getActivity() rather than an activity field, because the
        // variable is typed as a plain androidx fragment.
        CryptoUtil.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onEmpty() {
        HomeTradeFragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        if (fragment.refreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<TradeBean> data) {
        HomeTradeFragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        fragment.totalCount = data.getTotal();
        if (fragment.refreshing) {
            fragment.tradeList.clear();
        }
        fragment.tradeList.addAll(data.getData());
        fragment.tradeItemAdapter.notifyDataSetChanged();
    }
}
