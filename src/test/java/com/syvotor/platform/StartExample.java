/*
 * A single Robolectric run with no assertions. It starts PlatformServer and points the app at it
 * through the platform.host system property. It then launches SplashActivity with the package's
 * launch intent, idles for four seconds and renders the window into target/start.png. The server
 * is stopped in the finally block even when the launch or the drawing throws.
 */
package com.syvotor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvotor.platform.module.common.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.PlatformServer;

/**
 * The start example (not a test): starts the backend replacement, launches the app's launcher
 * activity as the home screen would, lets it run for four seconds and saves what the screen shows
 * as target/start.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        PlatformServer server = new PlatformServer();
        // start returns the host, which is stored before the activity is built.
        System.setProperty("platform.host", server.start());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            // Four seconds of looper time covers the three-second countdown or lets the privacy
            // dialog settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            View screen = activity.getWindow().getDecorView();
            // The class's NATIVE graphics mode makes drawing real. The bitmap takes the decor
            // view's size, so a view not yet laid out would give a zero size here.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            // A dialog has a window of its own: draw it over the screen, centred.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    View dialog = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    canvas.save();
                    // Each dialog is centred by shifting it half the spare space. For example, a
                    // 1080 px wide screen and a 900 px dialog give a 90 px shift.
                    canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                    dialog.draw(canvas);
                    // Restoring undoes the translation, so the next dialog is placed from the
                    // origin again.
                    canvas.restore();
                }
            }
            File out = new File("target/start.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect on the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("The screen: " + out.getAbsolutePath());
        } finally {
            // The server is stopped whatever happened above, so no port stays bound after the run.
            server.stop();
        }
    }
}
