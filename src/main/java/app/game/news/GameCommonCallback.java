/*
 * Replaces the GameBasisFragment's game list with the loaded page and redraws its recommend
 * adapter. Errors show the server message in a toast, and onEmpty only fetches the view.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.game.fragment.GameBasisFragment;

/**
 * 游戏列表加载请求回调
 */
public class GameCommonCallback extends ApiCallback<CommonBean<GameBean>> {

    public final GameBasisPresenterHolder owner;

    public GameCommonCallback(GameBasisPresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(CommonBean<GameBean> info) {
        GameBasisFragment content = (GameBasisFragment) owner.owner.presenter.getView();
        // Cleared on every load, so the list shows only the latest response and pages never add
        // up.
        content.gameList.clear();
        content.gameList.addAll(info.getData());
        content.recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        CryptoUtil.showToast(((GameBasisFragment) owner.owner.presenter.getView()).getActivity(), message);
    }

    @Override
    public void onEmpty() {
        owner.owner.presenter.getView();
    }
}
