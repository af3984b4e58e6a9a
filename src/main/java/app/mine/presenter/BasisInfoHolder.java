/*
 * Holds the UserInfoPresenter through which both basis-info callbacks reach their view.
 */
package app.mine.presenter;

public class BasisInfoHolder {
    public final UserInfoPresenter presenter;

    public BasisInfoHolder(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }


}
