/*
 * Wraps a NewsPresenter so NewsCallback can reach the news fragment through it.
 */
package app.game.news;

public class NewsHolder {
    public final NewsPresenter presenter;

    public NewsHolder(NewsPresenter presenter) {
        this.presenter = presenter;
    }
}
