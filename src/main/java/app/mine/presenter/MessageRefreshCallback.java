/*
 * Reacts to a Boolean-returning message operation by reloading page 1 of the message list. onData
 * ignores the Boolean value and resets MessageActivity's paging state. It then builds a fresh
 * MessageRequest, MessageHolder and MessageListCallback, wraps the callback in a MessageCallback
 * with the shared ModuleHolder, and subscribes queryMineMessage through the ApiClient singleton.
 * Errors toast, and an empty reply ends whichever spinner is active.
 */
package app.mine.presenter;

import app.factory.views.ListViewFactory;
import app.http.ApiCallback;
import app.http.ApiClient;
import mine.request.MessageCallback;
import mine.request.ModuleHolder;
import app.util2.CryptoUtil;
import com.syvotor.platform.module.mine.activity.MessageActivity;

public class MessageRefreshCallback extends ApiCallback<Boolean> {
    public final MessageHolder holder;

    public MessageRefreshCallback(MessageHolder holder) {
        this.holder = holder;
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
        MessageActivity activity = (MessageActivity) holder.request.presenter.getView();
        int position = MessageActivity.DEFAULT_POSITION;
        ListViewFactory presenter = (ListViewFactory) activity.presenter;
        String userId = activity.userId;
        // The reload starts again from page 1, as a pull to refresh does. MessageListCallback
        // replaces or appends according to activity.refreshing, so it is set to replace the list.
        int pageIndex = 1;
        activity.pageIndex = pageIndex;
        activity.refreshing = true;
        // Clears the no-more-data state left by an earlier last page, so loading further pages can
        // start again after this reload.
        activity.commonRefresh.setNoMoreData(false);
        // The local holder shadows the field; the new chain still reaches the same activity
        // through the presenter taken from it.
        MessageRequest request = new MessageRequest(presenter);
        MessageHolder holder = new MessageHolder(request);
        ModuleHolder repository = request.repository;
        MessageListCallback callback = new MessageListCallback(holder);
        ApiClient client = ApiClient.getInstance();
        MessageCallback observer = new MessageCallback(repository, callback);
        // Runs on the shared requestContext before its apkInfo is passed into the query below.
        client.requestContext.signRequest(userId);
        // reload the message list, 10 entries per page
        client.subscribe(ApiClient.apiService.queryMineMessage(client.requestContext.apkInfo, userId, pageIndex, 10), observer);
    }
}
