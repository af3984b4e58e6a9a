/*
 * Wraps a SearchPresenter so search callbacks can reach the SearchActivity through
 * presenter.presenter.getView().
 */
package app.callback;

public class SearchContext {
    public final SearchPresenter presenter;

    public SearchContext(SearchPresenter presenter) {
        this.presenter = presenter;
    }
}
