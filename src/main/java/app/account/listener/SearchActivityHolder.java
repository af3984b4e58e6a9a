/*
 * Wraps a SearchActivity so that the label adapters and click listeners can share one reference to
 * it.
 */
package app.account.listener;

import com.syvotor.platform.module.common.activity.SearchActivity;

public class SearchActivityHolder {
    public final SearchActivity activity;

    public SearchActivityHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
