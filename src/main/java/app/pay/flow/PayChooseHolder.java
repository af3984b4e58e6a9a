/*
 * Carries a PayChoosePresenter that the pay-choice callbacks use to reach the view.
 */
package app.pay.flow;

public class PayChooseHolder {

    public final PayChoosePresenter presenter;

    public PayChooseHolder(PayChoosePresenter presenter) {
        this.presenter = presenter;
    }
}
