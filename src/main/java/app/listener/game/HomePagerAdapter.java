/*
 * Supplies home screen pages to a ViewPager. Positions 0 to 3 map to the recommend, gift,
 * information and trade fragments. Each fragment is created on first request and cached in an
 * array whose length is the count given to the constructor.
 */
package app.listener.game;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.home.fragment.HomeGiftFragment;
import com.syvotor.platform.module.home.fragment.HomeInformationFragment;
import com.syvotor.platform.module.home.fragment.HomeRecommendFragment;
import com.syvotor.platform.module.home.fragment.HomeTradeFragment;

/** 类描述: 首页 ViewPager */
public class HomePagerAdapter extends FragmentPagerAdapter {

  public final int count;
  public final Fragment[] fragments;

  /**
   * The count sets both getCount and the cache length, and only positions 0 to 3 have a fragment
   * to build.
   */
  public HomePagerAdapter(FragmentManager fm, int count) {
    super(fm);
    this.count = count;
    this.fragments = new Fragment[count];
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Fragment getItem(int position) {
    // A cached fragment is returned without being rebuilt.
    if (fragments[position] == null) {
      // A position of 4 or more that is still below count matches no case, so its slot stays null
      // and null is returned.
      switch (position) {
        case 0:
          fragments[position] = new HomeRecommendFragment();
          break;
        case 1:
          fragments[position] = new HomeGiftFragment();
          break;
        case 2:
          fragments[position] = new HomeInformationFragment();
          break;
        case 3:
          fragments[position] = new HomeTradeFragment();
          break;
      }
    }
    return fragments[position];
  }
}
