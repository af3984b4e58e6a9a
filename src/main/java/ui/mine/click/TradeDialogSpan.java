/*
 * A clickable text span that opens a confirmation dialog for a trade message. It reads the
 * message's id and hint, parses the action type from params[0], and hands them with the host to a
 * TradeConfirmDialog, which fills the dialog and sends the request when one of its buttons is
 * pressed.
 */
package ui.mine.click;

import android.text.style.ClickableSpan;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.MessageBean;
import com.syvotor.platform.module.mine.activity.ItemClickListener;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;

import ui.mine.listener.TradeConfirmDialog;
import app.widget.dialog.DownloadDialogFragment;

public class TradeDialogSpan extends ClickableSpan {

    public final MessageItemAdapter adapter;
    public final MessageBean message;
    public final String[] params;

    public TradeDialogSpan(MessageItemAdapter adapter, MessageBean message, String[] params) {
        this.adapter = adapter;
        this.message = message;
        this.params = params;
    }

    @Override public void onClick(View view) {
        MessageItemAdapter.OnItemListener listener = adapter.itemListener;

        if (listener == null) {
            return;
        }
        // The message id is what the dialog later sends as the trade id.
        int tradeId = message.getMessage_id();
        String content = message.getMessage_hint();
        // params[0] must be an integer string. A non-number throws NumberFormatException before
        // any dialog is built.
        int determineType = Integer.parseInt(params[0]);
        // The listener is assumed to be an ItemClickListener. Any other type throws
        // ClassCastException.
        ItemClickListener host = (ItemClickListener) listener;
        DownloadDialogFragment dialog = new DownloadDialogFragment();
        dialog.layoutId = R.layout.dialog_trade_determine;
        dialog.listener = new TradeConfirmDialog(host, content, tradeId, determineType);
        dialog.margin = 40;
        // The dialog is shown on the host activity's support fragment manager with the
        // dialog_trade_determine layout.
        dialog.show(host.getActivity().getSupportFragmentManager());
    }
}
