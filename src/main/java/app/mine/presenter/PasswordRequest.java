/*
 * Model bound to an AboutViewFactory presenter; the password callbacks read
 * TwoPasswordReviseActivity back through it.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.AboutViewFactory;

public class PasswordRequest extends BaseModel<AboutViewFactory, Object> {
    public PasswordRequest(AboutViewFactory presenter) {
        super(presenter);
    }

}
