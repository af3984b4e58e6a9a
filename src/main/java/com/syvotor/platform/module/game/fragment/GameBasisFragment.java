/*
 * Shows a game's basic details: a banner strip of images above a three-column grid of recommended
 * games. initViews reads the game id from the "gid" argument, registers for EventBus events and
 * builds both adapters over the fragment's lists. loadData then sends two requests, the game basis
 * query and the recommended-games query, each through a chain of objects that wraps the
 * ContentSearchTask presenter. A type 8 TaskEvent changes the game id and reloads only the basis.
 * An IndexHolder event reloads only the recommendations. The EventBus registration made in
 * initViews is removed in onDestroy.
 */
package com.syvotor.platform.module.game.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.adapter.RecommendAdapter;
import com.syvotor.platform.module.game.adapter.GameLoopAdapter;
import com.syvotor.platform.widget.RecyclerLooperView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.event.TaskEvent;
import ui.mine.support.IndexHolder;
import app.http.ApiClient;
import app.game.news.GameBasisCallback;
import app.game.news.GameBasisPresenterHolder;
import app.game.news.GameBasisPresenter;
import app.game.news.GameCommonCallback;
import app.game.net.CallbackSingleton;
import app.game.net.GameListPlainCallback;
import app.task.content.ContentSearchTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameBasisFragment extends BaseFragment {

    @BindView(R.id.banner)
    public RecyclerLooperView mBanner;
    @BindView(R.id.game_basis_content)
    public TextView gameBasisContent;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    /**
     * Comes from the "gid" argument and is replaced by type 8 task events; every request in this
     * class reads this field when it is sent.
     */
    public String gameId;
    /**
     * gameList and bannerList are handed to the two adapters in initViews, which display them.
     */
    public List<GameBean> gameList = new ArrayList<>();
    public List<String> bannerList = new ArrayList<>();
    public RecommendAdapter recommendAdapter;
    public GameLoopAdapter loopAdapter;

    @Override
    public BasePresenter createPresenter() {
        // loadData and both event handlers cast the presenter to ContentSearchTask, so it must
        // remain that type.
        return new ContentSearchTask();
    }

    @Override
    public void loadData() {
        // game details
        ContentSearchTask task = (ContentSearchTask) presenter;
        String gameId = this.gameId;
        // Each request gets fresh objects: the presenter is wrapped in a model, then a holder,
        // then a callback, and the network handler pairs that callback with the model's
        // repository.
        GameBasisPresenter model = new GameBasisPresenter(task);
        GameBasisPresenterHolder listener = new GameBasisPresenterHolder(model);
        CallbackSingleton source = model.repository;
        GameBasisCallback callback = new GameBasisCallback(listener);
        ApiClient client = ApiClient.getInstance();
        // This is written out in full because the imported GameBasisCallback from app.game.news
        // has the same simple name.
        app.game.net.GameBasisCallback handler = new app.game.net.GameBasisCallback(source, callback);
        // The request is signed with the game id just before apkInfo is passed into the query;
        // every request in this file keeps this order.
        client.requestContext.signRequest(gameId);
        client.subscribe(ApiClient.apiService.queryGameBasis(client.requestContext.apkInfo, gameId), handler);

        // recommended games
        ContentSearchTask recommendTask = (ContentSearchTask) presenter;
        String recommendGameId = this.gameId;
        GameBasisPresenter recommendModel = new GameBasisPresenter(recommendTask);
        GameBasisPresenterHolder recommendListener = new GameBasisPresenterHolder(recommendModel);
        CallbackSingleton recommendSource = recommendModel.repository;
        GameCommonCallback recommendCallback = new GameCommonCallback(recommendListener);
        // Recommendations are requested for the same id but through getRecommendGames, with a
        // GameListPlainCallback in place of the basis handler.
        ApiClient.getInstance().getRecommendGames(recommendGameId, new GameListPlainCallback(recommendSource, recommendCallback));
    }

    @Override
    public void initViews() {
        // getArguments() is null when no arguments were set, so the fragment must be created with
        // a Bundle holding "gid".
        gameId = getArguments().getString("gid");
        EventBus.getDefault().register(this);
        loopAdapter = new GameLoopAdapter(activity, bannerList);
        mBanner.setAdapter(loopAdapter);
        mBanner.setGreyItem(true);

        recommendAdapter = new RecommendAdapter(activity, gameList);
        // Three columns. The span lookup below gives position 0 the whole row, so with 7 items the
        // rows are item 0, then items 1-3, then items 4-6.
        GridLayoutManager gm = new GridLayoutManager(activity, 3);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the first item takes the whole row
                if (position == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        commonRecycler.setLayoutManager(gm);
        commonRecycler.setAdapter(recommendAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initViews, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(IndexHolder index) {
        ContentSearchTask task = (ContentSearchTask) presenter;
        String gameId = this.gameId;
        GameBasisPresenter model = new GameBasisPresenter(task);
        GameBasisPresenterHolder listener = new GameBasisPresenterHolder(model);
        CallbackSingleton source = model.repository;
        GameCommonCallback callback = new GameCommonCallback(listener);
        ApiClient.getInstance().getRecommendGames(gameId, new GameListPlainCallback(source, callback));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskEvent task) {
        // type 8 carries the id of the game to show
        if (task.type == 8) {
            // The new id is stored first so that later refreshes use it. Only the basis is
            // requested again here; the recommendations wait for the next IndexHolder event.
            this.gameId = task.label;
            ContentSearchTask searchTask = (ContentSearchTask) presenter;
            String gameId = this.gameId;
            GameBasisPresenter model = new GameBasisPresenter(searchTask);
            GameBasisPresenterHolder listener = new GameBasisPresenterHolder(model);
            CallbackSingleton source = model.repository;
            GameBasisCallback callback = new GameBasisCallback(listener);
            ApiClient client = ApiClient.getInstance();
            app.game.net.GameBasisCallback handler = new app.game.net.GameBasisCallback(source, callback);
            client.requestContext.signRequest(gameId);
            client.subscribe(ApiClient.apiService.queryGameBasis(client.requestContext.apkInfo, gameId), handler);
        }
    }

    @Override
    public int getLayoutId() {
        return com.syvotor.platform.R.layout.fragment_game_basis;
    }
}
