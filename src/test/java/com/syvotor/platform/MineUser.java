package com.syvotor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.common.config.ApkInfo;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.http.ApiClient;
import app.http.ApiService;
import b.v.AppUtils;

/**
 * The user of the Mine screens' tests: a new account registered through the app's Register screen
 * (which saves the member the server answers and marks the login), and the taps a user makes.
 */
final class MineUser {

    static final String PASSWORD = "pass1234";
    private static final AtomicInteger COUNT = new AtomicInteger();

    /** Registers a new account, logged in afterwards; answers its name. */
    static String register() {
        return registerScreen().registerAccountEdit.getText().toString();
    }

    /** Registers a new account, logged in afterwards; answers the Register screen. */
    static RegisterActivity registerScreen() {
        return registerScreen("mine_" + COUNT.incrementAndGet());
    }

    /** Registers the account, or logs it in through the Login screen when a test registered it. */
    static RegisterActivity registerScreen(String account) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(PASSWORD);
        screen.registerPasswordRepeatEdit.setText(PASSWORD);
        screen.commonAgreeCheck.setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        tap(screen.commonSubmit);
        Wait.until(() -> AppUtils.isLogin() || ShadowToast.shownToastCount() > toasts);
        if (!AppUtils.isLogin()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.loginAccountEdit.setText(account);
            login.loginPasswordEdit.setText(PASSWORD);
            login.commonAgreeCheck.setChecked(true);
            tap(login.commonSubmit);
            Wait.until(AppUtils::isLogin);
        }
        return screen;
    }

    /** The app's own API, for what another screen would have done first. */
    static ApiService api() {
        ApiClient.getInstance();
        return ApiClient.apiService;
    }

    static ApkInfo info() {
        return ApiClient.getInstance().requestContext.apkInfo;
    }

    /** A row of the list, once laid out. */
    static View row(View list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, past the app's guards against double taps. */
    static void tap(View view) {
        AppUtils.lastClickTime = 0;
        AppUtils.lastClickId = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and opens the screen it starts, as the system would. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        tap(view);
        return start(from, screen);
    }

    /** Opens the screen the activity started (the first such start not yet opened), as the system would. */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) throw new AssertionError(screen.getSimpleName() + " not started");
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
