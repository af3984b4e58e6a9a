/*
 * Click handler for a trade list item that starts TradeDetailsActivity from the adapter's context.
 * It puts the trade's id under the "trade_id" extra, building a new intent on each click.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.module.common.adapter.TradeItemAdapter;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

public class TradeItemClickListener implements View.OnClickListener {

    public final TradeItemAdapter adapter;
    public final TradeBean trade;

    public TradeItemClickListener(TradeItemAdapter adapter, TradeBean trade) {
        this.adapter = adapter;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TradeDetailsActivity.class);
        intent.putExtra("trade_id", trade.getTrade_id());
        adapter.context.startActivity(intent);
    }
}
