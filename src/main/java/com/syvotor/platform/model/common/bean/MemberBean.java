/*
 * Holds one member's account data as a mutable bean, with a get and set pair per private field and
 * no validation, conversion or copying in any of them. The two boolean flags use is-prefixed
 * getters, so their bean property names are member_adult and member_certify.
 */
package com.syvotor.platform.model.common.bean;

public class MemberBean {

    private int member_id;
    private String member_account;
    private String member_nickname;
    private String member_avatar;
    /**
     * member_money and member_discount are Strings, so they keep the exact text set; nothing here
     * parses or rounds them.
     */
    private String member_money;
    private String member_discount;
    private String member_uid;
    /**
     * The three vip ints start at 0 and take any value; nothing here ties member_vip_current to
     * member_vip_max, so any bound between them must be kept by whoever sets them.
     */
    private int member_vip;
    private int member_vip_current;
    private int member_vip_max;
    /**
     * Both flags default to false, so a member bean never given these values reads as unverified
     * on both.
     */
    private boolean member_certify;//实名认证
    private boolean member_adult;//防沉迷认证

    public String getMember_account() {
        return member_account;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_discount() {
        return member_discount;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_money() {
        return member_money;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_uid() {
        return member_uid;
    }

    public int getMember_vip() {
        return member_vip;
    }

    public int getMember_vip_current() {
        return member_vip_current;
    }

    public int getMember_vip_max() {
        return member_vip_max;
    }

    public boolean isMember_adult() {
        return member_adult;
    }

    public boolean isMember_certify() {
        return member_certify;
    }

    public void setMember_account(String member_account) {
        this.member_account = member_account;
    }

    public void setMember_adult(boolean member_adult) {
        this.member_adult = member_adult;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_certify(boolean member_certify) {
        this.member_certify = member_certify;
    }

    public void setMember_discount(String member_discount) {
        this.member_discount = member_discount;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_money(String member_money) {
        this.member_money = member_money;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public void setMember_uid(String member_uid) {
        this.member_uid = member_uid;
    }

    public void setMember_vip(int member_vip) {
        this.member_vip = member_vip;
    }

    public void setMember_vip_current(int member_vip_current) {
        this.member_vip_current = member_vip_current;
    }

    public void setMember_vip_max(int member_vip_max) {
        this.member_vip_max = member_vip_max;
    }
}
