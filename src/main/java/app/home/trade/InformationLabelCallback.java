/*
 * Handles the information label response and chains into the first information list request.
 * Labels replace the fragment's label list and widget, and refresh mode is switched on. A fresh
 * information model, holder and list callback are built around the fragment's presenter, and the
 * model's data source and the callback go into an observer. The request is signed with the
 * category id and subscribed through the shared API client, so the list result reaches the
 * information list callback.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeInformationFragment;

import app.home.api.DataSource;
import app.home.api.InformationListObserver;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.listener.home.InformationLabelViewAdapter;
import app.task.stats.StatsDetailTask;
import app.util2.CryptoUtil;

public class InformationLabelCallback extends ApiCallback<CommonBean<LabelBean>> {

    public final InformationModelHolder holder;

    public InformationLabelCallback(InformationModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        HomeInformationFragment fragment = (HomeInformationFragment) holder.model.presenter.getView();
        // Unlike the list callback, a label failure clears the shown information in every mode
        // before notifying the adapter; only the toast depends on refresh mode.
        fragment.informations.clear();
        fragment.adapter.notifyDataSetChanged();
        if (fragment.isRefreshing) {
            CryptoUtil.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onEmpty() {
        HomeInformationFragment fragment = (HomeInformationFragment) holder.model.presenter.getView();
        if (fragment.isRefreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<LabelBean> data) {
        HomeInformationFragment fragment = (HomeInformationFragment) holder.model.presenter.getView();
        fragment.labels.clear();
        fragment.labels.addAll(data.getData());
        fragment.commonLabel.setItems(fragment.labels,
                new InformationLabelViewAdapter(fragment));
        // Set before the request so the list callback clears the old entries instead of appending,
        // and ends the refresh indicator rather than the load-more one.
        fragment.isRefreshing = true;
        // labels are in place, now load the information list
        StatsDetailTask presenter = (StatsDetailTask) fragment.presenter;
        int categoryId = fragment.categoryId;
        int page = fragment.page;
        InformationModel model = new InformationModel(presenter);
        InformationModelHolder modelHolder = new InformationModelHolder(model);
        // The data source comes from the new model, whose constructor fetches the DataSource
        // singleton.
        DataSource repository = model.repository;
        InformationListCallback callback = new InformationListCallback(modelHolder);
        ApiClient client = ApiClient.getInstance();
        InformationListObserver observer = new InformationListObserver(repository, callback);
        // Signing comes before the call, which is built from the client's current apkInfo and the
        // same category id.
        client.requestContext.sign(categoryId);
        client.subscribe(ApiClient.apiService.queryHomeInformation(client.requestContext.apkInfo, categoryId, page, 10), observer);
    }
}
