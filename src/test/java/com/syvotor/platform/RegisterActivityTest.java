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

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** The Register screen as Login's register link opens it. */
    private RegisterActivity open(LoginActivity login) {
        click(login.findViewById(R.id.common_register));
        return next(login, RegisterActivity.class);
    }

    private LoginActivity login() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("event_from", 4));
    }

    private static void fill(RegisterActivity screen, String account, String password, String repeat) {
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(password);
        screen.registerPasswordRepeatEdit.setText(repeat);
    }

    @Test
    public void accountRegistrationLogsInClosesScreensAndAsksForRealName() {
        LoginActivity login = login();
        RegisterActivity screen = open(login);
        String account = "u" + Screens.serial();
        fill(screen, account, PASSWORD, PASSWORD);
        screen.commonAgreeCheck.setChecked(true);
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);

        assertEquals(text(R.string.register_success_text), toast());
        assertEquals(account, AppUtils.getAccount());
        assertFalse(AppUtils.getUserId().isEmpty());
        assertTrue(screen.isFinishing());
        assertTrue(login.isFinishing());
        next(screen, RealNameActivity.class);
    }

    @Test
    public void accountFormIsCheckedAndATakenAccountIsRefused() throws Exception {
        String taken = Screens.registerAccount();
        AppState.reset();
        RegisterActivity screen = open(login());
        fill(screen, taken, PASSWORD, PASSWORD);
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());

        screen.commonAgreeCheck.setChecked(true);
        fill(screen, "", PASSWORD, PASSWORD);
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        fill(screen, taken, "", PASSWORD);
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_password_empty_msg), toast());
        fill(screen, taken, PASSWORD, "");
        click(screen.commonSubmit);
        assertEquals(text(R.string.common_repeat_password_empty_text), toast());
        fill(screen, taken, PASSWORD, PASSWORD + "x");
        click(screen.commonSubmit);
        assertEquals(text(R.string.common_repeat_password_equals_text), toast());

        fill(screen, taken, PASSWORD, PASSWORD);
        click(screen.commonSubmit);
        Wait.until(() -> "该账号已被注册".equals(toast()));
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneRegistrationWithAnSmsCode() {
        RegisterActivity screen = open(login());
        String phone = "138" + (10000000 + Screens.serial() % 90000000);
        click(screen.commonPhone);
        screen.commonPhoneEdit.setText(phone.substring(0, 10));
        click(screen.sendCode);
        assertEquals(text(R.string.toast_phone_empty_msg), toast());

        screen.commonPhoneEdit.setText(phone);
        click(screen.sendCode);
        Wait.until(() -> smsCode(phone) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", screen.sendCode.getText().toString());
        assertFalse(screen.sendCode.isClickable());

        screen.commonCodeEdit.setText("000000".equals(smsCode(phone)) ? "111111" : "000000");
        click(screen.commonSubmit);
        Wait.until(() -> "验证码错误".equals(toast()));
        assertFalse(AppUtils.isLogin());

        screen.commonCodeEdit.setText(smsCode(phone));
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        assertEquals(phone, AppUtils.getAccount());
        next(screen, RealNameActivity.class);
    }

    @Test
    public void loginLinkReturnsToLogin() {
        RegisterActivity screen = open(login());
        click(screen.findViewById(R.id.common_login));
        assertTrue(screen.isFinishing());
        next(screen, LoginActivity.class);
    }
}
