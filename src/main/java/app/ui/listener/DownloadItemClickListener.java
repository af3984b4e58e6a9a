/*
 * Click handler for one download row. It posts a DownloadEvent to the EventBus with the row
 * position as target and a status derived from the task's download_state.
 */
package app.ui.listener;

import android.view.View;

import app.download.DownloadInfo;
import app.ui.event.DownloadEvent;
import com.syvotor.platform.module.common.adapter.DownloadAdapter;
import org.greenrobot.eventbus.EventBus;

public class DownloadItemClickListener implements View.OnClickListener {

    public final int position;
    public final DownloadInfo task;

    /**
     * The adapter argument is not stored; only position and task are kept.
     */
    public DownloadItemClickListener(DownloadAdapter adapter, int position, DownloadInfo task) {
        this.position = position;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // Because status is an int field, the unset case below posts status 0.
        DownloadEvent event = new DownloadEvent();
        event.target = position;
        // task status 2 and 3 swap, 4 stays; other states leave the event status unset
        switch (task.download_state) {
            case 2:
                event.status = 3;
                break;
            case 3:
                event.status = 2;
                break;
            case 4:
                event.status = 4;
                break;
        }
        EventBus.getDefault().post(event);
    }
}
