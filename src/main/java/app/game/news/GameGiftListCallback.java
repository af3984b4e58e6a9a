/*
 * Merges a page of gifts into the GameGiftFragment: the total count is stored, and the list is
 * cleared first only when isRefresh is set, otherwise the page is appended. Errors show the server
 * message, and onEmpty ends the refresh or load-more indicator that matches isRefresh.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.game.fragment.GameGiftFragment;

/**
 * 游戏礼包列表数据加载请求回调
 */
public class GameGiftListCallback extends ApiCallback<CommonBean<GiftBean>> {

    public final GameGiftHolder owner;

    public GameGiftListCallback(GameGiftHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(CommonBean<GiftBean> data) {
        GameGiftFragment content = (GameGiftFragment) owner.owner.presenter.getView();
        // Overwritten on every page with the total from the response.
        content.totalCount = data.getTotal();
        if (content.isRefresh) {
            // Example: with 20 gifts shown, a page of 10 gives 10 after a refresh or 30 after a
            // load-more.
            content.gifts.clear();
        }
        content.gifts.addAll(data.getData());
        content.adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        CryptoUtil.showToast(((GameGiftFragment) owner.owner.presenter.getView()).activity, message);
    }

    @Override
    public void onEmpty() {
        GameGiftFragment content = (GameGiftFragment) owner.owner.presenter.getView();
        if (content.isRefresh) {
            content.commonRefresh.finishRefresh();
        } else {
            content.commonRefresh.finishLoadMore();
        }
    }
}
