/*
 * Handles the API's string reply on the password-change screen and uses it to send the actual
 * change. onData encrypts the typed new password with that string through CryptoUtil.encryptRsa
 * and packs it with the stored account into a SafeBean. It then starts a second request whose
 * Boolean reply reaches PasswordReviseResultCallback through BooleanToggleCallback. onEmpty resets
 * both password inputs and greys out the submit button.
 */
package app.mine.presenter;

import android.app.Activity;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

import app.factory.views.HistoryViewFactory;
import app.http.ApiCallback;
import app.http.ApiClient;
import mine.request.BooleanToggleCallback;
import mine.request.VersionManager;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class PasswordReviseSubmitCallback extends ApiCallback<String> {

    public final PasswordRevisePresenterHolder holder;

    public PasswordReviseSubmitCallback(PasswordRevisePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (PasswordReviseActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        PasswordReviseActivity activity = ((PasswordReviseActivity) holder.presenter.presenter.getView());
        // 清空编辑框的输入内容
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        // 设置按钮为不可点击
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }

    @Override
    public void onData(String data) {
        PasswordReviseActivity activity = ((PasswordReviseActivity) holder.presenter.presenter.getView());
        try {
            // ------------------------------------ 加密处理 ------------------------------------
            SafeBean safeBean = new SafeBean();
            String newPassword = activity.password.getText().toString();
            // The reply string is the first argument to encryptRsa, and only the encrypted result
            // is put into the SafeBean, not the typed text.
            String safePassword = CryptoUtil.encryptRsa(data, newPassword);
            String account = AppUtils.getAccount();
            safeBean.setAccount(account);
            safeBean.setPassword(safePassword);

            // ------------------------------------ 密码修改 ------------------------------------
            HistoryViewFactory factory = (HistoryViewFactory) activity.presenter;
            // 从Activity中获取用户ID
            final String userId = activity.userId;
            // A fresh presenter and holder are built from the activity's factory, and this local
            // holder shadows the field. The result callback later casts that presenter's view to
            // PasswordReviseActivity.
            PasswordRevisePresenter presenter = new PasswordRevisePresenter(factory);
            PasswordRevisePresenterHolder holder = new PasswordRevisePresenterHolder(presenter);
            VersionManager helper = presenter.helper;
            PasswordReviseResultCallback resultCallback = new PasswordReviseResultCallback(holder);
            ApiClient client = ApiClient.getInstance();
            BooleanToggleCallback observer = new BooleanToggleCallback(helper, resultCallback);
            // signRequest and setData write into the shared ApiClient requestContext, so both must
            // run before subscribe, which passes that same apkInfo and userId to
            // updatePasswordRevise.
            client.requestContext.signRequest(userId);
            client.requestContext.apkInfo.setData(safeBean);
            client.subscribe(ApiClient.apiService.updatePasswordRevise(client.requestContext.apkInfo, userId), observer);
        } catch (Exception e) {
            // An exception here, such as a failed cast of activity.presenter, is logged and shows
            // the modify-failure toast; if it happens before subscribe, no request is sent.
            e.printStackTrace();
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_password_modify_fail);
        }
    }
}
