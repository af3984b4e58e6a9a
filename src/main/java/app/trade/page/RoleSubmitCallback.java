/*
 * Reacts to the result of a role submission on the trade editor screen. True shows a success toast
 * and closes the screen, and false shows a failure toast. A server message is shown as a toast as
 * it arrives.
 */
package app.trade.page;

import com.syvotor.platform.R;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import app.factory.widgets.TradeEditorView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class RoleSubmitCallback extends ApiCallback<Boolean> {

    public final RoleHolder holder;

    public RoleSubmitCallback(RoleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onData(Boolean data) {
        TradeEditorView view = this.holder.presenter.presenter;
        // The cast requires the presenter's view to be a trade editor activity; any other host
        // throws ClassCastException.
        TradeEditorActivity activity = (TradeEditorActivity) view.getView();
        if (data) {
            CryptoUtil.showToast(activity.getBaseContext(), R.string.trade_role_success);
            // The screen closes only on success, so after a failure the editor stays open.
            activity.finish();
        } else {
            CryptoUtil.showToast(activity.getBaseContext(), R.string.trade_role_fail);
        }
    }

    @Override
    public void onMessage(String hint) {
        TradeEditorView view = this.holder.presenter.presenter;
        TradeEditorActivity activity = (TradeEditorActivity) view.getView();
        CryptoUtil.showToast(activity.getBaseContext(), hint);
    }

    @Override
    public void onEmpty() {
        TradeEditorView view = this.holder.presenter.presenter;
        TradeEditorActivity activity = (TradeEditorActivity) view.getView();
    }

}
