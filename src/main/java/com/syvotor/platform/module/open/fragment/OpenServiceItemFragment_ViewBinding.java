/*
 * Binds OpenServiceItemFragment's refresh layout and recycler view to the views under source,
 * failing when either id is missing or is of another type, and clears both fields on unbind.
 */
package com.syvotor.platform.module.open.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OpenServiceItemFragment_ViewBinding implements Unbinder {
  public OpenServiceItemFragment target;

  public OpenServiceItemFragment_ViewBinding(OpenServiceItemFragment target, View source) {
    this.target = target;

    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenServiceItemFragment target = this.target;
    // unbind may run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
  }
}
