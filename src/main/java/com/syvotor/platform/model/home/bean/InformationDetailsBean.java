/*
 * Pairs one information record with one game record in a single holder. The two references are set
 * and read independently, and either stays null until its setter runs.
 */
package com.syvotor.platform.model.home.bean;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.InformationBean;

/**
 * 资讯详情信息实体
 */
public class InformationDetailsBean {
  private GameBean game;
  private InformationBean information;

  public GameBean getGame() {
    return game;
  }

  public InformationBean getInformation() {
    return information;
  }

  public void setGame(GameBean game) {
    this.game = game;
  }

  public void setInformation(InformationBean information) {
    this.information = information;
  }
}
