/*
 * Renders a trade's detail page from a TradeDetailsBean and then starts a second request for
 * recommended games. onData stores the bean and the game app id on TradeDetailsActivity, then
 * fills the game header, sets which of the login, cut and buy buttons are visible, and writes the
 * trade fields. Finally it builds a fresh model, presenter and TradeDetailsCallback around the
 * activity's view and calls getRecommendGames with that game app id. Errors only show the server
 * message as a toast.
 */
package app.trade.page;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.trade.bean.TradeDetailsBean;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import b.v.AppUtils;
import app.factory.widgets.TradeDetailsView;
import app.http.ApiClient;
import app.http.ApiCallback;
import app.trade.listener.TradeBannerAdapter;
import app.trade.listener.TradeGameClickListener;
import app.trade.listener.TradeGameDetailsListener;
import app.trade.listener.TradeLabelAdapter;
import app.trade.role.request.GameListRequest;
import app.util.StringUtils;
import app.util2.CryptoUtil;

/**
 * 交易详情
 *
 */
public class TradeDetailsBindCallback extends ApiCallback<TradeDetailsBean> {

    public final TradeDetailsPresenter presenter;

    public TradeDetailsBindCallback(TradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        final Context context = tradeDetailsActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();


    }

    @Override
    public void onData(TradeDetailsBean tradeDetailsBean) {
        final TradeDetailsView view = this.presenter.model.presenter;
        final TradeDetailsActivity tradeDetailsActivity = (TradeDetailsActivity) view.getView();

        tradeDetailsActivity.details = tradeDetailsBean;
        // tradeKey has to be set here, because the recommended-games request at the end of onData
        // reads it back from the activity.
        tradeDetailsActivity.tradeKey = tradeDetailsActivity.details.getGame().getGame_app_id();
        final GameBean gameBean = tradeDetailsActivity.details.getGame();

        AppUtils.loadRoundedImage(tradeDetailsActivity.getBaseContext(), tradeDetailsActivity.gameAvatar, AppUtils.formatImageUrl(gameBean.getGame_tag()), 10);
        // A device value of 2 selects the mobile-named icon, label and shape; every other value,
        // including 0, falls through to the h5-named ones.
        if (gameBean.getGame_device() == 2) {
            tradeDetailsActivity.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
            tradeDetailsActivity.gameEnter.setText(AppUtils.getString(tradeDetailsActivity.getBaseContext(), R.string.mine_game_mobile_text));
            tradeDetailsActivity.gameEnter.setBackgroundResource(R.drawable.game_online_type_shape);
        } else {
            tradeDetailsActivity.gameTrip.setImageResource(R.drawable.common_h5_normal);
            tradeDetailsActivity.gameEnter.setText(AppUtils.getString(tradeDetailsActivity.getBaseContext(), R.string.mine_game_h5_text));
            tradeDetailsActivity.gameEnter.setBackgroundResource(R.drawable.game_download_type_shape);
        }
        // The label list and both click listeners receive the activity and this gameBean, so taps
        // act on the game shown in the header.
        tradeDetailsActivity.gameLabel.setItems(gameBean.getGameLabels(), new TradeLabelAdapter(tradeDetailsActivity));
        tradeDetailsActivity.gameEnter.setOnClickListener(new TradeGameClickListener(tradeDetailsActivity, gameBean));
        // bindGameTitle returns a builder, so the game type and theme, joined by a middle dot, are
        // appended after whatever that call left in it. For example, type "RPG" and theme "Magic"
        // add "RPG·Magic".
        final String name = StringUtils.bindGameTitle(gameBean, tradeDetailsActivity.gameTitle)
                .append(gameBean.getGame_type())
                .append("·")
                .append(gameBean.getGame_theme())
                .toString();

        tradeDetailsActivity.gameType.setText(name);
        tradeDetailsActivity.gameDetails.setOnClickListener(new TradeGameDetailsListener(tradeDetailsActivity, gameBean));

        // 组合数据
        final TradeDetailsBean.TradeEntity trade = tradeDetailsActivity.details.getTrade();
        // role_sell must be a whole-number string such as "120". A value like "120.5", or a null,
        // makes parseInt throw, and the rest of the page is then left unbound.
        tradeDetailsActivity.maxCutCount = Integer.parseInt(trade.getRole_sell());

        // Logged-out users see the login button, and cut and buy are hidden. A logged-in seller
        // viewing their own trade sees neither cut nor buy. For any other logged-in user, cut and
        // buy keep whatever visibility they already had.
        if (!tradeDetailsActivity.isLoggedIn) {
            tradeDetailsActivity.tradeLogin.setVisibility(View.VISIBLE);
            tradeDetailsActivity.tradeCut.setVisibility(View.GONE);
            tradeDetailsActivity.tradeBuy.setVisibility(View.GONE);
        } else {
            tradeDetailsActivity.tradeLogin.setVisibility(View.GONE);
            // userId is the receiver of equals, so it must be non-null whenever isLoggedIn is
            // true.
            if (tradeDetailsActivity.userId.equals(trade.getRole_seller())) {
                tradeDetailsActivity.tradeCut.setVisibility(View.GONE);
                tradeDetailsActivity.tradeBuy.setVisibility(View.GONE);
            }
        }

        // Any nonzero role_cut switches the cut button to the again-cut label; a value of zero
        // leaves its current text unchanged.
        if (trade.getRole_cut() != 0) {
            tradeDetailsActivity.tradeCut.setText(tradeDetailsActivity.getString(R.string.trade_again_cut));
        }
        // Only the value sits inside the font tag, so after Html.fromHtml the label keeps its
        // default color and just the value is colored.
        final String gameAreaName = StringUtils.startBuilder("区服 :<font color='#3a88e1'>")
                .append(trade.getRole_area())
                .append("</font>")
                .toString();
        tradeDetailsActivity.tradeGameArea.setText(Html.fromHtml(gameAreaName));

        final String invest = "充值 :<font color='#f71b07'>"
                + trade.getRole_invest()
                + "</font>";
        tradeDetailsActivity.tradeInvest.setText(Html.fromHtml(invest));
        // Fight, summary and price are plain text. The price takes the same role_sell string that
        // was parsed above, so "120" displays as "120元".
        tradeDetailsActivity.tradeFight.setText(String.format("战斗力 :%s", trade.getRole_fight()));
        tradeDetailsActivity.tradeSummary.setText(String.format("描述 :%s", trade.getRole_summary()));
        tradeDetailsActivity.tradeSell.setText(String.format("%s元", trade.getRole_sell()));
        tradeDetailsActivity.mBanner.setAdapter(new TradeBannerAdapter(tradeDetailsActivity, trade.getRole_avatar()));

        // The view comes from the activity's presenter field rather than from this callback's own
        // chain, and the new TradeDetailsCallback finds its activity through that view.
        final TradeDetailsView detailsView = (TradeDetailsView) tradeDetailsActivity.presenter;
        final String tradeKey = tradeDetailsActivity.tradeKey;
        final TradeDetailsModel model = new TradeDetailsModel(detailsView);
        final TradeDetailsPresenter detailsPresenter = new TradeDetailsPresenter(model);
        final TradeDetailsCallback callback = new TradeDetailsCallback(detailsPresenter);
        // model.repository is the TradeApi that TradeDetailsModel fetched. GameListRequest pairs
        // it with the callback that fills the recommended-games grid.
        ApiClient.getInstance().getRecommendGames(tradeKey, new GameListRequest(model.repository, callback));
    }


}
