/*
 * Handles a successful login result by storing the member and the login flag through AppUtils,
 * showing a toast, and choosing a follow-up step from the LoginActivity's eventFrom value.
 * Depending on that value it posts a TaskEvent on the default EventBus, opens the game screen, or
 * sends a member without real-name certification to RealNameActivity. Every path ends by posting a
 * MemberHolder and finishing the activity.
 */
package app.login.task;

import android.content.Intent;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.game.activity.GameActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import app.mine.model.MemberHolder;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;
import b.v.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class LoginSuccessCallback {

    public final MemberInfoTask task;

    /**
     * The result must be a MemberBean and the task's view a LoginActivity, or the casts throw
     * ClassCastException.
     */
    public void onLoginSuccess(Object o) {
        MemberBean memberBean = (MemberBean) o;
        LoginActivity activity = (LoginActivity) task.getView();
        // The member and login flag are stored before any event is posted or any screen is
        // started.
        AppUtils.saveMember(memberBean);
        AppUtils.setLogin(true);
        CryptoUtil.showToast(activity.getBaseContext(), R.string.login_success_text);
        TaskEvent taskEvent;
        // eventFrom 2 posts a TaskEvent of type 4 with a count of 1.
        if (activity.eventFrom == 2) {
            taskEvent = new TaskEvent(4);
            taskEvent.count = 1;
            EventBus.getDefault().post(taskEvent);
        } else if (activity.eventFrom == 3) {
            // The game opens only when both flags are true; the adult check is reached only for
            // certified members.
            if (memberBean.isMember_certify()) {
                if (memberBean.isMember_adult()) {
                    // 已实名认证 且已成年 进入游戏
                    activity.navigateToWithString(GameActivity.class, "gid", activity.gameId);
                } else {
                    CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_not_adult_msg);
                }
            } else {
                // 未实名认证 进行实名认证
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_not_certify_msg);
                Intent intent2 = new Intent();
                intent2.setClass(activity, RealNameActivity.class);
                // The real-name screen gets event_from 3 and the current game id.
                intent2.putExtra("event_from", 3);
                intent2.putExtra("gid", activity.gameId);
                activity.startActivity(intent2);
                activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
            }
        } else if (activity.eventFrom == 5) {
            // eventFrom 5 and 6 post TaskEvent types 10 and 11, with no count set.
            taskEvent = new TaskEvent(10);
            EventBus.getDefault().post(taskEvent);
        } else if (activity.eventFrom == 6) {
            taskEvent = new TaskEvent(11);
            EventBus.getDefault().post(taskEvent);
        } else {
            // Same real-name redirect as the eventFrom 3 path, tagged with the login's own
            // eventFrom, so certifying goes back to MainActivity.
            if (!memberBean.isMember_certify()) {
                CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_not_certify_msg);
                Intent intent2 = new Intent();
                intent2.setClass(activity, RealNameActivity.class);
                intent2.putExtra("event_from", activity.eventFrom);
                intent2.putExtra("gid", activity.gameId);
                activity.startActivity(intent2);
                activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
            }
        }
        // Runs after every branch, including those that start another activity, so the member
        // update is always posted and the login screen always closes.
        MemberHolder holder = new MemberHolder();
        holder.member = memberBean;
        EventBus.getDefault().post(holder);
        activity.finish();
    }

    public LoginSuccessCallback(MemberInfoTask task) {
        this.task = task;
    }
}
