/*
 * Handles the integer status returned after receiving the task at the fragment's clickPosition.
 * onData maps status 2 or 3 to a toast and sets that task's task_complete to the same value, then
 * redraws just that row. onMessage shows the error as a toast and empties the shown list. onEmpty
 * stops the refresh or load-more indicator and redraws the adapter.
 */
package app.task.presenter;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.task.fragment.TaskItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import app.factory.services.TaskFragmentRef;

import java.util.Objects;

/**
 * 领取任务回调
 */
public class TaskReceiveCallback extends ApiCallback<Integer> {

    public final TaskCallbackHolder callbackHolder;

    public TaskReceiveCallback(TaskCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onMessage(String message) {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        CryptoUtil.showToast(Objects.requireNonNull(itemFragment).getActivity(), message);
        itemFragment.taskList.clear();
        // Unlike the task list callback, this notifies the adapter, so the emptied list is shown
        // at once.
        itemFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        SmartRefreshLayout commonRefresh = Objects.requireNonNull(itemFragment).commonRefresh;
        if (itemFragment.isRefresh) {
            commonRefresh.finishRefresh();
        } else {
            commonRefresh.finishLoadMore();
        }
        itemFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onData(Integer data) {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        Objects.requireNonNull(ref);
        // Unboxing here means a null data value throws NullPointerException.
        int task_data = data;
        TaskItemFragment itemFragment = (TaskItemFragment) ref.getView();
        // clickPosition must index into taskList, or get throws IndexOutOfBoundsException.
        TaskBean taskBean = Objects.requireNonNull(itemFragment).taskList.get(itemFragment.clickPosition);
        // Any status other than 2 or 3 changes nothing, but the row is still rebound.
        if (task_data == 2) {
            CryptoUtil.showToast(itemFragment.getActivity(), R.string.toast_task_receive);
            taskBean.setTask_complete(2);
        } else if (task_data == 3) {
            CryptoUtil.showToast(itemFragment.getActivity(), R.string.toast_task_not_receive_reward);
            taskBean.setTask_complete(3);
        }
        itemFragment.adapter.notifyItemChanged(itemFragment.clickPosition);
    }
}
