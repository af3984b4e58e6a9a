/*
 * Binds and releases the two views of MineCouponActivity. The constructor looks up each view by id
 * in source, fails if it is missing, casts it to the field's type and stores it on the target.
 * unbind clears those fields and the target reference and may run only once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineCouponActivity_ViewBinding implements Unbinder {
  public MineCouponActivity target;

  public MineCouponActivity_ViewBinding(MineCouponActivity target, View source) {
    this.target = target;

    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
  }
}
