package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** Opens sub-tab `tab` of the Home tab by its tab title and answers its list. */
    private static RecyclerView tab(MainActivity main, int tab) {
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        Driver.tap(home.commonTab.getTitleView(tab));
        Wait.until(() -> home.viewPager.getCurrentItem() == tab);
        return home.getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.common_recycler);
    }

    private static Intent started(MainActivity main, Class<?> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void bannerShowsTheGamesAndATapOpensOne() {
        MainActivity main = Driver.main();
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        Wait.until(() -> home.homeBanner.getRealCount() == 3);
        ((RecyclerView) home.homeBanner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        assertEquals("1001", started(main, GameDetailsActivity.class).getStringExtra("gid"));
    }

    @Test
    public void searchFollowsTheTabAndMessagesAskForALogin() {
        MainActivity main = Driver.main();
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        tab(main, 2);
        home.commonEdit.performClick();
        assertEquals(2, started(main, SearchActivity.class).getIntExtra("search_type", -1));
        Driver.tap(home.getView().findViewById(R.id.common_download));
        started(main, DownloadActivity.class);

        Driver.tap(home.getView().findViewById(R.id.common_message));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.check_login_message), shadowOf(dialog).getMessage().toString());
        Driver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(4, started(main, LoginActivity.class).getIntExtra("event_from", 0));

        Driver.register();
        Driver.tap(home.getView().findViewById(R.id.common_message));
        started(main, MessageActivity.class);
    }

    @Test
    public void recommendedGamesAndDemosOpenTheirScreens() {
        MainActivity main = Driver.main();
        RecyclerView list = tab(main, 0);
        Driver.text(list, "烈焰征途");
        Driver.row(list, "烈焰征途").performClick();
        assertEquals("2001", started(main, GameDetailsActivity.class).getStringExtra("gid"));

        TextView enter = Driver.row(list, "萌宠消消乐").findViewById(R.id.game_enter);
        assertEquals(main.getString(R.string.demo_enter_str), enter.getText().toString());
        enter.performClick();
        assertEquals(main.getString(R.string.toast_not_login_msg), ShadowToast.getTextOfLatestToast());
        Intent login = started(main, LoginActivity.class);
        assertEquals("1003", login.getStringExtra("gid"));
        assertEquals(3, login.getIntExtra("event_from", 0));

        Driver.text(list, "更多").performClick();
        Wait.until(() -> main.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void giftIsReceivedOnceThenItsCodeIsCopied() {
        Driver.register();
        MainActivity main = Driver.main();
        RecyclerView list = tab(main, 1);
        Driver.text(list, "烈焰征途 开服礼包");
        Driver.row(list, "烈焰征途 开服礼包").findViewById(R.id.gift_receive).performClick();
        Wait.until(() -> Driver.texts(list, "烈焰征途 开服礼包").isEmpty());
        assertEquals(main.getString(R.string.toast_gift_receive_success_msg), ShadowToast.getTextOfLatestToast());
        String code = Driver.clip();
        assertTrue(code, code.startsWith("LYZT-KF-"));

        // Opened again, the gift offers its code to copy.
        MainActivity again = Driver.main();
        RecyclerView reopened = tab(again, 1);
        Driver.text(reopened, "烈焰征途 开服礼包");
        TextView button = Driver.row(reopened, "烈焰征途 开服礼包").findViewById(R.id.gift_receive);
        assertEquals(again.getString(R.string.gift_copy_code), button.getText().toString());
        ((ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        button.performClick();
        assertEquals(again.getString(R.string.toast_gift_copy_success_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(code, Driver.clip());

        Driver.row(reopened, "三国群英志 独家礼包").findViewById(R.id.gift_receive).performClick();
        Driver.toast(R.string.toast_gift_code_empty_msg);
        Driver.text(reopened, "三国群英志 独家礼包");
    }

    @Test
    public void giftLabelsFilterAndALoggedOutTapAsksToLogIn() {
        MainActivity main = Driver.main();
        RecyclerView list = tab(main, 1);
        Driver.text(list, "剑指苍穹 新手礼包");
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        View labels = home.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.common_label);
        Driver.text(labels, "手游礼包").performClick();
        Wait.until(() -> Driver.texts(list, "剑指苍穹 新手礼包").isEmpty());
        TextView button = Driver.row(list, "烈焰征途 开服礼包").findViewById(R.id.gift_receive);
        assertEquals(main.getString(R.string.common_no_login), button.getText().toString());
        button.performClick();
        assertEquals(main.getString(R.string.toast_gift_no_login_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void informationLabelsFilterAndARowOpensItsDetails() {
        MainActivity main = Driver.main();
        RecyclerView list = tab(main, 2);
        Driver.text(list, "《烈焰征途》三职业玩法详解");
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        View labels = home.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.common_label);
        Driver.text(labels, "公告").performClick();
        Wait.until(() -> Driver.texts(list, "《烈焰征途》三职业玩法详解").isEmpty());
        Driver.row(list, "沙城争霸规则调整公告").performClick();
        Intent intent = started(main, InformationDetailsActivity.class);
        assertEquals(4, intent.getIntExtra("information_id", 0));

        InformationDetailsActivity details = org.robolectric.Robolectric.buildActivity(InformationDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        Driver.text(root, "沙城争霸规则调整公告");
        Driver.text(root, "烈焰征途");
        assertTrue(((TextView) details.findViewById(R.id.content_html)).getText().toString().contains("周六晚八点"));
        Driver.tap(details.findViewById(R.id.game_understand));
        assertEquals("2001", started(main, GameDetailsActivity.class).getStringExtra("gid"));
        RecyclerView games = details.findViewById(R.id.common_recycler);
        Wait.until(() -> games.getChildCount() == 4);
        String first = Driver.gameTitles(games);
        Driver.text(games, "换一批").performClick();
        Wait.until(() -> !Driver.gameTitles(games).equals(first));
    }

    @Test
    public void tradesFilterBySearchAndOpenTheirDetails() {
        MainActivity main = Driver.main();
        RecyclerView list = tab(main, 3);
        Driver.text(list, "银河老区舰长号");
        HomeFragment home = (HomeFragment) main.tabAdapter.getItem(0);
        View page = home.getChildFragmentManager().getFragments().get(3).getView();
        Driver.text(page.findViewById(R.id.common_label), "H5游戏").performClick();
        Wait.until(() -> Driver.texts(list, "满级赵云号，名将齐全").isEmpty());
        Driver.text(list, "银河老区舰长号");
        Driver.text(page.findViewById(R.id.common_label), "全部").performClick();
        ((TextView) page.findViewById(R.id.trade_edit)).setText("赵云");
        page.findViewById(R.id.trade_search).performClick();
        Wait.until(() -> Driver.texts(list, "银河老区舰长号").isEmpty());
        Driver.row(list, "满级赵云号，名将齐全").findViewById(R.id.trade_look).performClick();
        assertEquals(1, started(main, TradeDetailsActivity.class).getIntExtra("trade_id", 0));
    }
}
