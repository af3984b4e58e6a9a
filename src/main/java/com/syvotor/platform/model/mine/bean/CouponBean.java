/*
 * Holds a voucher's count, game, id, time and type; only the count is stored as an int but read
 * back as text.
 */
package com.syvotor.platform.model.mine.bean;

/**
 * 代金券实体
 */
public class CouponBean {
  private int coupon_count;
  private String coupon_game;
  private int coupon_id;
  /**
   * Kept as a String rather than a number, so it is stored and returned exactly as given.
   */
  private String coupon_time;
  private String coupon_type;

  /**
   * Builds the text by string concatenation, so 5 gives "5", -2 gives "-2", and a count that was
   * never set gives "0".
   */
  public String getCoupon_count() {
    return coupon_count + "";
  }

  public String getCoupon_game() {
    return coupon_game;
  }

  public int getCoupon_id() {
    return coupon_id;
  }

  public String getCoupon_time() {
    return coupon_time;
  }

  public String getCoupon_type() {
    return coupon_type;
  }

  public void setCoupon_count(int coupon_count) {
    this.coupon_count = coupon_count;
  }

  public void setCoupon_game(String coupon_game) {
    this.coupon_game = coupon_game;
  }

  public void setCoupon_id(int coupon_id) {
    this.coupon_id = coupon_id;
  }

  public void setCoupon_time(String coupon_time) {
    this.coupon_time = coupon_time;
  }

  public void setCoupon_type(String coupon_type) {
    this.coupon_type = coupon_type;
  }
}
