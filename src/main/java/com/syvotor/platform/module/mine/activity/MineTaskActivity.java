/*
 * Lists the signed-in user's tasks ten per page and lets a tap on a row act on that task according
 * to its completion state. List requests cast the presenter to SettingsViewFactory, wrap it in
 * TaskRequest, TaskHolder and MineTaskCallback, and subscribe a TaskPageCallback, built on the
 * HomeRequestManager instance, to queryMineTask through ApiClient. A row tap builds the same
 * TaskRequest and TaskHolder pair and sends either a receive request or a reward request through
 * HomeRequestManager, or only shows a toast. initViews sets userId, the refresh listener and the
 * adapter, and it must run before any request or click.
 */
package com.syvotor.platform.module.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.common.adapter.TaskItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.BaseRecyclerAdapter;
import app.base.MvpActivity;
import app.http.ApiClient;
import app.mine.presenter.TaskHolder;
import app.mine.presenter.TaskRequest;
import app.mine.presenter.MineTaskCallback;
import app.mine.presenter.TaskReceiveCallback;
import app.mine.presenter.TaskRewardCallback;
import app.home.task.TaskPageCallback;
import app.home.task.HomeRequestManager;
import app.factory.views.SettingsViewFactory;
import app.util2.CryptoUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import b.v.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MineTaskActivity extends MvpActivity {

    /*-----组件 控件-----*/
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /*-----数据 变量-----*/
    public TaskItemAdapter adapter;
    /**
     * Sent with list, receive and reward requests alike.
     */
    public String userId;
    /**
     * One-based; onRefresh resets it to 1 and onLoadMore advances it before the end check.
     */
    public int page = 1;
    /**
     * Compared with (page - 1) * 10; while it is 0 the first load-more ends the list.
     */
    public int total;
    /**
     * True after onRefresh, false after onLoadMore, recording which one sent the latest list
     * request.
     */
    public boolean isRefresh = true;
    /**
     * Index of the row last clicked, stored before its receive or reward request is sent.
     */
    public int selectedPosition = 0;
    /**
     * Final, so the list given to TaskItemAdapter stays the same object; item clicks index into
     * it.
     */
    public final List<TaskBean> tasks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void onVisible() {
        //请求我的任务列表，每页10条
        SettingsViewFactory taskPresenter = (SettingsViewFactory) presenter;
        // Relies on createPresenter returning a SettingsViewFactory; every cast in the listeners
        // depends on the same type.
        TaskRequest model = new TaskRequest(taskPresenter);
        TaskHolder listener = new TaskHolder(model);
        // Unlike the list model, the repository here is the HomeRequestManager instance rather
        // than a field of TaskRequest.
        HomeRequestManager repository = HomeRequestManager.getInstance();
        MineTaskCallback resultListener = new MineTaskCallback(listener);
        ApiClient client = ApiClient.getInstance();
        TaskPageCallback observer = new TaskPageCallback(repository, resultListener);
        // requestContext is signed with userId before its apkInfo is read for queryMineTask; keep
        // this order.
        client.requestContext.signRequest(userId);
        // The page size 10 must agree with the 10 in the load-more check.
        client.subscribe(ApiClient.apiService.queryMineTask(client.requestContext.apkInfo, userId, page, 10), observer);
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(MineTaskActivity.this, getResources().getString(R.string.mine_task_toolbar), 3);
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();

        // The listener is set before the adapter exists; a refresh response arriving before the
        // adapter is created below would find adapter still null.
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves before the check: with total 12, the first load-more makes page 2 and
                // requests it (10 < 12); the next makes page 3, 20 < 12 fails, and the list is
                // marked as finished.
                page++;
                isRefresh = false;
                // With 10 per page, a page is requested while earlier pages hold fewer than total.
                if (((page - 1) * 10) < total) {
                    // Same list request as onVisible, now with the advanced page.
                    SettingsViewFactory taskPresenter = (SettingsViewFactory) presenter;
                    TaskRequest model = new TaskRequest(taskPresenter);
                    TaskHolder listener = new TaskHolder(model);
                    HomeRequestManager repository = HomeRequestManager.getInstance();
                    MineTaskCallback resultListener = new MineTaskCallback(listener);
                    ApiClient client = ApiClient.getInstance();
                    TaskPageCallback observer = new TaskPageCallback(repository, resultListener);
                    client.requestContext.signRequest(userId);
                    client.subscribe(ApiClient.apiService.queryMineTask(client.requestContext.apkInfo, userId, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restart at the first page; setNoMoreData(false) below re-enables load-more after
                // an earlier end of list.
                page = 1;
                isRefresh = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                SettingsViewFactory taskPresenter = (SettingsViewFactory) presenter;
                TaskRequest model = new TaskRequest(taskPresenter);
                TaskHolder listener = new TaskHolder(model);
                HomeRequestManager repository = HomeRequestManager.getInstance();
                MineTaskCallback resultListener = new MineTaskCallback(listener);
                ApiClient client = ApiClient.getInstance();
                TaskPageCallback observer = new TaskPageCallback(repository, resultListener);
                client.requestContext.signRequest(userId);
                client.subscribe(ApiClient.apiService.queryMineTask(client.requestContext.apkInfo, userId, page, 10), observer);
            }
        });

        // The adapter shares the tasks list, so clicks on a row read the bean from the same list.
        adapter = new TaskItemAdapter(getBaseContext(), tasks);
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);
        // The click handler is assigned directly to the adapter's listener field.
        adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // When AppUtils.isFastClick returns true the click is dropped, so repeated taps do
                // not each send a request.
                if (AppUtils.isFastClick()) {
                    return;
                }
                selectedPosition = position;
                // position comes from the adapter; if tasks no longer held that row, get would
                // throw IndexOutOfBoundsException.
                TaskBean bean = tasks.get(position);
                //除进行中(2)、可领奖(3)、已完成(4)外，其余状态均为领取任务
                switch (bean.getTask_complete()) {
                    // Although written first, default is taken only when task_complete matches
                    // none of the cases below; Java selects a case by value, not by order.
                    default: {
                        SettingsViewFactory taskPresenter = (SettingsViewFactory) presenter;
                        TaskRequest model = new TaskRequest(taskPresenter);
                        TaskHolder listener = new TaskHolder(model);
                        // userId and the task id go through requestRoleList, and
                        // TaskReceiveCallback receives the result.
                        HomeRequestManager.getInstance().requestRoleList(userId, bean.getTask_id(), new TaskReceiveCallback(listener));
                        break;
                    }
                    // No request is sent for state 2; the user only sees a toast.
                    case 2:
                        CryptoUtil.showToast(getBaseContext(), getString(R.string.task_running_toast));
                        break;
                    case 3: {
                        SettingsViewFactory taskPresenter = (SettingsViewFactory) presenter;
                        TaskRequest model = new TaskRequest(taskPresenter);
                        TaskHolder listener = new TaskHolder(model);
                        // The reward request uses requestRoleDetail with userId and the task id,
                        // reporting to TaskRewardCallback.
                        HomeRequestManager.getInstance().requestRoleDetail(userId, bean.getTask_id(), new TaskRewardCallback(listener));
                        break;
                    }
                    // State 4 also sends nothing and only shows a toast.
                    case 4:
                        CryptoUtil.showToast(getBaseContext(), getString(R.string.task_complete_toast));
                        break;
                }
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        // This is the type that onVisible, the refresh callbacks and the click handler cast
        // presenter to.
        return new SettingsViewFactory();
    }

}
