/*
 * Holds one game's values as a mutable bean: each private field is read and written only through
 * its own get and set pair, and no method checks, converts or copies what it is given. String and
 * list fields start as null and the two int fields start at 0 until set.
 */
package com.syvotor.platform.model.common.bean;

import java.util.List;

public class GameBean {
    /**
     * setGameLabels stores the caller's list reference itself, so later changes to that list show
     * through getGameLabels, and a null list is kept as null.
     */
    private List<String> gameLabels;
    private String game_address;
    private String game_app_id;
    /**
     * game_count is held as a String, so it keeps whatever text is set; nothing here parses it as
     * a number.
     */
    private String game_count;
    /**
     * game_device and game_direction are the only primitive fields; with no validation, any int,
     * negatives included, is kept exactly as set.
     */
    private int game_device;
    private int game_direction;
    private String game_explain;
    private String game_hint;
    private String game_package;
    private String game_tag;
    private String game_theme;
    private String game_title;
    private String game_type;
    /**
     * onlyId does not follow the underscore naming of the other fields, so its accessors are
     * getOnlyId and setOnlyId rather than an underscore form.
     */
    private String onlyId;

    public List<String> getGameLabels() {
        return gameLabels;
    }

    public String getGame_address() {
        return game_address;
    }

    public String getGame_app_id() {
        return game_app_id;
    }

    public String getGame_count() {
        return game_count;
    }

    public int getGame_device() {
        return game_device;
    }

    public int getGame_direction() {
        return game_direction;
    }

    public String getGame_explain() {
        return game_explain;
    }

    public String getGame_hint() {
        return game_hint;
    }

    public String getGame_package() {
        return game_package;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public String getGame_theme() {
        return game_theme;
    }

    public String getGame_title() {
        return game_title;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public void setGameLabels(List<String> gameLabels) {
        this.gameLabels = gameLabels;
    }

    public void setGame_address(String game_address) {
        this.game_address = game_address;
    }

    public void setGame_app_id(String game_app_id) {
        this.game_app_id = game_app_id;
    }

    public void setGame_count(String game_count) {
        this.game_count = game_count;
    }

    public void setGame_device(int game_device) {
        this.game_device = game_device;
    }

    public void setGame_direction(int game_direction) {
        this.game_direction = game_direction;
    }

    public void setGame_explain(String game_explain) {
        this.game_explain = game_explain;
    }

    public void setGame_hint(String game_hint) {
        this.game_hint = game_hint;
    }

    public void setGame_package(String game_package) {
        this.game_package = game_package;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public void setGame_theme(String game_theme) {
        this.game_theme = game_theme;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }
}
