package com.syvotor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import b.v.AppUtils;

/** Drives the app's screens for the home, game, open-server and task tests. */
final class Driver {

    private static int accounts;

    /** Registers a new account through the Register screen; the app saves the member and logs in. */
    static void register() {
        register("home" + System.nanoTime() % 100000 + accounts++);
    }

    static void register(String account) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText("pass1234");
        screen.registerPasswordRepeatEdit.setText("pass1234");
        screen.commonAgreeCheck.setChecked(true);
        AppUtils.lastClickTime = 0;
        screen.commonSubmit.performClick();
        Wait.until(AppUtils::isLogin);
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the real-name page the app opens after registering is not part of these tests
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches the activity that `from` started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " but " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown views under root whose text is exactly the given one. */
    static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    static TextView text(View root, String text) {
        Wait.until(() -> !texts(root, text).isEmpty());
        return texts(root, text).get(0);
    }

    /** The row (direct child of the list) that shows the given text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!texts(list.getChildAt(i), text).isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Taps the view, or the nearest of its parents that takes taps, as a finger on it would, and
     * lets the main looper run (Butter Knife takes no further tap until it has).
     */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down (refresh) or up (load more): runs the listener the screen gave the layout. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField(down ? "mRefreshListener" : "mLoadMoreListener");
            field.setAccessible(true);
            if (down) ((OnRefreshListener) field.get(layout)).onRefresh(layout);
            else ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the toast with the given text. */
    static void toast(int text) {
        Wait.until(() -> RuntimeEnvironment.getApplication().getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The game titles a recommended-games grid shows under its "换一批" header. */
    static String gameTitles(RecyclerView games) {
        StringBuilder titles = new StringBuilder();
        for (int i = 1; i < games.getChildCount(); i++) {
            titles.append(((TextView) games.getChildAt(i).findViewById(R.id.game_title)).getText()).append(';');
        }
        return titles.toString();
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
