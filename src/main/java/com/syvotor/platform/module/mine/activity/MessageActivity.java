/*
 * Shows the user's messages as a paged list fetched from the server ten at a time. onVisible
 * requests the current page, pull-to-refresh resets to page 1, and load-more advances pageIndex
 * unless totalCount shows all are loaded. Each request builds a fresh presenter chain around the
 * ListViewFactory presenter and a MessageCallback. It signs the shared ApiClient request context
 * with userId, then subscribes to queryMineMessage. MessageItemAdapter shows the messages, with an
 * ItemClickListener over this activity as its item listener.
 */
package com.syvotor.platform.module.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.MessageBean;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.ListViewFactory;
import app.http.ApiClient;
import app.mine.presenter.MessageHolder;
import app.mine.presenter.MessageListCallback;
import app.mine.presenter.MessageRequest;
import mine.request.MessageCallback;
import mine.request.ModuleHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends MvpActivity {

    /**
     * Both views are filled by MessageActivity_ViewBinding and are null before binding and after
     * unbind.
     */
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    public static final int DEFAULT_POSITION = 0x00;

    public MessageItemAdapter adapter;
    /**
     * pageIndex is 1-based. totalCount is compared against pageSize times the pages already
     * loaded to decide whether another page is fetched.
     */
    public int pageIndex = 1, totalCount;
    /**
     * True after a refresh and false after a load-more, recording which kind of request was made
     * last.
     */
    public boolean refreshing = true;
    public String userId;
    /**
     * The adapter is built over this list instance, so it shows whatever is put into it.
     */
    public final List<MessageBean> messages = new ArrayList<>();

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.message_toolbar), 17);
    }

    @Override
    public void initViews() {
        this.userId = AppUtils.getUserId();
        this.adapter = new MessageItemAdapter(getBaseContext(), messages);
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex advances before the check and stays advanced even when nothing is
                // fetched. With totalCount 25, pager 2 gives 10 < 25 and page 2 is requested, and
                // pager 3 gives 20 < 25. Pager 4 gives 30 >= 25, so the footer switches to no more
                // data. While totalCount is still 0, the first load-more stops at once.
                int pageSize = 10, total = MessageActivity.this.totalCount, pager = ++pageIndex;
                refreshing = false;
                if (pageSize * (pager - 1) >= total) {
                    SmartRefreshLayout linearLayout = (SmartRefreshLayout) refreshlayout;
                    linearLayout.setNoMoreData(true);
                    return;
                }

                ListViewFactory messagePresenter = (ListViewFactory) presenter;
                MessageHolder holder = new MessageHolder(new MessageRequest(messagePresenter));
                MessageListCallback listCallback = new MessageListCallback(holder);
                ModuleHolder model = holder.request.repository;
                ApiClient apiClient = ApiClient.getInstance();
                MessageCallback callback = new MessageCallback(model, listCallback);
                // The request context is signed with userId before the query reads its apkInfo.
                apiClient.requestContext.signRequest(userId);
                apiClient.subscribe(ApiClient.apiService.queryMineMessage(apiClient.requestContext.apkInfo, userId, pageIndex, pageSize), callback);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and clears any no-more-data flag that an
                // exhausted load-more set.
                pageIndex = 1;
                refreshing = true;
                SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) refreshlayout;
                refreshLayout1.setNoMoreData(false);

                ListViewFactory messagePresenter = (ListViewFactory) presenter;
                MessageHolder holder = new MessageHolder(new MessageRequest(messagePresenter));
                MessageListCallback listCallback = new MessageListCallback(holder);
                ModuleHolder model = holder.request.repository;
                ApiClient apiClient = ApiClient.getInstance();
                MessageCallback callback = new MessageCallback(model, listCallback);
                apiClient.requestContext.signRequest(userId);
                apiClient.subscribe(ApiClient.apiService.queryMineMessage(apiClient.requestContext.apkInfo, userId, pageIndex, 10), callback);
            }
        });

        // Set only after the adapter exists; the listener keeps a reference to this activity.
        adapter.itemListener = new ItemClickListener(MessageActivity.this);
    }

    @Override
    public BasePresenter createPresenter() {
        // onVisible and both refresh handlers cast presenter to ListViewFactory, so this must
        // return one.
        return new ListViewFactory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void onVisible() {
        ListViewFactory messagePresenter = (ListViewFactory) presenter;
        MessageHolder holder = new MessageHolder(new MessageRequest(messagePresenter));
        MessageListCallback listCallback = new MessageListCallback(holder);
        ModuleHolder model = holder.request.repository;
        ApiClient apiClient = ApiClient.getInstance();
        MessageCallback callback = new MessageCallback(model, listCallback);
        apiClient.requestContext.signRequest(userId);
        apiClient.subscribe(ApiClient.apiService.queryMineMessage(apiClient.requestContext.apkInfo, userId, pageIndex, 10), callback);
    }
}
