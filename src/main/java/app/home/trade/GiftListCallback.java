/*
 * Applies the gift list response to the gift fragment, reached through the holder's model and
 * presenter. A failure and a response without a data list both pass null to the fragment's list
 * update and toast only during a refresh. A response with a list stores the total count before the
 * update. Completion ends the refresh or load-more indicator according to the same flag.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeGiftFragment;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class GiftListCallback extends ApiCallback<CommonBean<GiftBean>> {

    public final GiftModelHolder holder;

    public GiftListCallback(GiftModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        HomeGiftFragment.updateGiftList(fragment, null);
        if (fragment.isRefreshing) {
            CryptoUtil.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onEmpty() {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        if (fragment.isRefreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<GiftBean> data) {
        // A null list is handled like a failure, but with a hard-coded message instead of one from
        // the server, so the update never receives a body without data.
        if (data.getData() == null) {
            HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
            HomeGiftFragment.updateGiftList(fragment, null);
            if (fragment.isRefreshing) {
                CryptoUtil.showToast(fragment.activity, "无数据");
            }
        } else {
            HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
            // The total is stored first, so it is already current when the fragment updates its
            // list.
            fragment.totalCount = data.getTotal();
            HomeGiftFragment.updateGiftList(fragment, data);
        }
    }
}
