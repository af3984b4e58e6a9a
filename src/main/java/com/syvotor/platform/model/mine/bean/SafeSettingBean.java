/*
 * Holds an account's security status: email and phone text plus five int state fields for email,
 * password, phone, question and secret. Every getter returns the stored value as is, so turning a
 * state into yes or no is left to callers. CategorizeItemBean, by contrast, converts its state to
 * a boolean itself.
 */
package com.syvotor.platform.model.mine.bean;

/**
 * 账号安全设置实体
 */
public class SafeSettingBean {
  private String email_content;
  /**
   * Defaults to 0 until setEmail_state runs; no range is enforced, so any int passes through
   * unchanged.
   */
  private int email_state;
  private int password_state;
  private String phone_content;
  private int phone_state;
  private int question_state;
  private int secret_state;

  public String getEmail_content() {
    return email_content;
  }

  public int getEmail_state() {
    return email_state;
  }

  public int getPassword_state() {
    return password_state;
  }

  public String getPhone_content() {
    return phone_content;
  }

  public int getPhone_state() {
    return phone_state;
  }

  public int getQuestion_state() {
    return question_state;
  }

  public int getSecret_state() {
    return secret_state;
  }

  public void setEmail_content(String email_content) {
    this.email_content = email_content;
  }

  public void setEmail_state(int email_state) {
    this.email_state = email_state;
  }

  public void setPassword_state(int password_state) {
    this.password_state = password_state;
  }

  public void setPhone_content(String phone_content) {
    this.phone_content = phone_content;
  }

  public void setPhone_state(int phone_state) {
    this.phone_state = phone_state;
  }

  public void setQuestion_state(int question_state) {
    this.question_state = question_state;
  }

  public void setSecret_state(int secret_state) {
    this.secret_state = secret_state;
  }
}
