/*
 * Each test seeds one record for the logged-in member straight through the API, then opens the
 * Mine screen that lists it and waits for the list to fill. The member comes from the registration
 * in `setUp`, and `uid` keeps its id for the API calls. Message and coupon rows are read starting
 * at recycler position 1, while gift, game and task rows start at position 0.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.mine.activity.MineCouponActivity;
import com.syvotor.platform.module.mine.activity.MineGameActivity;
import com.syvotor.platform.module.mine.activity.MineGiftActivity;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b.v.AppUtils;

/** The Mine lists read from the server: messages, gifts, games, tasks, coupons. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    @Rule
    public final TestRule app = Screens.app();

    private String uid;

    @Before
    public void setUp() {
        // Registering logs the member in, so the screens below load that member's data.
        register();
        uid = AppUtils.getUserId();
    }

    @Test
    public void messageIsListedAndDeleted() {
        MessageActivity screen = launch(MessageActivity.class);
        Wait.until(() -> screen.messages.size() == 1);
        // The one message sits at recycler position 1, not 0.
        View welcome = row(screen.commonRecycler, 1);
        assertEquals("欢迎加入游戏平台", shown(welcome, R.id.message_title));
        tap(welcome.findViewById(R.id.message_delete));
        Wait.until(screen.messages::isEmpty);
        assertEquals(text(R.string.delete_success_text), toast());
        // The deletion reaches the server: its message total for the member drops to 0.
        assertEquals(0, api().queryMineMessage(info(), uid, 1, 10).blockingFirst().getData().getTotal());
    }

    @Test
    public void receivedGiftIsListedWithItsCode() {
        // Receiving gift 3 through the API returns the gift code that the row must show and copy.
        String code = api().receiveGift(info(), uid, 3).blockingFirst().getData();
        MineGiftActivity screen = launch(MineGiftActivity.class);
        Wait.until(() -> screen.gifts.size() == 1);
        View gift = row(screen.commonRecycler, 0);
        assertEquals("星河战舰·星河战舰 开服礼包", shown(gift, R.id.gift_title));
        assertEquals(code, shown(gift, R.id.gift_code));
        tap(gift.findViewById(R.id.gift_copy));
        // The copy button puts the gift code on the clipboard.
        assertEquals(code, clip());
    }

    @Test
    public void playedGameIsListed() {
        // Asking for a game's address is what records it as played for the member.
        api().queryGameAddress(info(), uid, "1002").blockingFirst();
        MineGameActivity screen = launch(MineGameActivity.class);
        Wait.until(() -> screen.games.size() == 1);
        assertEquals("星河战舰", shown(row(screen.commonRecycler, 0), R.id.game_title));

        // Twelve games fill a page and part of a second, which load-more brings in.
        for (String gid : new String[]{"1001", "1003", "1004", "1005", "1006", "1007", "1008", "1009", "2001", "2002", "2003"}) {
            api().queryGameAddress(info(), uid, gid).blockingFirst();
        }
        // A refresh now reloads the first page of 10 of the 12 played games, and loading more adds
        // the last 2.
        pull(screen.commonRefresh, false);
        Wait.until(() -> screen.games.size() == 10);
        pull(screen.commonRefresh, true);
        Wait.until(() -> screen.games.size() == 12);
    }

    @Test
    public void receivedTaskIsListedAndRunning() {
        // Receiving task 5 makes it a running task, so tapping its row only toasts that it is
        // running.
        api().receiveTask(info(), uid, 5).blockingFirst();
        MineTaskActivity screen = launch(MineTaskActivity.class);
        Wait.until(() -> screen.tasks.size() == 1);
        tap(row(screen.commonRecycler, 0));
        assertEquals(text(R.string.task_running_toast), toast());
    }

    @Test
    public void couponsOfTheNewUserDiscountAreListed() {
        // The new-user discount gives the two coupons checked below.
        api().giveNewDiscount(info(), uid).blockingFirst();
        MainActivity main = main();
        tap(main.findViewById(R.id.ll_tab_mine));
        // The coupon entry is reached through the Mine fragment's own view, the way a user would
        // reach it.
        tap(main.tabAdapter.getItem(4).getView().findViewById(R.id.mine_coupon_linear));
        MineCouponActivity screen = next(main, MineCouponActivity.class);
        Wait.until(() -> screen.coupons.size() == 2);
        assertEquals("满50减5", shown(row(screen.commonRecycler, 1), R.id.coupon_type));
        assertEquals("满100减10", shown(row(screen.commonRecycler, 2), R.id.coupon_type));
    }
}
