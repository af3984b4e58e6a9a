/*
 * Handles the result of a verification-code request for LoginActivity. A server message is shown
 * as received, and an empty result sets ApiSigner's apkInfo data to null. Any data starts the
 * countdown by queueing a message on the activity's countdownHandler.
 */
package app.callback;

import app.http.ApiCallback;
import app.login.task.MemberInfoTask;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import com.syvotor.platform.module.common.activity.LoginActivity;

import java.util.Objects;

public class VerifyCodeCallback extends ApiCallback<Boolean> {
    public final LoginRequestHolder holder;

    public VerifyCodeCallback(LoginRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        LoginActivity loginActivity = (LoginActivity) presenter.getView();
        Objects.requireNonNull(loginActivity);
        CryptoUtil.showToast(loginActivity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {

        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        LoginActivity loginActivity = (LoginActivity) presenter.getView();
        Objects.requireNonNull(loginActivity);

        ApiSigner.getInstance().apkInfo.setData(null);

    }

    @Override
    public void onData(Boolean data) {
        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        LoginActivity loginActivity = (LoginActivity) presenter.getView();
        Objects.requireNonNull(loginActivity);

        // Sends what=1 with arg1 = countdownSeconds and arg2 = 0 after 1000 ms, so the first tick
        // lands one second later. The Boolean payload is not read.
        loginActivity.countdownHandler.sendMessageDelayed(loginActivity.countdownHandler.obtainMessage(1,loginActivity.countdownSeconds, 0), 1000);
    }
}
