/*
 * Dialog button handler that only dismisses the dialog; its one shared INSTANCE holds no state, so
 * every dialog may reuse it.
 */
package app.aop;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int value) {
        dialogInterface.dismiss();
    }
}
