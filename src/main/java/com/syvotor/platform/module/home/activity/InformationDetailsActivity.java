/*
 * Shows one information item's details above a three-column grid of recommended games. initViews
 * runs first: it registers with EventBus, reads the item id from the intent and attaches a
 * RecommendAdapter over gameList. onVisible then sends two requests, the id-based details query
 * and the key-based recommended-games query. Each request's result passes through a chain of
 * presenter, holder, callback and observer objects, all built around the activity's presenter. An
 * IndexHolder event repeats only the games request, and onDestroy unregisters from EventBus to
 * match the registration in initViews.
 */
package com.syvotor.platform.module.home.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.module.common.adapter.RecommendAdapter;
import com.syvotor.platform.widget.LabelView;

import app.base.MvpActivity;
import app.http.ApiClient;
import app.home.trade.GameInfoCallback;
import app.home.trade.InformationDetailsCallback;
import app.home.trade.InformationDetailsHolder;
import app.home.trade.InformationDetailsPresenter;
import app.home.api.DataSource;
import app.home.api.GameFeedObserver;
import app.home.api.InformationDetailsObserver;
import app.task.stats.StatsSummaryTask;
import app.listener.information.InformationBackClickListener;
import ui.mine.support.IndexHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class InformationDetailsActivity extends MvpActivity<StatsSummaryTask, Object> {

    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    @BindView(R.id.common_back)
    public ImageView commonBack;

    @BindView(R.id.common_title)
    public TextView commonTitle;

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

    @BindView(R.id.game_understand)
    public TextView gameUnderStand;

    @BindView(R.id.content_title)
    public TextView contentTitle;

    @BindView(R.id.content_time)
    public TextView contentTime;

    @BindView(R.id.content_html)
    public TextView contentHtml;
    public String informationKey;
    public InformationBean informationBean;

    public GameBean gameBean;
    public RecommendAdapter recommendAdapter;

    public int informationId;

    /**
     * Pattern for month-day and 24-hour time without a year, for example a timestamp on the 7th of
     * March at 14:05 formats as "03-07 14:05".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * This list instance is handed to RecommendAdapter in initViews, so the adapter reads this
     * same list rather than a copy made here.
     */
    public List<GameBean> gameList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_details;
    }

    @Override
    public StatsSummaryTask createPresenter() {
        // The task created here becomes the presenter that every detail and games chain in
        // onVisible and refresh wraps.
        return new StatsSummaryTask();
    }

    @Override
    public void onVisible() {
        // Request the information details by id
        int id = informationId;
        // Builds the result path from the inside out: the presenter wrapper exposes its api as the
        // DataSource, the holder wraps the wrapper, the callback wraps the holder, and the
        // observer gets both source and callback.
        InformationDetailsPresenter detailsHolder = new InformationDetailsPresenter(presenter);
        InformationDetailsHolder detailsListener = new InformationDetailsHolder(detailsHolder);
        DataSource detailsSource = detailsHolder.api;
        InformationDetailsCallback detailsCallback = new InformationDetailsCallback(detailsListener);
        ApiClient apiClient = ApiClient.getInstance();
        InformationDetailsObserver detailsObserver = new InformationDetailsObserver(detailsSource, detailsCallback);
        // Signing the shared request context with the id happens before the query reads apkInfo
        // from that same context, so these two lines must keep this order.
        apiClient.requestContext.sign(id);
        apiClient.subscribe(ApiClient.apiService.queryInformation(apiClient.requestContext.apkInfo, id), detailsObserver);

        // Request the recommended games
        String key = informationKey;
        // A separate wrapper chain is built for the games request, so its results do not share
        // objects with the details chain above.
        InformationDetailsPresenter gamesHolder = new InformationDetailsPresenter(presenter);
        InformationDetailsHolder gamesListener = new InformationDetailsHolder(gamesHolder);
        DataSource gamesSource = gamesHolder.api;
        GameInfoCallback gamesCallback = new GameInfoCallback(gamesListener);
        // The key comes from informationKey as read at the moment this method runs.
        ApiClient.getInstance().getRecommendGames(key, new GameFeedObserver(gamesSource, gamesCallback));
    }

    @Override
    public void initViews() {
        // Registration here must be matched by the unregister in onDestroy; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(InformationDetailsActivity.this);
        // Falls back to 0 when the intent carries no "information_id" extra, and the details
        // request then asks for id 0.
        informationId = getIntent().getIntExtra("information_id", 0);
        recommendAdapter = new RecommendAdapter(getBaseContext(), gameList);
        // Three spans per row; with the lookup below, seven items lay out as item 0 alone on the
        // first row, items 1 to 3 on the second and items 4 to 6 on the third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 3);
        // The first item spans the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 3;
                }
                return 1;
            }
        });
        commonRecycler.setLayoutManager(gridLayoutManager);
        commonRecycler.setAdapter(recommendAdapter);
    }

    /**
     * Delivered on the main thread. Reruns the same recommended-games request as onVisible, and
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(IndexHolder holder) {
        String key = informationKey;
        InformationDetailsPresenter gamesHolder = new InformationDetailsPresenter(presenter);
        InformationDetailsHolder gamesListener = new InformationDetailsHolder(gamesHolder);
        DataSource gamesSource = gamesHolder.api;
        GameInfoCallback gamesCallback = new GameInfoCallback(gamesListener);
        ApiClient.getInstance().getRecommendGames(key, new GameFeedObserver(gamesSource, gamesCallback));
    }


    @Override
    public void initData() {
        commonTitle.setText(getResources().getText(R.string.information_details_toolbar));
        // Left-aligns the toolbar title instead of using the layout's gravity.
        commonTitle.setGravity(Gravity.LEFT);
        // The listener receives the activity itself so the back button can act on this screen.
        commonBack.setOnClickListener(new InformationBackClickListener(InformationDetailsActivity.this));
        commonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown so that no further refresh events reach a
        // destroyed activity.
        EventBus.getDefault().unregister(InformationDetailsActivity.this);
    }


}
