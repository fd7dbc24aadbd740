/*
 * Maps BookMark objects to rows of the bookmark table for greenDAO. Four things follow one column
 * order: the Properties ordinals, the CREATE TABLE column list, the 1-based statement parameters
 * in bindValues and the cursor offsets in readEntity. A column that is added or moved must
 * therefore change in all four places. Writes go through bindValues and reads through readKey and
 * readEntity. After an insert, updateKeyAfterInsert puts the new row id into the entity, and
 * getKey and hasKey then report it.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.BookMark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bookmark".
 */
public class BookMarkDao extends AbstractDao<BookMark, Long> {

    public static final String TABLENAME = "bookmark";

    /**
     * Properties of entity BookMark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset, so TotalPos at 8 is read from offset + 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "bookId");
        public final static Property ChapterId = new Property(3, long.class, "chapterId", false, "chapterId");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "chapterName");
        public final static Property ShowText = new Property(5, String.class, "showText", false, "showText");
        public final static Property MarkTime = new Property(6, long.class, "markTime", false, "markTime");
        public final static Property StartPos = new Property(7, long.class, "startPos", false, "startPos");
        public final static Property TotalPos = new Property(8, long.class, "totalPos", false, "totalPos");
    }

    public BookMarkDao(DaoConfig config) {
        super(config);
    }

    public BookMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks the value when an insert leaves
        // it unbound. The TEXT columns may hold NULL, while the four long columns are NOT NULL and
        // are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"bookmark\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookName\" TEXT ," + // 1: bookName
                "\"bookId\" TEXT ," + // 2: bookId
                "\"chapterId\" INTEGER NOT NULL ," + // 3: chapterId
                "\"chapterName\" TEXT ," + // 4: chapterName
                "\"showText\" TEXT ," + // 5: showText
                "\"markTime\" INTEGER NOT NULL ," + // 6: markTime
                "\"startPos\" INTEGER NOT NULL ," + // 7: startPos
                "\"totalPos\" INTEGER NOT NULL);"); // 8: totalPos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bookmark\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMark entity) {
        // Statements are reused between entities, so earlier values are cleared first. A null
        // field then leaves its parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, one above the property ordinal. A null id stays unbound so
            // that the table assigns one.
            stmt.bindLong(1, id);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // chapterId is a primitive long and its column is NOT NULL, so it is bound without a null
        // check, as are markTime, startPos and totalPos below.
        stmt.bindLong(4, entity.getChapterId());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }

        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMark entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform statement type.
        // The two overloads must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        stmt.bindLong(4, entity.getChapterId());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }

        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block. The offset lets the entity
        // start at a later column of a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        BookMark entity = new BookMark();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // The id and the String columns are checked for NULL. The NOT NULL long columns are read
        // directly, and getLong on them never meets a NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.getLong(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarkTime(cursor.getLong(offset + 6));
        entity.setStartPos(cursor.getLong(offset + 7));
        entity.setTotalPos(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // Stores the row id that SQLite assigned, so an entity inserted with a null id holds that
        // id afterwards. For example, if the largest id used so far is 4, the entity receives 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMark entity) {
        // Null both for a null entity and for an entity that has not been inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // True once the entity has an id, either set by the caller or written back after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the inherited update methods write entities of this type by their
        // key.
        return true;
    }

}
