/*
 * Links the pager, tab strip, images, texts, label view and enter button of GameDetailsActivity to
 * its layout, and clears them on unbind. The constructor writes each found view into the
 * activity's public fields. A missing id or wrong view type throws at bind time. Unbind clears its
 * own reference first, so a repeated call throws.
 */
package com.syvotor.platform.module.game.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.flyco.tablayout.SlidingTabLayout;

public class GameDetailsActivity_ViewBinding implements Unbinder {
    public GameDetailsActivity target;

    /**
     * Assignment order doesn't matter here; each lookup stands alone.
     */
    public GameDetailsActivity_ViewBinding(GameDetailsActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.slidingTab = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
        target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip, "field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
        target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar, "field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
        target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
        target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
        target.gameLabel = Utils.castView(Utils.findRequiredView(source, R.id.game_label, "field 'gameLabel'"), R.id.game_label, "field 'gameLabel'", LabelView.class);
        target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
    }

    @Override
    public void unbind() {
        GameDetailsActivity target = this.target;
        // Same guard as the other bindings: a null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the guard above catches any second call.
        this.target = null;

        target.viewPager = null;
        target.slidingTab = null;
        target.gameTrip = null;
        target.gameAvatar = null;
        target.gameTitle = null;
        target.gameType = null;
        target.gameLabel = null;
        target.gameEnter = null;
    }
}
