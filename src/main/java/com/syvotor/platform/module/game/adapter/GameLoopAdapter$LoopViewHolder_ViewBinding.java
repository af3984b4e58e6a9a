/*
 * Attaches the image view of one loop item holder to its inflated layout, and later detaches it.
 * The constructor must run before unbind, and unbind may run only once for each binding.
 */
package com.syvotor.platform.module.game.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class GameLoopAdapter$LoopViewHolder_ViewBinding implements Unbinder {
    public GameLoopAdapter.LoopViewHolder target;

    public GameLoopAdapter$LoopViewHolder_ViewBinding(GameLoopAdapter.LoopViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not an ImageView, so a
        // mismatched item layout fails while the holder is being built.
        target.loopImage = Utils.castView(Utils.findRequiredView(source, R.id.loop_image, "field 'loopImage'"), R.id.loop_image, "field 'loopImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameLoopAdapter.LoopViewHolder target = this.target;
        // The target is set to null right below, so a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loopImage = null;
    }
}
