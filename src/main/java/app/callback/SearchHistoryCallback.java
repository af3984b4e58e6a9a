/*
 * Applies a search-history response wrapped in CommonBean to the SearchActivity. A non-empty list
 * replaces historyList and is shown as labels, and an empty list hides both history views. A
 * message hides the history section and the delete control, and an empty response only ends the
 * refresh or load-more in progress.
 */
package app.callback;

import android.view.View;

import app.http.ApiCallback;
import app.account.listener.HistoryLabelViewAdapter;

import com.syvotor.platform.model.common.bean.HistoryLabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.common.activity.SearchActivity;

import java.util.List;

@SuppressWarnings("unchecked")
public class SearchHistoryCallback extends ApiCallback<CommonBean<HistoryLabelBean>> {
    public final SearchContext searchHolder;

    public SearchHistoryCallback(SearchContext searchHolder) {
        super();
        this.searchHolder = searchHolder;
    }

    @Override
    public void onMessage(String message) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        activity.searchHistory.setVisibility(View.GONE);
        activity.searchDelete.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty() {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        if (activity.refreshing) {
            activity.commonRefresh.finishRefresh();
        } else {
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<HistoryLabelBean> data) {
        // getData() is used without a null check, so it is expected to return a list, possibly an
        // empty one.
        List<HistoryLabelBean> result = data.getData();
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        if (result.size() > 0) {
            activity.searchHistory.setVisibility(View.VISIBLE);
            activity.searchHistoryLabel.setVisibility(View.VISIBLE);
            // Clearing before addAll makes each response replace the history rather than add to
            // it; with two stored labels and a response of three, exactly three remain.
            activity.historyList.clear();
            activity.historyList.addAll(result);
            activity.searchHistoryLabel.setItems(activity.historyList, HistoryLabelViewAdapter.instance);
        } else {
            activity.searchHistory.setVisibility(View.GONE);
            activity.searchHistoryLabel.setVisibility(View.GONE);
        }
    }
}
