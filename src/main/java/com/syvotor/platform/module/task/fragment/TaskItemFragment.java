/*
 * Lists the tasks of one label ten per page. It loads more on pull-up and restarts at page 1 on
 * pull-down or on a type 9 TaskEvent. A tapped task is handled according to its completion state.
 * Every list request builds the same chain: a TaskPresenter around the fragment's TaskFragmentRef,
 * then a TaskCallbackHolder, a TaskListCallback and a TaskPageCallback with the presenter's
 * taskManager; it then sends queryTaskHall for labelId, taskTag and pageIndex. pageIndex and
 * isRefresh are set before each request, so they describe the page just asked for. Requests read
 * taskTag and labelId, which initViews fills in; before that they hold null and 0.
 */
package com.syvotor.platform.module.task.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import b.v.AppUtils;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseRecyclerAdapter;
import app.http.ApiClient;
import app.task.presenter.TaskListCallback;
import app.task.presenter.TaskCallbackHolder;
import app.task.presenter.TaskReceiveCallback;
import app.task.presenter.TaskRewardCallback;
import app.factory.services.TaskFragmentRef;
import app.home.task.TaskPageCallback;
import app.home.task.HomeRequestManager;
import app.ui.event.TaskEvent;
import app.task.presenter.TaskPresenter;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.common.adapter.TaskItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*任务子页面*/
public class TaskItemFragment extends BaseFragment {

    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    public TaskItemAdapter adapter;

    /**
     * Set to the user id in initViews and sent as the tag of every list, reward and receive
     * request.
     */
    public String taskTag;
    public int labelId;                           // 标签id
    /**
     * 1-based page number; each request asks for page pageIndex with a page size of 10.
     */
    public int pageIndex = 1;
    /**
     * True for refresh and type 9 reloads, false for load-more, so it records which kind of
     * request was sent last.
     */
    public boolean isRefresh = true;
    /**
     * Read only by load-more, which stops once (page − 1) × 10 reaches this value. While it stays
     * 0, no page after the first is ever requested.
     */
    public int totalCount;
    /**
     * Index of the last tapped item, stored before its bean is read.
     */
    public int clickPosition;
    public final List<TaskBean> taskList = new ArrayList<>();
    /**
     * Snapshot taken in loadData only. Refresh, load-more and events don't update it, so item
     * clicks use the login state from the last loadData.
     */
    public boolean isLoggedIn = false;

    // Presenter工厂方法
    @Override
    public BasePresenter createPresenter() {
        // Every call site casts this presenter to TaskFragmentRef, so it must stay one.
        return new TaskFragmentRef();
    }

    @Override
    public void loadData() {

        isLoggedIn = AppUtils.isLogin();
        TaskFragmentRef taskPresenter = (TaskFragmentRef) presenter;
        TaskPresenter taskModel = new TaskPresenter(taskPresenter);
        TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
        HomeRequestManager repository = taskModel.taskManager;
        TaskListCallback listListener = new TaskListCallback(modelListener);
        ApiClient apiClient = ApiClient.getInstance();
        TaskPageCallback callback = new TaskPageCallback(repository, listListener);
        // sign is called with labelId on the shared requestContext before its apkInfo is read for
        // the query.
        apiClient.requestContext.sign(labelId);
        apiClient.subscribe(ApiClient.apiService.queryTaskHall(apiClient.requestContext.apkInfo, labelId, taskTag, pageIndex, 10), callback);
    }

    @Override
    public void initViews() {

        // 注册事件
        EventBus.getDefault().register(this);

        // Both values must be set before any request, since every queryTaskHall call sends them. A
        // missing "label" argument gives 0.
        taskTag = AppUtils.getUserId();
        labelId = getArguments().getInt("label", 0);

        adapter = new TaskItemAdapter(activity, taskList);
        commonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commonRecycler.setAdapter(adapter);

        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 上拉加载
                int nextPage = ++pageIndex;
                // isRefresh is cleared before the bound check, so it stays false even when no page
                // is requested.
                isRefresh = false;
                // With totalCount 25, pages 2 and 3 load (offsets 10 and 20 are < 25). Page 4
                // gives offset 30, so loading stops there. pageIndex has already been
                // incremented even when no request is sent.
                if ((nextPage - 1) * 10 < totalCount) {
                    TaskFragmentRef taskPresenter = (TaskFragmentRef) presenter;
                    TaskPresenter taskModel = new TaskPresenter(taskPresenter);
                    TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
                    HomeRequestManager repository = taskModel.taskManager;
                    TaskListCallback listListener = new TaskListCallback(modelListener);
                    ApiClient apiClient = ApiClient.getInstance();
                    TaskPageCallback callback = new TaskPageCallback(repository, listListener);
                    apiClient.requestContext.sign(labelId);
                    apiClient.subscribe(ApiClient.apiService.queryTaskHall(apiClient.requestContext.apkInfo, labelId, taskTag, pageIndex, 10), callback);
                } else
                    ((SmartRefreshLayout) refreshlayout).setNoMoreData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 下拉刷新
                pageIndex = 1;
                // isRefresh is set and the no-more-data flag is cleared, so load-more works again
                // after the list had been exhausted.
                isRefresh = true;
                ((SmartRefreshLayout) refreshlayout).setNoMoreData(false);
                TaskFragmentRef taskPresenter = (TaskFragmentRef) presenter;
                TaskPresenter taskModel = new TaskPresenter(taskPresenter);
                TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
                HomeRequestManager repository = taskModel.taskManager;
                TaskListCallback listListener = new TaskListCallback(modelListener);
                ApiClient apiClient = ApiClient.getInstance();
                TaskPageCallback callback = new TaskPageCallback(repository, listListener);
                apiClient.requestContext.sign(labelId);
                apiClient.subscribe(ApiClient.apiService.queryTaskHall(apiClient.requestContext.apkInfo, labelId, taskTag, pageIndex, 10), callback);
            }
        });

        adapter.listener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // When isFastClick returns true, the tap is dropped before anything is stored.
                if (AppUtils.isFastClick())
                    return;

                clickPosition = position;

                TaskBean bean = taskList.get(clickPosition);
                // A logged-out user only sees the no-login toast, whatever the task's state.
                if (isLoggedIn) {
                    // task_complete picks the action: 2 and 4 only show a toast, 3 requests the
                    // reward, and any other value (0 or 1, for example) requests to take the task.
                    switch (bean.getTask_complete()) {
                        case 2:
                            CryptoUtil.showToast(getActivity(), getString(R.string.task_running_toast));
                            break;
                        case 3: {
                            // 领取奖励
                            String tag = taskTag;
                            int taskId = bean.getTask_id();
                            TaskPresenter taskModel = new TaskPresenter((TaskFragmentRef) presenter);
                            TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
                            // Reward request: taskTag and the task's id go to requestRoleDetail
                            // with a TaskRewardCallback. For example, tapping a task with id 7 and
                            // state 3 sends (taskTag, 7).
                            taskModel.taskManager.requestRoleDetail(tag, taskId, new TaskRewardCallback(modelListener));
                            break;
                        }
                        case 4:
                            CryptoUtil.showToast(getActivity(), getString(R.string.task_complete_toast));
                            break;
                        default: {
                            // 领取任务
                            String tag = taskTag;
                            int taskId = bean.getTask_id();
                            TaskPresenter taskModel = new TaskPresenter((TaskFragmentRef) presenter);
                            TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
                            // Any state other than 2, 3 or 4 sends the same pair to
                            // requestRoleList with a TaskReceiveCallback instead.
                            taskModel.taskManager.requestRoleList(tag, taskId, new TaskReceiveCallback(modelListener));
                            break;
                        }
                    }
                } else
                    CryptoUtil.showToast(getActivity(), R.string.common_no_login);
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_smart_refresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and keep
        // delivering TaskEvents to it.
        EventBus.getDefault().unregister(this); // 取消事件注册
    }

    /*收到类型为 9 的事件时重新请求任务列表*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskMessageEvent(TaskEvent event) {
        // Only type 9 reloads. It resets pageIndex to 1 and reloads in refresh mode, as
        // pull-to-refresh does.
        if (event.type == 9) {
            pageIndex = 1;
            isRefresh = true;
            commonRefresh.setNoMoreData(false);
            TaskFragmentRef taskPresenter = (TaskFragmentRef) presenter;
            TaskPresenter taskModel = new TaskPresenter(taskPresenter);
            TaskCallbackHolder modelListener = new TaskCallbackHolder(taskModel);
            HomeRequestManager repository = taskModel.taskManager;
            TaskListCallback listListener = new TaskListCallback(modelListener);
            ApiClient apiClient = ApiClient.getInstance();
            TaskPageCallback callback = new TaskPageCallback(repository, listListener);
            apiClient.requestContext.sign(labelId);
            // The event is delivered on the main thread, so it runs in sequence with the refresh
            // and load-more listeners that change the same fields.
            apiClient.subscribe(ApiClient.apiService.queryTaskHall(apiClient.requestContext.apkInfo, labelId, taskTag, pageIndex, 10), callback);
        }
    }
}
