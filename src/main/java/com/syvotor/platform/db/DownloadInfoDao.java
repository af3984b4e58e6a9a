/*
 * Maps DownloadInfo entities to rows of DOWNLOAD_INFO for greenDAO. Properties fixes each field's
 * column ordinal and name, the bindValues methods write an entity into a statement, and the
 * readEntity methods rebuild one from a cursor row. All of them share one column order: the
 * property with ordinal n binds at parameter n+1 and is read at cursor offset+n, so adding or
 * reordering a column means changing every one of them together. The primary key is download_id in
 * column _id, and updateKeyAfterInsert copies the SQLite row id back into the entity.
 */
package com.syvotor.platform.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;
import app.download.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DownloadInfoDao extends AbstractDao<DownloadInfo, Long> {

    /**
     * greenDAO uses this table name when it builds SQL for this DAO.
     */
    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name;
     * only Download_id is the key, and it maps to _id.
     */
    public static class Properties {
        /**
         * This is a boxed Long, so a new entity can hold null and leave the row id for SQLite to
         * assign.
         */
        public final static Property Download_id = new Property(0, Long.class, "download_id", true, "_id");
        public final static Property Download_url = new Property(1, String.class, "download_url", false, "DOWNLOAD_URL");
        /**
         * Total, progress, state and position use primitive types, so they cannot be null and are
         * always bound and read without null checks.
         */
        public final static Property Download_total = new Property(2, long.class, "download_total", false, "DOWNLOAD_TOTAL");
        public final static Property Download_progress = new Property(3, long.class, "download_progress", false, "DOWNLOAD_PROGRESS");
        public final static Property Download_name = new Property(4, String.class, "download_name", false, "DOWNLOAD_NAME");
        public final static Property Download_path = new Property(5, String.class, "download_path", false, "DOWNLOAD_PATH");
        public final static Property Download_package = new Property(6, String.class, "download_package", false, "DOWNLOAD_PACKAGE");
        public final static Property Download_state = new Property(7, int.class, "download_state", false, "DOWNLOAD_STATE");
        public final static Property Download_uid = new Property(8, String.class, "download_uid", false, "DOWNLOAD_UID");
        public final static Property Download_gid = new Property(9, String.class, "download_gid", false, "DOWNLOAD_GID");
        public final static Property Download_title = new Property(10, String.class, "download_title", false, "DOWNLOAD_TITLE");
        public final static Property Download_tag = new Property(11, String.class, "download_tag", false, "DOWNLOAD_TAG");
        public final static Property Download_position = new Property(12, int.class, "download_position", false, "DOWNLOAD_POSITION");
    }

    public DownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // Bindings are cleared first because a null field skips its bind, and that parameter must
        // then be NULL rather than a value left over from a previous entity.
        stmt.clearBindings();

        Long download_id = entity.download_id;
        if (download_id != null) {
            // Parameter indexes start at 1, so each index is the property ordinal plus one; for
            // example, Download_url with ordinal 1 binds at 2.
            stmt.bindLong(1, download_id);
        }

        String download_url = entity.download_url;
        if (download_url != null) {
            stmt.bindString(2, download_url);
        }
        stmt.bindLong(3, entity.download_total);
        stmt.bindLong(4, entity.download_progress);

        String download_name = entity.download_name;
        if (download_name != null) {
            stmt.bindString(5, download_name);
        }

        String download_path = entity.download_path;
        if (download_path != null) {
            stmt.bindString(6, download_path);
        }

        String download_package = entity.download_package;
        if (download_package != null) {
            stmt.bindString(7, download_package);
        }
        // The int state is widened to long for bindLong.
        stmt.bindLong(8, entity.download_state);

        String download_uid = entity.download_uid;
        if (download_uid != null) {
            stmt.bindString(9, download_uid);
        }

        String download_gid = entity.download_gid;
        if (download_gid != null) {
            stmt.bindString(10, download_gid);
        }

        String download_title = entity.download_title;
        if (download_title != null) {
            stmt.bindString(11, download_title);
        }

        String download_tag = entity.download_tag;
        if (download_tag != null) {
            stmt.bindString(12, download_tag);
        }
        // Position binds last, at 13, matching ordinal 12.
        stmt.bindLong(13, entity.download_position);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // This does the same binding as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper; the two must stay in step.
        stmt.clearBindings();

        Long download_id = entity.download_id;
        if (download_id != null) {
            stmt.bindLong(1, download_id);
        }

        String download_url = entity.download_url;
        if (download_url != null) {
            stmt.bindString(2, download_url);
        }
        stmt.bindLong(3, entity.download_total);
        stmt.bindLong(4, entity.download_progress);

        String download_name = entity.download_name;
        if (download_name != null) {
            stmt.bindString(5, download_name);
        }

        String download_path = entity.download_path;
        if (download_path != null) {
            stmt.bindString(6, download_path);
        }

        String download_package = entity.download_package;
        if (download_package != null) {
            stmt.bindString(7, download_package);
        }
        stmt.bindLong(8, entity.download_state);

        String download_uid = entity.download_uid;
        if (download_uid != null) {
            stmt.bindString(9, download_uid);
        }

        String download_gid = entity.download_gid;
        if (download_gid != null) {
            stmt.bindString(10, download_gid);
        }

        String download_title = entity.download_title;
        if (download_title != null) {
            stmt.bindString(11, download_title);
        }

        String download_tag = entity.download_tag;
        if (download_tag != null) {
            stmt.bindString(12, download_tag);
        }
        stmt.bindLong(13, entity.download_position);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key is at offset+0; a
        // NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow property ordinal order, and each nullable column is
        // checked with isNull before it is read.
        DownloadInfo entity = new DownloadInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.getInt(offset + 12)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        // This refreshes an existing instance in place, using the same column mapping as the
        // constructor path.
        entity.download_id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.download_url = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.download_total = cursor.getLong(offset + 2);
        entity.download_progress = cursor.getLong(offset + 3);
        entity.download_name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.download_path = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.download_package = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.download_state = cursor.getInt(offset + 7);
        entity.download_uid = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.download_gid = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.download_title = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.download_tag = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.download_position = cursor.getInt(offset + 12);
    }

    @Override
    public Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // After an insert, the generated row id becomes the entity's key, so later updates or
        // deletes can find the row.
        entity.download_id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadInfo entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.download_id : null;
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        // Unlike getKey, this dereferences the entity without a null check.
        return entity.download_id != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
