/*
 * Copies a gift's code to the system clipboard when a view is clicked, then confirms with a toast.
 * The adapter supplies the Context for both the clipboard service and the toast, and the gift
 * supplies the copied text.
 */
package ui.mine.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.mine.adapter.MineGiftItemAdapter;

import app.util2.CryptoUtil;

import b.v.AppUtils;

public class GiftCodeCopyListener implements View.OnClickListener {

    public final MineGiftItemAdapter adapter;
    public final GiftBean gift;

    public GiftCodeCopyListener(MineGiftItemAdapter adapter, GiftBean gift) {
        this.adapter = adapter;
        this.gift = gift;
    }

    @Override public void onClick(View v) {
        // The copy is skipped whenever AppUtils.isFastClick() returns true.
        if (AppUtils.isFastClick()) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text under the fixed label "Label". Setting it replaces whatever
        // primary clip the clipboard held before.
        manager.setPrimaryClip(ClipData.newPlainText("Label", gift.getGift_code()));
        CryptoUtil.showToast(adapter.context, R.string.toast_gift_copy_success_msg);
    }
}
