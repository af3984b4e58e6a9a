/*
 * Fills BasisInfoActivity with the user's profile. onData stores the bean. For a non-null bean it
 * copies the real name and ID card into the view's fields and text views, locking each one that
 * has a value. The weixin, QQ and address texts are written only when present. Failures and
 * onEmpty only look up the view, so the screen keeps its prior state.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.syvotor.platform.model.mine.bean.UserInfoBean;
import com.syvotor.platform.module.mine.activity.BasisInfoActivity;

import app.http.ApiCallback;

public class UserInfoCallback extends ApiCallback<UserInfoBean> {

    public final BasisInfoHolder holder;

    public UserInfoCallback(BasisInfoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        holder.presenter.presenter.getView();
    }

    @Override
    public void onEmpty() {
        holder.presenter.presenter.getView();
    }

    @Override
    public void onData(UserInfoBean info) {
        BasisInfoActivity view = (BasisInfoActivity) holder.presenter.presenter.getView();
        // userInfo is assigned even when info is null, so a null reply clears the stored bean but
        // leaves the screen unchanged.
        view.userInfo = info;

        if (info != null) {
            view.realName = info.getUser_info_real_name();
            // An empty value clears the text but does not re-enable a field locked by an earlier
            // reply.
            if (TextUtils.isEmpty(view.realName)) {
                view.userInfoRealName.setText(null);
            } else {
                view.userInfoRealName.setText(view.realName);
                view.userInfoRealName.setClickable(false);
                view.userInfoRealName.setEnabled(false);
            }

            // realName and idCard stored on the view are also read by BasisInfoCallback when it
            // masks them after a save.
            view.idCard = view.userInfo.getUser_info_id_card();
            if (TextUtils.isEmpty(view.idCard)) {
                view.userInfoIdCard.setText(null);
            } else {
                view.userInfoIdCard.setText(view.idCard);
                view.userInfoIdCard.setClickable(false);
                view.userInfoIdCard.setEnabled(false);
            }

            String bindWeiXIn = view.userInfo.getUser_info_weixin();
            if (!TextUtils.isEmpty(bindWeiXIn)) view.userInfoBindWeiXin.setText(bindWeiXIn);

            String bindQQ = view.userInfo.getUser_info_qq();
            if (!TextUtils.isEmpty(bindQQ)) view.userInfoBindQq.setText(bindQQ);

            String userReceiveAddress = view.userInfo.getUser_info_address();
            if (!TextUtils.isEmpty(userReceiveAddress)) {
                view.userInfoReceiveAddress.setText(userReceiveAddress);
            }
        }
    }
}
