/*
 * Shows details for the game id given in the "gid" extra. initViews builds a tab pager with one
 * page per title from a string array and leaves the enter button unclickable. onVisible signs the
 * shared request context with the game id, then queries game details, which pass through
 * GameDataCallback into GameDetailsCallback and its holder. When a new intent reaches an existing
 * instance, onNewIntent replaces gameId and posts a TaskEvent that carries the new id. It does not
 * repeat the details request itself.
 */
package com.syvotor.platform.module.game.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.widget.LabelView;
import com.flyco.tablayout.SlidingTabLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.game.news.GameDetailsCallback;
import app.game.news.GameDetailsHolder;
import app.game.news.GameDetailsPresenter;
import app.game.net.GameDataCallback;
import app.http.ApiClient;
import app.task.content.ContentRankTask;
import app.ui.event.TaskEvent;
import app.ui.game.listener.GameDetailsClickListener;
import app.ui.game.pager.GameDetailsPagerAdapter;

import b.v.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class GameDetailsActivity
        extends MvpActivity {
    /**
     * Created in initViews with the current game id.
     */
    public GameDetailsPagerAdapter pagerAdapter;
    /**
     * Drives both the page count and the tab labels, so the two always agree in number.
     */
    public String[] tabTitles;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.sliding_tab)
    public SlidingTabLayout slidingTab;
    @BindView(R.id.game_trip)
    public ImageView gameTrip;
    @BindView(R.id.game_avatar)
    public ImageView gameAvatar;
    @BindView(R.id.game_title)
    public TextView gameTitle;
    @BindView(R.id.game_type)
    public TextView gameType;
    @BindView(R.id.game_enter)
    public TextView gameEnter;
    @BindView(R.id.game_label)
    public LabelView gameLabel;
    public String gameId;
    public GameBean gameInfo;

    @Override
    public void initViews() {
        gameId = getIntent().getStringExtra("gid");
        tabTitles = AppUtils.getStringArray(getBaseContext(), R.array.Game_Details_Title);
        gameEnter.setOnClickListener(new GameDetailsClickListener(this));
        // The page count equals the title count: for three titles the adapter gets 3.
        pagerAdapter = new GameDetailsPagerAdapter(getSupportFragmentManager(), tabTitles.length, gameId);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive off screen: with 3 pages, all
        // stay built while any one is shown.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        // Tab labels come from the same array, so each label lines up with a page.
        slidingTab.setViewPager(viewPager, tabTitles);
        slidingTab.setCurrentTab(0);
        gameEnter.setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_details;
    }

    @Override
    public void onVisible() {
        // Valid because createPresenter returns a ContentRankTask.
        GameDetailsPresenter detailsPresenter = new GameDetailsPresenter((ContentRankTask) presenter);
        GameDetailsHolder detailsHolder = new GameDetailsHolder(detailsPresenter);
        ApiClient apiClient = ApiClient.getInstance();
        // The callback is given the presenter's repository, so results go into the same repository
        // the holder's presenter uses.
        GameDataCallback gameCallback = new GameDataCallback(detailsPresenter.repository, new GameDetailsCallback(detailsHolder));
        // Signing happens on the shared requestContext before the query reads its apkInfo.
        apiClient.requestContext.signRequest(gameId);
        apiClient.subscribe(ApiClient.apiService.queryGameDetails(apiClient.requestContext.apkInfo, gameId), gameCallback);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContentRankTask();
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, AppUtils.getString(getBaseContext(), R.string.game_details_toolbar), Gravity.CENTER);
    }

    //页面复用时，接收新的游戏ID并通知刷新
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later code in this activity that reads gameId gets the new id from here on.
        gameId = intent.getStringExtra("gid");
        // The new id travels in the event's label, so receivers get it from the event instead of
        // this activity.
        TaskEvent refreshTaskEvent = new TaskEvent(8);
        refreshTaskEvent.label = gameId;
        EventBus.getDefault().post(refreshTaskEvent);
    }
}
