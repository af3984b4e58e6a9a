package ui.mine.click;

import android.view.View;

import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;

import app.base.MvpActivity;
import app.http.ApiClient;
import app.client.core.model.mine.MessageModel;
import app.client.core.model.mine.MessageReadCallback;
import app.client.core.model.mine.MessageResultHandler;
import mine.request.BooleanStatusCallback;
import app.mine.presenter.MessageRequest;
import app.client.core.presenter.mine.MessagePresenter;

public class MessageReadClickListener implements View.OnClickListener {

    public final MessageItemAdapter adapter;
    public final int position;

    public MessageReadClickListener(MessageItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        MessageItemAdapter.ItemClickListener listener = adapter.itemListener;

        if (listener == null) {
            return;
        }
        // A positive position is shifted down by one before indexing messageList. Positions 0 and
        // 1 both read entry 0, and position 3 reads entry 2.
        int index = position;
        MessageActivity.AdapterListener host = (MessageActivity.AdapterListener) listener;
        if (index > 0) {
            index--;
        }
        MvpActivity base = host.getActivity();
        MessagePresenter presenter = (MessagePresenter) base.presenter;
        MessageActivity activity = host.getActivity();
        String userId = activity.userId;
        // The resulting index must lie within messageList, or get throws
        // IndexOutOfBoundsException.
        int messageId = activity.messageList.get(index).getMessage_id();
        MessageModel model = new MessageModel(presenter);
        MessageResultHandler handler = new MessageResultHandler(model);
        MessageRequest request = model.request;
        // The callback receives the same index, so the result applies to the list entry read
        // above.
        MessageReadCallback callback = new MessageReadCallback(handler, index);
        ApiClient client = ApiClient.getInstance();
        BooleanStatusCallback observer = new BooleanStatusCallback(request, callback);
        // The signed text is userId followed by messageId with no separator. Example: "7" and 42
        // give "742". The value is read on the next line.
        client.requestContext.signRequest(userId + messageId);
        client.subscribe(ApiClient.apiService.deleteMineMessage(client.requestContext.apkInfo, userId, messageId), observer);
    }
}
