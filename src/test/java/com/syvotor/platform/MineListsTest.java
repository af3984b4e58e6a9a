package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.mine.activity.MineCouponActivity;
import com.syvotor.platform.module.mine.activity.MineGameActivity;
import com.syvotor.platform.module.mine.activity.MineGiftActivity;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;
import com.syvotor.platform.module.mine.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.widget.dialog.DownloadDialogFragment;
import b.v.AppUtils;

/** The Mine lists read from the server: messages, gifts, games, tasks, coupons. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    private String uid;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
        MineUser.register();
        uid = AppUtils.getUserId();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static View row(Activity screen, int position) {
        return MineUser.row(screen.findViewById(R.id.common_recycler), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messageIsListedAndDeleted() {
        MessageActivity screen = open(MessageActivity.class);
        Wait.until(() -> screen.messages.size() == 1);
        View welcome = row(screen, 1);
        assertEquals("欢迎加入游戏平台", text(welcome, R.id.message_title));
        MineUser.tap(welcome.findViewById(R.id.message_delete));
        Wait.until(screen.messages::isEmpty);
        assertEquals(screen.getString(R.string.delete_success_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, MineUser.api().queryMineMessage(MineUser.info(), uid, 1, 10).blockingFirst().getData().getTotal());
    }

    @Test
    public void receivedGiftIsListedWithItsCode() {
        String code = MineUser.api().receiveGift(MineUser.info(), uid, 3).blockingFirst().getData();
        MineGiftActivity screen = open(MineGiftActivity.class);
        Wait.until(() -> screen.gifts.size() == 1);
        View gift = row(screen, 0);
        assertEquals("星河战舰·星河战舰 开服礼包", text(gift, R.id.gift_title));
        assertEquals(code, text(gift, R.id.gift_code));
        MineUser.tap(gift.findViewById(R.id.gift_copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void playedGameIsListed() {
        MineUser.api().queryGameAddress(MineUser.info(), uid, "1002").blockingFirst();
        MineGameActivity screen = open(MineGameActivity.class);
        Wait.until(() -> screen.games.size() == 1);
        assertEquals("星河战舰", text(row(screen, 0), R.id.game_title));
    }

    @Test
    public void receivedTaskIsListedAndRunning() {
        MineUser.api().receiveTask(MineUser.info(), uid, 5).blockingFirst();
        MineTaskActivity screen = open(MineTaskActivity.class);
        Wait.until(() -> screen.tasks.size() == 1);
        MineUser.tap(row(screen, 0));
        assertEquals(screen.getString(R.string.task_running_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserDiscountGivesCoupons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment dialog : main.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DownloadDialogFragment) MineUser.tap(dialog.getView().findViewById(R.id.common_give));
        }
        Wait.until(() -> main.getString(R.string.toast_give_new_discount_success_msg).equals(ShadowToast.getTextOfLatestToast()));
        MineUser.tap(main.findViewById(R.id.ll_tab_mine));
        MineFragment mine = (MineFragment) main.tabAdapter.getItem(4);
        MineCouponActivity screen = MineUser.open(main, mine.getView().findViewById(R.id.mine_coupon_linear), MineCouponActivity.class);
        Wait.until(() -> screen.coupons.size() == 2);
        assertEquals("满50减5", text(row(screen, 1), R.id.coupon_type));
        assertEquals("满100减10", text(row(screen, 2), R.id.coupon_type));
    }
}
