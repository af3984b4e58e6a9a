/*
 * Wraps a TradePresenter so TradeCallback can reach the trade fragment through it.
 */
package app.game.news;

public class TradeHolder {
    public final TradePresenter presenter;

    public TradeHolder(TradePresenter presenter) {
        this.presenter = presenter;
    }
}
