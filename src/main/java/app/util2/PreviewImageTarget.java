package app.util2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$a_2$a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PreviewImageTarget extends d.e.a.p.h.c_2 {
    public final d.j.a.a.e1.b_2 callback;
    public final SubsamplingScaleImageView largeImageView;
    public final ImageView smallImageView;

    public PreviewImageTarget(ImageLoader imageLoader, d.j.a.a.e1.b_2 callback, SubsamplingScaleImageView largeImageView, ImageView smallImageView) {
        this.callback = callback;
        this.largeImageView = largeImageView;
        this.smallImageView = smallImageView;
    }

    @Override
    public void g(Drawable placeholder) {

    }

    @Override
    public void c(Object resource, d.e.a.p.i.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        if(callback != null) {
            ((PictureExternalPreviewActivity$a_2$a) callback).this$1.this$0.y();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 高度超过宽度三倍视为长图，用可缩放的大图控件显示
        boolean isLongImg = false;
        if (width > 0 && height > 0) {
            if (height > width * 3) {
                isLongImg = true;
            }
        }
        largeImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
        smallImageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
        if (isLongImg) {
            largeImageView.setQuickScaleEnabled(true);
            largeImageView.setZoomEnabled(true);
            largeImageView.setDoubleTapZoomDuration(100);
            largeImageView.setMinimumScaleType(2);
            largeImageView.setDoubleTapZoomDpi(2);
            largeImageView.C(
                    new d.j.a.a.l1.g.e_2(bitmap, true), null,
                    new d.j.a.a.l1.g.f_2(0.0F, new PointF(0.0F, 0.0F), 0)
            );
        } else {
            smallImageView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void d(Drawable placeholder) {
        if(callback != null) {
            ((PictureExternalPreviewActivity$a_2$a) callback).this$1.this$0.y();
        }
    }

    @Override
    public void b(Drawable placeholder) {
        if(callback != null) {
            PictureExternalPreviewActivity$a_2$a listener = (PictureExternalPreviewActivity$a_2$a) callback;
            int currentItem = listener.this$1.this$0.H.getCurrentItem();
            d.j.a.a.b1.a_2 media = listener.this$1.this$0.I.get(currentItem);
            // 仅当失败的图片是当前显示的那张时才处理
            if (TextUtils.equals(listener.val$a, media.c)) {
                listener.this$1.this$0.J();
            }
        }
    }
}
