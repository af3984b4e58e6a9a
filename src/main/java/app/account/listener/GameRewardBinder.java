/*
 * Binds the buttons of a reward popup. Close only dismisses the dialog. Give claims the reward on
 * the main screen for a logged-in user; otherwise it opens the login screen with a custom
 * transition. The dialog is dismissed after either branch has done its work.
 */
package app.account.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.MainActivity;

import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;
import app.base.PopupDialog;

public class GameRewardBinder
        extends DownloadListener {

    public final MainActivity mainActivity;

    public GameRewardBinder(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAction(ViewHolder holder, PopupDialog dialog) {
        ImageView close = holder.findView(R.id.common_close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        ImageView give = holder.findView(R.id.common_give);
        give.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Login state is read at click time, not bind time, so a login that finishes while
                // the popup is open is picked up.
                if (b.v.AppUtils.isLogin()) {
                    mainActivity.claimReward(1);
                } else {
                    final Intent intent = new Intent();
                    intent.setClass(mainActivity, LoginActivity.class);
                    intent.putExtra("event_from", 5);
                    mainActivity.startActivity(intent);
                    // Android applies overridePendingTransition only when it comes right after
                    // startActivity. Here the login screen slides in while the old screen stays
                    // still.
                    mainActivity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                }
                // Dismissal comes last in both branches, after the claim or the login launch has
                // started.
                dialog.dismiss();
            }

        });
    }

}
