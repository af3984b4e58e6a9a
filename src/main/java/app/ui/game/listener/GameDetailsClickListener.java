package app.ui.game.listener;

import android.view.View;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import i.b.a.c_2;

public final class GameDetailsClickListener implements View.OnClickListener {

    public final GameDetailsActivity activity;

    public GameDetailsClickListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // gameInfo must already be loaded when the view is clicked.
        if (activity.gameInfo.getGame_device() == 2) {
            c_2.b().i(new GameAppIdEvent(activity.gameInfo.getGame_app_id()));
        } else {
            // This branch sends activity.gameId, not the app id read from gameInfo.
            c_2.b().i(new GameEvent(2, activity.gameId));
        }
    }
}
