/*
 * Applies the pay-choice list request to the PayChooseActivity reached through the holder's
 * presenter view. A successful result replaces the activity's items and resets the adapter's check
 * states. An error shows a fixed failure toast and closes the activity, and onEmpty only checks
 * that the view and activity exist.
 */
package app.pay.flow;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.pay.activity.PayChooseActivity;

import app.factory.adapters.PayChooseView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

import java.util.Objects;

public class PayChooseCallback extends ApiCallback<CommonBean<CommonListBean>> {

    public final PayChooseHolder holder;

    public PayChooseCallback(PayChooseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        PayChooseView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayChooseActivity activity = (PayChooseActivity) view.getView();
        Objects.requireNonNull(activity);
        // The server's message is not shown; the toast always uses the fixed failure string, and
        // finishing the activity leaves the screen with no list to choose from.
        CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_game_choose_fail_msg);
        activity.finish();
    }

    @Override
    public void onEmpty() {
        PayChooseView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayChooseActivity activity = (PayChooseActivity) view.getView();
        Objects.requireNonNull(activity);
    }

    @Override
    public void onData(CommonBean<CommonListBean> object) {

        CommonBean<CommonListBean> bean = (CommonBean<CommonListBean>) object;
        PayChooseView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayChooseActivity activity = (PayChooseActivity) view.getView();
        Objects.requireNonNull(activity);
        // The list is cleared first, so each result replaces the rows instead of adding to them.
        activity.items.clear();
        activity.items.addAll(bean.getData());
        // The check states are built from the activity's own list before the adapter redraws.
        activity.adapter.initCheckStates(activity.items);
        activity.adapter.notifyDataSetChanged();

    }
}
