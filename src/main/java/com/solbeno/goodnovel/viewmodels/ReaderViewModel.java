/*
 * Backs the reader screen: it resolves which chapter file to show, moves between chapters
 * (downloading a chapter or sending the user to an unlock page when needed) and records reading
 * state in the local database. Screen-facing results are published through the public
 * MutableLiveData fields, while network calls go through RequestApiLib and register their
 * Disposables with rxObManager. processIntent must run first, because it stores the activity used
 * by later navigation and creates the gem-vote subject that sendGems pushes into. Several fields
 * carry state between calls: loadWaitModel is set by chapter responses and read by pvLog,
 * webSchemeBook is set by getRecommendInfo and read by handleBookEnd, and resetCounter clears the
 * request cap and the read counter.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.HttpGlobal;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ChapterRefreshInfo;
import com.solbeno.goodnovel.model.ChapterWaitModel;
import com.solbeno.goodnovel.model.EndBookInfo;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.ParagraphInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.ReaderGlobalConfig;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.model.ShareUrlModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.model.WebSchemeBook;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NumUtils;
import com.solbeno.goodnovel.utils.ReaderUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import reader.goodnovel.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

/**
 * LiveData fields are written with setValue in main-thread callbacks and with postValue from io or
 * GnSchedulers.child work, so observers always receive values on the main thread.
 */
public class ReaderViewModel extends BaseViewModel {

    /**
     * Holds the chapter file for the reader to open. It is posted from the io thread in
     * processIntent.
     */
    public MutableLiveData<XoFile> docData = new MutableLiveData<>();
    /**
     * Holds View.VISIBLE when a bookmark starts inside the current page and View.INVISIBLE
     * otherwise.
     */
    public MutableLiveData<Integer> bookmarkVisible = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    /**
     * Set to null when the recommendation response is empty or fails, so observers must handle
     * null.
     */
    public MutableLiveData<ReaderRecommendModel> recommendBook = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();

    /**
     * Receives the chapter-list result for refreshes that were not triggered by reaching the last
     * page. BookLoader.updateChapterDB gets this LiveData to report on, and it is set to false on
     * an empty list or a network error.
     */
    public MutableLiveData<Boolean> isUpdateChapterSuccess = new MutableLiveData<>();
    /**
     * Receives the result of refreshes started from onBookEnd. It is set to true directly when the
     * server returns no newer chapters.
     */
    public MutableLiveData<Boolean> endCallback = new MutableLiveData<>();
    public MutableLiveData<Boolean> getBonusSuccess = new MutableLiveData<>();
    /**
     * Only set when the server returns a non-empty URL.
     */
    public MutableLiveData<String> shareUrl = new MutableLiveData<>();

    /**
     * Only set when the wait-time response contains at least one entry.
     */
    public MutableLiveData<ChapterWaitModel> chapterWaitModel = new MutableLiveData<>();

    public MutableLiveData<Integer> waitModel = new MutableLiveData<>();

    /**
     * Holds the pending gem-tap count shown to the user. It is reset to 0 once a batch is sent or
     * when a vote fails.
     */
    public MutableLiveData<Integer> numModel = new MutableLiveData<>();
    public MutableLiveData<Long> lastWaitChapterId = new MutableLiveData<>();

    /**
     * Holds true when the previously logged chapter is the next chapter of the one just opened,
     * and false otherwise. pvLog computes this.
     */
    public MutableLiveData<Boolean> isUp = new MutableLiveData<>();

    public MutableLiveData<GemInfo> voteStatus = new MutableLiveData<>();

    public MutableLiveData<AuthorModel> authorInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<ReaderGlobalConfig> readerGlobalConfig = new MutableLiveData<>();

    /**
     * Counts the chapter-list requests subscribed by updataChapter. Once it reaches 6, further
     * calls do nothing until resetCounter.
     */
    private int loadCount = 0;

    /**
     * Counts the chapter opens that reached pvLog. saveBookReadRecords uses it to cap the reported
     * reading time.
     */
    private int readNum = 0;

    /**
     * Holds the chapter id last logged by pvLog. Opening the same chapter again is not logged
     * twice, and the value also drives isUp.
     */
    private long lastPvChapterId;

    /**
     * Set by processIntent and used by callbacks to finish the screen or launch pages. It is null
     * until the first intent is processed.
     */
    private ReaderActivity activity;
    private PublishSubject<Integer> mPublishSubject;
    /**
     * Holds the gem taps accumulated since the last vote request. Increments in sendGems and the
     * drain in initPublishSubject both lock on this instance.
     */
    private int totalGems;
    /**
     * Holds the book that the pending gem vote belongs to. The last sendGems call sets it.
     */
    private String bookId;
    /**
     * Holds the scheme-book data from the latest recommendation response. It is null until that
     * response arrives, and handleBookEnd then falls back to empty strings.
     */
    private WebSchemeBook webSchemeBook;
    /**
     * Holds the wait model from the latest chapter load or list response. pvLog reports it only
     * for chapters with consumeType 6 and then resets it to 0.
     */
    private int loadWaitModel = 0;

    public ReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 处理intent数据，根据传入的数据，获取XoFile实例
     *
     * @param intent
     * @param readerActivity
     */
    public void processIntent(Intent intent, ReaderActivity readerActivity) {
        // Returns before the activity is stored, so a null intent leaves any earlier activity in
        // place.
        if (intent == null) {
            return;
        }

        activity = readerActivity;

        // Missing extras default to a null bid, cid -1 and progress -1. An intent built by
        // showChapter carries only the doc extra.
        String bid = intent.getStringExtra("bid");
        long cid = intent.getLongExtra("cid", -1);
        int progress = intent.getIntExtra("progress", -1);
        XoFile doc = intent.getParcelableExtra("doc");
        // These three background requests start at once, alongside the file lookup, and do not
        // wait for it to finish.
        checkChapterList(bid, cid);
        getWaitTimeList(bid);
        getReaderConfig(bid, "" + cid);
        /**
         * 逻辑层处理优先级：doc传进来就直接使用 > 数据库中的bookId，cid指定章节
         */
        Single.create((SingleEmitter<XoFile> emitter) -> {
            // A doc passed in the intent wins. Only when it is absent is the file built from the
            // stored book and chapter rows.
            XoFile file = doc;
            if (file == null) {
                // 通过bid和cid查询章节
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bid);
                Chapter temp = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
                // A chapter missing from the database fails the Single, and onError then closes
                // the reader.
                if (temp == null) {
                    emitter.tryOnError(new FileErrorException());
                    return;
                }
                file = ReaderUtils.generateGnFile(bookInfo, temp, progress);
                if (bookInfo != null) {
                    // Author details are only requested on the database path and only when a book
                    // row exists, so a doc-only intent never triggers this.
                    getAuthorInfo(bid, bookInfo.authorId);
                }
            }
            // Rejects a file whose content path does not exist on disk, routing it to the same
            // error path.
            if (!new File(file.path).exists()) {
                emitter.tryOnError(new FileErrorException());
            }
            emitter.onSuccess(file);
        }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<XoFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(XoFile gnFile) {
                docData.postValue(gnFile);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure closes the reader, whether the chapter row or the chapter file is
                // missing.
                e.printStackTrace();

                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // The gem subject is created only once. Later calls through showChapter reuse it, so
        // pending taps survive chapter changes.
        if (mPublishSubject == null) {
            initPublishSubject();
        }

    }

    /**
     * 检测下一章或者上一章是否已经下载了，如果已经下载过了，则直接展示章节内容
     *
     * @param chapter
     * @param isNext  为true表示表示正序查找，即下一章，为false表示倒叙查找，即上一张
     */
    public void checkAndLoadChapter(Chapter chapter, boolean isNext, boolean isAsc) {
        // Navigates to the given chapter. If the chapter is not downloaded yet, BookLoader is
        // asked to download it first, and the result can lead to a login prompt, an unlock page or
        // a failure toast.
        if (chapter == null) {
            return;
        }
        // A stored book row is required because loadSingleChapter needs the Book. Without it the
        // call silently does nothing.
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (book == null) {
            return;
        }
        // A chapter that is already available locally is shown straight away without any network
        // call.
        if (chapter.isAvailable()) {
            showChapter(chapter, isNext);
        } else {
            // 章节并未下载，先下载章节，再继续展示
            BookLoader.getInstance().loadSingleChapter(book, chapter, true, isAsc, false, "READER", new BookLoader.LoadSingleChapterListener() {
                @Override
                public void onStart() {
                    isLoadingLiveData.setValue(true);
                }

                @Override
                public void onStop() {
                    dismissLoading();
                }

                @Override
                public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                    // Each terminal callback clears the loading flag before acting, so the spinner
                    // never outlives the request.
                    dismissLoading();
                    JumpPageUtils.lunchLogin(activity);
                }

                @Override
                public void onSuccess(ChapterOrderInfo data) {
                    dismissLoading();
                    if (data != null && !ListUtils.isEmpty(data.list)) {
                        // 查询章节实体
                        Chapter temp = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id.longValue());
                        if (temp != null)
                            showChapter(temp, isNext);
                        // Stores the wait model so that the pvLog for this chapter can report it.
                        loadWaitModel = data.waitModel;
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    dismissLoading();
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }

                @Override
                public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                    dismissLoading();
                    // The chapter must be bought or unlocked first, so the order info and target
                    // chapter go to showOrder.
                    showOrder(chapterOrderInfo, chapter, isNext, book.bookId);
                }
            });
        }
    }

    /**
     * 展示已经下载了的章节
     *
     * @param chapter
     */
    private void showChapter(Chapter chapter, boolean isNext) {
        if (null == chapter) {
            return;
        }
        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }
        // Builds the file with progress -1. The start offset is then overridden by direction.
        XoFile gnFile = ReaderUtils.generateGnFile(DBUtils.getBookInstance().findBookInfo(chapter.bookId), chapter, -1);
        // Moving forward starts at offset 0. Moving backward sets Integer.MAX_VALUE, so the two
        // directions request opposite ends of the chapter.
        if (isNext) {
            gnFile.currentStart = 0;
        } else {
            gnFile.currentStart = Integer.MAX_VALUE;
        }
        Intent intent = new Intent();
        intent.putExtra("doc", gnFile);
        // Re-enters processIntent with a doc-only intent. The file is therefore used as is, and
        // the side requests run with a null bid and cid -1.
        processIntent(intent, activity);
    }

    public void onMenuAreaClick() {

    }

    /**
     * 用户自定义实现到头页翻页效果
     *
     * @param gnFile
     */
    public void onBookStart(XoFile gnFile) {
        // Called when paging back past the first page of the current file. It loads the previous
        // stored chapter in backward order, or shows a first-page toast when there is none.
        if (gnFile == null) {
            return;
        }
        // The current chapter is looked up again to find its predecessor in the database.
        Chapter currentChapter = DBUtils.getChapterInstance().findChapterInfo(gnFile.bookId, gnFile.chapterId);
        Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(currentChapter);
        if (chapter != null) {
            checkAndLoadChapter(chapter, false, false);
        } else {
            ToastAlone.showShort(R.string.str_first_page);
        }

    }

    /**
     * 用户自定义实现到尾页翻页效果
     *
     * @param gnFile
     */
    public void onBookEnd(XoFile gnFile, BaseActivity activity) {
        // Called when paging past the last page. It opens the next stored chapter, or asks the
        // server for newer chapters, whose answer arrives on endCallback.
        if (gnFile == null) {
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(gnFile.bookId);
        if (book == null) {
            return;
        }
        // 下章已经存在，并且已经下载
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(gnFile.bookId, gnFile.chapterId);
        if (chapter != null) {
            checkAndLoadChapter(chapter, true, false);
        } else {
            // A local book has no server catalog, so the end of the stored chapters is the real
            // last page.
            if (book.isLocalBook()) {
                ToastAlone.showShort(R.string.str_last_page);
                return;
            }
            // 读取是最后一章，准备请求最新章节目录
            try {
                // A non-numeric chapter id throws here and is only logged. In that case the
                // loading flag is never raised and no request is sent.
                long cid = Long.parseLong(gnFile.chapterId);
                isLoadingLiveData.postValue(true);
                // Requests up to 100 chapters after the current one, with isEndAction true so the
                // result lands on endCallback rather than isUpdateChapterSuccess.
                updataChapter(gnFile.bookId, 100, cid, true);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * 展示书尾
     *
     * @param bid
     * @param cid
     */
    public void handleBookEnd(String bid, String cid) {
        // Shows what comes after the last chapter. It opens the next stored chapter if one exists,
        // otherwise it picks between jumping to a recommended book and opening the book-end page,
        // based on the scheme type from webSchemeBook.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading();
        // Checks the database again, because a refresh triggered by onBookEnd may have stored a
        // newer chapter by now.
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bid, cid);
        if (chapter != null) {
            checkAndLoadChapter(chapter, true, false);
        } else {
            // Copies the scheme data into final locals so the callback can use them. When no
            // recommendation has arrived yet, all three are empty strings.
            String finalType;
            String finalNextBid;
            String finalSeriesType;
            if (webSchemeBook != null) {
                finalType = webSchemeBook.getSchemeType();
                finalNextBid = webSchemeBook.getBookId();
                finalSeriesType = webSchemeBook.getIsSeriesBook() + "";
            } else {
                finalType = "";
                finalNextBid = "";
                finalSeriesType = "";
            }
            BookManager.getInstance().getBook(bid, new BookObserver() {
                @Override
                protected void success(Book book) {
                    // Scheme type "C" opens the recommended book directly and posts the reward
                    // info on RxBus. Any other type, including empty, opens the book-end page
                    // instead.
                    if (TextUtils.equals(finalType, "C")) {
                        // The bonus count is read from the field at callback time, while the other
                        // values come from the copies taken before the request.
                        EndBookInfo endBookInfo = new EndBookInfo(ReaderViewModel.this.webSchemeBook.getBonusCount(),
                                bid, book.getWriteStatus(), cid, finalNextBid);
                        GnLog.getInstance().logExposure("zztj", "2", "zztj",
                                "EndRecommend", "0", "zztjsj", "EndRecommendBook",
                                "0", finalNextBid, "", "0",
                                "BOOK", bid, TimeUtils.getFormatDate(), "", finalNextBid, finalSeriesType, "C", "", "", "", "");

                        JumpPageUtils.openReaderAndChangeGHInfo(activity, finalNextBid);
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_END_REWARD, endBookInfo));
                    } else {
                        JumpPageUtils.launchBookEndPage(bid, cid, finalType, book.getWriteStatus(), activity);
                    }
                    // An empty scheme type is logged as "unknown". The opened book id may still be
                    // empty.
                    String temp = TextUtils.isEmpty(finalType) ? "unknown" : finalType;

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("sourceBid", bid);
                    params.put("openBid", finalNextBid);
                    params.put("type", temp);
                    GnLog.getInstance().logEvent("kdzztj", params);

                }

                @Override
                protected void error(int i, String e) {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            });

        }
    }

    /**
     * 获取下一页的章节内容，传递给页面，直接展示出来，无需重新初始化
     *
     * @param bookId
     * @param chapterId
     */
    public XoFile getNextDocInfo(String bookId, String chapterId) {
        // Returns the file for the next chapter only when that chapter is stored and available.
        // Otherwise it returns null, and the caller has to load the chapter through
        // checkAndLoadChapter.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }

        XoFile result = null;
        try {
            Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                // Saves the next chapter's index as the book's position before the file is handed
                // back.
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                result = ReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 获取上一页的章节内容，传递给页面，直接展示出来，无需重新初始化
     *
     * @param bookId
     * @param chapterId
     */
    public XoFile getPreDocInfo(String bookId, String chapterId) {
        // Mirrors getNextDocInfo for the previous chapter. It returns null when there is none or
        // when it is not downloaded yet.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }

        XoFile result = null;
        try {
            Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                result = ReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 添加书签
     *
     * @param gnFile
     */
    public void addBookMark(final XoFile gnFile) {
        // The insert runs off the main thread, and the visibility check follows it in the same
        // task, so it sees the new mark.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookMarkInstance().insertMark(gnFile);
                // 添加书签之后，重新检查书签是否可见
                checkBookmarkVisible(gnFile);
            }
        });
    }



    /**
     * 加入书架
     *
     * @param gnFile
     */
    public void addBook(final XoFile gnFile, boolean isToast) {
        // The server request and the local update are independent. The database row is marked even
        // if the server call fails, and the server is still called when no local row exists.
        addBookWhitBookId(gnFile.bookId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(gnFile.bookId);
                if (book != null) {
                    // Copies the current attribution object into the book when one is set.
                    // Otherwise the existing readerFrom value is kept.
                    if (GHUtils.whiteObj != null) {
                        book.readerFrom = GHUtils.whiteObj.toString();
                    }
                    // These flag values mark the stored book as added to the shelf.
                    book.isAddBook = 1;
                    book.bookMark = "normal";
                    book.initStatus = 2;
                    DBUtils.getBookInstance().updateBook(book);
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                    if (isToast) {
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    }
                } else {
                    if (isToast) {
                        ToastAlone.showFailure(R.string.str_add_book_fail);
                    }
                }
            }
        });
    }

    /**
     * 加入书架
     *
     * @param bookId
     */
    public void addBookWhitBookId(String bookId) {
        // Success needs no handling here. Errors show a toast with an empty fallback message.
        RequestApiLib.getInstance().addShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            protected void onNetSuccess(ShelfAdded data) {

            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }
        });

    }

    /**
     * 删除书架
     *
     * @param bookId
     */
    public void deleteBookWhitBookId(String bookId) {
        // Wraps the single id in a list because the request takes a batch of ids.
        List<String> bookIds = new ArrayList<>();
        bookIds.add(bookId);

        RequestApiLib.getInstance().deleteBatchShelfRequest(bookIds,null, new BaseObserver<Object>() {
            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            protected void onNetSuccess(Object data) {

            }
        });
    }


    /**
     * 更新阅读进度
     *
     * @param gnFile
     */
    public void updateReaderProgress(final XoFile gnFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Stores the page start offset as the chapter's reading progress.
                DBUtils.getChapterInstance().updateReaderProgress(gnFile.bookId, gnFile.chapterId, gnFile.currentStart);
            }
        });
    }

    /**
     * 检查书签是否可见，这个方法不应该在UI线程执行
     *
     * @param gnFile
     */
    public void checkBookmarkVisible(final XoFile gnFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<BookMark> marks = DBUtils.getBookMarkInstance().getMarksByChapter(gnFile.bookId, gnFile.chapterId);
                if (marks != null) {
                    // A mark counts as visible when its start lies in the half-open range
                    // [currentStart, currentEnd). For a page covering 1000 to 1800, a mark at 1800
                    // is not shown, because it belongs to the next page.
                    int start = gnFile.currentStart;
                    int end = gnFile.currentEnd;
                    for (BookMark mark : marks) {
                        if (mark.startPos >= start && mark.startPos < end) {
                            bookmarkVisible.postValue(View.VISIBLE);
                            return;
                        }
                    }
                }
                // Reached when there are no marks or none fall on the page.
                bookmarkVisible.postValue(View.INVISIBLE);
            }
        });
    }

    /**
     * 处理打开书籍的操作，记录最后一次打开的书籍，pv打点，记录已读状态等
     *
     * @param context
     * @param gnFile
     */
    public void onOpenBook(Context context, XoFile gnFile, int sourcePage) {
        // Records that a chapter was opened. It marks the chapter read, logs the page view, saves
        // the book's current chapter and read time, loads paragraph comment counts and may start
        // preloading.
        if (gnFile == null) {
            return;
        }
        ALog.cmtDebug("bookName:" + gnFile.bookName + ";chapterName:" + gnFile.chapterName);
        ALog.cmtDebug("bookId:" + gnFile.bookId + ";chapterId:" + gnFile.chapterId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(gnFile.bookId);
                if (book == null) {
                    return;
                }
                // The read-chapter key is the book id and chapter id joined with no separator.
                SpData.addReadChapter(gnFile.bookId + gnFile.chapterId);
                // pvLog does its logging in its own background task, apart from the database
                // writes below.
                pvLog(context, gnFile, book);
                book.hasRead = 1;
                try {
                    // A non-numeric chapter id only skips this field. The rest of the update still
                    // runs.
                    book.currentCatalogId = Long.parseLong(gnFile.chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                // The read time is stored as a string of epoch milliseconds.
                book.lastReadTime = "" + System.currentTimeMillis();
                DBUtils.getBookInstance().updateBook(book);
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(gnFile.bookId, gnFile.chapterId);
                if (chapter == null) {
                    return;
                }
                // Marks the chapter with "0", the same value pvLog compares chapter.isRead
                // against.
                chapter.isRead = "0";
                DBUtils.getChapterInstance().updateChapter(chapter);
                getParagraphLists(gnFile.bookId, gnFile.chapterId);
                //预下载
                if (book.bookfrom == 1) {
                    BookLoader.getInstance().preLoadWithRetry(book, chapter.id);
                }
            }
        });
    }

    /**
     * 拉取章节列表
     */
    private void checkChapterList(String bookId, long cid) {
        // Chooses the starting point for the chapter-list request on a background thread, and
        // updataChapter then handles the network call.
        GnSchedulers.child(() -> {
            Chapter chapter = ChapterManager.getInstance().findFirstChapter(bookId);
            // If the first stored chapter has index above 0, earlier chapters are missing locally,
            // so the list is requested from the beginning with cid -1. For example, with stored
            // indexes 20 to 40, the request starts at -1.
            if (chapter != null && chapter.index > 0) {
                //有更早章节
                updataChapter(bookId, 100, -1, false);
            } else {
                //取自己cid开始拉取
                Chapter chapter1 = DBUtils.getChapterInstance().findLastChapter(bookId);
                // Otherwise the request continues from the last stored chapter, or from the
                // intent's cid when nothing is stored.
                updataChapter(bookId, 100, chapter1 != null ? chapter1.id.longValue() : cid, false);
            }
        });
    }

    /**
     * 获取推荐信息，进入阅读页面，查询底部推荐接口，处理返回结果
     *
     * @param bookId
     * @param cid
     */
    public void getRecommendInfo(String bookId, String cid) {
                // The book lookup runs on the calling thread. Without a stored book no request is
                // made.
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }

                // Asks the server to include the link only when it has not been shown before.
                boolean showLink = !SpData.isShowedLink();

                RequestApiLib.getInstance().getReaderRecommendInfo(bookId, cid, book.chapterContentVersion, showLink, new BaseObserver<ReaderRecommendModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the disposable with rxObManager lets the request be cleared
                        // along with the other requests held by this view model.
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(ReaderRecommendModel data) {
                        if (data == null) {
                            recommendBook.setValue(null);
                            return;
                        }
                        // A "DELETE" status means the book was removed. The local copy is deleted,
                        // a toast is shown and the reader closes.
                        if (TextUtils.equals("DELETE", data.getStatus())) {
                            DBUtils.getBookInstance().deleteBook(book);
                            ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
                            activity.finish();
                            return;
                        }
                        // 推荐数据回来之后，通知UI更新
                        data.setCid(cid);
                        recommendBook.setValue(data);
                        // Uses the response to refresh stored book data: the gem display, the
                        // chapter-list version check, new chapter content and promotion info. Each
                        // runs in its own background task.
                        dealBookGem(bookId, data.getBookGemCountDisplay());
                        dealBookChapterList(bookId, data.getChapterListVersion());
                        //有新增章节
                        if (data.getChapterRefreshInfo() != null) {
                            dealChapterContentList(bookId, data.getChapterRefreshInfo());
                        }
                        // Promotion info is stored only when the promotion type is positive, so an
                        // existing stored promotion is left untouched otherwise.
                        if (data.getPromotionType() > 0) {
                            PromotionInfo promotionInfo = new PromotionInfo();
                            promotionInfo.setEndTime(data.getPromotionEndTime());
                            promotionInfo.setPromotionType(data.getPromotionType());
                            promotionInfo.setReductionRatio(data.getReductionRatio());
                            //更新数据库
                            dealBookDB(bookId, promotionInfo);
                        }
                        // Kept for handleBookEnd, which decides the end-of-book action from it.
                        webSchemeBook = data.getWebSchemeBook();
                        DBUtils.getChapterInstance().updateNoteNoteInfo(bookId, cid, data.getNotePraiseCount(), data.isPraise());
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        recommendBook.setValue(null);
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });

    }

    /**
     * 获取完本奖励
     */
    public void getBonus(String key) {
        // An empty key makes no request. The response is ignored in both callbacks.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        RequestApiLib.getInstance().getBonus(1, key, "", new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object data) {

            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    public void downLoadAndBulkOrder(XoFile docInfo) {
        // Without a document or book id nothing can be bulk-ordered, so only a toast is shown.
        if (docInfo == null || docInfo.bookId == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        // setValue means this method must be called on the main thread.
        isLoadingLiveData.setValue(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(docInfo.bookId);
                try {
                    // The id is parsed before branching, so a bad id goes to the outer catch,
                    // which clears loading and shows the no-download toast.
                    long chapterId = Long.parseLong(docInfo.chapterId);
                    if (ListUtils.isEmpty(list)) {
                        // No chapters are stored yet, so the full list (count 0) is fetched from
                        // the current chapter. It is inserted before bulk order info is requested,
                        // and loadBurkOrder needs that stored list.
                        RequestApiLib.getInstance().getChapterList(docInfo.bookId, 0, chapterId, new BaseObserver<ChapterListInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                rxObManager.add(d);
                            }

                            @Override
                            protected void onNetSuccess(ChapterListInfo reqData) {
                                if (reqData != null && !ListUtils.isEmpty(reqData.list)) {
                                    DBUtils.getChapterInstance().insertChapters(reqData.list);
                                    try {
                                        long chapterId = Long.parseLong(docInfo.chapterId);
                                        loadBurkOrder(docInfo.bookId, chapterId);
                                    } catch (Exception e) {
                                        LogUtils.e(e.getMessage());
                                    }
                                } else {
                                    // An empty server list ends the flow with a toast and clears
                                    // the loading flag.
                                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                                    isLoadingLiveData.setValue(false);
                                }
                            }

                            @Override
                            protected void onNetError(int code, String msg) {
                                isLoadingLiveData.setValue(false);
                                ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
                            }
                        });
                    } else {
                        try {
                            // Chapters are already stored, so bulk order info is requested
                            // straight away.
                            loadBurkOrder(docInfo.bookId, chapterId);
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }
                    }
                } catch (Exception e1) {
                    LogUtils.d(e1.getMessage());
                    dismissLoading();
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                }
            }
        });
    }

    /**
     * Finds the first chapter after currentCid whose isDownload is "1", then asks the server for
     * bulk-order options using that chapter's id.
     */
    public void loadBurkOrder(String bid, long currentCid) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> list = DBUtils.getChapterInstance().findAllByBookId(bid);
                if (ListUtils.isEmpty(list)) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    isLoadingLiveData.postValue(false);
                    return;
                }
                boolean isNeedNext = false;
                long nextNoDownloadId = 0;
                String nextCidNumb = "";
                // The isNeedNext test comes before the current-chapter match, so the current
                // chapter itself is never picked. For stored ids 11, 12, 13, 14 with current 12,
                // where 13 has isDownload "0" and 14 has "1", the result is id 14 and its index.
                for (int i = 0; i < list.size(); i++) {
                    Chapter localChapter = list.get(i);
                    if (isNeedNext && ("1").equals(localChapter.isDownload)) {
                        nextNoDownloadId = localChapter.id;
                        nextCidNumb = "" + localChapter.index;
                        break;
                    }
                    if (currentCid == localChapter.id.longValue()) {
                        isNeedNext = true;
                    }
                }
                // If currentCid is not in the list or nothing after it matches, the id stays 0 and
                // the index stays an empty string. These values are sent as they are.
                long finalNextNoDownloadId = nextNoDownloadId;
                String finalNextCidNumb = nextCidNumb;
                RequestApiLib.getInstance().getBulkOrderList(bid, nextNoDownloadId, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(BulkOrderInfo data) {
                        isLoadingLiveData.setValue(false);

                        /**
                         * 判断是否免费书籍不需要购买
                         */
                        if (data != null && data.bookConsumeFlag) {
                            ToastAlone.showShort(R.string.str_no_need_buy);
                            return;
                        }

                        // Data is published when there is a chapter list or load-order info,
                        // together with the id and index found above.
                        if (data != null && (!ListUtils.isEmpty(data.list) || data.bookLoadOrderInfo != null)) {
                            data.nextNoDownLoadId = finalNextNoDownloadId;
                            data.nextCidNumb = finalNextCidNumb;
                            bulkOrderInfoLiveData.setValue(data);
                        } else {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                        }
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        isLoadingLiveData.setValue(false);
                        // Error code 4100 falls back to the download-limit message. Other codes
                        // fall back to the no-connection message.
                        if (4100 == code) {
                            ErrorUtils.errorToast(code, msg, R.string.str_limite_download_error);
                        } else {
                            ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                        }
                    }
                });
            }
        });

    }

    /**
     * 保存阅读时间
     */
    public void saveBookReadRecords(XoFile gnFile, long readTime) {
        if (gnFile == null) {
            return;
        }
        // Caps reported time at 10 minutes per opened chapter. For example, readNum 3 gives
        // 1,800,000 ms, so a readTime of 2,500,000 ms is sent as 1,800,000. With readNum 0 the
        // value sent is 0.
        long readLongTime = readNum * 60 * 1000 * 10; //每读一章最多计10分钟
        long realReadTime = Math.min(readLongTime, readTime);
        // The stored chapter is needed for its index. Without it nothing is sent.
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(gnFile.bookId, gnFile.chapterId);
        if (chapter == null) {
            return;
        }
        RequestApiLib.getInstance().saveBookReadRecords(gnFile.bookId, gnFile.chapterId, chapter.index, realReadTime, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(Object data) {

            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Fetches up to count chapters starting after cid and hands them to BookLoader, which reports
     * on endCallback for end-of-book refreshes and on isUpdateChapterSuccess for the others.
     */
    public void updataChapter(String bookId, int count, long cid, boolean isEndAction) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Caps the requests at 6 per counter cycle. The count rises on subscribe, so requests
        // still in flight also count.
        if (loadCount >= 6) {
            return;
        }
        RequestApiLib.getInstance().getChapterList(bookId, count, cid, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
                loadCount++;
            }

            @Override
            protected void onNetSuccess(ChapterListInfo reqData) {
                if (reqData != null && !ListUtils.isEmpty(reqData.list)) {
                    // Publishes the wait model and last wait chapter id. It also keeps the wait
                    // model for pvLog.
                    waitModel.setValue(reqData.waitModel);
                    loadWaitModel = reqData.waitModel;
                    lastWaitChapterId.setValue(reqData.lastAbleWaitChapterId);
                    if (isEndAction) {
                        BookLoader.getInstance().updateChapterDB(reqData.list, endCallback, bookId, false);
                    } else {
                        BookLoader.getInstance().updateChapterDB(reqData.list, isUpdateChapterSuccess, bookId, false);
                    }

                } else {
                    // An empty list means no new chapters. The end-of-book path is still released
                    // through endCallback true.
                    dismissLoading();
                    isUpdateChapterSuccess.setValue(false);
                    if (isEndAction) {
                        endCallback.setValue(true);
                    }
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // On a network error only isUpdateChapterSuccess gets false. endCallback is not
                // set here.
                dismissLoading();
                isUpdateChapterSuccess.setValue(false);
            }
        });
    }

    public void getAuthorInfo(String bookId, String authorId) {
        // An empty author id or "0" makes no request.
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) {
            return;
        }
        RequestApiLib.getInstance().getAuthorInfo(authorId, false, new BaseObserver<AuthorModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(AuthorModel data) {
                authorInfoLiveData.setValue(data);
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * 评论点赞
     *
     * @param bookId
     * @param noteId
     * @param isAdd
     * @param cid
     */
    public void praiseNote(String bookId, String noteId, boolean isAdd, String cid) {
        // Sends the like or unlike. Both callbacks ignore the outcome, and the disposable is not
        // registered with rxObManager.
        RequestApiLib.getInstance().praiseNote(bookId, noteId, isAdd, cid, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetError(int code, String msg) {

            }

            @Override
            protected void onNetSuccess(Object data) {

            }
        });
    }


    /**
     * Resets the updataChapter request cap and the per-chapter read counter used by
     * saveBookReadRecords.
     */
    public void resetCounter() {
        loadCount = 0;
        readNum = 0;
    }

    /**
     * Logs a page view for the opened chapter, with reader settings, pay type and wait model. It
     * also sends the chapter-begin, Firebase milestone and Adjust events, and skips a chapter that
     * was already logged last time.
     */
    private void pvLog(Context context, XoFile gnFile, Book book) {
        if (gnFile == null) {
            return;
        }
        if (book == null) {
            return;
        }

        // The read counter rises on the caller's thread even when the background task later stops
        // early.
        readNum++;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                ReaderConfig config = ReaderConfig.getInstance();
                int colorStyleIndex = config.getColorStyleIndex();
                int textSizeIndex = config.getFontSize();
                int layoutStyle = config.getLayoutStyleIndex();
                // Animation index 0 is reported as "Scroll" and every other index as "Slide". Font
                // indexes other than 1 and 2 are reported as the default font.
                String pageStyle = config.getAnimStyleIndex() == 0 ? "Scroll" : "Slide";
                String fontType = "";
                switch (config.getFontTypeIndex()) {
                    case 1:
                        fontType = "Merriweather";
                        break;
                    case 2:
                        fontType = "Roboto Slab";
                        break;
                    default:
                        fontType = "Default Font";
                        break;
                }
                String bookId = gnFile.bookId;
                String bookName = gnFile.bookName;
                try {
                    long chapterId = Long.parseLong(gnFile.chapterId);
                    // Empty book ids and chapter id 0 are not logged. A parse failure lands in the
                    // catch below.
                    if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                        // Reopening the chapter logged last, for example after a re-layout,
                        // produces no second page view.
                        if (chapterId == lastPvChapterId) {
                            return;
                        }

                        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                        if (chapter == null) {
                            return;
                        }
                        // If the last logged chapter was 51 and chapter 50 (whose nextChapterId is
                        // 51) opens, isUp becomes true. Opening 52 after 51 gives false.
                        if (lastPvChapterId != chapter.nextChapterId) {
                            isUp.postValue(false);
                        } else {
                            isUp.postValue(true);
                        }
                        //是否完本
                        String isFinish = TextUtils.equals("Completed", book.writeStatus) ? "completed" : "ongoing";

                        // The book counts as new unless hasRead is already 1. chapterNum is the
                        // 1-based position, so index 0 is reported as 1.
                        boolean newBook = book.hasRead != 1;
                        int chapterNum = chapter.index + 1;
                        boolean readBook = !TextUtils.equals("0", chapter.isRead);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("bid", bookId);
                        map.put("cid", chapterId);
                        map.put("isPay", chapter.charged);
                        map.put("cidNum", chapterNum);
                        map.put("readNum", "" + SpData.getReadChapterNum());
                        map.put("colorStyleIndex", colorStyleIndex);
                        map.put("textSizeIndex", textSizeIndex);
                        map.put("layoutStyle", layoutStyle);
                        map.put("pageStyle", pageStyle);
                        map.put("font", fontType);
                        // Wait model is reported only for chapters with consumeType 6, and is 0
                        // for all others.
                        int waitTag = 0;
                        if (chapter.consumeType == 6) {
                            waitTag = loadWaitModel;
                        }
                        map.put("waitModel", waitTag);
                        map.put("consumeType", chapter.consumeType);
                        map.put("chapterType", chapter.type);

                        // An empty entry way defaults to "other" for both the page view and the
                        // chapter-begin event.
                        if (TextUtils.isEmpty(AppConst.BOOK_ENTER_WAY)) {
                            AppConst.BOOK_ENTER_WAY = "other";
                        }
                        // context must be a BaseActivity. A different type throws, is caught below
                        // and only logged, and then the remaining events are skipped.
                        GnLog.getInstance().logPv((BaseActivity) context, GHUtils.addReaderFrom(map, book.readerFrom));
                        // The chapter-begin event is skipped when isUp is true. Once sent, the
                        // entry way is cleared, so it is attributed only to the first chapter
                        // opened that way.
                        if (lastPvChapterId != chapter.nextChapterId) {
                            SensorLog.getInstance().readChapterBegin(bookId, bookName, chapterId, chapter.index + 1, chapter.chapterName,
                                    chapter.wordNum, AppConst.BOOK_ENTER_WAY, isFinish, newBook, readBook, chapter.buyWay, chapter.payWay, pageStyle, textSizeIndex, chapter.type);
                            AppConst.BOOK_ENTER_WAY = "";
                        }
                        lastPvChapterId = chapterId;
                        // Clears the wait model so it is reported with just this one page view.
                        loadWaitModel = 0;
                        // Milestone events fire only when initStatus is 4, the chapter is free,
                        // the stored day value equals today's formatted day and the chapter is
                        // among the first 30.
                        if (book.initStatus == 4 && chapter.price <= 0 && TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay()) && chapterNum <= 30) {
                            // The event name is "reader_" plus the chapter number in English
                            // words. It is skipped if the conversion gives an empty string.
                            String logS = "reader_" + NumUtils.numToEnglish(chapterNum);
                            if (!TextUtils.isEmpty(logS)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bid", bookId);
                                bundle.putString("cid", String.valueOf(chapterId));
                                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(logS, bundle);
                                LogUtils.d("firebaseLog_" + logS);
                            }
                            Chapter firstTollChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                            // Fires when the current chapter is the one just before the first paid
                            // chapter.
                            if (firstTollChapter != null && chapterId == firstTollChapter.prevChapterId) {
                                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                            }
                        }
                        AdjustLog.logReadChapterEvent(bookId, chapterId + "");
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    public void showOrder(ChapterOrderInfo data, Chapter chapter, boolean isNext, String bookId) {
        // A fast repeated call is ignored, so the unlock page is not launched twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        data.indexChapter = chapter;
        // The order info, with its target chapter attached, is posted sticky under
        // "chapter_unlock" before the unlock page is launched.
        RxBus.getDefault().postSticky(data, "chapter_unlock");
        JumpPageUtils.launchUnlockChapter(activity, isNext, bookId, Constants.PREVIEW_PAGE, data.style, data.waitModel);
    }

    private void dismissLoading() {
        // Posts the reset to the main thread, so this can be called from callbacks on any thread.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                isLoadingLiveData.setValue(false);
            }
        });
    }

    public void getParagraphLists(String bookId, String cid) {
        RequestApiLib.getInstance().getParagraphs(bookId, cid, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            protected void onNetSuccess(List<ParagraphInfo> data) {
                // Builds a map from paragraph id to comment count as a string. An empty response
                // publishes nothing, so the previous chapter's counts remain in the LiveData.
                if (data != null && data.size() > 0) {
                    CommentsInfo commentsInfo = new CommentsInfo();
                    commentsInfo.chapterId = cid;
                    commentsInfo.comments = new HashMap<>();
                    for (ParagraphInfo previewCommentInfo : data) {
                        commentsInfo.comments.put(previewCommentInfo.getParagraphId(), String.valueOf(previewCommentInfo.getCommentCount()));
                    }
                    // postValue is used because this request starts from onOpenBook's background
                    // task.
                    commentsLiveData.postValue(commentsInfo);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void getShareUrl(String bookId) {
        RequestApiLib.getInstance().getShareUrl(bookId, new BaseObserver<ShareUrlModel>() {
            @Override
            protected void onNetSuccess(ShareUrlModel data) {
                if (data != null && !TextUtils.isEmpty(data.getShareUrl())) {
                    shareUrl.setValue(data.getShareUrl());
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void getWaitTimeList(String bookId) {
        RequestApiLib.getInstance().getWaitTime(bookId, new BaseObserver<ChapterWaitModel>() {
            @Override
            protected void onNetSuccess(ChapterWaitModel data) {
                // Applies the wait-unlock times to the stored chapters as well as publishing them.
                if (data != null && !ListUtils.isEmpty(data.getList())) {
                    chapterWaitModel.setValue(data);
                    BookLoader.getInstance().updateChaptersWaitUnlockStatus(bookId, data.getList(), null);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * 更新书籍gem数据
     *
     * @param bookId
     * @param bookGemCountDisplay
     */
    private void dealBookGem(String bookId, String bookGemCountDisplay) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(bookId)) {
                    return;
                } else {
                    Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                    // An empty display value leaves the stored gem count unchanged.
                    if (book != null && !TextUtils.isEmpty(bookGemCountDisplay)) {
                        book.bookGemCountDisplay = (bookGemCountDisplay);
                        BookManager.getInstance().updateBook(book);
                    }
                }
            }
        });
    }

    private void dealBookDB(String bookId, PromotionInfo promotionInfo) {
        GnSchedulers.child(() -> {

            if (TextUtils.isEmpty(bookId)) {
                return;
            } else {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    book.promotionInfo = (promotionInfo);
                    BookManager.getInstance().updateBook(book);
                }
            }
        });
    }

    private void dealBookChapterList(String bookId, int version) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    // Only a server version newer than the stored one triggers a full chapter-list
                    // download.
                    if (book.chapterListVersion < version) {
                        getChapterList(bookId, version);
                    }
                }
            }
        });
    }


    public void getChapterList(String bookId, int version) {
        // Count 0 and cid 0 request the whole list. The database step receives the version, so the
        // update can be recorded against it.
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ChapterListInfo reqData) {
                if (reqData != null && !ListUtils.isEmpty(reqData.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, reqData.list, version);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }


    private void dealChapterContentList(String bookId, ChapterRefreshInfo chapterRefreshInfo) {
        // With no changed chapters, nothing is done and the stored content version is not updated.
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                // Content is rewritten only when the server version is newer than the stored one.
                if (book == null || book.chapterContentVersion >= chapterRefreshInfo.getChapterContentVersion()) {
                    return;
                }
                BookLoader.getInstance().dealChaptersContent(chapterRefreshInfo.getChapterList(), null, bookId);
                // The version is updated after the content is processed, so the same refresh is
                // not applied twice.
                DBUtils.getBookInstance().updateChapterContentVersion(bookId, chapterRefreshInfo.getChapterContentVersion());
            }
        });
    }


    public void getReaderConfig(String bookId, String cid) {
        RequestApiLib.getInstance().getReaderConfig(bookId, cid, new BaseObserver<ReaderGlobalConfig>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ReaderGlobalConfig data) {
                //阅读页面配置
                if (data != null) {
                    readerGlobalConfig.setValue(data);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Sets up the gem-vote pipeline. Taps are debounced, the accumulated count is drained under
     * the lock, and one vote request is sent per burst.
     */
    public void initPublishSubject() {
        mPublishSubject = PublishSubject.create();
        // A value passes only after 1280 ms with no new tap, so a burst of taps becomes one
        // emission.
        mPublishSubject.debounce(1280L, TimeUnit.MILLISECONDS)//防抖
                .filter(integer -> {
                    LogUtils.d("test-totalNum: " + integer);
                    return integer > 0;
                })//过滤
                .switchMap(integer -> {
                    LogUtils.d("apply-totalNum: " + String.valueOf(integer));
                    HashMap<String, Object> params = new HashMap<>();
                    int gems;
                    // Reads and clears the count atomically with respect to sendGems. Five taps
                    // inside one second lead to one vote with gemCount 5, whatever value was
                    // emitted.
                    synchronized (ReaderViewModel.this) {
                        gems = totalGems;
                        totalGems = 0;
                    }
                    params.put("gemCount", gems);
                    params.put("bookId", bookId);
                    params.put("source", 2);
                    // Resets the displayed counter once the batch leaves.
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
                    protected void onNetSuccess(GemInfo data) {
                        if (data != null) {
                            SpData.setUserGem(data.getUserGemCount());
                            voteStatus.setValue(data);
                            // Uses the bookId field, which holds the book of the last sendGems
                            // call.
                            dealBookGem(ReaderViewModel.this.bookId, data.getBookGemCountDisplay());
                        }
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        numModel.postValue(0);
                    }

                    // onError ends an Rx stream, so the pending count is cleared and a fresh
                    // subject is built. Taps after this go into the new pipeline.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        totalGems = 0;
                        numModel.postValue(0);
                        initPublishSubject();
                    }
                });
    }

    /**
     * Records one gem tap for the book and pushes the running total into the debounced subject.
     * mPublishSubject must already exist, which processIntent ensures.
     */
    public void sendGems(String bookId) {
        this.bookId = bookId;
        int count;
        synchronized (this) {
            totalGems++;
            count = totalGems;
        }
        // The first tap of a burst is published after a 70 ms delay. Later taps publish at once,
        // and each emission restarts the 1280 ms debounce.
        if (count == 1) {
            GnSchedulers.childDelay(() -> {
                numModel.postValue(totalGems);
                mPublishSubject.onNext(totalGems);
            }, 70L);
        } else {
            numModel.postValue(totalGems);
            mPublishSubject.onNext(totalGems);
        }
        LogUtils.d("set gemNum: num=" + totalGems);
    }


}
