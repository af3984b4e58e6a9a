/*
 * Turns a GameBean result into a download. It makes sure a DownloadInfo row exists for the game,
 * builds the APK address and opens DownloadActivity with that address. The row is looked up by
 * game app id through DaoManager and inserted only when absent. The address is built on both
 * branches, so the activity gets it either way. A failed insert, a null bean or a server message
 * all end in the same fixed failure toast, while an empty result only runs the null checks.
 */
package app.callback;

import android.content.Intent;

import com.syvotor.platform.R;
import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;

import app.home.request.CallbackFactory;
import app.download.DownloadInfo;
import app.http.ApiCallback;
import app.login.task.CategoryTask;
import app.util.StringUtils;
import app.util2.CryptoUtil;
import app.util2.DaoManager;
import app.util2.LogUtil;

import b.v.AppUtils;

import java.util.Objects;

public class DownloadCallback extends ApiCallback<GameBean> {
    public final DownloadRequestHolder holder;

    public DownloadCallback(DownloadRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity homeActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(homeActivity);
        // The server text is ignored; the user always sees the fixed download-failure string.
        CryptoUtil.showToast(homeActivity.getBaseContext(), R.string.toast_download_game_apk_fail_msg);
    }

    @Override
    public void onEmpty() {

        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        MainActivity homeActivity = (MainActivity) presenter.getView();
        Objects.requireNonNull(homeActivity);

    }

    @Override
    public void onData(GameBean data) {
        CategoryTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        GameBean gameBean = data;
        // A null bean is treated like a failed request and never reaches the DAO.
        if (gameBean == null) {
            MainActivity homeActivity = (MainActivity) presenter.getView();
            Objects.requireNonNull(homeActivity);
            CryptoUtil.showToast(homeActivity.getBaseContext(), R.string.toast_download_game_apk_fail_msg);
        } else {
            MainActivity homeActivity = (MainActivity) presenter.getView();
            Objects.requireNonNull(homeActivity);
            // Stored before the record is built, because download_uid below copies it from the
            // bean.
            gameBean.setOnlyId(AppUtils.getUserId());
            String[] permissions = MainActivity.storagePermissions;
            CategoryTask activityPresenter = (CategoryTask) homeActivity.presenter;
            Objects.requireNonNull(activityPresenter);

            CallbackFactory callbackFactory = CallbackFactory.getInstance();
            Objects.requireNonNull(callbackFactory);
            String downloadUrl;
            // Starts true so that, when a row already exists and nothing is inserted, the download
            // screen still opens.
            boolean insertResult = true;
            // only create a download record when none exists for this game
            if (DaoManager.getInstance()
                    .downloadInfoRepository.query(DownloadInfoDao.Properties.Download_gid
                            .eq(gameBean.getGame_app_id())).size() <= 0) {
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.download_gid = gameBean.getGame_app_id();
                downloadInfo.download_title = gameBean.getGame_title();
                downloadInfo.download_tag = gameBean.getGame_tag();
                downloadInfo.download_uid = gameBean.getOnlyId();
                downloadInfo.download_package = gameBean.getGame_package();
                // Uses the test host when LogUtil.enabled is set and the sdk host otherwise; each
                // goes through AppUtils.host before appendGameAddress adds the game part.
                downloadUrl = StringUtils.appendGameAddress(gameBean, LogUtil.enabled ? StringUtils.startBuilder(AppUtils.host("http://test.gamebox.example/")) : StringUtils.startBuilder(AppUtils.host("http://sdk.gamebox.example/")));
                downloadInfo.download_url = downloadUrl;
                downloadInfo.download_progress = 0L;
                downloadInfo.download_total = 0L;
                downloadInfo.download_state = 2;
                // Keeps the text after the last slash, so an address ending in "/files/game.apk"
                // gives "game.apk". With no slash, lastIndexOf returns -1, the start becomes 0,
                // and the whole address is used.
                downloadInfo.download_name = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

                insertResult = DaoManager.getInstance()
                        .downloadInfoRepository.insert(downloadInfo);
            }else {
                // An existing row is left untouched, including its stored address, even if the
                // address built here differs.
                downloadUrl = StringUtils.appendGameAddress(gameBean, LogUtil.enabled ? StringUtils.startBuilder(AppUtils.host("http://test.gamebox.example/")) : StringUtils.startBuilder(AppUtils.host("http://sdk.gamebox.example/")));
            }

            // This is false only when the insert reports failure, and then no download screen is
            // opened.
            if (insertResult) {
                MainActivity homeActivity1 = (MainActivity) activityPresenter.getView();
                Objects.requireNonNull(homeActivity1);
                Intent intent = new Intent();
                // The address travels under the key "download_url"; the receiving screen must read
                // the same key.
                intent.putExtra("download_url", downloadUrl);
                intent.setClass(homeActivity1, DownloadActivity.class);
                homeActivity1.startActivity(intent);
            } else {
                MainActivity homeActivity1 = (MainActivity) activityPresenter.getView();
                Objects.requireNonNull(homeActivity1);
                CryptoUtil.showToast(homeActivity1.getBaseContext(), R.string.toast_download_game_apk_fail_msg);
            }
            MainActivity homeActivity2 = (MainActivity) activityPresenter.getView();
            Objects.requireNonNull(homeActivity2);

        }
    }
}
