/*
 * Binds three shared views of HomeInformationFragment by id from the given root view: the refresh
 * layout, the label bar and the recycler. The constructor fills the fragment's fields and unbind
 * clears them, and unbind may run only once after construction.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeInformationFragment_ViewBinding implements Unbinder {
    public HomeInformationFragment target;

    public HomeInformationFragment_ViewBinding(HomeInformationFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the root has no view with that id, and castView throws if the
        // view is of another class, so the layout must hold all three ids with these types.
        target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
        target.commonLabel = Utils.castView(Utils.findRequiredView(source, R.id.common_label, "field 'commonLabel'"), R.id.common_label, "field 'commonLabel'", LabelView.class);
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeInformationFragment target = this.target;
        // unbind nulls this.target first, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRefresh = null;
        target.commonLabel = null;
        target.commonRecycler = null;
    }
}
