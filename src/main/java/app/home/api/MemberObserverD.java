/*
 * Passes a member response to an ApiCallback: the unwrapped MemberBean goes to onData and a
 * failure message to onMessage. onFinally is not overridden, so this class never calls onEmpty.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.MemberBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class MemberObserverD extends ApiSubscriber<BaseBean<MemberBean>> {

    public final ApiCallback callback;

    public MemberObserverD(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<MemberBean> data) {
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        callback.onMessage(message);
    }
}
