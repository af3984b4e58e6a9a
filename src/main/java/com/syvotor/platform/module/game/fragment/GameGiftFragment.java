/*
 * Shows a game's gifts in a pull-to-refresh list, ten rows per page, and lets a logged-in user
 * either receive a gift or copy its code. loadData, the refresh and load-more listeners and
 * updateData each build a new chain of GameGiftPresenter, GameGiftHolder, GameGiftListCallback and
 * GiftListObserver around the shared presenter, then subscribe it to queryGameGift for the current
 * gameId and page. The fields page, isRefresh and totalCount are shared by these request paths.
 * The gifts list is the same instance the adapter draws from. A type-8 TaskEvent swaps gameId,
 * empties the list and starts again from page 1.
 */
package com.syvotor.platform.module.game.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseRecyclerAdapter;
import app.http.ApiClient;
import app.game.news.GameGiftHolder;
import app.game.news.GameGiftListCallback;
import app.game.news.GameGiftPresenter;
import app.game.news.GameGiftReceiveCallback;
import app.home.api.GiftListObserver;
import app.home.api.GiftApi;
import app.task.content.ContentReviewTask;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.common.adapter.GiftItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initViews sets gameId from the arguments, so loadData queries a real id only once initViews has
 * run; before that gameId is null.
 */
public class GameGiftFragment
        extends BaseFragment {

    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /**
     * Built over the gifts list itself, so changing gifts and calling notifyDataSetChanged is how
     * rows on screen change.
     */
    public GiftItemAdapter adapter;

    /**
     * Starts as the "gid" argument and is replaced by the label of each type-8 TaskEvent;
     * signRequest and every query use the value current at call time.
     */
    public String gameId;
    public String userId;
    /**
     * Upper bound for load-more: after advancing to page n, a request goes out only while (n-1)*10
     * < totalCount. While it is 0, every load-more turns on no-more-data instead of requesting.
     */
    public int totalCount;
    /**
     * 1-based; page n covers rows (n-1)*10+1 to n*10, so page 2 is rows 11-20. onRefresh and
     * updateData reset it to 1.
     */
    public int page = 1;
    /**
     * Row index of the last gift sent for receiving, kept in a field so it outlives the click
     * handler.
     */
    public int clickedPosition;
    /**
     * Set true by onRefresh and false by onLoadMore.
     */
    public boolean isRefresh = true;
    /**
     * Final and cleared in place rather than replaced, so the adapter keeps holding the list that
     * is shown.
     */
    public final List<GiftBean> gifts = new ArrayList<>();

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Every request path casts presenter to ContentReviewTask, so this return type has to
        // match those casts.
        return new ContentReviewTask();
    }

    @Override
    public void loadData() {
        // Requests one page of 10 gifts for the current game.
        ContentReviewTask giftPresenter = (ContentReviewTask) presenter;
        // Each request gets its own wrapper chain; only the presenter and the GiftApi and
        // ApiClient singletons are shared between requests.
        GameGiftPresenter giftModel = new GameGiftPresenter(giftPresenter);
        GameGiftHolder handler = new GameGiftHolder(giftModel);
        GiftApi model = GiftApi.getInstance();
        GameGiftListCallback listener = new GameGiftListCallback(handler);
        ApiClient apiClient = ApiClient.getInstance();
        GiftListObserver observer = new GiftListObserver(model, listener);
        // Receives the same gameId the query carries and runs before apkInfo is read into the
        // call; every request path here keeps that order.
        apiClient.requestContext.signRequest(gameId);
        // The page size of 10 must match the 10 in onLoadMore's bound check, or pages would be
        // skipped or requested past the end.
        apiClient.subscribe(ApiClient.apiService.queryGameGift(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
    }

    @Override
    public void initViews() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this must run once per instance.
        EventBus.getDefault().register(this);

        // getArguments() is null when the fragment has no argument bundle, and this line then
        // throws.
        gameId = getArguments().getString("gid");
        // Read here and read again before every receive request.
        userId = AppUtils.getUserId();

        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GiftItemAdapter(activity, gifts);
        commonRecycler.setAdapter(adapter);

        // Both gestures share the page state: refresh restarts at page 1, and load-more moves
        // forward one page.
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the bound check. With totalCount 25, page 3 (rows
                // 21-25) is requested and page 4 is not.
                page += 1;
                isRefresh = false;
                // When the check fails, page keeps its advanced value and load-more stays off
                // until onRefresh or updateData calls setNoMoreData(false).
                if ((page - 1) * 10 < totalCount) {
                    ContentReviewTask giftPresenter = (ContentReviewTask) presenter;
                    GameGiftPresenter giftModel = new GameGiftPresenter(giftPresenter);
                    GameGiftHolder handler = new GameGiftHolder(giftModel);
                    GiftApi model = GiftApi.getInstance();
                    GameGiftListCallback listener = new GameGiftListCallback(handler);
                    ApiClient apiClient = ApiClient.getInstance();
                    GiftListObserver observer = new GiftListObserver(model, listener);
                    apiClient.requestContext.signRequest(gameId);
                    apiClient.subscribe(ApiClient.apiService.queryGameGift(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page before building the query makes it ask for rows 1-10.
                // setNoMoreData(false) reopens load-more after an earlier load-more ran past the
                // end.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                ContentReviewTask giftPresenter = (ContentReviewTask) presenter;
                GameGiftPresenter giftModel = new GameGiftPresenter(giftPresenter);
                GameGiftHolder handler = new GameGiftHolder(giftModel);
                GiftApi model = GiftApi.getInstance();
                GameGiftListCallback listener = new GameGiftListCallback(handler);
                ApiClient apiClient = ApiClient.getInstance();
                GiftListObserver observer = new GiftListObserver(model, listener);
                apiClient.requestContext.signRequest(gameId);
                apiClient.subscribe(ApiClient.apiService.queryGameGift(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
            }
        });
        // Three outcomes: not logged in shows a toast; a gift in state 2 is sent for receiving;
        // any other state copies its code.
        adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (AppUtils.isLogin()) {
                    // Reads the clicked row from gifts, the same list the adapter draws, so
                    // position indexes the row that was tapped.
                    if (gifts.get(position).getGift_state() == 2) {
                        // Recorded before the request is sent, so the value is already in place
                        // when the reply is handled.
                        clickedPosition = position;
                        ContentReviewTask giftPresenter = (ContentReviewTask) presenter;
                        int giftId = gifts.get(position).getGift_id();
                        GameGiftPresenter giftModel = new GameGiftPresenter(giftPresenter);
                        GameGiftHolder handler = new GameGiftHolder(giftModel);
                        userId = AppUtils.getUserId();
                        // The receive reply goes to GameGiftReceiveCallback through a new holder
                        // chain, not to the list observer.
                        GiftApi.getInstance().requestPage(userId, giftId, new GameGiftReceiveCallback(handler));
                    } else {
                        // Copies the gift code as plain text under the label "Label", then
                        // confirms with a toast; nothing is sent to the server.
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        String lable = "Label";
                        String gift = gifts.get(position).getGift_code();
                        ClipData clip = ClipData.newPlainText(lable, gift);
                        clipboard.setPrimaryClip(clip);
                        CryptoUtil.showToast(activity, R.string.toast_gift_copy_success_msg);
                    }
                } else {
                    CryptoUtil.showToast(activity, R.string.toast_gift_no_login_msg);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once removed, the fragment gets no more TaskEvents, so updateData cannot touch views
        // after destruction.
        EventBus.getDefault().unregister(this);
    }





    @Override
    public int getLayoutId() {
        // This layout must contain common_refresh and common_recycler, which the view binding
        // requires.
        return R.layout.common_smart_refresh;
    }

    /**
     * MAIN delivery lets this touch the adapter and refresh layout directly. Only type 8 acts, and
     * its label becomes the new game id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskEvent msg) {
        if (msg.type == 8) {
            gameId = msg.label;
            // Emptying the list and notifying the adapter before the request removes the old
            // game's rows at once, so none of them show while page 1 loads.
            gifts.clear();
            adapter.notifyDataSetChanged();
            // Reopens load-more in case the previous game's list had run out.
            commonRefresh.setNoMoreData(false);
            page = 1;
            ContentReviewTask giftPresenter = (ContentReviewTask) presenter;
            GameGiftPresenter giftModel = new GameGiftPresenter(giftPresenter);
            GameGiftHolder handler = new GameGiftHolder(giftModel);
            GiftApi model = GiftApi.getInstance();
            GameGiftListCallback listener = new GameGiftListCallback(handler);
            ApiClient apiClient = ApiClient.getInstance();
            GiftListObserver observer = new GiftListObserver(model, listener);
            apiClient.requestContext.signRequest(gameId);
            apiClient.subscribe(ApiClient.apiService.queryGameGift(apiClient.requestContext.apkInfo, gameId, page, 10), observer);
        }
    }

}
