/*
 * Runs a blocking GET on the manager's client to learn a file's size before it is downloaded. The
 * result is emitted as a one-item Observable holding a new DownloadTask with the URL, file name
 * and that size.
 */
package app.download;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class ContentLengthFetcher implements Function<String, Observable<DownloadTask>> {

    public final DownloadManager manager;

    public ContentLengthFetcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<DownloadTask> apply(final String url) {
        DownloadTask downloadTask = new DownloadTask();
        // The name is the text after the last slash, e.g. .../d/app.apk gives app.apk; a URL
        // without any slash is used whole.
        downloadTask.fileName = url.substring(url.lastIndexOf("/") + 1);
        downloadTask.url = url;
        Request.Builder builder = new Request.Builder();
        final Request request = builder.url(url).build();

        // The length stays -1 on an unsuccessful status or an IOException, and a reported 0 also
        // becomes -1. The task is still emitted either way, and progress then shows 0.
        long contentLength = -1L;
        try {
            Response response = manager.httpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                contentLength = response.body().contentLength();
                response.close();
                if (contentLength == 0) {
                    contentLength = -1L;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        downloadTask.totalLength = contentLength;
        return Observable.just(downloadTask);
    }
}
