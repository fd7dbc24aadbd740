/*
 * Keeps the bookshelf in step between the local database and the server, and publishes the shelf
 * to the UI through LiveData. A refresh runs on GnSchedulers workers: loadSyncSourceBooks fills
 * allSyncBooks, then syncShelfIfLoggedIn passes control to uploadShelfBooks, which groups books by
 * initStatus and sends every list. SyncShelfObserver hands the reply to dealSyncShelf, whose
 * syncLocalShelf deletes, inserts and merges rows, posts the new shelf and fetches chapter lists.
 * Deletes go through deleteBooksAsync, which gives recommendedBookIds a new list under the view
 * model's lock before deleteBooksFromShelf and reportRemovedBooks use it. getUpdateBooks must run
 * before anything posts shelf contents.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.SimpleBook;
import com.solbeno.goodnovel.model.SyncBookShelf;
import com.solbeno.goodnovel.model.UpdateBooksModel;
import com.solbeno.goodnovel.model.UserStrategyModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewShelfViewModel extends BaseViewModel {
    /**
     * Stays null until getUpdateBooks creates it; postShelfBooks and syncLocalShelf post to it
     * with no null check.
     */
    public MutableLiveData<UpdateBooksModel> updateBooksLiveData;
    /**
     * Created anew for each delete only by deleteBooksAsync, and filled by deleteBooksFromShelf. It
     * must be non-null before either deleteBooksFromShelf or reportRemovedBooks runs.
     */
    public List<String> recommendedBookIds;
    /**
     * Posted true by syncLocalShelf when the server marks as DELETE the book that PlayerManager
     * currently holds.
     */
    public MutableLiveData<Boolean> playingDeletedLiveData = new MutableLiveData<>();
    /**
     * Set by UserStrategyObserver, and only when the reply carries a short-user shelf config.
     */
    public MutableLiveData<UserStrategyModel> userStrategyLiveData = new MutableLiveData<>();

    public NewShelfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every syncable local book with its read flag, initStatus and last stored chapter ID; rebuilt
     * by loadSyncSourceBooks and sent whole alongside the four grouped lists.
     */
    public List<SimpleBook> allSyncBooks = new ArrayList<>();
    /**
     * This list and the next three hold books whose initStatus is 1, 2, 3 or 4 in that order;
     * groupSyncBooks rebuilds them.
     */
    public List<SimpleBook> normalShelfBooks = new ArrayList<>();
    public List<SimpleBook> typeTwoBooks = new ArrayList<>();
    public List<SimpleBook> typeThreeBooks = new ArrayList<>();
    public List<SimpleBook> typeFourBooks = new ArrayList<>();

    /**
     * Clears and refills allSyncBooks from findSyncBookIds, skipping null rows and doing one
     * last-chapter lookup per book. Always returns true, so syncShelfAfterLoad always goes on to
     * the login check.
     */
    public boolean loadSyncSourceBooks() {
        allSyncBooks.clear();
        List<Book> list = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(list)) {
            for (Book book : list) {
                SimpleBook simpleBook = null;
                if (book != null) {
                    simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    // Only hasRead 1 counts as read; 0, 2 or any other value gives false.
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                    if (chapter != null) {
                        // With no stored chapter, chapterId keeps the default that SimpleBook
                        // gives it.
                        simpleBook.chapterId = chapter.id;
                    }
                    allSyncBooks.add(simpleBook);
                }
            }
        }
        return true;
    }

    /**
     * 封装数据，用于书架数据上传给服务端
     */
    public final boolean groupSyncBooks() {
        // All four lists are cleared first so a repeated upload does not resend earlier entries.
        // Unlike allSyncBooks, these entries carry lastReadTime and bookType but no chapterId.
        normalShelfBooks.clear();
        typeTwoBooks.clear();
        typeThreeBooks.clear();
        typeFourBooks.clear();
        List<Book> list = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(list)) {
            for (Book book : list) {
                if (book == null) {
                    continue;
                }
                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                simpleBook.lastReadTime = book.lastReadTime;
                simpleBook.read = book.hasRead == 1;
                simpleBook.addShelfType = book.initStatus;
                simpleBook.bookType = book.bookType;
                // Example: initStatus 3, which syncLocalShelf gives recommended books, lands in
                // typeThreeBooks; 0 or 5 matches no case and is left out of all four lists, though
                // it still reaches allSyncBooks.
                switch (book.initStatus) {
                    case 1:
                        normalShelfBooks.add(simpleBook);
                        break;
                    case 2:
                        typeTwoBooks.add(simpleBook);
                        break;
                    case 3:
                        typeThreeBooks.add(simpleBook);
                        break;
                    case 4:
                        typeFourBooks.add(simpleBook);
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Hands postShelfBooks to a GnSchedulers child task, so the database read is not done by the
     * caller.
     */
    public void queryShelfBooksAsync(String tipsBookId, boolean postBusEvent) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                postShelfBooks(tipsBookId, postBusEvent);
            }
        });
    }

    /**
     * Creates the LiveData on first call and returns that same instance afterwards, so observers
     * attached here receive every later post.
     */
    public LiveData<UpdateBooksModel> getUpdateBooks() {
        if (updateBooksLiveData == null) {
            updateBooksLiveData = new MutableLiveData<>();
        }
        return updateBooksLiveData;
    }

    /**
     * The reply goes to UserStrategyObserver, which writes SpData and userStrategyLiveData.
     */
    public final void requestUserStrategy() {
        RequestApiLib.getInstance().getUserStrategy(new UserStrategyObserver(this));
    }

    /**
     * Removes the rows locally first, then reports the removal: books marked RECOMMENDED go into
     * recommendedBookIds and all others into buyBookIds, and reportRemovedBooks sends both. The
     * shelf is re-posted in every case, with postBusEvent false; an empty or null list skips only
     * the report.
     */
    public final void deleteBooksFromShelf(List<Book> list, String tipBookId) {
        DBUtils.getBookInstance().deleteBooks(list);
        if (!ListUtils.isEmpty(list)) {
            List<String> buyBookIds = new ArrayList<>();
            for (Book book : list) {
                // Written this way round, a null bookMark does not throw and that book goes to
                // buyBookIds.
                if("RECOMMENDED".equals(book.bookMark)){
                    recommendedBookIds.add(book.bookId);
                }else{
                    buyBookIds.add(book.bookId);
                }
            }
            reportRemovedBooks(buyBookIds);
        }
        queryShelfBooksAsync(tipBookId, false);
    }

    /**
     * Reads every shelf book and posts them with postValue, which works from worker threads; needs
     * getUpdateBooks to have run first.
     */
    public final void postShelfBooks(String tipsBookId, boolean postBusEvent) {
        List<Book> shelfBooks = DBUtils.getBookInstance().findAllShelfBooks();
        updateBooksLiveData.postValue(new UpdateBooksModel(shelfBooks, tipsBookId, postBusEvent));
    }

    /**
     * Note the argument order (postBusEvent, tipsBookId), which is the reverse of
     * queryShelfBooksAsync.
     */
    public final void syncShelfAfterLoad(boolean postBusEvent, String tipsBookId) {
        if (loadSyncSourceBooks()) {
            syncShelfIfLoggedIn(postBusEvent, tipsBookId);
        }
    }

    /**
     * Applies the server's shelf to the database. deleteRecommendBooks runs before any
     * findBookInfo lookup in the loop, so those lookups see its effect. Each non-null entry is
     * handled by its status: DELETE, USER_DELETE, or anything else as an insert or merge. Writes
     * are collected and applied together after the loop, then the shelf is posted and queued
     * short-video chapter lists are handled.
     */
    public final void syncLocalShelf(SyncBookShelf syncBookShelf, String tipBookId) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[SQL] start sync");
        }
        DBUtils.getBookInstance().deleteRecommendBooks();
        List<Book> toInserts = new ArrayList<>();
        List<Book> updates = new ArrayList<>();
        List<Book> chapterList = new ArrayList<>();
        List<String> deleteBooks = new ArrayList<>();
        for (Book book : syncBookShelf.list) {
            if (book == null) {
                continue;
            }
            String bookMark = book.bookMark;
            // Only books present locally are queued for deletion and tracked, but the player check
            // runs either way.
            if ("DELETE".equals(book.status)) {
                Book localBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                if (localBook != null) {
                    deleteBooks.add(book.bookId);
                    //逻辑删除计算统计数据
                    NRTrackLog.forceDeleteBook(book.bookId, "xsj", "DELETE");
                }
                if (TextUtils.equals(PlayerManager.getInstance().mCurrentBookId, book.bookId)) {
                    playingDeletedLiveData.postValue(true);
                }
            } else if ("USER_DELETE".equals(book.status)) {
                // For short videos the row is deleted only when isAddBook is 1; otherwise only a
                // positive chapterIndex is copied onto it. Every other book goes through
                // removeFromShelf.
                if (book.isShortVideo()) {//纯短剧
                    Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                    if (dbBook != null) {
                        if (dbBook.isAddBook == 1) {
                            DBUtils.getBookInstance().deleteBook(book);
                        } else {
                            if (book.chapterIndex > 0) {
                                dbBook.chapterIndex = book.chapterIndex;
                                DBUtils.getBookInstance().updateBook(dbBook);
                            }
                        }
                    }
                } else {
                    DBUtils.getBookInstance().removeFromShelf(book.bookId);
                }
            } else {
                Book oldBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                // A book new to this device is stored as the server sent it, marked added, with
                // currentCatalogId set from a non-zero latestChapterId and readerFrom built from
                // the tracking fields below.
                if (oldBook == null) {
                    book.isAddBook = 1;
                    if (book.latestChapterId != 0) {
                        book.currentCatalogId = book.latestChapterId;
                    }
                    String loc = "xsj";
                    String sh = "xsj";
                    String tp = "Shelf";
                    String pos = "0";
                    String poSource;
                    String mState = "zone_sjtb";
                    String mPty = "CloudSync";
                    String mId = "0";
                    String sId = book.bookId;
                    String sName = book.bookName;
                    String idx = "-1";
                    String vipFlag = "";
                    String sp = "READER";
                    String modId;
                    // Example: an unmarked book third in the reply becomes "normal" with idx "2";
                    // a RECOMMENDED one gets initStatus 3 and idx from recommendedIndex; any other
                    // mark keeps idx "-1" and the cloud-sync values.
                    if (TextUtils.isEmpty(bookMark)) {
                        book.bookMark = "normal";
                        idx = "" + syncBookShelf.list.indexOf(book);
                    } else {
                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            mState = "sjtjs";
                            mPty = "ShelfRecommend";
                            book.initStatus = 3;
                            idx = "" + book.recommendedIndex;
                        }
                    }
                    modId = book.moduleId;
                    poSource = book.getRecommendSource();
                    String sessId = book.sessionId;
                    String expId = book.experimentId;
                    String ext = book.ext;
                    if (book.isVipOnly()) {
                        vipFlag = "1";
                    }
                    book.readerFrom = GHUtils.getGhInfo(loc, sh, tp, pos, mState, mPty, mId, sId, sName, idx, sp, modId, poSource, sessId, expId, ext, vipFlag).toString();
                    toInserts.add(book);
                } else {
                    // An existing book is merged into the local row instead of being replaced, so
                    // local-only fields such as lastReadTime are kept.
                    oldBook.isAddBook = 1;
                    if (book.chapterIndex > 0) {
                        oldBook.chapterIndex = book.chapterIndex;
                    }
                    if (TextUtils.isEmpty(bookMark)) {
                        oldBook.bookMark = "normal";
                    } else {
                        oldBook.recommendedIndex = book.recommendedIndex;
                        oldBook.bookMark = book.bookMark;
                        //如果此书之前不是书架推荐书籍，那么此书在本次同步是由普通书籍转换为了书架推荐书籍，故需要补充初始状态和init_refer。
                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            oldBook.initStatus = 3;
                            String pSId = book.bookId;
                            String pSName = book.bookName;
                            String idx = book.recommendedIndex + "";
                            String ext = book.ext;
                            String vipFlag = "";
                            if (book.isVipOnly()) {
                                vipFlag = "1";
                            }
                            oldBook.readerFrom = GHUtils.getGhInfo("xsj", "xsj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", pSId, pSName, idx, "READER", book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, ext, vipFlag).toString();
                        }
                    }
                    // 下列字段从同步后的书架数据进行更新
                    oldBook.language = book.language;
                    oldBook.lengthType = book.lengthType;
                    oldBook.cover = book.cover;
                    oldBook.writeStatus = book.writeStatus;
                    oldBook.chapterCount = book.chapterCount;
                    oldBook.authorId = book.authorId;
                    oldBook.contractStatus = book.contractStatus;
                    oldBook.promotionInfo = book.promotionInfo;
                    oldBook.tts = book.tts;
                    oldBook.voices = book.voices;
                    if (book.latestChapterId != 0) {
                        oldBook.currentCatalogId = book.latestChapterId;
                    }
                    oldBook.publisher = book.publisher;
                    oldBook.lastChapterTime = book.lastChapterTime;
                    oldBook.chapterFlag = book.chapterFlag;
                    oldBook.lastUpdateTimeDisplay = book.lastUpdateTimeDisplay;
                    oldBook.unit = book.unit;
                    oldBook.readingIntroductionSwitch = book.readingIntroductionSwitch;
                    oldBook.readingIntroduction = book.readingIntroduction;
                    // Short-video books also take their name, member, grading and display fields
                    // from the server.
                    if (oldBook.isShortVideo()) {
                        oldBook.member = book.member;
                        oldBook.bookName = book.bookName;
                        oldBook.languageDisplay = book.languageDisplay;
                        oldBook.totalCatalog = book.totalCatalog;
                        oldBook.contentGrading = book.contentGrading;
                        oldBook.contentMark = book.contentMark;
                        oldBook.grade = book.grade;
                        oldBook.supportHorizontal = book.supportHorizontal;
                    }
                    //如果服务端的chapterListVersion更大，拉目录列表接口保存在同步逻辑之后
                    if (oldBook.chapterListVersion < book.chapterListVersion) {
                        // Example: local version 3, server 5. A short video is queued with its
                        // local lastReadTime copied onto the server copy so batchDealChapterList
                        // can order it; any other book is fetched at once with fetchCdnTime false
                        // and saved under version 5.
                        if (oldBook.isShortVideo()) {
                            book.lastReadTime = oldBook.lastReadTime;
                            chapterList.add(book);
                        } else {
                            fetchChapterList(false, oldBook.bookId, book.chapterListVersion);
                        }
                    }
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("XXXXXSSS: " + oldBook.bookId + " , " + oldBook.bookName + ", switch : " + book.readingIntroductionSwitch + ", unit : " + oldBook.unit);
                    }

                    updates.add(oldBook);
                }
            }
        }
        // Deletes, inserts and updates run in this order after the loop, so no lookup inside the
        // loop saw any of these writes.
        BookManager.getInstance().deleteBooksByBookId(deleteBooks);
        BookManager.getInstance().insertBooks(toInserts);
        BookManager.getInstance().updateBooks(updates);
        DBUtils.getBookInstance().detachBook();
        //刷新书架展示
        List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
        updateBooksLiveData.postValue(new UpdateBooksModel(books, tipBookId, false));
        // Runs after the shelf is posted, so chapter fetching does not hold back the shelf
        // display.
        batchDealChapterList(chapterList);
    }

    /**
     * groupSyncBooks always returns true, so the early return never happens. allSyncBooks is sent
     * as last filled by loadSyncSourceBooks, and tipsBookId reaches the observer as its source.
     */
    public final void uploadShelfBooks(boolean postBusEvent, String tipsBookId) {
        if (!groupSyncBooks()) {
            return;
        }
        RequestApiLib.getInstance().syncBookShelf(postBusEvent, 1, normalShelfBooks, typeTwoBooks, typeThreeBooks, typeFourBooks, allSyncBooks, new SyncShelfObserver(this, tipsBookId, postBusEvent));
    }

    /**
     * Unboxes postBusEvent, so a null argument throws NullPointerException.
     */
    public void refreshShelf(Boolean postBusEvent, String tipsBookId) {

        refreshShelfAsync(postBusEvent, tipsBookId);
    }

    public void refreshShelfAsync(boolean postBusEvent, String tipsBookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                syncShelfAfterLoad(postBusEvent, tipsBookId);
            }
        });
    }

    /**
     * A null or empty reply leaves the local shelf untouched and posts nothing.
     */
    public final void dealSyncShelf(SyncBookShelf syncBookShelf, String tipsBookId) {
        if (syncBookShelf == null || ListUtils.isEmpty(syncBookShelf.list)) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                syncLocalShelf(syncBookShelf, tipsBookId);
            }
        });
    }

    /**
     * Without a stored user ID nothing is uploaded and nothing is posted.
     */
    public void syncShelfIfLoggedIn(boolean postBusEvent, String tipsBookId) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                uploadShelfBooks(postBusEvent, tipsBookId);
            }
        });
    }

    /**
     * Orders the queued books by lastReadTime, newest first and nulls last, then handles at most
     * the first three. Any exception is logged and swallowed, so the caller is never interrupted.
     */
    public final void batchDealChapterList(List<Book> bookList) {
        try {
            if (ListUtils.isNotEmpty(bookList)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // lastReadTime is compared as a String, so the order is lexical.
                    bookList.sort(Comparator.comparing(Book::getLastReadTime, Comparator.nullsLast(Comparator.reverseOrder())));
                } else {
                    // Bubble sort giving the same order as the branch above: it swaps when the
                    // left time is null and the right is not, or the left is lexically smaller;
                    // two nulls stay put. Example: [null, "b", "a"] becomes ["b", null, "a"], then
                    // ["b", "a", null].
                    for (int i = 0; i < bookList.size() - 1; i++) {
                        // Last i elements are already in place
                        for (int j = 0; j < bookList.size() - 1 - i; j++) {
                            String time1 = bookList.get(j).getLastReadTime();
                            String time2 = bookList.get(j + 1).getLastReadTime();
                            if (time1 != null || time2 != null) {
                                if (time1 == null || (time2 != null && time1.compareTo(time2) < 0)) {
                                    Collections.swap(bookList, j, j + 1);
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < bookList.size() && i < 3; i++) {
                    String dealBookId = bookList.get(i).bookId;
                    int v = bookList.get(i).chapterListVersion;
                    //第一次拉取目录的逻辑
                    if (ChapterManager.getInstance().getChapterCount(dealBookId) == 0) {
                        if (v > 0) {
                            //保存服务端返回的目录版本
                            DBUtils.getBookInstance().updateChapterListVersion(dealBookId, v);
                        }

                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("[CHAPTER-LIST] batchDealChapterList，chapter count = 0;  bookId = " + dealBookId);
                        }
                    } else {
                        fetchChapterList(true, dealBookId, v);
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("[CHAPTER-LIST] batchDealChapterList，  bookId = " + dealBookId);
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.d("Exception::: " + e.getMessage());
        }
    }


    /**
     * With isLogin the request waits 22,000 ms (22 s); otherwise it is queued through mainDelay
     * with no delay.
     */
    public void scheduleUserStrategy(boolean isLogin) {
        int delay = 0;
        if (isLogin) {
            delay = 22_000;
        }
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                requestUserStrategy();
            }
        }, delay);
    }

    /**
     * On success with a non-empty list, stores the chapters under chapterListVersion and, when
     * fetchCdnTime is set, the CDN expiry time. Errors and empty replies change nothing. The
     * subscription is added to rxObManager.
     */
    public final void fetchChapterList(boolean fetchCdnTime, String dealBookId, int chapterListVersion) {
        RequestApiLib.getInstance().getChapterList(dealBookId, 0, 0, new BaseObserver<ChapterListInfo>() {


            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onNetSuccess(ChapterListInfo objects) {
                if (objects != null) {
                    if (objects != null && ListUtils.isNotEmpty(objects.list)) {
                        DBUtils.getChapterInstance().dealAllChapterUpdate(dealBookId, objects.list, chapterListVersion);

                        if (fetchCdnTime) {
                            DBUtils.getBookInstance().updateCdnExpireTime(dealBookId, objects.cdnExpireTime);
                        }
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Sends the given IDs along with the recommendedBookIds field and returns early only when both
     * are empty. Failures are shown as a toast.
     */
    public void reportRemovedBooks(List<String> deletedBooks) {
        if (ListUtils.isEmpty(deletedBooks) && ListUtils.isEmpty(recommendedBookIds)) {
            return;
        }
        RequestApiLib.getInstance().removeShelfBooks(deletedBooks, recommendedBookIds,new BaseObserver<Object>() {


            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onNetSuccess(Object l) {

            }
        });
    }

    public void deleteBooksAsync(List<Book> deletedBooks, String tipBookId) {
        // The worker gives each delete its own new list before filling it, so IDs from an
        // earlier delete are not reported again.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Locking on the view model keeps two deletes from replacing or filling the shared
                // list at the same time.
                synchronized (NewShelfViewModel.this) {
                    recommendedBookIds = new ArrayList<>();
                    deleteBooksFromShelf(deletedBooks, tipBookId);
                }
            }
        });
    }
}
