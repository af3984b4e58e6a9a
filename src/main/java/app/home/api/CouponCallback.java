/*
 * Adapts an ApiSubscriber for a response holding a CommonBean of CouponBean to an ApiCallback.
 * Success passes the unwrapped data to onData, failure passes only the message to onMessage and
 * drops the code, and onFinally calls onEmpty.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CouponBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class CouponCallback extends ApiSubscriber<BaseBean<CommonBean<CouponBean>>> {
    public final ApiCallback callback;

    public CouponCallback(TradeApi requestContext, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<CouponBean>> userBeanBaseBean) {
        callback.onData(userBeanBaseBean.getData());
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
