/*
 * Mutable download state that is passed along the flow and reused for every progress emission.
 */
package app.download;

public class DownloadTask {

    public String url;
    public String fileName;
    public long downloadedLength;
    public long totalLength;
}
