/*
 * Holds one InformationDetailsPresenter, through which callbacks reach the details screen as
 * presenter.presenter.
 */
package app.home.trade;

public class InformationDetailsHolder {

    public final InformationDetailsPresenter presenter;

    public InformationDetailsHolder(InformationDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}
