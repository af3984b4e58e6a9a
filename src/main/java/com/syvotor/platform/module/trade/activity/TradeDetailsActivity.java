/*
 * Shows one trade, chosen by the trade_id intent extra, and drives its actions: loading details,
 * refreshing recommended games, bargaining, buying and opening login. onVisible signs and sends
 * the trade id and user id that initViews stored, so it relies on initViews having run first. Each
 * network action builds a fresh chain of model, presenter, callback and request around the
 * activity's presenter and hands it to ApiClient. A login reported later through commonEvent
 * refreshes the user id and swaps the login button for the bargain and buy buttons.
 */
package com.syvotor.platform.module.trade.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.trade.bean.TradeDetailsBean;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.widget.LabelView;
import com.youth.banner.Banner;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.base.PopupDialog;
import b.v.AppUtils;
import app.factory.widgets.TradeDetailsView;
import app.http.ApiClient;
import app.trade.listener.TradeConfirmDialog;
import app.trade.listener.TradeDetailsBackListener;
import app.trade.page.TradeDetailsBindCallback;
import app.trade.page.TradeBuyCallback;
import app.trade.page.TradeDetailsCallback;
import app.trade.page.TradeDetailsModel;
import app.trade.page.TradeDetailsPresenter;
import app.trade.role.request.GameListRequest;
import app.trade.role.request.TradeDetailsRequest;
import app.home.api.TradeApi;
import app.trade.role.request.TradeResultRequest;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;
import app.widget.dialog.DownloadDialogFragment;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailsActivity extends MvpActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.common_back)
    public ImageView commonBack;
    @BindView(R.id.common_share)
    public ImageView commonShare;
    @BindView(R.id.game_avatar)
    public ImageView gameAvatar;
    @BindView(R.id.game_trip)
    public ImageView gameTrip;
    @BindView(R.id.game_title)
    public TextView gameTitle;
    @BindView(R.id.game_type)
    public TextView gameType;
    @BindView(R.id.game_label)
    public LabelView gameLabel;
    @BindView(R.id.game_enter)
    public TextView gameEnter;
    @BindView(R.id.game_details)
    public TextView gameDetails;
    @BindView(R.id.trade_game_area)
    public TextView tradeGameArea;
    @BindView(R.id.trade_invest)
    public TextView tradeInvest;
    @BindView(R.id.trade_fight)
    public TextView tradeFight;
    @BindView(R.id.trade_summary)
    public TextView tradeSummary;
    @BindView(R.id.trade_sell)
    public TextView tradeSell;
    @BindView(R.id.trade_cut)
    public TextView tradeCut;
    @BindView(R.id.trade_buy)
    public TextView tradeBuy;
    @BindView(R.id.trade_login)
    public TextView tradeLogin;
    @BindView(R.id.banner)
    public Banner mBanner;

    public int tradeId = DEFAULT_ID;
    public String userId;
    /**
     * Key sent with the recommended-games request when refresh is tapped.
     */
    public String tradeKey;

    public DelegateAdapter adapter;

    public TradeDetailsBean details;

    public List<GameBean> games = new ArrayList<>();

    //最大砍刀次数
    public int maxCutCount = 1;

    /**
     * Serves as both the field's initial tradeId and the fallback when the intent has no trade_id.
     */
    public static final int DEFAULT_ID = 0;
    public boolean isLoggedIn;


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_details;
    }

    /**
     * Requests the trade's details. The signature text is userId and tradeId joined as a string,
     * so user "u1" and trade 25 sign "u125", and the same two values go into queryTradeDetails.
     */
    @Override
    public void onVisible() {
        // The cast relies on createPresenter returning a TradeDetailsView.
        TradeDetailsView factory = (TradeDetailsView) this.presenter;
        TradeDetailsModel model = new TradeDetailsModel(factory);
        TradeDetailsPresenter detailsPresenter = new TradeDetailsPresenter(model);
        // The repository is read from the model, so the request is built on the model's own
        // instance.
        TradeApi repository = model.repository;
        TradeDetailsBindCallback callback = new TradeDetailsBindCallback(detailsPresenter);
        ApiClient client = ApiClient.getInstance();
        TradeDetailsRequest request = new TradeDetailsRequest(repository, callback);
        client.requestContext.signRequest(userId + tradeId);
        client.subscribe(ApiClient.apiService.queryTradeDetails(client.requestContext.apkInfo, userId, tradeId), request);
    }

    @Override
    public void initViews() {
        /* 注册事件 */
        EventBus.getDefault().register(this);
        // A missing extra yields DEFAULT_ID, so trade 0 is what gets requested.
        tradeId = getIntent().getIntExtra("trade_id", DEFAULT_ID);
        userId = AppUtils.getUserId();
        // Captured here; a later login updates it and the buttons through commonEvent.
        isLoggedIn = AppUtils.isLogin();

        // The DelegateAdapter below is built on this same manager, as vlayout pairs the two.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The back listener is handed this activity.
        commonBack.setOnClickListener(new TradeDetailsBackListener(this));
        commonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Reports every menu item as handled, so no selection reaches the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    /**
     * Receives clicks from the five views wired by the binding class and picks the action by view
     * id.
     */
    @OnClick({R.id.trade_help, R.id.trade_cut, R.id.trade_buy, R.id.trade_login, R.id.trade_refresh})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.trade_login:
                // Opens login with event_from 2 as an int extra; this page reacts to a finished
                // login only through commonEvent.
                navigateToWithInt(LoginActivity.class, "event_from", 2);
                break;

            case R.id.trade_help:
                DownloadDialogFragment helpDialog = new DownloadDialogFragment();
                helpDialog.layoutId = R.layout.dialog_trade_details_help;
                helpDialog.listener = new DownloadListener() {
                    @Override
                    public void onAction(ViewHolder holder, PopupDialog dialog) {

                    }
                };
                helpDialog.height = 40;
                helpDialog.show(getSupportFragmentManager());
                break;

            // Unlike the details and buy requests, nothing is signed here and tradeKey is sent
            // instead of the user and trade ids.
            case R.id.trade_refresh: {
                TradeDetailsView factory = (TradeDetailsView) this.presenter;
                TradeDetailsModel model = new TradeDetailsModel(factory);
                TradeDetailsPresenter detailsPresenter = new TradeDetailsPresenter(model);
                TradeApi repository = model.repository;
                TradeDetailsCallback callback = new TradeDetailsCallback(detailsPresenter);
                ApiClient.getInstance().getRecommendGames(tradeKey, new GameListRequest(repository, callback));
                break;
            }

            case R.id.trade_cut:
                DownloadDialogFragment cutDialog = new DownloadDialogFragment();
                cutDialog.layoutId = R.layout.dialog_trade_cut;
                // The holder belongs to the dialog, so the views below come from the dialog
                // layout; its trade_cut is the dialog's own button, not the page's bargain button.
                cutDialog.listener = new DownloadListener() {
                    @Override
                    public void onAction(ViewHolder holder, PopupDialog dialog) {
                        // Final so the click listener below can read it.
                        final EditText cutEdit = (EditText) holder.findView(R.id.trade_edit);
                        TextView cutBtn = (TextView) holder.findView(R.id.trade_cut);
                        cutBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int inputCount;
                                try {
                                    inputCount = Integer.parseInt(cutEdit.getText().toString());
                                } catch (NumberFormatException e) {
                                    // empty or non-numeric input counts as below the minimum
                                    inputCount = 0;
                                }
                                // Counts of 1 or less, including the 0 from unparsable text, stop
                                // here with the minimum toast.
                                if (inputCount <= 1) {
                                    CryptoUtil.showToast(getBaseContext(),
                                            R.string.toast_trade_cut_min_msg);
                                    return;
                                }

                                // Counts at or above maxCutCount stop with the maximum toast; were
                                // maxCutCount 5, an input of 5 would stop here and 4 would go on
                                // to the balance check.
                                if (inputCount >= maxCutCount) {
                                    CryptoUtil.showToast(getBaseContext(),
                                            R.string.toast_trade_cut_max_msg);
                                    return;
                                }

                                // The coin balance must cover the request. Holding 5, asking for 3
                                // opens the confirm dialog, while asking for 6 shows the too-few
                                // toast.
                                if (AppUtils.getMoney() >= inputCount) {
                                    // Reached only after all three checks pass; the return after
                                    // show keeps the too-few toast from also appearing.
                                    DownloadDialogFragment confirmDialog = new DownloadDialogFragment();
                                    confirmDialog.layoutId = R.layout.dialog_trade_two_determine;
                                    // The confirm listener receives this activity, the accepted
                                    // count and the outer cut dialog.
                                    confirmDialog.listener = new TradeConfirmDialog(TradeDetailsActivity.this, inputCount, dialog);
                                    confirmDialog.height = 20;
                                    confirmDialog.show(getSupportFragmentManager());

                                    return;
                                }
                                CryptoUtil.showToast(getBaseContext(),
                                        R.string.toast_trade_cut_few_msg);


                            }
                        });
                    }
                };
                cutDialog.height = 20;
                cutDialog.show(getSupportFragmentManager());
                break;


            // Sends a buy for this trade, signed like onVisible with userId and tradeId joined,
            // and answered through TradeBuyCallback.
            case R.id.trade_buy: {
                TradeDetailsView factory = (TradeDetailsView) this.presenter;
                TradeDetailsModel model = new TradeDetailsModel(factory);
                TradeDetailsPresenter detailsPresenter = new TradeDetailsPresenter(model);
                TradeApi repository = model.repository;
                TradeBuyCallback callback = new TradeBuyCallback(detailsPresenter);
                ApiClient client = ApiClient.getInstance();
                TradeResultRequest request = new TradeResultRequest(repository, callback);
                client.requestContext.signRequest(userId + tradeId);
                client.subscribe(ApiClient.apiService.insertBuyTrade(client.requestContext.apkInfo, userId, tradeId), request);
                break;
            }

        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so it may change view visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commonEvent(TaskEvent event) {
        switch (event.type) {
            // Only type 4 with count 1 is acted on; every other type or count is ignored.
            case 4:
                if (event.count == 1) {
                    // after a successful login, bargaining and buying replace the login button
                    isLoggedIn = true;
                    // Refreshing userId makes later details and buy requests sign and send the
                    // logged-in id.
                    userId = AppUtils.getUserId();
                    tradeLogin.setVisibility(View.GONE);
                    tradeCut.setVisibility(View.VISIBLE);
                    tradeBuy.setVisibility(View.VISIBLE);

                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews; without it EventBus would keep a reference to, and
        // keep delivering to, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Creates the presenter that onVisible and the click handler cast back to
        // TradeDetailsView.
        return new TradeDetailsView();
    }
}
