/*
 * Supplies a PayChoosePresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.adapters;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.pay.flow.PayChoosePresenter;

public class PayChooseView extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new PayChoosePresenter(this);
    }
}
