package com.syvotor.platform;

import static org.junit.Assert.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import b.v.AppUtils;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Small steps a user takes on a screen: tap, find a list row, a dialog's view, the next screen. */
public final class Screens {

    /** Clicks like a finger: the click, then the main looper (ButterKnife re-enables clicks there). */
    public static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started last, checked to be the one expected. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row of a list that shows the text (the list laid out first). */
    public static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        fail("no row showing " + text);
        return null;
    }

    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A view of the topmost open dialog. */
    public static <V extends View> V inDialog(FragmentActivity activity, int id) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && fragments.get(i).getView() != null) {
                return fragments.get(i).getView().findViewById(id);
            }
        }
        fail("no dialog open");
        return null;
    }


    static final String PASSWORD = "pw123456";
    private static final AtomicInteger SERIAL = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 100);
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    /** RxJava work (requests and their answers) not yet run. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(run -> {
            PENDING.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            };
        });
    }

    static int serial() {
        return SERIAL.incrementAndGet();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Ends a test: lets requests answer, then closes the screens, so nothing comes late. */
    static void closeAll() {
        Wait.until(() -> PENDING.get() == 0);
        for (int i = OPEN.size() - 1; i >= 0; i--) OPEN.get(i).pause().stop().destroy();
        OPEN.clear();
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

    /** Waits for the SMS countdown's first tick (the code request has answered). */
    static void countdownStarts(TextView sendCode) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sendCode.getText().toString().equals("59s");
        });
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The code sent to the phone, from the backend's test hook (null if none). */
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

    /** Registers a new account on the Register screen; the app is then logged in. */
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

    /** Registers a new phone with an SMS code; the app is then logged in. */
    static String registerPhone() {
        String phone = "139" + (10000000 + serial() % 90000000);
        RegisterActivity screen = launch(RegisterActivity.class, null);
        click(screen.commonPhone);
        screen.commonPhoneEdit.setText(phone);
        click(screen.sendCode);
        countdownStarts(screen.sendCode);
        screen.commonCodeEdit.setText(smsCode(phone));
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return phone;
    }
}
