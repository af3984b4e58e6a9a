/*
 * Relays a Boolean API response to an ApiCallback. Success delivers the data unwrapped from
 * BaseBean, failure delivers the message only, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BooleanStatusCallback extends ApiSubscriber<BaseBean<Boolean>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public BooleanStatusCallback(ModuleHolder holder, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

    /**
     * The numeric failure code is dropped here.
     */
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
