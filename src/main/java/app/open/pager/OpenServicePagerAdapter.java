/*
 * Supplies ViewPager tabs as OpenServiceItemFragment instances, creating each one on its first
 * request and caching it in an array sized by the constructor's count. Each fragment's arguments
 * hold its own position under "label", so tab 2 gets label 2. A position outside 0 to count-1
 * throws ArrayIndexOutOfBoundsException.
 */
package app.open.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.open.fragment.OpenServiceItemFragment;

public class OpenServicePagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final Fragment[] fragments;


    public OpenServicePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.fragments = new Fragment[count];
        this.count = count;
    }


    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            final OpenServiceItemFragment fragment = new OpenServiceItemFragment();
            final Bundle args = new Bundle();
            args.putInt("label", position);
            fragment.setArguments(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return count;
    }


}
