/*
 * Launch screen that shows a fixed image and a three-second skip countdown before opening
 * MainActivity. onCreate prepares the countdown Message. On first run, judged by the privacy_state
 * preference, it hands that message to a privacy dialog; otherwise it sends it straight to
 * timerHandler. The handler counts down once per second on the main thread and launches
 * MainActivity when the count reaches zero. onResume asks for storage permission and logs a start
 * action whenever write access is granted, and onDestroy drops any pending countdown messages.
 */
package com.syvotor.platform.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotor.platform.R;
import com.qq.gdt.action.GDTAction;

import app.account.listener.SplashSkipClickListener;
import app.account.listener.UserAgreementSpan;
import app.account.listener.PrivacyPolicySpan;
import app.account.listener.PrivacyDialogCallback;
import app.widget.dialog.DownloadDialogFragment;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.splash_image)
    public ImageView splashImage;
    @BindView(R.id.splash_time)
    public TextView splashTime;

    public Unbinder unbinder;

    /**
     * Both storage permissions are requested together, but onResume checks only the write
     * permission.
     */
    public static final String[] requiredPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set just before the request in onResume. Because it is an instance field, a recreated
     * activity starts from false and may ask again.
     */
    private boolean permissionRequested;

    /**
     * Countdown handler bound to the main looper, so it can update splashTime and start
     * activities. With arg1 at 3 it shows 3, 2 and 1 a second apart, then at 0 shows the launching
     * text, opens MainActivity and finishes.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 10001:
                    if (message.arg1 > 0) {
                        splashTime.setText(String.format("%sS,跳过", message.arg1));
                        message.arg1--;

                        // The looper recycles the handled message after handleMessage returns, so
                        // a copy carrying the decremented count is sent rather than the same
                        // instance.
                        timerHandler.sendMessageDelayed(Message.obtain(message), 1000);
                    } else {
                        splashTime.setText(getResources().getString(R.string.splash_launcher_ing));

                        // Clears any other pending countdown messages so MainActivity is not
                        // started a second time.
                        timerHandler.removeMessages(10001);

                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                        finish();
                    }

                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so that the splash views already exist.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        splashTime.setOnClickListener(new SplashSkipClickListener(this));
        splashImage.setImageResource(R.drawable.game_vertical_normal);

        Message message = Message.obtain();
        message.what = 10001;
        message.arg1 = 3;
        //需要时先弹出隐私协议对话框，否则直接开始倒计时
        boolean isFirst = b.v.AppUtils.getPreferences().getBoolean("privacy_state", true);
        if (isFirst) {
            SpannableString spannableString = new SpannableString(getString(R.string.privacy_summary));
            // The span ranges are fixed character offsets into privacy_summary, so any edit to
            // that string must move them to match.
            spannableString.setSpan( new UserAgreementSpan(this), 78, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new PrivacyPolicySpan(this), 85, 91, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            DownloadDialogFragment mDialog = new DownloadDialogFragment();
            mDialog.layoutId = R.layout.dialog_privacy_request;
            // The dialog callback receives the prepared countdown message instead of timerHandler,
            // so no countdown runs until that callback acts on it. The dialog is made
            // non-cancelable below.
            mDialog.listener = new PrivacyDialogCallback(this, spannableString, message);
            mDialog.margin = 30;

            mDialog.cancelable = false;
            mDialog.show(getSupportFragmentManager());
        } else {
            timerHandler.sendMessage(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Only the write permission is checked, but both storage permissions
        // are requested with code 1, at most once per instance.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean granted = true;
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this, requiredPermissions, 1);
            }
            granted = false;
        }

        if (granted) {
            // Runs on every resume that finds write permission granted, so it can log more than
            // once per launch.
            GDTAction.logAction("START_APP");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Removing pending countdown messages stops a delayed tick from starting MainActivity or
        // touching the unbound views after destroy.
        timerHandler.removeCallbacksAndMessages(null);
    }
}
