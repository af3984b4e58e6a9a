/*
 * Opens GameDetailsActivity for the trade's game. onClick puts the game_app_id under "gid" in an
 * explicit intent, starts it from the stored TradeDetailsActivity, then applies
 * activity_enter_anim and activity_no_anim. overridePendingTransition must follow startActivity to
 * affect that transition, and requireNonNull stops a null activity before setClass uses it.
 */
package app.trade.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import java.util.Objects;

public class TradeGameDetailsListener implements View.OnClickListener {

    public final TradeDetailsActivity activity;

    public final GameBean game;

    public TradeGameDetailsListener(TradeDetailsActivity activity, GameBean game) {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        intent.putExtra("gid", game.getGame_app_id());
        final Activity activity = this.activity;
        Objects.requireNonNull(activity);
        intent.setClass(activity, GameDetailsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

}
