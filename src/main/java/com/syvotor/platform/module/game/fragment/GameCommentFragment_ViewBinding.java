/*
 * Finds the comment fragment's refresh layout, list and input field, and gives the send button a
 * debounced click handler that posts a comment. The handler reads the fragment's userId, gameId,
 * presenter and input text when the click happens, not at bind time. Without a user id it shows a
 * not-logged-in toast, with empty text it shows an empty-comment toast, and otherwise it sends the
 * comment. unbind clears the fields and removes the click listener.
 */
package com.syvotor.platform.module.game.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.ApiClient;
import app.game.news.GameCommentAddCallback;
import app.game.news.GameCommentPresenterHolder;
import app.game.news.GameCommentPresenter;
import mine.request.CommentCallback;
import mine.request.CommentRequestManager;
import app.task.content.ContentDetailTask;
import app.util2.CryptoUtil;

public class GameCommentFragment_ViewBinding implements Unbinder {
    public GameCommentFragment target;
    /**
     * Kept so that unbind can remove the click listener from the send button.
     */
    public View commentSendView;

    public GameCommentFragment_ViewBinding(final GameCommentFragment target, View source) {
        this.target = target;

        target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commentEdit = Utils.castView(Utils.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'"), R.id.comment_edit, "field 'commentEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.comment_send, "field 'commentSend' and method 'onClickViewed'");
        // The cast only checks that the send button is an ImageView; the listener and the stored
        // field use the plain View.
        ImageView commentSend = Utils.castView(view, R.id.comment_send, "field 'commentSend'", ImageView.class);
        commentSendView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so one tap sends at most
        // one comment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                GameCommentFragment fragment = target;
                if (clicked.getId() == R.id.comment_send) {
                    Activity activity;
                    int messageId;
                    // TextUtils.isEmpty is true for both null and "", so a missing user id gives
                    // the not-logged-in toast and no request.
                    if (TextUtils.isEmpty(fragment.userId)) {
                        activity = fragment.activity;
                        messageId = R.string.toast_comment_not_login_msg;
                    } else {
                        // The text is read at click time. A non-empty comment is sent and returns
                        // early; an empty one falls through to the empty-comment toast.
                        String content = fragment.commentEdit.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            ContentDetailTask task = (ContentDetailTask) fragment.presenter;
                            String userId = fragment.userId;
                            String gameId = fragment.gameId;
                            GameCommentPresenter model = new GameCommentPresenter(task);
                            GameCommentPresenterHolder listener = new GameCommentPresenterHolder(model);
                            CommentRequestManager manager = CommentRequestManager.getInstance();
                            GameCommentAddCallback callback = new GameCommentAddCallback(listener);
                            ApiClient client = ApiClient.getInstance();
                            CommentCallback handler = new CommentCallback(manager, callback);
                            // The signature covers userId + content + gameId joined directly, e.g.
                            // "u1" + "hi" + "g9" gives "u1hig9". The comment text travels in
                            // apkInfo as data, not as its own request parameter.
                            client.requestContext.signRequest(userId + content + gameId);
                            client.requestContext.apkInfo.setData(content);
                            client.subscribe(ApiClient.apiService.sendComment(client.requestContext.apkInfo, userId, gameId), handler);
                            // Returns so that a successful send does not reach the toast at the
                            // end.
                            return;
                        }
                        activity = fragment.activity;
                        messageId = R.string.toast_comment_empty_msg;
                    }
                    // One toast call serves both cases that send nothing; messageId decides which
                    // message is shown.
                    CryptoUtil.showToast(activity, messageId);
                }
            }
        });
    }

    @Override
    public void unbind() {
        GameCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRefresh = null;
        target.commonRecycler = null;
        target.commentEdit = null;

        // The anonymous listener holds the fragment, so removing it stops the button from keeping
        // the fragment alive after unbind.
        commentSendView.setOnClickListener(null);
        commentSendView = null;
    }
}
