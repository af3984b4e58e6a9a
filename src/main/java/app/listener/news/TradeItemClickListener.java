/*
 * Opens the trade details screen for a tapped trade item, passing its trade id as the "trade_id"
 * int extra.
 */
package app.listener.news;

import com.syvotor.platform.module.game.fragment.GameTradeFragment;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.base.BaseRecyclerAdapter;

/** 类描述: 交易item点击监听 */
public final class TradeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

  public final GameTradeFragment fragment;

  public TradeItemClickListener(GameTradeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(int position) {
    // The position indexes fragment.trades directly, and an out-of-range position throws
    // IndexOutOfBoundsException.
    fragment.navigateToWithInt(TradeDetailsActivity.class,
        "trade_id",
        fragment.trades.get(position).getTrade_id());
  }
}
