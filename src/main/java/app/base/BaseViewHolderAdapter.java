/*
 * Base for vlayout DelegateAdapter sections: every view type inflates the one layoutId with the
 * stored context and passes the view and its viewType to the subclass's createViewHolder.
 * onCreateLayoutHelper supplies the LayoutHelper given at construction.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolderAdapter<T extends RecyclerView.ViewHolder> extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<T> {
    public Context context;
    public com.alibaba.android.vlayout.LayoutHelper helper;
    public int layoutId;

    /**
     * Ready-made holder that binds ButterKnife fields to the item view as it is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    public abstract T createViewHolder(View view, int i);

    public BaseViewHolderAdapter(Context context, int layoutId, com.alibaba.android.vlayout.LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutId = layoutId;
        this.helper = layoutHelper;
    }

    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return this.helper;
    }

    public T onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView itself adds the view to its parent.
        return createViewHolder(LayoutInflater.from(this.context).inflate(this.layoutId, viewGroup, false), viewType);
    }
}
