/*
 * Holds a version's int code, text name and download string, each with a plain get and set pair.
 */
package com.syvotor.platform.model.common.bean;

public class VersionBean {
    /**
     * version_code is the only numeric field, so comparing two instances by number can only use
     * it; version_name is kept as unparsed text.
     */
    private int version_code;
    private String version_download;
    private String version_name;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_download() {
        return version_download;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public void setVersion_download(String version_download) {
        this.version_download = version_download;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
