/*
 * Binds the refresh layout and recycler view of MineTradeItemFragment's layout to its fields by
 * id, and unbind clears them once.
 */
package com.syvotor.platform.module.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineTradeItemFragment_ViewBinding implements Unbinder {
  public MineTradeItemFragment target;

  /**
   * Throws IllegalStateException if either id is missing from source or its view is not of the
   * expected class.
   */
  public MineTradeItemFragment_ViewBinding(MineTradeItemFragment target, View source) {
    this.target = target;

    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineTradeItemFragment target = this.target;
    // A second unbind finds target null and throws; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
  }
}
