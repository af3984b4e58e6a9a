/*
 * Applies pages of task results to the TaskItemFragment reached through the holder's
 * TaskPresenter. onData stores the total and fills taskList without notifying the adapter. onEmpty
 * stops the pull-to-refresh or load-more indicator and calls notifyDataSetChanged, which is what
 * shows the new rows. onMessage shows the error as a toast and clears taskList.
 */
package app.task.presenter;

import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.task.fragment.TaskItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import app.factory.services.TaskFragmentRef;

import java.util.Objects;

/**
 * 任务列表回调
 */
public class TaskListCallback extends ApiCallback<CommonBean<TaskBean>> {

    /**
     * The fragment is found as callbackHolder.presenter.presenter, a TaskFragmentRef; a null
     * ref or view throws NullPointerException.
     */
    public final TaskCallbackHolder callbackHolder;

    public TaskListCallback(TaskCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onMessage(String message) {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        CryptoUtil.showToast(Objects.requireNonNull(itemFragment).getActivity(), message);
        // The list is emptied here without notifying the adapter.
        itemFragment.taskList.clear();
    }

    @Override
    public void onEmpty() {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        SmartRefreshLayout commonRefresh = Objects.requireNonNull(itemFragment).commonRefresh;
        // isRefresh chooses which indicator to stop, so it must still hold the mode the request
        // was made in.
        if (itemFragment.isRefresh) {
            commonRefresh.finishRefresh();
        } else {
            commonRefresh.finishLoadMore();
        }
        itemFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onData(CommonBean<TaskBean> data) {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        Objects.requireNonNull(itemFragment).totalCount = data.getTotal();
        // A refresh replaces the list, otherwise the page is appended: for example, 10 held rows
        // plus a 10-row page make 20.
        if (itemFragment.isRefresh)
            itemFragment.taskList.clear();
        itemFragment.taskList.addAll(data.getData());
    }
}
