/*
 * Pairs a label id with its text, set through the two-argument constructor or left null by the
 * empty one and filled later by setters.
 */
package com.syvotor.platform.model.common.bean;

public class HistoryLabelBean {

    /**
     * label_id is a boxed Long, so it can be null, unlike the int ids of the other beans here.
     */
    private Long label_id;
    private String label_content;

    public HistoryLabelBean(Long label_id, String label_content) {
        this.label_id = label_id;
        this.label_content = label_content;
    }

    public HistoryLabelBean() {
    }

    public String getLabel_content() {
        return this.label_content;
    }

    public Long getLabel_id() {
        return this.label_id;
    }

    public void setLabel_content(String label_content) {
        this.label_content = label_content;
    }

    public void setLabel_id(Long label_id) {
        this.label_id = label_id;
    }
}
