/*
 * BaseModel over a ContentFeedTask with a String result type, passing the task straight to the
 * base constructor.
 */
package app.game.news;

import app.base.BaseModel;
import app.task.content.ContentFeedTask;

/**
 * 游戏信息加载数据层实现类
 */
public class GameActivityPresenter extends BaseModel<ContentFeedTask, String> {

    public GameActivityPresenter(ContentFeedTask presenter) {
        super(presenter);
    }
}
