package app.adapter.hall;

import android.os.Bundle;

import b.m.b.c0;
import b.m.b.h0;
import b.m.b.m;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.hall.fragment.GameHallItemFragment;

import java.util.List;

/** 类描述: 游戏大厅ViewPager */
public class GameHallPagerAdapter extends h0 {

  public List<LabelBean> labels;
  /**
   * Holds one cached fragment per label. Its length is fixed from the list size at construction.
   */
  public final m[] fragments;
  public final int count;

  public GameHallPagerAdapter(c0 fm, List<LabelBean> list) {
    super(fm);
    this.labels = list;
    // count is taken once here, so later changes to labels do not change it.
    this.count = list.size();
    this.fragments = new m[count];
  }

  @Override
  public int c() {
    return count;
  }

  @Override
  public CharSequence e(int position) {
    return labels.get(position).getText();
  }

  @Override
  public m m(int position) {
    // Each page is built on first request with its label id under "label". After that the same
    // instance is returned.
    if (fragments[position] == null) {
      int label = labels.get(position).getId();
      m fragment = new GameHallItemFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("label", label);
      fragment.r0(bundle);
      fragments[position] = fragment;
    }
    return fragments[position];
  }
}
