/*
 * Shows the home recommend tab in one RecyclerView with pull-to-refresh and load-more: a paged
 * game list, then a header, then a four-column grid of recommended games. loadData sends two
 * requests, one for page pageIndex of the recommend list and one for the demo games. onRefresh
 * resets to page 1 and resends the list request. onLoadMore advances the page and sends the next
 * request unless totalCount shows the rows are used up. Each request wraps the presenter, cast to
 * StatsRankTask, in a RecommendModel and a RecommendModelHolder, pairs a callback with the
 * BannerApi singleton in a GameDetailObserver, and subscribes that observer through ApiClient.
 */
package com.syvotor.platform.module.home.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.adapter.GameItemAdapter;
import com.syvotor.platform.module.home.adapter.RecommendDemoHeaderAdapter;
import com.syvotor.platform.module.home.adapter.RecommendGameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.home.trade.RecommendModelHolder;
import app.home.trade.RecommendGameCallback;
import app.home.trade.RecommendListCallback;
import app.home.trade.RecommendModel;
import app.home.api.GameDetailObserver;
import app.home.api.BannerApi;
import app.task.stats.StatsRankTask;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页-推荐
 */
public class HomeRecommendFragment extends BaseFragment {
    /**
     * The generated binding fills this from the common_smart_refresh layout; it is null before
     * binding and after unbind.
     */
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /**
     * The adapters and the DelegateAdapter are created in initViews, so they are null until it has
     * run.
     */
    public GameItemAdapter gameItemAdapter;
    public RecommendGameAdapter recommendGameAdapter;
    public DelegateAdapter delegateAdapter;
    /**
     * The page number sent with each list request, starting at 1; onRefresh resets it and
     * onLoadMore increments it.
     */
    public int pageIndex = 1;
    /**
     * Set to true for the page-1 requests from onRefresh and false once onLoadMore runs.
     */
    public boolean refreshing = true;
    /**
     * The total number of recommend rows; onLoadMore treats (pageIndex - 1) * 10 at or above this
     * value as the end of the data.
     */
    public int totalCount;

    /**
     * gameList backs the linear section and recommendList backs the grid section; initViews hands
     * both lists to their adapters.
     */
    public List<GameBean> gameList = new ArrayList<>();
    public List<GameBean> recommendList = new ArrayList<>();

    @Override
    public void loadData() {
        // 推荐列表（分页）
        StatsRankTask listTask = (StatsRankTask) presenter;
        // This throws NullPointerException if presenter is null, and the cast above throws
        // ClassCastException if presenter is not a StatsRankTask, the type createPresenter
        // returns.
        Objects.requireNonNull(listTask);
        // The page is copied here, so the call carries the value pageIndex had when the request
        // was built.
        int page = pageIndex;
        RecommendModel listHolder = new RecommendModel(listTask);
        RecommendModelHolder listWrapper = new RecommendModelHolder(listHolder);
        BannerApi listRepository = BannerApi.getInstance();
        RecommendListCallback listCallback = new RecommendListCallback(listWrapper);
        Objects.requireNonNull(listRepository);
        ApiClient listClient = ApiClient.getInstance();
        GameDetailObserver listObserver = new GameDetailObserver(listRepository, listCallback);
        // signRequest runs before apkInfo is read into the call, the same order every request in
        // this class uses. The 10 below is the page size that onLoadMore's (pageIndex - 1) * 10
        // check assumes, so both must change together.
        listClient.requestContext.signRequest("");
        listClient.subscribe(ApiClient.apiService.queryHomeRecommend(listClient.requestContext.apkInfo, page, 10), listObserver);

        // 推荐游戏
        StatsRankTask gameTask = (StatsRankTask) presenter;
        Objects.requireNonNull(gameTask);
        RecommendModel gameHolder = new RecommendModel(gameTask);
        RecommendModelHolder gameWrapper = new RecommendModelHolder(gameHolder);
        BannerApi gameRepository = BannerApi.getInstance();
        RecommendGameCallback gameCallback = new RecommendGameCallback(gameWrapper);
        Objects.requireNonNull(gameRepository);
        ApiClient gameClient = ApiClient.getInstance();
        GameDetailObserver gameObserver = new GameDetailObserver(gameRepository, gameCallback);
        gameClient.requestContext.signRequest("");
        // The demo request takes no page, and only loadData sends it; onRefresh and onLoadMore
        // never repeat it.
        gameClient.subscribe(ApiClient.apiService.queryHomeDemo(gameClient.requestContext.apkInfo), gameObserver);
    }

    @Override
    public void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Each sub-adapter gets its own LayoutHelper: the game list shows as a single column and
        // recommended games show in rows of 4.
        gameItemAdapter = new GameItemAdapter(activity, gameList, new LinearLayoutHelper());
        recommendGameAdapter = new RecommendGameAdapter(activity, recommendList, new GridLayoutHelper(4));

        // DelegateAdapter lays out its sub-adapters in the order they are added, so the game list
        // comes first, then the demo header, then the grid.
        delegateAdapter.addAdapter(gameItemAdapter);
        delegateAdapter.addAdapter(new RecommendDemoHeaderAdapter(activity, new LinearLayoutHelper()));
        delegateAdapter.addAdapter(recommendGameAdapter);
        commonRecycler.setLayoutManager(layoutManager);
        commonRecycler.setAdapter(delegateAdapter);

        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing the no-more-data flag lets load-more work
                // again after an earlier end of data.
                pageIndex = 1;
                refreshing = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                StatsRankTask listTask = (StatsRankTask) presenter;
                Objects.requireNonNull(listTask);
                int page = pageIndex;
                RecommendModel listHolder = new RecommendModel(listTask);
                RecommendModelHolder listWrapper = new RecommendModelHolder(listHolder);
                BannerApi listRepository = BannerApi.getInstance();
                RecommendListCallback listCallback = new RecommendListCallback(listWrapper);
                Objects.requireNonNull(listRepository);
                ApiClient listClient = ApiClient.getInstance();
                GameDetailObserver listObserver = new GameDetailObserver(listRepository, listCallback);
                listClient.requestContext.signRequest("");
                listClient.subscribe(ApiClient.apiService.queryHomeRecommend(listClient.requestContext.apkInfo, page, 10), listObserver);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the check. With totalCount 25, page 3 starts at row
                // 21, so it loads. Page 4 would start at 31 and no request is sent. While
                // totalCount is still 0, every load-more skips the request.
                pageIndex++;
                refreshing = false;
                // pageIndex stays advanced even when no request is sent; only onRefresh sets it
                // back to 1.
                if ((pageIndex - 1) * 10 >= totalCount) {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                } else {
                    StatsRankTask listTask = (StatsRankTask) presenter;
                    Objects.requireNonNull(listTask);
                    int page = pageIndex;
                    RecommendModel listHolder = new RecommendModel(listTask);
                    RecommendModelHolder listWrapper = new RecommendModelHolder(listHolder);
                    BannerApi listRepository = BannerApi.getInstance();
                    RecommendListCallback listCallback = new RecommendListCallback(listWrapper);
                    Objects.requireNonNull(listRepository);
                    ApiClient listClient = ApiClient.getInstance();
                    GameDetailObserver listObserver = new GameDetailObserver(listRepository, listCallback);
                    listClient.requestContext.signRequest("");
                    listClient.subscribe(ApiClient.apiService.queryHomeRecommend(listClient.requestContext.apkInfo, page, 10), listObserver);
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Keep this type in step with the StatsRankTask casts in loadData and both listeners.
        return new StatsRankTask();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain common_refresh and common_recycler, because the generated
        // binding requires both.
        return R.layout.common_smart_refresh;
    }
}
