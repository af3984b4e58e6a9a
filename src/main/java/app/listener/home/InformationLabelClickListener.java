/*
 * Handles a tap on an information category label. It stores the tapped index as the selected
 * category, resets paging to 1, redraws the labels and requests the first page of information.
 * Unlike the gift listener, it takes its data source from the InformationModel's repository rather
 * than from a singleton, and it sends no type string.
 */
package app.listener.home;

import android.view.View;

import com.syvotor.platform.module.home.fragment.HomeInformationFragment;

import app.http.ApiClient;
import app.home.trade.InformationModel;
import app.home.trade.InformationModelHolder;
import app.home.trade.InformationListCallback;
import app.home.api.DataSource;
import app.home.api.InformationListObserver;
import app.task.stats.StatsDetailTask;

import java.util.Objects;

/** 类描述: 点击事件 */
public class InformationLabelClickListener implements View.OnClickListener {

  public final InformationLabelViewAdapter labelAdapter;
  public final int labelIndex;

  public InformationLabelClickListener(InformationLabelViewAdapter toolSystemLabel,
      int labelIndex) {
    this.labelAdapter = toolSystemLabel;
    this.labelIndex = labelIndex;
  }

  @Override
  public void onClick(View view) {
    labelAdapter.fragment.categoryId = labelIndex;
    labelAdapter.fragment.page = 1;
    // The labels are rebuilt after categoryId is assigned, so that each label is styled against
    // the new selection.
    labelAdapter.fragment.commonLabel.setItems(labelAdapter.fragment.labels, new InformationLabelViewAdapter(labelAdapter.fragment));
    labelAdapter.fragment.isRefreshing = true;
    // The presenter must be a StatsDetailTask, and a null presenter stops with
    // NullPointerException before anything is sent.
    StatsDetailTask presenter = (StatsDetailTask) labelAdapter.fragment.presenter;
    Objects.requireNonNull(presenter);
    int categoryId = labelAdapter.fragment.categoryId;
    int page = labelAdapter.fragment.page;
    // 按选中的标签重新请求资讯列表, 每页 10 条
    InformationModel presenterCallback = new InformationModel(presenter);
    InformationModelHolder resultCallback = new InformationModelHolder(presenterCallback);
    // The repository must be non-null, which is checked before the observer is built.
    DataSource dataSource = presenterCallback.repository;
    InformationListCallback requestCallback = new InformationListCallback(resultCallback);
    Objects.requireNonNull(dataSource);
    ApiClient client = ApiClient.getInstance();
    InformationListObserver observer = new InformationListObserver(dataSource, requestCallback);
    // The category id is signed on the shared request context ahead of the query.
    client.requestContext.sign(categoryId);
    // Sends the selected category and the page, and the result goes to the observer.
    client.subscribe(ApiClient.apiService.queryHomeInformation(client.requestContext.apkInfo, categoryId, page, 10), observer);
  }
}
