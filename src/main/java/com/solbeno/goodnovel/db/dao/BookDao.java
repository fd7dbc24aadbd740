/*
 * Maps Book entities to and from the SQLite table "book" for greenDAO. The nested Properties list
 * gives each column an ordinal. That ordinal is the cursor offset used by readKey and both
 * readEntity methods, and ordinal plus one is the parameter index used by both bindValues methods,
 * so all of these must follow the column order of the CREATE TABLE statement. createTable and
 * dropTable are static and work without an instance. Three converter fields turn the labels and
 * voices lists and the promotion info object into TEXT on write, and back on read. The text bookId
 * serves as the key throughout; the SQLite row id is never used.
 */
package com.solbeno.goodnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.StringConverter;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.PromotionInfoConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "book".
 */
public class BookDao extends AbstractDao<Book, String> {

    /**
     * The same table name is written out again as a quoted literal inside the createTable and
     * dropTable SQL, so renaming the table means editing those strings too.
     */
    public static final String TABLENAME = "book";

    /**
     * Turns the labels list into the TEXT of column 8 in both bindValues methods, and back into a
     * list in both readEntity methods.
     */
    private final StringConverter labelsConverter = new StringConverter();
    /**
     * A separate StringConverter instance for the voices list in column 35, used in the same
     * places as the labels converter.
     */
    private final StringConverter voicesConverter = new StringConverter();
    /**
     * Turns a PromotionInfo into the TEXT of column 36 on write and rebuilds the object from that
     * text on read.
     */
    private final PromotionInfoConverter promotionInfoConverter = new PromotionInfoConverter();

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag (fourth argument) is true; readKey
         * reads offset + 0, and getKey and updateKeyAfterInsert return this field.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "bookId");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property Cover = new Property(2, String.class, "cover", false, "cover");
        public final static Property Pseudonym = new Property(3, String.class, "pseudonym", false, "pseudonym");
        public final static Property Introduction = new Property(4, String.class, "introduction", false, "introduction");
        /**
         * Boolean properties are stored as INTEGER 1 or 0. On read, any nonzero value becomes
         * true.
         */
        public final static Property AutoPay = new Property(5, boolean.class, "autoPay", false, "autoPay");
        public final static Property BookStatus = new Property(6, int.class, "bookStatus", false, "bookStatus");
        public final static Property MarketStatus = new Property(7, int.class, "marketStatus", false, "marketStatus");
        /**
         * Typed String because the column holds the converter's text, while Book itself holds a
         * list.
         */
        public final static Property Labels = new Property(8, String.class, "labels", false, "labels");
        public final static Property Ctime = new Property(9, String.class, "ctime", false, "ctime");
        public final static Property Language = new Property(10, String.class, "language", false, "language");
        /**
         * The column is named READ, not read, so raw SQL or query strings must take the column
         * name from this Property rather than from the field name.
         */
        public final static Property Read = new Property(11, boolean.class, "read", false, "READ");
        public final static Property HasRead = new Property(12, int.class, "hasRead", false, "hasRead");
        /**
         * Stored under IN_LIBRARY rather than inLibrary; build queries through this Property so
         * the right column name is used.
         */
        public final static Property InLibrary = new Property(13, boolean.class, "inLibrary", false, "IN_LIBRARY");
        public final static Property LastReadTime = new Property(14, String.class, "lastReadTime", false, "lastReadTime");
        public final static Property Bookfrom = new Property(15, int.class, "bookfrom", false, "bookfrom");
        public final static Property Format = new Property(16, int.class, "format", false, "format");
        public final static Property InitStatus = new Property(17, int.class, "initStatus", false, "initStatus");
        public final static Property ReaderFrom = new Property(18, String.class, "readerFrom", false, "readerFrom");
        /**
         * The only long-typed column. It is bound and read as a long, so values beyond the int
         * range are kept.
         */
        public final static Property CurrentCatalogId = new Property(19, long.class, "currentCatalogId", false, "currentCatalogId");
        public final static Property HasNewChapter = new Property(20, boolean.class, "hasNewChapter", false, "hasNewChapter");
        public final static Property IsAddBook = new Property(21, int.class, "isAddBook", false, "isAddBook");
        public final static Property TotalCatalog = new Property(22, int.class, "totalCatalog", false, "totalCatalog");
        public final static Property ChapterIndex = new Property(23, int.class, "chapterIndex", false, "chapterIndex");
        public final static Property BookMark = new Property(24, String.class, "bookMark", false, "bookMark");
        public final static Property RecommendedIndex = new Property(25, int.class, "recommendedIndex", false, "recommendedIndex");
        public final static Property WriteStatus = new Property(26, String.class, "writeStatus", false, "writeStatus");
        public final static Property ChapterCount = new Property(27, int.class, "chapterCount", false, "chapterCount");
        public final static Property ChapterListVersion = new Property(28, int.class, "chapterListVersion", false, "chapterListVersion");
        public final static Property ChapterContentVersion = new Property(29, int.class, "chapterContentVersion", false, "chapterContentVersion");
        public final static Property AuthorId = new Property(30, String.class, "authorId", false, "authorId");
        public final static Property AuthorAvatar = new Property(31, String.class, "authorAvatar", false, "authorAvatar");
        public final static Property BookGemCountDisplay = new Property(32, String.class, "bookGemCountDisplay", false, "bookGemCountDisplay");
        public final static Property ContractStatus = new Property(33, String.class, "contractStatus", false, "contractStatus");
        public final static Property Tts = new Property(34, int.class, "tts", false, "tts");
        /**
         * Like labels, typed String for the stored text, while Book holds a List<String>.
         */
        public final static Property Voices = new Property(35, String.class, "voices", false, "voices");
        /**
         * Typed String for the converter's text form, while Book holds a PromotionInfo object. The
         * column name is PROMOTION_INFO, unlike the property name.
         */
        public final static Property PromotionInfo = new Property(36, String.class, "promotionInfo", false, "PROMOTION_INFO");
    }


    /**
     * Builds the DAO without a session. The DaoConfig supplies the database and column metadata
     * that AbstractDao works from.
     */
    public BookDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO as part of a DaoSession; both arguments are handed to AbstractDao unchanged.
     */
    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statement. With ifNotExists true,
        // running this against an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL INTEGER columns because readEntity reads them with no null
        // check. String and converted fields may be NULL. The unique index on bookId is created
        // after the table, since it refers to it.
        db.execSQL("CREATE TABLE " + constraint + "\"book\" (" +
                "\"bookId\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"bookName\" TEXT," + // 1: bookName
                "\"cover\" TEXT," + // 2: cover
                "\"pseudonym\" TEXT," + // 3: pseudonym
                "\"introduction\" TEXT," + // 4: introduction
                "\"autoPay\" INTEGER NOT NULL ," + // 5: autoPay
                "\"bookStatus\" INTEGER NOT NULL ," + // 6: bookStatus
                "\"marketStatus\" INTEGER NOT NULL ," + // 7: marketStatus
                "\"labels\" TEXT," + // 8: labels
                "\"ctime\" TEXT," + // 9: ctime
                "\"language\" TEXT," + // 10: language
                "\"READ\" INTEGER NOT NULL ," + // 11: read
                "\"hasRead\" INTEGER NOT NULL ," + // 12: hasRead
                "\"IN_LIBRARY\" INTEGER NOT NULL ," + // 13: inLibrary
                "\"lastReadTime\" TEXT," + // 14: lastReadTime
                "\"bookfrom\" INTEGER NOT NULL ," + // 15: bookfrom
                "\"format\" INTEGER NOT NULL ," + // 16: format
                "\"initStatus\" INTEGER NOT NULL ," + // 17: initStatus
                "\"readerFrom\" TEXT," + // 18: readerFrom
                "\"currentCatalogId\" INTEGER NOT NULL ," + // 19: currentCatalogId
                "\"hasNewChapter\" INTEGER NOT NULL ," + // 20: hasNewChapter
                "\"isAddBook\" INTEGER NOT NULL ," + // 21: isAddBook
                "\"totalCatalog\" INTEGER NOT NULL ," + // 22: totalCatalog
                "\"chapterIndex\" INTEGER NOT NULL ," + // 23: chapterIndex
                "\"bookMark\" TEXT," + // 24: bookMark
                "\"recommendedIndex\" INTEGER NOT NULL ," + // 25: recommendedIndex
                "\"writeStatus\" TEXT," + // 26: writeStatus
                "\"chapterCount\" INTEGER NOT NULL ," + // 27: chapterCount
                "\"chapterListVersion\" INTEGER NOT NULL ," + // 28: chapterListVersion
                "\"chapterContentVersion\" INTEGER NOT NULL ," + // 29: chapterContentVersion
                "\"authorId\" TEXT," + // 30: authorId
                "\"authorAvatar\" TEXT," + // 31: authorAvatar
                "\"bookGemCountDisplay\" TEXT," + // 32: bookGemCountDisplay
                "\"contractStatus\" TEXT," + // 33: contractStatus
                "\"tts\" INTEGER NOT NULL ," + // 34: tts
                "\"voices\" TEXT," + // 35: voices
                "\"PROMOTION_INFO\" TEXT);"); // 36: promotionInfo
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_book_bookId ON \"book\"" +
                " (\"bookId\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. SQLite
        // removes the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. Parameter n holds
     * the property with ordinal n - 1; for example ctime (ordinal 9) goes to parameter 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Book entity) {
        // The statement may be reused across entities. Null fields are skipped below, so clearing
        // first is what makes them NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String bookId = entity.getBookId();
        if (bookId != null) {
            // bookId is the NOT NULL primary key. A null id leaves parameter 1 NULL, and the
            // database rejects that row.
            stmt.bindString(1, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }

        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(4, pseudonym);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
        // true binds 1 and false binds 0, matching the != 0 test in readEntity.
        stmt.bindLong(6, entity.getAutoPay() ? 1L : 0L);
        stmt.bindLong(7, entity.getBookStatus());
        stmt.bindLong(8, entity.getMarketStatus());

        // A null list leaves parameter 9 NULL. readEntity then returns null without calling the
        // converter, so null survives the round trip.
        java.util.List labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(9, labelsConverter.convertToDatabaseValue(labels));
        }

        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(10, ctime);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(11, language);
        }
        stmt.bindLong(12, entity.getRead() ? 1L : 0L);
        stmt.bindLong(13, entity.getHasRead());
        stmt.bindLong(14, entity.getInLibrary() ? 1L : 0L);

        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(15, lastReadTime);
        }
        stmt.bindLong(16, entity.getBookfrom());
        stmt.bindLong(17, entity.getFormat());
        stmt.bindLong(18, entity.getInitStatus());

        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(19, readerFrom);
        }
        // Bound as a long without narrowing, the counterpart of getLong in readEntity.
        stmt.bindLong(20, entity.getCurrentCatalogId());
        stmt.bindLong(21, entity.getHasNewChapter() ? 1L : 0L);
        stmt.bindLong(22, entity.getIsAddBook());
        stmt.bindLong(23, entity.getTotalCatalog());
        stmt.bindLong(24, entity.getChapterIndex());

        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(25, bookMark);
        }
        stmt.bindLong(26, entity.getRecommendedIndex());

        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(27, writeStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getChapterListVersion());
        stmt.bindLong(30, entity.getChapterContentVersion());

        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(31, authorId);
        }

        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(32, authorAvatar);
        }

        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(33, bookGemCountDisplay);
        }

        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(34, contractStatus);
        }
        stmt.bindLong(35, entity.getTts());

        // Null voices are left unbound and stored as NULL. Otherwise the converter's string goes
        // into parameter 36 (ordinal 35).
        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(36, voicesConverter.convertToDatabaseValue(voices));
        }

        // Parameter 37 is the last one, matching ordinal 36. Only the converted string form of the
        // object is stored.
        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            stmt.bindString(37, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    /**
     * Does the same binding as the method above, but on a raw Android SQLiteStatement. Both
     * methods must change together when a column is added or moved, or rows written through the
     * two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Book entity) {
        // Needed for the same reason as above: skipped null fields must not keep earlier bindings.
        stmt.clearBindings();

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }

        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(4, pseudonym);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
        stmt.bindLong(6, entity.getAutoPay() ? 1L : 0L);
        stmt.bindLong(7, entity.getBookStatus());
        stmt.bindLong(8, entity.getMarketStatus());

        // Same null rule as the other path: a null list becomes a NULL column.
        java.util.List labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(9, labelsConverter.convertToDatabaseValue(labels));
        }

        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(10, ctime);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(11, language);
        }
        stmt.bindLong(12, entity.getRead() ? 1L : 0L);
        stmt.bindLong(13, entity.getHasRead());
        stmt.bindLong(14, entity.getInLibrary() ? 1L : 0L);

        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(15, lastReadTime);
        }
        stmt.bindLong(16, entity.getBookfrom());
        stmt.bindLong(17, entity.getFormat());
        stmt.bindLong(18, entity.getInitStatus());

        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(19, readerFrom);
        }
        // Long binding, as in the other bindValues method.
        stmt.bindLong(20, entity.getCurrentCatalogId());
        stmt.bindLong(21, entity.getHasNewChapter() ? 1L : 0L);
        stmt.bindLong(22, entity.getIsAddBook());
        stmt.bindLong(23, entity.getTotalCatalog());
        stmt.bindLong(24, entity.getChapterIndex());

        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(25, bookMark);
        }
        stmt.bindLong(26, entity.getRecommendedIndex());

        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(27, writeStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getChapterListVersion());
        stmt.bindLong(30, entity.getChapterContentVersion());

        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(31, authorId);
        }

        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(32, authorAvatar);
        }

        String bookGemCountDisplay = entity.getBookGemCountDisplay();
        if (bookGemCountDisplay != null) {
            stmt.bindString(33, bookGemCountDisplay);
        }

        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(34, contractStatus);
        }
        stmt.bindLong(35, entity.getTts());

        List<String> voices = entity.getVoices();
        if (voices != null) {
            stmt.bindString(36, voicesConverter.convertToDatabaseValue(voices));
        }

        PromotionInfo promotionInfo = entity.getPromotionInfo();
        if (promotionInfo != null) {
            stmt.bindString(37, promotionInfoConverter.convertToDatabaseValue(promotionInfo));
        }
    }

    /**
     * Reads only the key column. offset is where this entity's columns start in the cursor row; it
     * is nonzero when the row holds other columns first.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL column yields a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Arguments follow the Book constructor's parameter order, which has to match the column
        // order. Many neighbours share a type, so a shift on either side would compile and
        // silently put values into the wrong fields.
        Book entity = new Book(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pseudonym
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduction
                cursor.getShort(offset + 5) != 0, // autoPay
                cursor.getInt(offset + 6), // bookStatus
                cursor.getInt(offset + 7), // marketStatus
                cursor.isNull(offset + 8) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 8)), // labels
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ctime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // language
                cursor.getShort(offset + 11) != 0, // read
                cursor.getInt(offset + 12), // hasRead
                cursor.getShort(offset + 13) != 0, // inLibrary
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lastReadTime
                cursor.getInt(offset + 15), // bookfrom
                cursor.getInt(offset + 16), // format
                cursor.getInt(offset + 17), // initStatus
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // readerFrom
                cursor.getLong(offset + 19), // currentCatalogId
                cursor.getShort(offset + 20) != 0, // hasNewChapter
                cursor.getInt(offset + 21), // isAddBook
                cursor.getInt(offset + 22), // totalCatalog
                cursor.getInt(offset + 23), // chapterIndex
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // bookMark
                cursor.getInt(offset + 25), // recommendedIndex
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // writeStatus
                cursor.getInt(offset + 27), // chapterCount
                cursor.getInt(offset + 28), // chapterListVersion
                cursor.getInt(offset + 29), // chapterContentVersion
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // authorId
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // authorAvatar
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bookGemCountDisplay
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // contractStatus
                cursor.getInt(offset + 34), // tts
                cursor.isNull(offset + 35) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 35)), // voices
                cursor.isNull(offset + 36) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 36)) // promotionInfo
        );
        // Returns a new instance and does not change any existing entity, unlike the overload
        // below.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Overwrites every field of an existing instance from the row, so reloading an entity in
        // place leaves no stale values. The offsets are the same as in the constructor call above.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPseudonym(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value becomes true.
        entity.setAutoPay(cursor.getShort(offset + 5) != 0);
        entity.setBookStatus(cursor.getInt(offset + 6));
        entity.setMarketStatus(cursor.getInt(offset + 7));
        // A NULL column sets labels to null; otherwise the converter rebuilds the list.
        entity.setLabels(cursor.isNull(offset + 8) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setCtime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLanguage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRead(cursor.getShort(offset + 11) != 0);
        entity.setHasRead(cursor.getInt(offset + 12));
        entity.setInLibrary(cursor.getShort(offset + 13) != 0);
        entity.setLastReadTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBookfrom(cursor.getInt(offset + 15));
        entity.setFormat(cursor.getInt(offset + 16));
        entity.setInitStatus(cursor.getInt(offset + 17));
        entity.setReaderFrom(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Read as a long, matching the bindLong call for parameter 20.
        entity.setCurrentCatalogId(cursor.getLong(offset + 19));
        entity.setHasNewChapter(cursor.getShort(offset + 20) != 0);
        entity.setIsAddBook(cursor.getInt(offset + 21));
        entity.setTotalCatalog(cursor.getInt(offset + 22));
        entity.setChapterIndex(cursor.getInt(offset + 23));
        entity.setBookMark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRecommendedIndex(cursor.getInt(offset + 25));
        entity.setWriteStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setChapterCount(cursor.getInt(offset + 27));
        entity.setChapterListVersion(cursor.getInt(offset + 28));
        entity.setChapterContentVersion(cursor.getInt(offset + 29));
        entity.setAuthorId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAuthorAvatar(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBookGemCountDisplay(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setContractStatus(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTts(cursor.getInt(offset + 34));
        // Null handling works like labels, using the separate voices converter.
        entity.setVoices(cursor.isNull(offset + 35) ? null : voicesConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        // A NULL column gives a null PromotionInfo; non-NULL text is parsed by the promotion info
        // converter.
        entity.setPromotionInfo(cursor.isNull(offset + 36) ? null : promotionInfoConverter.convertToEntityProperty(cursor.getString(offset + 36)));
    }

    /**
     * The key is the text bookId already set on the entity, so the SQLite rowId is ignored. The id
     * is returned as it stands, null included.
     */
    @Override
    protected final String updateKeyAfterInsert(Book entity, long rowId) {
        return entity.getBookId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(Book entity) {
        // A null entity returns a null key instead of throwing.
        if (entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Book entity) {
        // Unlike getKey, this calls a method on entity directly, so the caller must pass a
        // non-null entity. An entity whose bookId is null counts as having no key.
        return entity.getBookId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Book has a setter for every column, which the readEntity overload above uses, so the DAO
        // reports its entities as updateable.
        return true;
    }

}
