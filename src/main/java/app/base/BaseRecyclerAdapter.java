/*
 * Base RecyclerView adapter with three row kinds chosen by getItemViewType: 0 shows the empty
 * layout when data is empty, 2 is an optional header at position 0, and 1 is a data row built by
 * createViewHolder and filled by bindItem. onBindViewHolder also attaches click and long-click
 * handlers that report the bound position to the listener field.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvotor.platform.R;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter {
    public final Context context;
    public final List<T> data;
    public int emptyLayoutId = R.layout.adapter_empty;
    /**
     * When true, headerLayoutId must name a layout and createHeaderViewHolder must return a
     * holder, since its default returns null.
     */
    public boolean hasHeader = false;
    public int headerLayoutId;
    public final int itemLayoutId;
    public OnItemClickListener listener;

    public static class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public static class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HeaderViewHolder createHeaderViewHolder(View view) {
        return null;
    }

    public void bindHeader(int i) {
    }

    public void bindHeaderHolder(int i, BaseViewHolder baseViewHolder) {
    }

    public abstract VH createViewHolder(View view, int i);

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public BaseViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    public BaseRecyclerAdapter(Context context, int itemLayoutId, List<T> list) {
        this.context = context;
        this.data = list;
        this.itemLayoutId = itemLayoutId;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // New handlers are made on each bind and capture the position as it is now, so they report
        // the adapter position with the header included.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        baseViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
        if (baseViewHolder instanceof HeaderViewHolder) {
            bindHeader(position);
            bindHeaderHolder(position, baseViewHolder);
        } else if (!(baseViewHolder instanceof EmptyViewHolder)) {
            // With a header, data rows start at position 1: position 3 reads data.get(2).
            bindItem(position, (VH) baseViewHolder, !this.hasHeader ? this.data.get(position) : this.data.get(position - 1));
        }
    }

    public abstract void bindItem(int i, VH vh, T t);

    /**
     * An empty list still yields one row for the empty view, even with a header: 0 items gives 1,
     * and 5 items with a header gives 6.
     */
    public int getItemCount() {
        if (this.data.size() <= 0) {
            return 1;
        }
        return this.data.size() + (this.hasHeader ? 1 : 0);
    }

    public int getItemViewType(int position) {
        // Checked before the header so that an empty list shows only the empty view.
        if (this.data.size() == 0) {
            return 0;
        }
        if (this.hasHeader && position == 0) {
            return 2;
        }
        return 1;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 2) {
            return createHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.headerLayoutId, viewGroup, false));
        }
        if (viewType == 0) {
            return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.emptyLayoutId, viewGroup, false));
        }
        // The view type is always 1 here.
        return createViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.itemLayoutId, viewGroup, false), viewType);
    }
}
