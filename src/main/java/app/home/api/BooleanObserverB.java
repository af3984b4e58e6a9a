/*
 * Passes a Boolean response to an ApiCallback: the payload goes to onData and the failure message
 * to onMessage. It also calls onEmpty from onFinally, so the caller learns when the request has
 * ended.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BooleanObserverB extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback callback;

    public BooleanObserverB(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> data) {
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }
}
