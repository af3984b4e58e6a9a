/*
 * Looks up the refresh layout, recycler and label view in the source view and assigns them to
 * HomeGiftFragment's fields, failing if an id is missing or a view has the wrong type. unbind
 * nulls those fields once and throws if it is called a second time.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeGiftFragment_ViewBinding implements Unbinder {
  public HomeGiftFragment target;

  public HomeGiftFragment_ViewBinding(HomeGiftFragment target, View source) {
    this.target = target;

    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonLabel = Utils.castView(Utils.findRequiredView(source, R.id.common_label, "field 'commonLabel'"), R.id.common_label, "field 'commonLabel'", LabelView.class);
  }

  @Override
  public void unbind() {
    HomeGiftFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the view fields, so any later call finds it null.
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
    target.commonLabel = null;
  }
}
