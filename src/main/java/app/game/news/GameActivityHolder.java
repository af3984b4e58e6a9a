/*
 * Wraps a GameActivityPresenter so GameActivityCallback can reach its presenter and view.
 */
package app.game.news;

/**
 * 游戏信息加载请求回调注入容器
 */
public class GameActivityHolder {

    public final GameActivityPresenter owner;

    public GameActivityHolder(GameActivityPresenter owner) {
        this.owner = owner;
    }

}
