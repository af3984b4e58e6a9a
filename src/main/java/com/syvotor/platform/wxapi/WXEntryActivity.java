/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to
 * handleIntent, which dispatches to onReq or onResp. A successful share response (type 2) shows a
 * toast and finishes. A successful auth response (type 1) sends the code to sdkThirdLogin with the
 * stored game id when the "sdk_third_login" flag set by SdkLoginActivity is true, and to
 * thirdLogin otherwise, then clears the flag. Cancel or denial shows a share or login failure
 * toast and finishes.
 */
package com.syvotor.platform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvotor.platform.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import d.d.a.h.d.y.SdkManager;
import b.v.AppUtils;
import app.util2.CryptoUtil;
import d.d.a.n.WxLoginCallback;
import d.d.a.n.WxLoginFallbackCallback;

/**
 * 类描述：微信回调接口
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public String gameId;

    public static void finishWithResult(WXEntryActivity activity, int code, String msg, String object) {
        Intent intent = new Intent("android.intent.action.third");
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
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // If SdkLoginActivity never stored "gid", this falls back to an empty string.
        gameId = AppUtils.getPreferences().getString("gid", "");
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed; the activity just closes.
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    // 分享
                    case 2:
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_chat_share_success_msg);
                        this.finish();
                        break;
                    // 登录授权
                    case 1:
                        String wxCode = ((SendAuth.Resp) baseResp).code;
                        Boolean thirdLoginFlag = false;
                        // A true flag means SdkLoginActivity started this auth, so the game-scoped
                        // login runs. Otherwise the plain thirdLogin path is used.
                        if (AppUtils.getPreferences().getBoolean("sdk_third_login", false)) {
                            SdkManager.getInstance().sdkThirdLogin(2, wxCode, gameId, new WxLoginCallback(this));
                        } else {
                            SdkManager.getInstance().thirdLogin(2, wxCode, new WxLoginFallbackCallback(this));
                        }
                        // This always writes false, so a later auth not started by
                        // SdkLoginActivity takes the thirdLogin branch. The reset runs right after
                        // dispatch, before any callback result.
                        AppUtils.getPreferences().edit().putBoolean("sdk_third_login", thirdLoginFlag).apply();
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                // The toast text depends on the response type: type 2 gets the share failure
                // string, and every other type gets the login failure string.
                CryptoUtil.showToast(getBaseContext(), 2 == baseResp.getType() ?
                        R.string.toast_chat_share_fail_msg : R.string.toast_chat_login_fail_msg);
                this.finish();
                break;
            // Any other error code falls here, with no toast and no finish.
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest WeChat callback.
        // gameId is not re-read here.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
}
