/*
 * Fills the recommendation labels on the SearchActivity from a CommonBean response by replacing
 * commonList and binding it to searchRecommendLabel with a CommonLabelViewAdapter. An empty
 * response ends the pending refresh or load-more, and a message changes nothing on screen.
 */
package app.callback;

import app.http.ApiCallback;
import app.account.listener.CommonLabelViewAdapter;
import app.account.listener.SearchActivityHolder;

import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.common.activity.SearchActivity;

@SuppressWarnings("unchecked")
public class SearchRecommendCallback extends ApiCallback<CommonBean<CommonListBean>> {
    public final SearchContext searchHolder;

    public SearchRecommendCallback(SearchContext searchHolder) {
        super();
        this.searchHolder = searchHolder;
    }

    @Override
    public void onMessage(String message) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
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
    public void onData(CommonBean<CommonListBean> data) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // activityHolder.activity is this same activity, so the clear and the addAll below both
        // act on one commonList, and the label adapter gets the holder rather than the activity.
        SearchActivityHolder activityHolder = new SearchActivityHolder(activity);
        activity.commonList.clear();
        activityHolder.activity.commonList.addAll(data.getData());
        SearchActivity searchActivity = activityHolder.activity;
        searchActivity.searchRecommendLabel.setItems(searchActivity.commonList, new CommonLabelViewAdapter(activityHolder));
    }
}
