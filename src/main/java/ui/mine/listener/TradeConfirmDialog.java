/*
 * Fills the trade dialog's views and wires its two buttons. The content text goes into
 * trade_content. trade_determine and trade_cancel each send updateCutTrade for the stored trade
 * and type, with action 1 for determine and 2 for cancel, and then dismiss the dialog. Both
 * handlers build the same request chain and differ only in that action value.
 */
package ui.mine.listener;

import android.view.View;
import android.widget.TextView;

import app.base.MvpActivity;
import app.base.PopupDialog;
import app.http.ApiClient;
import app.mine.presenter.MessageHolder;
import app.mine.presenter.MessageRefreshCallback;
import mine.request.ModuleHolder;
import mine.request.BooleanOperationCallback;
import app.mine.presenter.MessageRequest;
import app.factory.views.ListViewFactory;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.ItemClickListener;

public class TradeConfirmDialog extends DownloadListener {

    /**
     * Source of the activity, its presenter and the user id. These are read again at each click
     * rather than at construction.
     */
    public final ItemClickListener host;
    public final String content;
    public final int tradeId;
    /**
     * Passed unchanged both to the server call and into the signed string.
     */
    public final int determineType;

    public TradeConfirmDialog(ItemClickListener host, String content, int tradeId, int determineType) {
        this.host = host;
        this.content = content;
        this.tradeId = tradeId;
        this.determineType = determineType;
    }

    @Override public void onAction(ViewHolder view, PopupDialog dialog) {
        // The views are looked up by id in the dialog's layout, which must contain trade_content,
        // trade_determine and trade_cancel.
        TextView text = (TextView) view.findView(R.id.trade_content);
        text.setText(content);

        TextView determine = (TextView) view.findView(R.id.trade_determine);
        TextView cancel = (TextView) view.findView(R.id.trade_cancel);

        determine.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Each click builds a new model, handler and callback chain on the activity's
                // current presenter. The cast requires that presenter to be a ListViewFactory.
                MvpActivity activity = host.getActivity();
                ListViewFactory presenter = (ListViewFactory) activity.presenter;
                String userId = host.getActivity().userId;
                MessageRequest model = new MessageRequest(presenter);
                MessageHolder handler = new MessageHolder(model);
                ModuleHolder request = model.repository;
                MessageRefreshCallback callback = new MessageRefreshCallback(handler);
                ApiClient client = ApiClient.getInstance();
                BooleanOperationCallback observer = new BooleanOperationCallback(request, callback);
                // The signed string joins user id, action, trade id and type in the order they are
                // passed to updateCutTrade. For example, user "u7", trade 42 and type 3 give
                // "u71423".
                client.requestContext.signRequest(userId + "1" + tradeId + determineType);
                client.subscribe(ApiClient.apiService.updateCutTrade(client.requestContext.apkInfo, userId, 1, tradeId, determineType), observer);
                // Dismissal follows subscribe, so the request is started before the dialog goes
                // away. Its result goes to the MessageRefreshCallback, not to the dialog.
                dialog.dismiss();
            }
        });

        // Same chain as the determine button, except that action 2 is signed and sent.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                MvpActivity activity = host.getActivity();
                ListViewFactory presenter = (ListViewFactory) activity.presenter;
                String userId = host.getActivity().userId;
                MessageRequest model = new MessageRequest(presenter);
                MessageHolder handler = new MessageHolder(model);
                ModuleHolder request = model.repository;
                MessageRefreshCallback callback = new MessageRefreshCallback(handler);
                ApiClient client = ApiClient.getInstance();
                BooleanOperationCallback observer = new BooleanOperationCallback(request, callback);
                // With user "u7", trade 42 and type 3, this signs "u72423".
                client.requestContext.signRequest(userId + "2" + tradeId + determineType);
                client.subscribe(ApiClient.apiService.updateCutTrade(client.requestContext.apkInfo, userId, 2, tradeId, determineType), observer);
                dialog.dismiss();
            }
        });
    }
}
