/*
 * Tests the two entry points of third-party sign-in. SdkLoginActivity is started by another app
 * with third_login and gid extras. WXEntryActivity is started with a WeChat SDK response packed
 * into its intent. The sdk_third_login preference links the two: a calling app's WeChat request
 * sets it, and the next auth callback then answers that app with an "android.intent.action.third"
 * intent and clears it. A later callback, with the flag cleared, logs into this app instead.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.syvotor.platform.out.SdkLoginActivity;
import com.syvotor.platform.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util2.LogUtil;
import b.v.AppUtils;

/**
 * Third-party sign-in: another app asks SdkLoginActivity for a login, and WeChat calls
 * WXEntryActivity back.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    @Rule
    public final TestRule app = Screens.app();

    private static SdkLoginActivity ask(String thirdLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SdkLoginActivity.class);
        intent.putExtra("third_login", thirdLogin);
        // gid is "g-" plus the login type, so each request's stored gid can be told apart.
        intent.putExtra("gid", "g-" + thirdLogin);
        return launch(SdkLoginActivity.class, intent);
    }

    /** WeChat calling WXEntryActivity back with its answer, as WeChat's intent carries it. */
    private static WXEntryActivity callBack(BaseResp resp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras as the SDK reads them back.
        resp.toBundle(extras);
        intent.putExtras(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_wxapi_command_type", resp.getType());
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum comes from the SDK's own helper over the same content, SDK version and
        // package, so the callback passes the SDK's sender check.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return launch(WXEntryActivity.class, intent);
    }

    /**
     * A null code is used for the cancelled answer, which carries none.
     */
    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void aCallingAppAsksForEachLogin() {
        ask("ali");
        assertEquals("g-ali", AppUtils.getPreferences().getString("gid", null));
        // "ali" stores its gid and then fails with the third-login failure toast.
        waitForToast(R.string.toast_third_login_fail_msg);

        // LogUtil output is turned on only around the qq request so its "onError =>" line reaches
        // the log. The finally block switches it off again even if the launch throws.
        LogUtil.enabled = true;
        try {
            ask("qq");
        } finally {
            LogUtil.enabled = false;
        }
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("onError =>")));

        SdkLoginActivity weixin = ask("weixin");
        assertEquals(text(R.string.toast_chat_not_install), toast());
        // Without WeChat installed the screen shows a toast but still sets sdk_third_login and
        // stays open.
        assertTrue(AppUtils.getPreferences().getBoolean("sdk_third_login", false));
        assertFalse(weixin.isFinishing());
    }

    @Test
    public void weChatAuthAnswersTheCallingAppOrLogsIn() throws Exception {
        // serial makes the code unique, so the log match below finds this request's URL and no
        // older one.
        String code = "wx" + serial();
        ask("weixin");
        LogUtil.enabled = true;
        try {
            WXEntryActivity forApp = callBack(auth(BaseResp.ErrCode.ERR_OK, code));
            Wait.until(forApp::isFinishing);
        } finally {
            LogUtil.enabled = false;
        }
        // The login request carries type=2, the code, and the gid that ask stored.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("login_third?type=2&code=" + code + "&gid=g-weixin")));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.third", answer.getAction());
        // The answer carries code 2000 and a JSON "data" string holding member_uid.
        assertEquals(2000, answer.getIntExtra("code", 0));
        String uid = new JSONObject(answer.getStringExtra("data")).getString("member_uid");
        // Answering the calling app does not log in here, and it clears the flag.
        assertFalse(AppUtils.isLogin());
        assertFalse(AppUtils.getPreferences().getBoolean("sdk_third_login", true));

        // With the flag cleared, the same code now logs this app in as the same member_uid.
        WXEntryActivity forThisApp = callBack(auth(BaseResp.ErrCode.ERR_OK, code));
        Wait.until(forThisApp::isFinishing);
        assertEquals(text(R.string.login_success_text), toast());
        assertTrue(AppUtils.isLogin());
        assertEquals(uid, AppUtils.getUserId());
    }

    @Test
    public void weChatShareAndCancelledAnswers() {
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        // A successful share finishes the entry activity at once with the share-success toast.
        assertTrue(callBack(share).isFinishing());
        assertEquals(text(R.string.toast_chat_share_success_msg), toast());

        // A cancelled auth and a denied share each end with their own failure toast.
        assertTrue(callBack(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null)).isFinishing());
        assertEquals(text(R.string.toast_chat_login_fail_msg), toast());
        share.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        callBack(share);
        assertEquals(text(R.string.toast_chat_share_fail_msg), toast());
    }
}
