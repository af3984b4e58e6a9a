/*
 * First step of changing the second password, where the reply string serves as the RSA key. onData
 * encrypts the text of activity.password with it and packs the account and ciphertext into a
 * SafeBean set as the data of the shared requestContext.apkInfo. It then subscribes
 * updateTwoPasswordRevise, passing the result to PasswordReviseCallback through a
 * BooleanFlagCallback with the VersionManager singleton. An empty reply clears the form and
 * disables submit, and errors toast.
 */
package app.mine.presenter;

import android.view.View;

import app.factory.views.AboutViewFactory;
import app.http.ApiCallback;
import app.http.ApiClient;
import mine.request.BooleanFlagCallback;
import mine.request.VersionManager;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.SafeBean;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public class PasswordSubmitCallback extends ApiCallback<String> {
    public final PasswordHolder holder;

    public PasswordSubmitCallback(PasswordHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
    }

    @Override
    public void onEmpty() {
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }

    @Override
    public void onData(String data) {
        String key = data;
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        // An exception while encrypting or building the call, such as a key encryptRsa cannot use,
        // is printed and shown as the modify-failure toast; if it is thrown before subscribe, no
        // request is sent.
        try {
            SafeBean bean = new SafeBean();
            // Only the first password field is encrypted and sent; passwordDetermine is not read
            // here.
            String value = CryptoUtil.encryptRsa(key, activity.password.getText().toString());
            bean.setAccount(b.v.AppUtils.getAccount());
            bean.setPassword(value);
            AboutViewFactory presenter = (AboutViewFactory) activity.presenter;
            String currentPassword = activity.currentPassword;
            PasswordRequest request = new PasswordRequest(presenter);
            // The local holder shadows the field, so the revise callback gets a new
            // PasswordRequest built on the activity's presenter.
            PasswordHolder holder = new PasswordHolder(request);
            VersionManager manager = VersionManager.getInstance();
            PasswordReviseCallback callback = new PasswordReviseCallback(holder);
            ApiClient client = ApiClient.getInstance();
            BooleanFlagCallback observer = new BooleanFlagCallback(manager, callback);
            client.requestContext.signRequest(currentPassword);
            // apkInfo sits on the ApiClient singleton, so the bean must be attached right before
            // the call that reads it.
            client.requestContext.apkInfo.setData(bean);
            client.subscribe(ApiClient.apiService.updateTwoPasswordRevise(client.requestContext.apkInfo, currentPassword), observer);
        } catch (Exception e) {
            e.printStackTrace();
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_two_password_modify_fail_msg);
        }
    }
}
