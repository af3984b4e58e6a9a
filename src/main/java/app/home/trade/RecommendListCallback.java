/*
 * Applies the paged game list response to the recommend fragment. It stores the total count,
 * clears the game list only while refreshing and appends otherwise, then notifies the game item
 * adapter. A failure toasts the message in any mode, and completion ends the refresh or load-more
 * indicator. It shares the recommend holder with the recommended games callback but writes to a
 * separate list and adapter.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeRecommendFragment;

import app.base.BaseFragment;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class RecommendListCallback extends ApiCallback<CommonBean<GameBean>> {

    public final RecommendModelHolder holder;

    public RecommendListCallback(RecommendModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        BaseFragment fragment = (HomeRecommendFragment) holder.model.presenter.getView();
        CryptoUtil.showToast(fragment.activity, msg);
    }

    @Override
    public void onEmpty() {
        HomeRecommendFragment fragment = (HomeRecommendFragment) holder.model.presenter.getView();
        if (fragment.refreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<GameBean> data) {
        HomeRecommendFragment fragment = (HomeRecommendFragment) holder.model.presenter.getView();
        // For example, refreshing with 10 games gives 10 entries, and a later load-more of 10
        // gives 20; totalCount takes the response total each time.
        fragment.totalCount = data.getTotal();
        if (fragment.refreshing) {
            fragment.gameList.clear();
        }
        fragment.gameList.addAll(data.getData());
        fragment.gameItemAdapter.notifyDataSetChanged();
    }
}
