/*
 * Binds the recycler into PayChooseActivity and routes both the confirm and cancel ids to
 * onClicked. unbind clears the recycler field and detaches both listeners, and throws if it is run
 * a second time.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class PayChooseActivity_ViewBinding implements Unbinder {
  public PayChooseActivity target;

  public View determineView;
  public View cancelView;

  public PayChooseActivity_ViewBinding(PayChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'");
    target.commonRecycler = Utils.castView(view, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    // The buttons get no fields in the activity, only listeners; the views are kept here so unbind
    // can remove those listeners.
    view = Utils.findRequiredView(source, R.id.common_determine, "method 'onClicked'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_cancel, "method 'onClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    PayChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;

    determineView.setOnClickListener(null);
    determineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
