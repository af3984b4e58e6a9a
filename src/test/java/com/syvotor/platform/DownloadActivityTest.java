/*
 * Seeds download records straight into the database, one of them owned by another user. It then
 * opens the downloads screen and checks that only the current user's rows are listed. One paused
 * record, with a part file on disk, is resumed. The finished file is compared byte by byte with
 * the backend's APK: its first PART bytes must still be the zeros written beforehand, so the
 * remainder must have been fetched from that offset. The test also checks that the finished state
 * is saved and that installing is started.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.provider.Settings;

import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.module.mine.activity.DownloadActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import app.download.DownloadInfo;
import app.util2.DaoManager;
import b.v.AppUtils;

/** Downloads: the user's records from the database, paused and resumed with a Range request. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * Size of the part already on disk: 102400 bytes. It is also the stored progress of every
     * seeded record.
     */
    private static final int PART = 100 * 1024;

    @Rule
    public final TestRule app = Screens.app();

    private String base;

    @Before
    public void setUp() throws Exception {
        // The records need the backend's base URL to build their download links.
        base = Backend.start();
        // External storage is marked as mounted before anything touches the download directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        register();
    }

    /**
     * Inserts a record with the given owner and state, a progress of PART out of a 256 KB total,
     * and a URL and file name built from gid.
     */
    private void record(String uid, String gid, String title, int state) {
        DownloadInfo info = new DownloadInfo();
        info.download_uid = uid;
        info.download_gid = gid;
        info.download_title = title;
        info.download_url = base + "apk/game" + gid + ".apk";
        info.download_name = "game" + gid + ".apk";
        info.download_state = state;
        info.download_progress = PART;
        info.download_total = 256 * 1024;
        DaoManager.getInstance().downloadInfoRepository.insert(info);
    }

    private static String rowText(DownloadActivity screen, int position, int id) {
        return shown(row(screen.commonRecycler, position), id);
    }

    private static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The loop stops once read returns -1 at end of stream. With a non-empty buffer a blocking
        // read never returns 0.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    @Test
    public void pausedDownloadResumesFromTheStoredPart() throws Exception {
        // Three records: one for another user, which must be filtered out, and two for the current
        // user in states 3 and 2. The screen should show two rows, with 烈焰征途 at position 1.
        record("another-user", "2002", "三国群英志", 2);
        record(AppUtils.getUserId(), "2003", "极速飞车", 3);
        record(AppUtils.getUserId(), "2001", "烈焰征途", 2);
        DownloadActivity screen = launch(DownloadActivity.class);
        assertEquals(2, screen.downloadTasks.size());
        assertEquals("烈焰征途", rowText(screen, 1, R.id.download_title));
        // Sizes are shown in KB to two decimals: 102400 bytes gives 100.00KB and 262144 gives
        // 256.00KB.
        assertEquals("100.00KB/256.00KB", rowText(screen, 1, R.id.download_total));
        assertEquals(screen.getString(R.string.download_downing_text), rowText(screen, 1, R.id.download_state_text));
        // The part file must hold exactly PART zero bytes, so that what is on disk matches the
        // stored progress it resumes from.
        File apk = new File(screen.downloadManager.downloadDir, "game2001.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[PART]);
        }

        // The first tap pauses the download and the state text changes to the pause label; the
        // second tap resumes it.
        tap(row(screen.commonRecycler, 1).findViewById(R.id.download_state));
        assertEquals(screen.getString(R.string.download_pause_text), rowText(screen, 1, R.id.download_state_text));
        tap(row(screen.commonRecycler, 1).findViewById(R.id.download_state));
        AlertDialog mobile = ShadowAlertDialog.getLatestAlertDialog();
        // A confirmation dialog may or may not appear here, so it is accepted only when one is
        // shown.
        if (mobile != null) tap(mobile.getButton(DialogInterface.BUTTON_POSITIVE));
        // The resumed row must reach state 4, and the other row's state 3 must be left unchanged.
        Wait.until(() -> screen.downloadTasks.get(1).download_state == 4);
        assertEquals(3, screen.downloadTasks.get(0).download_state);
        assertEquals("256.00KB/256.00KB", rowText(screen, 1, R.id.download_total));

        // Fetched directly for comparison: the lengths must match, the bytes after PART must equal
        // the server's, and the first PART bytes must stay zero, so nothing before the offset was
        // rewritten.
        byte[] server = bytes(new URL(base + "apk/game2001.apk").openStream());
        byte[] file = bytes(new FileInputStream(apk));
        assertEquals(server.length, file.length);
        assertArrayEquals(new byte[PART], Arrays.copyOf(file, PART));
        assertArrayEquals(Arrays.copyOfRange(server, PART, server.length), Arrays.copyOfRange(file, PART, file.length));
        // The finished state must be stored in the database as well, not only in the screen's
        // list.
        assertEquals(4, DaoManager.getInstance().downloadInfoRepository
                .query(DownloadInfoDao.Properties.Download_gid.eq("2001")).get(0).download_state);
        // Once the download finishes, the screen opens the unknown-app-sources setting.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }
}
