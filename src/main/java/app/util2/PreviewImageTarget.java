/*
 * A Glide target for preview images that shows the bitmap either in a zoomable large-image view or
 * in a plain ImageView. It reports loading start and end to an optional callback. A bitmap more
 * than three times as tall as it is wide counts as long and goes to the large view; all others go
 * to the ImageView.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PreviewImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    /**
     * Optional; every use is guarded by a null check.
     */
    public final OnImageCompleteCallback callback;
    public final SubsamplingScaleImageView largeImageView;
    public final ImageView smallImageView;

    /**
     * The ImageLoader argument is not stored; only the callback and the two views are kept.
     */
    public PreviewImageTarget(ImageLoader imageLoader, OnImageCompleteCallback callback, SubsamplingScaleImageView largeImageView, ImageView smallImageView) {
        this.callback = callback;
        this.largeImageView = largeImageView;
        this.smallImageView = smallImageView;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Loading is hidden before the bitmap is shown, matching onLoadStarted.
        if(callback != null) {
            callback.onHideLoading();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 高度超过宽度三倍视为长图，用可缩放的大图控件显示
        boolean isLongImg = false;
        // Zero sizes never count as long. For a 1080 by 4000 bitmap, 4000 is more than 3240, so it
        // is long; 1080 by 3240 is not, since the test is strictly greater.
        if (width > 0 && height > 0) {
            if (height > width * 3) {
                isLongImg = true;
            }
        }
        // Exactly one of the two views is visible after each load, so a view reused for another
        // image switches correctly.
        largeImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
        smallImageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
        if (isLongImg) {
            largeImageView.setQuickScaleEnabled(true);
            largeImageView.setZoomEnabled(true);
            largeImageView.setDoubleTapZoomDuration(100);
            largeImageView.setMinimumScaleType(2);
            largeImageView.setDoubleTapZoomDpi(2);
            // The bitmap is handed over as a cached bitmap with no preview image and a starting
            // state built from zeros.
            largeImageView.setImage(
                    com.luck.picture.lib.widget.longimage.ImageSource.cachedBitmap(bitmap), null,
                    new com.luck.picture.lib.widget.longimage.ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0)
            );
        } else {
            smallImageView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // Failure hides loading too, so the indicator does not stay up when no bitmap arrives.
        if(callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if(callback != null) {
            callback.onShowLoading();
        }
    }
}
