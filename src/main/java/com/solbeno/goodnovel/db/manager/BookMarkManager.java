/*
 * Stores and looks up reader bookmarks through the greenDAO BookMarkDao; a bookmark is identified
 * by its book id, chapter id and start position in the chapter. The manager is a lazily created
 * singleton that fetches the DAO from DaoManager on each call. insertMark with an XoFile turns the
 * reader's position into a BookMark only when none exists at that spot, while the BookMark
 * overloads insert or replace directly.
 */
package com.solbeno.goodnovel.db.manager;

import com.solbeno.goodnovel.db.dao.BookMarkDao;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import reader.xo.model.XoFile;

public class BookMarkManager extends BaseDaoManager<BookMarkDao> {
    /**
     * Declared volatile so the double-checked getInstance never hands a thread a partly built
     * manager.
     */
    private static volatile BookMarkManager instance;

    public static BookMarkManager getInstance() {
        if (instance == null) {
            synchronized (BookMarkManager.class) {
                if (instance == null) {
                    instance = new BookMarkManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected BookMarkDao getEntityDao() {
        return DaoManager.getInstance().getBookMarkDao();
    }

    /**
     * Skips the insert when a bookmark already exists for the same book, chapter and currentStart,
     * so saving the same spot twice keeps one row. unique() fails if more than one row already
     * matches.
     */
    public void insertMark(XoFile markTable) {
        BookMarkDao dao = this.getEntityDao();
        QueryBuilder<BookMark> q1 = dao.queryBuilder();
        q1.where(BookMarkDao.Properties.BookId.eq(markTable.bookId),
                BookMarkDao.Properties.ChapterId.eq(markTable.chapterId),
                BookMarkDao.Properties.StartPos.eq(markTable.currentStart));
        BookMark queryMark = q1.unique();
        if (queryMark == null) {
            dao.insert(BookMark.convertFromGnFile(markTable));
        }
    }

    /**
     * Inserts or replaces all the given marks in one transaction; a row with a matching key is
     * overwritten.
     */
    public void insertMark(BookMark... mark) {
        BookMarkDao dao = this.getEntityDao();
        dao.insertOrReplaceInTx(mark);
    }

    public void insertMarks(List<BookMark> markTables) {
        BookMarkDao dao = this.getEntityDao();
        dao.insertOrReplaceInTx(markTables);
    }

    public void deleteMark(BookMark BookMark) {
        BookMarkDao dao = this.getEntityDao();
        dao.deleteInTx(BookMark);
    }

    /**
     * Delete the corresponding MARK according to QUERY
     *
     * @param bid
     * @param chapterId
     * @param startindex
     * @param markTime
     * @param bcontent
     */
    public void deleteMark(String bid, String chapterId, long startindex, long markTime, String bcontent) {
        // All five values must match, including the exact markTime and text. Only the first match
        // is deleted, so any further duplicates remain.
        BookMarkDao dao = this.getEntityDao();
        QueryBuilder<BookMark> q1 = dao.queryBuilder();
        q1.where(BookMarkDao.Properties.BookId.eq(bid),
                BookMarkDao.Properties.ChapterId.eq(chapterId),
                BookMarkDao.Properties.MarkTime.eq(markTime),
                BookMarkDao.Properties.StartPos.eq(startindex),
                BookMarkDao.Properties.ShowText.eq(bcontent));
        List<BookMark> list = q1.list();
        if (!ListUtils.isEmpty(list)) {
            deleteMark(list.get(0));
        }

    }

    /**
     * Returns null when no bookmark sits at that position; as in insertMark, unique() fails if
     * several rows match.
     */
    public BookMark getBookMark(String bid, String cid, long startPos) {
        BookMarkDao dao = this.getEntityDao();
        QueryBuilder<BookMark> q1 = dao.queryBuilder();
        q1.where(BookMarkDao.Properties.BookId.eq(bid),
                BookMarkDao.Properties.ChapterId.eq(cid), BookMarkDao.Properties.StartPos.eq(startPos));
        BookMark table = q1.unique();
        return table;
    }

    public List<BookMark> getMarksbyBookID(String bookID) {
        BookMarkDao dao = this.getEntityDao();
        // bookID fills the single ? placeholder.
        return dao.queryRaw("where bookId = ?", bookID);
    }

    public void updateMarks(List<BookMark> marks) {
        BookMarkDao dao = this.getEntityDao();
        dao.updateInTx(marks);
    }

    public void updateMark(BookMark mark) {
        BookMarkDao dao = this.getEntityDao();
        dao.update(mark);
    }

    public List<BookMark> getMarksByChapter(String bid, String chapterId) {
        BookMarkDao dao = this.getEntityDao();
        QueryBuilder<BookMark> q1 = dao.queryBuilder();
        // No ordering is requested, so marks come back in whatever order the database returns
        // them.
        q1.where(BookMarkDao.Properties.BookId.eq(bid),
                BookMarkDao.Properties.ChapterId.eq(chapterId));
        return q1.list();
    }

    public void deleteAllMark() {
        BookMarkDao dao = this.getEntityDao();
        dao.deleteAll();
    }

    /**
     * Clears the cached BookMark objects from the session; the rows stay in the database.
     */
    public void detachBook() {
        BookMarkDao dao = this.getEntityDao();
        dao.detachAll();
    }

}
