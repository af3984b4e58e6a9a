/*
 * Wraps a GameDetailsPresenter so GameDetailsCallback can reach its view through
 * presenter.presenter.
 */
package app.game.news;

/**
 * 游戏信息加载请求回调注入容器
 */
public class GameDetailsHolder {

    public final GameDetailsPresenter presenter;

    public GameDetailsHolder(GameDetailsPresenter presenter) {
        this.presenter = presenter;
    }

}
