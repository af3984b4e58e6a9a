/*
 * Relays a list response wrapped in BaseBean to an ApiCallback: success passes the bean's data to
 * onData, failure passes only the message to onMessage, and onFinally calls onEmpty.
 */
package app.http.callback;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class HomeListCallback extends ApiSubscriber<BaseBean<CommonBean<CommonListBean>>> {

    public final ApiCallback resultCallback;//回调

    @Override
    public void onApiSuccess(BaseBean<CommonBean<CommonListBean>> object) {
        // The raw BaseBean cast lets the value from getData go to onData without its generic type.
        BaseBean baseBean = (BaseBean) object;
        resultCallback.onData(baseBean.getData());
    }

    public HomeListCallback(CallbackHub callbackHub, ApiCallback resultCallback) {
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
