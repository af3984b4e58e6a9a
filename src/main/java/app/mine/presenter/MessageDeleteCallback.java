/*
 * Handles the reply to deleting one entry from MessageActivity's message list. If the result is
 * true, the entry at the stored position is removed from activity.messages and the adapter is
 * notified. If it is false, only a failure toast is shown. Error messages become a toast, and an
 * empty reply ends the refresh or load-more spinner, depending on activity.refreshing.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.MessageActivity;

public class MessageDeleteCallback extends ApiCallback<Boolean> {
    public final MessageHolder holder;
    /**
     * Index into activity.messages taken when the delete was issued; the list must still hold the
     * same entry there when onData runs, or a different message is removed.
     */
    public final int position;

    public MessageDeleteCallback(MessageHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onMessage(String msg) {
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
    }

    @Override
    public void onEmpty() {
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        if (activity.refreshing)
            activity.commonRefresh.finishRefresh();
        else
            activity.commonRefresh.finishLoadMore();
    }

    @Override
    public void onData(Boolean data) {
        Boolean status = data;
        int position = this.position;
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        if (status) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.delete_success_text);
            activity.messages.remove(position);
            activity.adapter.notifyDataSetChanged();
        } else {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.delete_fail_text);
        }
    }
}
