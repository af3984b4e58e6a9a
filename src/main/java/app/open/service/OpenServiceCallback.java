/*
 * Receives the open-service list request's outcome and applies it to the OpenServiceItemFragment
 * reached through the holder's presenter view. onData fills the fragment's items and total count,
 * onEmpty closes whichever pull animation is running, and onMessage shows the text as a toast.
 * Each handler throws NullPointerException when the view or the fragment is null.
 */
package app.open.service;

import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.open.bean.OpenServiceBean;
import com.syvotor.platform.module.open.fragment.OpenServiceItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.factory.fragments.OpenServiceItemView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

import java.util.Objects;

public class OpenServiceCallback extends ApiCallback<CommonBean<OpenServiceBean>> {

    public final OpenServiceHolder holder;

    public OpenServiceCallback(OpenServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        OpenServiceItemView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        OpenServiceItemFragment activity = (OpenServiceItemFragment) view.getView();
        Objects.requireNonNull(activity);
        CryptoUtil.showToast(activity.activity, message);
    }

    @Override
    public void onEmpty() {
        OpenServiceItemView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        OpenServiceItemFragment activity = (OpenServiceItemFragment) view.getView();
        Objects.requireNonNull(activity);
        // The fragment's refreshing flag picks which animation to end: true means a
        // pull-to-refresh, false means a load-more.
        boolean refreshing = activity.refreshing;
        SmartRefreshLayout layout = activity.commonRefresh;
        if (refreshing) {
            layout.finishRefresh();
        } else {
            layout.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<OpenServiceBean> bean) {

        OpenServiceItemView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        OpenServiceItemFragment activity = (OpenServiceItemFragment) view.getView();
        Objects.requireNonNull(activity);
        int totalCount = bean.getTotal();
        activity.totalCount = totalCount;
        // A refresh replaces the list and a load-more appends to it: with 10 rows shown and 10
        // returned, refreshing leaves 10 rows and loading more leaves 20.
        if (activity.refreshing) {
            activity.items.clear();
        }
        activity.items.addAll(bean.getData());
        activity.adapter.notifyDataSetChanged();

    }
}
