/*
 * Tests TradeDetailsActivity against seeded trades. A logged-out buyer sees a login button, signs
 * in through LoginActivity and is refused for having too few coins. A buyer with enough coins
 * buys, after which the trade and role appear in the buyer's lists and the seller gets a message.
 * Bargaining checks the price in a dialog; the seller then accepts or refuses each offer from
 * message links, and the buyer receives the results. Sessions switch with logIn and register, so
 * the order of logins in a test decides whose data each screen shows.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;
import com.syvotor.platform.module.trade.activity.TradeChooseActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import b.v.AppUtils;
import ui.mine.click.TradeDetailsSpan;
import ui.mine.click.TradeDialogSpan;

/** The trade market's details screen: buying with platform coins, bargaining, the seller's answer. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailsActivityTest {

    /** Seeded trades: 1 sold by player02 at 188, 2 sold by player03 at 66; a new player holds 100 coins. */
    private static final String ZHAO_YUN = "满级赵云号，名将齐全";
    /**
     * The trade hints are used to find the rows in the market list.
     */
    private static final String CAPTAIN = "银河老区舰长号";

    @Rule
    public final TestRule app = Screens.app();

    /**
     * The validation toasts come directly from the cut tap, before any confirmation is asked.
     */
    private static void cut(TradeDetailsActivity details, String price) {
        ((EditText) inDialog(details, R.id.trade_edit)).setText(price);
        tap(inDialog(details, R.id.trade_cut));
    }

    private static void confirmCut(TradeDetailsActivity details) {
        // The toast count is recorded before the tap, so the wait fires only on a new toast, which
        // must then be the success text.
        int toasts = ShadowToast.shownToastCount();
        tap(inDialog(details, R.id.common_determine));
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(text(R.string.trade_cut_operate_success_text), toast());
    }

    private static MessageActivity messages(String title) {
        MessageActivity screen = launch(MessageActivity.class);
        // Messages load asynchronously, so the wait lasts until one with the wanted title is in
        // the list.
        Wait.until(() -> screen.messages.stream().anyMatch(m -> title.equals(m.getMessage_title())));
        return screen;
    }

    private static TextView content(MessageActivity screen, String text) {
        // The row is found by its text, not by its position.
        return row(screen.commonRecycler, text).findViewById(R.id.message_content);
    }

    @Test
    public void loggedOutBuyerLogsInAndIsRefusedWithoutEnoughCoins() {
        String buyer = register();
        // Logging out after register leaves the new account in place while the details screen
        // opens as a guest.
        AppUtils.setLogin(false);
        AppUtils.clearUserInfo();
        TradeDetailsActivity details = openFromMarket(ZHAO_YUN);
        assertEquals("188元", details.tradeSell.getText().toString());
        assertEquals(View.VISIBLE, details.tradeLogin.getVisibility());
        assertEquals(View.GONE, details.tradeBuy.getVisibility());
        assertEquals(View.GONE, details.tradeCut.getVisibility());

        tap(details.tradeLogin);
        Intent intent = started(details, LoginActivity.class);
        // The login screen is opened with event_from 2.
        assertEquals(2, intent.getIntExtra("event_from", 0));
        LoginActivity login = launch(LoginActivity.class, intent);
        logIn(login, buyer, PASSWORD);
        Wait.until(login::isFinishing);
        // After the login finishes, the open details screen swaps its buttons without being
        // reopened.
        assertEquals(View.GONE, details.tradeLogin.getVisibility());
        assertEquals(View.VISIBLE, details.tradeBuy.getVisibility());
        assertEquals(View.VISIBLE, details.tradeCut.getVisibility());

        tap(details.tradeBuy);
        // A new player's 100 coins are less than the 188 price, so the purchase is refused and the
        // screen stays open.
        waitForToast("平台币余额不足");
        assertFalse(details.isFinishing());
    }

    @Test
    public void buyerWithEnoughCoinsBuysAndTheRoleMoves() {
        logIn("player03");
        register();
        TradeDetailsActivity details = openFromMarket(CAPTAIN);
        // The 66 price fits within a new player's 100 coins, so this purchase goes through and
        // closes the screen.
        assertEquals("66元", details.tradeSell.getText().toString());
        tap(details.tradeBuy);
        waitForToast(R.string.trade_buy_operate_success_text);
        assertTrue(details.isFinishing());

        MineTradeActivity mine = launch(MineTradeActivity.class);
        // The buyer's tab is the fragment tagged "buyer".
        MineTradeItemFragment bought = find(mine.getSupportFragmentManager(), MineTradeItemFragment.class, "buyer");
        Wait.until(() -> bought.trades.size() == 1);
        assertEquals(CAPTAIN, bought.trades.get(0).getTrade_hint());
        TradeChooseActivity roles = launch(TradeChooseActivity.class);
        Wait.until(() -> !roles.items.isEmpty());
        assertTrue(roles.items.get(0).getText().startsWith("银翼舰长"));

        // Switching back to the seller, player03, shows the success message with the price of 66.
        logIn("player03");
        MessageActivity seller = messages("交易成功");
        assertTrue(content(seller, "交易成功").getText().toString().contains("以66元成交"));
    }

    @Test
    public void bargainGoesToTheSellerWhoAcceptsOrRefusesFromTheMessage() {
        logIn("player02");
        String buyer = register();
        TradeDetailsActivity details = openFromMarket(ZHAO_YUN);
        tap(details.tradeCut);
        // The offers test the bounds. 1 gets the minimum toast and 188, the asking price, gets the
        // maximum one. 150 gets the too-small-cut toast, and 80 reaches the confirmation.
        cut(details, "1");
        assertEquals(text(R.string.toast_trade_cut_min_msg), toast());
        cut(details, "188");
        assertEquals(text(R.string.toast_trade_cut_max_msg), toast());
        cut(details, "150");
        assertEquals(text(R.string.toast_trade_cut_few_msg), toast());
        cut(details, "80");
        assertEquals("您确定以80元的价格对该商品进行砍价码?", ((TextView) inDialog(details, R.id.common_content)).getText().toString());
        confirmCut(details);
        // After one offer the button reads the "again" text, and a second offer of 90 is made.
        assertEquals(text(R.string.trade_again_cut), details.tradeCut.getText().toString());
        tap(details.tradeCut);
        cut(details, "90");
        confirmCut(details);

        logIn("player02");
        MessageActivity seller = messages("还价消息");
        // The seller accepts the 80 offer and refuses the 90 one.
        answer(seller, "出价80元", R.id.trade_determine);
        answer(seller, "出价90元", R.id.trade_cancel);

        Spanned offer = (Spanned) content(seller, "出价80元").getText();
        offer.getSpans(0, offer.length(), TradeDetailsSpan.class)[0].onClick(seller.commonRecycler);
        TradeDetailsActivity own = tradeDetails(started(seller, TradeDetailsActivity.class));
        assertEquals("188元", own.tradeSell.getText().toString());
        // On the seller's own trade both the buy and cut buttons are hidden.
        assertEquals(View.GONE, own.tradeBuy.getVisibility());
        assertEquals(View.GONE, own.tradeCut.getVisibility());

        logIn(buyer);
        MessageActivity answers = messages("还价结果");
        // The buyer's results say the 80 offer was agreed and the 90 one refused.
        assertTrue(content(answers, "80元的出价").getText().toString().startsWith("卖家已同意"));
        assertTrue(content(answers, "90元的出价").getText().toString().startsWith("卖家拒绝"));
    }

    /** Taps the "handle" link of a bargain message and answers in the dialog it opens. */
    private static void answer(MessageActivity seller, String offer, int button) {
        Spanned text = (Spanned) content(seller, offer).getText();
        text.getSpans(0, text.length(), TradeDialogSpan.class)[0].onClick(seller.commonRecycler);
        // Idling lets the dialog opened by the span show before its views are read.
        idle();
        String hint = ((TextView) inDialog(seller, R.id.trade_content)).getText().toString();
        // substring(2) drops the first two characters of the offer text: "出价80元" gives "80元",
        // which the dialog hint must quote after "是否同意以".
        assertTrue(hint, hint.startsWith("是否同意以" + offer.substring(2)));
        Object shown = seller.messages.get(0);
        tap(inDialog(seller, button));
        // The first message object is remembered before the tap, so the wait ends only when the
        // list has reloaded with a different first entry.
        Wait.until(() -> !seller.messages.isEmpty() && seller.messages.get(0) != shown);
    }
}
