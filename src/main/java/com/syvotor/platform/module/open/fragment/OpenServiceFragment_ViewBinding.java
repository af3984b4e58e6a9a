/*
 * Binds OpenServiceFragment's pager, tab strip and search field to views under source, and routes
 * clicks on the message and download buttons to onClicked. The two button views are kept so that
 * unbind can detach their listeners. unbind clears everything and rejects a second call.
 */
package com.syvotor.platform.module.open.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OpenServiceFragment_ViewBinding implements Unbinder {
  public OpenServiceFragment target;

  /**
   * Held only so that unbind can remove the listener set on it.
   */
  public View messageView;

  public View downloadView;

  public OpenServiceFragment_ViewBinding(final OpenServiceFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTab = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.commonEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_edit, "field 'commonEdit'"), R.id.common_edit, "field 'commonEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_message, "method 'onClicked'");
    messageView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_download, "method 'onClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTab = null;
    target.commonEdit = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // fragment as its target.
    messageView.setOnClickListener(null);
    messageView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
