/*
 * Adapter for a single fixed header row in the recommended games list. It inflates the demo header
 * layout through BaseViewHolderAdapter with the given layout helper. On each bind it hooks the
 * "more" text to a click listener built around this adapter.
 */
package com.syvotor.platform.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;

import app.base.BaseViewHolderAdapter;
import app.listener.game.RecommendHeaderClickListener;

import com.alibaba.android.vlayout.LayoutHelper;

public class RecommendDemoHeaderAdapter extends BaseViewHolderAdapter {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new DemoHeaderViewHolder(view);
    }

    public RecommendDemoHeaderAdapter(Context context, LayoutHelper dataSource) {
        super(context, R.layout.adpater_recommend_demo_header, dataSource);
    }

    @Override
    public int getItemCount() {
        // The count stays at one no matter what data exists, so this header row is shown even when
        // no games are loaded.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DemoHeaderViewHolder demoHeaderViewHolder = (DemoHeaderViewHolder) viewHolder;
        // A new listener is attached on each bind, replacing the previous one, and it receives the
        // adapter rather than a position.
        demoHeaderViewHolder.demoMore.setOnClickListener(new RecommendHeaderClickListener(RecommendDemoHeaderAdapter.this));
    }

    public static class DemoHeaderViewHolder extends ViewHolder {

        @BindView(R.id.demo_more)
        public TextView demoMore;

        public DemoHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
