/*
 * Applies the information list response to the information fragment, reached through the holder's
 * model and presenter. The fragment's refresh flag decides each branch: in refresh mode data
 * replaces the list and a failure clears it; otherwise data is appended. Completion ends the
 * refresh or load-more indicator.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeInformationFragment;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class InformationListCallback extends ApiCallback<CommonBean<InformationBean>> {

    public final InformationModelHolder holder;

    public InformationListCallback(InformationModelHolder holder) {
        this.holder = holder;
    }

    /**
     * A failure during a refresh empties the shown list at once, and only then is the message
     * toasted.
     */
    @Override
    public void onMessage(String msg) {
        HomeInformationFragment fragment = (HomeInformationFragment) holder.model.presenter.getView();
        if (fragment.isRefreshing) fragment.informations.clear();
        // The adapter is notified in both modes, even when a failed load-more leaves the list as
        // it was.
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
    public void onData(CommonBean<InformationBean> data) {
        HomeInformationFragment fragment = (HomeInformationFragment) holder.model.presenter.getView();
        // For example, in load-more mode with 10 items shown and 10 new ones the list grows to 20,
        // while in refresh mode it is cleared first and holds 10; the total is stored before the
        // list changes.
        fragment.totalCount = data.getTotal();
        if (fragment.isRefreshing) {
            fragment.informations.clear();
        }
        fragment.informations.addAll(data.getData());
        fragment.adapter.notifyDataSetChanged();
    }
}
