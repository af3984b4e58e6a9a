/*
 * Like CommonListBean but with an int id; nothing here sets either field.
 */
package com.syvotor.platform.model.common.bean;

public class LabelBean {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
