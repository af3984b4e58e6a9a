/*
 * Holds a game's banner list and content text as a plain mutable pair; getters return the stored
 * references, and unset fields stay null.
 */
package com.syvotor.platform.model.game.bean;

import java.util.List;

/**
 * 游戏基础属性
 */
public class GameBasisBean {
  private List<String> game_banner;
  private String game_content;

  public List<String> getGame_banner() {
    return game_banner;
  }

  public String getGame_content() {
    return game_content;
  }

  public void setGame_banner(List<String> game_banner) {
    this.game_banner = game_banner;
  }

  public void setGame_content(String game_content) {
    this.game_content = game_content;
  }
}
