package app.pay.flow;

import com.syvotor.platform.model.pay.bean.PayOrderBean;

import app.base.BaseModel;
import app.factory.adapters.PayView;

/**
 * Presenter for the pay screen; it holds the view.
 */
public class PayPresenter extends BaseModel<PayView, PayOrderBean> {

    public PayPresenter(PayView view) {
        super(view);
    }

}
