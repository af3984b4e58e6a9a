/*
 * Shows the signed-in user's download records as a list and drives their transfers. Records are
 * loaded from the database for userId in onVisible and on pull-to-refresh. Row actions arrive as
 * DownloadEvent posts on the main thread and pause, resume, delete or install a record.
 * DownloadManager reports progress, cancel and finish through downloadListener, which finds the
 * record via taskIndexMap and redraws its row by the record's download_position. EventBus
 * registration in initViews is paired with unregistration in onDestroy. onDestroy also writes
 * every record back and drops any network listener that onStart added.
 */
package com.syvotor.platform.module.mine.activity;

import android.content.Intent;
import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.module.common.adapter.DownloadAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.ToolbarViewFactory;
import app.mine.presenter.DownloadListCallback;
import app.mine.presenter.DownloadPresenterHolder;
import app.mine.presenter.DownloadPresenter;
import app.download.DownloadCallback;
import app.download.DownloadInfo;
import app.download.DownloadManager;
import app.network.MonitorNetwork;
import app.network.NetworkListenerInfo;
import app.network.NetworkManager;
import app.network.NetworkType;
import app.ui.event.DownloadEvent;
import app.util2.CryptoUtil;
import app.util2.DaoManager;
import app.util2.GreenDaoRepository;
import mine.request.VersionManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import b.v.AppUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends MvpActivity {

    /**
     * Both views are filled by DownloadActivity_ViewBinding from activity_mine_common, so they are
     * null until binding has run and again after unbind.
     */
    @BindView(R.id.common_refresh)
    public SmartRefreshLayout commonRefresh;
    @BindView(R.id.common_recycler)
    public RecyclerView commonRecycler;

    /**
     * The first row.
     */
    public static final int DEFAULT_POSITION = 0x00;

    /**
     * userId filters the database query, downloadUrl comes from the "download_url" intent extra,
     * and pendingFileName holds the file of the last install started from StateEvent so
     * onActivityResult can retry it.
     */
    public String userId, downloadUrl, pendingFileName;
    /**
     * Fetched in initViews and used by onFinished; StateEvent and onDestroy fetch the same
     * repository from DaoManager each time instead.
     */
    public GreenDaoRepository<DownloadInfo> downloadDb;
    /**
     * Built at the end of initViews and handed to DownloadManager on each resume, so StateEvent's
     * resume case depends on initViews having run first.
     */
    public DownloadCallback downloadListener;
    public DownloadManager downloadManager;
    /**
     * The adapter is built over this same list instance, so a removal here must be followed by an
     * adapter notify for the row.
     */
    public List<DownloadInfo> downloadTasks = new ArrayList<>();
    /**
     * Maps a download URL to its index in downloadTasks. The three DownloadCallback methods find
     * their row through it and ignore a URL that has no entry.
     */
    public HashMap<String, Integer> taskIndexMap = new HashMap<>();
    public DownloadAdapter adapter;
    public boolean autoLoad = true;

    @Override
    public void initViews() {
        // StateEvent is delivered only while registered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        userId = AppUtils.getUserId();
        downloadDb = DaoManager.getInstance().downloadInfoRepository;
        commonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pull to refresh reloads the user's download records from the database
                ToolbarViewFactory downloadPresenter = (ToolbarViewFactory) presenter;
                // createPresenter returns a ToolbarViewFactory, so the cast holds; the query
                // result is passed into the presenter chain through DownloadListCallback.
                DownloadPresenterHolder holder = new DownloadPresenterHolder(new DownloadPresenter(downloadPresenter));
                DownloadListCallback listCallback = new DownloadListCallback(holder);
                // The returned instance is not kept; the query runs through the static
                // VersionManager.config.
                VersionManager.getInstance();
                // Only records whose Download_uid equals the signed-in userId are fetched.
                List<DownloadInfo> list = VersionManager.config.query(
                        DownloadInfoDao.Properties.Download_uid.eq(userId));
                if (list.size() >= 0) {
                    listCallback.onData(list);
                } else {
                    listCallback.onMessage("");
                }
                listCallback.onEmpty();
            }
        });
        // Downloads load as one list, so load-more is turned off and the footer shows no more
        // data.
        commonRefresh.setEnableLoadMore(false);
        commonRefresh.setNoMoreData(true);

        // Null when the activity was started without this extra.
        downloadUrl = getIntent().getStringExtra("download_url");
        downloadManager = DownloadManager.getInstance();
        // The manager is initialised before the adapter and the callbacks that use it.
        downloadManager.init(getBaseContext());
        // Indexes stored in taskIndexMap are used directly with downloadTasks.get, so the map and
        // this list must stay in step.
        adapter = new DownloadAdapter(getBaseContext(), downloadTasks);
        commonRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commonRecycler.setAdapter(adapter);

        downloadListener = new DownloadCallback() {

            @Override
            public void onFinished(String downloadUrl) {
                // A URL with no entry in taskIndexMap is ignored.
                Integer indexObj = taskIndexMap.get(downloadUrl);
                if (null == indexObj) return;
                int idx = indexObj;
                DownloadInfo info = downloadTasks.get(idx);

                // State 4 is the value StateEvent's finished case reacts to. It is saved right
                // away, before installing, while cancel and progress change only memory until
                // onDestroy saves them.
                info.download_state = 4;
                GreenDaoRepository<DownloadInfo> repo = downloadDb;
                try {
                    repo.dao.update(info);
                } catch (Exception e) {
                    // A failed database update is only logged; the install below still runs.
                    e.printStackTrace();
                }
                // Installs by the record's file name, not by its URL.
                downloadManager.install(DownloadActivity.this, info.download_name);
            }

            @Override
            public void onCancel(String downloadUrl) {
                Integer indexObj = taskIndexMap.get(downloadUrl);
                if (null == indexObj) return;
                int idx = indexObj;
                DownloadInfo info = downloadTasks.get(idx);
                if (null != info) {
                    // The same state value StateEvent's pause case writes, so a cancelled transfer
                    // shows as paused.
                    info.download_state = 3;
                    adapter.notifyItemChanged(info.download_position);
                }
            }

            @Override
            public void onProgress(String downloadUrl, long total, long downloaded) {
                Integer indexObj = taskIndexMap.get(downloadUrl);
                if (null == indexObj) return;
                int idx = indexObj;
                DownloadInfo info = downloadTasks.get(idx);
                if (null != info) {
                    // Byte counts are copied into the record as reported, e.g. downloaded 512 of
                    // total 2048, and the row is redrawn. Nothing is saved here; onDestroy writes
                    // the record later.
                    info.download_progress = downloaded;
                    info.download_total = total;
                    adapter.notifyItemChanged(info.download_position);
                }
            }
        };
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, AppUtils.getString(getBaseContext(), R.string.mine_download_toolbar), 3);
    }


    /**
     * Runs on the main thread for each posted DownloadEvent: target is an index into downloadTasks
     * and status picks the action. Any status other than 5, 3, 4 or 2 matches no case and does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StateEvent(DownloadEvent event) {
        int pos = event.target;
        // get throws if target is outside downloadTasks; the null check covers only a null entry.
        DownloadInfo info = downloadTasks.get(pos);
        if (null == info) {
            return;
        }

        switch (event.status) {
            case 5: {
                // delete: stop the transfer, drop the record and remove the file
                okhttp3.Call call = downloadManager.downloadCalls.get(info.download_url);
                if (call != null) {
                    call.cancel();
                }
                downloadManager.downloadCalls.remove(info.download_url);
                GreenDaoRepository<DownloadInfo> repo = DaoManager.getInstance().downloadInfoRepository;
                try {
                    repo.dao.delete(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The list removal uses pos but the adapter is told download_position, so the two
                // must name the same row.
                downloadTasks.remove(pos);
                // The file is looked up under downloadDir by download_name; a missing file is
                // skipped.
                File file = new File(downloadManager.downloadDir, info.download_name);
                if (file.exists()) {
                    file.delete();
                }
                adapter.notifyItemRemoved(info.download_position);
                break;
            }
            case 3: {
                // pause: stop the running transfer
                info.download_state = 3;
                // Cancelling the call stops the transfer, and removing the entry leaves no call
                // recorded for this URL.
                okhttp3.Call call = downloadManager.downloadCalls.get(info.download_url);
                if (call != null) {
                    call.cancel();
                }
                downloadManager.downloadCalls.remove(info.download_url);
                adapter.notifyItemChanged(info.download_position);
                break;
            }
            case 4: {
                // finished: install the downloaded file
                String fileName = info.download_name;
                // Kept so that onActivityResult can retry installing the same file when request
                // 2001 returns RESULT_OK.
                pendingFileName = fileName;
                downloadManager.install(this, fileName);
                break;
            }
            case 2: {
                // resume: start the transfer again
                info.download_state = 2;
                // Restarts through downloadWithConfirm with the shared downloadListener, so
                // progress, cancel and finish reports return to the callbacks set in initViews.
                downloadManager.downloadWithConfirm(this, info.download_url, downloadListener);
                adapter.notifyItemChanged(info.download_position);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every record, including in-memory state and progress set by the callbacks, is written
        // back; a failure on one record is logged and the loop continues.
        for (DownloadInfo info : downloadTasks) {
            GreenDaoRepository<DownloadInfo> repo = DaoManager.getInstance().downloadInfoRepository;
            try {
                repo.dao.update(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes the entry that onStart put under this activity, if any.
        Map<Object, NetworkListenerInfo> listeners = NetworkManager.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // onVisible and onRefresh cast presenter to ToolbarViewFactory, so this must return one.
        return new ToolbarViewFactory();
    }

    @Override
    public void onVisible() {
        // Runs the same user-filtered query as pull-to-refresh and passes the result through
        // onData, then onEmpty.
        ToolbarViewFactory downloadPresenter = (ToolbarViewFactory) presenter;
        DownloadPresenterHolder holder = new DownloadPresenterHolder(new DownloadPresenter(downloadPresenter));
        DownloadListCallback listCallback = new DownloadListCallback(holder);
        VersionManager.getInstance();
        List<DownloadInfo> list = VersionManager.config.query(
                DownloadInfoDao.Properties.Download_uid.eq(userId));
        if (list.size() >= 0) {
            listCallback.onData(list);
        } else {
            listCallback.onMessage("");
        }
        listCallback.onEmpty();
    }


    @Override
    public void onStart() {
        super.onStart();
        NetworkManager networkManager = NetworkManager.getInstance();
        // NetworkManager must have been given its Application first; otherwise this throws
        // NullPointerException with the message below.
        Objects.requireNonNull(networkManager.application,
                "application can not be null,please call the method init(Application application) to add the Application");
        // look for a declared method taking a single NetworkType to receive network changes
        NetworkListenerInfo listenerInfo = null;
        // Scans only methods declared on this class; the first one with a single NetworkType
        // parameter becomes the listener and the loop stops.
        for (Method method : getClass().getDeclaredMethods()) {
            // getParameterCount exists only from Android O, so older versions skip the count test
            // and rely on the parameter type array.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || method.getParameterCount() == 1) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes != null && parameterTypes.length == 1
                        && parameterTypes[0].getName().equals(NetworkType.class.getName())) {
                    MonitorNetwork annotation = method.getAnnotation(MonitorNetwork.class);
                    listenerInfo = new NetworkListenerInfo();
                    // Without a MonitorNetwork annotation, filterTypes keeps its default value.
                    if (annotation != null) {
                        listenerInfo.filterTypes = annotation.monitorFilter();
                    }
                    listenerInfo.method = method;
                    listenerInfo.target = this;
                    break;
                }
            }
        }
        if (listenerInfo != null) {
            // Keyed by this activity, so a repeated onStart replaces the earlier entry and
            // onDestroy removes it.
            networkManager.listeners.put(this, listenerInfo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2001 is handled; other results go no further than the superclass.
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                downloadManager.install(this, pendingFileName);
            } else {
                // Any result other than RESULT_OK shows a toast and the pending install is not
                // retried.
                CryptoUtil.showToast(getBaseContext(), R.string.toast_unknown_resource_fail_msg);
            }
        }
    }
}
