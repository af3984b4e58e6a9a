/*
 * Shows the signed-in user's gift packs in a pull-to-refresh list, ten per page. The presenter
 * from createPresenter is cast to PreviewViewFactory and wrapped in GiftPresenter, GiftListHolder
 * and GiftListCallback; GiftListObserver joins that callback with the model's memberRepository and
 * observes the queryMineGift call made through ApiClient. onVisible loads the current page, and
 * the refresh listener adjusts page and isRefresh before sending the same request. initViews sets
 * userId, so it must run before the first request.
 */
package com.syvotor.platform.module.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.mine.adapter.MineGiftItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.home.api.GiftApi;
import app.home.api.GiftListObserver;
import app.mine.presenter.GiftListHolder;
import app.mine.presenter.GiftPresenter;
import app.mine.presenter.GiftListCallback;
import app.factory.views.PreviewViewFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MineGiftActivity extends MvpActivity {

    /*-----组件 控件-----*/
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /*-----数据 变量-----*/
    public MineGiftItemAdapter adapter;
    /**
     * Filled in initViews and sent with every gift request.
     */
    public String userId;
    /**
     * One-based; reset to 1 by onRefresh and advanced by onLoadMore before the end-of-list check.
     */
    public int page = 1;
    /**
     * Against (page - 1) * 10 it decides whether a further page is requested; at 0 the first
     * load-more ends the list.
     */
    public int total;
    /**
     * Set true by onRefresh and false by onLoadMore, so it records which of the two sent the
     * latest request.
     */
    public boolean isRefresh = true;
    /**
     * Final, so the list given to MineGiftItemAdapter is never swapped for another object.
     */
    public final List<GiftBean> gifts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void onVisible() {
        //请求我的礼包列表，每页10条
        PreviewViewFactory giftPresenter = (PreviewViewFactory) presenter;
        // Works only while createPresenter returns a PreviewViewFactory; the listener's two casts
        // depend on the same type.
        GiftPresenter model = new GiftPresenter(giftPresenter);
        GiftListHolder listener = new GiftListHolder(model);
        // The observer receives the memberRepository of the model created just above.
        GiftApi repository = model.memberRepository;
        GiftListCallback resultListener = new GiftListCallback(listener);
        ApiClient client = ApiClient.getInstance();
        GiftListObserver observer = new GiftListObserver(repository, resultListener);
        // The shared requestContext is signed with userId before its apkInfo goes into
        // queryMineGift; keep this order.
        client.requestContext.signRequest(userId);
        // The 10 here is the page size the load-more check also assumes; change both together.
        client.subscribe(ApiClient.apiService.queryMineGift(client.requestContext.apkInfo, userId, page, 10), observer);
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(MineGiftActivity.this, getResources().getString(R.string.mine_gift_toolbar), 3);
    }

    @Override
    public BasePresenter createPresenter() {
        // onVisible and both refresh callbacks cast presenter to this type.
        return new PreviewViewFactory();
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        //设置适配器
        adapter = new MineGiftItemAdapter(getBaseContext(), gifts);
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);

        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves before the check: with total 25, load-more makes page 2 (10 < 25) and
                // then page 3 (20 < 25), both requested; the next makes page 4, 30 < 25 fails, and
                // no more data is shown.
                page++;
                isRefresh = false;
                // With 10 per page, page 4 is requested only once total is more than 30.
                if (((page - 1) * 10) < total) {
                    // Same request chain as onVisible, now with the advanced page.
                    PreviewViewFactory giftPresenter = (PreviewViewFactory) presenter;
                    GiftPresenter model = new GiftPresenter(giftPresenter);
                    GiftListHolder listener = new GiftListHolder(model);
                    GiftApi repository = model.memberRepository;
                    GiftListCallback resultListener = new GiftListCallback(listener);
                    ApiClient client = ApiClient.getInstance();
                    GiftListObserver observer = new GiftListObserver(repository, resultListener);
                    client.requestContext.signRequest(userId);
                    client.subscribe(ApiClient.apiService.queryMineGift(client.requestContext.apkInfo, userId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restart at the first page; setNoMoreData(false) below lifts an end-of-list state
                // set by an earlier load-more.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                PreviewViewFactory giftPresenter = (PreviewViewFactory) presenter;
                GiftPresenter model = new GiftPresenter(giftPresenter);
                GiftListHolder listener = new GiftListHolder(model);
                GiftApi repository = model.memberRepository;
                GiftListCallback resultListener = new GiftListCallback(listener);
                ApiClient client = ApiClient.getInstance();
                GiftListObserver observer = new GiftListObserver(repository, resultListener);
                client.requestContext.signRequest(userId);
                client.subscribe(ApiClient.apiService.queryMineGift(client.requestContext.apkInfo, userId, page, 10), observer);
            }
        });
    }

}
