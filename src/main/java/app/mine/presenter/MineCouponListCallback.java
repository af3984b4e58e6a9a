/*
 * Receives coupon-page API results and writes them into the MineCouponActivity reached through
 * holder.presenter.presenter. Messages become toasts. An empty result stops the refresh or
 * load-more spinner. Data updates the total, then replaces or extends the coupon list before the
 * adapter is refreshed.
 */
package app.mine.presenter;

import android.app.Activity;

import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CouponBean;
import com.syvotor.platform.module.mine.activity.MineCouponActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class MineCouponListCallback extends ApiCallback<CommonBean<CouponBean>> {

    public final MineCouponPresenterHolder holder;

    public MineCouponListCallback(MineCouponPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (MineCouponActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // The refreshing flag decides which spinner is running: true stops pull-to-refresh, false
        // stops load-more.
        MineCouponActivity activity = (MineCouponActivity) holder.presenter.presenter.getView();
        // -------------------------------- 停止下拉刷新/上拉加载 --------------------------------
        if (activity.refreshing) {
            // -------------------------------- 停止下拉刷新 --------------------------------
            activity.commonRefresh.finishRefresh();
        } else {
            // -------------------------------- 停止上拉加载 --------------------------------
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(CommonBean<CouponBean> data) {
        MineCouponActivity activity = (MineCouponActivity) holder.presenter.presenter.getView();
        // 依据接口数据更新页面
        activity.totalCount = data.getTotal();

        // 下拉刷新时，列表清空
        if (activity.refreshing) {
            // Only a refresh starts the list over; otherwise pages accumulate, so a first page of
            // 10 followed by a load-more of 10 leaves 20 coupons.
            activity.coupons.clear();
        }
        // 添加新列表数据到原始列表中
        activity.coupons.addAll(data.getData());
        // 数据更新提示
        activity.adapter.notifyDataSetChanged();
    }
}
