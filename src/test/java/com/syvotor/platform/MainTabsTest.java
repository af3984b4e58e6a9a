package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.mine.fragment.MineFragment;
import com.syvotor.platform.module.open.fragment.OpenServiceFragment;
import com.syvotor.platform.module.task.fragment.TaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import b.v.AppUtils;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /** Opens main tab `index` by its button at the bottom. */
    private static Fragment open(MainActivity main, int id, int index) {
        main.findViewById(id).performClick();
        Wait.until(() -> main.viewPager.getCurrentItem() == index);
        return main.tabAdapter.getItem(index);
    }

    private static RecyclerView page(Fragment parent, int index) {
        return parent.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.common_recycler);
    }

    @Test
    public void hallListsGamesByLabelPageByPage() {
        MainActivity main = Driver.main();
        GameHallFragment hall = (GameHallFragment) open(main, R.id.ll_tab_game, 1);
        Wait.until(() -> hall.slidingTab.getTabCount() == 3);
        assertEquals("手机游戏", hall.slidingTab.getTitleView(2).getText().toString());
        RecyclerView all = page(hall, 0);
        Driver.text(all, "九宫数独");
        assertTrue(Driver.texts(all, "华容道").isEmpty());
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        Driver.pull(refresh, false);
        Driver.text(all, "华容道");
        assertEquals(12, all.getChildCount());
        Driver.pull(refresh, true);
        Wait.until(() -> all.getChildCount() == 10);
        assertTrue(Driver.texts(all, "华容道").isEmpty());

        Driver.tap(hall.slidingTab.getTitleView(2));
        RecyclerView mobile = page(hall, 2);
        Driver.text(mobile, "烈焰征途");
        assertEquals(3, mobile.getChildCount());
    }

    @Test
    public void openServersAreListedByDay() {
        MainActivity main = Driver.main();
        OpenServiceFragment open = (OpenServiceFragment) open(main, R.id.ll_tab_open, 3);
        assertEquals("即将开服", open.slidingTab.getTitleView(1).getText().toString());
        RecyclerView today = page(open, 0);
        Driver.text(today, "2服 紫霄");
        String day = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date());
        Driver.text(Driver.row(today, "2服 紫霄"), day + " 10:00:00");
        assertTrue(Driver.texts(today, "1服 青云").isEmpty());
        Driver.tap(open.slidingTab.getTitleView(1));
        Driver.text(page(open, 1), "3区 赤月");
        Driver.tap(open.slidingTab.getTitleView(2));
        RecyclerView history = page(open, 2);
        Driver.text(history, "1服 青云");
        TextView enter = Driver.row(history, "1服 青云").findViewById(R.id.game_enter);
        enter.performClick();
        assertEquals(main.getString(R.string.toast_not_login_msg), ShadowToast.getTextOfLatestToast());
    }

    private static TextView taskButton(RecyclerView list, String target) {
        Driver.text(list, target);
        return Driver.row(list, target).findViewById(R.id.task_complete);
    }

    private static void tapTask(RecyclerView list, String target) {
        AppUtils.lastClickTime = 0;
        taskButton(list, target).performClick();
    }

    private static RecyclerView taskList(MainActivity main) {
        TaskFragment tasks = (TaskFragment) open(main, R.id.ll_tab_task, 2);
        Wait.until(() -> tasks.slidingTab.getTabCount() == 3);
        return page(tasks, 0);
    }

    @Test
    public void tasksAreAcceptedAndTheirRewardClaimedOnce() {
        // The seed gives account "taskhall" a level 40 role in 剑指苍穹 1服 青云 and none in 烈焰征途.
        Driver.register("taskhall");
        MainActivity main = Driver.main();
        MineFragment mine = (MineFragment) open(main, R.id.ll_tab_mine, 4);
        Wait.until(() -> "100".equals(mine.mineWalletMoney.getText().toString()));
        RecyclerView list = taskList(main);
        tapTask(list, "等级达到50级");
        Driver.toast(R.string.toast_task_receive);
        Wait.until(() -> main.getString(R.string.task_running_text).equals(taskButton(list, "等级达到50级").getText().toString()));
        tapTask(list, "等级达到50级");
        Driver.toast(R.string.task_running_toast);

        tapTask(list, "等级达到30级");
        Driver.toast(R.string.toast_task_not_receive_reward);
        Wait.until(() -> main.getString(R.string.task_not_received_text).equals(taskButton(list, "等级达到30级").getText().toString()));

        // A second screen, opened now, claims the reward; the first still offers it.
        RecyclerView other = taskList(Driver.main());
        tapTask(other, "等级达到30级");
        Driver.toast(R.string.toast_task_receive_reward_success);
        Wait.until(() -> main.getString(R.string.task_complete_text).equals(taskButton(other, "等级达到30级").getText().toString()));
        assertEquals("120", mine.mineWalletMoney.getText().toString());

        tapTask(list, "等级达到30级");
        Driver.toast(R.string.toast_task_report_receive);
        Wait.until(() -> main.getString(R.string.task_complete_text).equals(taskButton(list, "等级达到30级").getText().toString()));
        assertEquals("120", mine.mineWalletMoney.getText().toString());
    }

    @Test
    public void aLoggedOutTaskTapAsksToLogIn() {
        MainActivity main = Driver.main();
        RecyclerView list = taskList(main);
        assertEquals(main.getString(R.string.common_no_login), taskButton(list, "等级达到30级").getText().toString());
        tapTask(list, "等级达到30级");
        Driver.toast(R.string.common_no_login);
    }
}
