/*
 * Download button handler on the search screen that opens DownloadActivity through the search
 * activity's navigateTo helper.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;

public final class SearchDownloadClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchDownloadClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.navigateTo(DownloadActivity.class);
    }
}
