/*
 * Drives the real-name and basic-info screens under Robolectric through the Screens helpers. A
 * real-name submission is checked on screen, through the masked name and ID and the hidden submit
 * button, and also in the stored preferences. After saving, the basic-info screen is opened again,
 * so the QQ, WeChat and address values are read back by a new screen rather than from the edited
 * views. The third test covers saving with no real name given.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.BasisInfoActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import b.v.AppUtils;

/** Real-name verification and the basic information screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    /**
     * ID number accepted as an adult's. The first submission in the registration test differs from
     * it only in its last digit and must be rejected.
     */
    private static final String ADULT = "110101199003071233";

    @Rule
    public final TestRule app = Screens.app();

    /**
     * Fills both fields before the tap, so each call is one whole attempt. Calling it twice on the
     * same screen retries with new values.
     */
    private static void submit(RealNameActivity screen, String name, String idCard) {
        screen.realName.setText(name);
        screen.idCard.setText(idCard);
        tap(screen.commonSubmit);
    }

    /**
     * The screen's userInfo is only set once its data has arrived, so callers get the screen after
     * that point and can read its fields at once.
     */
    private static BasisInfoActivity openBasisInfo() {
        BasisInfoActivity screen = launch(BasisInfoActivity.class);
        Wait.until(() -> screen.userInfo != null);
        return screen;
    }

    @Test
    public void registeringAskForTheRealNameAndCertifiesAnAdult() {
        // The real-name screen is reached as the screen that registration starts, not launched
        // directly.
        RealNameActivity screen = next(registerScreen(), RealNameActivity.class);
        // Wrong ID first: the toast must be the ID-card error, and the same screen stays open for
        // the second attempt.
        submit(screen, "张三", "110101199003071234");
        assertEquals(text(R.string.toast_id_card_error_msg), toast());
        submit(screen, "张三", ADULT);
        waitForToast(R.string.real_name_success_text);
        // After success the entries are replaced by masked hints. Only the first character of the
        // name stays visible, and only the first two and last two digits of the ID.
        assertEquals("张**", screen.realNameHint.getText().toString());
        assertEquals("11******33", screen.idCardHint.getText().toString());
        assertEquals(View.GONE, screen.commonSubmit.getVisibility());
        // Both flags default to false when read, so a missing write fails the check.
        assertTrue(AppUtils.getPreferences().getBoolean("user_certify", false));
        assertTrue(AppUtils.getPreferences().getBoolean("user_adult", false));
        next(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void basicInfoLoadsTheRealNameAndSavesTheRest() {
        // Certifies first, so the basic-info screen has a real name to load.
        submit(next(registerScreen(), RealNameActivity.class), "张三", ADULT);
        waitForToast(R.string.real_name_success_text);
        BasisInfoActivity screen = openBasisInfo();
        assertEquals("张三", screen.userInfoRealName.getText().toString());
        // With a certified identity the ID field is locked, whereas the uncertified test finds the
        // name field still enabled.
        assertFalse(screen.userInfoIdCard.isEnabled());
        screen.userInfoBindQq.setText("12345");
        screen.userInfoBindWeiXin.setText("wx_zs");
        tap(screen.userInfoReceiveAddress);
        // The two taps below select position 1 in this dialog. The assertion expects the
        // comma-joined province, city and district that results.
        d.g.a.b.a_2 picker = (d.g.a.b.a_2) ShadowDialog.getLatestDialog();
        picker.l.c.performItemClick(null, 1, 1);
        tap(((ViewGroup) picker.l.getParent()).getChildAt(1));
        assertEquals("广东省,广州市,荔湾区", screen.userInfoReceiveAddress.getText().toString());
        tap(screen.findViewById(R.id.common_submit));
        waitForToast(R.string.toast_user_info_update_success);
        // After saving, the masking differs from the real-name screen: the name keeps its first
        // and last characters, and the ID keeps its first four and last four digits.
        assertEquals("张*三", screen.userInfoRealName.getText().toString());
        assertEquals("1101***1233", screen.userInfoIdCard.getText().toString());

        // A new screen instance must show the saved values, which proves they were stored and not
        // only held in the old views.
        BasisInfoActivity again = openBasisInfo();
        assertEquals("12345", again.userInfoBindQq.getText().toString());
        assertEquals("wx_zs", again.userInfoBindWeiXin.getText().toString());
        assertEquals("广东省,广州市,荔湾区", again.userInfoReceiveAddress.getText().toString());
    }

    @Test
    public void basicInfoSavesWithoutARealName() {
        // Plain registration with no certification: the name field stays editable and saving must
        // still succeed.
        register();
        BasisInfoActivity screen = openBasisInfo();
        assertTrue(screen.userInfoRealName.isEnabled());
        screen.userInfoBindQq.setText("67890");
        tap(screen.findViewById(R.id.common_submit));
        waitForToast(R.string.toast_user_info_update_success);
        assertEquals("67890", openBasisInfo().userInfoBindQq.getText().toString());
    }
}
