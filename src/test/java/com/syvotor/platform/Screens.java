package com.syvotor.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import b.v.AppUtils;

/** Steps the screen tests share: open, tap, read a toast, register and log in through the app. */
final class Screens {

    static final String PASSWORD = "pw123456";
    private static final AtomicInteger SERIAL = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 100);

    static int serial() {
        return SERIAL.incrementAndGet();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the screen started last, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** A tap after the app's double-tap guard has let time pass. */
    static void click(View view) {
        AppUtils.lastClickTime = 0;
        AppUtils.lastClickId = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The code send_code issued for the phone, from the backend's test hook (null if none). */
    static String smsCode(String phone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + "debug/code?phone=" + phone).openConnection();
            if (c.getResponseCode() != 200) return null;
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The Login screen as Mine and Settings open it. */
    static LoginActivity login() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("event_from", 4));
    }

    static void logIn(LoginActivity screen, String account, String password) {
        screen.commonAgreeCheck.setChecked(true);
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText(password);
        click(screen.commonSubmit);
    }

    /** Registers a new account on the Register screen; the app is then logged in as it. */
    static String registerAccount() {
        String account = "u" + serial();
        RegisterActivity screen = launch(RegisterActivity.class, null);
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(PASSWORD);
        screen.registerPasswordRepeatEdit.setText(PASSWORD);
        screen.commonAgreeCheck.setChecked(true);
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return account;
    }

    /** Registers a new phone with its SMS code on the Register screen; the app is then logged in. */
    static String registerPhone() {
        String phone = "139" + (10000000 + serial() % 90000000);
        RegisterActivity screen = launch(RegisterActivity.class, null);
        click(screen.commonPhone);
        screen.commonPhoneEdit.setText(phone);
        click(screen.sendCode);
        Wait.until(() -> smsCode(phone) != null);
        screen.commonCodeEdit.setText(smsCode(phone));
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return phone;
    }
}
