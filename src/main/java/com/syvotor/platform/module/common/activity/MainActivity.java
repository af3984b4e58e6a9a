/*
 * Hosts the app's five-page home screen and reacts to app-wide events for it. initViews sets up
 * the package info, EventBus registration, download manager and ViewPager, and onVisible then adds
 * the page listener, the version check and the once-per-day discount dialogs, so initViews must
 * run first. Page changes and tab clicks both end in updateTabState, which restyles the tab bar.
 * EventBus handlers open game screens, fetch a game's download address, upload an avatar or claim
 * a discount. Each network call wraps the CategoryTask presenter in DownloadPresenter and
 * DownloadRequestHolder, then sends the request through ApiClient.
 */
package com.syvotor.platform.module.common.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.module.game.activity.GameActivity;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.base.PopupDialog;
import app.download.DownloadManager;
import app.http.ApiClient;
import app.callback.AvatarUploadCallback;
import app.callback.DayDiscountCallback;
import app.callback.DiscountReceiveCallback;
import app.callback.DownloadCallback;
import app.callback.DownloadPresenter;
import app.callback.DownloadRequestHolder;
import app.callback.VersionCheckCallback;
import app.home.request.BooleanDataCallback;
import app.home.request.BooleanStatusCallback;
import app.home.request.CallbackFactory;
import app.home.request.GameInfoCallback;
import app.home.request.StringDataCallback;
import mine.request.VersionManager;
import app.login.task.CategoryTask;
import app.ui.listener.HomePagerAdapter;
import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;
import app.ui.event.ItemEvent;
import app.ui.event.TaskEvent;
import app.account.listener.GameRewardBinder;
import app.account.listener.MainListener;
import app.util2.ImageLoader;
import app.util2.CryptoUtil;
import app.widget.dialog.DownloadDialogFragment;
import app.widget.dialog.DownloadListener;
import app.widget.dialog.ViewHolder;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvpActivity {
    /**
     * Both permissions are requested together under request code 1 by downloadMessage and
     * uploadEvent, but those methods only check WRITE_EXTERNAL_STORAGE before acting.
     */
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.iv_tab_task)
    public ImageView ivTabTask;
    @BindView(R.id.iv_tab_home)
    public ImageView ivTabHome;
    @BindView(R.id.iv_tab_game)
    public ImageView ivTabGame;
    @BindView(R.id.iv_tab_open)
    public ImageView ivTabOpen;
    @BindView(R.id.iv_tab_mine)
    public ImageView ivTabMine;

    @BindView(R.id.tv_tab_home)
    public TextView tvTabHome;
    @BindView(R.id.tv_tab_game)
    public TextView tvTabGame;
    @BindView(R.id.tv_tab_open)
    public TextView tvTabOpen;
    @BindView(R.id.tv_tab_mine)
    public TextView tvTabMine;
    @BindView(R.id.tv_tab_task)
    public TextView tvTabTask;

    /**
     * Set from the first item the picture selector returns; the avatar upload then reads the file
     * at this path.
     */
    public String avatarPath;
    public AlertDialog discountDialog;
    /**
     * Created in initViews with five pages; its listener stays null until onVisible assigns a
     * MainListener.
     */
    public HomePagerAdapter tabAdapter;
    public DownloadManager downloadManager;
    /**
     * Stays null if the package lookup in initViews fails; onVisible reads its versionCode for the
     * update check.
     */
    public PackageInfo packageInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryTask();
    }

    @Override
    public void initData() {
        Window window = getWindow();
        // Lets the layout draw behind the status bar while keeping insets stable, so the
        // transparent bar set below shows the content underneath.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, so older devices keep the layout flags but
        // not the transparent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onVisible() {
        // This listener is added on every onVisible call, and the listener assigned further down
        // is read on each page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Goes through the adapter's listener rather than calling updateTabState directly,
                // so a page change that happens while the listener is still null leaves the tab
                // bar unchanged.
                MainListener listener = (MainListener) tabAdapter.listener;
                if (listener != null) {
                    listener.activity.updateTabState(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //初始化事件监听器
        tabAdapter.listener = new MainListener(this);

        // The stored time defaults to 0, so the first run, or any run with no saved value, always
        // asks for the version.
        long nextUpdateTime = b.v.AppUtils.getPreferences().getLong("next_update_time", 0L);
        if (System.currentTimeMillis() > nextUpdateTime) {
            int versionCode = packageInfo.versionCode;
            // Hands the current versionCode to VersionManager; the reply goes through
            // VersionCheckCallback to the same presenter chain used by the other requests.
            VersionManager.getInstance().requestVersion(versionCode, new VersionCheckCallback(new DownloadRequestHolder(new DownloadPresenter((CategoryTask) presenter))));
        }

        //每天最多提示一次优惠弹窗
        if (b.v.AppUtils.getPreferences().getBoolean("discount_receive_state", false)) {
            showDayDiscountDialog();
        } else {
            // The new-user dialog shows only when the saved time is at or before getTodayStart()
            // or at or after getTodayEnd(). A default of 0 therefore always shows it, while a time
            // saved earlier inside the same window skips it.
            long triggerTime = b.v.AppUtils.getPreferences().getLong("discount_new_hint_time", 0L);
            if (b.v.AppUtils.getTodayStart() >= triggerTime || triggerTime >= b.v.AppUtils.getTodayEnd()) {
                long timeMillis = System.currentTimeMillis();
                // The current time is saved before the dialog is shown, so another onVisible in
                // the same window finds it and does not show the dialog again.
                SharedPreferences.Editor editor = b.v.AppUtils.getPreferences().edit();
                editor.putLong("discount_new_hint_time", timeMillis);
                editor.apply();

                DownloadDialogFragment dialogFragment = new DownloadDialogFragment();
                dialogFragment.styleId = R.style.Nice_transaction_dialog_style;
                dialogFragment.layoutId = R.layout.dialog_new_discount;
                dialogFragment.listener = new GameRewardBinder(this);
                // Back and outside taps do not close the dialog, so closing it depends on whatever
                // GameRewardBinder binds to the layout.
                dialogFragment.cancelable = false;
                dialogFragment.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void initViews() {
        try {
            // onVisible reads packageInfo.versionCode, so this lookup must have run before
            // onVisible.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Paired with EventBus.getDefault().unregister(this) in onDestroy; the @Subscribe methods below depend on
        // this call.
        EventBus.getDefault().register(this);
        animateOnFinish = false;
        downloadManager = DownloadManager.getInstance();
        // Must be set up here, because onActivityResult calls checkAndDownload on this manager.
        downloadManager.init(getBaseContext());

        tabAdapter = new HomePagerAdapter(getSupportFragmentManager(), 5);
        viewPager.setAdapter(tabAdapter);
        // With five pages and a limit of five on each side, every page stays attached once
        // created, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(5);
        // The adapter was created two lines up, so this listener is normally still null, and the
        // direct updateTabState(0) call that follows is what highlights the Home tab at start.
        MainListener listener = (MainListener) tabAdapter.listener;
        if (listener != null) {
            listener.activity.updateTabState(0);
        }
        updateTabState(0);
    }

    /**
     * Shows the daily-discount dialog under the same time-window rule as the new-user dialog in
     * onVisible, but stores its time under its own key, so the two dialogs are tracked separately.
     */
    public final void showDayDiscountDialog() {
        long triggerTime = b.v.AppUtils.getPreferences().getLong("discount_day_hint_time", 0L);
        if (b.v.AppUtils.getTodayStart() >= triggerTime || triggerTime >= b.v.AppUtils.getTodayEnd()) {
            long timeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = b.v.AppUtils.getPreferences().edit();
            editor.putLong("discount_day_hint_time", timeMillis);
            editor.apply();

            DownloadDialogFragment dialogFragment = new DownloadDialogFragment();
            dialogFragment.styleId = R.style.Nice_transaction_dialog_style;
            dialogFragment.layoutId = R.layout.dialog_day_discount;
            // Binds the close and give buttons itself; because the dialog is not cancelable, these
            // two buttons are its only way to close.
            dialogFragment.listener = new DownloadListener() {
                @Override
                public void onAction(ViewHolder viewHolder, PopupDialog popup) {
                    ImageView close = viewHolder.findView(R.id.common_close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });

                    final ImageView give = viewHolder.findView(R.id.common_give);
                    give.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A logged-in user claims the daily reward (type 2); anyone else is
                            // sent to LoginActivity with event_from 6. The popup is dismissed in
                            // both cases.
                            if (b.v.AppUtils.isLogin()) {
                                claimReward(2);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, LoginActivity.class);
                                intent.putExtra("event_from", 6);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                            }
                            popup.dismiss();
                        }
                    });
                }
            };
            dialogFragment.cancelable = false;
            dialogFragment.show(getSupportFragmentManager());
        }
    }


    /**
     * Type 1 calls giveNewDiscount through BooleanDataCallback, type 2 calls giveDayDiscount
     * through BooleanStatusCallback, and any other value sends nothing. Example: claimReward(3)
     * returns without any request.
     */
    public final void claimReward(int type) {
        CategoryTask mainTask = (CategoryTask) presenter;
        DownloadPresenter presenterWrapper = new DownloadPresenter(mainTask);
        final String userId = b.v.AppUtils.getUserId();
        if (type == 1) {
            CallbackFactory factory = CallbackFactory.getInstance();
            DiscountReceiveCallback receiveCallback = new DiscountReceiveCallback(new DownloadRequestHolder(presenterWrapper));
            ApiClient apiClient = ApiClient.getInstance();
            BooleanDataCallback returnCallback = new BooleanDataCallback(factory, receiveCallback);
            // signRequest is called with the same userId that is passed to the API, and it runs
            // before requestContext.apkInfo is read for that call.
            apiClient.requestContext.signRequest(userId);
            apiClient.subscribe(ApiClient.apiService.giveNewDiscount(apiClient.requestContext.apkInfo, userId), returnCallback);
        } else if (type == 2) {
            CallbackFactory factory = CallbackFactory.getInstance();
            DayDiscountCallback receiveCallback = new DayDiscountCallback(new DownloadRequestHolder(presenterWrapper));
            ApiClient apiClient = ApiClient.getInstance();
            BooleanStatusCallback returnCallback = new BooleanStatusCallback(factory, receiveCallback);
            apiClient.requestContext.signRequest(userId);
            apiClient.subscribe(ApiClient.apiService.giveDayDiscount(apiClient.requestContext.apkInfo, userId), returnCallback);
        }
    }

    /**
     * Resets all five tabs to colour color_999 and their unselected icons, then styles the tab at
     * position with color_666 and its selected icon. Mapping: 0 Home, 1 Game, 2 Task, 3 Open, 4
     * Mine; a position outside 0 to 4 leaves every tab unselected.
     */
    public void updateTabState(int position) {
        tvTabHome.setTextColor(getResources().getColor(R.color.color_999));
        tvTabGame.setTextColor(getResources().getColor(R.color.color_999));
        tvTabMine.setTextColor(getResources().getColor(R.color.color_999));
        tvTabOpen.setTextColor(getResources().getColor(R.color.color_999));
        tvTabTask.setTextColor(getResources().getColor(R.color.color_999));

        ivTabGame.setImageResource(R.drawable.ic_game_un_select_normal);
        ivTabHome.setImageResource(R.drawable.ic_home_un_select_normal);
        ivTabMine.setImageResource(R.drawable.ic_mine_un_select_normal);
        ivTabOpen.setImageResource(R.drawable.ic_open_un_select_normal);
        ivTabTask.setImageResource(R.drawable.ic_integration_normal);

        switch (position) {
            case 0: {
                tvTabHome.setTextColor(getResources().getColor(R.color.color_666));
                ivTabHome.setImageResource(R.drawable.ic_home_select_normal);
                break;
            }
            case 1: {
                tvTabGame.setTextColor(getResources().getColor(R.color.color_666));
                ivTabGame.setImageResource(R.drawable.ic_game_select_normal);
                break;
            }
            case 2: {
                tvTabTask.setTextColor(getResources().getColor(R.color.color_666));
                ivTabTask.setImageResource(R.drawable.ic_integration_normal);
                break;
            }
            case 3: {
                tvTabOpen.setTextColor(getResources().getColor(R.color.color_666));
                ivTabOpen.setImageResource(R.drawable.ic_open_select_normal);
                break;
            }
            case 4: {
                tvTabMine.setTextColor(getResources().getColor(R.color.color_666));
                ivTabMine.setImageResource(R.drawable.ic_mine_select_normal);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 resumes the download check; other results are left to the superclass.
        if (requestCode == 2001) {
            downloadManager.checkAndDownload(this);
        }
    }

    /**
     * Maps each tab container to its page index, using the same order as updateTabState.
     * setCurrentItem to a different page fires onPageSelected, which restyles the tabs. Example:
     * tapping ll_tab_open selects page 3.
     */
    @OnClick({R.id.ll_tab_game, R.id.ll_tab_home, R.id.ll_tab_mine, R.id.ll_tab_open, R.id.ll_tab_task})
    public void onClicked(View view) {
        final ViewPager viewPager;
        int index;
        switch (view.getId()) {
            case R.id.ll_tab_home: {
                viewPager = this.viewPager;
                index = 0;
                break;
            }
            case R.id.ll_tab_game: {
                viewPager = this.viewPager;
                index = 1;
                break;
            }
            case R.id.ll_tab_task: {
                viewPager = this.viewPager;
                index = 2;
                break;
            }
            case R.id.ll_tab_open: {
                viewPager = this.viewPager;
                index = 3;
                break;
            }
            case R.id.ll_tab_mine: {
                viewPager = this.viewPager;
                index = 4;
                break;
            }
            default: {
                return;
            }
        }
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void launchGame(GameEvent event) {
        Class<?> target = GameDetailsActivity.class;
        switch (event.type) {
            case 1: {
                break;
            }
            case 2: {
                // A user who is not logged in goes to LoginActivity and a user who is not
                // certified goes to RealNameActivity, each with event_from 3 and the gid so that
                // flow can carry the game id. A certified minor only sees a toast.
                if (b.v.AppUtils.isLogin()) {
                    if (b.v.AppUtils.getPreferences().getBoolean("user_certify", false)) {
                        if (b.v.AppUtils.getPreferences().getBoolean("user_adult", false)) {
                            target = GameActivity.class;
                        } else {
                            CryptoUtil.showToast(getBaseContext(), R.string.toast_not_adult_msg);
                            return;
                        }
                    } else {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_not_certify_msg);
                        Intent intent = new Intent();
                        intent.setClass(this, RealNameActivity.class);
                        intent.putExtra("event_from", 3);
                        intent.putExtra("gid", event.appId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                        return;
                    }
                } else {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_not_login_msg);
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("event_from", 3);
                    intent.putExtra("gid", event.appId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                    return;
                }
                break;
            }
            default: {
                return;
            }
        }
        navigateToWithString(target, "gid", event.appId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabMessage(ItemEvent event) {
        // ViewPager clamps the index to its page range, so with five pages a value of 7 selects
        // page 4.
        viewPager.setCurrentItem(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadMessage(GameAppIdEvent event) {
        // Without write permission this only asks for it. The event is not kept, so the address
        // request runs only if permission was already held when the event arrived.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        } else {
            CategoryTask mainTask = (CategoryTask) presenter;
            String appId = event.appId;
            DownloadPresenter presenterWrapper = new DownloadPresenter(mainTask);
            CallbackFactory factory = CallbackFactory.getInstance();
            DownloadCallback downloadCallback = new DownloadCallback(new DownloadRequestHolder(presenterWrapper));
            ApiClient apiClient = ApiClient.getInstance();
            GameInfoCallback returnCallback = new GameInfoCallback(factory, downloadCallback);
            // The request is signed with the appId that is then sent as the download-address
            // parameter.
            apiClient.requestContext.signRequest(appId);
            apiClient.subscribe(ApiClient.apiService.downloadGameApkAddress(apiClient.requestContext.apkInfo, appId), returnCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadEvent(TaskEvent event) {
        // Type 1 picks and uploads an avatar, 10 claims the new-user discount, 11 claims the daily
        // discount, and other types do nothing.
        if (event.type == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                PictureSelector pictureSelector = PictureSelector.create(this);
                PictureSelectionModel selectionBuilder = pictureSelector.openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
                selectionBuilder.selectionMode(com.luck.picture.lib.config.PictureConfig.SINGLE);
                selectionBuilder.isCamera(true);
                ImageLoader imageLoader = ImageLoader.getInstance();
                // The picture library keeps its image engine in a static field, so this replaces
                // it only when it is not already the shared ImageLoader.
                if (com.luck.picture.lib.config.PictureSelectionConfig.imageEngine != imageLoader) {
                    com.luck.picture.lib.config.PictureSelectionConfig.imageEngine = imageLoader;
                }
                selectionBuilder.forResult(new com.luck.picture.lib.listener.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }


                    @Override
                    public void onResult(List<com.luck.picture.lib.entity.LocalMedia> localMediaList) {
                        try {
                            avatarPath = localMediaList.get(0).getPath();
                            // decodeFile returns null for a file it cannot decode, so compress
                            // throws and the catch shows the upload-failure toast without sending
                            // anything.
                            Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);

                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                            CategoryTask mineTask = (CategoryTask) presenter;
                            String userId = b.v.AppUtils.getUserId();
                            File file = new File(avatarPath);
                            DownloadPresenter presenterWrapper = new DownloadPresenter(mineTask);
                            CallbackFactory factory = CallbackFactory.getInstance();
                            AvatarUploadCallback uploadCallback = new AvatarUploadCallback(new DownloadRequestHolder(presenterWrapper));
                            ApiClient apiClient = ApiClient.getInstance();
                            StringDataCallback returnCallback = new StringDataCallback(factory, uploadCallback);
                            HashMap<String, RequestBody> partMap = new HashMap<>();
                            // The multipart request sends the user id as the "onlyId" text part
                            // and the picked file itself, labelled image/jpeg, as the "file" part
                            // under its own name.
                            partMap.put("onlyId", RequestBody.create(MediaType.parse("text/plain"), userId));
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                            apiClient.subscribe(ApiClient.apiService.uploadAvatar(partMap, filePart), returnCallback);
                        } catch (Exception e) {
                            CryptoUtil.showToast(getBaseContext(), R.string.toast_upload_avatar_fail);
                        }
                    }


                });
            } else {
                // Write permission is missing here, so the picker is not opened; the user has to
                // trigger the event again after granting it.
                ActivityCompat.requestPermissions(MainActivity.this, storagePermissions, 1);
            }
        } else if (event.type == 10) {
            claimReward(1);
        } else if (event.type == 11) {
            claimReward(2);
        }
    }
}
