package app.trade.listener;

import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class TradeEditorListener implements OnResultCallbackListener<LocalMedia> {

    public final TradeEditorActivity owner;

    public TradeEditorListener(TradeEditorActivity owner) {
        this.owner = owner;
    }

    /**
     * uploadedPictures receives exactly datas. pictures receives datas plus one empty LocalMedia at
     * the end (the add slot), so its size is datas.size() + 1.
     */
    @Override
    public void onResult(List<LocalMedia> datas) {
        owner.uploadedPictures.clear();
        owner.uploadedPictures.addAll(datas);
        owner.pictures.clear();
        owner.pictures.addAll(datas);
        owner.pictures.add(new LocalMedia());
        owner.pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void onCancel() {
    }

}
