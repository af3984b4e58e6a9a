/*
 * Relays a string-valued API response to an ApiCallback. onData gets the unwrapped string,
 * onMessage gets the failure message without its code, and onEmpty is called from onFinally.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TextCallback extends ApiSubscriber<BaseBean<String>> {

    public final ApiCallback callback;

    public TextCallback(TradeApi api, ApiCallback callback) { this.callback = callback;}

    @Override
    public void onApiSuccess(BaseBean<String> bean) {
        callback.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String msg) {
        callback.onMessage(msg);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }
}
