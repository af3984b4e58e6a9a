/*
 * Fills the four TextView fields of a MineCouponItemAdapter.MineCouponViewHolder from an item view
 * and nulls them on unbind. Each lookup is required and type-checked. A layout that lacks one of
 * the ids, or uses another widget type, fails at bind time with the quoted field name in the
 * error.
 */
package com.syvotor.platform.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class MineCouponItemAdapter$MineCouponViewHolder_ViewBinding implements Unbinder {
  public MineCouponItemAdapter.MineCouponViewHolder target;

  public MineCouponItemAdapter$MineCouponViewHolder_ViewBinding(MineCouponItemAdapter.MineCouponViewHolder target,
      View source) {
    this.target = target;

    target.couponType = Utils.castView(Utils.findRequiredView(source, R.id.coupon_type, "field 'couponType'"), R.id.coupon_type, "field 'couponType'", TextView.class);
    target.couponRange = Utils.castView(Utils.findRequiredView(source, R.id.coupon_range, "field 'couponRange'"), R.id.coupon_range, "field 'couponRange'", TextView.class);
    target.couponRemain = Utils.castView(Utils.findRequiredView(source, R.id.coupon_remain, "field 'couponRemain'"), R.id.coupon_remain, "field 'couponRemain'", TextView.class);
    target.couponTime = Utils.castView(Utils.findRequiredView(source, R.id.coupon_time, "field 'couponTime'"), R.id.coupon_time, "field 'couponTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCouponItemAdapter.MineCouponViewHolder target = this.target;
    // unbind runs once: target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponType = null;
    target.couponRange = null;
    target.couponRemain = null;
    target.couponTime = null;
  }
}
