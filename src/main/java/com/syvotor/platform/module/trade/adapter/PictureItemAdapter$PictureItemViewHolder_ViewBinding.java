/*
 * Binds the delete button, add button and image views of a PictureItemViewHolder to their ids in
 * the item view, and nulls them in unbind so the holder stops referring to those views.
 */
package com.syvotor.platform.module.trade.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class PictureItemAdapter$PictureItemViewHolder_ViewBinding implements Unbinder {
    public PictureItemAdapter.PictureItemViewHolder target;

    public PictureItemAdapter$PictureItemViewHolder_ViewBinding(PictureItemAdapter.PictureItemViewHolder pictureItemViewHolder, View view) {
        this.target = pictureItemViewHolder;
        // Each lookup throws an exception naming the field when the id is absent or the view found
        // is not an ImageView.
        pictureItemViewHolder.commonDelete = Utils.castView(Utils.findRequiredView(view, R.id.common_delete, "field 'commonDelete'"), R.id.common_delete, "field 'commonDelete'", ImageView.class);
        pictureItemViewHolder.commonAdd = Utils.castView(Utils.findRequiredView(view, R.id.common_add, "field 'commonAdd'"), R.id.common_add, "field 'commonAdd'", ImageView.class);
        pictureItemViewHolder.commonImage = Utils.castView(Utils.findRequiredView(view, R.id.common_image, "field 'commonImage'"), R.id.common_image, "field 'commonImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        PictureItemAdapter.PictureItemViewHolder pictureItemViewHolder = this.target;
        if (pictureItemViewHolder == null) {
            // target doubles as the bound flag: once it is null, another unbind call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        pictureItemViewHolder.commonDelete = null;
        pictureItemViewHolder.commonAdd = null;
        pictureItemViewHolder.commonImage = null;
    }
}
