/*
 * Supplies one game hall page per label to a ViewPager. The label list fixes the page count and
 * the titles. Each page is a GameHallItemFragment that is built on first request, given the label
 * id as an argument and cached by position.
 */
package app.adapter.hall;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.hall.fragment.GameHallItemFragment;

import java.util.List;

/** 类描述: 游戏大厅ViewPager */
public class GameHallPagerAdapter extends FragmentPagerAdapter {

  public List<LabelBean> labels;
  public final Fragment[] fragments;
  public final int count;

  public GameHallPagerAdapter(FragmentManager fm, List<LabelBean> list) {
    super(fm);
    this.labels = list;
    // The count is read once here, so later changes to the list change neither getCount nor the
    // cache size.
    this.count = list.size();
    this.fragments = new Fragment[count];
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return labels.get(position).getText();
  }

  @Override
  public Fragment getItem(int position) {
    // A cached fragment is returned again, and a position outside 0..count-1 throws
    // ArrayIndexOutOfBoundsException.
    if (fragments[position] == null) {
      int label = labels.get(position).getId();
      Fragment fragment = new GameHallItemFragment();
      Bundle bundle = new Bundle();
      // The label id is passed under the "label" argument key.
      bundle.putInt("label", label);
      fragment.setArguments(bundle);
      fragments[position] = fragment;
    }
    return fragments[position];
  }
}
