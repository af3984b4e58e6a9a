/*
 * Merges a page of comments into the GameCommentFragment. The total is stored, and the list is
 * cleared first only during a refresh, so a load-more page is added after the comments already
 * shown. onEmpty ends whichever indicator the refreshing flag says is running.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CommentBean;
import com.syvotor.platform.module.game.fragment.GameCommentFragment;

/**
 * 游戏评论列表数据加载请求回调
 */
public class GameCommentListCallback extends ApiCallback<CommonBean<CommentBean>> {

    public final GameCommentPresenterHolder owner;

    public GameCommentListCallback(GameCommentPresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(CommonBean<CommentBean> data) {
        GameCommentFragment content = (GameCommentFragment) owner.owner.presenter.getView();
        // Overwritten on every page with the total from the response.
        content.total = data.getTotal();
        if (content.refreshing) {
            // Example: with 10 comments shown, a refresh that returns 10 leaves 10, while a
            // load-more that returns 10 gives 20.
            content.comments.clear();
        }
        content.comments.addAll(data.getData());
        content.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        CryptoUtil.showToast(((GameCommentFragment) owner.owner.presenter.getView()).activity, message);
    }

    @Override
    public void onEmpty() {
        GameCommentFragment content = (GameCommentFragment) owner.owner.presenter.getView();
        if (content.refreshing) {
            content.commonRefresh.finishRefresh();
        } else {
            content.commonRefresh.finishLoadMore();
        }
    }
}
