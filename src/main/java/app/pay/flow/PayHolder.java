/*
 * Carries the PayPresenter that the order, result and role callbacks share.
 */
package app.pay.flow;

public class PayHolder {

    public final PayPresenter presenter;

    public PayHolder(PayPresenter presenter) {
        this.presenter = presenter;
    }

}
