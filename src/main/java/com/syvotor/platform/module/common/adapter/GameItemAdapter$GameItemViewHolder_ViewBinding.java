/*
 * Connects one game row's views, including the custom LabelView, to GameItemViewHolder's fields by
 * id, and releases them in unbind(). Construction fails if the row lacks any of the ids.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;

public class GameItemAdapter$GameItemViewHolder_ViewBinding implements Unbinder {
  public GameItemAdapter.GameItemViewHolder target;

  public GameItemAdapter$GameItemViewHolder_ViewBinding(GameItemAdapter.GameItemViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up in source and cast to its field's type. A missing id or a wrong type
    // throws with the quoted field name.
    target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar,"field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
    target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title,"field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
    target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type,"field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
    // The labelView id must point at a com.syvotor.platform.widget.LabelView, since
    // GameItemAdapter calls setLabels on it.
    target.labelView = Utils.castView(Utils.findRequiredView(source, R.id.labelView,"field 'labelView'"), R.id.labelView, "field 'labelView'", LabelView.class);
    target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip,"field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
    target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter,"field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    GameItemAdapter.GameItemViewHolder target = this.target;
    // Once unbind() has run, target is null and any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the holder keeps no references to the row.
    target.gameAvatar = null;
    target.gameTitle = null;
    target.gameType = null;
    target.labelView = null;
    target.gameTrip = null;
    target.gameEnter = null;
  }
}
