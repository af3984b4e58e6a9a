/*
 * Handles the Boolean outcome of the question change that QuestionReviseSubmitCallback starts.
 * True shows a success toast and posts ItemState(3) on the default EventBus. False shows a failure
 * toast and disables submit. An empty result clears the answer, the title and the selected id, and
 * greys out the button.
 */
package app.mine.presenter;

import android.app.Activity;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;

import app.http.ApiCallback;
import app.mine.model.ItemState;
import app.util2.CryptoUtil;

public class QuestionReviseResultCallback extends ApiCallback<Boolean> {

    public final QuestionRevisePresenterHolder holder;

    public QuestionReviseResultCallback(QuestionRevisePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (QuestionReviseActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // This reset matches the one in QuestionReviseListCallback and
        // QuestionReviseSubmitCallback, so every empty reply leaves the screen in the same blank
        // state.
        QuestionReviseActivity activity = ((QuestionReviseActivity) holder.presenter.presenter.getView());
        // 清空编辑框的输入内容
        activity.questionAnswer.setText(null);
        activity.questionAnswerDelete.setVisibility(View.GONE);
        // 清空问题标题
        activity.questionTitle.setText(null);
        // 问题列表默认不选择
        activity.selectedQuestionId = 0;
        // 设置按钮为不可点击
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }

    @Override
    public void onData(Boolean data) {
        QuestionReviseActivity activity = ((QuestionReviseActivity) holder.presenter.presenter.getView());
        // The Boolean is unboxed, so a null data value throws NullPointerException instead of
        // reaching either branch.
        if (data) {
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_question_modify_success_msg);
            // 修改成功，发送通知事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new ItemState(3));
        } else {
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_question_modify_fail_msg);
            // 设置按钮为不可点击
            activity.commonSubmit.setClickable(false);
            activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        }
    }
}
