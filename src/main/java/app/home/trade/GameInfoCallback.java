/*
 * Fills the recommended-games list on InformationDetailsActivity from a game list response, and
 * shows a failure message as a toast. The screen is reached through the holder's presenter chain.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class GameInfoCallback extends ApiCallback<CommonBean<GameBean>> {

    public final InformationDetailsHolder holder;

    public GameInfoCallback(InformationDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        // getView() is cast to InformationDetailsActivity; any other view type throws
        // ClassCastException here.
        InformationDetailsActivity activity = (InformationDetailsActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), msg);
    }

    @Override
    public void onEmpty() {
        // nothing to update when the request finishes
    }

    @Override
    public void onData(CommonBean<GameBean> data) {
        InformationDetailsActivity activity = (InformationDetailsActivity) holder.presenter.presenter.getView();
        // Clearing first replaces the list instead of appending to it, so a repeated response
        // leaves only the latest games.
        activity.gameList.clear();
        activity.gameList.addAll(data.getData());
        // The adapter is notified only after the backing list has been fully replaced.
        activity.recommendAdapter.notifyDataSetChanged();
    }
}
