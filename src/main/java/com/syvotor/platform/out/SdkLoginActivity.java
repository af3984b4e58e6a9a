/*
 * Starts a third-party login chosen by the "third_login" extra ("ali", "qq" or "weixin") for the
 * game id in the "gid" extra, and saves that id to preferences so WXEntryActivity can read it
 * later. Each provider returns its credential on a different path: loginHandler for a message with
 * what 2, QqLoginCallback through onActivityResult, and WXEntryActivity for WeChat. Each
 * credential goes to SdkManager.sdkThirdLogin with a numeric login type (3, 1 or 2). The QQ path
 * reports its outcome with finishWithResult.
 */
package com.syvotor.platform.out;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syvotor.platform.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import d.d.a.f.ResultCallback;
import d.d.a.h.d.y.SdkManager;
import d.d.a.j.AccountLoginCallback;
import d.d.a.j.AliLoginCallback;
import d.d.a.j.AuthResult;
import b.v.AppUtils;
import app.util2.CryptoUtil;
import app.util2.LogUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.json.JSONObject;

/**
 * 类描述：第三方登录页面
 */

public class SdkLoginActivity extends Activity {
    public static final int defaultCode = 0;
    public Tencent tencentAuth;
    public String gameId;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts the
     * message, and toasts are safe to show.
     */
    public Handler loginHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.resultStatus;
                    // Both checks must pass. For example, resultStatus "9000" with resultCode
                    // "200" forwards the auth code as login type 3. A "9000" status with any other
                    // code shows the failure toast instead.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        String authCode = authResult.authCode;
                        SdkLoginActivity.this.authCompletion(3, authCode);
                    } else {
                        // 授权失败
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_third_login_fail_msg);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The AccountLoginCallback is built with this activity, so the login outcome is handled
     * against this instance.
     */
    private void authCompletion(int loginType, String code) {
        SdkManager.getInstance().sdkThirdLogin(loginType, code, gameId, new AccountLoginCallback(this));
    }

    /**
     * Broadcasts the login outcome as an implicit activity intent with action
     * "android.intent.action.third", carrying code, msg, data and this package name.
     */
    public static void finishWithResult(SdkLoginActivity activity, int code, String msg, String object) {
        Intent intent = new Intent("android.intent.action.third");
        // Needed because the intent is started from the base context, which is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.putExtra("code", code);
            intent.putExtra("msg", msg);
            intent.putExtra("data", object);
            intent.putExtra("package", activity.getBaseContext().getPackageName());
            activity.getBaseContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the activity finishes even when startActivity throws
        // because nothing handles the action.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String loginType = getIntent().getStringExtra("third_login");
        gameId = getIntent().getStringExtra("gid");
        // The game id is saved because the WeChat response arrives in a separate WXEntryActivity
        // instance, which reads it back from "gid".
        SharedPreferences.Editor spe = AppUtils.getPreferences().edit();
        spe.putString("gid", gameId);
        spe.apply();
        switch (loginType) {
            case "ali":
                SdkManager.getInstance().aliAuth(new AliLoginCallback(this));
                break;
            case "qq":
                tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext(), "com.syvotor.platform.fileprovider");
                // Login starts only when the Tencent session is not already valid.
                if (!tencentAuth.isSessionValid()) {
                    QqLoginCallback qqLoginCallback = new QqLoginCallback();
                    tencentAuth.login(this, "get_simple_userinfo", qqLoginCallback);
                }
                break;
            case "weixin":
                // This flag tells WXEntryActivity to route the returned code to sdkThirdLogin. It
                // must be written before sendReq.
                AppUtils.getPreferences().edit().putBoolean("sdk_third_login", true).apply();
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this.getBaseContext(), "YOUR_WX_APP_ID", true);
                wxApi.registerApp("YOUR_WX_APP_ID");
                // If WeChat is missing, only a toast is shown, and the activity is not finished on
                // this path.
                if (!wxApi.isWXAppInstalled()) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_chat_not_install);
                    break;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "thunder_wx_login";
                wxApi.sendReq(req);
                // The activity finishes right after sending, because the WeChat reply is delivered
                // to WXEntryActivity, not here.
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11101 is forwarded. Each of the two Tencent calls gets a fresh
        // QqLoginCallback.
        if (11101 == requestCode) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqLoginCallback());
            Tencent.handleResultData(data, new QqLoginCallback());
        }
    }

    public class QqLoginCallback implements IUiListener {

        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject = (JSONObject) o;
            try {
                // getString throws when "openid" is absent. The exception is caught and printed,
                // so no login call and no finishWithResult happen, and the log line below still
                // runs.
                String openId = jsonObject.getString("openid");
                SdkManager.getInstance().sdkThirdLogin(1, openId, gameId, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A successful QQ login always reports code 2000 with message "成功" and the
                        // server data.
                        finishWithResult(SdkLoginActivity.this, 2000, "成功", data);
                    }

                    @Override
                    public void onFailure(int code, String result) {
                        // A failure passes the SDK's code and message through, with empty data.
                        finishWithResult(SdkLoginActivity.this, code, result, "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.log("onComplete =>" + o.toString());
        }

        @Override
        public void onCancel() {
            // Cancel and error are only logged and do not finish the activity.
            LogUtil.log("onCancel =>");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.log("onError =>" + uiError.toString());
        }
    }
}
