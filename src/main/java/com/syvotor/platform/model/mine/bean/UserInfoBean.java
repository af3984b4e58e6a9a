/*
 * Holds a user's detail record as eight String fields, identity and contact data among them. Each
 * setter stores the given reference and each getter returns it, with no trimming, validation or
 * formatting, so an unset field reads as null.
 */
package com.syvotor.platform.model.mine.bean;

/**
 * 用户详细信息实体类
 */
public class UserInfoBean {
  private String user_info_address;
  private String user_info_email;
  /**
   * Stored and returned exactly as given; this class applies no masking when the value is read.
   */
  private String user_info_id_card;
  /**
   * Kept as a String rather than a number, so leading zeros and separators survive unchanged.
   */
  private String user_info_phone;
  private String user_info_qq;
  private String user_info_real_name;
  /**
   * A String uid, as is CommentBean's comment_uid, so the two are compared with equals rather than
   * ==.
   */
  private String user_info_uid;
  private String user_info_weixin;

  public String getUser_info_address() {
    return user_info_address;
  }

  public String getUser_info_email() {
    return user_info_email;
  }

  public String getUser_info_id_card() {
    return user_info_id_card;
  }

  public String getUser_info_phone() {
    return user_info_phone;
  }

  public String getUser_info_qq() {
    return user_info_qq;
  }

  public String getUser_info_real_name() {
    return user_info_real_name;
  }

  public String getUser_info_uid() {
    return user_info_uid;
  }

  public String getUser_info_weixin() {
    return user_info_weixin;
  }

  public void setUser_info_address(String user_info_address) {
    this.user_info_address = user_info_address;
  }

  public void setUser_info_email(String user_info_email) {
    this.user_info_email = user_info_email;
  }

  public void setUser_info_id_card(String user_info_id_card) {
    this.user_info_id_card = user_info_id_card;
  }

  public void setUser_info_phone(String user_info_phone) {
    this.user_info_phone = user_info_phone;
  }

  public void setUser_info_qq(String user_info_qq) {
    this.user_info_qq = user_info_qq;
  }

  public void setUser_info_real_name(String user_info_real_name) {
    this.user_info_real_name = user_info_real_name;
  }

  public void setUser_info_uid(String user_info_uid) {
    this.user_info_uid = user_info_uid;
  }

  public void setUser_info_weixin(String user_info_weixin) {
    this.user_info_weixin = user_info_weixin;
  }
}
