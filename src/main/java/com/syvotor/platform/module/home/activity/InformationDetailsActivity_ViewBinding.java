/*
 * Binds the detail screen's fourteen views into the matching public fields of
 * InformationDetailsActivity, looking up each one by id in the given root view. unbind reverses
 * this by nulling every field. Lookup and cast go through ButterKnife's Utils, so a missing id or
 * a view of the wrong class fails at bind time, with the field name in the message.
 */
package com.syvotor.platform.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    public InformationDetailsActivity target;

    /**
     * Each field is assigned in one step: find the required view under source, then cast it to the
     * field's declared class, with the quoted field name used in error messages.
     */
    public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target, View source) {
        this.target = target;
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonBack = Utils.castView(Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'"), R.id.common_back, "field 'commonBack'", ImageView.class);
        target.commonTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
        target.commonShare = Utils.castView(Utils.findRequiredView(source, R.id.common_share, "field 'commonShare'"), R.id.common_share, "field 'commonShare'", ImageView.class);
        target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar, "field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
        target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip, "field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
        target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
        target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
        // The label field is typed as the app's own LabelView, so the layout's view with this id
        // must be that class or the cast fails.
        target.gameLabel = Utils.castView(Utils.findRequiredView(source, R.id.game_label, "field 'gameLabel'"), R.id.game_label, "field 'gameLabel'", LabelView.class);
        target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
        target.gameUnderStand = Utils.castView(Utils.findRequiredView(source, R.id.game_understand, "field 'gameUnderStand'"), R.id.game_understand, "field 'gameUnderStand'", TextView.class);
        target.contentTitle = Utils.castView(Utils.findRequiredView(source, R.id.content_title, "field 'contentTitle'"), R.id.content_title, "field 'contentTitle'", TextView.class);
        target.contentTime = Utils.castView(Utils.findRequiredView(source, R.id.content_time, "field 'contentTime'"), R.id.content_time, "field 'contentTime'", TextView.class);
        target.contentHtml = Utils.castView(Utils.findRequiredView(source, R.id.content_html, "field 'contentHtml'"), R.id.content_html, "field 'contentHtml'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local variable so its fields can still be cleared after
        // this.target is nulled.
        InformationDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind call finds target already null and fails here instead of silently
            // doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the back-reference before the view fields, so the binding no longer holds the
        // activity once this method returns.
        this.target = null;
        target.commonRecycler = null;
        target.commonBack = null;
        target.commonTitle = null;
        target.commonShare = null;
        target.gameAvatar = null;
        target.gameTrip = null;
        target.gameTitle = null;
        target.gameType = null;
        target.gameLabel = null;
        target.gameEnter = null;
        target.gameUnderStand = null;
        target.contentTitle = null;
        target.contentTime = null;
        target.contentHtml = null;
    }
}
