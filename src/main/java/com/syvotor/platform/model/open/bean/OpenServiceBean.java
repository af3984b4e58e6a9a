/*
 * Describes one server opening for a game: app id, area name, game name, time and type. Each value
 * is stored and returned unchanged by its getter and setter.
 */
package com.syvotor.platform.model.open.bean;

/**
 * 开服信息实体
 */
public class OpenServiceBean {
    private String game_app_id;
    private String game_area_name;
    private String game_name;
    /**
     * A long stored with no unit or conversion here, so reading it as a date is the caller's job.
     */
    private long game_time;
    /**
     * An int code whose meaning this class doesn't fix; any value is kept as given.
     */
    private int game_type;

    public String getGame_app_id() {
        return game_app_id;
    }

    public String getGame_area_name() {
        return game_area_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public long getGame_time() {
        return game_time;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_app_id(String game_app_id) {
        this.game_app_id = game_app_id;
    }

    public void setGame_area_name(String game_area_name) {
        this.game_area_name = game_area_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_time(long game_time) {
        this.game_time = game_time;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
