/*
 * Turns an integer response into callback calls: the number on success, the message text on
 * failure, and onEmpty from the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class IntegerRequest extends ApiSubscriber<BaseBean<Integer>> {

    public final ApiCallback callback;

    public IntegerRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Integer> data) {
        // The Integer is passed boxed, as the body held it.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // Only the message is forwarded, not the code.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
