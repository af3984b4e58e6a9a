/*
 * Model bound to a HelpViewFactory presenter, passing it to BaseModel and adding nothing else.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.HelpViewFactory;

public class EmptyResultRequest extends BaseModel<HelpViewFactory, Object> {
    public EmptyResultRequest(HelpViewFactory presenter) {
        super(presenter);
    }

}
