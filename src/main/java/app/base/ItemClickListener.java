/*
 * Click handler that passes the position captured at bind time to the adapter's listener. The
 * listener is read at click time, so one set after binding is still used; with no listener the
 * click does nothing.
 */
package app.base;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        int position = this.position;
        BaseRecyclerAdapter.OnItemClickListener listener = baseRecyclerAdapter.listener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public ItemClickListener(BaseRecyclerAdapter baseRecyclerAdapter, int i) {
        this.adapter = baseRecyclerAdapter;
        this.position = i;
    }
}
