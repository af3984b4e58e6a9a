/*
 * Binds MineTradeActivity's operate icon, sliding tab layout and ViewPager by id from source,
 * casting each into the target's field, and unbind sets all three fields back to null.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MineTradeActivity_ViewBinding implements Unbinder {

  public MineTradeActivity target;

  public MineTradeActivity_ViewBinding(MineTradeActivity target, View source) {
    this.target = target;

    target.commonOperate = Utils.castView(Utils.findRequiredView(source, R.id.common_operate, "field 'commonOperate'"), R.id.common_operate, "field 'commonOperate'", ImageView.class);
    target.slidingTab = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineTradeActivity target = this.target;
    // A second unbind throws, because the first one set target to null; each binding object can
    // release its views only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.commonOperate = null;
    target.slidingTab = null;
    target.viewPager = null;
  }
}
