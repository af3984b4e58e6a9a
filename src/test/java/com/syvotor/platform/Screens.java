package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvotor.platform.common.config.ApkInfo;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.syvotor.platform.module.home.fragment.HomeTradeFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import app.http.ApiClient;
import app.http.ApiService;
import b.v.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The steps a user takes through the app's screens, shared by the tests: registering and logging
 * in, tapping, the screen the app started next, a list row by its text, the toast, a dialog's view.
 */
public final class Screens {

    static final String PASSWORD = "pass1234";
    private static final AtomicInteger SERIAL = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 100);
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    /** RxJava work (requests and their answers) not yet run. */
    private static final AtomicInteger PENDING = new AtomicInteger();
    /** The members the backend answered, by account: the backend outlives a test, an account registers once. */
    private static final Map<String, MemberBean> MEMBERS = new HashMap<>();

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

    /**
     * Each test: the backend up and the app as on a new install; afterwards its requests answered and
     * its screens closed (a failed test's are left).
     */
    static TestRule app() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                Backend.start();
                AppState.reset();
                try {
                    test.evaluate();
                    closeAll();
                } finally {
                    OPEN.clear();
                }
            }
        };
    }

    static int serial() {
        return SERIAL.incrementAndGet();
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Main as the splash opens it. */
    static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Lets the app's requests answer. */
    static void settle() {
        Wait.until(() -> PENDING.get() == 0);
    }

    /** Ends a test: lets requests answer, then closes the screens, so nothing comes late. */
    static void closeAll() {
        settle();
        for (int i = OPEN.size() - 1; i >= 0; i--) OPEN.get(i).pause().stop().destroy();
        OPEN.clear();
    }

    /** The screen the app started last, checked to be the one expected. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail(screen.getSimpleName() + " not started");
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the screen started last, as the system would, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    /**
     * Taps the view, or the nearest of its parents that takes taps, as a finger would, past the app's
     * double-tap guard; then runs the main looper (Butter Knife takes no further tap until it has).
     */
    static void tap(View view) {
        AppUtils.lastClickTime = 0;
        AppUtils.lastClickId = 0;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The end of a pull down (refresh) or up (more): no layout has a header or footer to drag, so call the listener. */
    static void pull(SmartRefreshLayout layout, boolean more) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
            field.setAccessible(true);
            if (more) ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
            else ((OnRefreshListener) field.get(layout)).onRefresh(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The shown views under root whose text is exactly the given one. */
    static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    /** The shown view under root with exactly this text, once there. */
    static TextView text(View root, String text) {
        Wait.until(() -> !texts(root, text).isEmpty());
        return texts(root, text).get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The row (a direct child of the list, laid out) that shows the text, once there. */
    static View row(ViewGroup list, String text) {
        View[] row = new View[1];
        Wait.until(() -> (row[0] = rowShowing(list, text)) != null);
        return row[0];
    }

    private static View rowShowing(ViewGroup list, String text) {
        if (list instanceof RecyclerView) layOut((RecyclerView) list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A tab strip's titles read on its white bar: shown, with room for their text, the selected
     * one dark, as the main tabs draw it, the other grey.
     */
    static void titlesRead(TextView selected, TextView other) {
        for (TextView title : new TextView[]{selected, other}) {
            assertTrue(title.getText() + " has no room", title.isShown() && title.getHeight() >= title.getTextSize());
        }
        assertEquals(AppUtils.getColor(selected.getContext(), R.color.color_666), selected.getCurrentTextColor());
        assertEquals(AppUtils.getColor(other.getContext(), R.color.color_999), other.getCurrentTextColor());
    }

    /** The text that the view `id` under root shows. */
    static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list at the adapter position, once laid out. */
    static View row(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /** The list of a page (a child fragment) of a tabbed screen. */
    static RecyclerView page(Fragment parent, int index) {
        return parent.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.common_recycler);
    }

    /** The game's row in the game hall (its first page), the hall tab opened. */
    static View hallRow(MainActivity main, String title) {
        tap(main.findViewById(R.id.ll_tab_game));
        Fragment hall = main.tabAdapter.getItem(1);
        Wait.until(() -> !hall.getChildFragmentManager().getFragments().isEmpty());
        return row(page(hall, 0), title);
    }

    /** The fragment of the type (of the trade type, if given: "buyer", "seller"). */
    static <F extends Fragment> F find(FragmentManager manager, Class<F> type, String tradeType) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && (tradeType == null || tradeType.equals(fragment.getArguments().getString("trade_type")))) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Home → trade market → "look" on the trade's row. */
    static TradeDetailsActivity openFromMarket(String title) {
        MainActivity main = main();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class, null);
        home.viewPager.setCurrentItem(3);
        HomeTradeFragment market = find(home.getChildFragmentManager(), HomeTradeFragment.class, null);
        Wait.until(() -> market.tradeList.stream().anyMatch(t -> title.equals(t.getTrade_hint())));
        tap(row(market.commonRecycler, title).findViewById(R.id.trade_look));
        return tradeDetails(started(main, TradeDetailsActivity.class));
    }

    /** The trade's details, loaded. */
    static TradeDetailsActivity tradeDetails(Intent intent) {
        TradeDetailsActivity details = launch(TradeDetailsActivity.class, intent);
        Wait.until(() -> details.details != null && !details.games.isEmpty());
        return details;
    }

    /** The game titles a recommended-games grid shows under its "换一批" header. */
    static String gameTitles(RecyclerView games) {
        StringBuilder titles = new StringBuilder();
        for (int i = 1; i < games.getChildCount(); i++) {
            titles.append(((TextView) games.getChildAt(i).findViewById(R.id.game_title)).getText()).append(';');
        }
        return titles.toString();
    }

    /** A view of the topmost open dialog. */
    static <V extends View> V inDialog(FragmentActivity activity, int id) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && fragments.get(i).getView() != null) {
                return fragments.get(i).getView().findViewById(id);
            }
        }
        fail("no dialog open");
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(int id) {
        waitForToast(text(id));
    }

    static void waitForToast(String text) {
        Wait.until(() -> text.equals(toast()));
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The app's own API, for what another screen would have done first. */
    static ApiService api() {
        ApiClient.getInstance();
        return ApiClient.apiService;
    }

    static ApkInfo info() {
        return ApiClient.getInstance().requestContext.apkInfo;
    }

    /** A new account, registered through the Register screen; the app is then logged in. */
    static String register() {
        String account = "u" + serial();
        logIn(account);
        return account;
    }

    /** Registers a new account on the Register screen, which answers; its next start is the real-name page. */
    static RegisterActivity registerScreen() {
        RegisterActivity screen = submitRegister("u" + serial());
        Wait.until(AppUtils::isLogin);
        return screen;
    }

    /**
     * Logs the account in for a test whose job is not the login: the first time through the Register
     * screen (or, when the backend knows the account already, the Login screen); later the member that
     * came back is saved, as the app's login does.
     */
    static void logIn(String account) {
        MemberBean member = MEMBERS.get(account);
        if (member != null) {
            AppUtils.saveMember(member);
            AppUtils.setLogin(true);
            return;
        }
        AppUtils.setLogin(false);
        AppUtils.clearUserInfo();
        submitRegister(account);
        if (!AppUtils.isLogin()) logIn(launch(LoginActivity.class), account, PASSWORD);
        member = new MemberBean();
        member.setMember_uid(AppUtils.getUserId());
        member.setMember_account(AppUtils.getAccount());
        member.setMember_money(String.valueOf(AppUtils.getMoney()));
        MEMBERS.put(account, member);
        // the real-name page the app opens next is not part of these tests
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Submits the Register screen for the account; waits for the login or the refusal. */
    private static RegisterActivity submitRegister(String account) {
        RegisterActivity screen = launch(RegisterActivity.class);
        screen.registerAccountEdit.setText(account);
        screen.registerPasswordEdit.setText(PASSWORD);
        screen.registerPasswordRepeatEdit.setText(PASSWORD);
        screen.commonAgreeCheck.setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        tap(screen.commonSubmit);
        Wait.until(() -> AppUtils.isLogin() || ShadowToast.shownToastCount() > toasts);
        return screen;
    }

    /** Registers a new phone with an SMS code; the app is then logged in. */
    static String registerPhone() {
        String phone = "139" + (10000000 + serial() % 90000000);
        RegisterActivity screen = launch(RegisterActivity.class);
        tap(screen.commonPhone);
        sendCode(screen.commonPhoneEdit, screen.sendCode, phone);
        screen.commonCodeEdit.setText(smsCode(phone));
        screen.commonAgreeCheck.setChecked(true);
        tap(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return phone;
    }

    /** The Login screen as Mine and Settings open it. */
    static LoginActivity login() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("event_from", 4));
    }

    /** Logs in on the Login screen; the app is then logged in. */
    static void logIn(LoginActivity screen, String account, String password) {
        screen.commonAgreeCheck.setChecked(true);
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText(password);
        tap(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
    }

    /** Asks for an SMS code: a number one digit short is refused, the full one gets the code and the countdown. */
    static void sendCode(EditText phoneEdit, TextView sendCode, String phone) {
        phoneEdit.setText(phone.substring(1));
        tap(sendCode);
        assertEquals(text(R.string.toast_phone_empty_msg), toast());
        phoneEdit.setText(phone);
        tap(sendCode);
        countdownStarts(sendCode);
    }

    /** Waits for the SMS countdown's first tick (the code request has answered). */
    static void countdownStarts(TextView sendCode) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sendCode.getText().toString().equals("59s");
        });
    }

    /** The code the backend texted to the phone (its test hook), once sent. */
    static String smsCode(String phone) {
        String[] code = new String[1];
        Wait.until(() -> (code[0] = textedCode(phone)) != null);
        return code[0];
    }

    /** A code other than the one sent. */
    static String wrongCode(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    private static String textedCode(String phone) {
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
}
