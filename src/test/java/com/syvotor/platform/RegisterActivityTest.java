/*
 * Tests the Register screen as Login's link opens it: account registration, phone registration
 * with an SMS code, form checks, and the link back. A successful registration sets AppUtils to
 * logged in, finishes both Register and Login, and starts the real-name page. Account names come
 * from serial() so each run registers a name the shared backend has not seen. The form is checked
 * one field at a time, each message read right after the tap, and the backend is reached only once
 * the form is complete.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final TestRule app = Screens.app();

    /** Register as Login's register link opens it. */
    private static RegisterActivity open(LoginActivity login) {
        tap(login.findViewById(R.id.common_register));
        return next(login, RegisterActivity.class);
    }

    /**
     * Fills all three fields and taps submit; the agreement box is left as the caller set it.
     */
    private static void submit(RegisterActivity screen, String account, String password, String repeat) {
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(password);
        screen.registerPasswordRepeatEdit.setText(repeat);
        tap(screen.commonSubmit);
    }

    @Test
    public void accountRegistrationLogsInClosesScreensAndAsksForRealName() {
        LoginActivity login = login();
        RegisterActivity screen = open(login);
        String account = "u" + serial();
        screen.commonAgreeCheck.setChecked(true);
        submit(screen, account, PASSWORD, PASSWORD);
        // Registration answers from a request, so state is read only once the login has landed.
        Wait.until(AppUtils::isLogin);

        assertEquals(text(R.string.register_success_text), toast());
        assertEquals(account, AppUtils.getAccount());
        assertFalse(AppUtils.getUserId().isEmpty());
        assertTrue(screen.isFinishing());
        // Registering also closes the Login screen it was opened from, not just the Register
        // screen.
        assertTrue(login.isFinishing());
        // next fails unless the last started screen is RealNameActivity.
        next(screen, RealNameActivity.class);
    }

    @Test
    public void accountFormIsCheckedAndATakenAccountIsRefused() throws Exception {
        String taken = register();
        // register() leaves the app logged in; resetting the app lets the Register screen be used
        // again, while the backend keeps the taken account.
        AppState.reset();
        RegisterActivity screen = open(login());
        submit(screen, taken, PASSWORD, PASSWORD);
        // With the agreement unchecked, even a complete form gets the privacy message first,
        // before any field check.
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());
        screen.commonAgreeCheck.setChecked(true);
        // Empty account, empty password, empty repeat and mismatched repeat each get their own
        // message, in that order of checking.
        submit(screen, "", PASSWORD, PASSWORD);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        submit(screen, taken, "", PASSWORD);
        assertEquals(text(R.string.toast_password_empty_msg), toast());
        submit(screen, taken, PASSWORD, "");
        assertEquals(text(R.string.common_repeat_password_empty_text), toast());
        submit(screen, taken, PASSWORD, PASSWORD + "x");
        assertEquals(text(R.string.common_repeat_password_equals_text), toast());

        submit(screen, taken, PASSWORD, PASSWORD);
        // Only the complete form reaches the backend, which refuses the taken name; that answer is
        // waited for, and the app stays logged out on the same screen.
        waitForToast("该账号已被注册");
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneRegistrationWithAnSmsCode() {
        RegisterActivity screen = open(login());
        // Adds 10000000 to the serial taken modulo 90000000, giving eight digits after "138":
        // serial 123456 gives 13810123456.
        String phone = "138" + (10000000 + serial() % 90000000);
        tap(screen.commonPhone);
        int grey = AppUtils.getColor(screen, R.color.color_666);
        int blue = AppUtils.getColor(screen, R.color.color_1989fa);
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        // Before a code and agreement exist, submit is drawn grey on the grey shape.
        assertEquals(R.drawable.common_corner_gray_shape, shadowOf(screen.commonSubmit.getBackground()).getCreatedFromResId());
        // sendCode first sees a number one digit short refused, then waits for the countdown's
        // first tick.
        sendCode(screen.commonPhoneEdit, screen.sendCode, phone);
        assertFalse(screen.sendCode.isClickable());

        screen.commonCodeEdit.setText(wrongCode(smsCode(phone)));
        // A code alone does not turn submit blue while the agreement is unchecked.
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        tap(screen.commonSubmit);
        // The grey button still takes the tap and answers with the privacy message.
        waitForToast(R.string.toast_privacy_agree_msg);
        screen.commonAgreeCheck.setChecked(true);
        assertEquals(blue, screen.commonSubmit.getCurrentTextColor());
        screen.commonPhoneEdit.setText(phone.substring(1));
        // A phone number one digit short turns submit grey again, and the full number turns it
        // back to blue.
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        screen.commonPhoneEdit.setText(phone);
        assertEquals(blue, screen.commonSubmit.getCurrentTextColor());
        tap(screen.commonSubmit);
        // The wrong code is refused by the backend, so the test waits for that toast and the app
        // stays logged out.
        waitForToast("验证码错误");
        assertFalse(AppUtils.isLogin());

        screen.commonCodeEdit.setText(smsCode(phone));
        tap(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        // A phone registration uses the phone number itself as the account.
        assertEquals(phone, AppUtils.getAccount());
        next(screen, RealNameActivity.class);
    }

    @Test
    public void loginLinkReturnsToLogin() {
        RegisterActivity screen = open(login());
        tap(screen.findViewById(R.id.common_login));
        // The login link finishes Register and starts Login, rather than opening Login on top.
        assertTrue(screen.isFinishing());
        next(screen, LoginActivity.class);
    }
}
