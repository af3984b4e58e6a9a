/*
 * Stateless dialog button handler that only closes the dialog; its one shared instance is reused
 * as a plain close button.
 */
package app.download;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        dialog.dismiss();
    }
}
