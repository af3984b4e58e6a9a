/*
 * Binds banner images on the trade details page. Each data item is a String path, appended to the
 * value AppUtils.host returns for a fixed base address. The full address is then loaded into the
 * holder's ImageView with the activity's base context.
 */
package app.trade.listener;

import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import b.v.AppUtils;

import java.util.List;

/**
 * 详情页轮播图适配器
 */
public class TradeBannerAdapter extends BannerImageAdapter {
    public final TradeDetailsActivity activity;

    public TradeBannerAdapter(TradeDetailsActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bi = (BannerImageHolder) holder;
        String image = (String) data;
        String path = AppUtils.host("http://sdk.example/") + image;
        AppUtils.loadImage(activity.getBaseContext(), bi.imageView, path);
    }
}
