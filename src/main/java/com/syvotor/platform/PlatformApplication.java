/*
 * Application subclass that installs MultiDex first, stores itself in a static field, hands that
 * context to DbManager and then starts SDK setup on a background thread. getApplicationContext
 * returns the stored instance.
 */
package com.syvotor.platform;

import android.Manifest.permission;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import androidx.multidex.MultiDex;

import com.qq.gdt.action.GDTAction;

import app.base.DbManager;
import app.network.NetworkManager;
import app.util2.LogUtil;

public class PlatformApplication extends Application {

    public static PlatformApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run in attachBaseContext so that classes in secondary dex files can load
        // before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before initSdks starts the worker thread, which reads it.
        instance = this;
        DbManager.INSTANCE.attachContext(PlatformApplication.this);
        initSdks();
    }

    @Override
    public Context getApplicationContext() {
        return instance;
    }

    public final void initSdks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.enabled = false;
                NetworkManager.getInstance().init(instance);
                // This SDK is initialized only if external-storage write permission is already
                // granted; no permission is requested here.
                if (hasStoragePermission()) {
                    GDTAction.init(PlatformApplication.this, "YOUR_USER_ACTION_SET_ID", "YOUR_APP_SECRET_KEY");
                }

            }
        }).start();
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
