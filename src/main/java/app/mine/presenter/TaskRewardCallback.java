/*
 * Handles the reply to collecting the reward of the task at MineTaskActivity.selectedPosition.
 * Code 4 sets the task state to 4, adds the reward to a locally computed balance or VIP value, and
 * posts TaskEvent(5) carrying a MemberBean with both totals, followed by TaskEvent(9). Code 2 sets
 * state 2, and code 5 sets state 4 with a different toast. The row is redrawn after every code.
 * Errors toast and empty the list, and an empty reply ends the spinner.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;

public class TaskRewardCallback extends ApiCallback<Integer> {
    public final TaskHolder holder;

    public TaskRewardCallback(TaskHolder holder) {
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
        TaskBean task = activity.tasks.get(activity.selectedPosition);
        if (code == 4) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_task_receive_reward_success);
            task.setTask_complete(4);
            // Totals start from the values AppUtils holds; e.g. money 100, reward type 1 and param
            // 20 give member_money "120" and an unchanged VIP value.
            int money = b.v.AppUtils.getMoney();
            int vipCurrent = b.v.AppUtils.getVipCurrent();
            int rewardType = task.getTask_reward_type();
            int param = task.getTask_integral_param();
            // reward type 1 goes to the member balance, any other type to the VIP value
            if (rewardType == 1) {
                money += param;
            } else {
                vipCurrent += param;
            }
            // Both fields are filled, so subscribers get the untouched total alongside the updated
            // one.
            MemberBean bean = new MemberBean();
            bean.setMember_vip_current(vipCurrent);
            bean.setMember_money(String.valueOf(money));
            TaskEvent event = new TaskEvent(5);
            event.data = bean;
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            org.greenrobot.eventbus.EventBus.getDefault().post(new TaskEvent(9));
        } else if (code == 2) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_task_receive_reward_fail);
            task.setTask_complete(2);
        } else if (code == 5) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_task_report_receive);
            // Code 5 leaves the same state as success but adds no reward and posts no events.
            task.setTask_complete(4);
        }
        activity.adapter.notifyItemChanged(activity.selectedPosition);
    }
}
