/*
 * Connects GameNewsFragment's refresh layout and list to views in the inflated layout by id, and
 * releases them on unbind. The constructor stores the target and sets both fields. unbind clears
 * the target and both fields, and a second unbind throws IllegalStateException.
 */
package com.syvotor.platform.module.game.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameNewsFragment_ViewBinding implements Unbinder
{
  public GameNewsFragment target;

  @UiThread
  public GameNewsFragment_ViewBinding(GameNewsFragment target, View source)
  {
    this.target = target;

    // findRequiredView throws if source lacks this id, and castView throws if the view has another
    // class; the quoted field name appears in those errors.
    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    GameNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRefresh = null;
    target.commonRecycler = null;
  }
}
