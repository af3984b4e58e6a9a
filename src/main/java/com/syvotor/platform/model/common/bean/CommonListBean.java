/*
 * Read-only pair of a string id and a text; nothing here sets them.
 */
package com.syvotor.platform.model.common.bean;

public class CommonListBean {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
