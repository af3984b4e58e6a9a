/*
 * Shows a list of image address strings as a row of image items. The base adapter inflates
 * loop_image_item, createViewHolder wraps each root in a LoopViewHolder, and bindItem formats each
 * string into an image URL and loads it into that holder's image view.
 */
package com.syvotor.platform.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.syvotor.platform.R;

import b.v.AppUtils;
import app.base.BaseRecyclerAdapter;

import java.util.List;

public class GameLoopAdapter extends BaseRecyclerAdapter {

    public GameLoopAdapter(Context context, List<String> datas) {
        super(context, R.layout.loop_image_item, datas);
    }

    @Override
    public void bindItem(int position, BaseViewHolder base, Object item) {
        // Both casts assume that every holder comes from createViewHolder and every item is a
        // String; any other type throws ClassCastException.
        LoopViewHolder holder = (LoopViewHolder) base;
        String img = (String) item;
        AppUtils.loadImage(context, holder.loopImage, AppUtils.formatImageUrl(img));
    }

    @Override
    public BaseViewHolder createViewHolder(View root, int viewType) {
        return new LoopViewHolder(root);
    }

    /**
     * loopImage is not set by this class; it is filled from R.id.loop_image by the matching
     * binding class.
     */
    public class LoopViewHolder extends BaseViewHolder {

        @BindView(R.id.loop_image)
        public ImageView loopImage;

        public LoopViewHolder(View root) {
            super(root);
        }
    }
}
