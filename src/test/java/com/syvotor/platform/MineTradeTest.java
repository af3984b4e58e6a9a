package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import b.v.AppUtils;

/** My trades: what the player bought and what the player sells. */
@RunWith(RobolectricTestRunner.class)
public class MineTradeTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    /**
     * Logs in a seeded player: registered through the Register screen the first time in a run,
     * through the Login screen once another test has registered it (same password).
     */
    private static void logIn(String account) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.registerAccountEdit.setText(account);
        register.registerPasswordEdit.setText(MineUser.PASSWORD);
        register.registerPasswordRepeatEdit.setText(MineUser.PASSWORD);
        register.commonAgreeCheck.setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        MineUser.tap(register.commonSubmit);
        Wait.until(() -> AppUtils.isLogin() || ShadowToast.shownToastCount() > toasts);
        if (!AppUtils.isLogin()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.loginAccountEdit.setText(account);
            login.loginPasswordEdit.setText(MineUser.PASSWORD);
            login.commonAgreeCheck.setChecked(true);
            MineUser.tap(login.commonSubmit);
            Wait.until(AppUtils::isLogin);
        }
    }

    @Test
    public void sellerTabListsTheRoleOnSaleAndOpensIt() {
        logIn("player02");
        MineTradeActivity screen = Robolectric.buildActivity(MineTradeActivity.class).setup().get();
        MineTradeItemFragment bought = (MineTradeItemFragment) screen.pagerAdapter.getItem(0);
        MineTradeItemFragment sold = (MineTradeItemFragment) screen.pagerAdapter.getItem(1);
        MineUser.tap((View) screen.slidingTab.getTitleView(1).getParent());
        Wait.until(() -> !sold.trades.isEmpty());
        assertTrue(bought.trades.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = sold.getView().findViewById(R.id.common_recycler);
        int last = sold.trades.size() - 1;
        TextView hint = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.trade_hint);
        assertEquals("满级赵云号，名将齐全", hint.getText().toString());

        shadowOf(screen).clearNextStartedActivities();
        MineUser.tap(list.findViewHolderForAdapterPosition(last).itemView);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(TradeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("trade_id", 0));
    }
}
