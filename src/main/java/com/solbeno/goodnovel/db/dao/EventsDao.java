/*
 * Maps Events objects to rows of the events table for greenDAO. It creates and drops the table and
 * its indexes, binds an entity's fields into a statement, and rebuilds entities from cursor rows.
 * Column positions are fixed: id 0, priority 1, type 2, log 3, createTime 4. Binding uses each
 * position plus one, because statement parameters start at 1, and reading adds the position to the
 * caller's offset. The Properties constants carry the same ordinals and are what query builders
 * use to name columns.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.Events;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EventsDao extends AbstractDao<Events, Long> {

    public static final String TABLENAME = "events";

    public EventsDao(DaoConfig config) {
        super(config, null);
    }
    
    public EventsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the table and both indexes, so with ifNotExists true a repeated
        // call is harmless, while with false it fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"events\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"priority\" INTEGER NOT NULL ," + // 1: priority
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"log\" TEXT," + // 3: log
                "\"createTime\" INTEGER NOT NULL );"); // 4: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_events_id" +
                " ON \"events\"" +
                " (\"id\" ASC);");
        // The index on type backs the type filters EventsManager uses when counting and selecting
        // batches.
        db.execSQL("CREATE INDEX " + constraint + "IDX_events_type" +
                " ON \"events\"" +
                " (\"type\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"events\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Events entity) {
        // The statement is reused across entities, so clearing first makes a skipped id or log
        // bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key assigns a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPriority());
        stmt.bindLong(3, entity.getType());
 
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Events entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPriority());
        stmt.bindLong(3, entity.getType());
 
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 past offset, and a NULL id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public Events readEntity(Cursor cursor, int offset) {
        // Columns are read in creation order; priority, type and createTime are NOT NULL in the
        // table, so only id and log get null checks.
        Events entity = new Events( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // priority
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // log
            cursor.getLong(offset + 4) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Events entity, int offset) {
        // Overwrites every stored field of an existing entity in place, using the same column
        // order as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPriority(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setLog(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Events entity, long rowId) {
        // Receives the SQLite row id after an insert, which for an INTEGER PRIMARY KEY column
        // equals the id value, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Events entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Events entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; the
     * ordinals must match the positions used in bindValues and readEntity.
     */
    public static class Properties {

        public static final Property Id = new Property(0, Long.class, "id", true, "id");

        public static final Property Priority = new Property(1, int.class, "priority", false, "priority");

        public static final Property Type = new Property(2, int.class, "type", false, "type");

        public static final Property Log = new Property(3, String.class, "log", false, "log");

        public static final Property CreateTime = new Property(4, long.class, "createTime", false, "createTime");
    }

}
