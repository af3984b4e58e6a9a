/*
 * Glide bitmap transformation that returns a copy of the image with rounded corners. The radius is
 * given in dp and converted to pixels once, in the constructor. transform paints the source
 * through a clamped bitmap shader into a rounded rectangle the same size as the source, so
 * outWidth and outHeight are not used.
 */
package app.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片圆角处理
 */

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Static copy of the most recently computed pixel radius; it is shared by all instances and
     * overwritten by each new one.
     */
    public static float radius;

    private final float cornerRadius;

    public RoundedCornersTransform(int radius) {
        // dp 转 px
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radius;
        RoundedCornersTransform.radius = cornerRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        // Takes an ARGB_8888 bitmap of the source size from Glide's pool, or allocates a new one
        // when the pool returns null.
        Bitmap clip = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (clip == null) {
            clip = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(clip);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return clip;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
