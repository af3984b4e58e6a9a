/*
 * Passes a Boolean response to an ApiCallback: the unwrapped value goes to onData and a failure
 * message to onMessage. onFinally is not overridden, so this class never calls onEmpty.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BooleanObserverA extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback callback;

    public BooleanObserverA(TradeApi api, ApiCallback callback) {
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
}
