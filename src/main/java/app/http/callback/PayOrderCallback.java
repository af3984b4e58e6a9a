/*
 * Passes a pay-order response on to an ApiCallback: the PayOrderBean from getData reaches onData,
 * a failure's message reaches onMessage, and onFinally calls onEmpty.
 */
package app.http.callback;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.pay.bean.PayOrderBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class PayOrderCallback extends ApiSubscriber<BaseBean<PayOrderBean>> {

    public final ApiCallback resultCallback;//回调


    @Override
    public void onApiSuccess(BaseBean<PayOrderBean> object) {
        BaseBean baseBean = (BaseBean) object;
        resultCallback.onData(baseBean.getData());
    }

    public PayOrderCallback(CallbackHub callbackHub, ApiCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onApiFailure(int code, String msg) {
        // Callers that need the failure code cannot get it here, because only msg is passed.
        resultCallback.onMessage(msg);
    }

    @Override
    public void onFinally() {
        resultCallback.onEmpty();
    }
}
