/*
 * A clickable text span that opens TradeDetailsActivity for the trade id held as the first string
 * in params. It navigates through the activity of the adapter's item listener.
 */
package ui.mine.click;

import android.text.style.ClickableSpan;
import android.view.View;

import com.syvotor.platform.module.mine.activity.ItemClickListener;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

public class TradeDetailsSpan extends ClickableSpan {

    public final MessageItemAdapter adapter;
    public final int position;
    public final String[] params;

    public TradeDetailsSpan(MessageItemAdapter adapter, int position, String[] params) {
        this.adapter = adapter;
        this.position = position;
        this.params = params;
    }

    @Override public void onClick(View view) {
        MessageItemAdapter.OnItemListener listener = adapter.itemListener;

        if (listener == null) {
            return;
        }
        // params[0] must be a decimal integer such as "42". Anything else throws
        // NumberFormatException, and an empty array throws ArrayIndexOutOfBoundsException.
        int tradeId = Integer.parseInt(params[0]);
        ((ItemClickListener) listener).getActivity().navigateToWithInt(TradeDetailsActivity.class, "trade_id", tradeId);
    }
}
