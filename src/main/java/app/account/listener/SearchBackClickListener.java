/*
 * Back button handler on the search screen that finishes the search activity, which removes it
 * from the back stack.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
