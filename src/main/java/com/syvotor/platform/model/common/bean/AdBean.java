/*
 * Holds four values for one ad entry as a mutable bean, each private field reached only through
 * its own get and set pair, with no checks in any of them.
 */
package com.syvotor.platform.model.common.bean;

public class AdBean {
    private String ad_address;
    /**
     * ad_id is a primitive int, so an instance whose id was never set reports 0 rather than null.
     */
    private int ad_id;
    private String ad_title;
    private String ad_url;

    public String getAd_address() {
        return ad_address;
    }

    public int getAd_id() {
        return ad_id;
    }

    public String getAd_title() {
        return ad_title;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_address(String ad_address) {
        this.ad_address = ad_address;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }
}
