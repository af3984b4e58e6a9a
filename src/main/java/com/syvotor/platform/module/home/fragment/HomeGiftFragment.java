/*
 * Shows a pull-to-refresh, page-by-page list of gifts backed by the gifts list and a
 * GiftItemAdapter. loadData asks for the label list and stores the user id in type, which the
 * later gift queries and receive requests use. Refresh and load-more each build a GiftModel chain
 * and subscribe a queryHomeGift request for ten items. The isRefreshing flag decides in
 * updateGiftList whether results replace the list or are appended. Tapping a gift either sends a
 * receive request or copies its code, depending on login and the gift's state.
 */
package com.syvotor.platform.module.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.common.adapter.GiftItemAdapter;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseRecyclerAdapter;
import app.home.trade.GiftLabelCallback;
import app.home.trade.GiftListCallback;
import app.home.trade.GiftModel;
import app.home.trade.GiftModelHolder;
import app.home.trade.GiftReceiveCallback;
import app.home.api.GiftApi;
import app.home.api.LabelListObserver;
import app.home.api.GiftListObserver;
import app.http.ApiClient;
import app.task.stats.StatsTask;
import app.util2.CryptoUtil;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class HomeGiftFragment extends BaseFragment {

    /**
     * Label data for this screen; the shown code creates the list but never reads or fills it.
     */
    public final List<LabelBean> labels = new ArrayList<>();
    /**
     * Shared with the adapter, so updateGiftList changes it in place and then notifies the adapter
     * instead of replacing it.
     */
    public final List<GiftBean> gifts = new ArrayList<>();
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    @BindView(R.id.common_label)
    public LabelView commonLabel;
    /**
     * Category sent with every gift query and used to sign the request; it stays 0 unless changed
     * elsewhere.
     */
    public int categoryId = 0;
    /**
     * The 1-based page of the last gift request; load-more raises it before deciding whether to
     * fetch.
     */
    public int page = 1;
    public String type;
    /**
     * Index of the gift whose receive request was sent last, kept so the reply can be matched to
     * that row.
     */
    public int clickedPosition;
    /**
     * Total number of gifts; load-more compares it with the page count to decide whether to fetch.
     */
    public int totalCount;
    /**
     * True for a first load or refresh, false after load-more, so updateGiftList replaces on
     * refresh and appends on load-more.
     */
    public boolean isRefreshing = true;
    public GiftItemAdapter adapter;

    public static void updateGiftList(HomeGiftFragment fragment, CommonBean bean) {
        // A refresh clears the list even when bean is null, so a failed refresh leaves an empty
        // list rather than stale rows.
        if (fragment.isRefreshing) {
            fragment.gifts.clear();
        }
        if (bean != null) {
            // A non-null bean must carry non-null data, since addAll is called on it directly.
            fragment.gifts.addAll(bean.getData());
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        StatsTask task = (StatsTask) presenter;
        GiftModel model = new GiftModel(task);
        GiftModelHolder holder = new GiftModelHolder(model);
        GiftApi api = GiftApi.getInstance();
        GiftLabelCallback callback = new GiftLabelCallback(holder);
        ApiClient.getInstance().getHomeLabels(1, new LabelListObserver(api, callback));
        // type holds the user id and is set after the label request is sent; it is read by the
        // gift queries and the receive request.
        type = AppUtils.getUserId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_label_refresh;
    }

    @Override
    public void initViews() {
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GiftItemAdapter(activity, gifts);
        adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A user who is not logged in only sees a toast; both the receive and copy paths
                // need a login.
                if (AppUtils.isLogin()) {
                    // A gift with state 2 is claimed with a receive request; any other state
                    // copies its existing code to the clipboard.
                    if (gifts.get(position).getGift_state() == 2) {
                        clickedPosition = position;
                        StatsTask task = (StatsTask) presenter;
                        GiftModel model = new GiftModel(task);
                        GiftModelHolder holder = new GiftModelHolder(model);
                        // The user id in type and the gift id identify the claim, and the result
                        // goes to GiftReceiveCallback.
                        GiftApi.getInstance().requestPage(type, gifts.get(position).getGift_id(),
                                new GiftReceiveCallback(holder));
                    } else {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", gifts.get(position).getGift_code()));
                        CryptoUtil.showToast(activity, R.string.toast_gift_copy_success_msg);
                    }
                } else {
                    CryptoUtil.showToast(activity, R.string.toast_gift_no_login_msg);
                }
            }
        };
        commonRecycler.setAdapter(adapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalCount 10, the first load-more sets page to 2, and since (2 - 1) * 10
                // is not below 10, no request is sent and no-more-data is set.
                page = page + 1;
                isRefreshing = false;
                // 判断总页数
                if ((page - 1) * 10 < totalCount) {
                    StatsTask task = (StatsTask) presenter;
                    GiftModel model = new GiftModel(task);
                    GiftModelHolder holder = new GiftModelHolder(model);
                    GiftApi api = GiftApi.getInstance();
                    GiftListCallback callback = new GiftListCallback(holder);
                    ApiClient client = ApiClient.getInstance();
                    GiftListObserver observer = new GiftListObserver(api, callback);
                    // Signing with categoryId comes before apkInfo is read, so the query uses the
                    // signed context.
                    client.requestContext.sign(categoryId);
                    // The page size 10 here must match the 10 in the page check above, or pages
                    // would be skipped or requested past the end.
                    client.subscribe(ApiClient.apiService.queryHomeGift(client.requestContext.apkInfo, type, categoryId, page, 10),
                            observer);
                } else {
                    SmartRefreshLayout refresh = (SmartRefreshLayout) refreshLayout;
                    refresh.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears the no-more-data flag that load-more
                // may have set, so paging can continue again.
                page = 1;
                isRefreshing = true;
                SmartRefreshLayout refresh = (SmartRefreshLayout) refreshLayout;
                refresh.setNoMoreData(false);
                StatsTask task = (StatsTask) presenter;
                GiftModel model = new GiftModel(task);
                GiftModelHolder holder = new GiftModelHolder(model);
                GiftApi api = GiftApi.getInstance();
                GiftListCallback callback = new GiftListCallback(holder);
                ApiClient client = ApiClient.getInstance();
                GiftListObserver observer = new GiftListObserver(api, callback);
                client.requestContext.sign(categoryId);
                client.subscribe(ApiClient.apiService.queryHomeGift(client.requestContext.apkInfo, type, categoryId, page, 10),
                        observer);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Supplies the presenter that loadData, the click listener and the refresh listener cast
        // to StatsTask.
        return new StatsTask();
    }

}
