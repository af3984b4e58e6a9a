/*
 * Holds one category entry's text, count, id and a state flag. Every getter passes its field
 * through except the state getter, which turns the stored int into a boolean.
 */
package com.syvotor.platform.model.home.bean;

/**
 * 分类信息实体
 */
public class CategorizeItemBean {
    private String avatar;
    private int count;
    private String explain;
    private int is_state;
    private String title;
    private String url;
    private int gid;

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Returns true only when the stored value is exactly 1; 0, 2 or -1 all read as false, and no
     * getter returns the raw int.
     */
    public boolean getIs_state() {
        return is_state == 1;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 when setgid has never been called.
     */
    public int getgid() {
        return gid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setIs_state(int is_state) {
        this.is_state = is_state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setgid(int gid) {
        this.gid = gid;
    }
}
