package d.d.a.n;

import com.syvotor.platform.wxapi.WXEntryActivity;

import d.d.a.f.ResultCallback;

/**
 * Hands a WeChat sign-in, asked for by another app through SdkLoginActivity, back to that app.
 */
public class WxLoginCallback implements ResultCallback<String> {
    public final WXEntryActivity activity;

    public WxLoginCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        WXEntryActivity.finishWithResult(activity, 2000, "成功", data);
    }

    @Override
    public void onFailure(int code, String result) {
        WXEntryActivity.finishWithResult(activity, code, result, "");
    }
}
