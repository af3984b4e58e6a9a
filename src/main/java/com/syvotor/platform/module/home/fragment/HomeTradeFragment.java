/*
 * Shows the home trade tab: a label bar, a search box with a sell button, and a paged trade list
 * with pull-to-refresh and load-more. loadData only requests the type-3 labels. The search button,
 * onRefresh and onLoadMore request the trade list, each with the current tradeType, keyword and
 * pageNo. Each list request wraps the presenter, cast to StatsExportTask, in a TradeListPresenter
 * and a TradePresenterHolder, and pairs a TradeListCallback with the TradeApi singleton in a
 * TradeSummaryRequest. It then signs the request with the type and keyword and subscribes it
 * through ApiClient. The click handler and both listeners share the paging state held in the
 * fields.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.module.common.adapter.TradeItemAdapter;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.home.trade.TradeListPresenter;
import app.home.trade.TradeLabelCallback;
import app.home.trade.TradeListCallback;
import app.home.trade.TradePresenterHolder;
import app.trade.role.request.LabelListRequest;
import app.trade.role.request.TradeSummaryRequest;
import app.home.api.TradeApi;
import app.task.stats.StatsExportTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页-交易
 */
public class HomeTradeFragment extends BaseFragment {
    @BindView(R.id.trade_edit)
    public EditText tradeEdit;
    /**
     * The generated binding sends clicks on both ids here through a debouncing listener. The
     * switch chooses the action by view id, and any other id does nothing.
     */
    @OnClick({R.id.trade_sell, R.id.trade_search})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.trade_sell:
                navigateTo(TradeEditorActivity.class);
                break;
            case R.id.trade_search: {
                // A search starts over at page 1 with the typed text. The keyword field keeps that
                // text, so later refresh and load-more calls reuse it until the next search.
                keyword = tradeEdit.getText().toString();
                refreshing = true;
                pageNo = 1;
                StatsExportTask exportTask = (StatsExportTask) presenter;
                Objects.requireNonNull(exportTask);
                // These locals take the field values at the moment of the click, and the request
                // carries them.
                int type = tradeType;
                String word = keyword;
                int page = pageNo;
                TradeListPresenter holder = new TradeListPresenter(exportTask);
                TradePresenterHolder wrapper = new TradePresenterHolder(holder);
                TradeApi repository = TradeApi.getInstance();
                TradeListCallback listCallback = new TradeListCallback(wrapper);
                Objects.requireNonNull(repository);
                ApiClient client = ApiClient.getInstance();
                TradeSummaryRequest listObserver = new TradeSummaryRequest(repository, listCallback);
                // signRequest runs before apkInfo is read for the call. Its input is type and word
                // joined as text, so type 0 with "abc" gives "0abc". The 10 is the page size that
                // onLoadMore's check assumes.
                client.requestContext.signRequest(type + word);
                client.subscribe(ApiClient.apiService.queryHomeTrade(client.requestContext.apkInfo, type, word, page, 10), listObserver);
                break;
            }
            default:
                break;
        }
    }

    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    @BindView(R.id.common_label)
    public LabelView commonLabel;
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;

    public TradeItemAdapter tradeItemAdapter;

    /**
     * tradeType starts at 0 and is sent with every list request and its signature.
     */
    public int tradeType = 0;
    /**
     * keyword stays null until the first search, so refresh and load-more requests sent before
     * then pass null as the search word.
     */
    public String keyword;
    /**
     * Set to true for page-1 requests from a search or onRefresh, and false after onLoadMore.
     */
    public boolean refreshing = true;
    /**
     * The total number of trade rows; onLoadMore ends paging once (pageNo - 1) * 10 reaches it.
     * For example, with 25 rows, page 4 sends nothing.
     */
    public int totalCount = 0;
    public int pageNo = 1;

    /**
     * These fields are final, so they always refer to the lists first created; initViews passes
     * tradeList to TradeItemAdapter.
     */
    public final List<LabelBean> labelList = new ArrayList<>();
    public final List<TradeBean> tradeList = new ArrayList<>();
    public final int[] labelColors = new int[]{R.drawable.label_orange_full_shape, R.drawable.label_grey_line_shape};

    @Override
    public void loadData() {
        // 标签类型 3
        StatsExportTask exportTask = (StatsExportTask) presenter;
        // This throws if presenter is null, and the cast fails if presenter is not the
        // StatsExportTask type that createPresenter returns.
        Objects.requireNonNull(exportTask);
        TradeListPresenter holder = new TradeListPresenter(exportTask);
        TradePresenterHolder wrapper = new TradePresenterHolder(holder);
        TradeApi repository = TradeApi.getInstance();
        TradeLabelCallback labelCallback = new TradeLabelCallback(wrapper);
        Objects.requireNonNull(repository);
        // Unlike the list requests, this goes through ApiClient.getHomeLabels with label type 3,
        // and no signRequest call is made here.
        ApiClient.getInstance().getHomeLabels(3, new LabelListRequest(repository, labelCallback));
    }

    @Override
    public void initViews() {
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 with the current keyword and clearing no-more-data
                // re-enables load-more after an earlier end.
                pageNo = 1;
                refreshing = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                StatsExportTask exportTask = (StatsExportTask) presenter;
                Objects.requireNonNull(exportTask);
                int type = tradeType;
                String word = keyword;
                int page = pageNo;
                TradeListPresenter holder = new TradeListPresenter(exportTask);
                TradePresenterHolder wrapper = new TradePresenterHolder(holder);
                TradeApi repository = TradeApi.getInstance();
                TradeListCallback listCallback = new TradeListCallback(wrapper);
                Objects.requireNonNull(repository);
                ApiClient client = ApiClient.getInstance();
                TradeSummaryRequest listObserver = new TradeSummaryRequest(repository, listCallback);
                // While keyword is still null, string concatenation gives "0null" as the signature
                // input for type 0.
                client.requestContext.signRequest(type + word);
                client.subscribe(ApiClient.apiService.queryHomeTrade(client.requestContext.apkInfo, type, word, page, 10), listObserver);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the check. With totalCount 25, page 3 loads (its first
                // row, 21, exists) and page 4 does not. While totalCount is 0, every load-more
                // skips the request.
                pageNo++;
                refreshing = false;
                // pageNo stays advanced even when no request is sent; only onRefresh and a search
                // reset it to 1.
                if ((pageNo - 1) * 10 >= totalCount) {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                } else {
                    StatsExportTask exportTask = (StatsExportTask) presenter;
                    Objects.requireNonNull(exportTask);
                    int type = tradeType;
                    String word = keyword;
                    int page = pageNo;
                    TradeListPresenter holder = new TradeListPresenter(exportTask);
                    TradePresenterHolder wrapper = new TradePresenterHolder(holder);
                    TradeApi repository = TradeApi.getInstance();
                    TradeListCallback listCallback = new TradeListCallback(wrapper);
                    Objects.requireNonNull(repository);
                    ApiClient client = ApiClient.getInstance();
                    TradeSummaryRequest listObserver = new TradeSummaryRequest(repository, listCallback);
                    client.requestContext.signRequest(type + word);
                    client.subscribe(ApiClient.apiService.queryHomeTrade(client.requestContext.apkInfo, type, word, page, 10), listObserver);
                }
            }
        });

        // TradeItemAdapter receives the shared tradeList, and a LinearLayoutManager shows it as a
        // single column.
        tradeItemAdapter = new TradeItemAdapter(activity, tradeList);
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commonRecycler.setAdapter(tradeItemAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // This type must stay StatsExportTask to match the casts in loadData, onClicked and both
        // listeners.
        return new StatsExportTask();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain trade_edit, trade_sell, trade_search, common_recycler,
        // common_label and common_refresh, because the generated binding requires all of them.
        return R.layout.fragment_home_trade;
    }
}
