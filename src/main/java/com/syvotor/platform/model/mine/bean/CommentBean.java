/*
 * Holds one comment's author, text, level, id and time as plain fields, with each getter returning
 * exactly what its setter stored.
 */
package com.syvotor.platform.model.mine.bean;

public class CommentBean {
  private String comment_avatar;
  private String comment_content;
  /**
   * An int, while the commenter's comment_uid is a String, so the two ids aren't interchangeable.
   */
  private int comment_id;
  /**
   * Kept as a raw int with no range or meaning enforced, so any value, negatives included, is
   * stored as given.
   */
  private int comment_level;
  private String comment_name;
  /**
   * Stored as a long with no unit or format applied here, so formatting it is left to whoever
   * reads it.
   */
  private long comment_time;
  private String comment_uid;

  public String getComment_avatar() {
    return comment_avatar;
  }

  public String getComment_content() {
    return comment_content;
  }

  public int getComment_id() {
    return comment_id;
  }

  public int getComment_level() {
    return comment_level;
  }

  public String getComment_name() {
    return comment_name;
  }

  public long getComment_time() {
    return comment_time;
  }

  public String getComment_uid() {
    return comment_uid;
  }

  public void setComment_avatar(String comment_avatar) {
    this.comment_avatar = comment_avatar;
  }

  public void setComment_content(String comment_content) {
    this.comment_content = comment_content;
  }

  public void setComment_id(int comment_id) {
    this.comment_id = comment_id;
  }

  public void setComment_level(int comment_level) {
    this.comment_level = comment_level;
  }

  public void setComment_name(String comment_name) {
    this.comment_name = comment_name;
  }

  public void setComment_time(long comment_time) {
    this.comment_time = comment_time;
  }

  public void setComment_uid(String comment_uid) {
    this.comment_uid = comment_uid;
  }
}
