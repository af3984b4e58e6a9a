/*
 * Subscriber for a BaseBean holding a CommonBean page of CommonListBean: the page goes to the
 * listener's onData, the failure message to onMessage, and onFinally to onEmpty.
 */
package app.home.request;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

/**
 * 通用列表数据加载请求回调
 */
public class HomeCommonListCallback extends ApiSubscriber<BaseBean<CommonBean<CommonListBean>>> {

    public final ApiCallback listener;

    public HomeCommonListCallback(CallbackFactory factory, ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<CommonListBean>> bean) {
        // The listener receives the CommonBean page itself, not the list inside it.
        listener.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        listener.onMessage(message);
    }

    @Override
    public void onFinally() {
        listener.onEmpty();
    }
}
