/*
 * Downloads files, chiefly the app's update package, and installs that package. download builds an
 * RxJava chain: it skips a URL already in flight, asks the server for the length, reads the size
 * of any partial file, and then streams the rest through a DownloadWorker on an io thread.
 * Progress goes to a DownloadCallback on the main thread. The singleton's call map, directory and
 * progress dialog are shared by these steps, and init must run first because every file path is
 * built from downloadDir.
 */
package app.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.dialog.DownloadApkDialog;

import app.util2.CryptoUtil;
import app.util2.NetworkUtil;
import app.widget.dialog.DownloadProgressUpdater;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class DownloadManager {

    public static final AtomicReference<DownloadManager> instance = new AtomicReference<>();

    public OkHttpClient httpClient;
    /**
     * In-flight calls keyed by URL. DownloadWorker adds an entry before executing and removes it
     * after the body is read or on an error status; FileAbsentPredicate drops a new request whose
     * URL is present.
     */
    public HashMap<String, Call> downloadCalls = new HashMap<>();
    public String downloadDir;
    /**
     * Progress dialog of the current update download; the update callback updates it and dismisses
     * it.
     */
    public com.syvotor.platform.widget.dialog.DownloadApkDialog dialog;

    public DownloadManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = builder.build();
    }

    public static DownloadManager getInstance() {
        // When two threads race, the losing thread's new manager is discarded and the loop returns
        // the one that won the compare-and-set.
        for (; ; ) {
            DownloadManager manager = instance.get();
            if (manager != null) {
                return manager;
            }
            manager = new DownloadManager();
            if (instance.compareAndSet(null, manager)) {
                return manager;
            }
        }
    }

    public void init(Context context) {
        // Uses the app-specific external Downloads directory when external storage is mounted,
        // otherwise the system data directory, appending a trailing slash to either.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/";
        } else {
            downloadDir = Environment.getDataDirectory() + "/";
        }
    }

    /**
     * 下载 APK 包
     */
    public void checkAndDownload(final Activity activity) {
        String storeUrl = b.v.AppUtils.getPreferences().getString("apk_url", "");
        String fileName = storeUrl.substring(storeUrl.lastIndexOf("/") + 1);
        File file = new File(downloadDir, fileName);
        // The empty-URL check matters because an empty URL gives an empty file name, and that File
        // is downloadDir itself, which exists.
        if (!TextUtils.isEmpty(storeUrl) && file.exists()) {
            install(activity, fileName);
        } else {
            int code = 0;
            try {
                code = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Downloads only when the update mode is nonzero and the version code was read; a
            // failed lookup leaves code at 0 and skips the download.
            if (b.v.AppUtils.getUpdateMode() != 0 && code != 0) {
                // download is subscribed before the dialog exists. Callbacks arrive through the
                // main-thread scheduler, so when this runs on the main thread the dialog is
                // assigned before onProgress first reads it.
                download(storeUrl, new DownloadCallback() {

                    @Override
                    public void onProgress(String url, long totalLength, long downloadedLength) {
                        // Percent of the known total, e.g. 500000 of 2000000 bytes gives 25.0,
                        // shown as 25; an unknown total of -1 shows 0.
                        double progress = totalLength > 0 ? 1.0 * downloadedLength / totalLength * 100 : 0;
                        DownloadApkDialog dialog = DownloadManager.this.dialog;
                        ((Activity) dialog.context).runOnUiThread(new DownloadProgressUpdater(dialog, (int) progress));
                    }

                    @Override
                    public void onFinished(String url) {
                    }

                    @Override
                    public void onCancel(String url) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace comes from super, then the dialog closes and a failure
                        // toast is shown.
                        super.onError(e);
                        dialog.dismiss();
                        CryptoUtil.showToast(activity, R.string.download_fail_text);
                    }

                    // Replaces the base completion, so onFinished is not called; the finished file
                    // is installed before the dialog closes.
                    @Override
                    public void onComplete() {
                        install(activity, fileName);
                        dialog.dismiss();
                    }
                });
                dialog = new DownloadApkDialog(activity);
                dialog.show();
                // Not cancelable, so the dialog stays until the download completes or fails.
                dialog.setCancelable(false);
            }
        }
    }

    /**
     * WIFI 可用时直接下载 APK, 否则先弹窗确认
     */
    public void checkWifiAndDownload(final Activity activity) {
        boolean isWifi = false;
        if (activity != null) {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isWifi = netInfo != null && netInfo.isAvailable();
        }
        // On WiFi the update starts at once. Otherwise, the confirmation's positive button runs
        // checkAndDownload through InstallClickListener and the negative button only closes the
        // dialog.
        if (isWifi) {
            checkAndDownload(activity);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.download_new_text);
            builder.setMessage(R.string.download_not_wifi_text);
            builder.setNegativeButton(R.string.download_later_text, DismissClickListener.instance);
            builder.setPositiveButton(R.string.download_continue_text, new InstallClickListener(this, activity));
            builder.show();
        }
    }

    public void install(Activity activity, String fileName) {
        File file = new File(downloadDir, fileName);
        if (file.exists()) {
            Intent intent;
            Uri uri;
            // Does nothing if the file is missing. Below Android 7 a plain file URI is passed;
            // from 7 on, the file is shared through the FileProvider as a content URI with read
            // permission granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8 the app also needs permission to install packages. Without
                    // it, the settings screen for this package opens and this call returns without
                    // installing.
                    if (!activity.getPackageManager().canRequestPackageInstalls()) {
                        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                        Intent intentFromApk = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        activity.startActivityForResult(intentFromApk, 2001);
                        return;
                    } else {
                        uri = FileProvider.getUriForFile(activity, "com.syvotor.platform.fileprovider", file);
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                } else {
                    uri = FileProvider.getUriForFile(activity, "com.syvotor.platform.fileprovider", file);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                uri = Uri.fromFile(file);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        }
    }

    /**
     * Like checkWifiAndDownload but for any URL and callback: network type 1 downloads at once,
     * and otherwise the dialog either starts the download or reports onCancel.
     */
    public void downloadWithConfirm(final Activity activity, final String url, final DownloadCallback callback) {
        // 1 为 WIFI 网络
        if (NetworkUtil.getNetworkType(activity) == 1) {
            download(url, callback);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.download_new_text);
            builder.setMessage(R.string.download_not_wifi_text);
            builder.setNegativeButton(R.string.download_later_text, new CancelClickListener(callback, url));
            builder.setPositiveButton(R.string.download_continue_text, new DownloadClickListener(this, url, callback));
            builder.show();
        }
    }

    /**
     * 下载文件
     */
    public final void download(final String url, final DownloadCallback callback) {
        Objects.requireNonNull(url, "The item is null");
        Observable flow = Observable.just(url);
        flow = flow.filter(new FileAbsentPredicate(this, url))
                .flatMap(new ContentLengthFetcher(this));
        flow = flow.map(new FileLengthMapper(this))
                .flatMap(new DownloadFlowMapper(this));
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(scheduler, "scheduler == null");
        int bufferSize = Observable.bufferSize();
        // Every step, including the blocking length request and the file writes, runs on an io
        // thread. Results are delivered on the main thread with delayError false, so an error can
        // overtake queued progress items.
        flow.observeOn(scheduler, false, bufferSize)
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 实际进行下载操作的 RxJava 对象
     */
    public class DownloadWorker implements ObservableOnSubscribe<DownloadTask> {

        /**
         * The same task object is shared with the observer: the worker updates downloadedLength in
         * place and emits that object each time.
         */
        public DownloadTask task;

        /**
         * Counts reads since the last progress emission. The first update follows the 62nd read
         * and later ones come every 61 reads, so updates are at most about 125 KB apart with
         * 2048-byte reads.
         */
        public int writeCount = 0;

        public DownloadWorker(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadTask> emitter) throws Exception {
            final String url = task.url;
            long downloadedLength = task.downloadedLength;
            long contentLength = task.totalLength;
            ObservableEmitter<DownloadTask> createEmitter = emitter;
            // The first emission reports the resume offset before any network work, so the UI
            // shows the starting progress.
            createEmitter.onNext(task);
            Request.Builder builder = new Request.Builder();
            // Requests everything from the current offset, e.g. 1000 bytes on disk gives
            // bytes=1000-, and an empty start gives bytes=0-.
            String range = "bytes=" + downloadedLength + "-";
            builder.addHeader("RANGE", range);
            final Request request = builder.url(url).build();
            final Call call = httpClient.newCall(request);
            // Registered before execute so a second download of the same URL is filtered out while
            // this one runs.
            downloadCalls.put(url, call);
            // execute blocks the io thread; an IOException from it or from reading is passed on to
            // the observer's onError.
            Response response = call.execute();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = response.body().byteStream();
                // An error status such as 404 or 416 ends the download; its body is no part of the file.
                if (!response.isSuccessful()) {
                    downloadCalls.remove(url);
                    throw new IOException("HTTP " + response.code());
                }
                File file = new File(downloadDir, task.fileName);
                // Only a 206 reply continues the partial file; a 200 reply is the whole file again.
                if (response.code() != 206) downloadedLength = 0;
                fos = new FileOutputStream(file, response.code() == 206);
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloadedLength += len;
                    if (writeCount > 60) {
                        task.downloadedLength = downloadedLength;
                        createEmitter.onNext(task);
                        writeCount = 0;
                    }
                    writeCount++;
                }
                // The entry is removed only after the whole body is written, so the same URL can
                // be downloaded again afterwards.
                fos.flush();
                downloadCalls.remove(url);
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
            // 未被取消时通知完成, 随后释放
            task.downloadedLength = downloadedLength;
            // The final emission carries the full count even when the last reads did not reach the
            // throttle.
            createEmitter.onNext(task);
            createEmitter.onComplete();
        }
    }

}
