/*
 * Builds the SQLite schema for download records and history labels, and hands out sessions over
 * it. BaseOpenHelper creates both tables at schema version 2. DevOpenHelper handles upgrades by
 * dropping and recreating them. DaoMaster registers one DaoConfig per DAO class, and every
 * DaoSession later clones these. A caller opens a database through a helper, wraps it in a
 * DaoMaster, then calls newSession to reach the DAOs.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syvotor.platform.db.DownloadInfoDao;
import com.syvotor.platform.db.HistoryLabelBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Only onCreate is supplied here, so a concrete subclass still has to implement onUpgrade.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // This version must match the 2 passed in the DaoMaster constructor. Raising it makes
            // existing databases go through onUpgrade.
            super(context, name, factory, 2);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            // Column names, order and NOT NULL flags must agree with what DownloadInfoDao binds
            // and reads. An insert with null in an INTEGER NOT NULL column fails.
            db.execSQL("CREATE TABLE " + "\"DOWNLOAD_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DOWNLOAD_URL\" TEXT,\"DOWNLOAD_TOTAL\" INTEGER NOT NULL ,\"DOWNLOAD_PROGRESS\" INTEGER NOT NULL ,\"DOWNLOAD_NAME\" TEXT,\"DOWNLOAD_PATH\" TEXT,\"DOWNLOAD_PACKAGE\" TEXT,\"DOWNLOAD_STATE\" INTEGER NOT NULL ,\"DOWNLOAD_UID\" TEXT,\"DOWNLOAD_GID\" TEXT,\"DOWNLOAD_TITLE\" TEXT,\"DOWNLOAD_TAG\" TEXT,\"DOWNLOAD_POSITION\" INTEGER NOT NULL );");
            db.execSQL("CREATE TABLE " + "\"HISTORY_LABEL_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LABEL_CONTENT\" TEXT);");
        }
    }


    public static class DevOpenHelper extends BaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every upgrade, from any old version, deletes all stored downloads and labels. IF
            // EXISTS keeps a missing table from aborting the drop.
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"DOWNLOAD_INFO\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"HISTORY_LABEL_BEAN\"");

            // 创建新表
            onCreate(db);
        }
    }


    public DaoMaster(SQLiteDatabase database) {
        // The 2 is the schema version greenDAO records for this master. StandardDatabase adapts
        // the Android database to greenDAO's Database interface.
        super(new StandardDatabase(database), 2);
        DaoConfig daoConfig = new DaoConfig(db, DownloadInfoDao.class);
        daoConfigMap.put(DownloadInfoDao.class, daoConfig);

        daoConfig = new DaoConfig(db, HistoryLabelBeanDao.class);
        daoConfigMap.put(HistoryLabelBeanDao.class, daoConfig);
    }

    public DaoSession newSession() {
        // Defaults to Session scope, so within one session, loading the same key twice returns the
        // same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
