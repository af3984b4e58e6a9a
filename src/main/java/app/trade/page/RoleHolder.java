/*
 * Keeps the role presenter so callbacks can reach it and, through its view field, the editor
 * screen.
 */
package app.trade.page;

public class RoleHolder {

    public final TradeRolePresenter presenter;

    public RoleHolder(TradeRolePresenter presenter) {
        this.presenter = presenter;
    }

}
