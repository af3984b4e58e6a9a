/*
 * Holds one task together with details of its game as a mutable bean, with a get and set pair per
 * private field and no validation in any of them. The game_device, game_tag, game_theme and
 * game_type fields share names and types with those in GameBean but are separate copies, so a
 * TaskBean is not linked to any GameBean instance. Int fields start at 0 and String fields at null
 * until set.
 */
package com.syvotor.platform.model.common.bean;

public class TaskBean {

    private String game_area_name;
    private int game_device;
    private String game_name;
    private String game_tag;
    private String game_theme;
    private String game_type;
    /**
     * task_complete is an int rather than a boolean, so it is not limited to two states; any int
     * set is kept.
     */
    private int task_complete;
    /**
     * task_discount_param, task_integral_param and task_reward_type are set and read
     * independently; nothing here derives one from another.
     */
    private int task_discount_param;
    private int task_id;
    private int task_integral_param;
    private String task_name;
    /**
     * task_param is text while the other two param fields are ints, so it keeps any string as set,
     * with no parsing.
     */
    private String task_param;
    private int task_reward_type;
    private String task_summary;
    private int task_type;

    public String getGame_area_name() {
        return game_area_name;
    }

    public int getGame_device() {
        return game_device;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public String getGame_theme() {
        return game_theme;
    }

    public String getGame_type() {
        return game_type;
    }

    public int getTask_complete() {
        return task_complete;
    }

    public int getTask_discount_param() {
        return task_discount_param;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getTask_integral_param() {
        return task_integral_param;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_param() {
        return task_param;
    }

    public int getTask_reward_type() {
        return task_reward_type;
    }

    public String getTask_summary() {
        return task_summary;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setGame_area_name(String game_area_name) {
        this.game_area_name = game_area_name;
    }

    public void setGame_device(int game_device) {
        this.game_device = game_device;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public void setGame_theme(String game_theme) {
        this.game_theme = game_theme;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public void setTask_complete(int task_complete) {
        this.task_complete = task_complete;
    }

    public void setTask_discount_param(int task_discount_param) {
        this.task_discount_param = task_discount_param;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_integral_param(int task_integral_param) {
        this.task_integral_param = task_integral_param;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_param(String task_param) {
        this.task_param = task_param;
    }

    public void setTask_reward_type(int task_reward_type) {
        this.task_reward_type = task_reward_type;
    }

    public void setTask_summary(String task_summary) {
        this.task_summary = task_summary;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }
}
