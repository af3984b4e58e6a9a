/*
 * Click handler for a gift row that forwards its position to the adapter's listener and does
 * nothing when that listener is null.
 */
package app.ui.listener;

import android.view.View;

import com.syvotor.platform.module.common.adapter.GiftItemAdapter;

public class GiftItemClickListener implements View.OnClickListener {

    public final GiftItemAdapter adapter;
    public final int position;

    public GiftItemClickListener(GiftItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onItemClick(position);
    }
}
