/*
 * Reacts to a Boolean response on the trade editor screen. Any error shows the fixed
 * trade_password_fail string and ignores the server message. onData does not read the Boolean, so
 * any successful response goes on to submission. It closes the confirm dialog and then builds a
 * fresh presenter chain for the upload step. Finally it signs with roleUid, puts editorBean on
 * apkInfo and subscribes addTradeRole.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.model.trade.bean.TradeEditorBean;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import app.factory.widgets.TradeEditorView;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.trade.role.request.IntegerRequest;
import app.home.api.TradeApi;
import app.util2.CryptoUtil;

/**
 * On data, submits editorBean through addTradeRole. The Integer result goes through IntegerRequest to
 * TradeUploadCallback for the images.
 */
public class TradeEditCallback extends ApiCallback<Boolean> {

    /**
     * RoleHolder whose presenter.presenter chain ends at the TradeEditorView used by all three
     * handlers.
     */
    public final RoleHolder presenter;

    public TradeEditCallback(RoleHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();

        final Context context = editorActivity.getBaseContext();
        CryptoUtil.showToast(context, R.string.trade_password_fail);
    }

    @Override
    public void onEmpty() {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();

    }

    @Override
    public void onData(Boolean object) {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();

        // The confirm dialog is dismissed before the request is sent, so it closes even if
        // addTradeRole fails later.
        editorActivity.sureDialog.dismiss();
        final TradeEditorView editorView = (TradeEditorView) editorActivity.presenter;
        final String roleUid = editorActivity.roleUid;
        final TradeEditorBean editorBean = editorActivity.editorBean;
        // A new TradeRolePresenter and RoleHolder pair is built around the view taken from the
        // activity's presenter field, so TradeUploadCallback gets its own chain. model.request
        // supplies the TradeApi used by IntegerRequest.
        final TradeRolePresenter model = new TradeRolePresenter(editorView);
        final RoleHolder holder = new RoleHolder(model);
        final TradeApi repository = model.request;
        final TradeUploadCallback uploadCallback = new TradeUploadCallback(holder);
        final ApiClient apiClient = ApiClient.getInstance();
        final IntegerRequest request = new IntegerRequest(repository, uploadCallback);
        // Order matters: prepare, then setData, so editorBean is on the body that addTradeRole reads,
        // then subscribe.
        apiClient.requestContext.signRequest(roleUid);
        apiClient.requestContext.apkInfo.setData(editorBean);
        apiClient.subscribe(ApiClient.apiService.addTradeRole(apiClient.requestContext.apkInfo, roleUid), request);
    }


}
