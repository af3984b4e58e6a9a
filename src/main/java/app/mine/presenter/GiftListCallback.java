/*
 * Takes a paged gift-detail response and writes it into the gift screen reached through the
 * holder's presenter. onData stores the total and adds the rows, and onMessage shows the error
 * text as a toast. onEmpty stops either the refresh or the load-more spinner. onData and onEmpty
 * both pick their branch from the screen's isRefresh flag, so that flag should not change between
 * starting the request and onEmpty.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.activity.MineGiftActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

/**
 * 赠物品明细回调
 */
public class GiftListCallback extends ApiCallback<CommonBean<GiftBean>> {

    // 持有者缓存
    public final GiftListHolder holder;

    // 构造方法
    public GiftListCallback(GiftListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonBean<GiftBean> data) {
        // 请求成功
        // 获取MVP视图
        final GiftPresenter mvp = holder.presenter;
        // The view behind the presenter must be a MineGiftActivity, or this cast throws.
        MineGiftActivity context = (MineGiftActivity) mvp.presenter.getView();
        // 赋值总数
        context.total = data.getTotal();
        // 清除过期数据
        if (context.isRefresh) {
            // On refresh the new rows replace the list; on load-more they are added after the
            // existing rows.
            context.gifts.clear();
        }
        // 插入新数据
        context.gifts.addAll(data.getData());
        // 刷新列表
        context.adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        // 请求失败
        // 获取MVP视图
        GiftPresenter mvp = holder.presenter;
        MineGiftActivity context = (MineGiftActivity) mvp.presenter.getView();
        // 弹出异常
        CryptoUtil.showToast(context.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // 请求完成流程
        // 获取MVP视图
        GiftPresenter mvp = holder.presenter;
        MineGiftActivity context = (MineGiftActivity) mvp.presenter.getView();
        // 关闭刷新
        if (context.isRefresh) {
            context.commonRefresh.finishRefresh();
        } else {
            context.commonRefresh.finishLoadMore();
        }
    }
}
