/*
 * Wraps a GameGiftPresenter for the gift list and gift receive callbacks.
 */
package app.game.news;

/**
 * 游戏礼包请求回调注入容器
 */
public class GameGiftHolder {

    public final GameGiftPresenter owner;

    public GameGiftHolder(GameGiftPresenter owner) {
        this.owner = owner;
    }

}
