package b.v;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.syvotor.platform.PlatformApplication;
import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * The app's shared helpers: saved settings and login state, resources, images, clicks, the title
 * bar and the server hosts.
 */
public class AppUtils {

    public static long lastClickTime;
    public static int lastClickId;

    public static SharedPreferences getPreferences() {
        return PlatformApplication.instance.getSharedPreferences("platform", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    public static boolean isLogin() {
        return getPreferences().getBoolean("login_state", false);
    }

    public static void setLogin(boolean login) {
        getPreferences().edit().putBoolean("login_state", login).apply();
    }

    /**
     * Saves the member's details under the keys that the Mine screen reads back.
     */
    public static void saveMember(MemberBean member) {
        getPreferences().edit()
                .putString("user_onlyId", member.getMember_uid())
                .putString("user_account", member.getMember_account())
                .putString("user_nickname", member.getMember_nickname())
                .putString("user_avatar", member.getMember_avatar())
                .putInt("platform_coin", parseInt(member.getMember_money()))
                .putInt("user_discount", parseInt(member.getMember_discount()))
                .putInt("user_vip", member.getMember_vip())
                .putInt("vip_current", member.getMember_vip_current())
                .putInt("vip_max", member.getMember_vip_max())
                .putBoolean("user_certify", member.isMember_certify())
                .putBoolean("user_adult", member.isMember_adult())
                .apply();
    }

    public static void clearUserInfo() {
        getPreferences().edit()
                .remove("user_onlyId").remove("user_account").remove("user_nickname").remove("user_avatar")
                .remove("platform_coin").remove("user_discount").remove("user_vip").remove("vip_current")
                .remove("vip_max").remove("user_certify").remove("user_adult")
                .apply();
    }

    public static String getUserId() {
        return getPreferences().getString("user_onlyId", "");
    }

    public static String getAccount() {
        return getPreferences().getString("user_account", "");
    }

    /**
     * The saved login password, or "" when none is saved.
     */
    public static String getSavedPassword() {
        return getPreferences().getString("user_password", "");
    }

    public static int getMoney() {
        return getPreferences().getInt("platform_coin", 0);
    }

    public static int getVipCurrent() {
        return getPreferences().getInt("vip_current", 0);
    }

    /**
     * 0 never updates, 1 downloads at once, 2 asks first.
     */
    public static int getUpdateMode() {
        return getPreferences().getInt("update_mode", 0);
    }

    public static void setUpdateMode(int mode) {
        getPreferences().edit().putInt("update_mode", mode).apply();
    }

    /**
     * True when a click comes within 500 ms of the last one that was let through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * True when the same view was clicked within the given time.
     */
    public static boolean isFastClick(View view, long interval) {
        long now = System.currentTimeMillis();
        if (view.getId() == lastClickId && now - lastClickTime < interval) {
            return true;
        }
        lastClickId = view.getId();
        lastClickTime = now;
        return false;
    }

    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayEnd() {
        return getTodayStart() + 24 * 60 * 60 * 1000L - 1;
    }

    /**
     * False once the activity behind the context is finishing or destroyed.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radius) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static String formatImageUrl(String path) {
        return host("http://sdk.example/") + path;
    }

    public static String formatAvatarUrl(String path) {
        return host("http://sdk.gamehub.example/") + path;
    }

    /**
     * Points a server address at the host set in the "platform.host" system property, when it is
     * set; the path after the host stays.
     */
    public static String host(String url) {
        String host = System.getProperty("platform.host");
        return host == null ? url : url.replaceFirst("^https?://[^/]+/", host);
    }

    /**
     * Sets the title bar's text and gravity; its back button closes the activity.
     */
    public static void initToolbar(final Activity activity, String title, int gravity) {
        TextView titleView = activity.findViewById(R.id.common_title);
        titleView.setText(title);
        titleView.setGravity(gravity);
        activity.findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Records which discount the user last received: 3 the new-user one, 1 the daily one.
     */
    public static void setDiscountType(int type) {
        getPreferences().edit().putInt("discount_type", type).apply();
    }

    /**
     * Byte count in B, KB or MB, e.g. 1536 gives "1.50KB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * An 18-character mainland ID number whose last character matches the weighted checksum.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
