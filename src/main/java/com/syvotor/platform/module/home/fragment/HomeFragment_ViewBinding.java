/*
 * Connects HomeFragment to its layout: the constructor looks up the banner, search field, tab
 * strip and pager and assigns them to the fragment's fields. It also attaches debounced click
 * listeners to the message and download views that forward to onClickViewed. It keeps those two
 * views so that unbind can detach their listeners and then null every reference. Binding must come
 * before the fragment touches its views, and unbind may run only once per binding.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewCommonMessage;

  public View viewCommonDownload;

  /**
   * findRequiredView fails if an id is missing from the layout, and castView fails if the view has
   * a different type, so layout changes must keep these ids and types.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeBanner = Utils.castView(Utils.findRequiredView(source, R.id.home_banner, "field 'homeBanner'"), R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.commonEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_edit, "field 'commonEdit'"), R.id.common_edit, "field 'commonEdit'", TextView.class);
    target.commonTab = Utils.castView(Utils.findRequiredView(source, R.id.common_tab, "field 'commonTab'"), R.id.common_tab, "field 'commonTab'", CommonTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Each clickable view is stored in a field before its listener is set, so unbind can clear
    // that listener later.
    view = Utils.findRequiredView(source, R.id.common_message, "method 'onClickViewed'");
    viewCommonMessage = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickViewed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_download, "method 'onClickViewed'");
    viewCommonDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind has already run; a second call throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a later unbind meets the null check even though the views
    // are cleared after it.
    this.target = null;

    target.homeBanner = null;
    target.commonEdit = null;
    target.commonTab = null;
    target.viewPager = null;

    // Listeners are detached before the view references are dropped so the views no longer call
    // into the fragment.
    viewCommonMessage.setOnClickListener(null);
    viewCommonMessage = null;
    viewCommonDownload.setOnClickListener(null);
    viewCommonDownload = null;
  }
}
