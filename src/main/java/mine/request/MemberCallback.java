/*
 * Relays a paged MemberBean list, wrapped in CommonBean, to an ApiCallback. Success passes the
 * unwrapped CommonBean, failure passes only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class MemberCallback extends ApiSubscriber<BaseBean<CommonBean<MemberBean>>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public MemberCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the BaseBean layer is unwrapped, so the receiver still gets the total and rows
     * together.
     */
    @Override
    public void onApiSuccess(BaseBean<CommonBean<MemberBean>> obj) {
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
