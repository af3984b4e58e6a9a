/*
 * Adapts a subscriber for the wrapped label response to an ApiCallback such as the gift or
 * information label callbacks. Success unwraps the body into onData, a failure forwards only the
 * message to onMessage, and the final hook calls onEmpty.
 */
package home.callbacks;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class HomeLabelCallback extends ApiSubscriber<BaseBean<CommonBean<LabelBean>>> {

    public final ApiCallback callback;

    public HomeLabelCallback(RequestManager rq, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<LabelBean>> response) {
        callback.onData(response.getData());
    }

    @Override
    public void onApiFailure(int code, String msg) {
        callback.onMessage(msg);
    }

    @Override
    public void onFinally() {
        // The label callbacks end their refresh or load-more indicator in onEmpty, so for label
        // requests that happens from this hook.
        callback.onEmpty();
    }
}
