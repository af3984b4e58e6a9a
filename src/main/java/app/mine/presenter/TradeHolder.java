/*
 * Wraps a TradeRequest so TradeListCallback can reach its fragment view.
 */
package app.mine.presenter;

public class TradeHolder {
    public final TradeRequest request;

    public TradeHolder(TradeRequest request) {
        this.request = request;
    }
}
