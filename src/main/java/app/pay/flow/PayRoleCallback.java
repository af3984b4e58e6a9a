/*
 * Fills PayActivity's role fields from a role lookup. onData stores the id in roleId and shows the
 * text in payRole, while an error shows the fixed role-empty toast.
 */
package app.pay.flow;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.module.pay.activity.PayActivity;

import app.factory.adapters.PayView;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

import java.util.Objects;

public class PayRoleCallback extends ApiCallback<CommonListBean> {

    public final PayHolder holder;

    public PayRoleCallback(PayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayActivity activity = (PayActivity) view.getView();
        Objects.requireNonNull(activity);
        // The message passed in is not shown; the toast text always comes from the role-empty
        // string resource.
        CryptoUtil.showToast(activity.getBaseContext(), activity.getResources().getString(R.string.toast_game_role_empty_msg));
    }

    @Override
    public void onEmpty() {
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
    }

    @Override
    public void onData(CommonListBean object) {

        CommonListBean bean = (CommonListBean) object;
        PayView view = holder.presenter.presenter;
        Objects.requireNonNull(view);
        PayActivity activity = (PayActivity) view.getView();
        Objects.requireNonNull(activity);
        // The id is cast to String, so a bean whose id has another type throws ClassCastException
        // here before payRole changes.
        activity.roleId = (String) bean.getId();
        activity.payRole.setText(bean.getText());

    }
}
