/*
 * Connects an OpenServiceItemViewHolder's five view fields to the child views of one item layout
 * and later releases them. The constructor looks up each id under source and casts it to the
 * field's type, failing with an exception when an id is absent or of the wrong type. unbind clears
 * the fields and may run only once per binding.
 */
package com.syvotor.platform.module.open.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class OpenServiceItemAdapter$OpenServiceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already cleared.
   */
  public OpenServiceItemAdapter.OpenServiceItemViewHolder target;

  public OpenServiceItemAdapter$OpenServiceItemViewHolder_ViewBinding(
      OpenServiceItemAdapter.OpenServiceItemViewHolder target, View source) {
    this.target = target;

    target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", ImageView.class);
    target.gameName = Utils.castView(Utils.findRequiredView(source, R.id.game_name, "field 'gameName'"), R.id.game_name, "field 'gameName'", TextView.class);
    target.gameAreaName = Utils.castView(Utils.findRequiredView(source, R.id.game_area_name, "field 'gameAreaName'"), R.id.game_area_name, "field 'gameAreaName'", TextView.class);
    target.gameTime = Utils.castView(Utils.findRequiredView(source, R.id.game_time, "field 'gameTime'"), R.id.game_time, "field 'gameTime'", TextView.class);
    target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenServiceItemAdapter.OpenServiceItemViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameType = null;
    target.gameName = null;
    target.gameAreaName = null;
    target.gameTime = null;
    target.gameEnter = null;
  }
}
