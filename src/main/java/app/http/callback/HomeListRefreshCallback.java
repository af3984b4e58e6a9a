/*
 * Performs the same relay as the home list callback: success sends the BaseBean's data to onData,
 * failure sends the message to onMessage, and onFinally calls onEmpty.
 */
package app.http.callback;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class HomeListRefreshCallback extends ApiSubscriber<BaseBean<CommonBean<CommonListBean>>> {

    public final ApiCallback resultCallback;//回调


    @Override
    public void onApiSuccess(BaseBean<CommonBean<CommonListBean>> object) {
        BaseBean baseBean = (BaseBean) object;
        resultCallback.onData(baseBean.getData());
    }

    public HomeListRefreshCallback(CallbackHub callbackHub, ApiCallback resultCallback) {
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
