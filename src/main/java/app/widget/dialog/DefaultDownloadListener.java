/*
 * Listener that the parcel creator rebuilds on restore. Its onAction does nothing, so a restored
 * dialog binds no view logic.
 */
package app.widget.dialog;

import android.os.Parcel;

import app.base.PopupDialog;

public class DefaultDownloadListener extends DownloadListener {

    public DefaultDownloadListener(Parcel in) {
        super(in);
    }

    @Override
    public void onAction(ViewHolder holder, PopupDialog dialogFragment) {

    }
}
