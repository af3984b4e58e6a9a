/*
 * Applies a bare list of history labels to the SearchActivity. Non-empty data replaces historyList
 * and shows the labels, and empty data hides the history views. A message switches from the result
 * list back to the search layout and shows a failure toast chosen by searchType. An empty response
 * only ends the pending refresh or load-more.
 */
package app.callback;

import android.view.View;

import app.http.ApiCallback;
import app.account.listener.HistoryLabelViewAdapter;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;
import com.syvotor.platform.module.common.activity.SearchActivity;

import java.util.List;

@SuppressWarnings("unchecked")
public class SearchHistoryListCallback extends ApiCallback<List<HistoryLabelBean>> {
    public final SearchContext searchHolder;

    public SearchHistoryListCallback(SearchContext searchHolder) {
        super();
        this.searchHolder = searchHolder;
    }

    @Override
    public void onMessage(String message) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // On failure commonRefresh is hidden and searchLinear is shown, which returns the user to
        // the search layout before the toast appears.
        activity.commonRefresh.setVisibility(View.GONE);
        activity.searchLinear.setVisibility(View.VISIBLE);
        // Each searchType from 0 to 4 selects its own failure text; for example, 3 gives
        // toast_search_trade_fail_msg. Any other value shows no toast, but the visibility changes
        // above still apply.
        switch (activity.searchType) {
            case 0:
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_search_game_fail_msg);
                break;
            case 1:
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_search_gift_fail_msg);
                break;
            case 2:
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_search_information_fail_msg);
                break;
            case 3:
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_search_trade_fail_msg);
                break;
            case 4:
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_search_task_fail_msg);
                break;
        }
    }

    @Override
    public void onEmpty() {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // The refreshing flag selects between commonRefresh.finishRefresh() and finishLoadMore(). History views stay
        // unchanged on an empty response.
        if (activity.refreshing) {
            activity.commonRefresh.finishRefresh();
        } else {
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(List<HistoryLabelBean> data) {
        List<HistoryLabelBean> result = data;
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // When the size is zero, searchHistory and searchHistoryLabel are hidden but historyList
        // is not cleared, so it keeps its previous entries.
        if (result.size() > 0) {
            activity.searchHistory.setVisibility(View.VISIBLE);
            activity.searchHistoryLabel.setVisibility(View.VISIBLE);
            activity.historyList.clear();
            activity.historyList.addAll(result);
            activity.searchHistoryLabel.setItems(activity.historyList, HistoryLabelViewAdapter.instance);
        } else {
            activity.searchHistory.setVisibility(View.GONE);
            activity.searchHistoryLabel.setVisibility(View.GONE);
        }
    }
}
