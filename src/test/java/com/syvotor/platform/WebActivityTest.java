/*
 * Checks that WebActivity, started through its own start method with request 1 or 2, shows the
 * matching title and loads the matching bundled HTML page, and that its back button closes it.
 */
package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvotor.platform.module.common.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * start is called from a plain host activity, and the intent it fires is reused to build
     * WebActivity, so the test gets the same extras that start writes.
     */
    private WebActivity open(int request) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(from, request);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheUserAgreementAndThePrivacyPolicy() throws Exception {
        WebActivity user = open(1);
        // Opening both assets throws if either file is missing, which the URL checks alone would
        // not catch.
        user.getAssets().open("web/user_protocol.html").close();
        user.getAssets().open("web/privacy_policy.html").close();
        assertEquals(user.getString(R.string.about_user), ((TextView) user.findViewById(R.id.common_title)).getText().toString());
        assertEquals("file:///android_asset/web/user_protocol.html", shadowOf((WebView) user.findViewById(R.id.common_web)).getLastLoadedUrl());

        WebActivity privacy = open(2);
        assertEquals(privacy.getString(R.string.about_privacy), ((TextView) privacy.findViewById(R.id.common_title)).getText().toString());
        assertEquals("file:///android_asset/web/privacy_policy.html", shadowOf((WebView) privacy.findViewById(R.id.common_web)).getLastLoadedUrl());
    }

    @Test
    public void backClosesThePage() {
        WebActivity page = open(1);
        // The click runs synchronously, so the activity is already finishing when the next line
        // checks it.
        page.findViewById(R.id.common_back).performClick();
        assertTrue(page.isFinishing());
    }
}
