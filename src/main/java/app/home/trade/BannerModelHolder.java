/*
 * Wraps one banner model so a banner callback can reach its presenter and view through
 * holder.model.
 */
package app.home.trade;

public class BannerModelHolder {

    public final BannerModel model;

    public BannerModelHolder(BannerModel model) {
        this.model = model;
    }
}
