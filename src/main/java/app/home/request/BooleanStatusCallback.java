/*
 * Subscriber for a BaseBean<Boolean> status: the unwrapped value goes to the listener's onData,
 * the failure message to onMessage, and onFinally to onEmpty.
 */
package app.home.request;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;

/**
 * 布尔状态请求回调
 */
public class BooleanStatusCallback extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback listener;

    public BooleanStatusCallback(CallbackFactory factory, ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> bean) {
        listener.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // The failure code is dropped; only the message reaches the listener.
        listener.onMessage(message);
    }

    @Override
    public void onFinally() {
        listener.onEmpty();
    }
}
