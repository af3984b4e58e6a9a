package com.syvotor.platform;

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
import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GameDetailsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** Opens the game's details by tapping its row in the game hall. */
    private GameDetailsActivity details(String title) {
        main = Driver.main();
        main.findViewById(R.id.ll_tab_game).performClick();
        GameHallFragment hall = (GameHallFragment) main.tabAdapter.getItem(1);
        Wait.until(() -> !hall.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView list = hall.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_recycler);
        Driver.text(list, title);
        Driver.row(list, title).performClick();
        return Driver.next(main, GameDetailsActivity.class);
    }

    private static View tab(GameDetailsActivity details, int index) {
        Driver.tap(details.slidingTab.getTitleView(index));
        Wait.until(() -> details.viewPager.getCurrentItem() == index);
        return details.pagerAdapter.getItem(index).getView();
    }

    @Test
    public void headerIntroAndRecommendationsOfTheGame() {
        GameDetailsActivity details = details("剑指苍穹");
        Driver.text(details.getWindow().getDecorView(), "剑指苍穹详情");
        Wait.until(() -> "角色扮演·仙侠".equals(details.gameType.getText().toString()));
        Driver.text(details.gameLabel, "即点即玩");
        assertEquals(details.getString(R.string.mine_game_h5_text), details.gameEnter.getText().toString());

        View basis = tab(details, 0);
        TextView intro = basis.findViewById(R.id.game_basis_content);
        Wait.until(() -> intro.getText().toString().contains("《剑指苍穹》以上古仙侠为背景"));
        RecyclerView games = basis.findViewById(R.id.common_recycler);
        Wait.until(() -> games.getChildCount() == 4);
        String first = Driver.gameTitles(games);
        assertTrue(first, !first.contains("剑指苍穹;"));
        Driver.text(games, "换一批").performClick();
        Wait.until(() -> !Driver.gameTitles(games).equals(first));
        TextView other = games.getChildAt(1).findViewById(R.id.game_title);
        Driver.tap(other);
        GameDetailsActivity next = Driver.next(main, GameDetailsActivity.class);
        Driver.text(next.getWindow().getDecorView(), other.getText() + "详情");
    }

    @Test
    public void commentsAreListedAndAPostedOneShowsFirst() {
        View page = tab(details("萌宠消消乐"), 4);
        EditText edit = page.findViewById(R.id.comment_edit);
        edit.setText("好玩");
        page.findViewById(R.id.comment_send).performClick();
        Driver.toast(R.string.toast_comment_not_login_msg);

        Driver.register();
        GameDetailsActivity details = details("剑指苍穹");
        View comments = tab(details, 4);
        RecyclerView list = comments.findViewById(R.id.common_recycler);
        Driver.text(list, "新服福利不错，推荐。");
        comments.findViewById(R.id.comment_send).performClick();
        Driver.toast(R.string.toast_comment_empty_msg);
        EditText input = comments.findViewById(R.id.comment_edit);
        input.setText("秘境首领太难打了");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        comments.findViewById(R.id.comment_send).performClick();
        Driver.toast(R.string.toast_comment_success_msg);
        assertEquals("", input.getText().toString());
        Driver.text(list.getChildAt(0), "秘境首领太难打了");

        // The server keeps it: opened again, the comment is the newest.
        RecyclerView again = tab(details("剑指苍穹"), 4).findViewById(R.id.common_recycler);
        Driver.text(again, "秘境首领太难打了");
        Driver.text(again.getChildAt(0), "秘境首领太难打了");
    }

    @Test
    public void newsAndGiftsOfTheGame() {
        Driver.register();
        GameDetailsActivity details = details("剑指苍穹");
        RecyclerView news = tab(details, 1).findViewById(R.id.common_recycler);
        Driver.text(news, "仙缘活动：组队秘境掉落翻倍");
        assertTrue(Driver.texts(news, "沙城争霸规则调整公告").isEmpty());
        Driver.row(news, "仙缘活动：组队秘境掉落翻倍").performClick();
        Intent article = shadowOf(details).getNextStartedActivity();
        assertEquals(InformationDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2, article.getIntExtra("information_id", 0));

        RecyclerView gifts = tab(details, 2).findViewById(R.id.common_recycler);
        Driver.text(gifts, "剑指苍穹 新手礼包");
        assertTrue(Driver.texts(gifts, "烈焰征途 开服礼包").isEmpty());
        Driver.row(gifts, "剑指苍穹 新手礼包").findViewById(R.id.gift_receive).performClick();
        Driver.toast(R.string.toast_gift_receive_success_msg);
        Wait.until(() -> Driver.texts(gifts, "剑指苍穹 新手礼包").isEmpty());
        String code = Driver.clip();
        assertTrue(code, code.startsWith("JZCQ-XS-"));
    }

    @Test
    public void tradesAndAGiftWithNoCodesLeft() {
        Driver.register();
        GameDetailsActivity details = details("三国群英志");
        RecyclerView gifts = tab(details, 2).findViewById(R.id.common_recycler);
        Driver.text(gifts, "三国群英志 独家礼包");
        Driver.row(gifts, "三国群英志 独家礼包").findViewById(R.id.gift_receive).performClick();
        Driver.toast(R.string.toast_gift_receive_fail_msg);
        Driver.text(gifts, "三国群英志 独家礼包");

        RecyclerView trades = tab(details, 3).findViewById(R.id.common_recycler);
        Driver.text(trades, "满级赵云号，名将齐全");
        assertTrue(Driver.texts(trades, "银河老区舰长号").isEmpty());
        Driver.row(trades, "满级赵云号，名将齐全").findViewById(R.id.trade_look).performClick();
        Intent trade = shadowOf(details).getNextStartedActivity();
        assertEquals(TradeDetailsActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals(1, trade.getIntExtra("trade_id", 0));
    }

    @Test
    public void playingAfterRealNameLoadsTheGameFromTheServer() {
        Driver.register();
        GameDetailsActivity details = details("星河战舰");
        Wait.until(() -> details.gameEnter.isClickable());
        details.gameEnter.performClick();
        assertEquals(details.getString(R.string.toast_not_certify_msg), ShadowToast.getTextOfLatestToast());
        RealNameActivity realName = Driver.next(main, RealNameActivity.class);
        realName.realName.setText("张三");
        realName.idCard.setText("110105199003071239");
        AppUtils.lastClickTime = 0;
        realName.commonSubmit.performClick();
        Wait.until(() -> shadowOf(realName).peekNextStartedActivity() != null);
        GameActivity game = Driver.next(realName, GameActivity.class);
        WebView web = game.commonWebView;
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/h5/1002.html"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, game.commonLogo.getVisibility());
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay_id=1"));
        assertEquals("weixin://wap/pay?prepay_id=1", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLoggedOutPlayIsSentToLoginAndTheGameCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("gid", "1001");
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        Intent login = shadowOf(game).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("game_login_state", 0));
        Driver.toast(R.string.toast_game_load_fail_msg);
        assertTrue(game.isFinishing());
    }
}
