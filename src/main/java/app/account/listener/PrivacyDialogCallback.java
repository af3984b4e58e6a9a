/*
 * Fills the privacy consent dialog and wires its two buttons. The summary text is shown with link
 * movement so that clickable spans in it respond to taps. Refusing dismisses the dialog and
 * finishes the splash activity. Agreeing saves privacy_state as false and requests permissions if
 * storage access is missing. It starts app-start tracking only when that access is already
 * granted, and in every case sends the stored message to the splash timer handler.
 */
package app.account.listener;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.SplashActivity;

import app.base.PopupDialog;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;
import b.v.AppUtils;

public class PrivacyDialogCallback extends DownloadListener {

    public final SplashActivity activity;
    public final SpannableString summary;
    public final Message message;

    public PrivacyDialogCallback(SplashActivity splashActivity, SpannableString text, Message msg) {
        this.activity = splashActivity;
        this.summary = text;
        this.message = msg;
    }

    @Override
    public void onAction(ViewHolder holder, final PopupDialog dialog) {
        TextView text = (TextView) holder.findView(R.id.common_summary);
        text.setText(summary);
        // Without LinkMovementMethod, the ClickableSpans in the summary would not receive taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        TextView refuse = (TextView) holder.findView(R.id.common_refuse);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // 用户不同意隐私政策-退出应用程序
                activity.finish();
            }
        });

        TextView agree = (TextView) holder.findView(R.id.common_agree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferences.Editor sp = AppUtils.getPreferences().edit();
                sp.putBoolean("privacy_state", false);
                sp.apply();

                // 用户同意隐私政策-请求运行权限
                boolean granted = false;
                // Only WRITE_EXTERNAL_STORAGE is checked, but the whole requiredPermissions array
                // is requested with request code 1. The result comes back through the activity's
                // permission callback.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, SplashActivity.requiredPermissions, 1);
                } else {
                    granted = true;
                }

                // When a request was just made, granted stays false and tracking is not started
                // here.
                if (granted) new Thread(new AppStartTrackRunnable(activity)).start();

                // This line runs in both branches, so the splash timer always gets its message
                // after the user agrees.
                activity.timerHandler.sendMessage(message);
            }
        });
    }

}
