/*
 * Tests SplashActivity without the Screens rule. Each test clears preferences and grants the
 * required permissions, then launches the splash as the launcher intent would and moves the main
 * looper forward by hand. A stored privacy_state of false means consent was given, and the
 * countdown runs straight away. With the preference cleared, the privacy dialog fragment comes
 * first; its refuse and agree buttons and its two links are tested. The countdown, the skip, and
 * the permission request made before the start event is logged are covered as well.
 */
package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.common.activity.SplashActivity;
import com.syvotor.platform.module.common.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Clearing preferences removes privacy_state, so the privacy dialog shows unless a test
        // stores false.
        AppUtils.getPreferences().edit().clear().commit();
        // With the permissions granted up front, launching makes no permission request. Only the
        // permission test undoes this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.requiredPermissions);
    }

    /**
     * The controller is kept so that the permission test can pause and resume the same activity.
     */
    private ActivityController<SplashActivity> controller;

    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // setup runs create, start and resume, which brings the activity to its resumed state.
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return controller.get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Fragment dialogOf(SplashActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("DownloadDialogFragment");
    }

    @Test
    public void countsDownThenOpensMain() {
        AppUtils.getPreferences().edit().putBoolean("privacy_state", false).commit();
        SplashActivity activity = launch();
        TextView time = activity.findViewById(R.id.splash_time);
        // The label counts down from "3S" by one each 1000 ms.
        assertEquals("3S,跳过", time.getText().toString());
        idleFor(1000);
        assertEquals("2S,跳过", time.getText().toString());
        idleFor(1000);
        assertEquals("1S,跳过", time.getText().toString());
        // Nothing has been started until the third second has passed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1000);
        // After 3000 ms the label switches to the launching text, MainActivity starts and the
        // splash finishes.
        assertEquals(activity.getString(R.string.splash_launcher_ing), time.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensMainAtOnce() {
        AppUtils.getPreferences().edit().putBoolean("privacy_state", false).commit();
        SplashActivity activity = launch();
        // Tapping the time view opens MainActivity at once.
        activity.findViewById(R.id.splash_time).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Five seconds later no second start appears, so the countdown no longer fires after a
        // skip.
        idleFor(5000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyRefuseFinishes() {
        SplashActivity activity = launch();
        // Idling for zero time runs the pending work that shows the dialog fragment.
        idleFor(0);
        DialogFragment dialog = (DialogFragment) dialogOf(activity);
        // The dialog cannot be cancelled, so only its own buttons close it.
        assertFalse(dialog.isCancelable());
        dialog.getDialog().findViewById(R.id.common_refuse).performClick();
        idleFor(0);
        assertTrue(activity.isFinishing());
        // After a refusal, privacy_state reads true: either it was stored as true or it is still
        // absent and the true default is returned.
        assertTrue(AppUtils.getPreferences().getBoolean("privacy_state", true));
    }

    @Test
    public void privacyAgreeStoresConsentAndStartsCountdown() {
        SplashActivity activity = launch();
        idleFor(0);
        DialogFragment dialog = (DialogFragment) dialogOf(activity);
        TextView time = activity.findViewById(R.id.splash_time);
        // While the dialog is open, 3 s pass with nothing started, so the countdown waits for
        // consent.
        idleFor(3000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getDialog().findViewById(R.id.common_agree).performClick();
        idleFor(0);
        // Agreeing stores false, and the countdown starts from "3S"; after 4000 ms MainActivity
        // has been started.
        assertFalse(AppUtils.getPreferences().getBoolean("privacy_state", true));
        assertEquals("3S,跳过", time.getText().toString());
        idleFor(4000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinksOpenTheTerms() {
        SplashActivity activity = launch();
        idleFor(0);
        TextView summary = ((DialogFragment) dialogOf(activity)).getDialog().findViewById(R.id.common_summary);
        Spanned text = (Spanned) summary.getText();
        // The spans are found by character range in the summary: offsets 78 to 84 hold the user
        // link and 85 to 91 the privacy link. For the second range the last span found is used.
        ClickableSpan[] user = text.getSpans(78, 84, ClickableSpan.class);
        ClickableSpan[] privacy = text.getSpans(85, 91, ClickableSpan.class);
        assertEquals(78, text.getSpanStart(user[0]));
        assertEquals(91, text.getSpanEnd(privacy[privacy.length - 1]));
        user[0].onClick(summary);
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), first.getComponent().getClassName());
        // The first link opens WebActivity with web_request 1, and the second link with
        // web_request 2.
        assertEquals(1, first.getIntExtra("web_request", 0));
        privacy[privacy.length - 1].onClick(summary);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("web_request", 0));
    }

    @Test
    public void storagePermissionAskedThenStartLogged() {
        AppUtils.getPreferences().edit().putBoolean("privacy_state", false).commit();
        ShadowLog.clear();
        // Denied permissions make the launch request them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashActivity.requiredPermissions);
        SplashActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The storage permission is the second entry of the request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        // Nothing is logged under the GDTAction tag while the permissions are missing.
        assertTrue(ShadowLog.getLogsForTag("GDTAction").isEmpty());
        // The refused request's dialog closes, which resumes the splash: it is not asked again.
        controller.pause().resume();
        // The same request object is still the last one, so resuming made no new request.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.requiredPermissions);
        activity = launch();
        boolean started = false;
        // The log counts only if START_APP appears at INFO level under the GDTAction tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDTAction")) {
            started |= item.msg.equals("START_APP") && item.type == Log.INFO;
        }
        assertTrue(started);
    }
}
