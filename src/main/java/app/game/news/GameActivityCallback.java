/*
 * Applies loaded game info to the GameActivity reached through owner.owner.presenter.getView(): it
 * sets the screen orientation and logo from the game's direction, then loads the game address in
 * the activity's WebView with JavaScript, DOM storage and overview mode on. When the address is
 * empty it shows a failure toast and finishes the activity instead. A failed request also shows
 * that toast and finishes, and onEmpty only fetches the view.
 */
package app.game.news;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.http.ApiCallback;
import app.ui.game.listener.GameWebViewClient;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.game.activity.GameActivity;

/**
 * 游戏信息加载请求回调
 */
public class GameActivityCallback extends ApiCallback<GameBean> {

    /**
     * Holder whose owner's presenter supplies the view; every method here casts that view to
     * GameActivity.
     */
    public final GameActivityHolder owner;

    public GameActivityCallback(GameActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(GameBean info) {
        GameActivity content = (GameActivity) owner.owner.presenter.getView();
        // The game's address is stored as gameUrl and is the URL loaded below.
        content.gameUrl = info.getGame_address();
        // 1 为横屏游戏
        if (info.getGame_direction() == 1) {
            // Only switches when the screen is in portrait, so a screen already in landscape is
            // not asked for landscape again.
            if (content.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                content.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            content.commonLogo.setImageResource(R.drawable.game_horizontal_normal);
        } else {
            // Any direction value other than 1, including 0, forces portrait whatever the current
            // orientation is.
            content.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            content.commonLogo.setImageResource(R.drawable.game_vertical_normal);
        }
        // Orientation and logo are set before this check, so they are applied even when the
        // activity is then finished.
        if (TextUtils.isEmpty(content.gameUrl)) {
            CryptoUtil.showToast(content.getBaseContext(), R.string.toast_game_load_fail_msg);
            content.finish();
        } else {
            //来加载游戏网页
            content.commonWebView.loadUrl(content.gameUrl);
            //设置Web视图
            WebSettings webSettings = content.commonWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);//是否允许执行js代码
            webSettings.setDomStorageEnabled(true);//是否允许存储
            webSettings.setLoadWithOverviewMode(true);//加载html网页自适应屏幕
            //设置WebViewClient
            content.commonWebView.setWebViewClient(new GameWebViewClient(content));
        }
    }

    @Override
    public void onMessage(String message) {
        GameActivity content = (GameActivity) owner.owner.presenter.getView();
        CryptoUtil.showToast(content.getBaseContext(), R.string.toast_game_load_fail_msg);
        content.finish();
    }

    @Override
    public void onEmpty() {
        owner.owner.presenter.getView();
    }
}
