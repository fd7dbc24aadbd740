/*
 * Maps Search objects to rows of the search table and back, keyed by a Long id that SQLite assigns
 * on insert. Properties fixes each column's index. The same order is used by createTable's column
 * list, the bind positions (index plus one) and the cursor offsets in readEntity, so all four must
 * change together. The text columns and id may be NULL, while time, searchType and bookType are
 * NOT NULL and always bound.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.Search;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "search".
 */
public class SearchDao extends AbstractDao<Search, Long> {

    public static final String TABLENAME = "search";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key (fourth argument true); its index 0 is why readKey reads
         * offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        public final static Property Auther = new Property(3, String.class, "auther", false, "auther");
        public final static Property Cover = new Property(4, String.class, "cover", false, "cover");
        /**
         * These three are primitive types, so they map to NOT NULL columns and never read back as
         * null.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "time");
        public final static Property SearchType = new Property(6, int.class, "searchType", false, "searchType");
        public final static Property BookType = new Property(7, int.class, "bookType", false, "bookType");
    }

    public SearchDao(DaoConfig config) {
        super(config);
    }

    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true gives CREATE TABLE IF NOT EXISTS "search" (...), which does
        // nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"search\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT ," + // 1: bookId
                "\"bookName\" TEXT ," + // 2: bookName
                "\"auther\" TEXT ," + // 3: auther
                "\"cover\" TEXT ," + // 4: cover
                "\"time\" INTEGER NOT NULL ," + // 5: time
                "\"searchType\" INTEGER NOT NULL ," + // 6: searchType
                "\"bookType\" INTEGER NOT NULL);"); // 7: bookType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"search\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Search entity) {
        // The statement is reused, and a null field skips its bind; clearing first makes that
        // column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so AUTOINCREMENT picks the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // Bind positions are column index plus one; for example, time is index 5 and is bound at
        // 6.
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getSearchType());
        stmt.bindLong(8, entity.getBookType());
    }

    /**
     * Same bindings as the DatabaseStatement version, for the raw Android statement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Search entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getSearchType());
        stmt.bindLong(8, entity.getBookType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3, the id is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Search readEntity(Cursor cursor, int offset) {
        Search entity = new Search();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        // Nullable columns are checked with isNull first, because getLong on a NULL column returns
        // 0, not null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuther(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No null check is needed here: these columns are NOT NULL, so a value is always present.
        entity.setTime(cursor.getLong(offset + 5));
        entity.setSearchType(cursor.getInt(offset + 6));
        entity.setBookType(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Search entity, long rowId) {
        // Writes the new row id back into the entity, so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Search entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Search entity) {
        // Unlike getKey, this throws on a null entity; an entity whose id is null counts as not
        // yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets values read from the database be set onto an existing entity object, for
        // example when it is refreshed.
        return true;
    }

}
