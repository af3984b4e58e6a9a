/*
 * Shows the user's coupons as a paged list fetched from the server ten at a time. onVisible
 * requests the current page, pull-to-refresh resets to page 1, and load-more advances pageIndex
 * unless totalCount shows all are loaded. Each request builds a fresh presenter chain around the
 * GridViewFactory presenter and a CouponCallback over TradeApi. It signs the shared ApiClient
 * request context with userId, then subscribes to queryMineCoupon. The coupons list backs
 * MineCouponItemAdapter in a vertical linear list.
 */
package com.syvotor.platform.module.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.CouponBean;
import com.syvotor.platform.module.mine.adapter.MineCouponItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.GridViewFactory;
import app.http.ApiClient;
import app.home.api.CouponCallback;
import app.home.api.TradeApi;
import app.mine.presenter.MineCouponListCallback;
import app.mine.presenter.MineCouponPresenterHolder;
import app.mine.presenter.MineCouponPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MineCouponActivity extends MvpActivity {

    /**
     * Both views are filled by MineCouponActivity_ViewBinding and are null before binding and
     * after unbind.
     */
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    public MineCouponItemAdapter adapter;
    /**
     * pageIndex is 1-based. totalCount is compared against pageSize times the number of pages
     * already loaded to decide whether another page is fetched.
     */
    public int pageIndex = 1, totalCount;
    /**
     * True after a refresh and false after a load-more, recording which kind of request was made
     * last.
     */
    public boolean refreshing = true;
    /**
     * The adapter is built over this list instance, so it shows whatever is put into it.
     */
    public List<CouponBean> coupons = new ArrayList<>();
    public String userId;

    @Override
    public BasePresenter createPresenter() {
        // onVisible and both refresh handlers cast presenter to GridViewFactory, so this must
        // return one.
        return new GridViewFactory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, AppUtils.getString(getBaseContext(), R.string.mine_coupon_toolbar), 3);
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex advances before the check and stays advanced when nothing is fetched.
                // With totalCount 12, pager 2 gives 10 < 12 and page 2 is requested. Pager 3 gives
                // 20 >= 12, so the footer shows no more data. While totalCount is still 0, the
                // first load-more stops at once.
                int pageSize = 10, total = MineCouponActivity.this.totalCount, pager = ++pageIndex;
                refreshing = false;
                if (pageSize * (pager - 1) >= total) {
                    SmartRefreshLayout linearLayout = (SmartRefreshLayout) refreshlayout;
                    linearLayout.setNoMoreData(true);
                    return;
                }

                GridViewFactory couponPresenter = (GridViewFactory) presenter;
                MineCouponPresenterHolder holder = new MineCouponPresenterHolder(new MineCouponPresenter(couponPresenter));
                MineCouponListCallback listCallback = new MineCouponListCallback(holder);
                TradeApi tradeApi = TradeApi.getInstance();
                ApiClient apiClient = ApiClient.getInstance();
                CouponCallback callback = new CouponCallback(tradeApi, listCallback);
                // The request context is signed with userId before the query reads its apkInfo.
                apiClient.requestContext.signRequest(userId);
                apiClient.subscribe(ApiClient.apiService.queryMineCoupon(apiClient.requestContext.apkInfo, userId, pageIndex, pageSize), callback);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and clears any no-more-data flag that an
                // exhausted load-more set.
                pageIndex = 1;
                refreshing = true;
                SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) refreshlayout;
                refreshLayout1.setNoMoreData(false);

                GridViewFactory couponPresenter = (GridViewFactory) presenter;
                MineCouponPresenterHolder holder = new MineCouponPresenterHolder(new MineCouponPresenter(couponPresenter));
                MineCouponListCallback listCallback = new MineCouponListCallback(holder);
                TradeApi tradeApi = TradeApi.getInstance();
                ApiClient apiClient = ApiClient.getInstance();
                CouponCallback callback = new CouponCallback(tradeApi, listCallback);
                apiClient.requestContext.signRequest(userId);
                apiClient.subscribe(ApiClient.apiService.queryMineCoupon(apiClient.requestContext.apkInfo, userId, pageIndex, 10), callback);
            }
        });

        // The adapter is attached after the refresh listener is set; the list view is vertical
        // even though the presenter is a GridViewFactory.
        adapter = new MineCouponItemAdapter(getBaseContext(), coupons);
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);
    }

    @Override
    public void onVisible() {
        // Requests pageIndex as it stands, so after loading further pages it asks for the last
        // page reached, not page 1.
        GridViewFactory couponPresenter = (GridViewFactory) presenter;
        MineCouponPresenterHolder holder = new MineCouponPresenterHolder(new MineCouponPresenter(couponPresenter));
        MineCouponListCallback listCallback = new MineCouponListCallback(holder);
        TradeApi tradeApi = TradeApi.getInstance();
        ApiClient apiClient = ApiClient.getInstance();
        CouponCallback callback = new CouponCallback(tradeApi, listCallback);
        apiClient.requestContext.signRequest(userId);
        apiClient.subscribe(ApiClient.apiService.queryMineCoupon(apiClient.requestContext.apkInfo, userId, pageIndex, 10), callback);
    }
}
