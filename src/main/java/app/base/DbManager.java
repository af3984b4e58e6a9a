/*
 * Opens the greenDAO database on first use and caches the DaoMaster and one DaoSession in static
 * fields for the whole process. attachContext must be called before the first getSession, because
 * the open helper is built from the stored context.
 */
package app.base;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DaoMaster;
import app.db.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DbManager {
    public static volatile DbManager INSTANCE = new DbManager();
    public static DaoSession session;
    public static DaoMaster daoMaster;
    public Context context;

    /**
     * The first call opens the "syvotor" database and builds the session. Later calls return the
     * cached session.
     */
    public DaoSession getSession() {
        if (session == null) {
            if (daoMaster == null) {
                if (daoMaster == null) {
                    // greenDAO's DevOpenHelper drops and recreates all tables when the schema
                    // version rises.
                    SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "syvotor", null);
                    daoMaster = new DaoMaster(helper.getWritableDatabase());
                }
            }
            session = daoMaster.newSession(IdentityScopeType.Session);
        }
        return session;
    }

    public void attachContext(Context applicationContext) {
        context = applicationContext;
    }

}
