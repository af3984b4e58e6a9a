/*
 * Fills the GameBasisFragment from loaded basic game info: the description is indented by two
 * full-width spaces and rendered as HTML, and the banner list is refilled before the loop adapter
 * is told to redraw. Errors are shown as a toast with the server message.
 */
package app.game.news;

import android.text.Html;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import app.util.StringUtils;
import com.syvotor.platform.model.game.bean.GameBasisBean;
import com.syvotor.platform.module.game.fragment.GameBasisFragment;

/**
 * 游戏基础信息加载请求回调
 */
public class GameBasisCallback extends ApiCallback<GameBasisBean> {

    public final GameBasisPresenterHolder owner;

    public GameBasisCallback(GameBasisPresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(GameBasisBean info) {
        GameBasisFragment content = (GameBasisFragment) owner.owner.presenter.getView();
        // 段落首行缩进两个全角空格
        content.gameBasisContent.setText(Html.fromHtml(StringUtils.startBuilder("\u3000\u3000")
            .append(info.getGame_content())
            .toString()));
        // Banners are replaced, so a second load does not add to the banners already shown.
        content.bannerList.clear();
        // getGame_banner() must not be null, because Collection.addAll throws on a null
        // collection.
        content.bannerList.addAll(info.getGame_banner());
        content.loopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        // The fragment's host activity is the toast context.
        CryptoUtil.showToast(((GameBasisFragment) owner.owner.presenter.getView()).getActivity(), message);
    }

    @Override
    public void onEmpty() {
        owner.owner.presenter.getView();
    }
}
