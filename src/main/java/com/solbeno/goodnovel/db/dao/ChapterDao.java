/*
 * Maps Chapter objects to rows of the chapter table for greenDAO. The 28 property ordinals, the
 * column list, the 1-based statement parameters and the cursor offsets all share one order. A new
 * column must therefore be added in the same position in Properties, createTable, both bindValues
 * overloads and readEntity. Two kinds of value are stored in a different form from the entity.
 * Booleans are stored as the integers 1 and 0. The backupUrls list passes through the
 * backupUrlsConverter field in both directions, as a single TEXT value. After an insert,
 * updateKeyAfterInsert places the assigned row id in the entity.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.entity.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "chapter".
 */
public class ChapterDao extends AbstractDao<Chapter, Long> {

    public static final String TABLENAME = "chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The entity field is id, but the column is chapterId, so queries built from Properties.Id
         * filter on the chapterId column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "chapterId");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        /**
         * The column is named index and is quoted in the SQL, because INDEX is an SQL keyword.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "index");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "chapterName");
        public final static Property WordNum = new Property(4, int.class, "wordNum", false, "wordNum");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "filePath");
        public final static Property PreviewContent = new Property(6, String.class, "previewContent", false, "previewContent");
        public final static Property Price = new Property(7, int.class, "price", false, "price");
        /**
         * Charged and Praise are Java booleans kept in INTEGER columns as 1 or 0.
         */
        public final static Property Charged = new Property(8, boolean.class, "charged", false, "charged");
        public final static Property PrevChapterId = new Property(9, int.class, "prevChapterId", false, "prevChapterId");
        public final static Property NextChapterId = new Property(10, int.class, "nextChapterId", false, "nextChapterId");
        public final static Property Status = new Property(11, int.class, "status", false, "status");
        /**
         * BackupUrls is a List<String> on the entity but a single TEXT column in the table, and
         * backupUrlsConverter converts between the two forms.
         */
        public final static Property BackupUrls = new Property(12, String.class, "backupUrls", false, "backupUrls");
        public final static Property Cdn = new Property(13, String.class, "cdn", false, "cdn");
        public final static Property PlayDuration = new Property(14, long.class, "playDuration", false, "playDuration");
        public final static Property IsDownload = new Property(15, String.class, "isDownload", false, "isDownload");
        public final static Property IsRead = new Property(16, String.class, "isRead", false, "isRead");
        public final static Property Progress = new Property(17, int.class, "progress", false, "progress");
        public final static Property ReadTime = new Property(18, long.class, "readTime", false, "readTime");
        public final static Property PayWay = new Property(19, String.class, "payWay", false, "payWay");
        public final static Property BuyWay = new Property(20, String.class, "buyWay", false, "buyWay");
        public final static Property WaitTime = new Property(21, long.class, "waitTime", false, "waitTime");
        public final static Property ConsumeType = new Property(22, int.class, "consumeType", false, "consumeType");
        public final static Property Note = new Property(23, String.class, "note", false, "note");
        public final static Property Praise = new Property(24, boolean.class, "praise", false, "praise");
        public final static Property NotePraiseCount = new Property(25, long.class, "notePraiseCount", false, "notePraiseCount");
        public final static Property Type = new Property(26, String.class, "type", false, "type");
        public final static Property FormatType = new Property(27, String.class, "formatType", false, "formatType");
    }

    /**
     * One converter per DAO, used by both bindValues overloads for writes and by readEntity for
     * reads of backupUrls.
     */
    private final StringConverter backupUrlsConverter = new StringConverter();

    public ChapterDao(DaoConfig config) {
        super(config);
    }

    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every identifier is quoted, which lets the keyword index serve as a column name.
        // Reference-type fields have nullable columns, primitive fields have NOT NULL columns, and
        // chapterId uses AUTOINCREMENT so an insert without an id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"chapter\" (" +
                "\"chapterId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT ," + // 1: bookId
                "\"index\" INTEGER NOT NULL ," + // 2: index
                "\"chapterName\" TEXT ," + // 3: chapterName
                "\"wordNum\" INTEGER NOT NULL ," + // 4: wordNum
                "\"filePath\" TEXT ," + // 5: filePath
                "\"previewContent\" TEXT ," + // 6: previewContent
                "\"price\" INTEGER NOT NULL ," + // 7: price
                "\"charged\" INTEGER NOT NULL ," + // 8: charged
                "\"prevChapterId\" INTEGER NOT NULL ," + // 9: prevChapterId
                "\"nextChapterId\" INTEGER NOT NULL ," + // 10: nextChapterId
                "\"status\" INTEGER NOT NULL ," + // 11: status
                "\"backupUrls\" TEXT ," + // 12: backupUrls
                "\"cdn\" TEXT ," + // 13: cdn
                "\"playDuration\" INTEGER NOT NULL ," + // 14: playDuration
                "\"isDownload\" TEXT ," + // 15: isDownload
                "\"isRead\" TEXT ," + // 16: isRead
                "\"progress\" INTEGER NOT NULL ," + // 17: progress
                "\"readTime\" INTEGER NOT NULL ," + // 18: readTime
                "\"payWay\" TEXT ," + // 19: payWay
                "\"buyWay\" TEXT ," + // 20: buyWay
                "\"waitTime\" INTEGER NOT NULL ," + // 21: waitTime
                "\"consumeType\" INTEGER NOT NULL ," + // 22: consumeType
                "\"note\" TEXT ," + // 23: note
                "\"praise\" INTEGER NOT NULL ," + // 24: praise
                "\"notePraiseCount\" INTEGER NOT NULL ," + // 25: notePraiseCount
                "\"type\" TEXT ," + // 26: type
                "\"formatType\" TEXT);"); // 27: formatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Cached statements are reused across entities, so old values are cleared first. A null
        // field then leaves its parameter NULL instead of keeping the previous chapter's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter numbers are the property ordinal plus one, and a null id stays unbound so
            // that SQLite assigns the key.
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // Primitive fields are bound without null checks because their columns are NOT NULL. For
        // example, a price of 30 at ordinal 7 goes to parameter 8 and comes back from offset + 7.
        stmt.bindLong(3, entity.getIndex());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        // A true value is stored as 1 and false as 0, matching the getShort(...) != 0 read in
        // readEntity.
        stmt.bindLong(9, entity.getCharged() ? 1L : 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());

        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            // A null list leaves the column NULL. A non-null list, even an empty one, is stored as
            // the string the converter returns.
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }

        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
        stmt.bindLong(15, entity.getPlayDuration());

        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(16, isDownload);
        }

        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(17, isRead);
        }
        stmt.bindLong(18, entity.getProgress());
        stmt.bindLong(19, entity.getReadTime());

        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWay);
        }

        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(21, buyWay);
        }
        stmt.bindLong(22, entity.getWaitTime());
        stmt.bindLong(23, entity.getConsumeType());

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
        // Stored the same way as charged: 1 for true, 0 for false.
        stmt.bindLong(25, entity.getPraise() ? 1L : 0L);
        stmt.bindLong(26, entity.getNotePraiseCount());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(27, type);
        }

        String formatType = entity.getFormatType();
        if (formatType != null) {
            // formatType is the last column at ordinal 27, so it takes parameter 28.
            stmt.bindString(28, formatType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type. The two must
        // bind the same parameters in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        stmt.bindLong(3, entity.getIndex());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        stmt.bindLong(9, entity.getCharged() ? 1L : 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());

        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            // Uses the same converter as the other overload, so both paths write backupUrls in the
            // same stored form.
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }

        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
        stmt.bindLong(15, entity.getPlayDuration());

        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(16, isDownload);
        }

        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(17, isRead);
        }
        stmt.bindLong(18, entity.getProgress());
        stmt.bindLong(19, entity.getReadTime());

        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWay);
        }

        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(21, buyWay);
        }
        stmt.bindLong(22, entity.getWaitTime());
        stmt.bindLong(23, entity.getConsumeType());

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
        stmt.bindLong(25, entity.getPraise() ? 1L : 0L);
        stmt.bindLong(26, entity.getNotePraiseCount());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(27, type);
        }

        String formatType = entity.getFormatType();
        if (formatType != null) {
            stmt.bindString(28, formatType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset lets the block begin
        // later in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        Chapter entity = new Chapter();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Offsets run from 0 to 27, in the same order as the properties. Nullable columns are
        // checked with isNull, and NOT NULL columns are read directly with getInt or getLong.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWordNum(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreviewContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.getInt(offset + 7));
        // Any non-zero stored value reads as true. A row written by bindValues holds 1 for true,
        // so it reads back as true.
        entity.setCharged(cursor.getShort(offset + 8) != 0);
        entity.setPrevChapterId(cursor.getInt(offset + 9));
        entity.setNextChapterId(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        // A stored NULL stays a null list. Only a non-null string is handed to the converter, so
        // the converter never receives null from this path.
        entity.setBackupUrls(cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCdn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPlayDuration(cursor.getLong(offset + 14));
        entity.setIsDownload(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsRead(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProgress(cursor.getInt(offset + 17));
        entity.setReadTime(cursor.getLong(offset + 18));
        entity.setPayWay(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBuyWay(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWaitTime(cursor.getLong(offset + 21));
        entity.setConsumeType(cursor.getInt(offset + 22));
        entity.setNote(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Read the same way as charged: non-zero means true.
        entity.setPraise(cursor.getShort(offset + 24) != 0);
        entity.setNotePraiseCount(cursor.getLong(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFormatType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
    }

    @Override
    protected final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, inserting a chapter with
        // a null id when the largest chapterId used so far is 12 sets its id to 13.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Chapter entity) {
        // Null for a null entity and for a chapter that has not been inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // True once the chapter has an id, whether set by the caller or written back after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the inherited update methods write Chapter entities by their chapterId key.
        return true;
    }

}
