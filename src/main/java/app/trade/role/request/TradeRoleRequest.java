/*
 * Turns a trade role response into callback calls: the role bean on success, the failure message,
 * and onEmpty in the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.trade.bean.TradeRoleBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeRoleRequest extends ApiSubscriber<BaseBean<TradeRoleBean>> {

    public final ApiCallback callback;

    public TradeRoleRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<TradeRoleBean> data) {
        // The callback receives the TradeRoleBean taken out of the BaseBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // The numeric error code is dropped; text only.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
