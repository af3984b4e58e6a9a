/*
 * Handles claiming a gift on the GameGiftFragment: the returned code is copied to the system
 * clipboard, a success toast is shown and the claimed gift is removed from the list. A failure
 * shows a fixed fail message instead of the server's. onEmpty ends the refresh or load-more
 * indicator that matches isRefresh.
 */
package app.game.news;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.module.game.fragment.GameGiftFragment;

/**
 * 游戏礼包领取加载请求回调
 */
public class GameGiftReceiveCallback extends ApiCallback<String> {

    public final GameGiftHolder owner;

    public GameGiftReceiveCallback(GameGiftHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onData(String code) {
        GameGiftFragment content = (GameGiftFragment) owner.owner.presenter.getView();
        // "clipboard" is the name of Android's clipboard system service.
        ClipboardManager clipboard = (ClipboardManager) content.activity.getSystemService("clipboard");
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText("Label", code);
        //把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        CryptoUtil.showToast(content.activity, R.string.toast_gift_receive_success_msg);
        // The gift is removed by index, so clickedPosition must point at the claimed gift in gifts
        // when the response arrives.
        content.gifts.remove(content.clickedPosition);
        content.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String message) {
        // Because this overrides onFailure rather than onMessage, the error code and server
        // message are ignored and a fixed string is shown.
        CryptoUtil.showToast(((GameGiftFragment) owner.owner.presenter.getView()).activity, R.string.toast_gift_receive_fail_msg);
    }

    @Override
    public void onEmpty() {
        GameGiftFragment content = (GameGiftFragment) owner.owner.presenter.getView();
        if (content.isRefresh) {
            content.commonRefresh.finishRefresh();
        } else {
            content.commonRefresh.finishLoadMore();
        }
    }
}
