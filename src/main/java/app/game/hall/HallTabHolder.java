/*
 * Wraps a HallTabPresenter so HallTabCallback can reach the hall's tab fragment through it.
 */
package app.game.hall;

public class HallTabHolder {
    public final HallTabPresenter presenter;

    public HallTabHolder(HallTabPresenter presenter) {
        this.presenter = presenter;
    }
}
