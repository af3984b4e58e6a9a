/*
 * Shows a pick list for PayActivity: pay_choose 1 loads the game list, and any other value loads
 * the servers of pay_gid. initViews reads the extras and wires the recycler, and onVisible sends
 * the matching query. The confirm button posts TaskEvent 6 or 7 carrying the selected
 * CommonListBean and then finishes, while cancel only finishes.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.adapters.PayChooseView;
import app.pay.flow.PayChoosePresenter;
import app.pay.flow.PayChooseHolder;
import app.pay.flow.PayChooseCallback;
import app.pay.flow.PayChooseFallbackCallback;
import app.http.callback.CallbackHub;
import app.http.callback.HomeListCallback;
import app.http.callback.HomeListRefreshCallback;
import app.http.ApiClient;
import app.ui.event.TaskEvent;
import app.pay.listener.PayChooseSelectListener;
import app.util.StringUtils;

import b.v.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.module.trade.adapter.ChooseItemAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is given this same items list object, and selectedIndex indexes into it when the
 * user confirms.
 */
public class PayChooseActivity extends MvpActivity {
    /**
     * 列表
     */
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    /**
     * item适配器
     */
    public ChooseItemAdapter adapter;
    /**
     * item数据
     */
    public List<CommonListBean> items = new ArrayList<>();
    /**
     * 选择的条目
     */
    public int selectedIndex = 0;
    /**
     * 订单号
     */
    public String orderOnly;
    /**
     * 条目类型 1-选择游戏 2-区服
     */
    public int payChoose;
    /**
     * 游戏ID
     */
    public String gameId;

    @OnClick({R.id.common_determine, R.id.common_cancel})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.common_determine:
                // 回传到上个界面
                TaskEvent taskEvent;
                // Any payChoose other than 1 produces type 7, matching the server branch in
                // onVisible.
                if (payChoose == 1) {
                    taskEvent = new TaskEvent(6);
                } else {
                    taskEvent = new TaskEvent(7);
                }
                // Ignored until items are loaded, with selectedIndex below items.size(). Since
                // selectedIndex starts at 0, confirming without a tap sends the first row.
                if (selectedIndex >= items.size()) {
                    // Leaving here also skips finish(), so the screen stays open until the list
                    // has data.
                    break;
                }
                taskEvent.data = items.get(selectedIndex);
                // No break follows, so execution falls into common_cancel and finishes. Confirm
                // thus both posts and closes, while cancel closes without posting.
                EventBus.getDefault().post(taskEvent);
                // 继续执行返回
            case R.id.common_cancel:
                // 返回上个界面
                finish();
            // Both cases above reach this break only after finish() has been called.
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The (PayChooseView) casts in onVisible rely on this type.
        return new PayChooseView();
    }

    /**
     * payChoose defaults to 1 when the extra is missing, and gameId is null when the caller put no
     * pay_gid.
     */
    @Override
    public void initViews() {
        // 获取订单号
        orderOnly = AppUtils.getUserId();
        // 获取类型
        payChoose = getIntent().getIntExtra("pay_choose", 1);
        // 获取游戏ID
        gameId = getIntent().getStringExtra("pay_gid");
        // 设置布局
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // 设置适配器
        adapter = new ChooseItemAdapter(getBaseContext(), items);
        commonRecycler.setAdapter(adapter);
        // 设置监听
        adapter.listener = new PayChooseSelectListener(this);
    }

    /**
     * Runs on each visible pass, so the query is sent again every time the screen returns to view.
     */
    @Override
    public void onVisible() {
        // 获取数据
        if (payChoose == 1) {
            PayChoosePresenter holder = new PayChoosePresenter((PayChooseView) presenter);
            PayChooseHolder dispatcher = new PayChooseHolder(holder);
            CallbackHub hub = CallbackHub.getInstance();
            PayChooseCallback gameCallback = new PayChooseCallback(dispatcher);
            ApiClient apiClient = ApiClient.getInstance();
            HomeListCallback observer = new HomeListCallback(hub, gameCallback);
            // The game query signs orderOnly alone.
            apiClient.requestContext.signRequest(orderOnly);
            apiClient.subscribe(ApiClient.apiService.queryGameList(apiClient.requestContext.apkInfo, orderOnly), observer);
        } else {
            PayChoosePresenter holder = new PayChoosePresenter((PayChooseView) presenter);
            PayChooseHolder dispatcher = new PayChooseHolder(holder);
            CallbackHub hub = CallbackHub.getInstance();
            PayChooseFallbackCallback serviceCallback = new PayChooseFallbackCallback(dispatcher);
            ApiClient apiClient = ApiClient.getInstance();
            HomeListRefreshCallback observer = new HomeListRefreshCallback(hub, serviceCallback);
            // The server query signs orderOnly and gameId through StringUtils.signRequest instead
            // of the context's own method.
            StringUtils.signRequest(orderOnly, gameId, apiClient.requestContext);
            apiClient.subscribe(ApiClient.apiService.queryGameServiceList(apiClient.requestContext.apkInfo, orderOnly, gameId), observer);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_choose;
    }
}
