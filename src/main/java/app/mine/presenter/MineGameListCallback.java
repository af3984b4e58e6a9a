/*
 * Receives game-list API results and applies them to the MineGameActivity reached through
 * holder.presenter.presenter. Messages show as toasts, and an empty result stops whichever spinner
 * is active. Data sets the total, then replaces or extends the games list before the adapter is
 * notified.
 */
package app.mine.presenter;

import android.app.Activity;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.activity.MineGameActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class MineGameListCallback extends ApiCallback<CommonBean<GameBean>> {

    public final MineGamePresenterHolder holder;

    public MineGameListCallback(MineGamePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (MineGameActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // isRefresh decides the spinner: true finishes pull-to-refresh, false finishes load-more.
        MineGameActivity activity = (MineGameActivity) holder.presenter.presenter.getView();
        // -------------------------------- 停止下拉刷新/上拉加载 --------------------------------
        if (activity.isRefresh) {
            // -------------------------------- 停止下拉刷新 --------------------------------
            activity.commonRefresh.finishRefresh();
        } else {
            // -------------------------------- 停止上拉加载 --------------------------------
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<GameBean> data) {
        MineGameActivity activity = (MineGameActivity) holder.presenter.presenter.getView();
        // 依据接口数据更新页面
        activity.total = data.getTotal();

        // 下拉刷新时，列表清空
        if (activity.isRefresh) {
            // The list is cleared only on refresh, so load-more pages append: 10 games and then
            // another page of 10 give 20 rows.
            activity.games.clear();
        }
        // 添加新列表数据到原始列表中
        activity.games.addAll(data.getData());
        // 数据更新提示
        activity.adapter.notifyDataSetChanged();
    }
}
