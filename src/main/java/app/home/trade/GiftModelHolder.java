/*
 * Wraps one gift model so gift callbacks reach the gift fragment through holder.model.presenter.
 */
package app.home.trade;

public class GiftModelHolder {

    public final GiftModel model;

    public GiftModelHolder(GiftModel model) {
        this.model = model;
    }
}
