package com.syvotor.platform;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import b.v.AppUtils;

/** The Mine tab of the main screen: logged out, logged in, logging out, the VIP upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private MainActivity main;
    private MineFragment mine;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    private void openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineUser.tap(main.findViewById(R.id.ll_tab_mine));
        mine = (MineFragment) main.tabAdapter.getItem(4);
    }

    private void tap(int id) {
        MineUser.tap(mine.getView().findViewById(id));
    }

    private void logIn(String account) {
        tap(R.id.mine_login);
        LoginActivity login = MineUser.start(main, LoginActivity.class);
        login.loginAccountEdit.setText(account);
        login.loginPasswordEdit.setText(MineUser.PASSWORD);
        login.commonAgreeCheck.setChecked(true);
        MineUser.tap(login.commonSubmit);
        Wait.until(() -> mine.mineInfo.getVisibility() == View.VISIBLE);
    }

    private void assertLoggedOut() {
        assertEquals(View.VISIBLE, mine.mineLinear.getVisibility());
        assertEquals(View.GONE, mine.mineInfo.getVisibility());
        assertEquals("--", mine.mineWalletMoney.getText().toString());
        assertEquals("--", mine.mineCoupon.getText().toString());
    }

    @Test
    public void loginShowsTheServersMember() {
        String account = MineUser.register();
        AppUtils.setLogin(false);
        AppUtils.clearUserInfo();
        openMineTab();
        assertLoggedOut();

        logIn(account);
        assertEquals(account, mine.mineName.getText().toString());
        assertEquals("0/100", mine.minePool.getText().toString());
        assertEquals(100, mine.mineProgress.getMax());
        assertEquals("100", mine.mineWalletMoney.getText().toString());
        assertEquals("0", mine.mineCoupon.getText().toString());
        assertEquals(R.drawable.vip_zero_normal, shadowOf(mine.mineVip.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void itemsAskLoggedOutUsersToLogIn() {
        openMineTab();
        tap(R.id.mine_gift_linear);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.check_login_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(4, MineUser.start(main, LoginActivity.class).getIntent().getIntExtra("event_from", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutFromSettingOrMineRedrawsTheTab() {
        String account = MineUser.register();
        openMineTab();
        assertEquals(View.VISIBLE, mine.mineInfo.getVisibility());

        tap(R.id.mine_setting);
        SettingActivity setting = MineUser.start(main, SettingActivity.class);
        MineUser.tap(setting.settingExit);
        shadowOf(main.getMainLooper()).idle();
        assertLoggedOut();
        assertFalse(AppUtils.isLogin());
        assertEquals("", AppUtils.getUserId());
        assertEquals(View.VISIBLE, setting.settingLogin.getVisibility());

        logIn(account);
        tap(R.id.mine_quit);
        assertLoggedOut();
        assertFalse(AppUtils.isLogin());
        assertEquals(main.getString(R.string.mine_quit_success_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipUpgradeOnceATaskRewardFillsTheGrowth() {
        // The seed gives "minevip" a 20000-power role in 极速飞车 1服, which meets task 6 (growth 100).
        MineUser.registerScreen("minevip");
        MineUser.api().receiveTask(MineUser.info(), AppUtils.getUserId(), 6).blockingFirst();
        openMineTab();
        tap(R.id.mine_update_vip);
        Wait.until(() -> "成长值不足，无法升级".equals(ShadowToast.getTextOfLatestToast()));

        tap(R.id.mine_task_linear);
        MineTaskActivity tasks = MineUser.start(main, MineTaskActivity.class);
        Wait.until(() -> tasks.tasks.size() == 1);
        MineUser.tap(MineUser.row(tasks.commonRecycler, 0));
        Wait.until(() -> "100/100".equals(mine.minePool.getText().toString()));
        assertEquals(main.getString(R.string.toast_task_receive_reward_success), ShadowToast.getTextOfLatestToast());

        tap(R.id.mine_update_vip);
        Wait.until(() -> "100/300".equals(mine.minePool.getText().toString()));
        assertEquals(String.format(main.getString(R.string.toast_vip_update_success), "1"), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.vip_one_normal, shadowOf(mine.mineVip.getDrawable()).getCreatedFromResId());
    }
}
