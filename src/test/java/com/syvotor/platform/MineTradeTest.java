package com.syvotor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My trades: what the player bought and what the player sells. */
@RunWith(RobolectricTestRunner.class)
public class MineTradeTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
    }

    @Test
    public void sellerTabListsTheRoleOnSaleAndOpensIt() {
        MineUser.registerScreen("player02"); // the seed has player02 selling trade 1
        MineTradeActivity screen = Robolectric.buildActivity(MineTradeActivity.class).setup().get();
        MineTradeItemFragment bought = (MineTradeItemFragment) screen.pagerAdapter.getItem(0);
        MineTradeItemFragment sold = (MineTradeItemFragment) screen.pagerAdapter.getItem(1);
        MineUser.tap((View) screen.slidingTab.getTitleView(1).getParent());
        Wait.until(() -> !sold.trades.isEmpty());
        assertTrue(bought.trades.isEmpty());
        View row = MineUser.row(sold.getView().findViewById(R.id.common_recycler), sold.trades.size() - 1);
        assertEquals("满级赵云号，名将齐全", ((TextView) row.findViewById(R.id.trade_hint)).getText().toString());

        shadowOf(screen).clearNextStartedActivities();
        MineUser.tap(row);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(TradeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("trade_id", 0));
    }
}
