/*
 * Forwards a click as a delete request for one fixed position to the adapter's picture listener.
 */
package app.trade.picture.click;

import android.view.View;

import com.syvotor.platform.module.trade.adapter.PictureItemAdapter;

public class PictureDeleteListener implements View.OnClickListener {

    public final PictureItemAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set later is used; when it is null, the click
        // is dropped.
        if (adapter.pictureListener != null) {
            adapter.pictureListener.onDeletePic(position);
        }
    }

    public PictureDeleteListener(PictureItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
