package d.d.a.j;

import com.syvotor.platform.out.SdkLoginActivity;

import d.d.a.f.ResultCallback;

/**
 * Hands the sign-in's answer back to the app that asked SdkLoginActivity for a login.
 */
public class AccountLoginCallback implements ResultCallback<String> {
    public final SdkLoginActivity activity;

    public AccountLoginCallback(SdkLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        SdkLoginActivity.finishWithResult(activity, 2000, "成功", data);
    }

    @Override
    public void onFailure(int code, String result) {
        SdkLoginActivity.finishWithResult(activity, code, result, "");
    }
}
