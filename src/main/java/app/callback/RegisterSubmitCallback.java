/*
 * Runs the second step of registration. The String delivered to onData is the key for
 * RSA-encrypting the typed password. The account and the encrypted password are then sent as a
 * register request, and its response goes to a RegisterCallback. A message is toasted and reported
 * as a failed register through ActionUtils, and an empty response clears the data on the ApiSigner
 * singleton's apkInfo. Any exception thrown while the request is built or sent is printed and
 * routed to onMessage with the register-failure text.
 */
package app.callback;

import app.http.ApiClient;
import app.home.api.MemberObserverD;
import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.login.task.CouponTask;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.qq.gdt.action.ActionUtils;

@SuppressWarnings("unchecked")
public class RegisterSubmitCallback extends ApiCallback<String> {
    public final RegisterContext holder;

    public RegisterSubmitCallback(RegisterContext holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
        ActionUtils.onRegister(activity.registerType, false);
    }

    @Override
    public void onEmpty() {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        ApiSigner.getInstance().apkInfo.setData(null);
    }

    @Override
    public void onData(String data) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        try {
            String registerAccount = activity.registerAccountEdit.getText().toString();
            String registerPassword = activity.registerPasswordEdit.getText().toString();
            // encryptRsa takes the received data as its first argument and the plain password as
            // its second; only the encrypted result goes into the SafeBean.
            String password = CryptoUtil.encryptRsa(data, registerPassword);
            SafeBean safeBean = new SafeBean();
            safeBean.setAccount(registerAccount);
            safeBean.setPassword(password);
            safeBean.setTag("www");
            // The activity's presenter must be a CouponTask. A ClassCastException is caught below,
            // and in that case no register request is sent and the register is reported as failed.
            CouponTask couponTask1 = (CouponTask) activity.presenter;
            RegisterPresenter presenter = new RegisterPresenter(couponTask1);
            RegisterContext context = new RegisterContext(presenter);
            TradeApi repository = presenter.repository;
            RegisterCallback callback = new RegisterCallback(context);
            ApiClient client = ApiClient.getInstance();
            MemberObserverD observer = new MemberObserverD(repository, callback);
            // The context is signed with the account first, the SafeBean is set on apkInfo next,
            // and registerUser receives apkInfo only after both steps.
            client.requestContext.signRequest(safeBean.getAccount());
            client.requestContext.apkInfo.setData(safeBean);
            client.subscribe(ApiClient.apiService.registerUser(client.requestContext.apkInfo), observer);
        } catch (Exception e) {
            e.printStackTrace();
            onMessage(activity.getString(R.string.register_fail_text));
        }
    }
}
