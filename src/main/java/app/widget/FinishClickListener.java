/*
 * Click handler that closes the given activity by calling finish on it whenever an attached view
 * is clicked.
 */
package app.widget;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {

    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
