/*
 * Handles a tap on a gift row of the search screen, reading the gift from the activity's giftList
 * at the tapped position. Login is checked first. For state 2 a request goes out with the user id
 * and gift id, and the answer is the code, which is copied to the clipboard. The gift is then
 * removed from the list and the whole list redrawn.
 */
package app.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.common.activity.SearchActivity;

import app.base.BaseRecyclerAdapter;
import app.home.api.GiftApi;
import app.http.ApiCallback;
import app.util2.CryptoUtil;
import b.v.AppUtils;

/**
 * The gift button of a search result, as on the home gift list: logged in, state 2 claims the
 * gift (its code goes to the clipboard and the gift leaves the list), any other state copies the
 * code; logged out, a toast.
 */
public final class SearchGiftClaimListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchGiftClaimListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes activity.giftList, the same list that a successful claim shrinks.
        GiftBean gift = activity.giftList.get(position);
        if (!AppUtils.isLogin()) {
            CryptoUtil.showToast(activity, R.string.toast_gift_no_login_msg);
        } else if (gift.getGift_state() == 2) {
            GiftApi.getInstance().requestPage(AppUtils.getUserId(), gift.getGift_id(), new ApiCallback<String>() {
                @Override
                public void onData(String code) {
                    copy(code);
                    CryptoUtil.showToast(activity, R.string.toast_gift_receive_success_msg);
                    // The gift is removed by object, so it is still found if rows shifted while
                    // the request ran. notifyDataSetChanged then redraws every row.
                    activity.giftList.remove(gift);
                    activity.commonRecycler.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onFailure(int code, String message) {
                    // Failure code 1352 shows the code-empty message; any other code shows the
                    // general failure message.
                    CryptoUtil.showToast(activity, code == 1352 ? R.string.toast_gift_code_empty_msg : R.string.toast_gift_receive_fail_msg);
                }

                @Override
                public void onEmpty() {
                }
            });
        } else {
            copy(gift.getGift_code());
            CryptoUtil.showToast(activity, R.string.toast_gift_copy_success_msg);
        }
    }

    private void copy(String code) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", code));
    }
}
