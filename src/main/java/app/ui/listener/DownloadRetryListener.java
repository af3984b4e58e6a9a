/*
 * Click handler for a download row's retry control. It posts a DownloadEvent with status 5 and the
 * row position; the adapter argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import app.ui.event.DownloadEvent;
import com.syvotor.platform.module.common.adapter.DownloadAdapter;
import org.greenrobot.eventbus.EventBus;

public class DownloadRetryListener implements View.OnClickListener {

    public final int position;

    public DownloadRetryListener(DownloadAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DownloadEvent event = new DownloadEvent();
        event.status = 5;
        event.target = position;
        EventBus.getDefault().post(event);
    }
}
