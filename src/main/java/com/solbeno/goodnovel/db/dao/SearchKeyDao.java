/*
 * Maps SearchKey objects to rows of the searchkey table through greenDAO. The column order id,
 * time, searchKey is shared by createTable, by bindValues (1-based parameters) and by the cursor
 * readers (0-based from an offset). A null id binds as SQL NULL, which lets SQLite's AUTOINCREMENT
 * choose the key. updateKeyAfterInsert then writes that row id back into the entity.
 * SearchKeyManager is the caller in this document that drives queries and deletes through it.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.SearchKey;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "searchkey".
 */
public class SearchKeyDao extends AbstractDao<SearchKey, Long> {

    public static final String TABLENAME = "searchkey";

    /**
     * Properties of entity SearchKey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal that matches the reader offsets, and
         * true marks id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Time = new Property(1, long.class, "time", false, "time");
        public final static Property SearchKey = new Property(2, String.class, "searchKey", false, "searchKey");
    }

    public SearchKeyDao(DaoConfig config) {
        super(config);
    }

    public SearchKeyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // searchKey is nullable and has no unique constraint, so the table itself allows duplicate
        // terms; SearchKeyManager checks for an existing term before inserting.
        db.execSQL("CREATE TABLE " + constraint + "\"searchkey\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"time\" INTEGER NOT NULL ," + // 1: time
                "\"searchKey\" TEXT);"); // 2: searchKey
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_searchkey_id" +
                " ON \"searchkey\"" +
                " (\"id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"searchkey\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchKey entity) {
        // Clearing first stops values from a previously bound entity from lingering, so any
        // skipped parameter below is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns the next autoincrement id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // time is a primitive long, so it is always bound; an unset time binds as 0.
        stmt.bindLong(2, entity.getTime());

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(3, searchKey);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchKey entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(3, searchKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the same reader parse a row whose entity columns start later in the
        // cursor; offset + 0 is the id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchKey readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are null-checked; time is read directly and comes back as 0 if
        // the column is NULL.
        SearchKey entity = new SearchKey(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // searchKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchKey entity, int offset) {
        // Refills an existing instance in the same column order instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setSearchKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(SearchKey entity, long rowId) {
        // For example, an insert that returns rowId 7 sets the entity's id to 7 and reports 7 as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchKey entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchKey entity) {
        // True only once the entity has an id, whether set by hand or copied in after an insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and write generated keys back into
        // entities.
        return true;
    }

}
