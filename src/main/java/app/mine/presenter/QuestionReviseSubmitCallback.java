/*
 * Turns the API's string reply on the question screen into the real update request. onData
 * encrypts the typed answer with that string through CryptoUtil.encryptRsa and stores it with the
 * account in a SafeBean. It then sends updateQuestionRevise with the user id and the selected
 * question id, and the Boolean reply reaches QuestionReviseResultCallback through
 * BooleanAuthCallback. onEmpty clears the inputs and disables submit.
 */
package app.mine.presenter;

import android.app.Activity;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;

import app.factory.views.FavoriteViewFactory;
import app.http.ApiCallback;
import app.http.ApiClient;
import mine.request.BooleanAuthCallback;
import mine.request.VersionManager;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class QuestionReviseSubmitCallback extends ApiCallback<String> {

    public final QuestionRevisePresenterHolder holder;

    public QuestionReviseSubmitCallback(QuestionRevisePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (QuestionReviseActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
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
    public void onData(String data) {
        QuestionReviseActivity activity = ((QuestionReviseActivity) holder.presenter.presenter.getView());
        try {
            // ------------------------------------ 加密处理 ------------------------------------
            SafeBean safeBean = new SafeBean();
            String answer = activity.questionAnswer.getText().toString();
            // The encrypted answer goes into the SafeBean password field, the same field that
            // carries the new password in the password flow.
            String safePassword = CryptoUtil.encryptRsa(data, answer);
            String account = AppUtils.getAccount();
            safeBean.setAccount(account);
            safeBean.setPassword(safePassword);

            // ------------------------------------ 问题修改 ------------------------------------
            FavoriteViewFactory factory = (FavoriteViewFactory) activity.presenter;
            // 从Activity中获取用户ID
            final String userId = activity.userId;
            // 问题ID
            final int questionId = activity.selectedQuestionId;
            // QuestionRevisePresenter has no helper field, so VersionManager comes straight from
            // getInstance. The local holder shadows the field and wraps a presenter built from the
            // activity's factory.
            QuestionRevisePresenter presenter = new QuestionRevisePresenter(factory);
            QuestionRevisePresenterHolder holder = new QuestionRevisePresenterHolder(presenter);
            VersionManager manager = VersionManager.getInstance();
            QuestionReviseResultCallback resultCallback = new QuestionReviseResultCallback(holder);
            ApiClient client = ApiClient.getInstance();
            BooleanAuthCallback observer = new BooleanAuthCallback(manager, resultCallback);
            // userId + questionId is string concatenation, not addition: userId "42" with
            // questionId 7 signs "427". Signing and setData must come before subscribe because the
            // call reads the shared apkInfo.
            client.requestContext.signRequest(userId + questionId);
            client.requestContext.apkInfo.setData(safeBean);
            client.subscribe(ApiClient.apiService.updateQuestionRevise(client.requestContext.apkInfo, userId, questionId), observer);
        } catch (Exception e) {
            // A failure before subscribe, such as a bad cast of activity.presenter, means nothing
            // is sent, and the user sees a failure toast instead.
            e.printStackTrace();
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_two_password_modify_fail_msg);
        }
    }
}
