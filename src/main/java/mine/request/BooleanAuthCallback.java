/*
 * Adapts a subscriber with a Boolean body to a raw ApiCallback. Success passes the unwrapped data,
 * failure passes only the message and drops the code, and onFinally calls onEmpty. The ApiCallback
 * must accept a Boolean.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BooleanAuthCallback extends ApiSubscriber<BaseBean<Boolean>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public BooleanAuthCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> obj) {
        // 请求成功
        this.callback.onData(obj.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // 请求失败
        this.callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // 请求完成
        this.callback.onEmpty();
    }
}
