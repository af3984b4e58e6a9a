/*
 * Handles a tap on a gift category label. It records the tapped index as the fragment's selected
 * category and redraws the label row so the new selection is highlighted. It then resets paging to
 * page 1 and requests the first page of gifts for that category. The result passes through a
 * model, holder, callback and observer chain that is built around the fragment's presenter.
 */
package app.listener.home;

import android.view.View;

import com.syvotor.platform.module.home.fragment.HomeGiftFragment;

import app.http.ApiClient;
import app.home.trade.GiftModel;
import app.home.trade.GiftModelHolder;
import app.home.trade.GiftListCallback;
import app.home.api.GiftApi;
import app.home.api.GiftListObserver;
import app.task.stats.StatsTask;

import java.util.Objects;

/** 类描述: 点击事件 */
public class GiftLabelClickListener implements View.OnClickListener {

  public final GiftLabelViewAdapter labelAdapter;
  public final int labelIndex;

  public GiftLabelClickListener(GiftLabelViewAdapter labelAdapter,
      int labelIndex) {
    this.labelAdapter = labelAdapter;
    this.labelIndex = labelIndex;
  }

  @Override
  public void onClick(View view) {
    labelAdapter.fragment.categoryId = labelIndex;
    // The labels are set again with a fresh adapter after categoryId is assigned, so that each
    // label is styled against the new selection.
    labelAdapter.fragment.commonLabel.setItems(labelAdapter.fragment.labels, new GiftLabelViewAdapter(labelAdapter.fragment));
    labelAdapter.fragment.page = 1;
    // Page and the refreshing flag are set before the request, which reads the page back from the
    // fragment.
    labelAdapter.fragment.isRefreshing = true;
    // The fragment's presenter must be a StatsTask, and requireNonNull stops with
    // NullPointerException before any request if it is null.
    StatsTask presenter = (StatsTask) labelAdapter.fragment.presenter;
    Objects.requireNonNull(presenter);
    String type = labelAdapter.fragment.type;
    int categoryId = labelAdapter.fragment.categoryId;
    int page = labelAdapter.fragment.page;
    // 按选中的标签重新请求礼包列表, 每页 10 条
    GiftModel presenterCallback = new GiftModel(presenter);
    GiftModelHolder resultCallback = new GiftModelHolder(presenterCallback);
    GiftApi dataSource = GiftApi.getInstance();
    GiftListCallback requestCallback = new GiftListCallback(resultCallback);
    Objects.requireNonNull(dataSource);
    ApiClient client = ApiClient.getInstance();
    GiftListObserver observer = new GiftListObserver(dataSource, requestCallback);
    // The category id is signed on the shared request context before the query that sends that
    // context's apkInfo.
    client.requestContext.sign(categoryId);
    // Sends the fragment's type, the selected category and the page, and the result is delivered
    // to the observer.
    client.subscribe(ApiClient.apiService.queryHomeGift(client.requestContext.apkInfo, type, categoryId, page, 10), observer);
  }
}
