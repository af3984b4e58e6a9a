/*
 * Carries the MemberPresenter that member callbacks use to reach MineFragment.
 */
package app.mine.presenter;

public class MemberHolder {
    public final MemberPresenter presenter;

    public MemberHolder(MemberPresenter presenter) {
        this.presenter = presenter;
    }
}
