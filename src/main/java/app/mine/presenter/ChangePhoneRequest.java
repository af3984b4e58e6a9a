/*
 * Model bound to an AudioViewFactory presenter; ChangePhoneCallback reads ChangePhoneActivity back
 * through it.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.AudioViewFactory;

public class ChangePhoneRequest extends BaseModel<AudioViewFactory, Object> {
    public ChangePhoneRequest(AudioViewFactory presenter) {
        super(presenter);
    }

}
