/*
 * Mutable holder for twelve values about one game role and its game, server and user, each with a
 * getter and setter that store and return the value as is. Three fields are public:
 * game_role_level, game_role_sid and game_role_time. Code can write those directly and skip their
 * setters.
 */
package com.syvotor.platform.model.trade.bean;

public class TradeRoleBean {
    /**
     * 区服名
     */
    private String game_area_name;
    /**
     * 游戏名
     */
    private String game_name;
    /**
     * 游戏id
     */
    private String game_role_gid;
    /**
     * 游戏角色id
     */
    private int game_role_id;
    /**
     * 充值
     */
    private int game_role_invest;
    /**
     * 角色等级
     */
    public int game_role_level;
    /**
     * 角色昵称
     */
    private String game_role_name;

    private String game_role_out_uid;
    /**
     * 战力
     */
    private int game_role_power;
    /**
     * 区服id
     */
    public String game_role_sid;
    /**
     * 时间
     */
    public long game_role_time;
    /**
     * 游戏用户id
     */
    private String game_role_uid;

    public String getGame_area_name() {
        return game_area_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_role_gid() {
        return game_role_gid;
    }

    public int getGame_role_id() {
        return game_role_id;
    }

    public int getGame_role_invest() {
        return game_role_invest;
    }

    public int getGame_role_level() {
        return game_role_level;
    }

    public String getGame_role_name() {
        return game_role_name;
    }

    public String getGame_role_out_uid() {
        return game_role_out_uid;
    }

    public int getGame_role_power() {
        return game_role_power;
    }

    public String getGame_role_sid() {
        return game_role_sid;
    }

    public long getGame_role_time() {
        return game_role_time;
    }

    public String getGame_role_uid() {
        return game_role_uid;
    }

    public void setGame_area_name(String game_area_name) {
        this.game_area_name = game_area_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_role_gid(String game_role_gid) {
        this.game_role_gid = game_role_gid;
    }

    public void setGame_role_id(int game_role_id) {
        this.game_role_id = game_role_id;
    }

    public void setGame_role_invest(int game_role_invest) {
        this.game_role_invest = game_role_invest;
    }

    public void setGame_role_level(int game_role_level) {
        this.game_role_level = game_role_level;
    }

    public void setGame_role_name(String game_role_name) {
        this.game_role_name = game_role_name;
    }

    public void setGame_role_out_uid(String game_role_out_uid) {
        this.game_role_out_uid = game_role_out_uid;
    }

    public void setGame_role_power(int game_role_power) {
        this.game_role_power = game_role_power;
    }

    public void setGame_role_sid(String game_role_sid) {
        this.game_role_sid = game_role_sid;
    }

    public void setGame_role_time(long game_role_time) {
        this.game_role_time = game_role_time;
    }

    public void setGame_role_uid(String game_role_uid) {
        this.game_role_uid = game_role_uid;
    }
}
