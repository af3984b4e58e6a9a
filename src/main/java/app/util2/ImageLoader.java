/*
 * Loads images with Glide for the picture picker, through one lazily made shared instance. Each
 * loader first checks that the context is still alive and returns without loading if it is not.
 * Thumbnails are decoded at a fixed 200 by 200 size, plain loads go straight into the ImageView,
 * long-image previews go to PreviewImageTarget, and folder covers go to RoundedBitmapTarget for
 * rounded corners.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.syvotor.platform.R;

import com.bumptech.glide.Glide;

public class ImageLoader implements com.luck.picture.lib.engine.ImageEngine {
    public static ImageLoader instance;

    /**
     * Double-checked creation under the class lock; it returns the shared loader, made on the
     * first call.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载 200x200 的缩略图，带占位图
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 需要显示图片控件
     */
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!b.v.AppUtils.isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> load = Glide.with(context).load(url);
        // override(200, 200) makes Glide decode at that size whatever the source size, and
        // centerCrop fills the square by cutting off the longer side.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> options = load.override(200, 200);
        options.centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!b.v.AppUtils.isContextAlive(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a bitmap and lets PreviewImageTarget show it either in the zoomable long-image view or
     * in the plain ImageView, reporting loading state through the callback.
     */
    public void loadImage(Context context, String url, ImageView imageView, com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView longImageView, com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        if (!b.v.AppUtils.isContextAlive(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new PreviewImageTarget(this, callback, longImageView, imageView));
    }

    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!b.v.AppUtils.isContextAlive(context)) {
            return;
        }
        // The same ImageView is passed twice: once as the target view for Glide and once as the
        // view that gets the rounded drawable.
        Glide.with(context).asBitmap().load(url).into(new RoundedBitmapTarget(this, imageView, context, imageView));
    }
}
