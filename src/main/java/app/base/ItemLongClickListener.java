/*
 * Long-click handler that only checks its adapter is non-null and returns false, so the long click
 * is not consumed; a null adapter makes it throw NullPointerException.
 */
package app.base;

import android.view.View;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerAdapter adapter;
    public final int position;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Objects.requireNonNull(this.adapter);
        return false;
    }

    public ItemLongClickListener(BaseRecyclerAdapter baseRecyclerAdapter, int i) {
        this.adapter = baseRecyclerAdapter;
        this.position = i;
    }
}
