/*
 * Completes real-name verification on RealNameActivity. A TRUE result masks the entered name and
 * ID number, hides the inputs and the submit button, and saves certified and adult flags to
 * preferences. It then navigates on and finishes the activity. Any other result, null included,
 * goes through onMessage, which shows a fixed failure toast and clears both inputs.
 */
package app.mine.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.game.activity.GameActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import b.v.AppUtils;

import java.util.Calendar;

public class RealNameResultCallback extends ApiCallback<Boolean> {

    public final RealNameHolder holder;

    public RealNameResultCallback(RealNameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        // The message argument is ignored, which lets onData pass null here to reuse the failure
        // handling.
        RealNameActivity mRealNameActivity = (RealNameActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(mRealNameActivity.getBaseContext(), R.string.real_name_fail_text);
        mRealNameActivity.realName.setText(null);
        mRealNameActivity.idCard.setText(null);
    }

    @Override
    public void onEmpty() {
        RealNameActivity mRealNameActivity = (RealNameActivity) holder.presenter.presenter.getView();
    }

    @Override
    public void onData(Boolean data) {
        if (!Boolean.TRUE.equals(data)) {
            onMessage(null);
            return;
        }
        final RealNameActivity mRealNameActivity = (RealNameActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(mRealNameActivity.getBaseContext(), R.string.real_name_success_text);
        // 成人标志，默认未成年
        boolean adult = false;
        // substring needs realNameTxt of at least 1 character and idCardTxt of at least 18, or it
        // throws. An 18-character number shows as its first two characters, six asterisks and its
        // last two.
        String realNameSecret = mRealNameActivity.realNameTxt.substring(0, 1) + "**";
        String idCardSecret = mRealNameActivity.idCardTxt.substring(0, 2) + "******"
                + mRealNameActivity.idCardTxt.substring(16, 18);
        // 隐藏输入框，显示脱敏结果
        mRealNameActivity.realName.setVisibility(View.GONE);
        mRealNameActivity.realNameHint.setVisibility(View.VISIBLE);
        mRealNameActivity.idCard.setVisibility(View.GONE);
        mRealNameActivity.idCardHint.setVisibility(View.VISIBLE);
        mRealNameActivity.realNameHint.setText(realNameSecret);
        mRealNameActivity.idCardHint.setText(idCardSecret);
        // 隐藏实名认证按钮
        mRealNameActivity.commonSubmit.setVisibility(View.GONE);
        // 保存实名认证状态
        SharedPreferences.Editor certify = AppUtils.getPreferences().edit();
        certify.putBoolean("user_certify", true);
        certify.apply();
        // 获取年龄
        int age = getAge(mRealNameActivity.idCardTxt);
        // Age counts years only, so a person whose birth year is 18 before the current year counts
        // as adult even before their birthday.
        if (age >= 18) {
            // 成人标志
            adult = true;
        }
        // 保存用户成人状态
        SharedPreferences.Editor adult_content = AppUtils.getPreferences().edit();
        adult_content.putBoolean("user_adult", adult);
        adult_content.apply();
        // When eventFrom is 3, an adult goes to GameActivity with groupId as gid, and a minor only
        // gets a toast. Otherwise MainActivity opens, and the activity finishes in every case.
        if (mRealNameActivity.eventFrom == 3) {
            if (adult) {
                mRealNameActivity.navigateToWithString(GameActivity.class, "gid", mRealNameActivity.groupId);
            } else {
                CryptoUtil.showToast(mRealNameActivity.getBaseContext(), R.string.toast_not_adult_msg);
            }
        } else {
            // 页面跳转
            mRealNameActivity.navigateTo(MainActivity.class);
        }
        mRealNameActivity.finish();
    }

    /**
     * 根据身份证的号码算出当前身份证持有者的年龄（按出生年份计算）
     * @param certNo 身份证号码
     */
    private static int getAge(String certNo) {
        // Empty or short numbers return 0, which saves user_adult as false.
        if (TextUtils.isEmpty(certNo) || certNo.length() < 18) {
            return 0;
        }

        // Characters 6 to 9 are read as the birth year; non-digits there make Integer.parseInt
        // throw NumberFormatException.
        Calendar cal = Calendar.getInstance();
        // 身份证上的年
        String year = certNo.substring(6, 10);

        // 当前年份减去出生年份
        return cal.get(Calendar.YEAR) - Integer.parseInt(year);
    }
}
