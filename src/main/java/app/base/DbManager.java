package app.base;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DaoMaster;
import app.db.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * attachContext must run before the first getSession, because the helper is built from context.
 */
public class DbManager {
    public static volatile DbManager INSTANCE = new DbManager();
    public static DaoSession session;
    public static DaoMaster sessionHelper;
    public Context context;

    /**
     * The first call opens the "syvotor" database and builds the session. Later calls return the
     * cached session.
     */
    public DaoSession getSession() {
        if (session == null) {
            if (sessionHelper == null) {
                if (sessionHelper == null) {
                    SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "syvotor", null);
                    sessionHelper = new DaoMaster(helper.getWritableDatabase());
                }
                sessionHelper = sessionHelper;
            }
            DaoMaster master = sessionHelper;
            session = master.newSession(IdentityScopeType.Session);
        }
        return session;
    }

    public void attachContext(Context applicationContext) {
        context = applicationContext;
    }

}
