/*
 * Subscriber for a BaseBean<SearchCommonBean> search response: the unwrapped result goes to
 * onData, the failure message to onMessage, and onFinally to onEmpty.
 */
package app.home.request;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.SearchCommonBean;

/**
 * 搜索通用请求回调
 */
public class SearchResultCallback extends ApiSubscriber<BaseBean<SearchCommonBean>> {

    public final ApiCallback listener;

    public SearchResultCallback(CallbackFactory factory, ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onApiSuccess(BaseBean<SearchCommonBean> bean) {
        listener.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // The failure code is dropped; only the message is passed on.
        listener.onMessage(message);
    }

    @Override
    public void onFinally() {
        listener.onEmpty();
    }
}
