/*
 * Handles a tap on a task row of the search screen, reading the task from activity.taskList. A tap
 * within 500 ms of the last accepted click is dropped, and that timestamp is shared with every
 * other caller of AppUtils.isFastClick. Each request gets an Answer bound to the tapped position.
 * Its subclass first stores the task's new state from the returned number, then calls super.onData
 * so that row is redrawn showing it.
 */
package app.callback;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.module.common.activity.SearchActivity;

import app.base.BaseRecyclerAdapter;
import app.home.task.HomeRequestManager;
import app.http.ApiCallback;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;
import b.v.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The task button of a search result, as on the task hall: running (2) and done (4) tasks only
 * toast, a finished one (3) claims its reward, any other is accepted; logged out, a toast.
 */
public final class SearchTaskAcceptListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchTaskAcceptListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The fast-click check comes before the login check, so a quick double tap while logged
        // out still gives only one toast.
        if (AppUtils.isFastClick()) {
            return;
        }
        TaskBean task = activity.taskList.get(position);
        if (!AppUtils.isLogin()) {
            CryptoUtil.showToast(activity, R.string.common_no_login);
        } else if (task.getTask_complete() == 2) {
            CryptoUtil.showToast(activity, activity.getString(R.string.task_running_toast));
        } else if (task.getTask_complete() == 4) {
            CryptoUtil.showToast(activity, activity.getString(R.string.task_complete_toast));
        } else if (task.getTask_complete() == 3) {
            HomeRequestManager.getInstance().requestRoleDetail(AppUtils.getUserId(), task.getTask_id(), new Answer(position) {
                @Override
                public void onData(Integer data) {
                    // 4 means the reward was received and the task is marked done. Example: saved
                    // money 100, reward type 1 and param 20 give a posted member with money "120"
                    // and the saved VIP value unchanged.
                    if (data == 4) {
                        CryptoUtil.showToast(activity, R.string.toast_task_receive_reward_success);
                        task.setTask_complete(4);
                        // The reward goes to the balance (type 1) or the VIP value, as on the task hall.
                        int money = AppUtils.getMoney();
                        int vip = AppUtils.getVipCurrent();
                        if (task.getTask_reward_type() == 1) {
                            money += task.getTask_integral_param();
                        } else {
                            vip += task.getTask_integral_param();
                        }
                        // Only the VIP value and money are set on the posted member, and TaskEvent
                        // 5 carries it to subscribers. The saved preferences are not written here.
                        MemberBean member = new MemberBean();
                        member.setMember_vip_current(vip);
                        member.setMember_money(String.valueOf(money));
                        TaskEvent event = new TaskEvent(5);
                        event.data = member;
                        EventBus.getDefault().post(event);
                    } else if (data == 2) {
                        CryptoUtil.showToast(activity, R.string.toast_task_receive_reward_fail);
                        task.setTask_complete(2);
                    } else if (data == 5) {
                        CryptoUtil.showToast(activity, R.string.toast_task_report_receive);
                        task.setTask_complete(4);
                    }
                    // Runs after the state change, so the redrawn row shows the new state.
                    super.onData(data);
                }
            });
        } else {
            HomeRequestManager.getInstance().requestRoleList(AppUtils.getUserId(), task.getTask_id(), new Answer(position) {
                @Override
                public void onData(Integer data) {
                    // Only answers 2 and 3 are stored as the task's state, each with its own
                    // toast. Other answers just redraw the row.
                    if (data == 2 || data == 3) {
                        CryptoUtil.showToast(activity, data == 2 ? R.string.toast_task_receive : R.string.toast_task_not_receive_reward);
                        task.setTask_complete(data);
                    }
                    super.onData(data);
                }
            });
        }
    }

    /** A request's answer: the server's message on failure; the tapped row redrawn on data. */
    private class Answer extends ApiCallback<Integer> {
        /**
         * Captured when the row is tapped, so the answer redraws that row.
         */
        private final int position;

        Answer(int position) {
            this.position = position;
        }

        @Override
        public void onData(Integer data) {
            // Only this row is rebound, not the whole list.
            activity.commonRecycler.getAdapter().notifyItemChanged(position);
        }

        @Override
        public void onMessage(String message) {
            CryptoUtil.showToast(activity, message);
        }

        @Override
        public void onEmpty() {
        }
    }
}
