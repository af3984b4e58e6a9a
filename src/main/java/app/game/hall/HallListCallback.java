/*
 * Applies the result of a game-list request to the hall's game tab. onData records the total and
 * stores the games, onMessage shows the text as a toast, and onEmpty ends the refresh or load-more
 * state and redraws the list. Each method casts the presenter's view to GameHallItemFragment.
 */
package app.game.hall;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.hall.fragment.GameHallItemFragment;

public class HallListCallback extends ApiCallback<CommonBean<GameBean>> {
    public final HallListHolder holder;

    public HallListCallback(HallListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        GameHallItemFragment view = (GameHallItemFragment) holder.presenter.presenter.getView();
        CryptoUtil.showToast(view.getActivity(), message);
        // On a refresh, clears the games without notifying the adapter, because the redraw happens in onEmpty.
        if (view.refreshing) view.games.clear();
    }

    @Override
    public void onEmpty() {
        GameHallItemFragment view = (GameHallItemFragment) holder.presenter.presenter.getView();
        // Finish the pull-to-refresh or the load-more state.
        if (view.refreshing) {
            view.commonRefresh.finishRefresh();
        } else {
            view.commonRefresh.finishLoadMore();
        }
        view.adapter.notifyDataSetChanged();
    }

    @Override
    public void onData(CommonBean<GameBean> data) {
        GameHallItemFragment view = (GameHallItemFragment) holder.presenter.presenter.getView();
        view.total = data.getTotal();
        // A refresh replaces the games (20 held, 10 arrive: 10 remain); otherwise the page is
        // appended (20 + 10 = 30). Nothing is redrawn until onEmpty.
        if (view.refreshing) view.games.clear();
        view.games.addAll(data.getData());
    }

}
