/*
 * Holds the state of a book detail screen in LiveData fields and fills it from database reads on
 * background threads and from network requests whose subscriptions go into rxObManager. loadData
 * fills mBookDetailInfo, and addBook, downLoadAndBulkOrder and orderAllBook read that value, so
 * they return early until a detail result has arrived. Downloading runs as a chain: store the book
 * and its chapters locally, fetch a chapter list if none are stored, then request bulk-order
 * options from the first chapter not yet downloaded. Gem voting batches taps: sendGems counts them
 * in totalGems, and a debounced subject sends one vote with the count so far, so
 * initPublishSubject must run before sendGems.
 */
package com.solbeno.goodnovel.viewmodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DetailViewModel extends BaseViewModel {

    /**
     * Loading indicator: set true by downLoadAndBulkOrder and requestLike, cleared when the
     * detail, chapter-list or bulk-order requests finish or fail.
     */
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();
    /**
     * 在书架状态
     */
    public MutableLiveData<Boolean> isAddBook = new MutableLiveData<>();

    public MutableLiveData<BulkOrderInfo> bulkOrderInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> mBookDetailInfo = new MutableLiveData<>();

    public MutableLiveData<List<Chapter>> chapterListLD = new MutableLiveData<>();

    public MutableLiveData<GemInfo> gemVoteLiveData = new MutableLiveData<>();
    /**
     * Gem count shown while tapping; set to the running total by sendGems and reset to 0 when a
     * vote request starts or fails.
     */
    public MutableLiveData<Integer> numModel = new MutableLiveData<>();

    /**
     * Created by initPublishSubject and fed the running gem total by sendGems; it is null until
     * initPublishSubject has run.
     */
    private PublishSubject<Integer> mPublishSubject;

    /**
     * Taps collected since the last vote request; incremented in sendGems and read and reset in
     * initPublishSubject, both inside synchronized(this).
     */
    private int totalGems;
    /**
     * Book for the next gem vote, overwritten by each sendGems call, so a batch is sent for the
     * last book id given.
     */
    private String bookId;

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加入书架
     */
    public void addBook() {
        // A null flag counts as not on the shelf; only an explicit true skips the whole add.
        if (isAddBook != null && isAddBook.getValue() != null && isAddBook.getValue()) {
            return;
        }
        if (null == mBookDetailInfo) {
            return;
        }
        BookDetailInfo detailInfo = mBookDetailInfo.getValue();
        if (detailInfo == null || detailInfo.book == null) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }
        // The database work runs off the calling thread: a book not yet stored is inserted, and a
        // stored one is updated. Both paths set isAddBook 1 and bookMark "normal", the two values
        // getBookShelfStatus checks.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(detailInfo.book.bookId);
                if (book == null) {
                    // newBook is the same object held in the detail info, so the fields set below
                    // also change mBookDetailInfo's book.
                    Book newBook = detailInfo.book;
                    if (GHUtils.whiteObj != null) {
                        newBook.readerFrom = GHUtils.whiteObj.toString();
                    }
                    newBook.isAddBook = 1;
                    newBook.initStatus = 2;
                    newBook.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(newBook);
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    if (GHUtils.whiteObj != null) {
                        book.readerFrom = GHUtils.whiteObj.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    // A stored row keeps its own fields apart from the shelf flags, readerFrom and
                    // chapterCount, which is refreshed from the detail data.
                    book.chapterCount = detailInfo.book.chapterCount;
                    DBUtils.getBookInstance().updateBook(book);
                }
                // 日志
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(detailInfo.book.getBookName(), detailInfo.book.getBookId());
            }
        });
        // postValue runs right away, before the background insert finishes and whatever the server
        // returns, so the button state changes at once.
        this.isAddBook.postValue(true);
        RequestApiLib.getInstance().addShelf(detailInfo.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ShelfAdded shelfAdded) {
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
        ThirdLog.addShelfLog(detailInfo.book.bookId);
    }

    /**
     * 下载且批量订阅
     */
    public void downLoadAndBulkOrder() {
        // Calls setValue below, so it must be called on the main thread.
        if (null == mBookDetailInfo) {
            return;
        }
        BookDetailInfo detailInfo = mBookDetailInfo.getValue();
        if (detailInfo == null || detailInfo.book == null || TextUtils.isEmpty(detailInfo.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        isShowLoading.setValue(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookDB = DBUtils.getBookInstance().findBookInfo(detailInfo.book.bookId);
                // A book not stored locally is inserted together with any chapters that came with
                // the detail data, so the next query can find them.
                if (bookDB == null) {
                    // 不存在写入数据库
                    DBUtils.getBookInstance().insertBook(detailInfo.book);
                    if (!ListUtils.isEmpty(detailInfo.book.chapters)) {
                        DBUtils.getChapterInstance().insertChapters(detailInfo.book.chapters);
                    }
                }
                List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(detailInfo.book.bookId);
                if (ListUtils.isEmpty(chapters)) {
                    // With no stored chapters, up to 500 are fetched from currentCatalogId and
                    // stored before the bulk-order step; an empty reply stops the chain with a
                    // toast.
                    RequestApiLib.getInstance().getChapterList(detailInfo.book.bookId, 500, detailInfo.book.currentCatalogId, new BaseObserver<ChapterListInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            rxObManager.add(d);
                        }

                        @Override
                        protected void onNetSuccess(ChapterListInfo info) {
                            if (info == null || ListUtils.isEmpty(info.list)) {
                                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                                isShowLoading.setValue(false);
                                return;
                            }
                            DBUtils.getChapterInstance().insertChapters(info.list);
                            // Both branches end in loadBurkOrder, which reads the chapters just
                            // stored.
                            loadBurkOrder(detailInfo.book.bookId);
                        }

                        @Override
                        protected void onNetError(int code, String msg) {
                            isShowLoading.setValue(false);
                            ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
                        }
                    });
                } else {
                    loadBurkOrder(detailInfo.book.bookId);
                }
            }
        });
    }

    /**
     * Runs in the background: finds the first stored chapter not yet downloaded and requests
     * bulk-order options from its id. With none left it toasts, hides loading with postValue,
     * since it is off the main thread, and posts false to the no-data flag.
     */
    public void loadBurkOrder(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    isShowLoading.postValue(false);
                    getIsNoData().postValue(false);
                    return;
                }
                // The index is captured before the request so the result can carry it, e.g. index
                // 12 becomes nextCidNumb "12".
                String cidNumb = chapter.index + "";
                RequestApiLib.getInstance().getBulkOrderList(bookId, chapter.id, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(BulkOrderInfo bulkOrderInfo) {
                        isShowLoading.setValue(false);
                        // An empty option list toasts and leaves bulkOrderInfoLiveData unchanged.
                        if (bulkOrderInfo == null || ListUtils.isEmpty(bulkOrderInfo.list)) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                            return;
                        }
                        bulkOrderInfo.nextCidNumb = cidNumb;
                        bulkOrderInfoLiveData.setValue(bulkOrderInfo);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        isShowLoading.setValue(false);
                        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The shelf book ids are read on the calling thread and sent with the detail request.
     */
    public void loadData(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getDetailData(bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(BookDetailInfo info) {
                // A null result keeps the previous detail value, but loading is still hidden.
                if (info != null) {
                    mBookDetailInfo.setValue(info);
                }
                isShowLoading.setValue(false);
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
                isShowLoading.setValue(false);
            }
        });
    }

    /**
     * On the shelf only when the row has isAddBook 1 and bookMark "normal"; e.g. a row with
     * isAddBook 1 and another mark, or no row at all, gives false. Uses setValue, so it must be
     * called on the main thread.
     */
    public void getBookShelfStatus(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                isAddBook.setValue(true);
            } else {
                isAddBook.setValue(false);
            }
        } else {
            isAddBook.setValue(false);
        }
    }

    /**
     * 全本批量订阅
     */
    public void orderAllBook(Activity activity) {
        if (null == mBookDetailInfo) {
            return;
        }
        BookDetailInfo info = mBookDetailInfo.getValue();
        if (info == null || info.bookOrderInfo == null || info.book == null) {
            return;
        }
        // The order info is posted under "book_unlock" before the unlock page opens; the launch
        // passes the book id, the detail-page source and the order style.
        RxBus.getDefault().postSticky(info.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false, info.book.bookId,
                Constants.DETAIL_PAGE, info.bookOrderInfo.getStyle(), 0);
    }

    /**
     * Sends the like value with a fixed 0 as the second argument. On success it shows loading and
     * calls loadData, so the detail is fetched again and mBookDetailInfo gets the server's new
     * state.
     */
    public void requestLike(String bookId, int like) {
        RequestApiLib.getInstance().clickLike(bookId, 0, like, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object data) {
                isShowLoading.setValue(true);
                loadData(bookId);
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * The outcome goes to getIsSuccess: a null reply or a network error gives false. Otherwise the
     * list and that same LiveData go to BookLoader, which updates the chapter table.
     */
    public void updateChapterList(String bookId, int pageSize, long ctalogId) {
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, pageSize, ctalogId, new BaseObserver<ChapterListInfo>() {
            @Override
            protected void onNetSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo == null) {
                    getIsSuccess().setValue(false);
                    return;
                }
                BookLoader.getInstance().updateChapterDB(chapterListInfo.list, getIsSuccess(), bookId, false);
            }

            @Override
            protected void onNetError(int code, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getIsSuccess().setValue(false);
            }
        });
    }

    public void getDBChapterList(String bookId, long cid) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                        // cid <= 0 loads every stored chapter of the book; a positive cid calls
                        // findOtherChapters with it.
                        List<Chapter> list = cid <= 0 ? DBUtils.getChapterInstance().findAllByBookId(bookId)
                                : DBUtils.getChapterInstance().findOtherChapters(bookId, cid);
                        emitter.onSuccess(list);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        chapterListLD.setValue(chapters);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void initPublishSubject() {
        mPublishSubject = PublishSubject.create();
        // debounce passes a value only after 1280 ms with no newer tap, so a burst becomes one
        // request; filter then drops totals of 0 or less.
        mPublishSubject.debounce(1280, TimeUnit.MILLISECONDS)
             .filter(num -> {
                 LogUtils.d("test-totalNum: " + num);
                 return num > 0;
             }).switchMap(totalNum -> {
                 LogUtils.d("apply-totalNum: " + String.valueOf(totalNum));
                 HashMap<String, Object> params = new HashMap<>();
                 int gems;
                 // Reads and clears the shared count under the same lock as sendGems, so taps
                 // arriving later start a new batch. E.g. 5 quick taps give one request with
                 // gemCount 5 and totalGems back at 0; the sent count comes from totalGems, not
                 // from the emitted value.
                 synchronized (this) {
                     gems = totalGems;
                     totalGems = 0;
                 }
                 params.put("gemCount", gems);
                 params.put("bookId", bookId);
                 params.put("source", 1);
                 numModel.postValue(0);
                 LogUtils.d("stop GemAnimation");
                 return HttpGlobal.getApi().build().create(RequestService.class).gemVote(params);
             })
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new BaseObserver<GemInfo>() {
             @Override
             public void onSubscribe(Disposable d) {
                 super.onSubscribe(d);
                 rxObManager.add(d);
             }

             @Override
             protected void onNetSuccess(GemInfo info) {
                 if (info != null) {
                     gemVoteLiveData.setValue(info);
                     SpData.setUserGem(info.getUserGemCount());
                     LogUtils.d("stop GemAnimation-onNetSuccess");
                 }
             }

             @Override
             protected void onNetError(int code, String msg) {
                 ErrorUtils.errorToast(code, msg, R.string.str_fail);
                 numModel.postValue(0);
                 LogUtils.d("stop GemAnimation-onNetError");
             }

             // An error ends the stream, so the count is cleared and initPublishSubject builds a
             // new subject and chain to take later taps.
             @Override
             public void onError(Throwable t) {
                 super.onError(t);
                 totalGems = 0;
                 numModel.postValue(0);
                 initPublishSubject();
                 LogUtils.d("stop GemAnimation-onError");
             }
         });
    }

    /**
     * Each call adds one tap. The first tap of a batch (count 1) is posted through
     * GnSchedulers.childDelay with 70; later taps, e.g. counts 2 and 3, are posted at once. Once a
     * request clears totalGems, the next tap is count 1 again.
     */
    public void sendGems(String bid) {
        int count;
        synchronized (this) {
            count = ++totalGems;
        }
        bookId = bid;
        if (count == 1) {
            GnSchedulers.childDelay(() -> {
                // totalGems is read when the delayed task runs, so taps made during the delay are
                // included.
                numModel.postValue(totalGems);
                 mPublishSubject.onNext(totalGems);
            }, 70);
        }
        else {
            numModel.postValue(totalGems);
            mPublishSubject.onNext(totalGems);
        }
    }
}
