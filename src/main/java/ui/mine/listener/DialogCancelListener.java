/*
 * A stateless, shared listener that cancels whichever dialog it is attached to, whichever button
 * was pressed.
 */
package ui.mine.listener;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
