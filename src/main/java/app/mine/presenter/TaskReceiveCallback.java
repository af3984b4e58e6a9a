/*
 * Handles the reply to claiming the task at MineTaskActivity.selectedPosition. Code 2 toasts and
 * sets the task state to 2, code 3 toasts and sets 3, and any other code leaves the state
 * unchanged. In every case that row is redrawn. An error message toasts and empties the whole task
 * list, and an empty reply ends the active spinner and redraws all rows.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;

public class TaskReceiveCallback extends ApiCallback<Integer> {
    public final TaskHolder holder;

    public TaskReceiveCallback(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        MineTaskActivity activity = (MineTaskActivity) holder.request.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
        activity.tasks.clear();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        MineTaskActivity activity = (MineTaskActivity) holder.request.presenter.getView();
        if (activity.isRefresh)
            activity.commonRefresh.finishRefresh();
        else
            activity.commonRefresh.finishLoadMore();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onData(Integer data) {
        Integer code = data;
        MineTaskActivity activity = (MineTaskActivity) holder.request.presenter.getView();
        // selectedPosition must still index a task when the reply arrives; after onMessage has
        // cleared the list, get throws.
        TaskBean task = activity.tasks.get(activity.selectedPosition);
        // Comparing the Integer with an int unboxes it, so a null code throws
        // NullPointerException.
        if (code == 2) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_task_receive);
            task.setTask_complete(2);
        } else if (code == 3) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_task_not_receive_reward);
            task.setTask_complete(3);
        }
        activity.adapter.notifyItemChanged(activity.selectedPosition);
    }
}
