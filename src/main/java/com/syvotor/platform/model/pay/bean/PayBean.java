/*
 * Mutable holder for six order values, four strings and two ints, each with a plain getter and
 * setter and no checks on what is stored.
 */
package com.syvotor.platform.model.pay.bean;

public class PayBean {
    /**
     * The amount is kept as a string, and nothing here checks that it is numeric.
     */
    private String order_amount;
    private String order_gid;
    /**
     * The two int fields start at 0, so an unset value reads the same as an explicit 0.
     */
    private int order_location;
    private String order_only;
    private int order_pay_type;
    private String order_sid;

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_gid() {
        return order_gid;
    }

    public int getOrder_location() {
        return order_location;
    }

    public String getOrder_only() {
        return order_only;
    }

    public int getOrder_pay_type() {
        return order_pay_type;
    }

    public String getOrder_sid() {
        return order_sid;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_gid(String order_gid) {
        this.order_gid = order_gid;
    }

    public void setOrder_location(int order_location) {
        this.order_location = order_location;
    }

    public void setOrder_only(String order_only) {
        this.order_only = order_only;
    }

    public void setOrder_pay_type(int order_pay_type) {
        this.order_pay_type = order_pay_type;
    }

    public void setOrder_sid(String order_sid) {
        this.order_sid = order_sid;
    }
}
