/*
 * Deletes one message from the host activity's list through the API when its view is clicked. The
 * click position is shifted down by one, except at 0, to index the activity's messages. That
 * entry's id and the activity's user id are signed and sent with deleteMineMessage. The result
 * goes through a BooleanStatusCallback to a MessageDeleteCallback that holds the same index.
 */
package ui.mine.click;

import android.view.View;

import com.syvotor.platform.module.mine.activity.ItemClickListener;
import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;

import app.base.MvpActivity;
import app.http.ApiClient;
import app.mine.presenter.MessageDeleteCallback;
import app.mine.presenter.MessageHolder;
import mine.request.ModuleHolder;
import mine.request.BooleanStatusCallback;
import app.mine.presenter.MessageRequest;
import app.factory.views.ListViewFactory;

public class MessageReadClickListener implements View.OnClickListener {

    public final MessageItemAdapter adapter;
    public final int position;

    public MessageReadClickListener(MessageItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        MessageItemAdapter.OnItemListener listener = adapter.itemListener;

        // If no item listener is registered, the click sends nothing.
        if (listener == null) {
            return;
        }
        int index = position;
        ItemClickListener host = (ItemClickListener) listener;
        // Positions 0 and 1 both give index 0, and position 4 gives index 3.
        if (index > 0) {
            index--;
        }
        MvpActivity base = host.getActivity();
        ListViewFactory presenter = (ListViewFactory) base.presenter;
        MessageActivity activity = host.getActivity();
        String userId = activity.userId;
        // The index must lie within activity.messages, or get throws IndexOutOfBoundsException
        // before any request is built.
        int messageId = activity.messages.get(index).getMessage_id();
        MessageRequest model = new MessageRequest(presenter);
        MessageHolder handler = new MessageHolder(model);
        ModuleHolder request = model.repository;
        MessageDeleteCallback callback = new MessageDeleteCallback(handler, index);
        ApiClient client = ApiClient.getInstance();
        BooleanStatusCallback observer = new BooleanStatusCallback(request, callback);
        // Signs userId followed by messageId, the same two values then passed to
        // deleteMineMessage. For example, "u7" and 15 give "u715".
        client.requestContext.signRequest(userId + messageId);
        client.subscribe(ApiClient.apiService.deleteMineMessage(client.requestContext.apkInfo, userId, messageId), observer);
    }
}
