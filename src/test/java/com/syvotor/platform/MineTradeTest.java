/*
 * Checks the member's trade lists, split into bought and sold pages, using the seeded seller
 * player02. It switches to the sold page, waits for the seeded trade to load, checks that the
 * bought page stays empty, and opens the last sold row.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My trades: what the player bought and what the player sells. */
@RunWith(RobolectricTestRunner.class)
public class MineTradeTest {

    @Rule
    public final TestRule app = Screens.app();

    @Test
    public void sellerTabListsTheRoleOnSaleAndOpensIt() {
        logIn("player02"); // the seed has player02 selling trade 1
        MineTradeActivity screen = launch(MineTradeActivity.class);
        MineTradeItemFragment bought = (MineTradeItemFragment) screen.pagerAdapter.getItem(0);
        MineTradeItemFragment sold = (MineTradeItemFragment) screen.pagerAdapter.getItem(1);
        tap(screen.slidingTab.getTitleView(1));
        titlesRead(screen.slidingTab.getTitleView(1), screen.slidingTab.getTitleView(0));
        Wait.until(() -> !sold.trades.isEmpty());
        assertTrue(bought.trades.isEmpty());
        // Reads the last loaded sold row, the seeded role on sale.
        View row = row((RecyclerView) sold.getView().findViewById(R.id.common_recycler), sold.trades.size() - 1);
        assertEquals("满级赵云号，名将齐全", shown(row, R.id.trade_hint));

        tap(row);
        // Tapping the row opens the trade details for trade 1, the seeded trade.
        assertEquals(1, started(screen, TradeDetailsActivity.class).getIntExtra("trade_id", 0));
    }
}
