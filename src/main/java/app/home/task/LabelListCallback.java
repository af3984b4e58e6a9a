/*
 * Adapts an ApiSubscriber for a label-list response to an ApiCallback: success passes the
 * unwrapped getData() of the BaseBean, failure passes only the message, and onFinally maps to
 * onEmpty.
 */
package app.home.task;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class LabelListCallback extends ApiSubscriber<BaseBean<CommonBean<LabelBean>>> {
    public final ApiCallback callback;

    @Override
    public void onApiSuccess(BaseBean<CommonBean<LabelBean>> object) {
        // Casting to the raw BaseBean drops the generic type, so callback receives the CommonBean
        // as an untyped object.
        final BaseBean baseBean = (BaseBean) object;
        callback.onData(baseBean.getData());
    }

    public LabelListCallback(HomeRequestManager requestManager, ApiCallback callback) {
        this.callback = callback;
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
