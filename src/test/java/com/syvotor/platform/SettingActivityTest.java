/*
 * Robolectric tests of SettingActivity. The update-mode popup stores its choice through AppUtils,
 * so a newly launched screen shows it. The version check, run when the screen opens, sets
 * hasUpdate and stores apk_url. Tapping the update row then acts according to the stored mode: it
 * does nothing, asks and downloads the APK, or shows a failure toast and closes its dialog. Each
 * test sets the mode before tapping the row.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.provider.Settings;

import com.syvotor.platform.module.mine.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import b.v.AppUtils;

/** Settings: the update mode, and the version check with its download. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final TestRule app = Screens.app();

    @Test
    public void updateModeChoiceIsStored() {
        SettingActivity setting = launch(SettingActivity.class);
        // Before any choice is made, the row shows the "never" text.
        assertEquals(text(R.string.setting_update_never_text), setting.settingUpdateState.getText().toString());
        tap(setting.findViewById(R.id.setting_update_state_linear));
        assertTrue(setting.updatePopup.isShowing());
        tap(setting.updatePopup.getContentView().findViewById(R.id.setting_manual));
        assertFalse(setting.updatePopup.isShowing());
        // The manual choice is stored as mode 2, and a second launch reads it back.
        assertEquals(2, AppUtils.getUpdateMode());
        assertEquals(text(R.string.setting_update_manual_text), launch(SettingActivity.class).settingUpdateState.getText().toString());
    }

    @Test
    public void versionCheckDownloadsTheNewVersion() throws Exception {
        // External storage is reported as mounted so the checker can write to its download
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity setting = launch(SettingActivity.class);
        Wait.until(() -> setting.hasUpdate);
        // The check stores the APK address, built on the backend's start URL, under "apk_url".
        assertEquals(Backend.start() + "apk/platform-1.1.0.apk", AppUtils.getPreferences().getString("apk_url", null));
        tap(setting.settingUpdateLinear);
        // Under the default mode, tapping the update row opens no dialog at all.
        assertTrue(ShadowAlertDialog.getShownDialogs().isEmpty());

        AppUtils.setUpdateMode(2);
        tap(setting.settingUpdateLinear);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.update_whether_text), shadowOf(ask).getTitle().toString());
        File apk = new File(setting.updateChecker.downloadDir, "platform-1.1.0.apk");
        // The file is removed first, so its length after the download can only come from this
        // download.
        apk.delete();
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        // If a further dialog follows the question, it is confirmed too. If not, the latest dialog
        // is still the question and nothing more is tapped.
        if (wifi != ask) tap(wifi.getButton(DialogInterface.BUTTON_POSITIVE));
        Wait.until(() -> shadowOf(setting).peekNextStartedActivityForResult() != null);
        // Once the file is written, the app opens the system screen for installing from unknown
        // sources.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(setting).getNextStartedActivityForResult().intent.getAction());
        // The served APK is 256 KiB, which is 262144 bytes.
        assertEquals(256 * 1024, apk.length());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsDialog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity setting = launch(SettingActivity.class);
        Wait.until(() -> setting.hasUpdate);
        // This address answers 404, whose body is no update.
        AppUtils.getPreferences().edit().putString("apk_url", Backend.start() + "gone/platform-1.1.0.apk").commit();
        File apk = new File(setting.updateChecker.downloadDir, "platform-1.1.0.apk");
        apk.delete();
        // Mode 1 goes straight to the download without the "whether" question.
        AppUtils.setUpdateMode(1);
        tap(setting.settingUpdateLinear);
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog gives null when no dialog has been shown, so the tap is skipped.
        if (wifi != null) tap(wifi.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast(R.string.download_fail_text);
        // After a failed download the checker's dialog is closed and no partial file is left
        // behind.
        assertFalse(setting.updateChecker.dialog.isShowing());
        assertFalse(apk.exists());
    }
}
