package d.d.a.n;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.wxapi.WXEntryActivity;

import app.util2.CryptoUtil;
import d.d.a.f.ResultCallback;

/**
 * Ends a WeChat sign-in into this app itself: tells the user how it went and closes the callback.
 */
public class WxLoginFallbackCallback implements ResultCallback<MemberBean> {
    public final WXEntryActivity activity;

    public WxLoginFallbackCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MemberBean data) {
        CryptoUtil.showToast(activity.getBaseContext(), R.string.login_success_text);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String result) {
        CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_chat_login_fail_msg);
        activity.finish();
    }
}
