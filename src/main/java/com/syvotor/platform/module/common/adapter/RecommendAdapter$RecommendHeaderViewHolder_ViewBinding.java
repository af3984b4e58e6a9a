/*
 * Binds the header row of the recommend list. The refresh TextView and the circle ImageView are
 * found by id in the header view and stored in RecommendHeaderViewHolder. unbind clears both
 * fields and the holder reference, and throws if it is called a second time.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RecommendAdapter$RecommendHeaderViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.RecommendHeaderViewHolder target;

  public RecommendAdapter$RecommendHeaderViewHolder_ViewBinding(
      RecommendAdapter.RecommendHeaderViewHolder target, View source) {
    this.target = target;

    target.recommendRefresh = Utils.castView(Utils.findRequiredView(source, R.id.recommend_refresh, "field 'recommendRefresh'"), R.id.recommend_refresh, "field 'recommendRefresh'", TextView.class);
    // The cast checks the view's class, so the layout must declare recommend_circle as an
    // ImageView.
    target.recommendCircle = Utils.castView(Utils.findRequiredView(source, R.id.recommend_circle, "field 'recommendCircle'"), R.id.recommend_circle, "field 'recommendCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.RecommendHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRefresh = null;
    target.recommendCircle = null;
  }
}
