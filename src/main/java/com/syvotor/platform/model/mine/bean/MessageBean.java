/*
 * Holds one message's text fields, sender code, type, time and a display flag. The sender code is
 * stored as an int but is exposed only as a label through getMessage_send. message_show is a local
 * flag that starts false and changes only through its setter.
 */
package com.syvotor.platform.model.mine.bean;

/**
 * 消息实体
 */
public class MessageBean {
    private String message_content;
    private String message_hint;
    private int message_id;
    private String message_param;
    private int message_send;
    /**
     * Starts false for every new instance, and setMessage_show is the only place it changes, so a
     * caller marking a message as shown must call that setter.
     */
    private boolean message_show = false;
    private long message_time;
    private String message_title;
    private int message_type;

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_hint() {
        return message_hint;
    }

    public int getMessage_id() {
        return message_id;
    }

    public String getMessage_param() {
        return message_param;
    }

    /**
     * -1:交易，0:管理员
     */
    public String getMessage_send() {
        // Any value other than -1 or 0, such as 3, falls to the default and yields an empty
        // string, so those senders can't be told apart through this getter.
        switch (message_send) {
            case -1:
                return "交易";
            case 0:
                return "管理员";
            default:
                return "";
        }
    }

    public long getMessage_time() {
        return message_time;
    }

    public String getMessage_title() {
        return message_title;
    }

    public int getMessage_type() {
        return message_type;
    }

    public boolean isMessage_show() {
        return message_show;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_hint(String message_hint) {
        this.message_hint = message_hint;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setMessage_param(String message_param) {
        this.message_param = message_param;
    }

    public void setMessage_send(int message_send) {
        this.message_send = message_send;
    }

    public void setMessage_show(boolean message_show) {
        this.message_show = message_show;
    }

    public void setMessage_time(long message_time) {
        this.message_time = message_time;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }
}
