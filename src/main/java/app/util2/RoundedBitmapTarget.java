/*
 * A Glide bitmap target that shows the loaded bitmap with rounded corners instead of as a plain
 * bitmap.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

public class RoundedBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    /**
     * The view given to super is the one Glide tracks for size and lifecycle; imageView is the one
     * that gets the drawable.
     */
    public RoundedBitmapTarget(ImageLoader imageLoader, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        Resources res = context.getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable;
        circularBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, resource);
        // Corners get a radius of 8 pixels, not density-scaled, so they look smaller on dense
        // screens.
        circularBitmapDrawable.setCornerRadius(8F);
        imageView.setImageDrawable(circularBitmapDrawable);
    }


}
