/*
 * Wraps a GameBasisPresenter so GameBasisCallback and GameCommonCallback can reach its presenter's
 * view.
 */
package app.game.news;

/**
 * 游戏基础信息加载请求回调注入容器
 */
public class GameBasisPresenterHolder {

    public final GameBasisPresenter owner;

    public GameBasisPresenterHolder(GameBasisPresenter owner) {
        this.owner = owner;
    }

}
