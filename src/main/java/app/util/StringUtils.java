/*
 * Static helpers that build strings by appending or concatenating their arguments in the order
 * given, plus a few that bind data or listeners to a TextView or pass a joined URL to an
 * ApiSigner. Methods taking a StringBuilder append to the caller's builder and so change it. Those
 * returning a String give a snapshot of the whole builder, including any text already in it. The
 * two float helpers are linear transforms.
 */
package app.util;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import b.v.AppUtils;

import app.util2.ApiSigner;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.mine.activity.SafeSettingActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import com.luck.picture.lib.tools.DateUtils;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Linear map (value - start) * range + step; for example, value 5, start 1, range 2 and step 3
     * give 11.
     */
    public static float scaleValue(float value, float start, float range, float step) {
        return (value - start) * range + step;
    }

    /**
     * Computes (value - start) / divisor + offset, so 10, 2, 4 and 1 give 3. A zero divisor yields
     * infinity or NaN under float rules, not an exception.
     */
    public static float divideValue(float value, float start, float divisor, float offset) {
        return (value - start) / divisor + offset;
    }

    /**
     * Appends DateUtils.getCreateFileName applied to value1, then value2, and returns the whole
     * builder text.
     */
    public static String appendEncoded(String value1, StringBuilder sb, String value2) {
        sb.append(DateUtils.getCreateFileName(value1));
        sb.append(value2);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, String value1, String value2) {
        sb.append(value1);
        sb.append(value2);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String value) {
        sb.append(parser.getPositionDescription());
        sb.append(value);
        return sb.toString();
    }

    /**
     * Sets the title text and returns a new empty builder that has no link to the view.
     */
    public static StringBuilder bindGameTitle(GameBean gameBean, TextView textView) {
        textView.setText(gameBean.getGame_title());
        return new StringBuilder();
    }

    public static StringBuilder startBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder concatWithInt(String value1, int value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    public static StringBuilder concatWithTwoInts(String value1, int value2, String value3, int value4, String value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5);
    }

    public static StringBuilder concat2(String value1, String value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    public static StringBuilder concat3(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    public static StringBuilder concat5(String value1, String value2, String value3, String value4, String value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5);
    }

    /**
     * Uses string concatenation, so a null adapter or layout manager appears as the text null.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void setTextFromResource(SafeSettingActivity safeSettingActivity, int labelRes, TextView textView) {
        textView.setText(AppUtils.getString(safeSettingActivity.getBaseContext(), labelRes));
    }

    /**
     * The listener is an inner-class instance of the given activity, so it keeps that activity
     * reachable while the view holds it.
     */
    public static void bindClickListener(PictureSelectorActivity pictureSelectorActivity, String value, TextView textView) {
        textView.setOnClickListener(pictureSelectorActivity.new onAudioOnClick(value));
    }

    /**
     * Passes base and url joined with no separator, so any slash must already be in one of them.
     */
    public static void signRequest(String base, String url, ApiSigner signer) {
        signer.signRequest(base + url);
    }

    public static void appendChar(StringBuilder sb, String value1, char ch, String value2) {
        sb.append(value1);
        sb.append(ch);
        sb.append(value2);
    }

    public static void appendAll(StringBuilder sb, String value1, String value2, String value3, String value4) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
    }

    public static String appendGameAddress(GameBean gameBean, StringBuilder sb) {
        sb.append(gameBean.getGame_address());
        return sb.toString();
    }

    /**
     * The int is appended in decimal, so ("id", 7) gives "id7"; a null id2 becomes the text null.
     */
    public static String concatInt(String id2, int id) {
        return id2 + id;
    }

    /**
     * hex is appended in decimal, not hexadecimal: 255 gives "255".
     */
    public static String concatLong(String upper, long hex) {
        return upper + hex;
    }

    /**
     * Appends uri.toString(); a null uri gives the text null.
     */
    public static String concatUri(String base, android.net.Uri uri) {
        return base + uri;
    }

    public static String concatModel(String prefix, Fragment model, String suffix) {
        return prefix + model + suffix;
    }

    public static String concatPair(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatTriple(String id2, String id, String id1) {
        return id2 + id + id1;
    }
}
