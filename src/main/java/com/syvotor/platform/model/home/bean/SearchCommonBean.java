/*
 * Groups search results by kind: separate lists of games, gifts, information, tasks and trades,
 * plus one total count. Each list is stored and returned as the same reference passed in, so
 * changes a caller makes to a returned list show through here.
 */
package com.syvotor.platform.model.home.bean;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.common.bean.TradeBean;

import java.util.List;

/**
 * 搜索数据实体
 */
public class SearchCommonBean {
  private List<GameBean> games;
  private List<GiftBean> gifts;
  private List<InformationBean> information;
  private List<TaskBean> tasks;
  /**
   * A plain int set by setTotal; nothing here sums the five lists, so it can differ from their
   * combined size.
   */
  private int total;
  private List<TradeBean> trades;

  public List<GameBean> getGames() {
    return games;
  }

  public List<GiftBean> getGifts() {
    return gifts;
  }

  public List<InformationBean> getInformation() {
    return information;
  }

  public List<TaskBean> getTasks() {
    return tasks;
  }

  public int getTotal() {
    return total;
  }

  public List<TradeBean> getTrades() {
    return trades;
  }

  public void setGames(List<GameBean> games) {
    this.games = games;
  }

  public void setGifts(List<GiftBean> gifts) {
    this.gifts = gifts;
  }

  public void setInformation(List<InformationBean> information) {
    this.information = information;
  }

  public void setTasks(List<TaskBean> tasks) {
    this.tasks = tasks;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setTrades(List<TradeBean> trades) {
    this.trades = trades;
  }
}
