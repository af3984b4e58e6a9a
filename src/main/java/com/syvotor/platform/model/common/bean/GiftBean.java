/*
 * Holds one gift's values as a mutable bean with a get and set pair per private field and no
 * checks in any of them; String and list fields start null and the three int fields start at 0.
 */
package com.syvotor.platform.model.common.bean;

import java.util.List;

public class GiftBean {

    /**
     * giftLabels is stored and returned as the same list reference, so the bean and whoever passed
     * the list share it.
     */
    private List<String> giftLabels;
    private String gift_code;
    private String gift_game_name;
    /**
     * gift_gid is text while gift_id is an int; each is set and read on its own.
     */
    private String gift_gid;
    private int gift_id;
    /**
     * gift_state and gift_type take any int with no range check and return it unchanged.
     */
    private int gift_state;
    private String gift_tag;
    private String gift_title;
    private int gift_type;

    public List<String> getGiftLabels() {
        return giftLabels;
    }

    public String getGift_code() {
        return gift_code;
    }

    public String getGift_game_name() {
        return gift_game_name;
    }

    public String getGift_gid() {
        return gift_gid;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getGift_state() {
        return gift_state;
    }

    public String getGift_tag() {
        return gift_tag;
    }

    public String getGift_title() {
        return gift_title;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGiftLabels(List<String> giftLabels) {
        this.giftLabels = giftLabels;
    }

    public void setGift_code(String gift_code) {
        this.gift_code = gift_code;
    }

    public void setGift_game_name(String gift_game_name) {
        this.gift_game_name = gift_game_name;
    }

    public void setGift_gid(String gift_gid) {
        this.gift_gid = gift_gid;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_state(int gift_state) {
        this.gift_state = gift_state;
    }

    public void setGift_tag(String gift_tag) {
        this.gift_tag = gift_tag;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }
}
