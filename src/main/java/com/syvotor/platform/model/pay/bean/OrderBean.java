/*
 * Plain mutable holder for four string values, each with a getter and setter. Nothing is parsed or
 * checked, and every field stays null until its setter runs.
 */
package com.syvotor.platform.model.pay.bean;

public class OrderBean {
   private String error;
   /**
    * The amounts are strings, so a caller must parse them before doing any arithmetic.
    */
   private String money;
   private String platform_money;
   private String time;

    public String getError() {
        return error;
    }

    public String getMoney() {
        return money;
    }

    public String getPlatform_money() {
        return platform_money;
    }

    public String getTime() {
        return time;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPlatform_money(String platform_money) {
        this.platform_money = platform_money;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
