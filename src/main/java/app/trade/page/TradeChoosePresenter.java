package app.trade.page;

/**
 * Holds only the model. Callbacks reach the view through presenter.model.presenter.
 */
public class TradeChoosePresenter {

    public final TradeChooseModel model;

    public TradeChoosePresenter(TradeChooseModel model) {
        this.model = model;
    }
}
