/*
 * Wraps two task calls on the shared ApiClient singleton. Each method builds a subscriber that
 * forwards the server's Integer payload, the error message or the completion signal to the
 * caller's ApiCallback. It then signs the request on requestContext with the user id joined to the
 * numeric argument, and subscribes. Signing is done before the service call is built, so
 * requestContext has been signed by the time apkInfo is passed in. The manager keeps no state
 * beyond its lazily created singleton.
 */
package app.home.task;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiClient;
import app.http.ApiSubscriber;

/**
 * 接口请求管理类
 *
 */
public class HomeRequestManager {

    /**
     * On success getData() goes to onData, and on failure only msg goes to onMessage while the
     * code is dropped. onEmpty is wired to onFinally rather than to an empty payload, so the
     * caller hears it after either outcome.
     */
    public void requestRoleList(final String userId, final int gid, final ApiCallback<Integer> apiCallback) {
        ApiClient apiClient = ApiClient.getInstance();
        ApiSubscriber<BaseBean<Integer>> subscriber = new ApiSubscriber<BaseBean<Integer>>() {
            @Override
            public void onApiSuccess(BaseBean<Integer> object) {
                BaseBean<Integer> baseBean = object;
                apiCallback.onData(baseBean.getData());
            }

            @Override
            public void onApiFailure(int code, String msg) {
                apiCallback.onMessage(msg);
            }

            @Override
            public void onFinally() {
                apiCallback.onEmpty();
            }
        };

        // The signed value is plain string concatenation, so userId "42" with gid 7 signs "427".
        apiClient.requestContext.signRequest(userId + gid);
        apiClient.subscribe(ApiClient.apiService.receiveTask(apiClient.requestContext.apkInfo, userId, gid), subscriber);
    }

    public void requestRoleDetail(final String userId, final int aid, final ApiCallback<Integer> apiCallback) {

        ApiClient apiClient = ApiClient.getInstance();
        ApiSubscriber<BaseBean<Integer>> subscriber = new ApiSubscriber<BaseBean<Integer>>() {
            @Override
            public void onApiSuccess(BaseBean<Integer> object) {
                BaseBean<Integer> baseBean = object;
                apiCallback.onData(baseBean.getData());
            }

            @Override
            public void onApiFailure(int code, String msg) {
                apiCallback.onMessage(msg);
            }

            @Override
            public void onFinally() {
                apiCallback.onEmpty();
            }
        };

        // Same flow as requestRoleList, but aid is signed and sent to receiveTaskReward instead.
        apiClient.requestContext.signRequest(userId + aid);
        apiClient.subscribe(ApiClient.apiService.receiveTaskReward(apiClient.requestContext.apkInfo, userId, aid), subscriber);
    }


    /**
     * 单例
     */
    public static HomeRequestManager instance;

    /**
     * Double-checked creation: the outer test skips the lock once instance is set, and the inner
     * test stops a second thread that also saw null from building another manager.
     */
    public static HomeRequestManager getInstance() {
        if (instance == null) synchronized (HomeRequestManager.class) {
            if (instance == null) {
                instance = new HomeRequestManager();
            }
        }
        return instance;
    }

}
