package com.syvotor.platform;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import app.base.BaseActivity;
import app.base.DbManager;
import app.base.MvpActivity;
import app.util2.DaoManager;
import b.v.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import mine.request.VersionManager;

/**
 * The app keeps its database, event bus and screen lists in static fields, which outlive one test's
 * application: each test starts from a fresh state, as on a new install.
 */
public final class AppState {

    public static void reset() throws Exception {
        AppUtils.getPreferences().edit().clear().commit();
        DbManager.session = null;
        DbManager.daoMaster = null;
        DaoManager.instance = null;
        VersionManager.instance = null;
        VersionManager.config = null;
        MvpActivity.activities.clear();
        BaseActivity.activities.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppUtils.lastClickTime = 0;
        AppUtils.lastClickId = 0;
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }
}
