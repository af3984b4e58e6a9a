/*
 * Binds HomeRecommendFragment's refresh layout and recycler from the root view by id; unbind
 * releases them.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
    public HomeRecommendFragment target;

    public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes these lookups throw, so the layout must
        // match both fields.
        target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeRecommendFragment target = this.target;
        // Clearing this.target first makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRefresh = null;
        target.commonRecycler = null;
    }
}
