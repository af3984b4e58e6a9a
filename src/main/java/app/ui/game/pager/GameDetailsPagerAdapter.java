/*
 * Pager adapter for the game details screen that lazily builds and caches up to five tab
 * fragments. Each fragment gets the game id as its "gid" argument. getItem creates a fragment only
 * the first time a position is requested, then returns the stored instance on later calls.
 */
package app.ui.game.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.module.game.fragment.GameBasisFragment;
import com.syvotor.platform.module.game.fragment.GameCommentFragment;
import com.syvotor.platform.module.game.fragment.GameGiftFragment;
import com.syvotor.platform.module.game.fragment.GameNewsFragment;
import com.syvotor.platform.module.game.fragment.GameTradeFragment;

public class GameDetailsPagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final String gameId;
    public final Fragment[] fragments;

    public GameDetailsPagerAdapter(FragmentManager fm, int count, String gameId) {
        super(fm);
        this.count = count;
        this.gameId = gameId;
        // The cache is sized by count, so getItem with a position at or beyond count throws
        // ArrayIndexOutOfBoundsException.
        fragments = new Fragment[count];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 4 hits the default branch and leaves its slot null. getItem then
        // returns null for it, and the check runs again on every call.
        if (fragments[position] == null) {
            switch (position) {
                default:
                    break;
                case 0:
                    fragments[position] = withGameId(new GameBasisFragment());
                    break;
                case 1:
                    fragments[position] = withGameId(new GameNewsFragment());
                    break;
                case 2:
                    fragments[position] = withGameId(new GameGiftFragment());
                    break;
                case 3:
                    fragments[position] = withGameId(new GameTradeFragment());
                    break;
                case 4:
                    fragments[position] = withGameId(new GameCommentFragment());
                    break;
            }
        }
        return fragments[position];
    }

    // passes the game id to the fragment as its "gid" argument
    private Fragment withGameId(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("gid", gameId);
        // The Bundle replaces any arguments the new fragment had, so "gid" is its only argument.
        fragment.setArguments(bundle);
        return fragment;
    }
}
