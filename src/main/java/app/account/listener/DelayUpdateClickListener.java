/*
 * Shared singleton handler for a dialog button that postpones the update prompt by saving
 * next_update_time twelve hours from now, then dismisses the dialog.
 */
package app.account.listener;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import b.v.AppUtils;

public final class DelayUpdateClickListener implements DialogInterface.OnClickListener {

    public static final DelayUpdateClickListener instance = new DelayUpdateClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        long currentTime = System.currentTimeMillis();
        // 应用更新对话框-推迟12小时更新
        SharedPreferences.Editor sp = AppUtils.getPreferences().edit();
        // 60 * 60 * 1000 * 12 = 43,200,000 ms, which fits in an int before it is added to the long
        // time.
        sp.putLong("next_update_time", currentTime + 60 * 60 * 1000 * 12);
        sp.apply();

        // 取消更新对话框
        dialog.dismiss();
    }

}
