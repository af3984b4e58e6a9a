/*
 * Loads the list of choices into TradeChooseActivity. On data it replaces items with the response
 * list, rebuilds the adapter's check states for those items and redraws the list. On any error it
 * shows a fixed failure string instead of the server message and then closes the screen.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.trade.activity.TradeChooseActivity;

import app.factory.widgets.TradeChooseView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

/**
 * Fills the trade-choose list. The activity is reached through presenter.model.presenter, a
 * TradeChooseView, whose getView is a TradeChooseActivity.
 */
public class TradeChooseCallback extends ApiCallback<CommonBean<CommonListBean>> {

    public final TradeChoosePresenter presenter;

    public TradeChooseCallback(TradeChoosePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeChooseView view = presenter.model.presenter;
        final TradeChooseActivity tradeChooseActivity = (TradeChooseActivity) view.getView();
        final Context context = tradeChooseActivity.getBaseContext();
        CryptoUtil.showToast(context, R.string.trade_choose_fail);
        // The screen is closed after a failed load, so the user never sees an empty or stale list.
        tradeChooseActivity.finish();
    }

    @Override
    public void onEmpty() {
        final TradeChooseView view = presenter.model.presenter;
        final TradeChooseActivity tradeChooseActivity = (TradeChooseActivity) view.getView();
    }

    @Override
    public void onData(CommonBean<CommonListBean> commonBean) {
        final TradeChooseView view = presenter.model.presenter;
        final TradeChooseActivity tradeChooseActivity = (TradeChooseActivity) view.getView();
        // Clearing first makes a repeat load replace the list rather than append to it: three old
        // items followed by five new ones leave five.
        tradeChooseActivity.items.clear();
        tradeChooseActivity.items.addAll(commonBean.getData());

        // Check states are rebuilt before notifyDataSetChanged, so the redraw uses states built
        // from the new items rather than the old ones.
        tradeChooseActivity.adapter.initCheckStates(tradeChooseActivity.items);
        tradeChooseActivity.adapter.notifyDataSetChanged();
    }


}
