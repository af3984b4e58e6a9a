/*
 * Holds one TradeListPresenter, through which callbacks reach the trade screen as
 * presenter.presenter.
 */
package app.home.trade;

public class TradePresenterHolder {

    public final TradeListPresenter presenter;

    public TradePresenterHolder(TradeListPresenter presenter) {
        this.presenter = presenter;
    }
}
