package app.trade.picture.click;

import android.view.View;

import com.syvotor.platform.module.trade.adapter.PictureItemAdapter;

public class PictureAddListener implements View.OnClickListener {

    public final PictureItemAdapter adapter;

    @Override
    public void onClick(View v) {
        // No-op when the adapter has no pictureListener set, so the click is dropped.
        if (adapter.pictureListener != null) {
            adapter.pictureListener.onAddPic();
        }
    }

    public PictureAddListener(PictureItemAdapter adapter) {
        this.adapter = adapter;
    }
}
