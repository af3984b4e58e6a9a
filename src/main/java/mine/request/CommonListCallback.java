package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

/**
 * Forwards the paged CommonListBean list from the question-list request in
 * VersionManager.requestQuestions to its ApiCallback. Success passes the CommonBean, failure
 * passes the message, and onFinally calls onEmpty.
 */
public class CommonListCallback extends ApiSubscriber<BaseBean<CommonBean<CommonListBean>>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public CommonListCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<CommonListBean>> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

    /**
     * The failure code is discarded, and only the message reaches the caller.
     */
    @Override
    public void onApiFailure(int code, String message) {
        // 请求失败
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // 请求完成
        callback.onEmpty();
    }
}
