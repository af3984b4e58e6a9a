/*
 * Turns a Boolean response into callback calls: the flag on success, the message on failure, and
 * onEmpty from the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeResultRequest extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback callback;

    public TradeResultRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> data) {
        // True and false both go to onData; the callback tells them apart.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // The error code is not forwarded.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
