/*
 * Binds MineGiftActivity's recycler view and refresh layout by id from source into the target's
 * fields, and unbind sets them back to null.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineGiftActivity_ViewBinding implements Unbinder {

  public MineGiftActivity target;

  public MineGiftActivity_ViewBinding(MineGiftActivity target, View source) {
    this.target = target;

    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineGiftActivity target = this.target;
    // Unbinding twice throws, because target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.commonRecycler = null;
    target.commonRefresh = null;
  }
}
