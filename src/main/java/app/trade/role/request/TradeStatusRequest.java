/*
 * Turns a Boolean status response into callback calls: the flag on success, the message on
 * failure, and onEmpty from the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeStatusRequest extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback callback;

    public TradeStatusRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> data) {
        // Both true and false go to onData, unlike the toggle request.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // Only the message text is forwarded.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
