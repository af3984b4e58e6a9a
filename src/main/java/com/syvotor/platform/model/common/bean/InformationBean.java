/*
 * Holds one information item as a mutable bean; each of its five private fields has a plain get
 * and set pair with no validation, so values come back exactly as stored.
 */
package com.syvotor.platform.model.common.bean;

public class InformationBean {

    private String information_content;
    private int information_id;
    /**
     * information_time is a long, so it can hold values past the int range; nothing here fixes its
     * unit.
     */
    private long information_time;
    private String information_title;
    private int information_type;

    public String getInformation_content() {
        return information_content;
    }

    public int getInformation_id() {
        return information_id;
    }

    public long getInformation_time() {
        return information_time;
    }

    public String getInformation_title() {
        return information_title;
    }

    public int getInformation_type() {
        return information_type;
    }

    public void setInformation_content(String information_content) {
        this.information_content = information_content;
    }

    public void setInformation_id(int information_id) {
        this.information_id = information_id;
    }

    public void setInformation_time(long information_time) {
        this.information_time = information_time;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public void setInformation_type(int information_type) {
        this.information_type = information_type;
    }
}
