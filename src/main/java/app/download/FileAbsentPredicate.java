/*
 * Filter step of DownloadManager.download: it checks the URL given at construction against the
 * manager's in-flight call map and ignores the emitted value.
 */
package app.download;

public final class FileAbsentPredicate implements io.reactivex.functions.Predicate<String> {

    public final DownloadManager manager;
    public final String url;

    public FileAbsentPredicate(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    // 同一地址已在下载时不再重复发起
    @Override
    public boolean test(final String s) {
        return !manager.downloadCalls.containsKey(url);
    }
}
