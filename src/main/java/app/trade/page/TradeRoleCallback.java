/*
 * Applies the role chosen for sale to TradeEditorActivity and shows its name, game and area.
 * Errors show the server message as a toast.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.model.trade.bean.TradeRoleBean;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import app.factory.widgets.TradeEditorView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

/**
 * 角色详情
 *
 */
public class TradeRoleCallback extends ApiCallback<TradeRoleBean> {

    /**
     * The view is reached through presenter.presenter.presenter and cast to TradeEditorView.
     */
    public final RoleHolder presenter;

    public TradeRoleCallback(RoleHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();

        final Context context = editorActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();


    }

    /**
     * Stores the chosen role, then copies its out uid into editorBean so the later addTradeRole
     * request sends it.
     */
    @Override
    public void onData(TradeRoleBean tradeRoleBean) {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();


        // selectedRole is assigned first because every line after it reads back through that
        // field. A null bean therefore fails at the next line, when getGame_role_out_uid is
        // called.
        editorActivity.selectedRole = tradeRoleBean;
        editorActivity.editorBean.setTrade_role_rid(editorActivity.selectedRole.getGame_role_out_uid());
        // A trailing " >" is appended to the role name, so a role named "Knight" is shown as
        // "Knight >".
        editorActivity.tradeRole.setText(String.format("%s >", editorActivity.selectedRole.getGame_role_name()));

        // The game and area names come from the same role object, so all three labels always
        // describe a single selection.
        editorActivity.tradeGameName.setText(editorActivity.selectedRole.getGame_name());
        editorActivity.tradeGameAreaName.setText(editorActivity.selectedRole.getGame_area_name());
    }


}
