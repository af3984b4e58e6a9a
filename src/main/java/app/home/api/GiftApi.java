/*
 * Sends one paged gift request through the shared ApiClient and passes its string result to a
 * typed callback; GiftApi itself is a lazily created shared instance.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiClient;
import app.http.ApiSubscriber;

public class GiftApi {

    public static GiftApi instance;

    public static GiftApi getInstance() {
        if (instance == null) {
            synchronized (GiftApi.class) {
                if (instance == null) {
                    instance = new GiftApi();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the subscriber first, then signs and subscribes.
     */
    public void requestPage(String key, int page, ApiCallback<String> callback) {
        ApiClient apiClient = ApiClient.getInstance();
        ApiSubscriber<BaseBean<String>> request = new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onApiSuccess(BaseBean<String> data) {
                callback.onData(data.getData());
            }

            @Override
            public void onApiFailure(int code, String message) {
                // Unlike most observers in this package, this one passes both the code and the
                // message to onFailure.
                callback.onFailure(code, message);
            }

            @Override
            public void onFinally() {
                callback.onEmpty();
            }
        };
        // Signing runs before apkInfo is read for the call. Its input is the key with the page
        // appended, so key "abc" and page 2 sign "abc2".
        apiClient.requestContext.signRequest(key + page);
        apiClient.subscribe(ApiClient.apiService.receiveGift(apiClient.requestContext.apkInfo, key, page), request);
    }
}
