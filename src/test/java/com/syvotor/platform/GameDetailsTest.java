/*
 * Walks a game's details screen tab by tab; each test opens it from a row in the game hall of a
 * new main screen. These tests use the tabs by index: 0 is the introduction with recommended
 * games, 1 news, 2 gifts, 3 trades and 4 comments. The results depend on the backend's fixed games
 * and on whether a user is logged in at each step, so several tests register partway through. The
 * last two tests cover launching a game: real-name certification followed by the WebView, and,
 * when logged out, being sent to login.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.game.activity.GameActivity;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 2000dp height qualifier gives a tall window, so the lists can lay out more rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GameDetailsTest {

    @Rule
    public final TestRule app = Screens.app();

    /**
     * Set by each details call. Later steps pass it to next to fetch screens that were opened from
     * the details screen.
     */
    private MainActivity main;

    /** Opens the game's details by tapping its row in the game hall. */
    private GameDetailsActivity details(String title) {
        main = main();
        tap(hallRow(main, title));
        return next(main, GameDetailsActivity.class);
    }

    /**
     * The pager's current item must reach index before the page's view is used. titlesRead is
     * given the chosen tab and another one (tab 1 when index is 0).
     */
    private static View tab(GameDetailsActivity details, int index) {
        tap(details.slidingTab.getTitleView(index));
        Wait.until(() -> details.viewPager.getCurrentItem() == index);
        titlesRead(details.slidingTab.getTitleView(index), details.slidingTab.getTitleView(index == 0 ? 1 : 0));
        return details.pagerAdapter.getItem(index).getView();
    }

    /** Taps "receive" on the gift's row of the details' gift tab; waits for the toast. */
    private static RecyclerView receive(GameDetailsActivity details, String gift, int toast) {
        // Gifts are on tab 2; the row is found by the gift's text and its receive button is
        // tapped.
        RecyclerView gifts = tab(details, 2).findViewById(R.id.common_recycler);
        tap(row(gifts, gift).findViewById(R.id.gift_receive));
        waitForToast(toast);
        return gifts;
    }

    @Test
    public void headerIntroAndRecommendationsOfTheGame() {
        GameDetailsActivity details = details("剑指苍穹");
        // The hall row for 剑指苍穹 passes gid 1001 in the intent.
        assertEquals("1001", details.getIntent().getStringExtra("gid"));
        text(details.getWindow().getDecorView(), "剑指苍穹详情");
        // The type is filled in after the screen opens, so the test waits for it before checking
        // the label text.
        Wait.until(() -> "角色扮演·仙侠".equals(details.gameType.getText().toString()));
        text(details.gameLabel, "即点即玩");
        assertEquals(details.getString(R.string.mine_game_h5_text), details.gameEnter.getText().toString());

        View basis = tab(details, 0);
        TextView intro = basis.findViewById(R.id.game_basis_content);
        Wait.until(() -> intro.getText().toString().contains("《剑指苍穹》以上古仙侠为背景"));
        RecyclerView games = basis.findViewById(R.id.common_recycler);
        // Four recommended games must be shown, and this game's title followed by the ';'
        // separator must not be among their titles.
        Wait.until(() -> games.getChildCount() == 4);
        String first = gameTitles(games);
        assertTrue(first, !first.contains("剑指苍穹;"));
        // 换一批 must load a different set of titles.
        tap(text(games, "换一批"));
        Wait.until(() -> !gameTitles(games).equals(first));
        // Tapping a recommended game opens another details screen, fetched through main, whose
        // title names the tapped game.
        TextView other = games.getChildAt(1).findViewById(R.id.game_title);
        tap(other);
        GameDetailsActivity next = next(main, GameDetailsActivity.class);
        text(next.getWindow().getDecorView(), other.getText() + "详情");
    }

    @Test
    public void commentsAreListedAndAPostedOneShowsFirst() {
        // While logged out, sending a comment only brings the not-logged-in toast.
        View page = tab(details("萌宠消消乐"), 4);
        EditText edit = page.findViewById(R.id.comment_edit);
        edit.setText("好玩");
        tap(page.findViewById(R.id.comment_send));
        waitForToast(R.string.toast_comment_not_login_msg);

        // After registering, an empty comment is refused before a filled one is accepted.
        register();
        GameDetailsActivity details = details("剑指苍穹");
        View comments = tab(details, 4);
        RecyclerView list = comments.findViewById(R.id.common_recycler);
        text(list, "新服福利不错，推荐。");
        tap(comments.findViewById(R.id.comment_send));
        waitForToast(R.string.toast_comment_empty_msg);
        EditText input = comments.findViewById(R.id.comment_edit);
        input.setText("秘境首领太难打了");
        tap(comments.findViewById(R.id.comment_send));
        waitForToast(R.string.toast_comment_success_msg);
        // A successful send clears the input and puts the new comment in the list's first row.
        assertEquals("", input.getText().toString());
        text(list.getChildAt(0), "秘境首领太难打了");

        // The server keeps it: opened again, the comment is the newest.
        RecyclerView again = tab(details("剑指苍穹"), 4).findViewById(R.id.common_recycler);
        text(again, "秘境首领太难打了");
        // The comment must be the first row, not merely present.
        text(again.getChildAt(0), "秘境首领太难打了");
    }

    @Test
    public void newsAndGiftsOfTheGame() {
        GameDetailsActivity details = details("剑指苍穹");
        RecyclerView news = tab(details, 1).findViewById(R.id.common_recycler);
        tap(row(news, "仙缘活动：组队秘境掉落翻倍"));
        // News of another game must not appear in this game's list, and the tapped row opens
        // information_id 2.
        assertTrue(texts(news, "沙城争霸规则调整公告").isEmpty());
        assertEquals(2, started(details, InformationDetailsActivity.class).getIntExtra("information_id", 0));

        // Logged in while the details stay open: the gift is received for this user.
        register();
        // Registering while the details screen is still open must be enough for the gift to be
        // received for the new user.
        RecyclerView gifts = receive(details, "剑指苍穹 新手礼包", R.string.toast_gift_receive_success_msg);
        assertTrue(texts(gifts, "烈焰征途 开服礼包").isEmpty());
        // The received gift leaves the list, and the copied code starts with this gift's prefix.
        Wait.until(() -> texts(gifts, "剑指苍穹 新手礼包").isEmpty());
        String code = clip();
        assertTrue(code, code.startsWith("JZCQ-XS-"));
    }

    @Test
    public void tradesAndAGiftWithNoCodesLeft() {
        register();
        // 三国群英志's exclusive gift has no codes left: receiving it brings the failure toast and its
        // row stays listed.
        GameDetailsActivity details = details("三国群英志");
        text(receive(details, "三国群英志 独家礼包", R.string.toast_gift_receive_fail_msg), "三国群英志 独家礼包");

        // The trades tab lists only this game's trades, and opening one passes trade_id 1.
        RecyclerView trades = tab(details, 3).findViewById(R.id.common_recycler);
        tap(row(trades, "满级赵云号，名将齐全").findViewById(R.id.trade_look));
        assertTrue(texts(trades, "银河老区舰长号").isEmpty());
        assertEquals(1, started(details, TradeDetailsActivity.class).getIntExtra("trade_id", 0));
    }

    @Test
    public void playingAfterRealNameLoadsTheGameFromTheServer() {
        register();
        GameDetailsActivity details = details("星河战舰");
        // The enter button only becomes clickable after the game's data has loaded, so the tap
        // waits until then.
        Wait.until(() -> details.gameEnter.isClickable());
        tap(details.gameEnter);
        // The user is not certified yet, so the tap brings a toast and starts the real-name
        // screen, which is fetched through main.
        assertEquals(text(R.string.toast_not_certify_msg), toast());
        RealNameActivity realName = next(main, RealNameActivity.class);
        realName.realName.setText("张三");
        realName.idCard.setText("110105199003071239");
        tap(realName.commonSubmit);
        // A successful certification starts the game screen, which is taken from the real-name
        // screen.
        Wait.until(() -> shadowOf(realName).peekNextStartedActivity() != null);
        GameActivity game = next(realName, GameActivity.class);
        WebView web = game.commonWebView;
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The WebView loads the H5 page for gid 1002, in landscape, with JavaScript and DOM
        // storage turned on.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/h5/1002.html"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page finishing is simulated by calling the client directly, which must hide the
        // logo.
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, game.commonLogo.getVisibility());
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay_id=1"));
        assertEquals("weixin://wap/pay?prepay_id=1", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLoggedOutPlayIsSentToLoginAndTheGameCloses() {
        // Launched directly with gid 1001 and no user logged in: the game starts login with
        // game_login_state 1, shows the load-failure toast and finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("gid", "1001");
        GameActivity game = launch(GameActivity.class, intent);
        assertEquals(1, started(game, LoginActivity.class).getIntExtra("game_login_state", 0));
        waitForToast(R.string.toast_game_load_fail_msg);
        assertTrue(game.isFinishing());
    }
}
