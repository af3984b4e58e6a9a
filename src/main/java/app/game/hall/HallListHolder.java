/*
 * Wraps a HallListPresenter so HallListCallback can reach the game tab's view through it.
 */
package app.game.hall;

public class HallListHolder {
    public final HallListPresenter presenter;

    public HallListHolder(HallListPresenter presenter) {
        this.presenter = presenter;
    }
}
