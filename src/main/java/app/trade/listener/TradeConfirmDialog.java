/*
 * Fills a confirmation dialog for a price-cut offer made from TradeDetailsActivity. onAction finds
 * the content, cancel and confirm views in the holder, writes the amount into the prompt and wires
 * both buttons. Confirm sends insertCutTrade for the activity's user and trade with that amount.
 */
package app.trade.listener;

import android.view.View;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.base.MvpActivity;
import app.base.PopupDialog;
import app.trade.page.TradeCutCallback;
import app.trade.page.TradeDetailsModel;
import app.trade.page.TradeDetailsPresenter;
import app.home.api.TradeApi;
import app.trade.role.request.TradeStatusRequest;
import app.factory.widgets.TradeDetailsView;
import app.http.ApiClient;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;

import java.util.Objects;

public class TradeConfirmDialog extends DownloadListener {

    public final TradeDetailsActivity activity;
    public final PopupDialog callback;
    /**
     * The same amount is shown in the prompt and sent as the price with the request.
     */
    public final int amount;

    public TradeConfirmDialog(TradeDetailsActivity activity, int amount, PopupDialog callback) {
        super();
        this.activity = activity;
        this.amount = amount;
        this.callback = callback;
    }

    @Override
    public void onAction(ViewHolder holder, PopupDialog dialog) {
        TextView tvContent = (TextView) holder.findView(R.id.common_content);
        TextView common_cancel = (TextView) holder.findView(R.id.common_cancel);
        TextView common_determine = (TextView) holder.findView(R.id.common_determine);
        // %s prints the int in decimal, so an amount of 50 shows as 50 in the prompt.
        tvContent.setText(String.format("您确定以%s元的价格对该商品进行砍价码?",amount));
        common_cancel.setOnClickListener(new View.OnClickListener() {
            // Cancel calls dismiss() on both this dialog and callback. Confirm calls it
            // only on this dialog.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.dismiss();
            }
        });
        common_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter field is read through the MvpActivity type.
                MvpActivity mvpActivity = activity;
                // Throws ClassCastException if the activity's presenter is not a TradeDetailsView,
                // and NullPointerException if it is null.
                TradeDetailsView presenter = (TradeDetailsView) mvpActivity.presenter;
                Objects.requireNonNull(presenter);
                String userId = activity.userId;
                int tradeId = activity.tradeId;
                int price = amount;
                // The chain is built inside-out: the model wraps the view and the presenter wraps
                // the model. TradeStatusRequest then pairs the model's repository with the
                // TradeCutCallback to handle the reply.
                TradeDetailsModel model = new TradeDetailsModel(presenter);
                TradeDetailsPresenter detailsPresenter = new TradeDetailsPresenter(model);
                TradeApi repository = model.repository;
                TradeCutCallback cutCallback = new TradeCutCallback(detailsPresenter);
                ApiClient client = ApiClient.getInstance();
                TradeStatusRequest request = new TradeStatusRequest(repository, cutCallback);
                // The string given to signRequest is plain concatenation with no separator, so
                // user "u12", trade 34 and price 50 give "u123450". The same three values go to
                // insertCutTrade in that order.
                client.requestContext.signRequest(userId + tradeId + price);
                client.subscribe(ApiClient.apiService.insertCutTrade(client.requestContext.apkInfo, userId, tradeId, price), request);
                dialog.dismiss();
            }
        });
    }
}
