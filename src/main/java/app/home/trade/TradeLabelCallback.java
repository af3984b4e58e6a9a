/*
 * Handles the trade screen's label response. It fills the label bar, then at once requests the
 * trade list for the current keyword and page. A failure shows its message as a toast, and the end
 * of the request closes whichever refresh gesture is active. The HomeTradeFragment is reached
 * through the holder's presenter chain.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeTradeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.ApiCallback;
import app.http.ApiClient;
import app.listener.home.TradeLabelViewAdapter;
import app.task.stats.StatsExportTask;
import app.home.api.TradeApi;
import app.trade.role.request.TradeSummaryRequest;
import app.util2.CryptoUtil;

public class TradeLabelCallback extends ApiCallback<CommonBean<LabelBean>> {

    public final TradePresenterHolder holder;

    public TradeLabelCallback(TradePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        HomeTradeFragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        CryptoUtil.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onEmpty() {
        HomeTradeFragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        boolean refreshing = fragment.refreshing;
        SmartRefreshLayout commonRefresh = fragment.commonRefresh;
        // The refreshing flag decides which gesture to close: true ends a pull-to-refresh and
        // false ends a load-more.
        if (refreshing) {
            commonRefresh.finishRefresh();
        } else {
            commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<LabelBean> data) {
        HomeTradeFragment fragment = (HomeTradeFragment) holder.presenter.presenter.getView();
        // The list is replaced rather than appended to, and setItems gets the updated list along
        // with a new adapter each time.
        fragment.labelList.clear();
        fragment.labelList.addAll(data.getData());
        fragment.commonLabel.setItems(fragment.labelList, new TradeLabelViewAdapter(fragment));
        // Setting refreshing to true here makes the next onEmpty close the refresh gesture instead
        // of load-more.
        fragment.refreshing = true;
        // labels are shown, now request the trade list for the current filter and page
        StatsExportTask presenter = (StatsExportTask) fragment.presenter;
        String filter = fragment.keyword;
        int page = fragment.pageNo;
        // Each label response builds a new presenter, holder and TradeListCallback, so the list
        // request does not share state with this callback.
        TradeListPresenter listPresenter = new TradeListPresenter(presenter);
        TradePresenterHolder listHolder = new TradePresenterHolder(listPresenter);
        TradeApi api = TradeApi.getInstance();
        TradeListCallback callback = new TradeListCallback(listHolder);
        ApiClient apiClient = ApiClient.getInstance();
        TradeSummaryRequest observer = new TradeSummaryRequest(api, callback);
        // The signature input is "0" followed by the keyword, and the same 0 is sent as the first
        // query argument; keyword "rpg" signs "0rpg". The page size is fixed at 10.
        apiClient.requestContext.signRequest("0" + filter);
        apiClient.subscribe(ApiClient.apiService.queryHomeTrade(apiClient.requestContext.apkInfo, 0, filter, page, 10), observer);
    }
}
