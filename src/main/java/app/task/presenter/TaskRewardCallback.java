/*
 * Handles the integer status returned after claiming the reward of the task at clickPosition.
 * Status 4 marks the task 4, adds its reward to the balance or VIP value read from AppUtils, and
 * posts the new values in a TaskEvent on the default EventBus. Status 2 marks the task 2, and
 * status 5 also marks it 4 but shows another toast. onMessage and onEmpty act as in the receive
 * callback.
 */
package app.task.presenter;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.task.fragment.TaskItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.ApiCallback;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;
import app.factory.services.TaskFragmentRef;

import b.v.AppUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

/**
 * 领取任务奖励 回调
 */
public class TaskRewardCallback extends ApiCallback<Integer> {

    public final TaskCallbackHolder callbackHolder;

    public TaskRewardCallback(TaskCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onMessage(String message) {
        TaskFragmentRef ref = callbackHolder.presenter.presenter;
        TaskItemFragment itemFragment = (TaskItemFragment) Objects.requireNonNull(ref).getView();
        CryptoUtil.showToast(Objects.requireNonNull(itemFragment).getActivity(), message);
        itemFragment.taskList.clear();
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
        int task_data = data;
        TaskItemFragment itemFragment = (TaskItemFragment) ref.getView();
        // clickPosition picks the task the status applies to, and it must index into taskList.
        TaskBean taskBean = Objects.requireNonNull(itemFragment).taskList.get(itemFragment.clickPosition);
        if (task_data == 4) { //领取成功
            CryptoUtil.showToast(itemFragment.getActivity(), R.string.toast_task_receive_reward_success);
            taskBean.setTask_complete(4);
            //刷新余额
            int money = AppUtils.getMoney();
            int vip = AppUtils.getVipCurrent();
            int reward_type = taskBean.getTask_reward_type();
            int param = taskBean.getTask_integral_param();
            if (reward_type == 1) //余额
                money += param;
            else // vip v值
                vip += param;
            // Both values are sent even though only one changed, and money is sent as a String.
            MemberBean memberBean = new MemberBean();
            memberBean.setMember_vip_current(vip);
            memberBean.setMember_money(String.valueOf(money));
            // No AppUtils value is written here; subscribers to the event receive the new totals.
            TaskEvent event = new TaskEvent(5);
            event.data = memberBean;
            EventBus.getDefault().post(event);
        } else if (task_data == 2) { //领取失败
            CryptoUtil.showToast(itemFragment.getActivity(), R.string.toast_task_receive_reward_fail);
            taskBean.setTask_complete(2);
        } else if (task_data == 5) {
            CryptoUtil.showToast(itemFragment.getActivity(), R.string.toast_task_report_receive);
            taskBean.setTask_complete(4);
        }
        // This runs for every status, even one not matched above.
        itemFragment.adapter.notifyItemChanged(itemFragment.clickPosition);
    }
}
