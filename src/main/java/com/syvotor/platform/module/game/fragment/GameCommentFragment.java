/*
 * Shows a game's comments as a paged list, 10 per request, with pull-to-refresh and load-more.
 * initViews reads the game and user ids and wires the adapter and the refresh listener, and
 * loadData requests the page held in page, which starts at 1. A refresh goes back to page 1.
 * Load-more moves page forward and sends a request only while the pages so far cover fewer rows
 * than total; otherwise it ends loading. A type 8 TaskEvent switches the game, empties the list
 * and starts again from page 1. Every request wraps the ContentDetailTask presenter in a
 * GameCommentPresenter chain that goes through CommentRequestManager.
 */
package com.syvotor.platform.module.game.fragment;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;

import com.syvotor.platform.model.mine.bean.CommentBean;
import com.syvotor.platform.module.common.adapter.CommentItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import b.v.AppUtils;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.event.TaskEvent;
import app.http.ApiClient;
import app.game.news.GameCommentListCallback;
import app.game.news.GameCommentPresenterHolder;
import app.game.news.GameCommentPresenter;
import mine.request.CommentPageCallback;
import mine.request.CommentRequestManager;
import app.task.content.ContentDetailTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameCommentFragment extends BaseFragment {

    /**
     * The adapter is built over this list; it is cleared in place on a game switch, never
     * replaced.
     */
    public final List<CommentBean> comments = new ArrayList<>();
    @BindView(R.id.comment_edit)
    public EditText commentEdit;
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    public CommentItemAdapter commentAdapter;
    public String gameId, userId;
    /**
     * 1-based page number. Each request reads it, and it is reset to 1 on refresh and on a game
     * switch.
     */
    public int page = 1;
    /**
     * Set to true when a refresh starts and to false when load-more starts, so it records the kind
     * of the latest request.
     */
    public boolean refreshing = true;
    /**
     * The comment count used by onLoadMore: page n is requested only while (n-1)*10 < total.
     */
    public int total;

    @Override
    public BasePresenter createPresenter() {
        // Every request in this class and the send button in the binding cast the presenter to
        // ContentDetailTask.
        return new ContentDetailTask();
    }

    @Override
    public void loadData() {
        ContentDetailTask task = (ContentDetailTask) presenter;
        String gameId = this.gameId;
        int page = this.page;
        GameCommentPresenter model = new GameCommentPresenter(task);
        GameCommentPresenterHolder listener = new GameCommentPresenterHolder(model);
        CommentRequestManager manager = CommentRequestManager.getInstance();
        GameCommentListCallback callback = new GameCommentListCallback(listener);
        ApiClient client = ApiClient.getInstance();
        CommentPageCallback handler = new CommentPageCallback(manager, callback);
        client.requestContext.signRequest(gameId);
        // The last argument is the page size of 10, which the (page - 1) * 10 check in onLoadMore
        // relies on.
        client.subscribe(ApiClient.apiService.queryGameComment(client.requestContext.apkInfo, gameId, page, 10), handler);
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        gameId = getArguments().getString("gid");
        // The user id is read once, at view setup. The send button in the binding class uses an
        // empty value to show the not-logged-in message.
        userId = AppUtils.getUserId();
        commentAdapter = new CommentItemAdapter(activity, comments);
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commonRecycler.setAdapter(commentAdapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Page 1 is requested again, and loading more is turned back on in case an earlier
                // load-more had ended it.
                refreshing = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                ContentDetailTask task = (ContentDetailTask) presenter;
                String gameId = GameCommentFragment.this.gameId;
                int page = GameCommentFragment.this.page;
                GameCommentPresenter model = new GameCommentPresenter(task);
                GameCommentPresenterHolder listener = new GameCommentPresenterHolder(model);
                CommentRequestManager manager = CommentRequestManager.getInstance();
                GameCommentListCallback callback = new GameCommentListCallback(listener);
                ApiClient client = ApiClient.getInstance();
                CommentPageCallback handler = new CommentPageCallback(manager, callback);
                client.requestContext.signRequest(gameId);
                client.subscribe(ApiClient.apiService.queryGameComment(client.requestContext.apkInfo, gameId, page, 10), handler);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the check and stays bumped even when no request goes
                // out. With total 25, pages 2 and 3 (rows 21-25) are requested, and page 4 ends
                // loading.
                page++;
                // Load-more marks the request as not a refresh.
                refreshing = false;
                // 10 comments per page
                if ((page - 1) * 10 < total) {
                    ContentDetailTask task = (ContentDetailTask) presenter;
                    String gameId = GameCommentFragment.this.gameId;
                    // This reads the page number after it has been incremented, so it asks for the
                    // next page.
                    int page = GameCommentFragment.this.page;
                    GameCommentPresenter model = new GameCommentPresenter(task);
                    GameCommentPresenterHolder listener = new GameCommentPresenterHolder(model);
                    CommentRequestManager manager = CommentRequestManager.getInstance();
                    GameCommentListCallback callback = new GameCommentListCallback(listener);
                    ApiClient client = ApiClient.getInstance();
                    CommentPageCallback handler = new CommentPageCallback(manager, callback);
                    client.requestContext.signRequest(gameId);
                    client.subscribe(ApiClient.apiService.queryGameComment(client.requestContext.apkInfo, gameId, page, 10), handler);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskEvent task) {
        // type 8 carries the id of the game to show
        if (task.type == 8) {
            this.gameId = task.label;
            // The old game's comments are removed and the list redrawn before the new game's first
            // page is requested.
            comments.clear();
            commentAdapter.notifyDataSetChanged();
            this.page = 1;
            // Loading more is turned back on, because the previous game may have reached its last
            // page.
            commonRefresh.setNoMoreData(false);
            ContentDetailTask detailTask = (ContentDetailTask) presenter;
            String gameId = this.gameId;
            int page = this.page;
            GameCommentPresenter model = new GameCommentPresenter(detailTask);
            GameCommentPresenterHolder listener = new GameCommentPresenterHolder(model);
            CommentRequestManager manager = CommentRequestManager.getInstance();
            GameCommentListCallback callback = new GameCommentListCallback(listener);
            ApiClient client = ApiClient.getInstance();
            CommentPageCallback handler = new CommentPageCallback(manager, callback);
            client.requestContext.signRequest(gameId);
            client.subscribe(ApiClient.apiService.queryGameComment(client.requestContext.apkInfo, gameId, page, 10), handler);
        }
    }

    @Override
    public int getLayoutId() {
        // The comment fragment's layout; its views are looked up by the binding class.
        return com.syvotor.platform.R.layout.fragment_game_comment;
    }
}
