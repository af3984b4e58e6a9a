/*
 * Forwards a BaseBean of CommonListBean to an ApiCallback: getData goes to onData on success, the
 * failure message goes to onMessage, and onFinally calls onEmpty.
 */
package app.http.callback;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class ListCallback extends ApiSubscriber<BaseBean<CommonListBean>> {

    public final ApiCallback resultCallback;//回调


    @Override
    public void onApiSuccess(BaseBean<CommonListBean> object) {
        BaseBean baseBean = (BaseBean) object;
        resultCallback.onData(baseBean.getData());
    }

    /**
     * Only resultCallback is kept, and every event is forwarded to it.
     */
    public ListCallback(CallbackHub callbackHub, ApiCallback resultCallback) {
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
