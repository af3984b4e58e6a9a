package app.trade.page;

/**
 * Holds only the model. Callbacks reach the view through presenter.model.presenter.
 */
public class TradeDetailsPresenter {

    public final TradeDetailsModel model;

    public TradeDetailsPresenter(TradeDetailsModel model) {
        this.model = model;
    }
}
