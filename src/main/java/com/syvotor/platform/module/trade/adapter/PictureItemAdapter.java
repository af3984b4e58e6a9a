/*
 * Shows picked LocalMedia pictures in a list where the last position is an add button and each
 * earlier position shows its picture with a delete button. bindItem picks the mode from the
 * position and loads the picture's path through Glide. It hands clicks to PictureAddListener or
 * PictureDeleteListener, which receive this adapter and, for deletes, the row's position.
 */
package com.syvotor.platform.module.trade.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.syvotor.platform.R;

import app.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import app.trade.picture.click.PictureAddListener;
import app.trade.picture.click.PictureDeleteListener;

import java.util.List;

/**
 * 图片数据
 */
public class PictureItemAdapter extends BaseRecyclerAdapter {

    public PictureItemListener pictureListener;
    /**
     * The same list passed to the base adapter, kept so bindItem can compare positions with its
     * size.
     */
    public List<LocalMedia> pictures;

    public PictureItemAdapter(Context context, List<LocalMedia> pictures) {
        super(context, R.layout.adapter_picture_item, pictures);
        this.pictures = pictures;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int position) {
        return new PictureItemViewHolder(view);
    }

    /**
     * 为view绑定数据
     */
    @Override
    public void bindItem(final int position, BaseViewHolder holder, Object object) {
        PictureItemViewHolder viewHolder = (PictureItemViewHolder) holder;
        LocalMedia pic = (LocalMedia) object;
        // The last position shows the add button instead of a picture. With 3 entries, position 2
        // gives 3 >= 3 and shows add, while positions 0 and 1 show pictures, so the last entry's
        // own image is not displayed.
        if ((position + 1) >= pictures.size()) {
            viewHolder.commonDelete.setVisibility(View.GONE);
            viewHolder.commonImage.setVisibility(View.GONE);
            //显示添加图片
            viewHolder.commonAdd.setVisibility(View.VISIBLE);
            viewHolder.commonAdd.setOnClickListener(new PictureAddListener(this));
        } else {
            viewHolder.commonDelete.setVisibility(View.VISIBLE);
            viewHolder.commonImage.setVisibility(View.VISIBLE);
            //隐藏添加图
            viewHolder.commonAdd.setVisibility(View.GONE);
            // A new listener is made on each bind so that it carries the position this holder now
            // shows.
            viewHolder.commonDelete.setOnClickListener(new PictureDeleteListener(this, position));
            Glide.with(context)
                    .load(pic.getPath())
                    .into(viewHolder.commonImage);
        }
    }

    /**
     * 监听
     */
    public interface PictureItemListener {

        void onAddPic();

        void onDeletePic(int index);
    }

    /**
     * PictureItemViewHolder
     */
    public static class PictureItemViewHolder extends BaseViewHolder {

        @BindView(R.id.common_delete)
        public ImageView commonDelete;

        @BindView(R.id.common_add)
        public ImageView commonAdd;

        @BindView(R.id.common_image)
        public ImageView commonImage;

        public PictureItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
