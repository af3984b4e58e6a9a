/*
 * Wraps one item of type T, a list of T and a count. The total is stored separately and is never
 * checked against the list's size.
 */
package com.syvotor.platform.model.home.bean;

import java.util.List;

/**
 * 通常数据实体
 */
public class CommonBean<T> {
  private T bean;
  private List<T> data;
  private int total;

  public T getBean() {
    return bean;
  }

  public List<T> getData() {
    return data;
  }

  public int getTotal() {
    return total;
  }

  public void setBean(T bean) {
    this.bean = bean;
  }

  public void setData(List<T> data) {
    this.data = data;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
