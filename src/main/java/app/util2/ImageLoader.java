package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.syvotor.platform.R;

import d.e.a.l.p.c.l;

public class ImageLoader implements d.j.a.a.a1.a_2 {
    public static ImageLoader instance;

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
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!b.v.a_2.u(context)) {
            return;
        }
        d.e.a.g_2 load = d.e.a.b_2.d(context).n(url);
        d.e.a.p.a_2 options = load.i(200, 200);
        ((d.e.a.g_2) ((d.e.a.g_2) options.r(l.c, new d.e.a.l.p.c.i_2())).j(R.drawable.picture_image_placeholder)).y(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    public void loadImageSimple(Context context, String url, ImageView imageView) {
        if (!b.v.a_2.u(context)) {
            return;
        }
        d.e.a.b_2.d(context).n(url).y(imageView);
    }
}
