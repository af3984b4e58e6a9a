/*
 * Acts on a VersionBean from a version check on the main screen. The download address is saved
 * under "apk_url" in the shared preferences, and AppUtils.getUpdateMode() then picks the path.
 * Mode 1 starts the download through the activity's downloadManager, mode 2 asks first with a
 * dialog, and any other value only stores the address. Messages and empty results only run the
 * null checks.
 */
package app.callback;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.VersionBean;
import com.syvotor.platform.module.common.activity.MainActivity;

import app.account.listener.DelayUpdateClickListener;
import app.account.listener.MainActivityHolder;
import app.account.listener.MainDialogClickListener;
import app.http.ApiCallback;
import app.login.task.CategoryTask;

import b.v.AppUtils;

import java.util.Objects;

public class VersionCheckCallback extends ApiCallback<VersionBean> {
    public final DownloadRequestHolder holder;

    public VersionCheckCallback(DownloadRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);
    }

    @Override
    public void onEmpty() {

        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);
    }

    @Override
    public void onData(VersionBean data) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);
        MainActivityHolder activity = new MainActivityHolder(mainActivity);
        // A null bean throws here, before anything is stored.
        String versionDownload = data.getVersion_download();

        SharedPreferences.Editor edit = AppUtils.getPreferences().edit();
        edit.putString("apk_url", versionDownload);
        edit.apply();

        // 1: update directly, 2: ask the user first
        if (AppUtils.getUpdateMode() == 1) {
            activity.activity.downloadManager.checkWifiAndDownload(activity.activity);
        } else if (AppUtils.getUpdateMode() == 2) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity.activity);
            dialog.setTitle(R.string.update_whether_text);
            // The positive button gets a MainDialogClickListener wrapping this activity; the
            // negative button gets the shared DelayUpdateClickListener instance.
            dialog.setPositiveButton(R.string.update_now_text, new MainDialogClickListener(activity));

            dialog.setNegativeButton(R.string.update_later_text, DelayUpdateClickListener.instance);

            // The dialog is not cancelable, so back presses cannot close it and the user must pick
            // a button.
            dialog.setCancelable(false);
            // The new dialog replaces whatever the activity held in discountDialog.
            activity.activity.discountDialog = dialog.create();
            activity.activity.discountDialog.show();
        }
    }
}
