/*
 * Handles a Boolean result for the main screen, reaching MainActivity through
 * holder.presenter.presenter and its view. A server message is shown as received and an empty
 * result only runs the null checks. Data of any value shows a fixed success string and records
 * discount type 1 through AppUtils.
 */
package app.callback;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.MainActivity;

import app.http.ApiCallback;
import app.login.task.CategoryTask;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import java.util.Objects;

public class DayDiscountCallback extends ApiCallback<Boolean> {
    public final DownloadRequestHolder holder;

    public DayDiscountCallback(DownloadRequestHolder holder) {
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
        // The Boolean itself is never read; reaching onData is what counts as success.
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);
        CryptoUtil.showToast(mainActivity.getBaseContext(), R.string.toast_give_day_discount_success_msg);

        // This is set only after the toast, so a broken presenter chain throws above and leaves
        // the discount type unchanged.
        AppUtils.setDiscountType(1);
    }
}
