/*
 * Supplies pager pages of MineTradeItemFragment. Each fragment is created on its first request and
 * cached in an array sized by the page count, so later calls return the same instance.
 */
package ui.mine.click;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;

public class MineTradePagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final Fragment[] fragments;

    public MineTradePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
        fragments = new Fragment[count];
    }

    @Override public Fragment getItem(int position) {
        // Position 0 gets trade_type "buyer" and every other position gets "seller", so a count of
        // 2 gives one of each. A position at or above count throws ArrayIndexOutOfBoundsException.
        if (fragments[position] == null) {
            MineTradeItemFragment fragment = new MineTradeItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("trade_type", position == 0 ? "buyer" : "seller");
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override public int getCount() {
        return count;
    }
}
