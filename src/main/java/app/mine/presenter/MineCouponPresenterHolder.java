package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.presenter.
 */
public class MineCouponPresenterHolder {

    public final MineCouponPresenter presenter;

    public MineCouponPresenterHolder(MineCouponPresenter presenter) {
        this.presenter = presenter;
    }
}
