/*
 * Passes a member response to an ApiCallback.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.MemberBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class MemberObserverA extends ApiSubscriber<BaseBean<MemberBean>> {

    public final ApiCallback callback;

    public MemberObserverA(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<MemberBean> data) {
        // onData receives the unwrapped MemberBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // Unlike the other member observers, this one forwards both the code and the message to
        // onFailure, so callers can branch on the code.
        callback.onFailure(code, message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }
}
