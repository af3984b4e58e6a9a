/*
 * Passes a CouponTask to BaseModel and keeps the TradeApi singleton, taken once at construction,
 * as repository.
 */
package app.callback;

import app.base.BaseModel;
import app.home.api.TradeApi;
import app.login.task.CouponTask;

public class RegisterPresenter extends BaseModel<CouponTask, Object> {
    public final TradeApi repository;

    public RegisterPresenter(CouponTask couponTask) {
        super(couponTask);
        repository = TradeApi.getInstance();
    }
}
