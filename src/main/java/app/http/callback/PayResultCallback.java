/*
 * Passes a pay-result response on to an ApiCallback: the PayResultBean from getData goes to
 * onData, a failure message goes to onMessage, and onFinally triggers onEmpty.
 */
package app.http.callback;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.pay.bean.PayResultBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class PayResultCallback extends ApiSubscriber<BaseBean<PayResultBean>> {

    public final ApiCallback resultCallback;//回调

    @Override
    public void onApiSuccess(BaseBean<PayResultBean> object) {
        BaseBean baseBean = (BaseBean) object;
        // The value from getData is handed over as returned, so a null data field reaches onData
        // as null.
        resultCallback.onData(baseBean.getData());
    }

    public PayResultCallback(CallbackHub callbackHub, ApiCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onApiFailure(int code, String msg) {
        resultCallback.onMessage(msg);
    }

    @Override
    public void onFinally() {
        resultCallback.onEmpty();
    }
}
