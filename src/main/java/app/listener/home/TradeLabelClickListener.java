/*
 * Handles a tap on a trade type label. It stores the tapped index as tradeType, resets pageNo to
 * 1, redraws the labels, marks the fragment as refreshing and requests the first page of trades.
 * The search keyword already held by the fragment is kept and sent with the new type.
 */
package app.listener.home;

import android.view.View;

import com.syvotor.platform.module.home.fragment.HomeTradeFragment;

import app.http.ApiClient;
import app.home.trade.TradeListPresenter;
import app.home.trade.TradePresenterHolder;
import app.home.trade.TradeListCallback;
import app.home.api.TradeApi;
import app.trade.role.request.TradeSummaryRequest;
import app.task.stats.StatsExportTask;

import java.util.Objects;

/** 类描述: 点击事件 */
public class TradeLabelClickListener implements View.OnClickListener {

  public final TradeLabelViewAdapter labelAdapter;
  public final int labelIndex;

  public TradeLabelClickListener(TradeLabelViewAdapter labelAdapter,
      int labelIndex) {
    this.labelAdapter = labelAdapter;
    this.labelIndex = labelIndex;
  }

  @Override
  public void onClick(View view) {
    labelAdapter.fragment.tradeType = labelIndex;
    labelAdapter.fragment.pageNo = 1;
    // The labels are redrawn after tradeType is set, so the tapped label is the highlighted one.
    labelAdapter.fragment.commonLabel.setItems(labelAdapter.fragment.labelList, new TradeLabelViewAdapter(
        labelAdapter.fragment));
    labelAdapter.fragment.refreshing = true;
    // The presenter must be a StatsExportTask, and a null presenter stops with
    // NullPointerException before the request.
    StatsExportTask presenter = (StatsExportTask) labelAdapter.fragment.presenter;
    Objects.requireNonNull(presenter);
    int tradeType = labelAdapter.fragment.tradeType;
    String keyword = labelAdapter.fragment.keyword;
    int pageNo = labelAdapter.fragment.pageNo;
    // 按选中的标签重新请求交易列表, 每页 10 条
    TradeListPresenter presenterCallback = new TradeListPresenter(presenter);
    TradePresenterHolder resultCallback = new TradePresenterHolder(presenterCallback);
    TradeApi dataSource = TradeApi.getInstance();
    TradeListCallback requestCallback = new TradeListCallback(resultCallback);
    Objects.requireNonNull(dataSource);
    ApiClient client = ApiClient.getInstance();
    TradeSummaryRequest observer = new TradeSummaryRequest(dataSource, requestCallback);
    // Unlike the gift and information listeners, this signs the trade type followed by the
    // keyword: type 2 and keyword "abc" give "2abc", and a null keyword gives "2null".
    client.requestContext.signRequest(tradeType + keyword);
    // Sends the type, keyword and page to the trade query, and the results reach the
    // TradeSummaryRequest observer.
    client.subscribe(ApiClient.apiService.queryHomeTrade(client.requestContext.apkInfo, tradeType, keyword, pageNo, 10), observer);
  }
}
