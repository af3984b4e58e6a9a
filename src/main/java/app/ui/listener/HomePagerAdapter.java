/*
 * Pager adapter for the home screen that lazily creates and caches one fragment per tab. Positions
 * 0 to 4 map to HomeFragment, GameHallFragment, TaskFragment, OpenServiceFragment and
 * MineFragment.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.syvotor.platform.module.mine.fragment.MineFragment;
import com.syvotor.platform.module.open.fragment.OpenServiceFragment;
import com.syvotor.platform.module.task.fragment.TaskFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final Fragment[] fragments;
    public PagerListener listener;

    public HomePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        // The cache is sized by count, so getItem throws ArrayIndexOutOfBoundsException for any
        // position at or beyond count.
        fragments = new Fragment[count];
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as is on later calls, so each tab's fragment is built once
        // per adapter instance. Positions past 4 stay null and return null.
        if (fragments[position] == null) {
            switch (position) {
                default:
                    break;
                case 0:
                    fragments[position] = new HomeFragment();
                    break;
                case 1:
                    fragments[position] = new GameHallFragment();
                    break;
                case 2:
                    fragments[position] = new TaskFragment();
                    break;
                case 3:
                    fragments[position] = new OpenServiceFragment();
                    break;
                case 4:
                    fragments[position] = new MineFragment();
                    break;
            }
        }
        return fragments[position];
    }

    public interface PagerListener {
    }
}
