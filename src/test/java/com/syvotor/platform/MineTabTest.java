/*
 * Checks how the Mine tab shows login state: the logged-out placeholders, the member read from the
 * server after login, the prompts shown to logged-out users, logout from Settings or from the tab,
 * and the VIP upgrade. `openMineTab` creates a new main screen and stores it and its Mine fragment
 * in the fields that the other helpers use. It must run before `tapItem` or `logInOnMine`, and
 * running it again replaces both fields.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;
import com.syvotor.platform.module.mine.activity.SettingActivity;
import com.syvotor.platform.module.mine.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import b.v.AppUtils;

/** The Mine tab of the main screen: logged out, logged in, logging out, the VIP upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private MainActivity main;
    private MineFragment mine;

    @Rule
    public final TestRule app = Screens.app();

    private void openMineTab() {
        main = main();
        tap(main.findViewById(R.id.ll_tab_mine));
        mine = (MineFragment) main.tabAdapter.getItem(4);
        settle(); // the member it fetches has come
    }

    private void tapItem(int id) {
        tap(mine.getView().findViewById(id));
    }

    private void logInOnMine(String account) {
        tapItem(R.id.mine_login);
        logIn(next(main, LoginActivity.class), account, PASSWORD);
        // Login is complete for the tab once its member-info block is visible.
        Wait.until(() -> mine.mineInfo.getVisibility() == View.VISIBLE);
    }

    private void assertLoggedOut() {
        assertEquals(View.VISIBLE, mine.mineLinear.getVisibility());
        assertEquals(View.GONE, mine.mineInfo.getVisibility());
        // When logged out, the wallet and coupon counts show "--" placeholders instead of numbers.
        assertEquals("--", mine.mineWalletMoney.getText().toString());
        assertEquals("--", mine.mineCoupon.getText().toString());
    }

    @Test
    public void loginShowsTheServersMember() {
        String account = register();
        // Registering logs in, so the session flag and stored user are cleared to start logged
        // out.
        AppUtils.setLogin(false);
        AppUtils.clearUserInfo();
        openMineTab();
        assertLoggedOut();

        logInOnMine(account);
        assertEquals(account, mine.mineName.getText().toString());
        // A new member has 0 growth out of the 100 needed for the next level, and a 100 balance.
        assertEquals("0/100", mine.minePool.getText().toString());
        assertEquals(100, mine.mineProgress.getMax());
        assertEquals("100", mine.mineWalletMoney.getText().toString());
        assertEquals("0", mine.mineCoupon.getText().toString());
        assertEquals(R.drawable.vip_zero_normal, shadowOf(mine.mineVip.getDrawable()).getCreatedFromResId());

        // Coupons claimed since the login (two new-user ones): the tab, opened again, shows the server's count.
        api().giveNewDiscount(info(), AppUtils.getUserId()).blockingFirst();
        // The coupon count is read on opening, so the tab is opened again to show the two new
        // coupons.
        openMineTab();
        Wait.until(() -> "2".equals(mine.mineCoupon.getText().toString()));
    }

    @Test
    public void itemsAskLoggedOutUsersToLogIn() {
        openMineTab();
        tapItem(R.id.mine_gift_linear);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping a gated item while logged out asks in a dialog before opening login.
        assertEquals(text(R.string.check_login_message), shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(4, started(main, LoginActivity.class).getIntExtra("event_from", 0));
        // Confirming starts the login screen, with event_from 4, and nothing more.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutFromSettingOrMineRedrawsTheTab() {
        String account = register();
        openMineTab();
        assertEquals(View.VISIBLE, mine.mineInfo.getVisibility());

        tapItem(R.id.mine_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        // Logging out in Settings also redraws the Mine tab behind it and clears the stored user
        // id.
        tap(setting.settingExit);
        assertLoggedOut();
        assertFalse(AppUtils.isLogin());
        assertEquals("", AppUtils.getUserId());
        assertEquals(View.VISIBLE, setting.settingLogin.getVisibility());

        logInOnMine(account);
        tapItem(R.id.mine_quit);
        assertLoggedOut();
        assertFalse(AppUtils.isLogin());
        assertEquals(text(R.string.mine_quit_success_text), toast());
    }

    @Test
    public void vipUpgradeOnceATaskRewardFillsTheGrowth() {
        // The seed gives "minevip" a 20000-power role in 极速飞车 1服, which meets task 6 (growth 100).
        logIn("minevip");
        // Receiving task 6 leaves its reward unclaimed, so the first upgrade attempt fails for
        // lack of growth.
        api().receiveTask(info(), AppUtils.getUserId(), 6).blockingFirst();
        openMineTab();
        tapItem(R.id.mine_update_vip);
        waitForToast("成长值不足，无法升级");

        tapItem(R.id.mine_task_linear);
        MineTaskActivity tasks = next(main, MineTaskActivity.class);
        Wait.until(() -> tasks.tasks.size() == 1);
        tap(row(tasks.commonRecycler, 0));
        // Claiming the reward adds growth 100, which fills the 100 needed for level 1.
        Wait.until(() -> "100/100".equals(mine.minePool.getText().toString()));
        assertEquals(text(R.string.toast_task_receive_reward_success), toast());

        tapItem(R.id.mine_update_vip);
        // After the upgrade the growth stays at 100 and the target rises to 300, for level 2.
        Wait.until(() -> "100/300".equals(mine.minePool.getText().toString()));
        assertEquals(String.format(text(R.string.toast_vip_update_success), "1"), toast());
        assertEquals(R.drawable.vip_one_normal, shadowOf(mine.mineVip.getDrawable()).getCreatedFromResId());
    }
}
