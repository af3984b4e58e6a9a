/*
 * Carries one banner entry as four strings and an int id. Each getter and setter stores and
 * returns its value unchanged, so unset strings read as null and an unset id reads as 0.
 */
package com.syvotor.platform.model.home.bean;

/**
 * 首页Banner实体
 */
public class BannerBean {
    private String banner_address;
    /**
     * Kept as a String, unlike the int gid held by CategorizeItemBean, so matching a banner to a
     * category entry needs a conversion.
     */
    private String banner_gid;
    private int banner_id;
    private String banner_title;
    private String banner_url;

    public String getBanner_address() {
        return banner_address;
    }

    public String getBanner_gid() {
        return banner_gid;
    }

    public int getBanner_id() {
        return banner_id;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_address(String banner_address) {
        this.banner_address = banner_address;
    }

    public void setBanner_gid(String banner_gid) {
        this.banner_gid = banner_gid;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }
}
