/*
 * Supplies a PayPresenter, built with this object, as the BaseModel from createModel.
 */
package app.factory.adapters;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.pay.flow.PayPresenter;

public class PayView extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new PayPresenter(this);
    }
}
