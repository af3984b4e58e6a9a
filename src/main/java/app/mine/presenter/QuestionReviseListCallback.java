/*
 * Loads the selectable question list into QuestionReviseActivity. Data replaces questionList
 * wholesale and messages become toasts. An empty result resets the answer input, the question
 * title and the selection, then disables the submit button.
 */
package app.mine.presenter;

import android.app.Activity;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class QuestionReviseListCallback extends ApiCallback<CommonBean<CommonListBean>> {

    public final QuestionRevisePresenterHolder holder;

    public QuestionReviseListCallback(QuestionRevisePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (QuestionReviseActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // The existing comment marks a selectedQuestionId of 0 as no question chosen.
        // QuestionReviseSubmitCallback reads this id into its update request, so a submit after
        // this reset would carry 0.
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
    public void onData(CommonBean<CommonListBean> data) {
        // Clearing before addAll means the list holds only the latest reply, with no items carried
        // over from earlier loads.
        QuestionReviseActivity activity = ((QuestionReviseActivity) holder.presenter.presenter.getView());
        // 清空所有列表中的数据
        activity.questionList.clear();
        // 添加新列表数据到原始列表中
        activity.questionList.addAll(data.getData());
    }
}
