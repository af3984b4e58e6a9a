/*
 * Adapts an ApiSubscriber for a paged task response to an ApiCallback: success passes the
 * unwrapped getData() of the BaseBean, failure passes only the message, and onFinally maps to
 * onEmpty.
 */
package app.home.task;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TaskPageCallback extends ApiSubscriber<BaseBean<CommonBean<TaskBean>>> {

    public final ApiCallback callback;

    public TaskPageCallback(HomeRequestManager homeRequestManager, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<TaskBean>> object) {
        // The raw cast drops the generic type, so onData receives the CommonBean<TaskBean> as an
        // untyped object.
        final BaseBean baseBean = (BaseBean) object;
        callback.onData(baseBean.getData());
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
