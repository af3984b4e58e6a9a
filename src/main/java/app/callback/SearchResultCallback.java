/*
 * Shows one page of search results on the SearchActivity. searchType, from 0 to 4, selects the
 * list that receives the page (games, gifts, information, trades or tasks) and the adapter that
 * displays it. The activity's refreshing flag decides whether the page replaces that list under a
 * new adapter or is appended to it. totalCount is stored from each response. A message returns the
 * screen to the search layout with a failure toast for the type, and an empty response only
 * finishes the pending refresh or load-more.
 */
package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.home.bean.SearchCommonBean;
import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.common.adapter.GameItemAdapter;
import com.syvotor.platform.module.common.adapter.GiftItemAdapter;
import com.syvotor.platform.module.common.adapter.InformationItemAdapter;
import com.syvotor.platform.module.common.adapter.TaskItemAdapter;
import com.syvotor.platform.module.common.adapter.TradeItemAdapter;

@SuppressWarnings("unchecked")
public class SearchResultCallback extends ApiCallback<SearchCommonBean> {
    public final SearchContext searchHolder;

    public SearchResultCallback(SearchContext searchHolder) {
        super();
        this.searchHolder = searchHolder;
    }

    @Override
    public void onMessage(String message) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        activity.commonRefresh.setVisibility(View.GONE);
        activity.searchLinear.setVisibility(View.VISIBLE);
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
        if (activity.refreshing) {
            activity.commonRefresh.finishRefresh();
        } else {
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(SearchCommonBean data) {
        SearchActivity activity = (SearchActivity) searchHolder.presenter.presenter.getView();
        // totalCount is overwritten on every page, so it holds the latest getTotal() value rather
        // than a sum across pages.
        activity.totalCount = data.getTotal();
        // Every data response shows the results and hides the search layout, which reverses what
        // onMessage does.
        activity.commonRefresh.setVisibility(View.VISIBLE);
        activity.searchLinear.setVisibility(View.GONE);

        // At most one branch runs, because searchType holds a single value. A refresh sets a new
        // adapter on commonRecycler; a further page notifies the adapter shown, so the list stays
        // where it was. Outside 0 to 4, the recycler keeps its old adapter.
        RecyclerView.Adapter adapter = null;
        if (activity.searchType == 0) {
            // Only a refresh clears gameList; on a further page the new games are appended, so 10
            // games already shown plus a page of 10 gives 20.
            if (activity.refreshing) {
                activity.gameList.clear();
            }
            activity.gameList.addAll(data.getGames());
            // The game adapter is the only one that receives a vlayout LinearLayoutHelper in
            // addition to the context and the list.
            adapter = new GameItemAdapter(activity.getBaseContext(), activity.gameList, new com.alibaba.android.vlayout.layout.LinearLayoutHelper());
            if (activity.refreshing) activity.commonRecycler.setAdapter(adapter);
            else activity.commonRecycler.getAdapter().notifyDataSetChanged();
        }

        if (activity.searchType == 1) {
            if (activity.refreshing) {
                activity.giftList.clear();
            }
            activity.giftList.addAll(data.getGifts());
            // The new gift adapter also receives a SearchGiftClaimListener for this activity
            // before it can be set on commonRecycler.
            adapter = new GiftItemAdapter(activity.getBaseContext(), activity.giftList);
            ((GiftItemAdapter) adapter).listener = new SearchGiftClaimListener(activity);
            // A further page calls getAdapter() without a null check, so commonRecycler must
            // already hold an adapter from an earlier refresh.
            if (activity.refreshing) activity.commonRecycler.setAdapter(adapter);
            else activity.commonRecycler.getAdapter().notifyDataSetChanged();
        }

        if (activity.searchType == 2) {
            if (activity.refreshing) {
                activity.informationList.clear();
            }
            activity.informationList.addAll(data.getInformation());
            // The information and trade adapters take the activity itself, while the game, gift
            // and task adapters take getBaseContext().
            adapter = new InformationItemAdapter(activity, activity.informationList);
            if (activity.refreshing) activity.commonRecycler.setAdapter(adapter);
            else activity.commonRecycler.getAdapter().notifyDataSetChanged();
        }

        if (activity.searchType == 3) {
            if (activity.refreshing) {
                activity.tradeList.clear();
            }
            activity.tradeList.addAll(data.getTrades());
            adapter = new TradeItemAdapter(activity, activity.tradeList);
            if (activity.refreshing) activity.commonRecycler.setAdapter(adapter);
            else activity.commonRecycler.getAdapter().notifyDataSetChanged();
        }

        if (activity.searchType == 4) {
            if (activity.refreshing) {
                activity.taskList.clear();
            }
            activity.taskList.addAll(data.getTasks());
            // Task items receive a SearchTaskAcceptListener for this activity, in the same way
            // that gift items receive their claim listener.
            adapter = new TaskItemAdapter(activity.getBaseContext(), activity.taskList);
            ((TaskItemAdapter) adapter).listener = new SearchTaskAcceptListener(activity);
            if (activity.refreshing) activity.commonRecycler.setAdapter(adapter);
            else activity.commonRecycler.getAdapter().notifyDataSetChanged();
        }
    }
}
