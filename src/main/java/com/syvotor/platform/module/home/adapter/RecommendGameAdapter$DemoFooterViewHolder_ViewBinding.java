/*
 * Binds the five views of one recommended-game row into DemoFooterViewHolder: avatar, device icon,
 * enter button, title and type line. Each lookup is by id under the row's root view. unbind nulls
 * those fields and rejects a second call.
 */
package com.syvotor.platform.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RecommendGameAdapter$DemoFooterViewHolder_ViewBinding implements Unbinder {
    public RecommendGameAdapter.DemoFooterViewHolder target;

    /**
     * The row layout must contain all five ids with matching view classes, or this constructor
     * fails while the row is being created.
     */
    public RecommendGameAdapter$DemoFooterViewHolder_ViewBinding(RecommendGameAdapter.DemoFooterViewHolder target, View source) {
        this.target = target;
        target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar, "field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
        target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip, "field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
        target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
        target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
        target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendGameAdapter.DemoFooterViewHolder target = this.target;
        // Throws when bindings are already cleared, so each binding instance can be unbound at
        // most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.gameAvatar = null;
        target.gameTrip = null;
        target.gameEnter = null;
        target.gameTitle = null;
        target.gameType = null;
    }
}
