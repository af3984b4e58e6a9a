/*
 * Subscriber for a BaseBean<String> response: the string goes to the listener's onData, the
 * failure message to onMessage, and onFinally to onEmpty.
 */
package app.home.request;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;

/**
 * 字符串加载请求回调
 */
public class StringDataCallback extends ApiSubscriber<BaseBean<String>> {

    public final ApiCallback listener;

    public StringDataCallback(CallbackFactory factory, ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onApiSuccess(BaseBean<String> bean) {
        // The string is passed on unchanged, null included.
        listener.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        listener.onMessage(message);
    }

    @Override
    public void onFinally() {
        listener.onEmpty();
    }
}
