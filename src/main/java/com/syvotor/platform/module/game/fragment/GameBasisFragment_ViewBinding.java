/*
 * Finds the game basis fragment's banner, text view and recommendation list in the inflated layout
 * and assigns them to its fields; unbind clears them again.
 */
package com.syvotor.platform.module.game.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.RecyclerLooperView;

public class GameBasisFragment_ViewBinding implements Unbinder {
    public GameBasisFragment target;

    public GameBasisFragment_ViewBinding(GameBasisFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or if the view has a different
        // type, so the fragment never receives a null or wrongly typed view.
        target.mBanner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'", RecyclerLooperView.class);
        target.gameBasisContent = Utils.castView(Utils.findRequiredView(source, R.id.game_basis_content, "field 'gameBasisContent'"), R.id.game_basis_content, "field 'gameBasisContent'", TextView.class);
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameBasisFragment target = this.target;
        // The target is set to null right below, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.gameBasisContent = null;
        target.commonRecycler = null;
    }
}
