/*
 * Shows the trades of one type for the id returned by AppUtils.getUserId in a paged list with
 * pull-to-refresh and load-more, and opens a trade's details when an item is tapped. The trade
 * type comes from the fragment arguments. Both values go into every queryMineTrade call together
 * with pageIndex and a fixed page size of 10. loadData, onRefresh and onLoadMore each build the
 * same request chain around the ProfileViewFactory presenter and subscribe it through ApiClient.
 * Refresh resets to page 1 and turns load-more back on; load-more advances the page and stops once
 * the next page would start past totalCount.
 */
package com.syvotor.platform.module.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.module.common.adapter.TradeItemAdapter;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseRecyclerAdapter;
import app.factory.views.ProfileViewFactory;
import app.http.ApiClient;
import app.mine.presenter.TradeHolder;
import app.mine.presenter.TradeListCallback;
import app.mine.presenter.TradeRequest;
import app.trade.role.request.TradeItemRequest;
import app.home.api.TradeApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.StringUtils;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MineTradeItemFragment extends BaseFragment {

  @BindView(R.id.common_refresh)
  public SmartRefreshLayout commonRefresh;
  @BindView(R.id.common_recycler)
  public RecyclerView commonRecycler;

  public TradeItemAdapter adapter;
  /**
   * Read once in initViews from the "trade_type" argument; if that key is absent it is null and is
   * passed as null in each query.
   */
  public String tradeType;

  /**
   * Handed to the adapter and indexed by adapter position in the click handler; final, so the
   * reference given to the adapter is never replaced.
   */
  public final List<TradeBean> trades = new ArrayList<>();

  /**
   * One-based page number sent with each query; onRefresh resets it to 1 and onLoadMore increments
   * it before checking totalCount.
   */
  public int pageIndex = 1;
  /**
   * True after onRefresh and false after onLoadMore, recording which kind of request was sent
   * last.
   */
  public boolean fromRefresh = true;
  public String accountId;
  /**
   * Compared in onLoadMore with (pageIndex - 1) * 10; while it is 0, the first load-more tests 10
   * < 0, which fails, so the list is marked as having no more data.
   */
  public int totalCount;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine_common;
  }

  @Override
  public void initViews() {
    // getArguments() returns null for a fragment created without a bundle, so arguments must be
    // set before initViews runs.
    tradeType = getArguments().getString("trade_type");

    accountId = AppUtils.getUserId();

    commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        fromRefresh = false;

        // A page is requested only while its first item falls within totalCount. For example, with
        // totalCount 25, page 3 (items 21-25) is requested and page 4 (from item 31) is not.
        if ((pageIndex - 1) * 10 < totalCount) {
          ProfileViewFactory tradePresenter = (ProfileViewFactory) presenter;
          TradeRequest request = new TradeRequest(tradePresenter);
          TradeHolder holder = new TradeHolder(request);
          TradeApi helper = TradeApi.getInstance();
          TradeListCallback listCallback = new TradeListCallback(holder);
          ApiClient client = ApiClient.getInstance();
          TradeItemRequest observer = new TradeItemRequest(helper, listCallback);
          // Called on the shared requestContext before the query below reads
          // requestContext.apkInfo from it.
          StringUtils.signRequest(accountId, tradeType, client.requestContext);
          // The literal 10 is the page size and must match the 10 in the totalCount check above.
          client.subscribe(ApiClient.apiService.queryMineTrade(client.requestContext.apkInfo, accountId, tradeType, pageIndex, 10), observer);
        } else {
          ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 and clearing the no-more-data flag lets load-more work again after
        // an earlier end of list.
        pageIndex = 1;
        fromRefresh = true;

        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ProfileViewFactory tradePresenter = (ProfileViewFactory) presenter;
        TradeRequest request = new TradeRequest(tradePresenter);
        TradeHolder holder = new TradeHolder(request);
        TradeApi helper = TradeApi.getInstance();
        TradeListCallback listCallback = new TradeListCallback(holder);
        ApiClient client = ApiClient.getInstance();
        TradeItemRequest observer = new TradeItemRequest(helper, listCallback);
        StringUtils.signRequest(accountId, tradeType, client.requestContext);
        client.subscribe(ApiClient.apiService.queryMineTrade(client.requestContext.apkInfo, accountId, tradeType, pageIndex, 10), observer);
      }
    });

    adapter = new TradeItemAdapter(activity, trades);
    // The tap position indexes trades, and that trade's trade_id is passed to TradeDetailsActivity
    // under the key "trade_id".
    adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        navigateToWithIntAnimated(TradeDetailsActivity.class, "trade_id", trades.get(position).getTrade_id(), true);
      }
    };

    commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
    commonRecycler.setAdapter(adapter);
  }

  @Override
  public BasePresenter createPresenter() {
    // Every load path casts presenter to ProfileViewFactory, which matches the type returned here.
    return new ProfileViewFactory();
  }

  /**
   * Unlike onRefresh and onLoadMore, this leaves pageIndex and fromRefresh unchanged, so it
   * resends whichever page was last requested.
   */
  @Override
  public void loadData() {
    // Requests the current page of trades, 10 per page, for this account and trade type.
    ProfileViewFactory tradePresenter = (ProfileViewFactory) presenter;
    TradeRequest request = new TradeRequest(tradePresenter);
    TradeHolder holder = new TradeHolder(request);
    TradeApi helper = TradeApi.getInstance();
    TradeListCallback listCallback = new TradeListCallback(holder);
    ApiClient client = ApiClient.getInstance();
    TradeItemRequest observer = new TradeItemRequest(helper, listCallback);
    StringUtils.signRequest(accountId, tradeType, client.requestContext);
    client.subscribe(ApiClient.apiService.queryMineTrade(client.requestContext.apkInfo, accountId, tradeType, pageIndex, 10), observer);
  }

}
