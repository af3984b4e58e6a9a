/*
 * Binds the three TextViews of an information row into InformationItemViewHolder. The constructor
 * looks each id up in the row view, casts the view to TextView and stores it in the holder's
 * field. unbind then nulls those fields and drops the holder reference, so it can run only once
 * per binding.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class InformationItemAdapter$InformationItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public InformationItemAdapter.InformationItemViewHolder target;

  public InformationItemAdapter$InformationItemViewHolder_ViewBinding(
      InformationItemAdapter.InformationItemViewHolder target, View source) {
    this.target = target;

    target.informationType = Utils.castView(Utils.findRequiredView(source, R.id.information_type, "field 'informationType'"), R.id.information_type, "field 'informationType'", TextView.class);
    target.informationTitle = Utils.castView(Utils.findRequiredView(source, R.id.information_title, "field 'informationTitle'"), R.id.information_title, "field 'informationTitle'", TextView.class);
    target.informationBack = Utils.castView(Utils.findRequiredView(source, R.id.information_back, "field 'informationBack'"), R.id.information_back, "field 'informationBack'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationItemAdapter.InformationItemViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationType = null;
    target.informationTitle = null;
    target.informationBack = null;
  }
}
