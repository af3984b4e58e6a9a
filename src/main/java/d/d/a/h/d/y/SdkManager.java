package d.d.a.h.d.y;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.MemberBean;

import app.http.ApiClient;
import app.http.ApiSubscriber;
import app.mine.model.MemberHolder;
import b.v.AppUtils;
import d.d.a.f.ResultCallback;
import d.d.a.j.AliLoginCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Third-party sign-in (type 1 QQ, 2 WeChat, 3 Alipay) with the code the third party handed out,
 * through the platform's login_third endpoint.
 */
public class SdkManager {
    public static SdkManager instance;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Signs in for another app: the callback gets the member's data as JSON, or the failure.
     */
    public void sdkThirdLogin(int type, String code, String gid, ResultCallback<String> callback) {
        login(type, code, gid, new ApiSubscriber<BaseBean<MemberBean>>() {
            @Override
            public void onApiSuccess(BaseBean<MemberBean> data) {
                callback.onSuccess(new Gson().toJson(data.getData()));
            }

            @Override
            public void onApiFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }

    /**
     * Signs in to this app: the member is saved and announced as the app's own login does.
     */
    public void thirdLogin(int type, String code, ResultCallback<MemberBean> callback) {
        login(type, code, null, new ApiSubscriber<BaseBean<MemberBean>>() {
            @Override
            public void onApiSuccess(BaseBean<MemberBean> data) {
                AppUtils.saveMember(data.getData());
                AppUtils.setLogin(true);
                MemberHolder holder = new MemberHolder();
                holder.member = data.getData();
                EventBus.getDefault().post(holder);
                callback.onSuccess(data.getData());
            }

            @Override
            public void onApiFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }

    /**
     * Asks Alipay for an authorisation, off the main thread as its SDK requires.
     */
    public void aliAuth(AliLoginCallback callback) {
        new Thread(() -> callback.onResult(new AuthTask(callback.activity).authV2("scope=auth_user", true))).start();
    }

    private void login(int type, String code, String gid, ApiSubscriber<BaseBean<MemberBean>> subscriber) {
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.requestContext.signRequest(type + code);
        apiClient.subscribe(ApiClient.apiService.loginThird(apiClient.requestContext.apkInfo, type, code, gid), subscriber);
    }
}
