/*
 * Checks the lists inside the main screen's tabs against the seeded backend: games by label with
 * paging, open servers by day, and tasks from accepting them to claiming their reward. `open` taps
 * a bottom tab, waits until the pager reaches that index and returns the fragment from
 * `tabAdapter`. The tab indices used are 1 game hall, 2 tasks, 3 open servers and 4 Mine. The task
 * test opens a second main screen to claim a reward that the first still offers, and checks that
 * the reward is paid only once.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.mine.fragment.MineFragment;
import com.syvotor.platform.module.open.fragment.OpenServiceFragment;
import com.syvotor.platform.module.task.fragment.TaskFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MainTabsTest {

    @Rule
    public final TestRule app = Screens.app();

    /** Opens main tab `index` by its button at the bottom. */
    private static Fragment open(MainActivity main, int id, int index) {
        tap(main.findViewById(id));
        Wait.until(() -> main.viewPager.getCurrentItem() == index);
        // Returns the fragment that the tab adapter holds for `index`, so the test can read its
        // views directly.
        return main.tabAdapter.getItem(index);
    }

    @Test
    public void hallListsGamesByLabelPageByPage() {
        MainActivity main = main();
        GameHallFragment hall = (GameHallFragment) open(main, R.id.ll_tab_game, 1);
        // The label tabs come from the server, so the test waits until all three exist.
        Wait.until(() -> hall.slidingTab.getTabCount() == 3);
        assertEquals("手机游戏", hall.slidingTab.getTitleView(2).getText().toString());
        RecyclerView all = page(hall, 0);
        text(all, "九宫数独");
        // The first page of "all" lacks 华容道, which only arrives with the next page.
        assertTrue(texts(all, "华容道").isEmpty());
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        // Loading more appends the second page, giving 12 rows in all.
        pull(refresh, true);
        text(all, "华容道");
        assertEquals(12, all.getChildCount());
        // A refresh reloads page one only, so the count drops back to 10 and 华容道 leaves the list.
        pull(refresh, false);
        Wait.until(() -> all.getChildCount() == 10);
        assertTrue(texts(all, "华容道").isEmpty());

        tap(hall.slidingTab.getTitleView(2));
        titlesRead(hall.slidingTab.getTitleView(2), hall.slidingTab.getTitleView(0));
        RecyclerView mobile = page(hall, 2);
        text(mobile, "烈焰征途");
        // The mobile-game label holds three games.
        assertEquals(3, mobile.getChildCount());
    }

    @Test
    public void openServersAreListedByDay() {
        MainActivity main = main();
        OpenServiceFragment open = (OpenServiceFragment) open(main, R.id.ll_tab_open, 3);
        assertEquals("即将开服", open.slidingTab.getTitleView(1).getText().toString());
        RecyclerView today = page(open, 0);
        // The seeded server opens today at 10:00:00, so the expected text is today's month-day
        // followed by that time.
        String day = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date());
        text(row(today, "2服 紫霄"), day + " 10:00:00");
        // 1服 青云 is not on the today page; it appears under history, the third tab.
        assertTrue(texts(today, "1服 青云").isEmpty());
        tap(open.slidingTab.getTitleView(1));
        titlesRead(open.slidingTab.getTitleView(1), open.slidingTab.getTitleView(0));
        text(page(open, 1), "3区 赤月");
        tap(open.slidingTab.getTitleView(2));
        RecyclerView history = page(open, 2);
        tap(row(history, "1服 青云").findViewById(R.id.game_enter));
        // Entering a game from the history list while logged out gives the login toast.
        assertEquals(text(R.string.toast_not_login_msg), toast());
    }

    private static TextView taskButton(RecyclerView list, String target) {
        // The button in a task row shows the task's state and performs its action.
        return row(list, target).findViewById(R.id.task_complete);
    }

    private static void tapTask(RecyclerView list, String target) {
        tap(taskButton(list, target));
    }

    private static RecyclerView taskList(MainActivity main) {
        TaskFragment tasks = (TaskFragment) open(main, R.id.ll_tab_task, 2);
        // The task labels come from the server, so the test waits for all three before reading
        // page 0.
        Wait.until(() -> tasks.slidingTab.getTabCount() == 3);
        titlesRead(tasks.slidingTab.getTitleView(0), tasks.slidingTab.getTitleView(1));
        return page(tasks, 0);
    }

    @Test
    public void tasksAreAcceptedAndTheirRewardClaimedOnce() {
        // The seed gives account "taskhall" a level 40 role in 剑指苍穹 1服 青云 and none in 烈焰征途.
        logIn("taskhall");
        MainActivity main = main();
        MineFragment mine = (MineFragment) open(main, R.id.ll_tab_mine, 4);
        // The wallet shows 100 before any reward, so the later 120 means one reward of 20.
        Wait.until(() -> "100".equals(mine.mineWalletMoney.getText().toString()));
        RecyclerView list = taskList(main);
        // A level-50 task with a level-40 role is accepted but keeps running, and tapping it again
        // only toasts that it is running.
        tapTask(list, "等级达到50级");
        waitForToast(R.string.toast_task_receive);
        Wait.until(() -> text(R.string.task_running_text).equals(taskButton(list, "等级达到50级").getText().toString()));
        tapTask(list, "等级达到50级");
        waitForToast(R.string.task_running_toast);

        // The role already meets level 30, so accepting the task leaves a reward waiting to be
        // claimed.
        tapTask(list, "等级达到30级");
        waitForToast(R.string.toast_task_not_receive_reward);
        Wait.until(() -> text(R.string.task_not_received_text).equals(taskButton(list, "等级达到30级").getText().toString()));

        // A second screen, opened now, claims the reward; the first still offers it.
        RecyclerView other = taskList(main());
        tapTask(other, "等级达到30级");
        waitForToast(R.string.toast_task_receive_reward_success);
        Wait.until(() -> text(R.string.task_complete_text).equals(taskButton(other, "等级达到30级").getText().toString()));
        assertEquals("120", mine.mineWalletMoney.getText().toString());

        // The first screen still offers the claim. Tapping it gets the already-claimed toast and
        // flips the row to complete, and the wallet stays at 120.
        tapTask(list, "等级达到30级");
        waitForToast(R.string.toast_task_report_receive);
        Wait.until(() -> text(R.string.task_complete_text).equals(taskButton(list, "等级达到30级").getText().toString()));
        assertEquals("120", mine.mineWalletMoney.getText().toString());
    }

    @Test
    public void aLoggedOutTaskTapAsksToLogIn() {
        MainActivity main = main();
        RecyclerView list = taskList(main);
        // A power task is a game task: its row names the game; 烈焰征途 is a mobile game.
        assertEquals("剑指苍穹", shown(row(list, "战力达到50000"), R.id.task_game));
        ImageView trip = row(list, "等级达到50级").findViewById(R.id.task_trip);
        // The row icon for 等级达到50级 is the mobile-game drawable.
        assertEquals(R.drawable.common_mobile_game_normal, shadowOf(trip.getDrawable()).getCreatedFromResId());
        // Logged out, each task button reads as the no-login text, and tapping it toasts the same
        // text.
        assertEquals(text(R.string.common_no_login), taskButton(list, "等级达到30级").getText().toString());
        tapTask(list, "等级达到30级");
        waitForToast(R.string.common_no_login);
    }
}
