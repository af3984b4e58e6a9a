/*
 * Drives the login screen through its three outcomes against the test backend: account login,
 * local form checks before any request, and phone login by SMS code. Every test starts from an
 * account that `setUp` registers and then logs out of with `AppState.reset()`, so the server knows
 * the member while the app holds no session. Results are read from toasts, `AppUtils` session
 * state and the activity each step starts.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final TestRule app = Screens.app();

    /**
     * Registered in `setUp` before each test; the password for it is the shared `PASSWORD`.
     */
    private String account;

    @Before
    public void setUp() throws Exception {
        account = register();
        // Registering leaves the app logged in, so the session is reset to make the login screen
        // do the work.
        AppState.reset();
    }

    @Test
    public void accountLoginSavesTheMemberAndAsksForRealName() {
        LoginActivity screen = login();
        logIn(screen, account, PASSWORD);

        // Two toasts follow a successful login: the success toast was shown at some point, and the
        // latest one asks for certification.
        assertTrue(ShadowToast.showedToast(text(R.string.login_success_text)));
        assertEquals(text(R.string.toast_not_certify_msg), toast());
        assertEquals(account, AppUtils.getAccount());
        assertTrue(screen.isFinishing());
        RealNameActivity realName = next(screen, RealNameActivity.class);
        // The certification screen opened after login carries event_from 4. The discount and
        // game-entry paths in `MainActivityTest` use other values here.
        assertEquals(4, realName.getIntent().getIntExtra("event_from", 0));
        // certifying goes back to the main screen, not into a game
        realName.realName.setText("张三");
        // This ID number is the adult one that `MainActivityTest.certify` uses.
        realName.idCard.setText("110101199001011237");
        tap(realName.commonSubmit);
        Wait.until(realName::isFinishing);
        next(realName, MainActivity.class);
    }

    @Test
    public void formHelpersAndARefusedLogin() {
        LoginActivity screen = login();
        // The submit button stays grey while the privacy agreement is unchecked, even with both
        // fields filled.
        int grey = AppUtils.getColor(screen, R.color.color_666);
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText("wrong-password");
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        tap(screen.commonSubmit);
        // A tap with the agreement unchecked is refused with the privacy toast before anything
        // else is checked.
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());
        screen.commonAgreeCheck.setChecked(true);
        // Checking the agreement alone turns the button blue, so the colour tracks the checkbox
        // and not the fields.
        assertEquals(AppUtils.getColor(screen, R.color.color_1989fa), screen.commonSubmit.getCurrentTextColor());

        // Clearing the account field turns the button grey again, yet a tap still reaches the
        // empty-account check below.
        tap(screen.loginAccountClose);
        assertEquals("", screen.loginAccountEdit.getText().toString());
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        tap(screen.commonSubmit);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText("");
        tap(screen.commonSubmit);
        assertEquals(text(R.string.toast_password_empty_msg), toast());

        screen.loginPasswordEdit.setText("wrong-password");
        tap(screen.commonSubmit);
        // A wrong password reaches the server. The failure leaves the app logged out and the login
        // screen open.
        waitForToast(R.string.login_fail_text);
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneLoginWithAnSmsCode() throws Exception {
        String phone = registerPhone();
        // Registering the phone logs it in, so the session is reset here as in `setUp`.
        AppState.reset();
        LoginActivity screen = login();
        tap(screen.commonPhone);
        assertEquals(View.VISIBLE, screen.phoneLinear.getVisibility());
        sendCode(screen.loginPhoneEdit, screen.sendCode, phone);
        String code = smsCode(phone);
        // A code one character short is refused locally with the empty-code toast, the same as no
        // code at all.
        screen.loginCodeEdit.setText(code.substring(1));
        tap(screen.commonSubmit);
        assertEquals(text(R.string.toast_code_empty_msg), toast());
        // A full-length code that differs from the sent one reaches the server and fails.
        screen.loginCodeEdit.setText(wrongCode(code));
        tap(screen.commonSubmit);
        waitForToast(R.string.login_fail_text);
        assertFalse(AppUtils.isLogin());

        screen.loginCodeEdit.setText(code);
        tap(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        // After a phone login the stored account is the phone number itself.
        assertEquals(phone, AppUtils.getAccount());
        assertTrue(screen.isFinishing());
    }
}
