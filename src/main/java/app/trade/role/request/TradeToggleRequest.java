/*
 * Turns a Boolean toggle response into callback calls. A true body goes to onData, while a false
 * body and a failure go to onMessage. The finally hook calls onEmpty.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeToggleRequest extends ApiSubscriber<BaseBean<Boolean>> {

    public final ApiCallback callback;

    public TradeToggleRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> data) {
        // Because a false body goes to onMessage with the server's msg text, onData here only ever
        // receives true.
        if (data.getData()) {
            callback.onData(data.getData());
        } else {
            callback.onMessage(data.getMsg());
        }

    }

    @Override
    public void onApiFailure(int error, String message) {
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
