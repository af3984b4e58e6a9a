/*
 * Creates LabelView item views by reusing the supplied selfContainer as the item, casting it to
 * TextView and setting the String data as its text. A container that is not a TextView, or data
 * that is not a String, throws ClassCastException.
 */
package app.trade.listener;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;
import com.syvotor.platform.widget.LabelView;

public class TradeLabelAdapter implements LabelView.ItemViewCreator {

    public TradeLabelAdapter(TradeDetailsActivity activity) {
    }

    @Override
    public View createItemView(View selfContainer, int position, Object data) {
        final View view = selfContainer;
        ((TextView) view).setText((String) data);
        return view;
    }

}
