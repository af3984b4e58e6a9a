/*
 * Pairs a GameBean with a nested TradeEntity that holds one trade's role values, each reached
 * through a plain getter and setter. TradeEntity is an inner, non-static class, so building one by
 * hand needs an enclosing TradeDetailsBean, as in outer.new TradeEntity().
 */
package com.syvotor.platform.model.trade.bean;

import com.syvotor.platform.model.common.bean.GameBean;

import java.util.List;

public class TradeDetailsBean {
    private GameBean game;

    public GameBean getGame() {
        return game;
    }

    private TradeEntity trade;

    public TradeEntity getTrade() {
        return trade;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public void setTrade(TradeEntity trade) {
        this.trade = trade;
    }

    /**
     * Most fields are public and also have getters and setters, so they can be changed either way;
     * only role_avatar is private.
     */
    public class TradeEntity {
        /**
         * 区服
         */
        public String role_area;
        /**
         * 战力
         */
        public String role_fight;

        public String role_invest;

        public String role_sell;
        /**
         * 卖家
         */
        public String role_seller;

        public String role_summary;

        /**
         * role_cut is the only int field and defaults to 0 when never set.
         */
        public int role_cut;

        private List<String> role_avatar;

        public String getRole_area() {
            return role_area;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller's changes to it show up
         * here. It is null unless setRole_avatar has stored a list.
         */
        public List<String> getRole_avatar() {
            return role_avatar;
        }

        public int getRole_cut() {
            return role_cut;
        }

        public String getRole_fight() {
            return role_fight;
        }

        public String getRole_invest() {
            return role_invest;
        }

        public String getRole_sell() {
            return role_sell;
        }

        public String getRole_seller() {
            return role_seller;
        }

        public String getRole_summary() {
            return role_summary;
        }

        public void setRole_area(String role_area) {
            this.role_area = role_area;
        }

        public void setRole_avatar(List<String> role_avatar) {
            this.role_avatar = role_avatar;
        }

        public void setRole_cut(int role_cut) {
            this.role_cut = role_cut;
        }

        public void setRole_fight(String role_fight) {
            this.role_fight = role_fight;
        }

        public void setRole_invest(String role_invest) {
            this.role_invest = role_invest;
        }

        public void setRole_sell(String role_sell) {
            this.role_sell = role_sell;
        }

        public void setRole_seller(String role_seller) {
            this.role_seller = role_seller;
        }

        public void setRole_summary(String role_summary) {
            this.role_summary = role_summary;
        }
    }
}
