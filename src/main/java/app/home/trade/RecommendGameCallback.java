/*
 * Applies the recommended games response to the recommend fragment, reached through the holder's
 * model and presenter. Data always replaces the recommended list, whatever the fragment's
 * refreshing flag. A failure toasts the server message. Completion uses the flag only to choose
 * between ending the refresh and the load-more.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeRecommendFragment;

import app.base.BaseFragment;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class RecommendGameCallback extends ApiCallback<CommonBean<GameBean>> {

    public final RecommendModelHolder holder;

    public RecommendGameCallback(RecommendModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        BaseFragment fragment = (HomeRecommendFragment) holder.model.presenter.getView();
        // Unlike the gift and information callbacks, the toast appears in both refresh and
        // load-more mode.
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
        // Clearing first keeps the list at the size of the latest response; for example, five
        // games replacing eight leave five.
        fragment.recommendList.clear();
        fragment.recommendList.addAll(data.getData());
        fragment.recommendGameAdapter.notifyDataSetChanged();
    }
}
