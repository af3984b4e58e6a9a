package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.syvotor.platform.module.mine.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import b.v.AppUtils;

/** Settings: the update mode, and the version check with its download. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.start();
        AppState.reset();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void updateModeChoiceIsStored() {
        SettingActivity setting = open();
        assertEquals(setting.getString(R.string.setting_update_never_text), setting.settingUpdateState.getText().toString());
        MineUser.tap(setting.findViewById(R.id.setting_update_state_linear));
        assertTrue(setting.updatePopup.isShowing());
        MineUser.tap(setting.updatePopup.getContentView().findViewById(R.id.setting_manual));
        assertFalse(setting.updatePopup.isShowing());
        assertEquals(2, AppUtils.getUpdateMode());
        assertEquals(setting.getString(R.string.setting_update_manual_text), open().settingUpdateState.getText().toString());
    }

    @Test
    public void versionCheckDownloadsTheNewVersion() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity setting = open();
        Wait.until(() -> setting.hasUpdate);
        assertEquals(base + "apk/platform-1.1.0.apk", AppUtils.getPreferences().getString("apk_url", null));
        MineUser.tap(setting.settingUpdateLinear);
        assertTrue(ShadowAlertDialog.getShownDialogs().isEmpty());

        AppUtils.setUpdateMode(2);
        MineUser.tap(setting.settingUpdateLinear);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(setting.getString(R.string.update_whether_text), shadowOf(ask).getTitle().toString());
        File apk = new File(setting.updateChecker.downloadDir, "platform-1.1.0.apk");
        apk.delete();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        if (wifi != ask) {
            wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> shadowOf(setting).peekNextStartedActivityForResult() != null);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(setting).getNextStartedActivityForResult().intent.getAction());
        assertEquals(256 * 1024, apk.length());
    }
}
