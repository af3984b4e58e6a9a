package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.mine.activity.ChangePhoneActivity;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;
import com.syvotor.platform.module.mine.activity.QuestionReviseActivity;
import com.syvotor.platform.module.mine.activity.SafeSettingActivity;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import b.v.AppUtils;

/** The security overview and the screens its rows open: passwords, question, phone. */
@RunWith(RobolectricTestRunner.class)
public class SafeSettingTest {

    private static final AtomicInteger PHONES = new AtomicInteger(4000);

    private String base;
    private String account;
    private SafeSettingActivity safe;

    @Before
    public void setUp() throws Exception {
        base = Backend.start();
        AppState.reset();
        account = MineUser.register();
        safe = openSafe();
    }

    private static SafeSettingActivity openSafe() {
        SafeSettingActivity screen = Robolectric.buildActivity(SafeSettingActivity.class).setup().get();
        Wait.until(() -> screen.safeSettingBean != null);
        return screen;
    }

    private <T extends Activity> T row(SafeSettingActivity from, int id, Class<T> screen) {
        return MineUser.open(from, from.findViewById(id), screen);
    }

    private String text(int id) {
        return safe.getString(id);
    }

    private static String shown(TextView view) {
        return view.getText().toString();
    }

    private void waitForToast(int id) {
        String expected = safe.getString(id);
        Wait.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the backend texted to the phone (its test hook), once sent. */
    private String textedCode(String phone) {
        Wait.until(() -> codeOf(phone) != null);
        return codeOf(phone);
    }

    private String codeOf(String phone) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "debug/code?phone=" + phone).openConnection();
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                return new Scanner(in, "UTF-8").next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void passwordChangeLetsTheNewPasswordLogIn() {
        PasswordReviseActivity screen = row(safe, R.id.safe_password_linear, PasswordReviseActivity.class);
        screen.password.setText("newpass1");
        screen.passwordDetermine.setText("newpass2");
        MineUser.tap(screen.commonSubmit);
        assertEquals(text(R.string.common_repeat_password_equals_text), ShadowToast.getTextOfLatestToast());
        screen.passwordDetermine.setText("newpass1");
        MineUser.tap(screen.commonSubmit);
        waitForToast(R.string.toast_password_modify_success_msg);
        assertEquals("", shown(screen.password));

        AppUtils.setLogin(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginAccountEdit.setText(account);
        login.loginPasswordEdit.setText("newpass1");
        login.commonAgreeCheck.setChecked(true);
        MineUser.tap(login.commonSubmit);
        Wait.until(AppUtils::isLogin);
    }

    @Test
    public void secondPasswordIsSet() {
        assertEquals(text(R.string.safe_no_setting), shown(safe.safeSecretState));
        TwoPasswordReviseActivity screen = row(safe, R.id.safe_secret_linear, TwoPasswordReviseActivity.class);
        screen.password.setText("9876");
        screen.passwordDetermine.setText("9876");
        MineUser.tap(screen.commonSubmit);
        waitForToast(R.string.toast_two_password_modify_success_msg);
        assertEquals(text(R.string.safe_revise_password), shown(openSafe().safeSecretState));
    }

    @Test
    public void securityQuestionIsChosenAndAnswered() {
        assertEquals(text(R.string.safe_no_setting), shown(safe.safeQuestionState));
        QuestionReviseActivity screen = row(safe, R.id.safe_question_linear, QuestionReviseActivity.class);
        Wait.until(() -> !screen.questionList.isEmpty());
        screen.questionAnswer.setText("上海");
        MineUser.tap(screen.commonSubmit);
        assertEquals(text(R.string.toast_question_type_empty_msg), ShadowToast.getTextOfLatestToast());

        MineUser.tap(screen.questionTitle);
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = picker.getView().findViewById(R.id.common_recycler);
        MineUser.tap(list.findViewHolderForAdapterPosition(1).itemView);
        MineUser.tap(picker.getView().findViewById(R.id.common_determine));
        assertEquals("您的出生地是？", shown(screen.questionTitle));
        MineUser.tap(screen.commonSubmit);
        waitForToast(R.string.toast_question_modify_success_msg);
        assertEquals(text(R.string.safe_modify_question), shown(safe.safeQuestionState));
        assertEquals(text(R.string.safe_modify_question), shown(openSafe().safeQuestionState));
    }

    @Test
    public void phoneIsBoundWithTheTextedCodeThenUnbound() {
        String phone = "1770000" + PHONES.incrementAndGet();
        assertEquals(text(R.string.safe_bind_text), shown(safe.safePhoneState));
        ChangePhoneActivity bind = row(safe, R.id.safe_phone_linear, ChangePhoneActivity.class);
        bind.phoneEdit.setText(phone);
        MineUser.tap(bind.sendCode);
        String code = textedCode(phone);
        bind.codeEdit.setText(code.equals("123456") ? "654321" : "123456");
        MineUser.tap(bind.commonSubmit);
        waitForToast(R.string.toast_bind_phone_fail_msg);
        bind.codeEdit.setText(code);
        MineUser.tap(bind.commonSubmit);
        waitForToast(R.string.toast_bind_phone_success_msg);
        assertEquals("177***" + phone.substring(8), shown(safe.safePhone));
        assertEquals(text(R.string.safe_un_bind_text), shown(safe.safePhoneState));

        SafeSettingActivity again = openSafe();
        assertEquals(text(R.string.safe_modify_bind), shown(again.safePhoneState));
        ChangePhoneActivity unbind = row(again, R.id.safe_phone_linear, ChangePhoneActivity.class);
        assertEquals(phone, shown(unbind.phoneEdit));
        assertFalse(unbind.phoneEdit.isEnabled());
        MineUser.tap(unbind.sendCode);
        unbind.codeEdit.setText(textedCode(phone));
        MineUser.tap(unbind.commonSubmit);
        waitForToast(R.string.toast_un_bind_phone_success_msg);
        assertEquals(text(R.string.safe_bind_text), shown(again.safePhoneState));
        assertEquals(text(R.string.safe_bind_text), shown(openSafe().safePhoneState));
    }
}
