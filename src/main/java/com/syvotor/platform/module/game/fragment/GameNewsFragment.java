/*
 * Shows a game's news in a pull-to-refresh list, ten items per page. loadData, the refresh and
 * load-more listeners and updateData each build a new chain of NewsPresenter, NewsHolder,
 * NewsCallback and GameInfoCallback, pair it with the CallbackSingleton instance, and subscribe it
 * to queryGameNews for gameId and page. The fields page, isRefresh and totalCount are shared by
 * these paths, and informations is the list the adapter draws. A type-8 TaskEvent switches the
 * game, empties the list and reloads page 1.
 */
package com.syvotor.platform.module.game.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.game.news.NewsCallback;
import app.game.news.NewsHolder;
import app.game.news.NewsPresenter;
import app.game.net.CallbackSingleton;
import app.game.net.GameInfoCallback;
import app.task.content.ContentChartTask;
import app.ui.event.TaskEvent;
import app.listener.news.NewsItemClickListener;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.module.common.adapter.InformationItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * gameId is only set in initViews, so loadData must run after initViews to query a non-null id.
 */
public class GameNewsFragment
        extends BaseFragment {

    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /**
     * Built over informations itself, so changing that list and then notifying the adapter updates
     * the screen.
     */
    public InformationItemAdapter adapter;

    /**
     * Comes from the "gid" argument and is later replaced by the label of type-8 TaskEvents.
     */
    public String gameId;
    /**
     * Load-more requests page n only while (n-1)*10 < totalCount; while it is 0, no page past the
     * first is requested.
     */
    public int totalCount;
    /**
     * 1-based page index; page 3 covers rows 21-30.
     */
    public int page = 1;
    /**
     * True once a refresh starts, false once a load-more starts.
     */
    public boolean isRefresh = true;
    /**
     * Cleared in place, never reassigned, so the adapter's reference stays the shown list.
     */
    public final List<InformationBean> informations = new ArrayList<>();

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Every request path casts presenter to ContentChartTask, so this must return that type.
        return new ContentChartTask();
    }

    @Override
    public void loadData() {
        // Requests one page of 10 news items for the current game.
        ContentChartTask newsPresenter = (ContentChartTask) presenter;
        // Each request wraps the shared presenter in a fresh chain; GameInfoCallback also takes
        // the CallbackSingleton instance.
        NewsPresenter model = new NewsPresenter(newsPresenter);
        NewsHolder holder = new NewsHolder(model);
        CallbackSingleton singleton = CallbackSingleton.getInstance();
        NewsCallback callback = new NewsCallback(holder);
        ApiClient apiClient = ApiClient.getInstance();
        GameInfoCallback observer = new GameInfoCallback(singleton, callback);
        // Given the same gameId the query carries, and called before apkInfo is read into the
        // call, as in every request path here.
        apiClient.requestContext.signRequest(gameId);
        apiClient.subscribe(ApiClient.apiService.queryGameNews(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
    }

    @Override
    public void initViews() {
        // Matched by unregister in onDestroy; registering the same subscriber twice makes EventBus
        // throw.
        EventBus.getDefault().register(this);

        // Throws if the fragment was created without an argument bundle, since getArguments() is
        // then null.
        gameId = getArguments().getString("gid");

        adapter = new InformationItemAdapter(activity, informations);
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commonRecycler.setAdapter(adapter);

        // Refresh restarts at page 1; load-more moves one page forward from the shared page field.
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check. With totalCount 15, page 2 (rows 11-15)
                // is requested and page 3 is not.
                page += 1;
                isRefresh = false;
                // On failure, page stays advanced and no-more-data is set; only onRefresh or
                // updateData resets page and clears that state.
                if ((page - 1) * 10 < totalCount) {
                    ContentChartTask newsPresenter = (ContentChartTask) presenter;
                    NewsPresenter model = new NewsPresenter(newsPresenter);
                    NewsHolder holder = new NewsHolder(model);
                    CallbackSingleton singleton = CallbackSingleton.getInstance();
                    NewsCallback callback = new NewsCallback(holder);
                    ApiClient apiClient = ApiClient.getInstance();
                    GameInfoCallback observer = new GameInfoCallback(singleton, callback);
                    apiClient.requestContext.signRequest(gameId);
                    apiClient.subscribe(ApiClient.apiService.queryGameNews(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page first makes the query ask for rows 1-10; clearing no-more-data
                // re-enables load-more.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                ContentChartTask newsPresenter = (ContentChartTask) presenter;
                NewsPresenter model = new NewsPresenter(newsPresenter);
                NewsHolder holder = new NewsHolder(model);
                CallbackSingleton singleton = CallbackSingleton.getInstance();
                NewsCallback callback = new NewsCallback(holder);
                ApiClient apiClient = ApiClient.getInstance();
                GameInfoCallback observer = new GameInfoCallback(singleton, callback);
                apiClient.requestContext.signRequest(gameId);
                apiClient.subscribe(ApiClient.apiService.queryGameNews(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
            }
        });
        // The listener gets the fragment itself, so item clicks are handled outside this class.
        adapter.listener = new NewsItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the fragment receives no TaskEvents, so updateData never reaches destroyed
        // views.
        EventBus.getDefault().unregister(this);
    }



    @Override
    public int getLayoutId() {
        // Must provide the common_refresh and common_recycler ids that the view binding looks up.
        return R.layout.common_smart_refresh;
    }

    /**
     * Delivered on the main thread, so views are updated directly. Type 8 alone triggers a game
     * switch, with the label as the new id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskEvent msg) {
        if (msg.type == 8) {
            gameId = msg.label;
            // Emptying the list before the request removes the old game's items at once, so none
            // show while page 1 loads.
            informations.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            commonRefresh.setNoMoreData(false);
            ContentChartTask newsPresenter = (ContentChartTask) presenter;
            NewsPresenter model = new NewsPresenter(newsPresenter);
            NewsHolder holder = new NewsHolder(model);
            CallbackSingleton singleton = CallbackSingleton.getInstance();
            NewsCallback callback = new NewsCallback(holder);
            ApiClient apiClient = ApiClient.getInstance();
            GameInfoCallback observer = new GameInfoCallback(singleton, callback);
            apiClient.requestContext.signRequest(gameId);
            apiClient.subscribe(ApiClient.apiService.queryGameNews(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
        }
    }
}
