/*
 * Applies the same greenDAO mapping pattern to HistoryLabelBean in HISTORY_LABEL_BEAN, which has
 * two columns: the nullable Long key label_id in _id and the text column LABEL_CONTENT. Unlike
 * DownloadInfoDao, it reads and writes through the bean's getters and setters rather than its
 * fields.
 */
package com.syvotor.platform.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvotor.platform.model.common.bean.HistoryLabelBean;

import app.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryLabelBeanDao extends AbstractDao<HistoryLabelBean, Long> {

    public static final String TABLENAME = "HISTORY_LABEL_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key and ordinal 1 is the content; the binds and cursor reads
         * below depend on this order.
         */
        public final static Property Label_id = new Property(0, Long.class, "label_id", true, "_id");
        public final static Property Label_content = new Property(1, String.class, "label_content", false, "LABEL_CONTENT");
    }

    public HistoryLabelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, HistoryLabelBean entity) {
        // Bindings are cleared first so that a null id or content leaves its parameter NULL
        // instead of a stale value.
        stmt.clearBindings();

        Long label_id = entity.getLabel_id();
        if (label_id != null) {
            // A null id is left unbound, so SQLite assigns the row id on insert.
            stmt.bindLong(1, label_id);
        }

        String label_content = entity.getLabel_content();
        if (label_content != null) {
            stmt.bindString(2, label_content);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, HistoryLabelBean entity) {
        // This must match the SQLiteStatement overload parameter for parameter.
        stmt.clearBindings();

        Long label_id = entity.getLabel_id();
        if (label_id != null) {
            stmt.bindLong(1, label_id);
        }

        String label_content = entity.getLabel_content();
        if (label_content != null) {
            stmt.bindString(2, label_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryLabelBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments are the id and then the content, matching ordinals 0 and 1.
        HistoryLabelBean entity = new HistoryLabelBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryLabelBean entity, int offset) {
        entity.setLabel_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel_content(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public Long updateKeyAfterInsert(HistoryLabelBean entity, long rowId) {
        // The inserted row id is written back through the setter so the bean now has its key.
        entity.setLabel_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryLabelBean entity) {
        // A null bean gives a null key instead of throwing.
        return entity != null ? entity.getLabel_id() : null;
    }

    @Override
    public boolean hasKey(HistoryLabelBean entity) {
        // This dereferences the bean without a null check, unlike getKey.
        return entity.getLabel_id() != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
