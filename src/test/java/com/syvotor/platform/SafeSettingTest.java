/*
 * Tests the security overview and the screens its rows open: login password, second password,
 * security question and phone binding. Before each test a new account is registered and the
 * overview is opened and loaded, so every test starts with nothing set. A row is opened by tapping
 * it and launching the screen it started. Each change is checked on the overview already open and,
 * by opening it again, on a fresh load, which shows the backend stored it.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.mine.activity.ChangePhoneActivity;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;
import com.syvotor.platform.module.mine.activity.SafeSettingActivity;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.util2.CryptoUtil;
import b.v.AppUtils;

/** The security overview and the screens its rows open: passwords, question, phone. */
@RunWith(RobolectricTestRunner.class)
public class SafeSettingTest {

    /**
     * Gives each bind test its own phone: the first is "1770000" + 4001, or 17700004001, eleven
     * digits while the counter stays below 10000.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(4000);

    @Rule
    public final TestRule app = Screens.app();

    private String account;
    private SafeSettingActivity safe;

    @Before
    public void setUp() {
        account = register();
        // The account is kept because the password test logs it in again with the new password.
        safe = openSafe();
    }

    private static SafeSettingActivity openSafe() {
        SafeSettingActivity screen = launch(SafeSettingActivity.class);
        // The overview's row states are drawn from safeSettingBean, which arrives from a request,
        // so nothing is read before it is set.
        Wait.until(() -> screen.safeSettingBean != null);
        return screen;
    }

    /** Taps the overview's row and opens the screen it starts. */
    private static <T extends Activity> T openRow(SafeSettingActivity from, int id, Class<T> screen) {
        tap(from.findViewById(id));
        return next(from, screen);
    }

    private static String shown(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void passwordChangeLetsTheNewPasswordLogIn() {
        PasswordReviseActivity screen = openRow(safe, R.id.safe_password_linear, PasswordReviseActivity.class);
        screen.password.setText("newpass1");
        screen.passwordDetermine.setText("newpass2");
        tap(screen.commonSubmit);
        // A mismatched confirmation is refused at once, without a request.
        assertEquals(text(R.string.common_repeat_password_equals_text), toast());
        screen.passwordDetermine.setText("newpass1");
        tap(screen.commonSubmit);
        waitForToast(R.string.toast_password_modify_success_msg);
        // After the change succeeds the screen clears the password field.
        assertEquals("", shown(screen.password));

        AppUtils.setLogin(false);
        // The local login flag is cleared, and then the Login screen must reach a login with the
        // new password, which proves the backend took it.
        logIn(launch(LoginActivity.class), account, "newpass1");
    }

    @Test
    public void secondPasswordIsSet() {
        assertEquals(text(R.string.safe_no_setting), shown(safe.safeSecretState));
        TwoPasswordReviseActivity screen = openRow(safe, R.id.safe_secret_linear, TwoPasswordReviseActivity.class);
        screen.password.setText("9876");
        screen.passwordDetermine.setText("9876");
        tap(screen.commonSubmit);
        waitForToast(R.string.toast_two_password_modify_success_msg);
        // Only a fresh overview is checked here, so the new state must come from the backend.
        assertEquals(text(R.string.safe_revise_password), shown(openSafe().safeSecretState));
    }

    @Test
    public void securityQuestionIsChosenAndAnswered() {
        assertEquals(text(R.string.safe_no_setting), shown(safe.safeQuestionState));
        QuestionReviseActivity screen = openRow(safe, R.id.safe_question_linear, QuestionReviseActivity.class);
        // The question choices load from a request; the chooser would be empty before they arrive.
        Wait.until(() -> !screen.questionList.isEmpty());
        screen.questionAnswer.setText("上海");
        tap(screen.commonSubmit);
        // An answer without a chosen question is refused at once.
        assertEquals(text(R.string.toast_question_type_empty_msg), toast());

        tap(screen.questionTitle);
        // The title opens a dialog listing the questions; inDialog finds views in the topmost
        // dialog fragment, and the row at adapter position 1 is picked.
        tap(row((RecyclerView) inDialog(screen, R.id.common_recycler), 1));
        tap(inDialog(screen, R.id.common_determine));
        // Position 1 is the birthplace question, matching the answer entered above.
        assertEquals("您的出生地是？", shown(screen.questionTitle));
        assertTrue(screen.commonSubmit.isClickable());
        tap(screen.commonSubmit);
        waitForToast(R.string.toast_question_modify_success_msg);
        // The open overview updates at once, and a fresh one shows the same state.
        assertEquals(text(R.string.safe_modify_question), shown(safe.safeQuestionState));
        assertEquals(text(R.string.safe_modify_question), shown(openSafe().safeQuestionState));
    }

    @Test
    public void phoneIsBoundWithTheTextedCodeThenUnbound() {
        String phone = "1770000" + PHONES.incrementAndGet();
        assertEquals(text(R.string.safe_bind_text), shown(safe.safePhoneState));
        ChangePhoneActivity bind = openRow(safe, R.id.safe_phone_linear, ChangePhoneActivity.class);
        bind.phoneEdit.setText(phone);
        // Taps send directly, without sendCode's short-number check; smsCode then polls the
        // backend until a code for this phone exists.
        tap(bind.sendCode);
        String code = smsCode(phone);
        bind.codeEdit.setText(wrongCode(code));
        tap(bind.commonSubmit);
        // A wrong code is refused and the phone stays unbound, so the right code can still be sent
        // next.
        waitForToast(R.string.toast_bind_phone_fail_msg);
        bind.codeEdit.setText(code);
        tap(bind.commonSubmit);
        waitForToast(R.string.toast_bind_phone_success_msg);
        // The overview masks the bound number to its first three and last three digits:
        // 17700004001 shows as 177***001.
        assertEquals("177***" + phone.substring(8), shown(safe.safePhone));
        // shorter values keep a part hidden too
        assertEquals("12***56", CryptoUtil.maskString("123456"));
        assertEquals("1***34", CryptoUtil.maskString("1234"));
        // Right after binding, the open overview shows the unbind text, while a fresh load shows
        // the modify-bind text.
        assertEquals(text(R.string.safe_un_bind_text), shown(safe.safePhoneState));

        SafeSettingActivity again = openSafe();
        assertEquals(text(R.string.safe_modify_bind), shown(again.safePhoneState));
        ChangePhoneActivity unbind = openRow(again, R.id.safe_phone_linear, ChangePhoneActivity.class);
        assertEquals(phone, shown(unbind.phoneEdit));
        // Once bound, the screen shows the number and locks the field, so only the code is entered
        // to unbind.
        assertFalse(unbind.phoneEdit.isEnabled());
        tap(unbind.sendCode);
        unbind.codeEdit.setText(smsCode(phone));
        tap(unbind.commonSubmit);
        waitForToast(R.string.toast_un_bind_phone_success_msg);
        assertEquals(text(R.string.safe_bind_text), shown(again.safePhoneState));
        // Unbinding restores the bind text on both the open overview and a freshly loaded one.
        assertEquals(text(R.string.safe_bind_text), shown(openSafe().safePhoneState));
    }
}
