/*
 * Sends trade requests through the shared ApiClient and passes their results to typed callbacks;
 * TradeApi itself is one lazily created shared instance.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiClient;
import app.http.ApiSubscriber;

public class TradeApi {

    public static TradeApi instance;

    public static TradeApi getInstance() {
        if (instance == null) {
            synchronized (TradeApi.class) {
                if (instance == null) {
                    instance = new TradeApi();
                }
            }
        }
        return instance;
    }

    /**
     * Sends checkAccount without signing first. It delivers the string payload or the failure
     * message, and it has no onFinally override, so onEmpty is never called for this request.
     */
    public void requestTrade(String tradeId, ApiCallback<String> callback) {
        ApiClient.getInstance().subscribe(ApiClient.apiService.checkAccount(tradeId), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onApiSuccess(BaseBean<String> data) {
                callback.onData(data.getData());
            }

            @Override
            public void onApiFailure(int code, String message) {
                callback.onMessage(message);
            }
        });
    }

    /**
     * Builds a subscriber that relays the Boolean result, the failure message and onEmpty at
     * finish, then signs the request and sends sendCode.
     */
    public void requestTradeCheck(String tradeId, String roleId, int page, ApiCallback<Boolean> callback) {
        ApiClient apiClient = ApiClient.getInstance();
        ApiSubscriber<BaseBean<Boolean>> request = new ApiSubscriber<BaseBean<Boolean>>() {
            @Override
            public void onApiSuccess(BaseBean<Boolean> data) {
                callback.onData(data.getData());
            }

            @Override
            public void onApiFailure(int code, String message) {
                callback.onMessage(message);
            }

            @Override
            public void onFinally() {
                callback.onEmpty();
            }
        };
        // Only tradeId is signed, while roleId and page are sent unsigned. Signing runs before
        // apkInfo is read, so the call uses the context as signRequest left it.
        apiClient.requestContext.signRequest(tradeId);
        apiClient.subscribe(ApiClient.apiService.sendCode(apiClient.requestContext.apkInfo, tradeId, roleId, page), request);
    }
}
