package ui.mine.click;

import android.os.Bundle;

import b.m.b.c0;
import b.m.b.h0;
import b.m.b.m;

import com.syvotor.platform.module.mine.fragment.MineTradeItemFragment;

public class MineTradePagerAdapter extends h0 {

    public final int count;
    public final m[] fragments;

    public MineTradePagerAdapter(c0 fm, int count) {
        super(fm);
        this.count = count;
        fragments = new m[count];
    }

    /**
     * Fragments are created lazily and cached per position. Position 0 gets "buyer", every other
     * position "seller". position must be below count.
     */
    @Override public m m(int position) {
        if (fragments[position] == null) {
            MineTradeItemFragment fragment = new MineTradeItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("trade_type", position == 0 ? "buyer" : "seller");
            fragment.r0(bundle);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override public int c() {
        return count;
    }
}
