/*
 * Runs the system settings screen, covering login and logout, the update mode choice and the check
 * for a newer version. initViews loads the installed PackageInfo and sets up the DownloadManager.
 * It also builds the popup with three update-mode choices, shows either exit or login according to
 * the login flag, and displays the stored mode. onVisible sends the installed versionCode to
 * VersionManager through a callback chain around the HelpViewFactory presenter. Clicks are routed
 * through onClickViewed, and a MemberHolder event from EventBus switches the screen to its
 * logged-in look.
 */
package com.syvotor.platform.module.mine.activity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.download.DownloadManager;
import app.factory.views.HelpViewFactory;
import app.mine.model.MemberHolder;
import app.mine.model.Placeholder;
import app.mine.presenter.EmptyResultRequest;
import app.mine.presenter.VersionHolder;
import app.mine.presenter.VersionCallback;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.LoginActivity;

import mine.request.VersionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.mine.listener.DialogCancelListener;
import ui.mine.listener.SettingLogoutListener;

/**
 * 系统设置
 */
public class SettingActivity extends MvpActivity {
    @BindView(R.id.setting_update) public TextView settingUpdate;
    @BindView(R.id.setting_update_state) public TextView settingUpdateState;
    @BindView(R.id.setting_update_linear) public LinearLayout settingUpdateLinear;
    @BindView(R.id.setting_update_state_linear) public LinearLayout settingUpdateStateLinear;
    @BindView(R.id.setting_exit) public TextView settingExit;
    @BindView(R.id.setting_login) public TextView settingLogin;

    public static final int defaultCode = 0;
    /**
     * While false, tapping the update row only shows the already-latest toast.
     */
    public boolean hasUpdate = false;
    /**
     * Filled in initViews; onVisible reads versionCode from it, so it needs that lookup to have
     * succeeded.
     */
    public PackageInfo packageInfo;
    public DownloadManager updateChecker;
    public PopupWindow updatePopup;

    /**
     * 检查 APP 版本信息
     */
    @Override
    public void onVisible() {
        HelpViewFactory settingPresenter = (HelpViewFactory) this.presenter;
        int versionCode = packageInfo.versionCode;
        // Each constructor takes the object built just before it, nesting the presenter inside the
        // VersionCallback handed to requestVersion.
        EmptyResultRequest model = new EmptyResultRequest(settingPresenter);
        VersionHolder modelCallback = new VersionHolder(model);
        VersionManager.getInstance().requestVersion(versionCode, new VersionCallback(modelCallback));
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.setting_toolbar), 17);
    }

    @Override
    public BasePresenter createPresenter() {
        return new HelpViewFactory();
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);

        try {
            PackageManager manager = this.getPackageManager();
            // Flags of 0 request no extra package details. A NameNotFoundException is only logged,
            // which leaves packageInfo unset.
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        updateChecker = DownloadManager.getInstance();
        updateChecker.init(getBaseContext());

        settingUpdateLinear.setClickable(false);

        // The popup view is inflated with no parent, so its size is set on the PopupWindow with
        // WRAP_CONTENT.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.popup_update_state, null);

        updatePopup = new PopupWindow(view);
        updatePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        updatePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        updatePopup.setOutsideTouchable(true);

        // The three choices store modes 1 (auto), 2 (manual) and 0 (never). Each one refreshes the
        // label through updateUpdateState and closes the popup. The same numbers are checked when
        // the update row is tapped.
        View.OnClickListener autoListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setUpdateMode(1);
                updateUpdateState(1);
                updatePopup.dismiss();
            }
        };
        View.OnClickListener manualListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setUpdateMode(2);
                updateUpdateState(2);
                updatePopup.dismiss();
            }
        };
        View.OnClickListener neverListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setUpdateMode(0);
                updateUpdateState(0);
                updatePopup.dismiss();
            }
        };

        view.findViewById(R.id.setting_auto).setOnClickListener(autoListener);
        view.findViewById(R.id.setting_manual).setOnClickListener(manualListener);
        view.findViewById(R.id.setting_never).setOnClickListener(neverListener);

        // Exactly one of the exit and login buttons is visible at any time, and logging out or
        // logging in swaps them.
        if (AppUtils.isLogin()) {
            settingExit.setVisibility(View.VISIBLE);
            settingLogin.setVisibility(View.GONE);
        } else {
            settingExit.setVisibility(View.GONE);
            settingLogin.setVisibility(View.VISIBLE);
        }

        // A stored mode outside 0 to 2 leaves the label with its layout text.
        int code = AppUtils.getUpdateMode();

        updateUpdateState(code);
    }

    /**
     * Maps mode 0 to the never text, 1 to the auto text and 2 to the manual text; any other value
     * is ignored.
     */
    public final void updateUpdateState(int code) {
        switch (code) {
            case 0: settingUpdateState.setText(R.string.setting_update_never_text); break;
            case 1: settingUpdateState.setText(R.string.setting_update_auto_text); break;
            case 2: settingUpdateState.setText(R.string.setting_update_manual_text); break;
        }
    }

    /**
     * 如果 EventBus 收到登录信息，则需要更新显示状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initLogin(MemberHolder memberHolder) {
        // Any MemberHolder event switches to the logged-in buttons; its contents are not read.
        settingExit.setVisibility(View.VISIBLE);
        settingLogin.setVisibility(View.GONE);
    }

    @OnClick({R.id.setting_about_linear, R.id.setting_exit,
            R.id.setting_login, R.id.setting_update_linear, R.id.setting_update_state_linear})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.setting_about_linear:
                // isFastClick adds its own time guard on top of the binding's debouncing.
                if (AppUtils.isFastClick()) return;

                navigateTo(AboutActivity.class);
                break;
            case R.id.setting_exit:
                if (AppUtils.isFastClick()) return;

                // The login flag is cleared and stored user info removed before the Placeholder
                // event is posted, so subscribers see the logged-out state. After that the buttons
                // swap locally.
                AppUtils.setLogin(false);

                AppUtils.clearUserInfo();

                EventBus.getDefault().post(new Placeholder());

                settingExit.setVisibility(View.GONE);
                settingLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.setting_login:
                if (AppUtils.isFastClick()) return;

                // LoginActivity is opened with the int extra event_from set to 4.
                navigateToWithInt(LoginActivity.class, "event_from", 4);
                break;
            case R.id.setting_update_linear:
                if (AppUtils.isFastClick()) return;

                // With an update available, mode 1 calls checkWifiAndDownload, and mode 2 shows a
                // dialog that cannot be cancelled and offers update now or later. Mode 0 does
                // nothing. With no update, a toast is shown whatever the mode.
                if (hasUpdate) {
                    if (AppUtils.getUpdateMode() == 1) {
                        updateChecker.checkWifiAndDownload(this);
                    } else {
                        if (AppUtils.getUpdateMode() == 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);

                            builder.setTitle(R.string.update_whether_text);
                            builder.setPositiveButton(R.string.update_now_text, new SettingLogoutListener(this));
                            builder.setNegativeButton(R.string.update_later_text, DialogCancelListener.INSTANCE);
                            builder.setCancelable(false);

                            builder.create().show();
                        }
                    }
                } else {
                    CryptoUtil.showToast(getBaseContext(), R.string.setting_update_already_text);
                }

                break;
            case R.id.setting_update_state_linear:
                // The popup opens below the mode row, shifted 10 pixels on x and aligned to its
                // end edge.
                updatePopup.showAsDropDown(settingUpdateStateLinear, 10, 0, Gravity.END);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
