/*
 * Shows loaded game info on the GameDetailsActivity: it stores the bean, loads the avatar, sets
 * the toolbar title, styles the entry button by device type, and sets the labels and a type·theme
 * line. Errors show the server message in a toast. onEmpty makes the entry button clickable again.
 */
package app.game.news;

import android.text.Html;
import android.widget.TextView;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import app.util.StringUtils;
import b.v.AppUtils;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;

/**
 * 游戏信息加载请求回调
 */
public class GameDetailsCallback extends ApiCallback<GameBean> {

    public final GameDetailsHolder owner;

    public GameDetailsCallback(GameDetailsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(GameBean info) {
        GameDetailsActivity content = (GameDetailsActivity) owner.presenter.presenter.getView();
        // Stored first because the steps below read the game from content.gameInfo rather than
        // from info.
        content.gameInfo = info;
        // The view tag holds the last image key, so the rounded image is loaded only when the key
        // is new; loading the same game again skips the image fetch.
        if (content.gameAvatar.getTag() == null || !content.gameAvatar.getTag().equals(info.getGame_tag())) {
            AppUtils.loadRoundedImage(content.getBaseContext(), content.gameAvatar, AppUtils.formatImageUrl(content.gameInfo.getGame_tag()), 20);
            content.gameAvatar.setTag(info.getGame_tag());
        }
        TextView gameTitle = content.gameTitle;
        // bindGameTitle returns a builder, to which the game title and "详情" are appended; the
        // resulting string becomes the toolbar title.
        AppUtils.initToolbar(content, StringUtils.bindGameTitle(content.gameInfo, gameTitle).append(content.gameInfo.getGame_title()).append("详情").toString(), 17);
        //设备类型：2-移动游戏，其余为H5
        if (content.gameInfo.getGame_device() == 2) {
            content.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
            content.gameEnter.setText(AppUtils.getString(content.getBaseContext(), R.string.mine_game_mobile_text));
            content.gameEnter.setBackgroundResource(R.drawable.game_download_type_shape);
        } else {
            content.gameTrip.setImageResource(R.drawable.common_h5_normal);
            content.gameEnter.setText(AppUtils.getString(content.getBaseContext(), R.string.mine_game_h5_text));
            content.gameEnter.setBackgroundResource(R.drawable.game_online_type_shape);
        }
        content.gameLabel.setLabels(content.gameInfo.getGameLabels());
        String sb = content.gameInfo.getGame_type() +
            "·" +
            content.gameInfo.getGame_theme();
        // The two fields are joined with a middle dot and rendered as HTML, so any markup in
        // either field is interpreted.
        content.gameType.setText(Html.fromHtml(sb));
    }

    @Override
    public void onMessage(String message) {
        CryptoUtil.showToast(((GameDetailsActivity) owner.presenter.presenter.getView()).getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        ((GameDetailsActivity) owner.presenter.presenter.getView()).gameEnter.setClickable(true);
    }
}
