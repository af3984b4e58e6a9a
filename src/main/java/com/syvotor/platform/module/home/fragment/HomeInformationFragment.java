/*
 * Shows a pull-to-refresh, page-by-page list of information items, fed by InformationItemAdapter
 * over the informations list. loadData asks for the label list through an InformationModel chain.
 * Refresh and load-more each build a fresh chain and subscribe a queryHomeInformation request for
 * ten items in the current category. The page, isRefreshing and totalCount fields carry paging
 * state between those calls.
 */
package com.syvotor.platform.module.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.common.adapter.InformationItemAdapter;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.home.trade.InformationLabelCallback;
import app.home.trade.InformationListCallback;
import app.home.trade.InformationModel;
import app.home.trade.InformationModelHolder;
import app.home.api.DataSource;
import app.home.api.LabelDetailObserver;
import app.home.api.InformationListObserver;
import app.http.ApiClient;
import app.task.stats.StatsDetailTask;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class HomeInformationFragment extends BaseFragment {

    public final int[] labelDrawables = {
            R.drawable.label_blue_full_shape,
            R.drawable.label_grey_line_shape,
    };
    /**
     * Shared with the adapter, so any update must change this list in place and then notify the
     * adapter.
     */
    public final List<InformationBean> informations = new ArrayList<>();
    public int page = 1;
    /**
     * Category used to sign and query each page; it starts at 0 because it has no initializer.
     */
    public int categoryId;
    /**
     * Total number of items, compared with (page - 1) * 10 on load-more to decide whether another
     * page exists.
     */
    public int totalCount;
    /**
     * Set true by refresh and false by load-more, telling the list callback whether results
     * replace or extend the list.
     */
    public boolean isRefreshing = true;
    public List<LabelBean> labels = new ArrayList<>();
    public InformationItemAdapter adapter;
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    @BindView(R.id.common_label)
    public LabelView commonLabel;

    @Override
    public void loadData() {
        StatsDetailTask task = (StatsDetailTask) presenter;
        InformationModel model = new InformationModel(task);
        InformationModelHolder holder = new InformationModelHolder(model);
        // The repository comes from the model so the observer and callback share the same model
        // chain.
        DataSource api = model.repository;
        InformationLabelCallback callback = new InformationLabelCallback(holder);
        // The label request is the only fetch in loadData; list pages are requested only by
        // refresh and load-more.
        ApiClient.getInstance().getHomeLabels(2, new LabelDetailObserver(api, callback));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_label_refresh;
    }

    @Override
    public void initViews() {
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new InformationItemAdapter(activity, informations);
        commonRecycler.setAdapter(adapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                isRefreshing = false;
                // With totalCount 25, pages 2 and 3 are requested and page 4 is not. page keeps
                // rising on each call until a refresh.
                if ((page - 1) * 10 < totalCount) {
                    StatsDetailTask task = (StatsDetailTask) presenter;
                    InformationModel model = new InformationModel(task);
                    InformationModelHolder holder = new InformationModelHolder(model);
                    DataSource api = model.repository;
                    InformationListCallback callback = new InformationListCallback(holder);
                    ApiClient client = ApiClient.getInstance();
                    InformationListObserver observer = new InformationListObserver(api, callback);
                    // The context is signed with the current category before apkInfo is read, so
                    // each page request is signed on its own.
                    client.requestContext.sign(categoryId);
                    // Page size 10 matches the factor in the page check; changing one without the
                    // other breaks the stop condition.
                    client.subscribe(ApiClient.apiService.queryHomeInformation(client.requestContext.apkInfo, categoryId, page, 10),
                            observer);
                } else {
                    SmartRefreshLayout refresh = (SmartRefreshLayout) refreshLayout;
                    refresh.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets page to 1 and clears no-more-data so that load-more can run again
                // after the end was reached.
                page = 1;
                isRefreshing = true;
                SmartRefreshLayout refresh = (SmartRefreshLayout) refreshLayout;
                refresh.setNoMoreData(false);
                StatsDetailTask task = (StatsDetailTask) presenter;
                InformationModel model = new InformationModel(task);
                InformationModelHolder holder = new InformationModelHolder(model);
                DataSource api = model.repository;
                InformationListCallback callback = new InformationListCallback(holder);
                ApiClient client = ApiClient.getInstance();
                InformationListObserver observer = new InformationListObserver(api, callback);
                client.requestContext.sign(categoryId);
                client.subscribe(ApiClient.apiService.queryHomeInformation(client.requestContext.apkInfo, categoryId, page, 10),
                        observer);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Supplies the presenter that loadData and both refresh paths cast to StatsDetailTask.
        return new StatsDetailTask();
    }

}
