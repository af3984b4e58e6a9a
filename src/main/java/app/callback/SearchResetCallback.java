/*
 * Handles the response to clearing search history. A data response of any kind empties historyList
 * and hides the history section and its labels; the payload itself is never read. A message
 * returns the screen from the results to the search layout and shows a failure toast chosen by
 * searchType. An empty response only ends the refresh or load-more.
 */
package app.callback;

import android.view.View;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.SearchActivity;

@SuppressWarnings("unchecked")
public class SearchResetCallback extends ApiCallback<Object> {
    public final SearchContext searchHolder;

    public SearchResetCallback(SearchContext searchHolder) {
        super();
        this.searchHolder = searchHolder;
    }

    @Override
    public void onMessage(String message) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        activity.commonRefresh.setVisibility(View.GONE);
        activity.searchLinear.setVisibility(View.VISIBLE);
        // Values 0 to 4 map, in that order, to the game, gift, information, trade and task failure
        // texts; any other value shows no toast.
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
        // The refreshing flag selects between commonRefresh.finishRefresh() and finishLoadMore(). Lists and visibility stay
        // unchanged on an empty response.
        if (activity.refreshing) {
            activity.commonRefresh.finishRefresh();
        } else {
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(Object data) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // historyList is emptied here as well as hidden, whereas an empty history response only
        // hides the views and leaves the old entries in the list.
        activity.historyList.clear();
        activity.searchHistory.setVisibility(View.GONE);
        activity.searchHistoryLabel.setVisibility(View.GONE);
    }
}
