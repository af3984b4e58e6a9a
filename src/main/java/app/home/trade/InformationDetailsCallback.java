/*
 * Renders an information-details response into InformationDetailsActivity. It first records the
 * game and its app id, then sets the avatar, the device-specific icon, button text and
 * backgrounds, the labels, the click listeners and the type line, and finally fills the article
 * body, title and time. A failure shows its message as a toast, and the end of the request changes
 * nothing.
 */
package app.home.trade;

import android.text.Html;
import android.widget.TextView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.home.bean.InformationDetailsBean;
import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

import java.util.Date;

import app.http.ApiCallback;
import app.listener.information.InformationGameClickListener;
import app.listener.information.InformationPostEventClickListener;
import app.util.StringUtils;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class InformationDetailsCallback extends ApiCallback<InformationDetailsBean> {

    public final InformationDetailsHolder holder;

    public InformationDetailsCallback(InformationDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        InformationDetailsActivity activity = (InformationDetailsActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), msg);
    }

    @Override
    public void onEmpty() {
        // nothing to update when the request finishes
    }

    @Override
    public void onData(InformationDetailsBean data) {
        // Both data.getGame() and data.getInformation() must be non-null; if either is null, a
        // NullPointerException is thrown partway through, after some views have already been
        // updated.
        InformationDetailsActivity activity = (InformationDetailsActivity) holder.presenter.presenter.getView();
        // All later reads go through activity.gameBean, so gameBean must be assigned before them.
        activity.informationKey = data.getGame().getGame_app_id();
        activity.gameBean = data.getGame();
        // reload the avatar only when the game tag changed
        if (activity.gameAvatar.getTag() == null || !activity.gameAvatar.getTag().equals(activity.gameBean.getGame_tag())) {
            // The image is drawn with a corner radius of 10, and the URL is built from the game
            // tag by formatImageUrl.
            AppUtils.loadRoundedImage(activity.getBaseContext(), activity.gameAvatar, AppUtils.formatImageUrl(activity.gameBean.getGame_tag()), 10);
            activity.gameAvatar.setTag(activity.gameBean.getGame_tag());
        }
        int background;
        // Only a device value of 2 takes the mobile icon, text and download background. Every
        // other value, including 0, takes the H5 branch.
        if (activity.gameBean.getGame_device() == 2) {
            activity.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
            activity.gameEnter.setText(AppUtils.getString(activity.getBaseContext(), R.string.mine_game_mobile_text));
            background = R.drawable.game_download_type_shape;
        } else {
            activity.gameTrip.setImageResource(R.drawable.common_h5_normal);
            activity.gameEnter.setText(AppUtils.getString(activity.getBaseContext(), R.string.mine_game_h5_text));
            background = R.drawable.game_online_type_shape;
        }
        // Both buttons share the one background chosen above, so they always match in style.
        activity.gameEnter.setBackgroundResource(background);
        activity.gameUnderStand.setBackgroundResource(background);
        activity.gameLabel.setLabels(activity.gameBean.getGameLabels());
        // The listeners receive the activity itself and are created after gameBean is set, so any
        // field they read already holds this response's game.
        activity.gameEnter.setOnClickListener(new InformationGameClickListener(activity));
        activity.gameUnderStand.setOnClickListener(new InformationPostEventClickListener(activity));
        TextView gameTitle = activity.gameTitle;
        // The builder returned by bindGameTitle gets the type, a middle dot and the theme
        // appended; for example, type "RPG" and theme "Fantasy" append "RPG·Fantasy".
        String type = StringUtils.bindGameTitle(activity.gameBean, gameTitle).append(activity.gameBean.getGame_type()).append("\u00b7")
                .append(activity.gameBean.getGame_theme()).toString();
        // The type line goes through Html.fromHtml, so markup in the type or theme is rendered
        // rather than shown as text.
        activity.gameType.setText(Html.fromHtml(type));
        // This assigns activity.informationBean, which the next lines read. Only &lt;, &gt; and &nbsp;
        // are unescaped before Html.fromHtml, so stored markup renders as tags. For example,
        // "&lt;b&gt;hi&lt;/b&gt;" becomes "<b>hi</b>".
        String content = (activity.informationBean = data.getInformation()).getInformation_content().replace("&lt;", "<")
                .replace("&gt;", ">").replace("&nbsp;", " ");
        activity.contentHtml.setText(Html.fromHtml(content));
        activity.contentTitle.setText(activity.informationBean.getInformation_title());
        // Date(long) reads the stored time as milliseconds since the epoch, and the activity's
        // dateFormat decides how it is shown.
        activity.contentTime.setText(activity.dateFormat.format(new Date(activity.informationBean.getInformation_time())));
    }
}
