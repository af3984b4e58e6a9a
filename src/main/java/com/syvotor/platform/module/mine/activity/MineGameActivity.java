/*
 * Shows the signed-in user's games in a pull-to-refresh list, fetched ten at a time. Each request
 * follows the same chain: the presenter from createPresenter is cast back to DialogViewFactory and
 * wrapped in MineGamePresenter, MineGamePresenterHolder and MineGameListCallback, and
 * GameListCallback pairs that callback with the model's helper to observe the queryMineGame call
 * made through ApiClient. onVisible loads the page held in page, while the refresh layout's
 * listener first moves page and isRefresh and then sends the same request. userId is filled in
 * initViews, so a request sent before initViews runs would carry a null userId.
 */
package com.syvotor.platform.module.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.adapter.GameItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.game.net.CallbackSingleton;
import app.game.net.GameListCallback;
import app.mine.presenter.MineGamePresenterHolder;
import app.mine.presenter.MineGamePresenter;
import app.mine.presenter.MineGameListCallback;
import app.factory.views.DialogViewFactory;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MineGameActivity extends MvpActivity {

    /*-----组件 控件-----*/
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /*-----数据 变量-----*/
    public GameItemAdapter adapter;
    /**
     * Sent with every request; read from AppUtils in initViews.
     */
    public String userId;
    /**
     * One-based page index; onRefresh sets it back to 1 and onLoadMore adds one before checking
     * whether that page exists.
     */
    public int page = 1;
    /**
     * Compared with (page - 1) * 10 to decide whether another page is requested; while it is 0,
     * the first load-more marks the list as having no more data.
     */
    public int total;
    /**
     * True after onRefresh and false after onLoadMore, telling which of the two started the latest
     * request.
     */
    public boolean isRefresh = true;
    /**
     * Final, so the list handed to the adapter in initViews stays the same object for the life of
     * the activity.
     */
    public final List<GameBean> games = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    /**
     * Requests whatever page currently holds: 1 on first display, or the last page a load-more
     * reached.
     */
    @Override
    public void onVisible() {
        //请求我的游戏列表，每页10条
        DialogViewFactory gamePresenter = (DialogViewFactory) presenter;
        // The cast holds only while createPresenter returns a DialogViewFactory; changing that
        // type means changing this cast and the two in the refresh listener.
        MineGamePresenter model = new MineGamePresenter(gamePresenter);
        MineGamePresenterHolder listener = new MineGamePresenterHolder(model);
        // The observer's repository is taken from the helper field of the model built just above.
        CallbackSingleton repository = model.helper;
        MineGameListCallback resultListener = new MineGameListCallback(listener);
        ApiClient client = ApiClient.getInstance();
        GameListCallback observer = new GameListCallback(repository, resultListener);
        // signRequest runs on the shared requestContext with userId before that context's apkInfo
        // is read for the query; keep the two calls in this order.
        client.requestContext.signRequest(userId);
        // The page size 10 must match the 10 in the load-more check, or pages get skipped or
        // requested past the end.
        client.subscribe(ApiClient.apiService.queryMineGame(client.requestContext.apkInfo, userId, page, 10), observer);
    }

    @Override
    public BasePresenter createPresenter() {
        // This is the type that onVisible and both refresh callbacks cast presenter to.
        return new DialogViewFactory();
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(MineGameActivity.this, AppUtils.getString(getBaseContext(), R.string.mine_game_toolbar), 3);
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        // The adapter shares the games list and gets a vlayout LinearLayoutHelper, while the
        // RecyclerView itself uses a plain LinearLayoutManager.
        adapter = new GameItemAdapter(getBaseContext(), games, new LinearLayoutHelper());
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves before the check: with total 15, the first load-more makes page 2 and
                // requests it because 10 < 15; the next makes page 3, 20 < 15 fails, and the list
                // is marked as having no more data.
                page++;
                isRefresh = false;
                // With 10 per page, page 3 is requested only once total is above 20.
                if (((page - 1) * 10) < total) {
                    // Same request chain as onVisible, now sent with the advanced page.
                    DialogViewFactory gamePresenter = (DialogViewFactory) presenter;
                    MineGamePresenter model = new MineGamePresenter(gamePresenter);
                    MineGamePresenterHolder listener = new MineGamePresenterHolder(model);
                    CallbackSingleton repository = model.helper;
                    MineGameListCallback resultListener = new MineGameListCallback(listener);
                    ApiClient client = ApiClient.getInstance();
                    GameListCallback observer = new GameListCallback(repository, resultListener);
                    client.requestContext.signRequest(userId);
                    client.subscribe(ApiClient.apiService.queryMineGame(client.requestContext.apkInfo, userId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; the setNoMoreData(false) call below clears any
                // end-of-list state left by an earlier load-more, so loading more works again.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                DialogViewFactory gamePresenter = (DialogViewFactory) presenter;
                MineGamePresenter model = new MineGamePresenter(gamePresenter);
                MineGamePresenterHolder listener = new MineGamePresenterHolder(model);
                CallbackSingleton repository = model.helper;
                MineGameListCallback resultListener = new MineGameListCallback(listener);
                ApiClient client = ApiClient.getInstance();
                GameListCallback observer = new GameListCallback(repository, resultListener);
                client.requestContext.signRequest(userId);
                client.subscribe(ApiClient.apiService.queryMineGame(client.requestContext.apkInfo, userId, page, 10), observer);
            }
        });
    }

}
