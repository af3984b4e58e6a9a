/*
 * BaseModel over a ContentDetailTask whose result type is a CommonBean page of CommentBean,
 * handing the task to the base constructor.
 */
package app.game.news;

import app.base.BaseModel;
import app.task.content.ContentDetailTask;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CommentBean;

/**
 * 游戏评论数据层实现类
 */
public class GameCommentPresenter extends BaseModel<ContentDetailTask, CommonBean<CommentBean>> {

    public GameCommentPresenter(ContentDetailTask presenter) {
        super(presenter);
    }
}
