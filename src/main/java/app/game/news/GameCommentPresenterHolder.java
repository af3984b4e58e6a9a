/*
 * Wraps a GameCommentPresenter so the comment add and list callbacks can reach its view.
 */
package app.game.news;

/**
 * 游戏评论请求回调注入容器
 */
public class GameCommentPresenterHolder {

    public final GameCommentPresenter owner;

    public GameCommentPresenterHolder(GameCommentPresenter owner) {
        this.owner = owner;
    }

}
