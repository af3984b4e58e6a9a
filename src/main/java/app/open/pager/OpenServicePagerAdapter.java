package app.open.pager;

import android.os.Bundle;

import b.m.b.c0;
import b.m.b.h0;
import b.m.b.m;

import com.syvotor.platform.module.open.fragment.OpenServiceItemFragment;

/**
 * Pager that builds one OpenServiceItemFragment per page and caches it.
 */
public class OpenServicePagerAdapter extends h0 {

    public final int count;
    public final m[] fragments;


    public OpenServicePagerAdapter(c0 fm, int count) {
        super(fm);
        // Cache size is fixed at construction; a negative count throws here.
        this.fragments = new m[count];
        this.count = count;
    }


    @Override
    public m m(int position) {
        // Each page is built once and reused. A position outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        if (fragments[position] == null) {
            final OpenServiceItemFragment fragment = new OpenServiceItemFragment();
            final Bundle args = new Bundle();
            // The "label" argument is the page position itself.
            args.putInt("label", position);
            fragment.r0(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public int c() {
        return count;
    }


}
