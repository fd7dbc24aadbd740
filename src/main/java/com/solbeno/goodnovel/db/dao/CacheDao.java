/*
 * Maps Cache objects to rows of the cache table for greenDAO. The property ordinals, the column
 * list, the 1-based statement parameters and the cursor offsets all share one order. Writes pass
 * through bindValues, reads through readKey and readEntity, and updateKeyAfterInsert copies the
 * assigned row id back into the entity. createTime is the only numeric value that may be null: it
 * is a Long with a nullable column, while expireTime is a primitive long with a NOT NULL column.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.Cache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cache".
 */
public class CacheDao extends AbstractDao<Cache, Long> {

    public static final String TABLENAME = "cache";

    /**
     * Properties of entity Cache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal doubles as the cursor offset and sits one below the statement parameter.
         * ExpireTime at 4 is bound as parameter 5 and read from offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Key = new Property(1, String.class, "key", false, "key");
        public final static Property Data = new Property(2, String.class, "data", false, "data");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "createTime");
        public final static Property ExpireTime = new Property(4, long.class, "expireTime", false, "expireTime");
    }

    public CacheDao(DaoConfig config) {
        super(config);
    }

    public CacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key, data and createTime columns allow NULL. expireTime is NOT NULL, and id uses
        // AUTOINCREMENT so that an insert without an id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"cache\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"key\" TEXT ," + // 1: key
                "\"data\" TEXT ," + // 2: data
                "\"createTime\" INTEGER ," + // 3: createTime
                "\"expireTime\" INTEGER NOT NULL);"); // 4: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cache\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cache entity) {
        // Cached statements are reused, so old values are cleared. A null field then leaves its
        // parameter NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound so that SQLite assigns the row id.
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }

        Long createTime = entity.getCreateTime();
        // A null createTime leaves parameter 4 NULL, and readEntity turns that NULL back into null
        // instead of 0.
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        // expireTime is primitive, so it is always bound; an unset value is stored as 0.
        stmt.bindLong(5, entity.getExpireTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cache entity) {
        // Same bindings as the DatabaseStatement overload, for the platform statement type. Both
        // overloads must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        stmt.bindLong(5, entity.getExpireTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset shifts the block within a
        // wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Cache readEntity(Cursor cursor, int offset) {
        Cache entity = new Cache();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cache entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The isNull check keeps a stored NULL as null. Without it, getLong would give 0 and the
        // entity could not tell "no time" from time zero.
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setExpireTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Cache entity, long rowId) {
        // Puts the assigned row id into the entity, so getKey and hasKey report it after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cache entity) {
        // Null for a null entity and for an entity that has not been inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cache entity) {
        // True once the entity carries an id, whether set by the caller or written back after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the inherited update methods write Cache entities by their key.
        return true;
    }

}
