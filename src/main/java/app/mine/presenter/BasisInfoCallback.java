/*
 * Handles the boolean result of saving a user's real name and ID card on BasisInfoActivity. On
 * true it locks both fields against editing, shows masked forms of whichever values are set, and
 * toasts success. On false it toasts failure. A failure message is toasted as given, and onEmpty
 * only looks up the view.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.BasisInfoActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class BasisInfoCallback extends ApiCallback<Boolean> {

    public final BasisInfoHolder holder;

    public BasisInfoCallback(BasisInfoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        BasisInfoActivity view = (BasisInfoActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(view.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        holder.presenter.presenter.getView();
    }

    @Override
    public void onData(Boolean data) {
        // Unboxing requires a non-null Boolean; a null data value throws NullPointerException
        // here.
        final boolean isSuccess = (boolean) data;
        BasisInfoActivity view = (BasisInfoActivity) holder.presenter.presenter.getView();

        if (isSuccess) {
            view.userInfoIdCard.setClickable(false);
            view.userInfoIdCard.setEnabled(false);

            view.userInfoRealName.setClickable(false);
            view.userInfoRealName.setEnabled(false);

            // Only a given name or ID is masked. For example, "abc" becomes "a*c" and
            // "123456789012345678" becomes "1234***5678".
            if (!TextUtils.isEmpty(view.realName)) {
                // A one-character name is repeated around the star, so "a" becomes "a*a".
                view.userInfoRealName.setText(String.format("%s*%s", view.realName.substring(0, 1),
                        view.realName.substring(view.realName.length() - 1)));
            }
            if (!TextUtils.isEmpty(view.idCard)) {
                // The ID must have at least 18 characters or substring(14, 18) throws; characters
                // 4 to 13 are hidden.
                view.userInfoIdCard.setText(String.format("%s***%s", view.idCard.substring(0, 4),
                        view.idCard.substring(14, 18)));
            }

            CryptoUtil.showToast(view.getBaseContext(), R.string.toast_user_info_update_success);
        } else {
            CryptoUtil.showToast(view.getBaseContext(), R.string.toast_user_info_update_fail);
        }
    }
}
