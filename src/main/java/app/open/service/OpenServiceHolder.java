/*
 * Carries an OpenServicePresenter so that OpenServiceCallback can reach the item view through it.
 */
package app.open.service;

public class OpenServiceHolder {

    public final OpenServicePresenter presenter;

    public OpenServiceHolder(OpenServicePresenter presenter) {
        this.presenter = presenter;
    }

}
