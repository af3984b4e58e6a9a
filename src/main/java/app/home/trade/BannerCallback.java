/*
 * Receives the result of a banner request and applies it to the home screen, reaching the view
 * through the holder's model and its presenter and casting it to the home fragment. A failure
 * shows a toast from one fixed string resource; data replaces the fragment's banner list and
 * restarts the banner widget.
 */
package app.home.trade;

import com.syvotor.platform.R;
import com.syvotor.platform.model.home.bean.BannerBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.home.fragment.HomeFragment;

import app.base.BaseFragment;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class BannerCallback extends ApiCallback<CommonBean<BannerBean>> {

    public final BannerModelHolder holder;

    public BannerCallback(BannerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        // The server message is not shown; every failure maps to the same resource string.
        BaseFragment fragment = (HomeFragment) holder.model.presenter.getView();
        CryptoUtil.showToast(fragment.activity, R.string.home_fail_text);
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Replaces the banners, then hands the whole list to the banner and starts it.
     */
    @Override
    public void onData(CommonBean<BannerBean> data) {
        HomeFragment fragment = (HomeFragment) holder.model.presenter.getView();
        // Clearing first means a repeated load replaces the earlier banners rather than adding to
        // them, before the widget is given the list and started.
        fragment.banners.clear();
        fragment.banners.addAll(data.getData());
        fragment.homeBanner.setDatas(fragment.banners);
        fragment.homeBanner.start();
    }
}
