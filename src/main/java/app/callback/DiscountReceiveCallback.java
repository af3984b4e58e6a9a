/*
 * Handles a Boolean result for the main screen through the same presenter chain as the other
 * callbacks here. On data it marks "discount_receive_state" true in the shared preferences, shows
 * a success string, records discount type 3 and opens the day discount dialog on MainActivity.
 * Messages are shown as received, and empty results only run the null checks.
 */
package app.callback;

import android.content.SharedPreferences;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.MainActivity;

import app.http.ApiCallback;
import app.login.task.CategoryTask;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import java.util.Objects;

public class DiscountReceiveCallback extends ApiCallback<Boolean> {
    public final DownloadRequestHolder holder;

    public DiscountReceiveCallback(DownloadRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {

        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);

        CryptoUtil.showToast(mainActivity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {

        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);
    }

    @Override
    public void onData(Boolean data) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);

        SharedPreferences.Editor edit = AppUtils.getPreferences().edit();
        edit.putBoolean("discount_receive_state", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process already see true.
        edit.apply();

        CryptoUtil.showToast(mainActivity.getBaseContext(), R.string.toast_give_new_discount_success_msg);
        AppUtils.setDiscountType(3);
        String[] permissions = MainActivity.storagePermissions;
        // The dialog is opened last, after the preference and the discount type are stored.
        mainActivity.showDayDiscountDialog();
    }
}
