package app.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.syvotor.platform.module.mine.activity.DownloadActivity;

import app.download.DownloadInfo;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

import java.util.List;

/**
 * Replaces the download list and may resume the download for activity.downloadUrl.
 */
public class DownloadListCallback extends ApiCallback<List<DownloadInfo>> {

    public final DownloadPresenterHolder holder;

    public DownloadListCallback(DownloadPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (DownloadActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        // Branches on autoLoad, not on a refresh flag.
        DownloadActivity activity = (DownloadActivity) holder.presenter.presenter.getView();
        // -------------------------------- 停止下拉刷新/上拉加载 --------------------------------
        if (activity.autoLoad) {
            // -------------------------------- 停止下拉刷新 --------------------------------
            activity.commonRefresh.finishRefresh();
        } else {
            // -------------------------------- 停止上拉加载 --------------------------------
            activity.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(List<DownloadInfo> data) {
        DownloadActivity activity = (DownloadActivity) holder.presenter.presenter.getView();
        // 依据接口数据更新页面
        activity.downloadTasks.clear();
        // The list is fully replaced each time. taskIndexMap is rebuilt with it, so only listed URLs
        // have entries.
        activity.downloadTasks.addAll(data);
        List<DownloadInfo> originalTasks = activity.downloadTasks;
        activity.taskIndexMap.clear();
        for (DownloadInfo downloadInfo : originalTasks) {
            // Sets each item's position field to its row and maps its url to it; both are later
            // used as an index into downloadTasks. For duplicate URLs the last one wins.
            downloadInfo.download_position = originalTasks.indexOf(downloadInfo);
            activity.taskIndexMap.put(downloadInfo.download_url, downloadInfo.download_position);
        }
        // 数据更新提示
        activity.adapter.notifyDataSetChanged();
        // ------------------------------------ 下载任务 ------------------------------------
        if (!TextUtils.isEmpty(activity.downloadUrl) && !activity.downloadTasks.isEmpty()) {
            // An unknown URL falls back to index 0, so downloadTasks must not be empty here.
            Integer integer = activity.taskIndexMap.get(activity.downloadUrl);
            // 按下载地址查找列表位置，找不到时取第一项
            int position = (integer == null) ? 0 : integer;
            DownloadInfo downloadInfo = activity.downloadTasks.get(position);
            // Only status 2 starts a download. The call uses downloadUrl even when the fallback
            // item has another URL.
            if (downloadInfo != null && downloadInfo.download_state == 2) {
                activity.downloadManager.downloadWithConfirm(activity, activity.downloadUrl, activity.downloadListener);
            }
        }
    }
}
