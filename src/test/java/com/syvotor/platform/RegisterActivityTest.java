package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** Register as Login's register link opens it. */
    private static RegisterActivity open(LoginActivity login) {
        click(login.findViewById(R.id.common_register));
        return next(login, RegisterActivity.class);
    }

    private static void submit(RegisterActivity screen, String account, String password, String repeat) {
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(password);
        screen.registerPasswordRepeatEdit.setText(repeat);
        click(screen.commonSubmit);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void accountRegistrationLogsInClosesScreensAndAsksForRealName() {
        LoginActivity login = Screens.login();
        RegisterActivity screen = open(login);
        String account = "u" + Screens.serial();
        screen.commonAgreeCheck.setChecked(true);
        submit(screen, account, PASSWORD, PASSWORD);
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
        RegisterActivity screen = open(Screens.login());
        submit(screen, taken, PASSWORD, PASSWORD);
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());
        screen.commonAgreeCheck.setChecked(true);
        submit(screen, "", PASSWORD, PASSWORD);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        submit(screen, taken, "", PASSWORD);
        assertEquals(text(R.string.toast_password_empty_msg), toast());
        submit(screen, taken, PASSWORD, "");
        assertEquals(text(R.string.common_repeat_password_empty_text), toast());
        submit(screen, taken, PASSWORD, PASSWORD + "x");
        assertEquals(text(R.string.common_repeat_password_equals_text), toast());

        submit(screen, taken, PASSWORD, PASSWORD);
        Wait.until(() -> "该账号已被注册".equals(toast()));
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneRegistrationWithAnSmsCode() {
        RegisterActivity screen = open(Screens.login());
        String phone = "138" + (10000000 + Screens.serial() % 90000000);
        click(screen.commonPhone);
        screen.commonPhoneEdit.setText(phone.substring(1));
        click(screen.sendCode);
        assertEquals(text(R.string.toast_phone_empty_msg), toast());

        screen.commonPhoneEdit.setText(phone);
        click(screen.sendCode);
        countdownStarts(screen.sendCode);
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
        RegisterActivity screen = open(Screens.login());
        click(screen.findViewById(R.id.common_login));
        assertTrue(screen.isFinishing());
        next(screen, LoginActivity.class);
    }
}
