/*
 * Handles the result of the gift label request and, on success, chains straight into the first
 * gift list request. Labels go into the gift fragment and its label widget, and the fragment is
 * switched into refresh mode. A new gift model, holder and list callback are then built around the
 * fragment's presenter. The request is signed with the category id and subscribed through the
 * shared API client, so its result reaches the gift list callback, which reads the same refresh
 * flag.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeGiftFragment;

import app.home.api.GiftApi;
import app.home.api.GiftDetailObserver;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.listener.home.GiftLabelViewAdapter;
import app.task.stats.StatsTask;
import app.util2.CryptoUtil;

public class GiftLabelCallback extends ApiCallback<CommonBean<LabelBean>> {

    public final GiftModelHolder holder;

    public GiftLabelCallback(GiftModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        // Passing null leaves the failed case to the fragment's own list update; the toast appears
        // only during a refresh, so a failed load-more stays silent.
        HomeGiftFragment.updateGiftList(fragment, null);
        if (fragment.isRefreshing) {
            CryptoUtil.showToast(fragment.activity, msg);
        }
    }

    @Override
    public void onEmpty() {
        // Ends whichever indicator is active: the refresh while refreshing, otherwise the
        // load-more.
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        if (fragment.isRefreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<LabelBean> data) {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        fragment.labels.clear();
        fragment.labels.addAll(data.getData());
        fragment.commonLabel.setItems(fragment.labels, new GiftLabelViewAdapter(fragment));
        // Must be set before the list request, because the gift list callback checks this flag to
        // choose between finishing a refresh or a load-more and to decide whether to toast.
        fragment.isRefreshing = true;
        // labels are in place, now load the gift list
        StatsTask presenter = (StatsTask) fragment.presenter;
        // Type, category and page are read from the fragment at this moment, so they must already
        // hold the values for the wanted list when the labels arrive.
        String keyword = fragment.type;
        int categoryId = fragment.categoryId;
        int page = fragment.page;
        GiftModel model = new GiftModel(presenter);
        GiftModelHolder modelHolder = new GiftModelHolder(model);
        GiftApi giftApi = GiftApi.getInstance();
        GiftListCallback callback = new GiftListCallback(modelHolder);
        ApiClient client = ApiClient.getInstance();
        GiftDetailObserver observer = new GiftDetailObserver(giftApi, callback);
        // Signing comes before the call is built, and the call reads requestContext.apkInfo and
        // sends the same category id.
        client.requestContext.sign(categoryId);
        client.subscribe(ApiClient.apiService.queryHomeGift(client.requestContext.apkInfo, keyword, categoryId, page, 10), observer);
    }
}
