/*
 * Shows a game in a full-screen WebView for the game id passed as the "gid" extra. initViews sends
 * a logged-out user to the login screen, stores the game and user ids and hides the navigation
 * bar. onVisible reads those ids to build a presenter, holder and callback chain, signs the
 * request context and subscribes to the game address query. The lifecycle overrides pause and
 * resume the WebView and switch JavaScript off in onStop and back on in onResume. onDestroy tears
 * the WebView down and nulls the field.
 */
package com.syvotor.platform.module.game.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.LoginActivity;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.game.news.GameActivityCallback;
import app.game.news.GameActivityHolder;
import app.game.news.GameActivityPresenter;
import app.game.net.CallbackSingleton;
import app.game.net.GameDataPlainCallback;
import app.http.ApiClient;
import app.task.content.ContentFeedTask;
import app.util.StringUtils;

import b.v.AppUtils;

/**
 * 游戏页面
 */
public class GameActivity extends MvpActivity {
    @BindView(R.id.common_webView)
    public WebView commonWebView;
    @BindView(R.id.common_logo)
    public ImageView commonLogo;
    /**
     * Set in initViews and read in onVisible when the address request is built.
     */
    public String gameId, userId, gameUrl;

    @Override
    public void initViews() {
        // Launching login does not end this method; the ids below are still read.
        if (!AppUtils.isLogin()) {
            navigateToWithInt(LoginActivity.class, "game_login_state", 1);
        }
        gameId = getIntent().getStringExtra("gid");//获取连接参数
        userId = AppUtils.getUserId();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//沉浸式隐藏导航栏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void onVisible() {
        // The cast holds because createPresenter returns a ContentFeedTask; returning another
        // presenter type there would break this line.
        GameActivityPresenter gamePresenter = new GameActivityPresenter((ContentFeedTask) presenter);
        GameActivityHolder gameHolder = new GameActivityHolder(gamePresenter);
        CallbackSingleton callbackSingleton = CallbackSingleton.getInstance();
        GameDataPlainCallback plainCallback = new GameDataPlainCallback(callbackSingleton, new GameActivityCallback(gameHolder));
        ApiClient apiClient = ApiClient.getInstance();
        // Runs on the shared requestContext before its apkInfo is read for the query on the next
        // line.
        StringUtils.signRequest(userId, gameId, apiClient.requestContext);
        apiClient.subscribe(ApiClient.apiService.queryGameAddress(apiClient.requestContext.apkInfo, userId, gameId), plainCallback);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContentFeedTask();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy lets this check skip teardown if onDestroy runs twice.
        if (commonWebView != null) {
            commonWebView.setVisibility(View.GONE);
            commonWebView.clearCache(true);//清除网页访问留下的缓存
            commonWebView.clearHistory();//清除当前webview访问的历史记录
            commonWebView.destroy();
            commonWebView = null;
        }
        super.onDestroy();
    }

    //暂停时，暂停WebView
    @Override
    public void onPause() {
        super.onPause();
        commonWebView.onPause();
    }

    //重新进入时，启用JS并恢复WebView
    @Override
    public void onResume() {
        super.onResume();
        // onStop turns JavaScript off, so it has to be turned back on each time the page returns.
        commonWebView.getSettings().setJavaScriptEnabled(true);
        commonWebView.onResume();
    }

    //停止时，禁用JS
    @Override
    public void onStop() {
        super.onStop();
        commonWebView.getSettings().setJavaScriptEnabled(false);
    }
}
