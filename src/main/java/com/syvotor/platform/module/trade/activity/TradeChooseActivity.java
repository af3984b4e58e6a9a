/*
 * Lets the user pick one entry from a list fetched with queryTradeRoleList and reports the pick to
 * the rest of the app over EventBus. initViews stores the user id and attaches a ChooseItemAdapter
 * over the items list. onVisible then requests the list with that id through a chain of model,
 * presenter, callback and request objects built around the activity's presenter. The confirm
 * button posts a type 3 TaskEvent carrying the selected item's id and closes the screen, while
 * cancel only closes it.
 */
package com.syvotor.platform.module.trade.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.module.trade.adapter.ChooseItemAdapter;

import app.base.BasePresenter;
import app.base.MvpActivity;
import b.v.AppUtils;
import app.factory.widgets.TradeChooseView;
import app.http.ApiClient;
import app.trade.listener.TradeChooseListener;
import app.trade.page.TradeChooseCallback;
import app.trade.page.TradeChooseModel;
import app.trade.page.TradeChoosePresenter;
import app.trade.role.request.CommonListRequest;
import app.home.api.TradeApi;
import app.ui.event.TaskEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TradeChooseActivity extends MvpActivity {

    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    public List<CommonListBean> items = new ArrayList<>();
    /**
     * Index into items that confirm reads; it starts at 0, so the first entry counts as chosen
     * until something changes it.
     */
    public int selectedIndex = 0;

    public ChooseItemAdapter adapter;

    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_choose;
    }

    @Override
    public void onVisible() {
        // The cast holds because createPresenter returns a TradeChooseView.
        TradeChooseView factory = (TradeChooseView) this.presenter;
        // Reads the id stored by initViews, so this request relies on initViews having run first.
        String userId = this.userId;
        TradeChooseModel model = new TradeChooseModel(factory);
        TradeChoosePresenter choosePresenter = new TradeChoosePresenter(model);
        TradeApi repository = TradeApi.getInstance();
        TradeChooseCallback callback = new TradeChooseCallback(choosePresenter);
        ApiClient client = ApiClient.getInstance();
        CommonListRequest request = new CommonListRequest(repository, callback);
        // Signs with the same userId value that is then sent to queryTradeRoleList on the next
        // line.
        client.requestContext.signRequest(userId);
        client.subscribe(ApiClient.apiService.queryTradeRoleList(client.requestContext.apkInfo, userId), request);
    }

    @Override
    public void initViews() {
        userId = AppUtils.getUserId();
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ChooseItemAdapter(getBaseContext(), items);
        commonRecycler.setAdapter(adapter);

        // The listener is given this activity, the holder of items and selectedIndex.
        adapter.listener = new TradeChooseListener(this);
    }

    @OnClick({R.id.common_determine, R.id.common_cancel})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.common_determine:
                // With an empty list, or 3 items and index 3, break skips both the post and
                // finish(), so the screen stays open and nothing is reported.
                if (selectedIndex < 0 || selectedIndex >= items.size()) break;
                CommonListBean item = items.get(selectedIndex);
                TaskEvent event = new TaskEvent(3);
                event.label = (String) item.getId();
                EventBus.getDefault().post(event);
                // falls through: the screen closes after the choice is posted

            case R.id.common_cancel:
                finish();

        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Creates the presenter that onVisible casts back to TradeChooseView.
        return new TradeChooseView();
    }
}
