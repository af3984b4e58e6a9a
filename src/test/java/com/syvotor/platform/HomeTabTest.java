/*
 * Exercises the Home tab of the main screen and its four sub-tabs, which these tests use by index:
 * 0 recommended games, 1 gifts, 2 information and 3 trades. The helpers switch to a sub-tab
 * through its title, wait for the pager to settle and return its list. filter taps a label and
 * then waits for a known row to leave the list, which is how each label filter is shown to work.
 * Tests that need a user call register first. The logged-out checks expect a toast, a login
 * dialog, or the login screen started with an event_from value.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;
import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.syvotor.platform.module.home.fragment.HomeGiftFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTabTest {

    @Rule
    public final TestRule app = Screens.app();

    /** Opens sub-tab `tab` of the Home tab by its tab title and answers its list. */
    private static RecyclerView tab(MainActivity main, int tab) {
        // Home is item 0 of the main screen's tab adapter; its commonTab and viewPager hold the
        // sub-tabs.
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        tap(home.commonTab.getTitleView(tab));
        Wait.until(() -> home.viewPager.getCurrentItem() == tab);
        // The chosen title is checked against a different one: tab 1 when tab is 0, otherwise tab
        // 0.
        titlesRead(home.commonTab.getTitleView(tab), home.commonTab.getTitleView(tab == 0 ? 1 : 0));
        return page(home, tab);
    }

    private static View subTab(MainActivity main, int tab) {
        // The sub-tab's page is found through Home's child fragment manager, whose fragment list
        // these tests index in the same order as the tabs.
        return main.tabAdapter.getItem(0).getChildFragmentManager().getFragments().get(tab).getView();
    }

    /** Taps the label of the Home sub-tab; waits until the row showing `gone` has left its list. */
    private static void filter(MainActivity main, int tab, String label, String gone) {
        // The list is taken before the tap, so the same view can be checked for gone before
        // filtering and awaited afterwards. A filter that removes nothing would then not pass
        // unnoticed.
        RecyclerView list = subTab(main, tab).findViewById(R.id.common_recycler);
        text(list, gone);
        tap(text(subTab(main, tab).findViewById(R.id.common_label), label));
        Wait.until(() -> texts(list, gone).isEmpty());
    }

    @Test
    public void bannerShowsTheGamesAndATapOpensOne() {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        // The banner must hold three games. ViewPager2 keeps its pages in an inner RecyclerView,
        // whose first child is tapped and opens gid 1001.
        Wait.until(() -> home.homeBanner.getRealCount() == 3);
        tap(((RecyclerView) home.homeBanner.getViewPager2().getChildAt(0)).getChildAt(0));
        assertEquals("1001", started(main, GameDetailsActivity.class).getStringExtra("gid"));
    }

    @Test
    public void searchFollowsTheTabAndMessagesAskForALogin() {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        // Search is opened from the information sub-tab, so search_type carries 2, the same as the
        // sub-tab index.
        tab(main, 2);
        tap(home.commonEdit);
        assertEquals(2, started(main, SearchActivity.class).getIntExtra("search_type", -1));
        tap(home.getView().findViewById(R.id.common_download));
        started(main, DownloadActivity.class);

        // While logged out, the messages button shows a login dialog and starts nothing until its
        // positive button is pressed; the login screen then gets event_from 4.
        tap(home.getView().findViewById(R.id.common_message));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.check_login_title), shadowOf(dialog).getTitle().toString());
        assertEquals(text(R.string.check_login_message), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(4, started(main, LoginActivity.class).getIntExtra("event_from", 0));

        // After registering, the same button opens the messages screen directly.
        register();
        tap(home.getView().findViewById(R.id.common_message));
        started(main, MessageActivity.class);
    }

    @Test
    public void recommendedGamesAndDemosOpenTheirScreens() {
        MainActivity main = main();
        RecyclerView list = tab(main, 0);
        // Tapping a recommended row opens its details with gid 2001.
        tap(row(list, "烈焰征途"));
        assertEquals("2001", started(main, GameDetailsActivity.class).getStringExtra("gid"));

        // A demo's enter button, tapped while logged out, brings a toast and starts login with the
        // demo's gid 1003 and event_from 3.
        TextView enter = row(list, "萌宠消消乐").findViewById(R.id.game_enter);
        assertEquals(text(R.string.demo_enter_str), enter.getText().toString());
        tap(enter);
        assertEquals(text(R.string.toast_not_login_msg), toast());
        Intent login = started(main, LoginActivity.class);
        assertEquals("1003", login.getStringExtra("gid"));
        assertEquals(3, login.getIntExtra("event_from", 0));

        // 更多 moves the main pager to its tab 1.
        tap(text(list, "更多"));
        Wait.until(() -> main.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void giftIsReceivedOnceThenItsCodeIsCopied() {
        register();
        MainActivity main = main();
        RecyclerView list = tab(main, 1);
        // The received gift leaves the list of gifts not yet received, and its code lands on the
        // clipboard.
        tap(row(list, "烈焰征途 开服礼包").findViewById(R.id.gift_receive));
        Wait.until(() -> texts(list, "烈焰征途 开服礼包").isEmpty());
        assertEquals(text(R.string.toast_gift_receive_success_msg), toast());
        String code = clip();
        assertTrue(code, code.startsWith("LYZT-KF-"));

        // Opened again, the gift offers its code to copy.
        MainActivity again = main();
        RecyclerView reopened = tab(again, 1);
        TextView button = row(reopened, "烈焰征途 开服礼包").findViewById(R.id.gift_receive);
        // Reopened, the button offers to copy the code, since this user already holds one.
        assertEquals(text(R.string.gift_copy_code), button.getText().toString());
        ((ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        // The clipboard was emptied just before, so the later equality shows that this tap copied
        // the code again.
        tap(button);
        assertEquals(text(R.string.toast_gift_copy_success_msg), toast());
        assertEquals(code, clip());

        // A gift with no codes left brings the empty-code toast and stays listed.
        tap(row(reopened, "三国群英志 独家礼包").findViewById(R.id.gift_receive));
        waitForToast(R.string.toast_gift_code_empty_msg);
        text(reopened, "三国群英志 独家礼包");
    }

    @Test
    public void giftLabelsFilterAndALoggedOutTapAsksToLogIn() {
        MainActivity main = main();
        tab(main, 1);
        HomeGiftFragment gifts = (HomeGiftFragment) main.tabAdapter.getItem(0).getChildFragmentManager().getFragments().get(1);
        // Three labels and five gifts are shown before filtering; after 手游礼包 two remain.
        Wait.until(() -> gifts.commonLabel.getChildCount() == 3 && gifts.adapter.getItemCount() == 5);
        filter(main, 1, "手游礼包", "剑指苍穹 新手礼包");
        Wait.until(() -> gifts.adapter.getItemCount() == 2);
        // The selected label, at index 2, is drawn in white, and an unselected one in color_666.
        assertEquals(AppUtils.getColor(main, R.color.white), ((TextView) gifts.commonLabel.getChildAt(2)).getCurrentTextColor());
        assertEquals(AppUtils.getColor(main, R.color.color_666), ((TextView) gifts.commonLabel.getChildAt(0)).getCurrentTextColor());
        TextView button = row(gifts.commonRecycler, "烈焰征途 开服礼包").findViewById(R.id.gift_receive);
        // While logged out, the button reads as not logged in, and tapping it only brings a toast.
        assertEquals(text(R.string.common_no_login), button.getText().toString());
        tap(button);
        assertEquals(text(R.string.toast_gift_no_login_msg), toast());
    }

    @Test
    public void informationLabelsFilterAndARowOpensItsDetails() {
        MainActivity main = main();
        RecyclerView list = tab(main, 2);
        // The 公告 filter removes the guide row, and the announcement then opens with information_id
        // 4.
        filter(main, 2, "公告", "《烈焰征途》三职业玩法详解");
        tap(row(list, "沙城争霸规则调整公告"));
        Intent intent = started(main, InformationDetailsActivity.class);
        assertEquals(4, intent.getIntExtra("information_id", 0));

        // The intent produced by the list is actually launched, to check the details screen it
        // describes.
        InformationDetailsActivity details = launch(InformationDetailsActivity.class, intent);
        View root = details.getWindow().getDecorView();
        text(root, "沙城争霸规则调整公告");
        text(root, "烈焰征途");
        assertTrue(((TextView) details.findViewById(R.id.content_html)).getText().toString().contains("周六晚八点"));
        // game_understand opens the linked game, gid 2001. The recommended games below refresh
        // with 换一批, as on the game details screen.
        tap(details.findViewById(R.id.game_understand));
        assertEquals("2001", started(main, GameDetailsActivity.class).getStringExtra("gid"));
        RecyclerView games = details.findViewById(R.id.common_recycler);
        Wait.until(() -> games.getChildCount() == 4);
        String first = gameTitles(games);
        tap(text(games, "换一批"));
        Wait.until(() -> !gameTitles(games).equals(first));
    }

    @Test
    public void tradesFilterBySearchAndOpenTheirDetails() {
        MainActivity main = main();
        RecyclerView list = tab(main, 3);
        // The H5 filter drops the mobile trade and keeps the H5 one. 全部 then resets the filter,
        // and searching for 赵云 must leave only the matching trade.
        filter(main, 3, "H5游戏", "满级赵云号，名将齐全");
        text(list, "银河老区舰长号");
        View page = subTab(main, 3);
        tap(text(page.findViewById(R.id.common_label), "全部"));
        ((TextView) page.findViewById(R.id.trade_edit)).setText("赵云");
        tap(page.findViewById(R.id.trade_search));
        Wait.until(() -> texts(list, "银河老区舰长号").isEmpty());
        // The matching trade opens its details with trade_id 1.
        tap(row(list, "满级赵云号，名将齐全").findViewById(R.id.trade_look));
        assertEquals(1, started(main, TradeDetailsActivity.class).getIntExtra("trade_id", 0));
    }
}
