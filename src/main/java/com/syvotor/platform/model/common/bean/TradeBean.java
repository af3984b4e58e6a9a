/*
 * Holds one trade entry's values as a mutable bean, with a get and set pair per private field and
 * no checks; the two list fields hold references that the bean shares with its callers.
 */
package com.syvotor.platform.model.common.bean;

import java.util.List;

public class TradeBean {

    /**
     * images and tradeLabels are returned as the stored reference, so adding to the list from
     * getImages changes the bean's own list, and an unset list reads as null.
     */
    private List<String> images;
    private List<String> tradeLabels;
    private String trade_game;
    private String trade_game_area;
    private String trade_hint;
    private int trade_id;
    /**
     * trade_money is text, so it keeps the exact string set and is not parsed as a number here.
     */
    private String trade_money;
    private String trade_tag;
    /**
     * trade_type is an int with no range check and reads 0 until set.
     */
    private int trade_type;

    public List<String> getImages() {
        return images;
    }

    public List<String> getTradeLabels() {
        return tradeLabels;
    }

    public String getTrade_game() {
        return trade_game;
    }

    public String getTrade_game_area() {
        return trade_game_area;
    }

    public String getTrade_hint() {
        return trade_hint;
    }

    public int getTrade_id() {
        return trade_id;
    }

    public String getTrade_money() {
        return trade_money;
    }

    public String getTrade_tag() {
        return trade_tag;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setTradeLabels(List<String> tradeLabels) {
        this.tradeLabels = tradeLabels;
    }

    public void setTrade_game(String trade_game) {
        this.trade_game = trade_game;
    }

    public void setTrade_game_area(String trade_game_area) {
        this.trade_game_area = trade_game_area;
    }

    public void setTrade_hint(String trade_hint) {
        this.trade_hint = trade_hint;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public void setTrade_money(String trade_money) {
        this.trade_money = trade_money;
    }

    public void setTrade_tag(String trade_tag) {
        this.trade_tag = trade_tag;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }
}
