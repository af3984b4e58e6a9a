/*
 * Writes a page of news items into the game news fragment and keeps its pull-to-refresh in step.
 * onData sets totalCount, replaces or extends informations and redraws at once. onEmpty finishes
 * whichever loading state isRefresh names, and onMessage shows a toast. Each method casts the
 * presenter's view to GameNewsFragment.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.game.fragment.GameNewsFragment;

public class NewsCallback extends ApiCallback<CommonBean<InformationBean>> {
    public final NewsHolder holder;

    public NewsCallback(NewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        GameNewsFragment view = (GameNewsFragment) holder.presenter.presenter.getView();
        CryptoUtil.showToast(view.activity, message);
    }

    @Override
    public void onEmpty() {
        GameNewsFragment view = (GameNewsFragment) holder.presenter.presenter.getView();
        // Finish the pull-to-refresh or the load-more state.
        if (view.isRefresh) {
            view.commonRefresh.finishRefresh();
        } else {
            view.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<InformationBean> data) {
        GameNewsFragment view = (GameNewsFragment) holder.presenter.presenter.getView();
        view.totalCount = data.getTotal();
        // Refreshing replaces the list (15 old, 10 new: 10 shown), while loading more appends to
        // it (15 + 10 = 25).
        if (view.isRefresh) {
            view.informations.clear();
        }
        view.informations.addAll(data.getData());
        view.adapter.notifyDataSetChanged();
    }

}
