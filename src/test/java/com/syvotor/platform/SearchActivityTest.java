/*
 * Robolectric tests that drive SearchActivity through its search field, refresh layout and result
 * list for each search type. They check result counts, paging through pageIndex, the stored
 * keyword history, the recommended keywords, and the screens that result rows and toolbar buttons
 * open. Each test opens a fresh screen with open, types through search, and then reads the
 * RecyclerView's adapter or its rows. The Screens rule is applied around every test.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final TestRule app = Screens.app();

    /** Search as Home opens it for the tab showing (0 games ... 4 tasks). */
    private static SearchActivity open(int type) {
        // The "search_type" extra picks what the screen searches for; these tests pass 0 to 4, and
        // a trade search uses 3.
        return launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_type", type));
    }

    /** Types a keyword, presses the search key and waits for the results. */
    private static void search(SearchActivity screen, String keyword) {
        // The field is emptied and the search key pressed once before the keyword goes in, so
        // every call sends the same pair of editor actions whatever the field held.
        screen.commonEdit.setText("");
        screen.commonEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.commonEdit.setText(keyword);
        screen.commonEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The refresh layout turning visible is taken as the results having arrived. Idling the
        // main looper for another 100 ms then lets posted list updates run before the caller reads
        // the adapter.
        Wait.until(() -> screen.commonRefresh.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Every child of the LabelView is cast to TextView. A view with no children gives an empty
     * list.
     */
    private static List<String> labels(LabelView view) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) texts.add(((TextView) view.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void searchListsResultsOfTheScreensTypeAndPages() {
        SearchActivity games = open(0);
        search(games, "剑");
        // "剑" matches exactly one game.
        assertEquals(1, games.commonRecycler.getAdapter().getItemCount());
        assertEquals("剑指苍穹", shown(row(games.commonRecycler, 0), R.id.game_title));

        SearchActivity gifts = open(1);
        search(gifts, "礼包");
        assertEquals(5, gifts.commonRecycler.getAdapter().getItemCount());
        assertEquals("剑指苍穹 新手礼包", shown(row(gifts.commonRecycler, 0), R.id.gift_title));
        // pull with true loads more and with false refreshes, as the pageIndex changes to 2 and
        // then back to 1 show. The adapter still reports 5 items after each.
        pull(gifts.commonRefresh, true);
        assertEquals(2, gifts.pageIndex);
        assertEquals(5, gifts.commonRecycler.getAdapter().getItemCount());
        pull(gifts.commonRefresh, false);
        // A refresh finishes asynchronously, so the state is waited back to None before pageIndex
        // is read.
        Wait.until(() -> gifts.commonRefresh.getState() == RefreshState.None);
        assertEquals(1, gifts.pageIndex);
        assertEquals(5, gifts.commonRecycler.getAdapter().getItemCount());

        // after paging, a new search starts a fresh list, an empty one for no hits
        SearchActivity again = open(1);
        search(again, "礼包");
        pull(again.commonRefresh, true);
        search(again, "剑指");
        // "剑指" after a paged search gives 2 fresh hits rather than adding to the earlier page.
        assertEquals(2, again.commonRecycler.getAdapter().getItemCount());
        pull(again.commonRefresh, true);
        search(again, "无此礼包");
        // A search with no hits must leave no row of the earlier list on screen.
        assertTrue(texts(layOut(again.commonRecycler), "剑指苍穹 新手礼包").isEmpty());

        // a search paged to its end leaves the next one free to load its second page
        SearchActivity news = open(2);
        search(news, "公告");
        pull(news.commonRefresh, true);
        search(news, "图鉴");
        assertEquals(10, news.commonRecycler.getAdapter().getItemCount());
        RecyclerView.Adapter<?> shown = news.commonRecycler.getAdapter();
        // autoLoadMore returns true when it starts a load. The wait then expects one more news
        // item after the 10 already shown, 11 in all.
        assertTrue(news.commonRefresh.autoLoadMore());
        Wait.until(() -> news.commonRecycler.getAdapter().getItemCount() == 11);
        // the next page goes into the list shown, which keeps its place
        assertSame(shown, news.commonRecycler.getAdapter());
    }

    @Test
    public void resultGiftsAreClaimedAndTasksAcceptedWhileLoggedIn() {
        // register signs in a new user first, since claiming and accepting need a login.
        register();
        SearchActivity gifts = open(1);
        search(gifts, "剑指");
        tap(row(gifts.commonRecycler, "剑指苍穹 新手礼包").findViewById(R.id.gift_receive));
        waitForToast(R.string.toast_gift_receive_success_msg);
        // A claimed gift leaves something on the clipboard, and its row then drops out of the
        // list.
        assertFalse(clip().isEmpty());
        assertTrue(texts(layOut(gifts.commonRecycler), "剑指苍穹 新手礼包").isEmpty());

        SearchActivity tasks = open(4);
        search(tasks, "冲级");
        TextView button = row(tasks.commonRecycler, 0).findViewById(R.id.task_complete);
        tap(button);
        waitForToast(R.string.toast_task_receive);
        // The row is looked up again on each poll, so the check reads whatever view is bound to
        // position 0 when the button text becomes the running text.
        Wait.until(() -> text(R.string.task_running_text).equals(((TextView) row(tasks.commonRecycler, 0).findViewById(R.id.task_complete)).getText().toString()));
    }

    @Test
    public void historyKeepsTheTenNewestKeywordsUntilDeleted() {
        SearchActivity screen = open(0);
        // With no stored keywords the history block is hidden.
        assertEquals(View.GONE, screen.searchHistory.getVisibility());
        // Eleven searches, k1 to k11: only the newest ten are kept, so k1 falls out and k11 stays.
        for (int i = 1; i <= 11; i++) search(screen, "k" + i);

        SearchActivity again = open(0);
        List<String> history = labels(again.searchHistoryLabel);
        assertEquals(10, history.size());
        assertTrue(history.contains("k11"));
        assertFalse(history.contains("k1"));
        assertEquals(View.VISIBLE, again.searchHistory.getVisibility());

        // Deleting clears the stored history, not just this screen, so a newly opened screen hides
        // it too.
        tap(again.searchDelete);
        assertEquals(View.GONE, again.searchHistory.getVisibility());
        assertEquals(View.GONE, open(0).searchHistory.getVisibility());
    }

    @Test
    public void recommendedKeywordsFillTheSearchFieldAndChange() {
        SearchActivity screen = open(0);
        // The recommended keywords load asynchronously, and four labels are expected.
        Wait.until(() -> screen.searchRecommendLabel.getChildCount() == 4);
        List<String> first = labels(screen.searchRecommendLabel);
        tap(screen.searchRecommendLabel.getChildAt(1));
        assertEquals(first.get(1), screen.commonEdit.getText().toString());

        tap(screen.findViewById(R.id.search_refresh));
        // search_refresh asks for another set, and the test waits until the labels differ from the
        // first set.
        Wait.until(() -> !labels(screen.searchRecommendLabel).equals(first));
    }

    @Test
    public void resultRowsAndTheToolbarOpenTheirScreens() {
        SearchActivity news = open(2);
        search(news, "公告");
        tap(row(news.commonRecycler, 0));
        // The first news hit for "公告" carries information_id 4 into the details screen.
        assertEquals(4, next(news, InformationDetailsActivity.class).getIntent().getIntExtra("information_id", 0));

        SearchActivity trades = open(3);
        search(trades, "赵云");
        tap(row(trades.commonRecycler, 0).findViewById(R.id.trade_look));
        // Only the row's trade_look button opens the trade, which has trade_id 1 here.
        assertEquals(1, next(trades, TradeDetailsActivity.class).getIntent().getIntExtra("trade_id", 0));

        tap(trades.commonDownload);
        next(trades, DownloadActivity.class);
        // The back button finishes the search screen itself.
        tap(trades.commonBack);
        assertTrue(trades.isFinishing());
    }
}
