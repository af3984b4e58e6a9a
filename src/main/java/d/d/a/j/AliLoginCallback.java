package d.d.a.j;

import android.os.Message;

import com.syvotor.platform.out.SdkLoginActivity;

import java.util.Map;

/**
 * Takes Alipay's authorisation result, on any thread, to SdkLoginActivity's handler as message 2.
 */
public class AliLoginCallback {
    public final SdkLoginActivity activity;

    public AliLoginCallback(SdkLoginActivity activity) {
        this.activity = activity;
    }

    public void onResult(Map<String, String> result) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = result;
        activity.loginHandler.sendMessage(message);
    }
}
