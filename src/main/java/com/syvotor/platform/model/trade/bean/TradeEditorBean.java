/*
 * Mutable holder for a role listing's string values, each private with a plain getter and setter.
 */
package com.syvotor.platform.model.trade.bean;

public class TradeEditorBean {
    /**
     * 游戏角色id
     */
    private String trade_role_rid;
    /**
     * 卖家价格
     */
    private String trade_role_selling;

    private String trade_role_sole;
    /**
     * 角色标题
     */
    private String trade_role_title;
    /**
     * 游戏用户id
     */
    private String trade_role_uid;
    /**
     *  时间戳
     */
    private long time;

    /**
     * Every getter returns the stored value unchanged, so a field never set reads as null.
     */
    public String getTrade_role_rid() {
        return trade_role_rid;
    }

    public String getTrade_role_selling() {
        return trade_role_selling;
    }

    public String getTrade_role_sole() {
        return trade_role_sole;
    }

    public String getTrade_role_title() {
        return trade_role_title;
    }

    public String getTrade_role_uid() {
        return trade_role_uid;
    }

    public void setTrade_role_rid(String trade_role_rid) {
        this.trade_role_rid = trade_role_rid;
    }

    public void setTrade_role_selling(String trade_role_selling) {
        this.trade_role_selling = trade_role_selling;
    }

    public void setTrade_role_sole(String trade_role_sole) {
        this.trade_role_sole = trade_role_sole;
    }

    public void setTrade_role_title(String trade_role_title) {
        this.trade_role_title = trade_role_title;
    }

    public void setTrade_role_uid(String trade_role_uid) {
        this.trade_role_uid = trade_role_uid;
    }
}
