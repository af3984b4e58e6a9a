/*
 * Forwards a String result to an ApiCallback. Success passes the unwrapped data, failure passes
 * only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class StringCallback extends ApiSubscriber<BaseBean<String>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public StringCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * The data may be null if the response carries none.
     */
    @Override
    public void onApiSuccess(BaseBean<String> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // 请求失败
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // 请求完成
        callback.onEmpty();
    }
}
