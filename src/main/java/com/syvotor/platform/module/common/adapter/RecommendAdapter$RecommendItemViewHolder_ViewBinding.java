/*
 * Binds the five views of a recommended-game row into RecommendItemViewHolder. Two ImageViews and
 * three TextViews are looked up by id in the row view and cast to their declared types. unbind
 * nulls all five fields and the holder reference. Because target then stays null, a repeated
 * unbind throws IllegalStateException.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RecommendAdapter$RecommendItemViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.RecommendItemViewHolder target;

  public RecommendAdapter$RecommendItemViewHolder_ViewBinding(
      RecommendAdapter.RecommendItemViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error if the id is missing or the
    // view has another type.
    target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar, "field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
    target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip, "field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
    target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
    target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
    target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.RecommendItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameAvatar = null;
    target.gameTrip = null;
    target.gameEnter = null;
    target.gameTitle = null;
    target.gameType = null;
  }
}
