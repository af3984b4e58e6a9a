/*
 * Handles a MemberBean result from the login presenter. Data goes straight to
 * LoginSuccessCallback, an empty result sets ApiSigner's apkInfo data to null, and failures show
 * the fixed login-failure string.
 */
package app.callback;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.LoginActivity;

import app.login.task.LoginSuccessCallback;
import app.login.task.MemberInfoTask;
import app.http.ApiCallback;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import java.util.Objects;

public class MemberFetchCallback extends ApiCallback<MemberBean> {
    public final LoginRequestHolder holder;

    public MemberFetchCallback(LoginRequestHolder holder) {
        this.holder = holder;
    }

    /**
     * Overrides onFailure rather than onMessage. Both the code and the message are ignored, so
     * every failure looks the same to the user.
     */
    @Override
    public void onFailure(int code, String message) {
        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        LoginActivity loginActivity = (LoginActivity) presenter.getView();
        Objects.requireNonNull(loginActivity);
        CryptoUtil.showToast(loginActivity.getBaseContext(), R.string.login_fail_text);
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
    public void onData(MemberBean data) {
        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        // A new LoginSuccessCallback is built for each result. The view is never looked up, so a
        // null view does not stop this path.
        new LoginSuccessCallback(presenter).onLoginSuccess(data);
    }
}
