package com.syvotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that shows its adapter's items over and over and moves on by one item every
 * few seconds while it is attached and not touched. With greyItem set, every item but the first
 * one is drawn dimmed.
 */
public class RecyclerLooperView extends RecyclerView {

    public static final long LOOP_DELAY = 3000L;
    public boolean greyItem;
    public final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            View first = getChildAt(0);
            if (first != null) {
                smoothScrollBy(first.getWidth(), 0);
            }
            postDelayed(this, LOOP_DELAY);
        }
    };

    public RecyclerLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setGreyItem(boolean greyItem) {
        this.greyItem = greyItem;
        dimItems();
    }

    /**
     * The given adapter is wrapped, so getAdapter returns the wrapper, not the adapter passed in.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(loopTask);
        postDelayed(loopTask, LOOP_DELAY);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The loop waits while a finger is down and starts its delay again once it is lifted.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(loopTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(loopTask);
            postDelayed(loopTask, LOOP_DELAY);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        dimItems();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        dimItems();
    }

    public void dimItems() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(greyItem && i > 0 ? 0.5f : 1f);
        }
    }

    /**
     * Reports the wrapped adapter's rows many times over and maps each position back with a
     * modulo. With one row or none nothing is repeated.
     */
    public class LoopAdapter extends Adapter<ViewHolder> {

        public final Adapter adapter;

        public LoopAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    // Starts in the middle so the list can be scrolled both ways.
                    int count = LoopAdapter.this.adapter.getItemCount();
                    if (count > 1) {
                        scrollToPosition(Integer.MAX_VALUE / 2 / count * count);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = adapter.getItemCount();
            return count > 1 ? Integer.MAX_VALUE : count;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position % adapter.getItemCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, position % adapter.getItemCount());
        }
    }
}
