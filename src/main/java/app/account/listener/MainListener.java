/*
 * Pager listener for the home pager adapter; it keeps the main screen it was built with in a final
 * field.
 */
package app.account.listener;

import com.syvotor.platform.module.common.activity.MainActivity;

import app.ui.listener.HomePagerAdapter;

public final class MainListener implements HomePagerAdapter.PagerListener {

    public final MainActivity activity;

    public MainListener(MainActivity activity) {
        this.activity = activity;
    }

}
