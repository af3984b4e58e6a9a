/*
 * Handles a String result for the main screen, reaching MainActivity through
 * holder.presenter.presenter and its view and checking each link for null. A server message is
 * shown as received and an empty result only runs the checks. Data is posted as TaskEvent 2 on the
 * default EventBus, then a success string is shown and the file at mainActivity.avatarPath is
 * removed.
 */
package app.callback;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.MainActivity;

import app.http.ApiCallback;
import app.login.task.CategoryTask;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Objects;

public class AvatarUploadCallback extends ApiCallback<String> {
    public final DownloadRequestHolder holder;

    public AvatarUploadCallback(DownloadRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {

        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        // The view is cast to MainActivity, so this callback only fits requests started from that
        // screen.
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
    public void onData(String data) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity mainActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(mainActivity);

        // notify listeners of the uploaded avatar
        TaskEvent event = new TaskEvent(2);
        event.label = data;
        EventBus.getDefault().post(event);
        CryptoUtil.showToast(mainActivity.getBaseContext(), R.string.toast_upload_avatar_success);
        // This runs after the event and the toast. A missing file is skipped, and the result of
        // delete() is ignored.
        File avatar = new File(mainActivity.avatarPath);
        if (avatar.exists()) {
            avatar.delete();
        }
    }
}
