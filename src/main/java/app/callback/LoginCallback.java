/*
 * Second step of a password login: the String delivered to onData is used with the password typed
 * in LoginActivity in CryptoUtil.encryptRsa. The account and the encrypted password go into a
 * SafeBean, and the request context is signed with them. A loginMember call is then subscribed
 * through MemberObserverC, with a new MemberBindCallback. Server messages give a fixed
 * login-failure toast, and an empty result sets ApiSigner's apkInfo data to null.
 */
package app.callback;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.common.activity.LoginActivity;

import app.http.ApiClient;
import app.login.task.MemberInfoTask;
import app.home.api.MemberObserverC;
import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import java.util.Objects;

public class LoginCallback extends ApiCallback<String> {
    public final LoginRequestHolder holder;

    public LoginCallback(LoginRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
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
    public void onData(String data) {
        MemberInfoTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        LoginActivity loginActivity = (LoginActivity) presenter.getView();
        Objects.requireNonNull(loginActivity);
        try {
            String account = loginActivity.loginAccountEdit.getText().toString();
            // the received data is the key used to encrypt the password
            String password = CryptoUtil.encryptRsa(data, loginActivity.loginPasswordEdit.getText().toString());

            SafeBean safeBean = new SafeBean();
            safeBean.setAccount(account);
            safeBean.setPassword(password);
            // The next step builds its holder from the activity's own presenter, not from the one
            // held here.
            MemberInfoTask presenter1 = (MemberInfoTask) loginActivity.presenter;
            Objects.requireNonNull(presenter1);

            LoginPresenter loginPresenter = new LoginPresenter(presenter1);
            LoginRequestHolder requestHolder = new LoginRequestHolder(loginPresenter);
            TradeApi tradeApi = TradeApi.getInstance();
            MemberBindCallback callback = new MemberBindCallback(requestHolder);
            Objects.requireNonNull(tradeApi);
            ApiClient apiClient = ApiClient.getInstance();
            MemberObserverC observer = new MemberObserverC(tradeApi, callback);
            // Signs the account joined to the encrypted password, e.g. "alice" followed by the
            // cipher text. Both the signing and setData happen before loginMember receives
            // apkInfo.
            apiClient.requestContext.signRequest(safeBean.getAccount() + safeBean.getPassword());
            apiClient.requestContext.apkInfo.setData(safeBean);
            apiClient.subscribe(ApiClient.apiService.loginMember(apiClient.requestContext.apkInfo), observer);
        } catch (Exception e) {
            // Any exception from encryption or request setup is printed and reported with the same
            // failure toast as a server error.
            e.printStackTrace();
            CryptoUtil.showToast(loginActivity.getBaseContext(), R.string.login_fail_text);
        }
    }
}
