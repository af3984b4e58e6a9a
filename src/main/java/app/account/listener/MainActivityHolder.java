/*
 * Keeps a final reference to the main screen, handed in at construction.
 */
package app.account.listener;

import com.syvotor.platform.module.common.activity.MainActivity;

public class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
