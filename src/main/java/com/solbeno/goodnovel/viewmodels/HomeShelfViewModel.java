/*
 * Backs the home bookshelf screen. It reads and edits the local book table through DBUtils, sends
 * deletes and reading state to the server, and merges the server's shelf back into the database.
 * Database work runs in GnSchedulers.child background tasks, so results reach the UI through
 * postValue. refreshShelf, which loadData also reaches, starts three independent jobs: a
 * new-chapter check, a full shelf sync and the shelf banner request. After deletes and syncs the
 * whole shelf is reread and posted to the live data that getUpdateBooksLiveData creates.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.ShelfOperation;
import com.solbeno.goodnovel.model.SimpleBook;
import com.solbeno.goodnovel.model.SyncBookShelf;
import com.solbeno.goodnovel.model.UpDataBookModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeShelfViewModel extends BaseViewModel {

    /**
     * Created lazily by getUpdateBooksLiveData. getBooksByLocal and syncLocalBooks post to this
     * field directly, so that getter must have run before either of them.
     */
    private MutableLiveData<List<Book>> mUpdateBooksLiveData;

    /**
     * Receives the shelf banner response, or null when the banner request fails.
     */
    public MutableLiveData<ShelfOperation> operationLiveData = new MutableLiveData<>();

    /**
     * Posted true when a sync deletes, with status DELETE, the book whose id PlayerManager holds
     * as current.
     */
    public MutableLiveData<Boolean> isClosePlayer = new MutableLiveData<>();

    public MutableLiveData<DialogActivityModel.Info> storePendantInfo = new MutableLiveData<>();
    /**
     * Set to true when a language change request succeeds and to false when it fails.
     */
    public MutableLiveData<Boolean> lagStatus = new MutableLiveData<>();

    public HomeShelfViewModel(@NonNull Application application) {
        super(application);

    }

    public LiveData<List<Book>> getUpdateBooksLiveData() {
        if (mUpdateBooksLiveData == null) {
            mUpdateBooksLiveData = new MutableLiveData<>();
        }
        return mUpdateBooksLiveData;
    }

    /**
     * Book ids marked RECOMMENDED from the latest delete call. They are sent to the server apart
     * from ordinary ids. Each call fills its own list on a background thread and sets it here,
     * under a lock on this view model, just before sending.
     */
    private List<String> deleteRecommendBids;

    /**
     * delete shelf book
     */
    public void deleteShelfBooks(final List<Book> allSelectedBooks) {
        // Each call gets its own list, so ids from an earlier delete are not sent
        // again.
        final List<String> recommendBids = new ArrayList<>();
        // The database delete, the server request and the reload run in this one task in that
        // order, so the reload reads the table after the rows are gone.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBooks(allSelectedBooks);
                if (!ListUtils.isEmpty(allSelectedBooks)) {
                    List<String> deleteBids = new ArrayList<>();
                    for (Book book : allSelectedBooks) {
                        // Books marked RECOMMENDED go only into recommendBids and are not logged
                        // as removals. Every other book is logged through ThirdLog and sent as an
                        // ordinary id. Example: selecting A (RECOMMENDED) and B (normal) sends
                        // bids [B] and recommended ids [A].
                        if ("RECOMMENDED".equals(book.bookMark)){
                            recommendBids.add(book.bookId);
                        }else {
                            ThirdLog.removeBookFromShelf(book);
                            deleteBids.add(book.bookId);
                        }
                    }
                    // The lock keeps the field assignment and the request that reads it together,
                    // so a concurrent delete cannot put its own recommended list in between.
                    synchronized (HomeShelfViewModel.this) {
                        deleteRecommendBids = recommendBids;
                        deleteShelfBookByNet(deleteBids);
                    }
                }
                // Runs even when the selection is empty or null, so the shelf list is posted again
                // either way.
                getBooksByLocal();
            }
        });
    }

    /**
     * Sends the ordinary ids and the current deleteRecommendBids in one batch request. The call is
     * skipped only when both lists are empty. Both delete methods set the field just before
     * calling, inside the lock on this view model. A success is ignored, and a failure only shows
     * an error toast; by then the local rows are already deleted.
     */
    public void deleteShelfBookByNet(List<String> bids) {
        if (ListUtils.isEmpty(bids) && ListUtils.isEmpty(deleteRecommendBids)){
            return;
        }
        RequestApiLib.getInstance().deleteBatchShelfRequest(bids, deleteRecommendBids, new BaseObserver<Object>() {
            @Override
            protected void onNetSuccess(Object o) {

            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * delete shelf book
     */
    public void deleteShelfBook(final Book book) {
        // Single-book form of deleteShelfBooks. A RECOMMENDED book goes into recommendBids and any
        // other book into bookIds, so exactly one of the two lists gets the id.
        final List<String> recommendBids = new ArrayList<>();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBook(book);
                if (book != null) {
                    List<String> bookIds = new ArrayList<>();
                    if ("RECOMMENDED".equals(book.bookMark)){
                        recommendBids.add(book.bookId);
                    }else {
                        bookIds.add(book.bookId);
                    }
                    synchronized (HomeShelfViewModel.this) {
                        deleteRecommendBids = recommendBids;
                        deleteShelfBookByNet(bookIds);
                    }
                }
                getBooksByLocal();
            }
        });
        // Logged on the calling thread, for recommended books too, without waiting for the
        // background task.
        ThirdLog.removeBookFromShelf(book);
    }

    /**
     * The three jobs do not wait on one another: the new-chapter check below, syncShelfBook and
     * requestShelfOperation each report through their own callbacks.
     */
    public void refreshShelf() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<SimpleBook> books = getNeedUpDataBooks();
                // With no synced books the status request is never sent.
                if (ListUtils.isEmpty(books)) {
                    return;
                }
                RequestApiLib.getInstance().updateBookStatus(books, new BaseObserver<UpDataBookModel>() {
                    @Override
                    protected void onNetSuccess(UpDataBookModel upDataBookModel) {
                        updateLocalBookStatus(upDataBookModel);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
            }
        });
        syncShelfBook();
        requestShelfOperation();
    }

    /**
     * Builds the payload for syncShelfBook from the books that findSyncBookIds returns. It sends
     * the last read time, a read flag that is true only when hasRead is 1, and initStatus as
     * addShelfType. Null rows are skipped.
     */
    private List<SimpleBook> getAllShelfSimpleBook() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(books)) {
            for (Book book : books) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    simpleBook.lastReadTime = book.lastReadTime;
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    simpleBooks.add(simpleBook);
                }
            }
        }
        return simpleBooks;
    }

    /**
     * Builds the payload for the new-chapter check. It is like getAllShelfSimpleBook but has no
     * last read time, and it adds the id of the book's last stored chapter, which stays unset when
     * no chapter is stored. It runs one chapter query per book; refreshShelf calls it in a
     * background task.
     */
    public List<SimpleBook> getNeedUpDataBooks() {
        List<SimpleBook> simpleBooks = new ArrayList<>();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();

        if (!ListUtils.isEmpty(books)) {
            for (Book book : books) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    Chapter chapterLast = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                    if (chapterLast != null) {
                        simpleBook.chapterId = chapterLast.id;
                    }
                    simpleBooks.add(simpleBook);
                }
            }
        }
        return simpleBooks;
    }

    /**
     * Only ever sets hasNewChapter to true. Books reported without new chapters keep their current
     * flag, and ids not found locally are skipped. Nothing is posted to the UI here.
     */
    public void updateLocalBookStatus(UpDataBookModel upDataBookModel) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (upDataBookModel != null && !ListUtils.isEmpty(upDataBookModel.list)) {
                    for (UpDataBookModel.UpDataBook upDataBookInfo : upDataBookModel.list) {
                        if (upDataBookInfo != null && upDataBookInfo.hasNewChapter) {
                            Book book = DBUtils.getBookInstance().findBookInfo(upDataBookInfo.bookId);
                            if (book != null) {
                                book.hasNewChapter = true;
                                DBUtils.getBookInstance().updateBook(book);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads every shelf book in the background and posts the list; postValue is used because this
     * runs off the main thread.
     */
    public void getBooksByLocal() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> unSelectedBooks = DBUtils.getBookInstance().findAllShelfBooks();
                mUpdateBooksLiveData.postValue(unSelectedBooks);
            }
        });
    }

    /**
     * Without a stored user id the shelf is not synced at all.
     */
    public void syncShelfBook() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The list from getAllShelfSimpleBook is sent, and syncLocalBooks merges the
                // server's reply.
                List<SimpleBook> simpleBooks = getAllShelfSimpleBook();
                RequestApiLib.getInstance().syncShelfBook(simpleBooks, new BaseObserver<SyncBookShelf>() {
                    @Override
                    protected void onNetSuccess(SyncBookShelf syncBookShelf) {
                        syncLocalBooks(syncBookShelf);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ALog.cmtDebug("msg:"+msg);
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
            }
        });

    }

    /**
     * Merges the server's shelf into the database in a background task. A null or empty reply
     * leaves the database unchanged and posts nothing. Each server book is handled by its status:
     * DELETE deletes it, USER_DELETE deletes it unless it is the player's current book, and any
     * other status inserts or updates it. The whole shelf is then reread and posted.
     */
    private void syncLocalBooks(SyncBookShelf remoteBooks) {
        if (remoteBooks != null && !ListUtils.isEmpty(remoteBooks.list)) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    DBUtils.getBookInstance().deleteRecommendBooks();
                    for (Book netBook : remoteBooks.list) {
                        if (netBook != null) {
                            String bookMark = netBook.bookMark;
                            if ("DELETE".equals(netBook.status)) {
                                DBUtils.getBookInstance().deleteBook(netBook);
                                // When the deleted book is the one the player is on, the UI is
                                // also told to close the player.
                                if (TextUtils.equals(PlayerManager.getInstance().mCurrentBookId, netBook.bookId)) {
                                    isClosePlayer.postValue(true);
                                }
                            } else if ("USER_DELETE".equals(netBook.status)) {
                                // For the player's current book the row is kept and only taken off
                                // the shelf through removeFromShelf.
                                if (TextUtils.equals(PlayerManager.getInstance().mCurrentBookId, netBook.bookId)) {
                                    DBUtils.getBookInstance().removeFromShelf(netBook.bookId);
                                } else {
                                    DBUtils.getBookInstance().deleteBook(netBook);
                                }
                            } else {
                                // Any other status, including null, marks a book to keep.
                                Book localBook = DBUtils.getBookInstance().findBookInfo(netBook.bookId);
                                if (localBook == null) {
                                    // A new book is inserted with isAddBook set to 1. A
                                    // RECOMMENDED mark sets initStatus to 3 and changes the
                                    // tracking drop point and intent. An empty or null mark is
                                    // stored as "normal", and any other mark is kept as sent.
                                    netBook.isAddBook = 1;
                                    String dropPoint = "zone_sjtb";
                                    String intent = "CloudSync";
                                    if (!TextUtils.isEmpty(bookMark)) {
                                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                            netBook.initStatus = 3;
                                            dropPoint = "sjtjs";
                                            intent = "ShelfRecommend";
                                        }
                                    } else {
                                        netBook.bookMark = "normal";
                                    }
                                    // indexOf returns the first position whose element equals
                                    // netBook under Book.equals, and that position goes into
                                    // readerFrom as a string. Example: the third book in the reply
                                    // gives "2".
                                    int i = remoteBooks.list.indexOf(netBook);
                                    netBook.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0", dropPoint, intent, "0", netBook.bookId, netBook.bookName, i + "", "READER").toString();

                                    DBUtils.getBookInstance().insertBook(netBook);
                                } else {
                                    // An existing row keeps its own reading data. chapterIndex is
                                    // replaced only by a positive server value, so a server value
                                    // of 0 keeps the local index. currentCatalogId is replaced
                                    // only when latestChapterId is non-zero.
                                    localBook.isAddBook = 1;
                                    if (netBook.chapterIndex > 0) {
                                        localBook.chapterIndex = netBook.chapterIndex;
                                    }
                                    // A non-empty mark replaces both the local mark and
                                    // recommendedIndex, and RECOMMENDED also sets initStatus to 3.
                                    // An empty mark resets the local mark to "normal" and leaves
                                    // recommendedIndex as it was.
                                    if (!TextUtils.isEmpty(bookMark)) {
                                        localBook.recommendedIndex = netBook.recommendedIndex;
                                        localBook.bookMark = netBook.bookMark;
                                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                            localBook.initStatus = 3;
                                        }
                                    } else {
                                        localBook.bookMark = "normal";
                                    }
                                    // These fields are copied exactly as the server sent them,
                                    // including null values.
                                    localBook.cover = netBook.cover;
                                    localBook.writeStatus = netBook.writeStatus;
                                    localBook.chapterCount = netBook.chapterCount;
                                    localBook.authorId = netBook.authorId;
                                    localBook.contractStatus = netBook.contractStatus;
                                    localBook.promotionInfo = netBook.promotionInfo;
                                    localBook.tts = netBook.tts;
                                    localBook.voices = netBook.voices;
                                    if (netBook.latestChapterId != 0){
                                        localBook.currentCatalogId = netBook.latestChapterId;
                                    }
                                    localBook.publisher = netBook.publisher;
                                    // The chapter list is fetched again only when the server
                                    // version is higher. The fetch is asynchronous and hands the
                                    // new version to dealAllChapterUpdate with the list. The book
                                    // row below is updated without waiting for it.
                                    if (localBook.chapterListVersion < netBook.chapterListVersion) {
                                        dealBookChapterList(localBook.bookId, netBook.chapterListVersion);
                                    }
                                    DBUtils.getBookInstance().updateBook(localBook);
                                }
                            }
                        }
                    }
                    // Auto-pay is switched on for every shelf book only when the user's auto-pay
                    // setting is on and the one-time switch is not yet recorded. The switch is
                    // then recorded, so this happens once.
                    List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                    if (SpData.getIsAutoPay() && !SpData.isHandlerAutoOrderMaster()) {
                        for (Book book : books) {
                            DBUtils.getBookInstance().setAutoPay(book.bookId, true);
                        }
                        SpData.handlerAutoOrderMasterSwitch(true);
                    }
                    mUpdateBooksLiveData.postValue(books);
                }
            });
        }
    }

    private void dealBookChapterList(String bookId, int chapterListVersion) {
        getChapterList(bookId, chapterListVersion);
    }

    public void loadData() {
        refreshShelf();
    }

    /**
     * request book shelf operation
     */
    public void requestShelfOperation() {
        // Uses the HTTP library's retrying call directly. The callbacks use setValue, which needs
        // the main thread, so this depends on callWhitRetry delivering results there.
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getShelfBanner())
                .subscribe(new BaseObserver<ShelfOperation>() {
            @Override
            protected void onNetSuccess(ShelfOperation shelfOperation) {
                operationLiveData.setValue(shelfOperation);
            }

            @Override
            protected void onNetError(int code, String msg) {
                operationLiveData.setValue(null);
                ErrorUtils.errorToast(code, msg, "");
            }
        });

    }

    /**
     * Fetches a book's chapter list and passes a non-empty list, with the given version, to
     * dealAllChapterUpdate. An empty list or an error changes nothing. The subscription is added
     * to rxObManager.
     */
    public void getChapterList(String bookId, int chapterListVersion) {
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0, new BaseObserver<ChapterListInfo>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, chapterListVersion);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
            }
        });
    }

    /**
     * Reports the outcome of a language change through lagStatus: true on success, false on any
     * error, with no toast.
     */
    public void changeLanguage(String language) {
        RequestApiLib.getInstance().changeLanguage(language, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                lagStatus.setValue(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                lagStatus.setValue(false);
            }
        });
    }
}
