/*
 * Drives the top-up screen through Robolectric the way a user would, using the shared Screens
 * helpers: it opens the screen from the Mine tab, fills game, server, role and amount through
 * chooser screens, then submits and reads the result screen. Each test logs in a named account
 * first, and it fills the fields in order, because the role is filled in by the screen only after
 * a server is chosen. Both submit paths end on the fail screen. Each compares the member's coin
 * balance, read from the backend before and after, to show that no money moved. Refused orders are
 * checked by the toast text and by the pay screen staying open.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.pay.activity.PayActivity;
import com.syvotor.platform.module.pay.activity.PayChooseActivity;
import com.syvotor.platform.module.pay.activity.PayFailActivity;
import com.syvotor.platform.module.pay.activity.WxChatPayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import b.v.AppUtils;

/** Top-up: Mine → top up, the game/server/role choosers, the pay methods; the billing stand-in never pays. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Starts the backend and resets the app before each test, and closes every screen it launched
     * after a passing test.
     */
    @Rule
    public final TestRule app = Screens.app();

    /** Mine tab → "top up", as the app opens the pay screen. */
    private static PayActivity openPay() {
        MainActivity main = main();
        tap(main.findViewById(R.id.ll_tab_mine));
        // The invest button is not in the view tree right after the tab tap, so the step waits for
        // it to appear before tapping.
        Wait.until(() -> main.findViewById(R.id.mine_do_invest) != null);
        tap(main.findViewById(R.id.mine_do_invest));
        // Robolectric only records the Intent MainActivity started; next checks that it names
        // PayActivity and then launches it.
        return next(main, PayActivity.class);
    }

    /** Clicks a pay row, picks the row showing text in the chooser it opens and confirms. */
    private static void choose(PayActivity pay, int field, String text) {
        tap(pay.findViewById(field));
        PayChooseActivity chooser = next(pay, PayChooseActivity.class);
        // The chooser fills its items from a request, so row lookup would find nothing until they
        // arrive.
        Wait.until(() -> !chooser.items.isEmpty());
        tap(row(chooser.commonRecycler, text));
        tap(chooser.findViewById(R.id.common_determine));
        // The chooser finishing is the sign that the selection was accepted and handed back to the
        // pay screen.
        assertTrue(chooser.isFinishing());
    }

    /**
     * Reads member_money through the app's own API for the current user, blocking on the first
     * answer; the tests compare it as a string, before and after submitting.
     */
    private static String coinsOnServer() {
        return api().queryMine(info(), AppUtils.getUserId()).blockingFirst().getData().getBean().getMember_money();
    }

    @Test
    public void gameTopUpMakesAnOrderThatEndsUnpaid() {
        logIn("player01");
        String coins = coinsOnServer();
        PayActivity pay = openPay();
        choose(pay, R.id.pay_game, "剑指苍穹");
        assertEquals("剑指苍穹", pay.payGame.getText().toString());
        choose(pay, R.id.pay_service, "1服 青云");
        assertEquals("1服 青云", pay.payService.getText().toString());
        // Picking a server makes the screen fill the role on its own, so the test waits for it
        // rather than setting it.
        Wait.until(() -> pay.payRole.getText().toString().equals("剑心"));
        pay.payMoney.setText("30");
        // The amount field updates payGold as soon as it changes: "30" shows "30元".
        assertEquals("30元", pay.payGold.getText().toString());
        tap(pay.findViewById(R.id.pay_submit));
        Wait.until(pay::isFinishing);

        PayFailActivity result = next(pay, PayFailActivity.class);
        assertEquals("剑指苍穹游戏币充值", result.payTitle.getText().toString());
        assertEquals("剑指苍穹充值30元", result.payDesc.getText().toString());
        // For this game the 30元 order shows as 300元宝 on the result screen.
        assertEquals("300元宝", result.payGold.getText().toString());
        assertEquals("30元", result.payMoney.getText().toString());
        // An unpaid order leaves the balance exactly as it was before the top-up.
        assertEquals(coins, coinsOnServer());
        tap(result.findViewById(R.id.pay_exit));
        assertTrue(result.isFinishing());
    }

    /**
     * The toast is read at once, without waiting, so each refusal must be shown during the tap
     * itself.
     */
    private static void submitRefused(PayActivity pay, int message) {
        tap(pay.findViewById(R.id.pay_submit));
        assertEquals(text(message), toast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void incompleteGameOrdersAreRefused() {
        logIn("player01");
        PayActivity pay = openPay();
        // The checks run in a fixed order: an empty amount is reported before a missing game, and
        // a missing game before a missing role.
        submitRefused(pay, R.string.toast_money_empty_msg);
        pay.payMoney.setText("30");
        submitRefused(pay, R.string.toast_game_empty_msg);
        choose(pay, R.id.pay_game, "萌宠消消乐");
        choose(pay, R.id.pay_service, "1服 萌宠乐园");
        // This game and server have no role for the account, so the screen reports that and leaves
        // the role field empty.
        waitForToast(R.string.toast_game_role_empty_msg);
        assertEquals("", pay.payRole.getText().toString());
        submitRefused(pay, R.string.toast_role_empty_msg);
    }

    @Test
    public void coinTopUpByWeChatOpensThePayPageAndEndsUnpaid() throws Exception {
        logIn("player02");
        String coins = coinsOnServer();
        PayActivity pay = openPay();
        tap(pay.findViewById(R.id.pay_type_platform_linear));
        tap(pay.findViewById(R.id.pay_to_money));
        assertEquals(View.VISIBLE, pay.payUserLinear.getVisibility());
        assertEquals(View.GONE, pay.payGameLinear.getVisibility());
        assertEquals("player02", pay.payUser.getText().toString());
        assertEquals(View.GONE, pay.payTypePlatform.getVisibility());
        // Choosing platform coins shows the account name instead of the game fields, hides the
        // platform pay method and sets payType to 1.
        assertEquals(1, pay.payType);
        pay.payMoney.setText("0");
        tap(pay.findViewById(R.id.pay_submit));
        // A zero amount passes the empty check but is refused with its own message, which the test
        // waits for.
        waitForToast("充值金额不正确");

        tap(pay.findViewById(R.id.pay_type_chat_linear));
        pay.payMoney.setText("50");
        assertEquals("50平台币", pay.payGold.getText().toString());
        tap(pay.findViewById(R.id.pay_submit));
        Wait.until(pay::isFinishing);
        PayFailActivity result = next(pay, PayFailActivity.class);
        // A WeChat submit starts both the result screen and the WeChat page, and each is launched
        // and checked through next.
        WxChatPayActivity page = next(pay, WxChatPayActivity.class);
        ShadowWebView web = shadowOf(page.webView);
        assertTrue(web.getLastLoadedUrl().startsWith(Backend.start() + "pay/P"));
        // The page's WebView must load a URL under the backend's pay/ path starting with "P", sent
        // with this Referer header.
        assertEquals("http://www.shop.example", web.getLastAdditionalHttpHeaders().get("Referer"));

        assertEquals("平台币充值", result.payTitle.getText().toString());
        assertEquals("充值50个平台币", result.payDesc.getText().toString());
        // A platform-coin order has no game currency, so the result screen hides the gold line.
        assertEquals(View.GONE, result.payGold.getVisibility());
        assertEquals(coins, coinsOnServer());
    }
}
