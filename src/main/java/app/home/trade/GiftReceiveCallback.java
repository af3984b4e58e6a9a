/*
 * Handles the result of claiming a gift code for the gift fragment. Success copies the returned
 * code text to the system clipboard, confirms with a toast and removes the claimed entry from the
 * list. Failure picks one of two string resources by the error code. Completion ends the refresh
 * or load-more indicator according to the fragment's flag.
 */
package app.home.trade;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.module.home.fragment.HomeGiftFragment;

import app.base.BaseFragment;
import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class GiftReceiveCallback extends ApiCallback<String> {

    public final GiftModelHolder holder;

    public GiftReceiveCallback(GiftModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int code, String msg) {
        BaseFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        // 1352: the gift has no codes left
        CryptoUtil.showToast(fragment.activity,
                code == 1352 ? R.string.toast_gift_code_empty_msg : R.string.toast_gift_receive_fail_msg);
    }

    @Override
    public void onEmpty() {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        if (fragment.isRefreshing) {
            fragment.commonRefresh.finishRefresh();
        } else {
            fragment.commonRefresh.finishLoadMore();
        }
    }

    @Override
    public void onData(String data) {
        HomeGiftFragment fragment = (HomeGiftFragment) holder.model.presenter.getView();
        ClipboardManager clipboardManager = (ClipboardManager)
                fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The returned string is copied as plain text under the label shown, replacing whatever
        // was on the clipboard before.
        ClipData clipData = ClipData.newPlainText("Label", data);
        clipboardManager.setPrimaryClip(clipData);
        CryptoUtil.showToast(fragment.activity, R.string.toast_gift_receive_success_msg);
        // Removes the entry recorded in clickedPosition at click time, so it must still refer to
        // the claimed gift when the reply arrives; the adapter is then notified so the row
        // disappears.
        fragment.gifts.remove(fragment.clickedPosition);
        fragment.adapter.notifyDataSetChanged();
    }
}
