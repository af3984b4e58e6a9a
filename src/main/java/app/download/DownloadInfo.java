/*
 * Holds one download record as public mutable fields. They are filled one by one after the empty
 * constructor, or all at once by the full constructor, whose parameters follow the fields' order.
 */
package app.download;

/**
 * One row of DOWNLOAD_INFO, as DownloadInfoDao binds and reads it.
 */
public class DownloadInfo {

    /**
     * Boxed, so unlike the other numeric fields it may be null.
     */
    public Long download_id;
    public String download_url;
    public long download_total;
    public long download_progress;
    public String download_name;
    public String download_path;
    public String download_package;
    public int download_state;
    public String download_uid;
    public String download_gid;
    public String download_title;
    public String download_tag;
    public int download_position;

    public DownloadInfo(Long download_id, String download_url, long download_total, long download_progress,
                        String download_name, String download_path, String download_package, int download_state,
                        String download_uid, String download_gid, String download_title, String download_tag,
                        int download_position) {
        this.download_id = download_id;
        this.download_url = download_url;
        this.download_total = download_total;
        this.download_progress = download_progress;
        this.download_name = download_name;
        this.download_path = download_path;
        this.download_package = download_package;
        this.download_state = download_state;
        this.download_uid = download_uid;
        this.download_gid = download_gid;
        this.download_title = download_title;
        this.download_tag = download_tag;
        this.download_position = download_position;
    }

    /**
     * Leaves every field at its default: null for the objects and 0 for the numbers.
     */
    public DownloadInfo() {
    }
}
