package app.download;

import g.a0;
import g.b0;
import g.d0;

import java.io.IOException;

public final class ContentLengthFetcher implements e.a.n.b_2<String, e.a.d_2<DownloadTask>> {

    public final DownloadManager manager;

    public ContentLengthFetcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public e.a.d_2<DownloadTask> a(final String url) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.fileName = url.substring(url.lastIndexOf("/") + 1);
        downloadTask.url = url;
        b0.a_2 builder = new b0.a_2();
        final b0 request = builder.d(url).a();

        long contentLength = -1L;
        try {
            d0 response = ((a0) manager.httpClient.a(request)).execute();
            if (response.G()) {
                contentLength = response.h.contentLength();
                response.close();
                if (contentLength == 0) {
                    contentLength = -1L;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        downloadTask.totalLength = contentLength;
        return e.a.p.a_2.c(new e.a.o.e.b.g_2<>(downloadTask));
    }
}
