/*
 * Shows one tab's list of open-server entries for the label passed in the fragment arguments, with
 * pull-to-refresh and paged loading. initViews reads the label and wires the adapter and the
 * refresh listener. loadData and both listener callbacks build the same request chain. The
 * presenter is wrapped by OpenServicePresenter, OpenServiceHolder and OpenServiceCallback, then
 * joined with the presenter's repository in an OpenServiceRequestCallback. The shared request
 * context is then signed with the label, and the query is subscribed for the current page and page
 * size.
 */
package com.syvotor.platform.module.open.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.open.bean.OpenServiceBean;
import com.syvotor.platform.module.open.adapter.OpenServiceItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.open.service.OpenServiceCallback;
import app.open.service.OpenServiceHolder;
import app.open.service.OpenServicePresenter;
import app.open.service.data.OpenServiceRepository;
import app.open.service.data.OpenServiceRequestCallback;
import app.factory.fragments.OpenServiceItemView;

import java.util.ArrayList;
import java.util.List;

public class OpenServiceItemFragment extends BaseFragment {
  @BindView(R.id.common_refresh)
  public SmartRefreshLayout commonRefresh;
  
  @BindView(R.id.common_recycler)
  public RecyclerView commonRecycler;
  
  public OpenServiceItemAdapter adapter;
  
  /**
   * Read from the arguments in initViews; Bundle.getInt yields 0 when the key is absent.
   */
  public int label;
  
  public int totalCount;
  
  /**
   * Pages are counted from 1: refresh resets the count to 1, and each load-more adds 1 before
   * requesting.
   */
  public int page = 1;
  
  public int pageSize = 12;
  
  /**
   * True after a refresh and false after a load-more, so it marks which kind the latest request
   * was.
   */
  public boolean refreshing = true;
  
  /**
   * Handed to the adapter in initViews, so the rows shown are the ones this list holds.
   */
  public final List<OpenServiceBean> items = new ArrayList<>();
  
  @Override
  public BasePresenter createPresenter() {
    return new OpenServiceItemView();
  }
  
  @Override
  public void loadData() {
    // Requests one page of open-server entries for this tab's label
    OpenServiceItemView itemPresenter = (OpenServiceItemView) presenter;
    OpenServicePresenter holder = new OpenServicePresenter(itemPresenter);
    OpenServiceHolder resultHandler = new OpenServiceHolder(holder);
    OpenServiceRepository repository = holder.repository;
    OpenServiceCallback callback = new OpenServiceCallback(resultHandler);
    ApiClient apiClient = ApiClient.getInstance();
    OpenServiceRequestCallback requestCallback = new OpenServiceRequestCallback(repository, callback);
    apiClient.requestContext.sign(label);
    apiClient.subscribe(ApiClient.apiService.queryOpenService(apiClient.requestContext.apkInfo, label, page, pageSize), requestCallback);
  }
  
  @Override
  public void initViews() {
    // Needs arguments to be set on the fragment; without them getArguments returns null and this
    // line throws.
    label = getArguments().getInt("label");
    adapter = new OpenServiceItemAdapter(activity, items);
    commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
    commonRecycler.setAdapter(adapter);
    commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        refreshing = false;
        // page is advanced before the check. With totalCount 30, load-more requests page 2 (12 <
        // 30) and then page 3 (24 < 30). At page 4, 36 is not below 30, so no request is sent and
        // the layout is marked as having no more data.
        if ((page - 1) * 12 < totalCount) {
          OpenServiceItemView itemPresenter = (OpenServiceItemView) presenter;
          OpenServicePresenter holder = new OpenServicePresenter(itemPresenter);
          OpenServiceHolder resultHandler = new OpenServiceHolder(holder);
          OpenServiceRepository repository = holder.repository;
          OpenServiceCallback callback = new OpenServiceCallback(resultHandler);
          ApiClient apiClient = ApiClient.getInstance();
          OpenServiceRequestCallback requestCallback = new OpenServiceRequestCallback(repository, callback);
          apiClient.requestContext.sign(label);
          apiClient.subscribe(ApiClient.apiService.queryOpenService(apiClient.requestContext.apkInfo, label, page, pageSize), requestCallback);
        } else {
          ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and clearing the no-more-data flag lets load-more work again after an
        // earlier end of list.
        page = 1;
        refreshing = true;
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        OpenServiceItemView itemPresenter = (OpenServiceItemView) presenter;
        OpenServicePresenter holder = new OpenServicePresenter(itemPresenter);
        OpenServiceHolder resultHandler = new OpenServiceHolder(holder);
        OpenServiceRepository repository = holder.repository;
        OpenServiceCallback callback = new OpenServiceCallback(resultHandler);
        ApiClient apiClient = ApiClient.getInstance();
        OpenServiceRequestCallback requestCallback = new OpenServiceRequestCallback(repository, callback);
        apiClient.requestContext.sign(label);
        apiClient.subscribe(ApiClient.apiService.queryOpenService(apiClient.requestContext.apkInfo, label, page, pageSize), requestCallback);
      }
    });
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.common_smart_refresh;
  }
}
