/*
 * Handles the result of posting a comment on the GameCommentFragment: on success it shows a toast,
 * clears the input box and puts the new comment at the top of the list. Errors show the server
 * message, and onEmpty ends the refresh or load-more indicator.
 */
package app.game.news;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.CommentBean;
import com.syvotor.platform.module.game.fragment.GameCommentFragment;

/**
 * 游戏评论发布请求回调
 */
public class GameCommentAddCallback extends ApiCallback<CommentBean> {

    public final GameCommentPresenterHolder owner;

    public GameCommentAddCallback(GameCommentPresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(CommentBean info) {
        GameCommentFragment comment = (GameCommentFragment) owner.owner.presenter.getView();
        CryptoUtil.showToast(comment.activity, R.string.toast_comment_success_msg);
        // The edit box is cleared only on success, so the typed text stays if the post fails.
        comment.commentEdit.setText(null);
        // Inserting at index 0 shows the new comment first without reloading the list.
        comment.comments.add(0, info);
        comment.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        CryptoUtil.showToast(((GameCommentFragment) owner.owner.presenter.getView()).activity, message);
    }

    @Override
    public void onEmpty() {
        GameCommentFragment content = (GameCommentFragment) owner.owner.presenter.getView();
        // refreshing picks which indicator is running: pull-to-refresh when true, load-more
        // otherwise.
        if (content.refreshing) {
            content.commonRefresh.finishRefresh();
        } else {
            content.commonRefresh.finishLoadMore();
        }
    }
}
