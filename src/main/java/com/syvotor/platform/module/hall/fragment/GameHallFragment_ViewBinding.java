/*
 * Wires GameHallFragment to its inflated layout. The constructor looks up each required view by
 * id, checks its type and stores it in the fragment, then attaches debouncing click listeners on
 * the message and download icons that forward to onClickViewed. unbind reverses all of this and
 * may run only once.
 */
package com.syvotor.platform.module.hall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GameHallFragment_ViewBinding implements Unbinder {
  public GameHallFragment target;

  /**
   * The two icons have no fields in the fragment; they are kept here only so unbind can remove
   * their listeners.
   */
  public View commonMessageView;

  public View commonDownloadView;

  public GameHallFragment_ViewBinding(final GameHallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and castView throws when the view has
    // another type. A layout missing any of these views therefore fails here, at bind time.
    target.slidingTab = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.commonEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_edit, "field 'commonEdit'"), R.id.common_edit, "field 'commonEdit'", TextView.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_message, "field 'commonMessage' and method 'onClickViewed'");
    // The result is discarded; this call only checks that the message view is an ImageView.
    Utils.castView(view, R.id.common_message, "field 'commonMessage'", ImageView.class);
    commonMessageView = view;
    // The debouncing listener ignores rapid repeat clicks before calling doClick, which passes the
    // clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_download, "field 'commonDownload' and method 'onClickViewed'");
    Utils.castView(view, R.id.common_download, "field 'commonDownload'", ImageView.class);
    commonDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameHallFragment target = this.target;
    // target is nulled on the first call, so any second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTab = null;
    target.commonEdit = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so the icons no longer call into a
    // fragment whose view fields are now null.
    commonMessageView.setOnClickListener(null);
    commonMessageView = null;
    commonDownloadView.setOnClickListener(null);
    commonDownloadView = null;
  }
}
