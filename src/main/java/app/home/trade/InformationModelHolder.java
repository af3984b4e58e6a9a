/*
 * Wraps one information model so information callbacks reach the fragment through
 * holder.model.presenter.
 */
package app.home.trade;

public class InformationModelHolder {

    public final InformationModel model;

    public InformationModelHolder(InformationModel model) {
        this.model = model;
    }
}
