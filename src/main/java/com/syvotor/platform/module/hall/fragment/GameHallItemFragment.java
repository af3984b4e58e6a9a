/*
 * Shows one tab's paged list of games for a label taken from the fragment's arguments. Each
 * request, whether from loadData, load-more or refresh, builds a HallListHolder around a
 * HallListPresenter over the ShareTask presenter and wraps it in HallListCallback and
 * HomeGameCallback. It then signs the shared request context with the label and subscribes to
 * queryGameHall for a page of 10. Refresh restarts at page 1, and load-more advances the page
 * until the offset reaches total.
 */
package com.syvotor.platform.module.hall.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.game.hall.HallListCallback;
import app.game.hall.HallListHolder;
import app.game.hall.HallListPresenter;
import home.callbacks.HomeGameCallback;
import home.callbacks.RequestManager;
import app.http.ApiClient;
import app.task.share.ShareTask;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.adapter.GameItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏厅页面
 */
public class GameHallItemFragment extends BaseFragment {

    // Attribute Data

    public int page = 1;
    /**
     * Set from the "label" argument in initViews; a request sent before that uses 0.
     */
    public int labelId;
    /**
     * Compared with (page - 1) * 10 to decide whether load-more sends another request.
     */
    public int total;
    /**
     * Starts true and records which gesture last sent a request: true after refresh, false after
     * load-more.
     */
    public boolean refreshing = true;
    public final List<GameBean> games = new ArrayList<>();
    public GameItemAdapter adapter;

    // Attribute View

    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    @Override
    public BasePresenter createPresenter() {
        // loadData and both listeners cast presenter to ShareTask, so this must stay a ShareTask.
        return new ShareTask();
    }

    @Override
    public void loadData() {
        // 按标签分页请求，每页 10 条
        ShareTask task = (ShareTask) presenter;
        // The fields are copied into locals once, so the request uses the label and page as they
        // are now; page is 1 on the first load.
        int labelId = this.labelId;
        int page = this.page;
        HallListHolder holder = new HallListHolder(new HallListPresenter(task));
        HallListCallback callback = new HallListCallback(holder);
        RequestManager requestManager = RequestManager.getInstance();
        ApiClient apiClient = ApiClient.getInstance();
        HomeGameCallback gameCallback = new HomeGameCallback(requestManager, callback);
        // sign gets the label before apkInfo is read from the same shared request context for the
        // query.
        apiClient.requestContext.sign(labelId);
        // The 10 is the page size that the load-more check multiplies by.
        apiClient.subscribe(ApiClient.apiService.queryGameHall(apiClient.requestContext.apkInfo, labelId, page, 10), gameCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_smart_refresh;
    }

    @Override
    public void initViews() {
        // getArguments() must return a bundle here; a bundle without "label" yields 0.
        labelId = getArguments().getInt("label", 0);
        // The adapter gets this fragment's games list, the same final list instance.
        adapter = new GameItemAdapter(activity, games, new LinearLayoutHelper());
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commonRecycler.setAdapter(adapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the check. With total 25, pages 2 and 3 are requested
                // (10, 20 < 25) and page 4 is not (30 ≥ 25), which calls setNoMoreData(true) and sends no request. The
                // page stays advanced until a refresh resets it.
                page++;
                refreshing = false;
                if ((page - 1) * 10 < total) {
                    ShareTask task = (ShareTask) presenter;
                    int labelId = GameHallItemFragment.this.labelId;
                    // This local shadows the field and holds the already advanced value, so the
                    // first load-more asks for page 2.
                    int page = GameHallItemFragment.this.page;
                    HallListHolder holder = new HallListHolder(new HallListPresenter(task));
                    HallListCallback callback = new HallListCallback(holder);
                    RequestManager requestManager = RequestManager.getInstance();
                    ApiClient apiClient = ApiClient.getInstance();
                    HomeGameCallback gameCallback = new HomeGameCallback(requestManager, callback);
                    apiClient.requestContext.sign(labelId);
                    apiClient.subscribe(ApiClient.apiService.queryGameHall(apiClient.requestContext.apkInfo, labelId, page, 10), gameCallback);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            // 重新从第一页加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset to 1 before the request below reads it; setNoMoreData(false) here is the
                // counterpart of the setNoMoreData(true) call in load-more.
                page = 1;
                refreshing = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                ShareTask task = (ShareTask) presenter;
                int labelId = GameHallItemFragment.this.labelId;
                // This reads the 1 set just above, so a refresh always restarts from the first
                // page with the current label.
                int page = GameHallItemFragment.this.page;
                HallListHolder holder = new HallListHolder(new HallListPresenter(task));
                HallListCallback callback = new HallListCallback(holder);
                RequestManager requestManager = RequestManager.getInstance();
                ApiClient apiClient = ApiClient.getInstance();
                HomeGameCallback gameCallback = new HomeGameCallback(requestManager, callback);
                apiClient.requestContext.sign(labelId);
                apiClient.subscribe(ApiClient.apiService.queryGameHall(apiClient.requestContext.apkInfo, labelId, page, 10), gameCallback);
            }
        });
    }
}
