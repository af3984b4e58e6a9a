/*
 * Search screen that loads saved search history and recommended labels when it becomes visible,
 * then runs paged keyword searches as the user submits text, pulls to refresh or scrolls for more.
 * Every request follows the same chain: the presenter from createPresenter is cast to
 * HistoryLabelTask, wrapped in a SearchPresenter and a SearchContext, and handed to a callback for
 * that kind of result. For network calls, that callback is adapted to an observer that ApiClient
 * subscribes to. The editor listeners and the refresh-layout listener all read and reset the
 * paging state in pageIndex, refreshing and searchKeyword. Clicks on the download, delete and
 * recommendation-refresh views pass a 1000 ms SingleClick filter before acting.
 */
package com.syvotor.platform.module.common.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.common.bean.HistoryLabelBean;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.syvotor.platform.widget.LabelView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.aop.annotation.SingleClick;
import app.aop.SingleClickAspect;
import app.base.BasePresenter;
import app.base.MvpActivity;
import app.util2.DaoManager;
import app.util2.GreenDaoRepository;
import app.http.ApiClient;
import app.callback.SearchContext;
import app.callback.SearchHistoryCallback;
import app.callback.SearchPresenter;
import app.callback.SearchRecommendCallback;
import app.callback.SearchResetCallback;
import app.callback.SearchResultCallback;
import app.home.request.HomeCommonListCallback;
import app.home.request.CallbackFactory;
import app.account.listener.SearchBackClickListener;
import app.account.listener.SearchDownloadClickListener;
import app.login.task.HistoryLabelSaver;
import app.login.task.HistoryLabelTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.AbstractDao;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MvpActivity {
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.common_edit)
    public EditText commonEdit;
    @BindView(R.id.common_back)
    public ImageView commonBack;
    @BindView(R.id.common_download)
    public ImageView commonDownload;
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;
    @BindView(R.id.search_history_label)
    public LabelView searchHistoryLabel;
    @BindView(R.id.search_recommend_label)
    public LabelView searchRecommendLabel;
    @BindView(R.id.search_delete)
    public ImageView searchDelete;
    @BindView(R.id.search_linear)
    public LinearLayout searchLinear;
    @BindView(R.id.search_history)
    public LinearLayout searchHistory;

    /**
     * One-based page number sent as the page argument of querySearchList. It is reset to 1 on
     * every new search or pull-to-refresh, and advanced by one on each load-more.
     */
    public int pageIndex = 1;
    /**
     * Compared in onLoadMore against the pages already fetched, at 10 results per page, and never
     * assigned in this class. While it stays 0, the first load-more computes (2 - 1) * 10 < 0,
     * which is false, so no-more-data is set at once.
     */
    public int totalCount;
    /**
     * True when the current request is for page 1 (new search or refresh) and false for load-more
     * pages. This class only writes it.
     */
    public boolean refreshing = true;

    public List<GameBean> gameList = new ArrayList<>();
    public List<GiftBean> giftList = new ArrayList<>();
    public List<InformationBean> informationList = new ArrayList<>();
    public List<TradeBean> tradeList = new ArrayList<>();
    public List<TaskBean> taskList = new ArrayList<>();

    /**
     * Header background per search type. The search_type extra indexes this array directly, so it
     * must be 0 to 4, or onVisible throws ArrayIndexOutOfBoundsException.
     */
    public int[] headerColors = new int[]{R.color.color_0965d6, R.color.color_ff6964, R.color.color_ffa80a, R.color.color_2692ff, R.color.color_807dde};
    /**
     * Last non-empty query the user submitted. Refresh and load-more send whatever it holds, which
     * is null before the first submission.
     */
    public String searchKeyword;
    /**
     * Search category taken from the launching intent, default 0. It is sent as the type to both
     * sign and querySearchList.
     */
    public int searchType = 0;

    public List<HistoryLabelBean> historyList = new ArrayList<>();
    public List<CommonListBean> commonList = new ArrayList<>();

    /**
     * Static join point describing onClickViewed. Each click builds a fresh JoinPoint from it, so
     * the method's signature and its SingleClick annotation can be read reflectively.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig( "1", "onClickViewed", "com.syvotor.platform.module.common.activity.SearchActivity", "android.view.View", "view", "", "void"), 331);
    }

    /**
     * Shared click handler for the three views bound in SearchActivity_ViewBinding. It branches on
     * the view id: open the download screen, re-request the recommended labels, or delete every
     * saved history label.
     */
    @OnClick({R.id.common_download, R.id.search_delete, R.id.search_refresh})
    @SingleClick(value = 1000)
    public void onClickViewed(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        SingleClickAspect.aspectOf();
        // 在连接点参数中找出被点击的 View
        View clickedView = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // Nothing happens when no View argument is found, which with this single View parameter
        // means view was null.
        if (clickedView != null) {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            // SingleClick 切面：按注解给出的间隔过滤点击
            if (method.isAnnotationPresent(SingleClick.class)
                    && !b.v.AppUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                int id = view.getId();
                if (id == R.id.common_download) {
                    navigateTo(DownloadActivity.class);
                } else if (id == R.id.search_refresh) {
                    // Same chain as the recommendation request in onVisible. The response goes to
                    // SearchRecommendCallback, so this tap reloads the recommended labels without
                    // touching the search results.
                    HistoryLabelTask task = (HistoryLabelTask) presenter;
                    SearchPresenter searchPresenter = new SearchPresenter(task);
                    SearchContext searchContext = new SearchContext(searchPresenter);
                    CallbackFactory model = CallbackFactory.getInstance();
                    SearchRecommendCallback recommendCallback = new SearchRecommendCallback(searchContext);
                    ApiClient client = ApiClient.getInstance();
                    HomeCommonListCallback observer = new HomeCommonListCallback(model, recommendCallback);
                    // signRequest runs before apkInfo is read to build the query, so the query
                    // uses the shared request context as that call leaves it.
                    client.requestContext.signRequest("");
                    client.subscribe(ApiClient.apiService.queryRecommendLabel(client.requestContext.apkInfo), observer);
                } else if (id == R.id.search_delete) {
                    HistoryLabelTask task = (HistoryLabelTask) presenter;
                    SearchPresenter searchPresenter = new SearchPresenter(task);
                    SearchContext searchContext = new SearchContext(searchPresenter);
                    CallbackFactory.getInstance();
                    SearchResetCallback resetCallback = new SearchResetCallback(searchContext);
                    // Deletes every saved history row in one synchronous call through the GreenDAO
                    // session, for the repository's entity class.
                    GreenDaoRepository repository = DaoManager.getInstance().historyLabelRepository;
                    boolean deleted = false;
                    try {
                        repository.session.deleteAll(repository.entityClass);
                        deleted = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success is reported as onData(true) and an exception as onMessage. onEmpty
                    // follows in both cases, the same completion pattern onVisible uses for
                    // loading history.
                    if (deleted) {
                        resetCallback.onData(deleted);
                    } else {
                        resetCallback.onMessage("");
                    }
                    resetCallback.onEmpty();
                }
            }
        }
    }

    @Override
    public void onVisible() {
        // Read first because the header color and every later search request depend on it.
        searchType = getIntent().getIntExtra("search_type", 0);

        appBarLayout.setBackgroundResource(headerColors[searchType]);

        // 读取本地保存的搜索历史
        HistoryLabelTask historyTask = (HistoryLabelTask) presenter;
        SearchPresenter historyPresenter = new SearchPresenter(historyTask);
        SearchContext historyContext = new SearchContext(historyPresenter);
        CallbackFactory.getInstance();
        SearchHistoryCallback historyCallback = new SearchHistoryCallback(historyContext);
        CommonBean bean = new CommonBean<>();
        // History is loaded synchronously from the local database. A non-empty list is wrapped in
        // a CommonBean and passed to onData, an empty one goes to onMessage, and onEmpty closes
        // either path.
        GreenDaoRepository repository = DaoManager.getInstance().historyLabelRepository;
        AbstractDao dao = repository.session.getDao(repository.entityClass);
        List list = dao.loadAll();
        if (list.size() > 0) {
            bean.setData(list);
            historyCallback.onData(bean);
        } else {
            historyCallback.onMessage("");
        }
        historyCallback.onEmpty();

        // 请求推荐搜索
        HistoryLabelTask recommendTask = (HistoryLabelTask) presenter;
        SearchPresenter recommendPresenter = new SearchPresenter(recommendTask);
        SearchContext recommendContext = new SearchContext(recommendPresenter);
        CallbackFactory model = CallbackFactory.getInstance();
        SearchRecommendCallback recommendCallback = new SearchRecommendCallback(recommendContext);
        ApiClient client = ApiClient.getInstance();
        HomeCommonListCallback observer = new HomeCommonListCallback(model, recommendCallback);
        client.requestContext.signRequest("");
        client.subscribe(ApiClient.apiService.queryRecommendLabel(client.requestContext.apkInfo), observer);
    }

    @Override
    public void initData() {
        // Back and download get listeners in code here. The download view is also bound by
        // ButterKnife to onClickViewed, and a view keeps only the last listener set on it, so
        // whichever call runs later wins.
        commonBack.setOnClickListener(new SearchBackClickListener(this));
        commonDownload.setOnClickListener(new SearchDownloadClickListener(this));
    }

    @Override
    public void initViews() {
        // Pull-to-refresh restarts at page 1 and clears the no-more-data flag. Load-more advances
        // one page of 10 results.
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                SearchActivity activity = SearchActivity.this;
                // pageIndex moves forward before the check. With totalCount 25, page 3 is
                // requested (20 < 25) but page 4 is not (30 >= 25). The 10 here must match the
                // page size passed to search.
                int nextPage = ++activity.pageIndex;
                // Set to false even when the page check fails, so it stays false until the next
                // refresh or new search.
                activity.refreshing = false;
                if ((nextPage - 1) * 10 < activity.totalCount) {
                    HistoryLabelTask task = (HistoryLabelTask) activity.presenter;
                    int type = activity.searchType;
                    String keyword = activity.searchKeyword;
                    int page = activity.pageIndex;
                    SearchPresenter searchPresenter = new SearchPresenter(task);
                    SearchContext searchContext = new SearchContext(searchPresenter);
                    CallbackFactory model = CallbackFactory.getInstance();
                    SearchResultCallback resultCallback = new SearchResultCallback(searchContext);
                    ApiClient client = ApiClient.getInstance();
                    app.home.request.SearchResultCallback observer = new app.home.request.SearchResultCallback(model, resultCallback);
                    // sign(type) and setData(keyword) both change the singleton's shared request
                    // context, so they must run before querySearchList reads apkInfo.
                    client.requestContext.sign(type);
                    client.requestContext.apkInfo.setData(keyword);
                    client.subscribe(ApiClient.apiService.querySearchList(client.requestContext.apkInfo, type, page, 10), observer);
                } else {
                    ((SmartRefreshLayout) refreshLayout).setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SearchActivity activity = SearchActivity.this;
                // Resets paging so the refreshed list starts again at page 1 with the current
                // keyword and type.
                activity.pageIndex = 1;
                activity.refreshing = true;
                ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
                HistoryLabelTask task = (HistoryLabelTask) activity.presenter;
                int type = activity.searchType;
                String keyword = activity.searchKeyword;
                int page = activity.pageIndex;
                SearchPresenter searchPresenter = new SearchPresenter(task);
                SearchContext searchContext = new SearchContext(searchPresenter);
                CallbackFactory model = CallbackFactory.getInstance();
                SearchResultCallback resultCallback = new SearchResultCallback(searchContext);
                ApiClient client = ApiClient.getInstance();
                app.home.request.SearchResultCallback observer = new app.home.request.SearchResultCallback(model, resultCallback);
                client.requestContext.sign(type);
                client.requestContext.apkInfo.setData(keyword);
                client.subscribe(ApiClient.apiService.querySearchList(client.requestContext.apkInfo, type, page, 10), observer);
            }
        });
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setHasFixedSize(true);
        commonEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action. A null event (typical of the soft
                // keyboard) or the key-down half of a hardware event both qualify, so the key-up
                // half does not submit a second time through this path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String text = commonEdit.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        SearchActivity activity = SearchActivity.this;
                        // The keyword is saved to history before the request, and paging resets as
                        // in onRefresh, so a new query always starts at page 1 with no-more-data
                        // cleared.
                        activity.searchKeyword = text;
                        HistoryLabelTask saveTask = (HistoryLabelTask) activity.presenter;
                        new HistoryLabelSaver(saveTask).saveLabel(activity.searchKeyword);
                        activity.pageIndex = 1;
                        activity.refreshing = true;
                        commonRefresh.setNoMoreData(false);
                        HistoryLabelTask task = (HistoryLabelTask) activity.presenter;
                        int type = activity.searchType;
                        String keyword = activity.searchKeyword;
                        int page = activity.pageIndex;
                        SearchPresenter searchPresenter = new SearchPresenter(task);
                        SearchContext searchContext = new SearchContext(searchPresenter);
                        CallbackFactory model = CallbackFactory.getInstance();
                        SearchResultCallback resultCallback = new SearchResultCallback(searchContext);
                        ApiClient client = ApiClient.getInstance();
                        app.home.request.SearchResultCallback observer = new app.home.request.SearchResultCallback(model, resultCallback);
                        client.requestContext.sign(type);
                        client.requestContext.apkInfo.setData(keyword);
                        client.subscribe(ApiClient.apiService.querySearchList(client.requestContext.apkInfo, type, page, 10), observer);
                    } else {
                        // Empty input shows the search_linear layout and hides the result refresh
                        // layout instead of sending a request.
                        searchLinear.setVisibility(View.VISIBLE);
                        commonRefresh.setVisibility(View.GONE);
                    }
                }
                // Returning true consumes every editor action, including ones that failed the
                // search check above.
                return true;
            }
        });
        commonEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A hardware Enter key-down takes the same path as the search action above, with
                // the same history save and page reset.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = commonEdit.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        SearchActivity activity = SearchActivity.this;
                        activity.searchKeyword = text;
                        HistoryLabelTask saveTask = (HistoryLabelTask) activity.presenter;
                        new HistoryLabelSaver(saveTask).saveLabel(activity.searchKeyword);
                        activity.pageIndex = 1;
                        activity.refreshing = true;
                        commonRefresh.setNoMoreData(false);
                        HistoryLabelTask task = (HistoryLabelTask) activity.presenter;
                        int type = activity.searchType;
                        String keyword = activity.searchKeyword;
                        int page = activity.pageIndex;
                        SearchPresenter searchPresenter = new SearchPresenter(task);
                        SearchContext searchContext = new SearchContext(searchPresenter);
                        CallbackFactory model = CallbackFactory.getInstance();
                        SearchResultCallback resultCallback = new SearchResultCallback(searchContext);
                        ApiClient client = ApiClient.getInstance();
                        app.home.request.SearchResultCallback observer = new app.home.request.SearchResultCallback(model, resultCallback);
                        client.requestContext.sign(type);
                        client.requestContext.apkInfo.setData(keyword);
                        client.subscribe(ApiClient.apiService.querySearchList(client.requestContext.apkInfo, type, page, 10), observer);
                    } else {
                        searchLinear.setVisibility(View.VISIBLE);
                        commonRefresh.setVisibility(View.GONE);
                    }
                }
                // Returning false leaves the key event unconsumed, so other handlers still receive
                // it.
                return false;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Every (HistoryLabelTask) presenter cast in this class depends on this type. Returning a
        // different presenter would make those casts throw ClassCastException.
        return new HistoryLabelTask();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id that SearchActivity_ViewBinding looks up, or
        // binding fails on the first missing required view.
        return R.layout.activity_search;
    }
}
