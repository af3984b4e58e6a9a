package com.syvotor.platform;

import static com.syvotor.platform.Screens.PASSWORD;
import static com.syvotor.platform.Screens.click;
import static com.syvotor.platform.Screens.launch;
import static com.syvotor.platform.Screens.next;
import static com.syvotor.platform.Screens.smsCode;
import static com.syvotor.platform.Screens.text;
import static com.syvotor.platform.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** The Login screen as Mine and Settings open it (event_from 4). */
    private static LoginActivity open() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("event_from", 4));
    }

    /** Logs in on an open Login screen with account and password. */
    static void logIn(LoginActivity screen, String account, String password) {
        screen.commonAgreeCheck.setChecked(true);
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText(password);
        click(screen.commonSubmit);
    }

    private static int submitColor(LoginActivity screen) {
        return screen.commonSubmit.getCurrentTextColor();
    }

    @Test
    public void accountLoginSavesTheMemberAndAsksForRealName() throws Exception {
        String account = Screens.registerAccount();
        AppState.reset();
        LoginActivity screen = open();
        logIn(screen, account, PASSWORD);
        Wait.until(AppUtils::isLogin);

        assertTrue(ShadowToast.showedToast(text(R.string.login_success_text)));
        assertEquals(text(R.string.toast_not_certify_msg), toast());
        assertEquals(account, AppUtils.getAccount());
        assertFalse(AppUtils.getUserId().isEmpty());
        assertTrue(screen.isFinishing());
        assertEquals(3, next(screen, RealNameActivity.class).getIntent().getIntExtra("event_from", 0));
    }

    @Test
    public void formHelpersAndARefusedLogin() throws Exception {
        String account = Screens.registerAccount();
        AppState.reset();
        LoginActivity screen = open();
        int grey = AppUtils.getColor(screen, R.color.color_666);
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText("wrong-password");
        assertEquals(grey, submitColor(screen));
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());
        screen.commonAgreeCheck.setChecked(true);
        assertEquals(AppUtils.getColor(screen, R.color.color_1989fa), submitColor(screen));

        assertTrue(screen.loginPasswordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.loginPasswordState.setChecked(true);
        assertFalse(screen.loginPasswordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);

        assertEquals(View.VISIBLE, screen.loginAccountClose.getVisibility());
        click(screen.loginAccountClose);
        assertEquals("", screen.loginAccountEdit.getText().toString());
        assertEquals(View.GONE, screen.loginAccountClose.getVisibility());
        assertEquals(grey, submitColor(screen));
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        screen.loginAccountEdit.setText(account);
        click(screen.loginPasswordClose);
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_password_empty_msg), toast());

        screen.loginPasswordEdit.setText("wrong-password");
        click(screen.commonSubmit);
        Wait.until(() -> text(R.string.login_fail_text).equals(toast()));
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneLoginWithAnSmsCode() throws Exception {
        String phone = Screens.registerPhone();
        AppState.reset();
        LoginActivity screen = open();
        click(screen.commonPhone);
        assertEquals(View.VISIBLE, screen.phoneLinear.getVisibility());
        assertEquals(View.GONE, screen.userLinear.getVisibility());
        screen.loginPhoneEdit.setText(phone.substring(1));
        click(screen.sendCode);
        assertEquals(text(R.string.toast_phone_empty_msg), toast());

        screen.loginPhoneEdit.setText(phone);
        click(screen.sendCode);
        Wait.until(() -> smsCode(phone) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", screen.sendCode.getText().toString());
        String code = smsCode(phone);
        screen.loginCodeEdit.setText(code.substring(1));
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_code_empty_msg), toast());
        screen.loginCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        click(screen.commonSubmit);
        Wait.until(() -> text(R.string.login_fail_text).equals(toast()));
        assertFalse(AppUtils.isLogin());

        screen.loginCodeEdit.setText(code);
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        assertEquals(phone, AppUtils.getAccount());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginFromTradeDetailsUnlocksBargainAndBuy() throws Exception {
        String account = Screens.registerAccount();
        AppState.reset();
        TradeDetailsActivity trade = launch(TradeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeDetailsActivity.class).putExtra("trade_id", 1));
        Wait.until(() -> trade.tradeLogin.getVisibility() == View.VISIBLE);
        click(trade.tradeLogin);
        LoginActivity screen = next(trade, LoginActivity.class);
        logIn(screen, account, PASSWORD);
        Wait.until(AppUtils::isLogin);
        assertEquals(View.GONE, trade.tradeLogin.getVisibility());
        assertEquals(View.VISIBLE, trade.tradeCut.getVisibility());
        assertTrue(screen.isFinishing());
    }
}
