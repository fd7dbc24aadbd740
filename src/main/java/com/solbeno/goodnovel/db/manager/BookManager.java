/*
 * Stores and queries Book rows through the greenDAO BookDao, which is fetched from DaoManager on
 * every call; the manager itself is a lazily created singleton. A book is on the shelf when
 * isAddBook is 1, and shelf queries order by lastReadTime, newest first, with RECOMMENDED rows
 * moved to their recommendedIndex slot when the whole shelf is listed. Most single-field updates
 * load the row with findBookInfo, change one field and write the row back, doing nothing when the
 * id has no row. Deleting a book also deletes its chapters through DBUtils and resets its
 * cancel-auto-order flag in SpData. getBook and getFirstBook wrap lookups in an Observable that
 * delivers to the main thread.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.dao.BookDao;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class BookManager extends BaseDaoManager<BookDao> {
    /**
     * Created once by getInstance. It holds no other state, since every method asks DaoManager for
     * the DAO again.
     */
    private static BookManager instance;

    public BookManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads that both saw null from building two managers.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            synchronized (BookManager.class) {
                if (instance == null) {
                    instance = new BookManager();
                }
            }
        }
        return instance;
    }


    @Override
    public BookDao getEntityDao() {
        // Not cached here, so each call uses whatever DAO DaoManager returns at that moment.
        return DaoManager.getInstance().getBookDao();
    }


    /**
     * Saves or overwrites the row for books.bookId and stamps lastReadTime with the current
     * milliseconds as text, which puts the book first in the shelf queries. Returns false only for
     * a null book or an empty id, and otherwise true, whatever insertOrReplace reports.
     */
    public boolean insertBook(Book books) {
        if (null == books || TextUtils.isEmpty(books.bookId)) {
            return false;
        }

        books.lastReadTime = System.currentTimeMillis() + "";
        // insertOrReplace returns the row id, which is only logged.
        long insertbool = getEntityDao().insertOrReplace(books);
        ALog.e("insert boolean = " + insertbool + ";bid=" + books.bookId);
        return true;
    }

    /**
     * Writes all the books in one transaction without touching lastReadTime, so each keeps the
     * read time it already carries.
     */
    public void insertBooks(List<Book> books) {
        getEntityDao().insertOrReplaceInTx(books);
    }

    /**
     * Return a list of books that have been added to the bookshelf
     *
     * @return
     */
    public List<Book> findAllShelfBooks() {
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc",
                new String[]{"1"});

        if (ListUtils.isEmpty(list)) {
            return list;
        }

        // Moves every RECOMMENDED book out of the read-time order into listSort. Removing through
        // the iterator keeps the loop over list valid.
        List<Book> listSort = new ArrayList<>();
        Iterator<Book> iterator = list.iterator();
        while (iterator.hasNext()) {
            Book book = iterator.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                iterator.remove();
                listSort.add(book);
            }
        }
        if (ListUtils.isEmpty(listSort)) {
            return list;
        }
        // Sorted by recommendedIndex in ascending order, so each insertion below lands in its
        // final slot: the smaller slots are already filled when a later book is placed.
        Collections.sort(listSort, new Comparator<Book>() {
            @Override
            public int compare(Book book, Book b) {
                return book.recommendedIndex - b.recommendedIndex;
            }
        });
        // recommendedIndex counts from 1. Example: the shelf is A, B, C plus R1 (index 1) and R3
        // (index 3). After removal the list is A, B, C; R1 goes to slot 0, giving R1, A, B, C; R3
        // goes to slot 2, giving R1, A, R3, B, C. An index of 0 or less, or a slot past the end of
        // the list, appends the book.
        for (Book book : listSort) {
            int index = book.recommendedIndex - 1;
            if (list.size() >= index && index >= 0) {
                list.add(index, book);
            } else {
                list.add(book);
            }
        }


        return list;
    }

    /**
     * Get the first 20 bookId
     *
     * @return
     */
    public List<String> findShelfBookIdLimit20() {
        // Runs the same query as findSyncBookIds but keeps only the ids. Returns an empty list,
        // not null, when the shelf is empty.
        List<String> bookList = new ArrayList<>();
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20"
                , new String[]{"1"});

        if (ListUtils.isEmpty(list)) {
            return bookList;
        }

        Iterator<Book> iterator = list.iterator();
        while (iterator.hasNext()) {
            Book book = iterator.next();
            bookList.add(book.bookId);
        }

        return bookList;
    }

    /**
     * Get the 20 most recently read shelf books
     *
     * @return
     */
    public List<Book> findSyncBookIds() {
        // Returns a new list holding up to 20 shelf books, newest read first. It is empty rather
        // than null when nothing is on the shelf.
        List<Book> bookList = new ArrayList<>();
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20"
                , new String[]{"1"});

        if (ListUtils.isEmpty(list)) {
            return bookList;
        }

        bookList.addAll(list);
        return bookList;
    }

    /**
     * Delete the whole book along with its chapters
     *
     * @param books
     */
    public void deleteBook(Book books) {
        if (null == books || TextUtils.isEmpty(books.bookId)) {
            return;
        }
        // bookId is the key deleteByKey uses, so the row is removed without loading it first.
        getEntityDao().deleteByKey(books.bookId);
        // Chapter rows are stored apart from the book row and are removed here by book id.
        List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(books.bookId);
        DBUtils.getChapterInstance().deleteChapters(list);

        //Reset the auto-order cancel tag
        SpData.setCancelAutoOrderTag(books.getBookId(), false);
    }

    /**
     * Local book modification
     *
     * @param books
     */
    public void updateBook(Book books) {
        if (null == books) {
            return;
        }
        // Writes every field of books to its row in a transaction. Unlike insertBook, it leaves
        // lastReadTime unchanged.
        getEntityDao().updateInTx(books);
    }


    /**
     * Find a single book information
     *
     * @param bookId
     */
    public Book findBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Returns only the first matching row, and null for an empty id or no match. Most of the
        // update methods below start from this lookup.
        List<Book> list = getEntityDao().queryRaw("where bookId = ? ", new String[]{bookId});

        if (ListUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Find books according to author or bookName
     *
     * @param key
     * @return
     */
    public List<Book> findBookInfoByNameOrAuthor(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The key is wrapped in % so LIKE matches it anywhere in bookName or pseudonym; for
        // example, "ring" matches "Bring". Returns null, not an empty list, for an empty key or no
        // match.
        key = "%" + key + "%";
        List<Book> list = getEntityDao().queryRaw("where bookName like ? or pseudonym like ?"
                , new String[]{key, key});

        if (ListUtils.isEmpty(list)) {
            return null;
        }

        return list;
    }

    /**
     * The most recently read shelf book, skipping a recommended book in first place
     *
     * @return
     */
    public Book findShelfFirstBook() {
        // Reads at most two shelf books, so a RECOMMENDED book at the top can be skipped.
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 2"
                , new String[]{"1"});

        if (ListUtils.isEmpty(list)) {
            return null;
        }

        // With only one shelf book, that book is returned even if it is RECOMMENDED: [R, A] gives
        // A, while [R] gives R.
        if (list.size() == 2 && TextUtils.equals(list.get(0).getBookMark(), "RECOMMENDED")) {
            return list.get(1);
        }

        return list.get(0);
    }

    /**
     * Look for a single book added to the bookshelf
     *
     * @param bookId
     */
    public Book findBookInfoAddedShelf(String bookId) {

        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? and bookId = ?"
                , new String[]{"1", bookId});

        if (ListUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }


    public void putBookCatalogSize(String bookId, int bookCatalog) {
        // Changes an existing row only; an unknown id is ignored and no row is created.
        Book table = findBookInfo(bookId);
        if (null != table) {
            table.totalCatalog = bookCatalog;
            getEntityDao().update(table);
        }
    }


    public void updateDBBookReadFrom(String bookId, String readfrom) {
        Book table = findBookInfo(bookId);
        if (null != table) {
            table.readerFrom = readfrom;
            // Besides the read source, this sets initStatus to 4 and puts the book on the shelf.
            table.initStatus = 4;
            table.isAddBook = 1;
            getEntityDao().update(table);
        }
    }

    public void updateChapterListVersion(String bookId, int version) {
        Book table = findBookInfo(bookId);
        if (null != table) {
            table.chapterListVersion = version;
            getEntityDao().update(table);
        }
    }

    public void updateChapterContentVersion(String bookId, int version) {
        Book table = findBookInfo(bookId);
        if (null != table) {
            table.chapterContentVersion = version;
            getEntityDao().update(table);
        }
    }

    public void updateReadFromAddShelf(String bookId, String readfrom) {
        Book table = findBookInfo(bookId);
        if (null != table) {
            table.readerFrom = readfrom;
            table.isAddBook = 1;
            getEntityDao().update(table);
        }
    }

    public void putBookIndex(String bookId, int index) {
        Book table = findBookInfo(bookId);
        if (null != table) {
            // An index of 0 or below is stored as 1; any other index is stored plus one, so 3
            // becomes 4.
            if (index > 0) {
                table.chapterIndex = index + 1;
            } else {
                table.chapterIndex = 1;
            }
            getEntityDao().update(table);
        }
    }

    /**
     * Find books based on bookId
     *
     * @return
     */
    public Book findShelfBookByBookId(String bookId) {
        // Gives the same result as findBookInfoAddedShelf, but builds the query with the query
        // builder and has no empty-id check.
        List<Book> list = getEntityDao().queryBuilder().where(
                BookDao.Properties.BookId.eq(bookId), BookDao.Properties.IsAddBook.eq(1)).list();

        if (ListUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Delete multiple books along with their chapters
     *
     * @param books
     */
    public void deleteBooks(List<Book> books) {
        if (ListUtils.isEmpty(books)) {
            return;
        }

        // Each book's chapters and flag are cleared first, and then all the book rows are removed
        // by bookId in one transaction.
        List<String> ids = new ArrayList<>();
        for (Book book : books) {
            // A book with an empty id is skipped entirely, so its chapters and flag stay
            // untouched.
            if (!TextUtils.isEmpty(book.bookId)) {
                List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(book.bookId);
                DBUtils.getChapterInstance().deleteChapters(list);
                ids.add(book.bookId);

                //Reset the auto-order cancel tag
                SpData.setCancelAutoOrderTag(book.getBookId(), false);
            }
        }

        if (!ListUtils.isEmpty(ids)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
    }

    /**
     * Set automatic payment
     *
     * @param bookId
     * @param isAuto
     */
    public void setAutoPay(String bookId, boolean isAuto) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Book book = findBookInfo(bookId);
        if (null == book) {
            return;
        }
        book.autoPay = isAuto;
        getEntityDao().updateInTx(book);
    }

    /**
     * Inquire about automatic payment
     *
     * @param bookId
     * @return
     */
    public boolean isAutoPayByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        }
        Book book = findBookInfo(bookId);
        if (null == book) {
            return false;
        }
        return book.autoPay;
    }

    /**
     * Add to the bookshelf
     *
     * @param bookId
     */
    public void addBookShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Book book = findBookInfo(bookId);
        if (null == book) {
            return;
        }
        book.isAddBook = 1;
        getEntityDao().updateInTx(book);
    }

    /**
     * delete recommended books
     */
    public void deleteRecommendBooks() {
        // Goes through deleteBooks, so recommended books lose their chapters and auto-order flag
        // as well as their rows.
        List<Book> list = getEntityDao().queryRaw("where bookMark = ?", new String[]{"RECOMMENDED"});
        if (!ListUtils.isEmpty(list)) {
            deleteBooks(list);
        }
    }

    /**
     * delete book collection
     */
    public void deleteAllBooK() {
        // Removes every book row only; chapters and SpData flags are left as they are.
        getEntityDao().deleteAll();
    }

    /**
     * Clear the entities cached by the session
     */
    public void detachBook() {
        // Clears the Book objects cached by the session, so later queries build fresh objects from
        // the database.
        getEntityDao().detachAll();
    }

    /**
     * Find books that are not on the bookshelf
     *
     * @return
     */
    public List<Book> findShelfBooksNoAdded() {
        // Lists the books that are saved but not on the shelf, oldest read first.
        return getEntityDao().queryRaw("where isAddBook != ? order by lastReadTime",
                new String[]{"1"});
    }

    /**
     * No subscribeOn is set, so findBookInfo runs on the thread that subscribes. The book, or a
     * NullPointerException for a missing book, reaches bookObserver on the main thread, and
     * onComplete is never emitted.
     */
    public void getBook(final String bookId, BookObserver bookObserver) {
        Observable.create((ObservableOnSubscribe<Book>) emitter -> {
            Book book = findBookInfo(bookId);
            if (null != book) {
                emitter.onNext(book);
            } else {
                emitter.onError(new NullPointerException());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bookObserver);
    }

    /**
     * Follows the same pattern as getBook with findShelfFirstBook, so an empty shelf reaches the
     * observer as onError.
     */
    public void getFirstBook(BookObserver bookObserver) {
        Observable.create((ObservableOnSubscribe<Book>) emitter -> {
            Book book = findShelfFirstBook();
            if (null != book) {
                emitter.onNext(book);
            } else {
                emitter.onError(new NullPointerException());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bookObserver);
    }

    /**
     * Only clears isAddBook; the row and its chapters stay stored. The lookup and the update run
     * inside the task passed to GnSchedulers.child.
     */
    public void removeFromShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        GnSchedulers.child(() -> {
            Book book = findBookInfo(bookId);
            // A book that is already off the shelf is not written again.
            if (null != book && book.isAddBook == 1) {
                book.isAddBook = 0;
                getEntityDao().updateInTx(book);
            }
            SensorsDataAutoTrackHelper.trackTabHost(bookId);
        });
    }

    /**
     * Ids sent to the shelf-operation request so it leaves out books already on the shelf: the
     * 20 most recently read shelf books.
     */
    public List<String> findFilterBookIdLimit20() {
        return findShelfBookIdLimit20();
    }

    /**
     * Stores an already saved book as on the shelf, with the fields the caller has set.
     */
    public void addShelfAndUpdateBook(Book book) {
        // Goes through updateBook, so a book with no stored row is not inserted.
        if (null == book) {
            return;
        }
        book.isAddBook = 1;
        updateBook(book);
    }

    /**
     * Stores the order unit ("BOOK" or "CHAPTER") of a saved book; a missing book is ignored.
     */
    /**
     * Deletes the books with these ids, with their chapters, like deleteBooks.
     */
    public void deleteBooksByBookId(List<String> bookIds) {
        if (ListUtils.isEmpty(bookIds)) {
            return;
        }
        // deleteBooks reads only bookId, so bare Book objects carrying just the id are enough.
        List<Book> books = new ArrayList<>();
        for (String bookId : bookIds) {
            Book book = new Book();
            book.bookId = bookId;
            books.add(book);
        }
        deleteBooks(books);
    }

    /**
     * Updates the stored rows of these books in one transaction; an empty list is ignored.
     */
    public void updateBooks(List<Book> books) {
        if (ListUtils.isEmpty(books)) {
            return;
        }
        getEntityDao().updateInTx(books);
    }

    /**
     * Stores when a saved book's chapter CDN addresses expire; a missing book is ignored.
     */
    public void updateCdnExpireTime(String bookId, long cdnExpireTime) {
        Book book = findBookInfo(bookId);
        if (null == book) {
            return;
        }
        book.cdnExpireTime = cdnExpireTime;
        updateBook(book);
    }

    /**
     * Changes only unit and writes the whole row back through updateBook.
     */
    public void updateBookUnit(String bookId, String unit) {
        Book book = findBookInfo(bookId);
        if (null == book) {
            return;
        }
        book.unit = unit;
        updateBook(book);
    }
}
