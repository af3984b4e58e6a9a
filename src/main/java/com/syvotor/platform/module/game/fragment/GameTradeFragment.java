/*
 * Shows a game's trades in a pull-to-refresh list, ten per page. loadData, the refresh and
 * load-more listeners and updateData each wrap the shared presenter in a new TradePresenter,
 * TradeHolder and TradeCallback chain, pass it with the TradeApi singleton to a
 * TradeSummaryRequest, and subscribe that to queryGameTrade for gameId and page. The fields page,
 * isRefresh and totalCount are shared by these paths, and trades is the list the adapter draws. A
 * type-8 TaskEvent changes the game, clears the list and reloads from page 1.
 */
package com.syvotor.platform.module.game.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.game.news.TradeCallback;
import app.game.news.TradeHolder;
import app.game.news.TradePresenter;
import app.home.api.TradeApi;
import app.trade.role.request.TradeSummaryRequest;
import app.task.content.ContentBannerTask;
import app.ui.event.TaskEvent;
import app.listener.news.TradeItemClickListener;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.module.common.adapter.TradeItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initViews sets gameId, so loadData needs it to have run first, or the query carries a null id.
 */
public class GameTradeFragment
        extends BaseFragment {

    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /**
     * Holds the trades list itself; changes to it reach the screen through notifyDataSetChanged.
     */
    public TradeItemAdapter adapter;

    /**
     * Starts as the "gid" argument and changes to the label of each type-8 TaskEvent.
     */
    public String gameId;
    /**
     * Caps load-more: page n is requested only while (n-1)*10 < totalCount, and at 0 no later page
     * is requested.
     */
    public int totalCount;
    /**
     * 1-based; page n holds rows (n-1)*10+1 to n*10.
     */
    public int page = 1;
    /**
     * Set true when a refresh starts and false when a load-more starts.
     */
    public boolean isRefresh = true;
    /**
     * Final and cleared in place, so the adapter always holds the list being shown.
     */
    public final List<TradeBean> trades = new ArrayList<>();

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // The request paths cast presenter to ContentBannerTask, so this return type must match.
        return new ContentBannerTask();
    }

    @Override
    public void loadData() {
        // Requests one page of 10 trades for the current game.
        ContentBannerTask tradePresenter = (ContentBannerTask) presenter;
        // A new chain is built per request; the presenter, TradeApi and ApiClient are the only
        // shared parts.
        TradePresenter model = new TradePresenter(tradePresenter);
        TradeHolder holder = new TradeHolder(model);
        TradeApi api = TradeApi.getInstance();
        TradeCallback callback = new TradeCallback(holder);
        ApiClient apiClient = ApiClient.getInstance();
        TradeSummaryRequest observer = new TradeSummaryRequest(api, callback);
        // Called with the same gameId the query sends, before apkInfo is read into the call, in
        // every request path.
        apiClient.requestContext.signRequest(gameId);
        apiClient.subscribe(ApiClient.apiService.queryGameTrade(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
    }

    @Override
    public void initViews() {
        // Paired with unregister in onDestroy; a second register of the same subscriber makes
        // EventBus throw.
        EventBus.getDefault().register(this);

        // Throws when there is no argument bundle, as getArguments() then returns null.
        gameId = getArguments().getString("gid");

        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TradeItemAdapter(activity, trades);
        commonRecycler.setAdapter(adapter);

        // Refresh resets to page 1; load-more advances the same page field by one.
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check. With totalCount 35, page 4 (rows 31-35)
                // is requested and page 5 is not.
                page += 1;
                isRefresh = false;
                // If this fails, page stays advanced and no-more-data is set until a refresh or
                // game switch resets both.
                if ((page - 1) * 10 < totalCount) {
                    ContentBannerTask tradePresenter = (ContentBannerTask) presenter;
                    TradePresenter model = new TradePresenter(tradePresenter);
                    TradeHolder holder = new TradeHolder(model);
                    TradeApi api = TradeApi.getInstance();
                    TradeCallback callback = new TradeCallback(holder);
                    ApiClient apiClient = ApiClient.getInstance();
                    TradeSummaryRequest observer = new TradeSummaryRequest(api, callback);
                    apiClient.requestContext.signRequest(gameId);
                    apiClient.subscribe(ApiClient.apiService.queryGameTrade(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page reset first, the query asks for rows 1-10; clearing no-more-data lets
                // load-more run again.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                ContentBannerTask tradePresenter = (ContentBannerTask) presenter;
                TradePresenter model = new TradePresenter(tradePresenter);
                TradeHolder holder = new TradeHolder(model);
                TradeApi api = TradeApi.getInstance();
                TradeCallback callback = new TradeCallback(holder);
                ApiClient apiClient = ApiClient.getInstance();
                TradeSummaryRequest observer = new TradeSummaryRequest(api, callback);
                apiClient.requestContext.signRequest(gameId);
                apiClient.subscribe(ApiClient.apiService.queryGameTrade(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
            }
        });
        // The listener is given the fragment, so item clicks are handled outside this class.
        adapter.listener = new TradeItemClickListener(this);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops TaskEvent delivery so updateData cannot reach destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // Must define common_refresh and common_recycler, which the view binding requires.
        return R.layout.common_smart_refresh;
    }



    /**
     * Runs on the main thread, so views are changed directly. Only type 8 acts, and its label
     * becomes the game id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskEvent msg) {
        if (msg.type == 8) {
            gameId = msg.label;
            // Clearing before the request removes the previous game's rows at once;
            // setNoMoreData(false) then reopens load-more for the new game.
            trades.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            commonRefresh.setNoMoreData(false);
            ContentBannerTask tradePresenter = (ContentBannerTask) presenter;
            TradePresenter model = new TradePresenter(tradePresenter);
            TradeHolder holder = new TradeHolder(model);
            TradeApi api = TradeApi.getInstance();
            TradeCallback callback = new TradeCallback(holder);
            ApiClient apiClient = ApiClient.getInstance();
            TradeSummaryRequest observer = new TradeSummaryRequest(api, callback);
            apiClient.requestContext.signRequest(gameId);
            apiClient.subscribe(ApiClient.apiService.queryGameTrade(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
        }
    }
}
