package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

public class RoundedBitmapTarget extends d.e.a.p.h.b_2 {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageLoader imageLoader, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void l(Bitmap resource) {
        Resources res = context.getResources();
        b.i.d.m.b_2 circularBitmapDrawable;
        if (Build.VERSION.SDK_INT >= 21) {
            circularBitmapDrawable = new b.i.d.m.a_2(res, resource);
        } else {
            circularBitmapDrawable = new b.i.d.m.c_2(res, resource);
        }
        if (circularBitmapDrawable.g != 8F) {
            circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
            circularBitmapDrawable.g = 8F;
            circularBitmapDrawable.invalidateSelf();
        }
        imageView.setImageDrawable(circularBitmapDrawable);
    }


}
