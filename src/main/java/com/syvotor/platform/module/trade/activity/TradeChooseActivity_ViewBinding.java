/*
 * Connects TradeChooseActivity to its layout. The constructor puts the recycler into the
 * activity's field and wires both buttons to the activity's onClicked through debouncing
 * listeners, and onClicked tells the two apart by view id. unbind reverses this, and the kept
 * button references exist so their listeners can be removed.
 */
package com.syvotor.platform.module.trade.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class TradeChooseActivity_ViewBinding implements Unbinder {
  public TradeChooseActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  public View determineView;

  public View cancelView;

  /**
   * The target is final so the anonymous listeners can call it.
   */
  public TradeChooseActivity_ViewBinding(final TradeChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw when the id is missing or the view has another type, so
    // a bad layout fails at bind time.
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_determine, "method 'onClicked'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_cancel, "method 'onClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeChooseActivity target = this.target;
    // Nulling target below makes a second unbind land on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;

    determineView.setOnClickListener(null);
    determineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
