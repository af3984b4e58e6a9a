/*
 * Forwards a paged CommentBean list, wrapped in CommonBean, to an ApiCallback. Success passes the
 * CommonBean, failure passes only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CommentBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class CommentPageCallback extends ApiSubscriber<BaseBean<CommonBean<CommentBean>>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public CommentPageCallback(CommentRequestManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the BaseBean layer is removed; the receiver still reads the total and rows from
     * CommonBean itself.
     */
    @Override
    public void onApiSuccess(BaseBean<CommonBean<CommentBean>> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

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
