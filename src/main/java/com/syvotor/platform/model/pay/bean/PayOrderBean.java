/*
 * Mutable holder for two string values, order_oid and order_pay, each with a plain getter and
 * setter; both stay null until set.
 */
package com.syvotor.platform.model.pay.bean;

public class PayOrderBean {

   private String order_oid;

   private String order_pay;

    public String getOrder_oid() {
        return order_oid;
    }

    public String getOrder_pay() {
        return order_pay;
    }

    public void setOrder_oid(String order_oid) {
        this.order_oid = order_oid;
    }

    public void setOrder_pay(String order_pay) {
        this.order_pay = order_pay;
    }
}
