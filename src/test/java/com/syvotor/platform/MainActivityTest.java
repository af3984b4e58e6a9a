/*
 * Exercises the main screen against the test backend: tab switching, the update prompt, the
 * new-user and daily discount dialogs, entry to an H5 game, downloading a mobile game and
 * uploading an avatar. Dialogs are found through the fragment manager by tag and layout, and
 * activity starts are read through Robolectric shadows. The helpers `give`, `logIn` and `certify`
 * chain the steps a user would take: claim a discount, log in when asked, then certify with an
 * adult or a minor ID. The seed data fixes the game ids and names checked here, such as 1001 for
 * 剑指苍穹 and 2002 for 三国群英志.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.game.activity.GameActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.syvotor.platform.module.mine.activity.MineCouponActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.base.PopupDialog;
import app.util2.DaoManager;
import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final TestRule app = Screens.app();

    /** The discount dialog showing, if it has this layout. */
    private static PopupDialog dialog(MainActivity main, int layout) {
        // Both discount dialogs share this fragment tag, so the layout id is what tells them
        // apart.
        PopupDialog dialog = (PopupDialog) main.getSupportFragmentManager().findFragmentByTag("DownloadDialogFragment");
        // Returns null unless a dialog with this tag exists, uses the given layout and is on
        // screen. This lets callers wait for it to appear and check that it has closed.
        return dialog != null && dialog.layoutId == layout && dialog.getDialog().isShowing() ? dialog : null;
    }

    private static void give(MainActivity main, int layout) {
        // The dialog is shown after the main screen's requests return, so its give button is
        // tapped only once it appears.
        Wait.until(() -> dialog(main, layout) != null);
        tap(dialog(main, layout).getDialog().findViewById(R.id.common_give));
    }

    private static void logIn(Activity from, String account) {
        // Expects the login screen to be the next activity started from `from`, then logs in
        // there.
        Screens.logIn(next(from, LoginActivity.class), account, PASSWORD);
    }

    /** Real-name certification with an ID number (valid check digit) born in 1990 or 2015. */
    private static void certify(RealNameActivity screen, boolean adult) {
        screen.realName.setText("张三");
        screen.idCard.setText(adult ? "110101199001011237" : "110101201501011233");
        tap(screen.commonSubmit);
        Wait.until(() -> screen.isFinishing());
    }

    @Test
    public void tabsFollowTapsAndTabEvents() throws Exception {
        MainActivity main = main();
        // The bottom-tab label of the selected tab is drawn in `color_666`, which starts on the
        // home tab.
        int selected = AppUtils.getColor(main, R.color.color_666);
        assertEquals(selected, main.tvTabHome.getCurrentTextColor());
        tap(main.findViewById(R.id.ll_tab_game));
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(selected, main.tvTabGame.getCurrentTextColor());
        tap(main.findViewById(R.id.ll_tab_mine));
        assertEquals(selected, main.tvTabMine.getCurrentTextColor());
        // The "do task" entry on the Mine tab switches the pager to page 2, the task tab.
        tap(main.findViewById(R.id.mine_do_task));
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(selected, main.tvTabTask.getCurrentTextColor());
    }

    @Test
    public void updateCheckAsksAndCanBePutOff() throws Exception {
        // Mode 2 makes the update check on launch ask the user through an alert dialog.
        AppUtils.setUpdateMode(2);
        main();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.update_whether_text), shadowOf(dialog).getTitle().toString());
        // The download address of the offered APK is saved to preferences before the user answers.
        assertEquals(Backend.start() + "apk/platform-1.1.0.apk", AppUtils.getPreferences().getString("apk_url", ""));
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // Putting the update off moves the next check at least 11 hours ahead, since 11 ×
        // 3,600,000 ms is 39,600,000 ms past now.
        assertTrue(AppUtils.getPreferences().getLong("next_update_time", 0) > System.currentTimeMillis() + 11 * 3600_000L);
    }

    @Test
    public void discountsGivenToAUserAreKeptByTheServer() throws Exception {
        // Registering leaves the user logged in, so both discounts are given without a login step.
        register();
        MainActivity main = main();
        give(main, R.layout.dialog_new_discount);
        waitForToast(R.string.toast_give_new_discount_success_msg);
        give(main, R.layout.dialog_day_discount);
        waitForToast(R.string.toast_give_day_discount_success_msg);

        MineCouponActivity coupons = launch(MineCouponActivity.class, new Intent(main, MineCouponActivity.class));
        // The server now holds three coupons for the member. The new-user discount gives two, as
        // `MineListsTest` also counts, and the daily discount gives the third.
        Wait.until(() -> coupons.coupons.size() == 3);
    }

    @Test
    public void discountsAskALoggedOutUserToLogInFirst() throws Exception {
        String account = register();
        AppState.reset();
        MainActivity main = main();
        give(main, R.layout.dialog_new_discount);
        // Tapping give while logged out closes the dialog and starts the login screen with
        // event_from 5.
        assertNull(dialog(main, R.layout.dialog_new_discount));
        assertEquals(5, shadowOf(main).peekNextStartedActivity().getIntExtra("event_from", 0));
        // Logging in from that login screen completes the new-user discount with no second tap.
        logIn(main, account);
        waitForToast(R.string.toast_give_new_discount_success_msg);

        // Quitting from the Mine tab logs out again, so the daily discount also goes through
        // login, this time with event_from 6.
        tap(main.findViewById(R.id.mine_quit));
        give(main, R.layout.dialog_day_discount);
        assertEquals(6, shadowOf(main).peekNextStartedActivity().getIntExtra("event_from", 0));
        logIn(main, account);
        waitForToast(R.string.toast_give_day_discount_success_msg);
    }

    @Test
    public void h5PlayNeedsLoginThenCertificationThenAdulthood() throws Exception {
        String account = register();
        AppState.reset();
        MainActivity main = main();
        tap(hallRow(main, "剑指苍穹").findViewById(R.id.game_enter));
        // With no session, entering 剑指苍穹 toasts the login prompt and starts login with event_from
        // 3 and the game id 1001.
        assertEquals(text(R.string.toast_not_login_msg), toast());
        Intent login = shadowOf(main).peekNextStartedActivity();
        assertEquals(3, login.getIntExtra("event_from", 0));
        assertEquals("1001", login.getStringExtra("gid"));
        logIn(main, account);
        // After login the game id is passed on to the certification screen, so that it can resume
        // the game entry.
        RealNameActivity realName = next(main, RealNameActivity.class);
        assertEquals("1001", realName.getIntent().getStringExtra("gid"));
        certify(realName, false);
        assertEquals(text(R.string.toast_not_adult_msg), toast());
        // The default passed is true, so reading false shows that the minor ID made the app store
        // the user as not adult.
        assertFalse(AppUtils.getPreferences().getBoolean("user_adult", true));

        tap(hallRow(main, "剑指苍穹").findViewById(R.id.game_enter));
        assertEquals(text(R.string.toast_not_adult_msg), toast());
        // Once the user is stored as not adult, a second tap only toasts and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void h5PlayOpensTheGameForACertifiedAdult() throws Exception {
        // A freshly registered member is logged in but uncertified, so tapping enter asks for
        // certification.
        register();
        MainActivity main = main();
        tap(hallRow(main, "剑指苍穹").findViewById(R.id.game_enter));
        assertEquals(text(R.string.toast_not_certify_msg), toast());
        RealNameActivity realName = next(main, RealNameActivity.class);
        certify(realName, true);
        // An adult certification goes straight on into the game with id 1001.
        assertEquals("1001", next(realName, GameActivity.class).getIntent().getStringExtra("gid"));

        tap(hallRow(main, "剑指苍穹").findViewById(R.id.game_enter));
        // Once certified, entering again opens the game directly.
        assertEquals("1001", next(main, GameActivity.class).getIntent().getStringExtra("gid"));
    }

    @Test
    public void mobileGameDownloadIsRecordedAndListed() throws Exception {
        MainActivity main = main();
        View enter = hallRow(main, "三国群英志").findViewById(R.id.game_enter);
        tap(enter);
        // The first tap without storage permission only asks for it. The second permission in the
        // request is the write-storage one.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(main).clearNextStartedActivities();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granting the permissions the activity asks for lets the second tap start the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.storagePermissions);
        tap(enter);
        // A one-element array holds the started intent, because the lambda cannot assign a local
        // variable.
        Intent[] started = new Intent[1];
        Wait.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(Backend.start() + "apk/game2002.apk", intent.getStringExtra("download_url"));
        // The download is saved to the local database before the download screen is opened.
        assertEquals(1, DaoManager.getInstance().downloadInfoRepository.dao.loadAll().size());
        DownloadActivity downloads = launch(DownloadActivity.class, intent);
        assertEquals("三国群英志", shown(row(downloads.commonRecycler, "三国群英志"), R.id.download_title));
    }

    @Test
    public void avatarUploadReachesTheServerAndShowsOnMine() throws Exception {
        register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.storagePermissions);
        MainActivity main = main();
        tap(main.findViewById(R.id.ll_tab_mine));
        tap(main.findViewById(R.id.mine_upload_avatar));
        // An 8×8 JPEG written to the cache stands in for the picked photo. Its bytes are read now
        // because the upload deletes the file, as the check after the toast shows.
        File picked = new File(main.getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        byte[] bytes = Files.readAllBytes(picked.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // Delivers the picked media to the picker's result listener, as if the user had chosen it
        // in the gallery.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        waitForToast(R.string.toast_upload_avatar_success);
        assertFalse(picked.exists());
        // Reads the avatar path back from the server's member record and downloads it, so the
        // comparison proves the server kept the uploaded bytes unchanged.
        String avatar = api().queryMine(info(), AppUtils.getUserId()).blockingFirst().getData().getData().get(0).getMember_avatar();
        File served = new File(main.getCacheDir(), "served.jpg");
        Files.copy(new URL(Backend.start() + avatar).openStream(), served.toPath());
        assertArrayEquals(bytes, Files.readAllBytes(served.toPath()));
        // The Mine tab's avatar view gets a drawable once the image has loaded.
        Wait.until(() -> ((ImageView) main.findViewById(R.id.mine_avatar)).getDrawable() != null);
    }
}
