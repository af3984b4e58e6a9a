/*
 * Binds GameHallItemFragment's refresh layout and recycler view from the inflated view, failing at
 * bind time if either id is missing or has the wrong type. unbind clears both fields and throws if
 * called a second time.
 */
package com.syvotor.platform.module.hall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameHallItemFragment_ViewBinding implements Unbinder {
  public GameHallItemFragment target;

  public GameHallItemFragment_ViewBinding(GameHallItemFragment target, View source) {
    this.target = target;

    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameHallItemFragment target = this.target;
    // target is cleared by the first unbind, so any repeated call stops here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
  }
}
