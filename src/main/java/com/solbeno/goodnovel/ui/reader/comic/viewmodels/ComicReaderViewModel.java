/*
 * Drives the comic reader. It turns a stored chapter into a reader file and fetches chapter lists,
 * unlock and bulk-purchase data, comments, recommendations and gem votes from the server. Results
 * are published through the public LiveData fields that the activity observes. initFromIntent is
 * the entry point: it stores the activity that later dialogs and page launches use, starts the
 * list and wait-info requests, and builds the first file on an IO thread. Most database work is
 * wrapped in GnSchedulers.child tasks, which update LiveData with postValue. Fields such as
 * currentChapterId, waitModel, chapterLoadCount and gemCount carry state from one call to the
 * next.
 */
package com.solbeno.goodnovel.ui.reader.comic.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.solbeno.goodnovel.db.manager.BookMarkManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.manager.MemberManager;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ChapterPayInfoModel;
import com.solbeno.goodnovel.model.ChapterPayModel;
import com.solbeno.goodnovel.model.ChapterRefreshInfo;
import com.solbeno.goodnovel.model.ChapterWaitModel;
import com.solbeno.goodnovel.model.EndBookInfo;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.ParagraphInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.ShareUrlModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.WebSchemeBook;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.ui.dialog.AccessRestrictedDialog;
import com.solbeno.goodnovel.ui.dialog.ReaderChaptersPayDialog;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.solbeno.goodnovel.ui.reader.comic.utils.ComicReaderUtils;
import com.solbeno.goodnovel.ui.recharge.RechargeDialogActivity;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NumUtils;
import com.solbeno.goodnovel.utils.ReaderChaptersPayUtil;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import reader.goodnovel.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ComicReaderViewModel extends BaseViewModel {
    public MutableLiveData<XoFile> fileLiveData = new MutableLiveData<>();
    /**
     * Set to 0 by checkBookMarkOnChapter when a bookmark lies in the visible range, and to 4
     * otherwise.
     */
    public MutableLiveData<Integer> bookMarkStateLiveData = new MutableLiveData<>();//是否有书签
    /**
     * Set by downloadNextChapter only when the bulk order has chapters or load-order info to
     * offer.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<ReaderRecommendModel> recommendLiveData = new MutableLiveData<>();
    /**
     * Turned on by chapter loads and downloads. Turned off through hideLoading, or directly in the
     * error and empty-result paths.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Passed to BookLoader.saveChapterList for ordinary list loads. Set to false when a list
     * request fails or returns nothing.
     */
    public MutableLiveData<Boolean> chapterLoadLiveData = new MutableLiveData<>();
    /**
     * Used instead of chapterLoadLiveData when loadChapterList runs with isFree true, as it does
     * from loadNextChapter. Set to true on an empty result.
     */
    public MutableLiveData<Boolean> freeChapterLoadLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pageFlagLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();
    /**
     * Set by loadChapterWait only when the wait list is non-empty.
     */
    public MutableLiveData<ChapterWaitModel> chapterWaitLiveData = new MutableLiveData<>();
    /**
     * Published from each non-empty chapter-list response, alongside the waitModel field.
     */
    public MutableLiveData<Integer> waitModelLiveData = new MutableLiveData<>();
    /**
     * Set to 0 by requestGemVote and by both error paths of the gem vote pipeline.
     */
    public MutableLiveData<Integer> gemAnimationLiveData = new MutableLiveData<>();
    /**
     * Last chapter id that allows waiting, taken from each non-empty chapter-list response.
     */
    public MutableLiveData<Long> lastWaitChapterIdLiveData = new MutableLiveData<>();
    /**
     * Posted by reportReadEvents: true only when the reader moved back from the following chapter.
     */
    public MutableLiveData<Boolean> nextChapterLiveData = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemLiveData = new MutableLiveData<>();
    public MutableLiveData<AuthorModel> authorLiveData = new MutableLiveData<>();
    public MutableLiveData<Long> timesLimitedLiveData = new MutableLiveData<>();
    /**
     * Set in initFromIntent. Used for the recharge, login and unlock launches and the bulk-pay
     * dialog, and finished by loadReaderRecommend when the book is reported deleted.
     */
    public ComicReaderActivity activity;
    public String currentBookId;
    /**
     * Last chapter id reported by reportReadEvents. A second report for the same id is skipped,
     * and the value is compared with a chapter's nextChapterId to detect moving back.
     */
    public long currentChapterId;
    /**
     * Number of loadChapterList requests subscribed since the last reset. At 6, further calls
     * return at once until resetCounters or jumpToEndPage sets it back to 0.
     */
    public int chapterLoadCount = 0;
    /**
     * Incremented once per reportReadEvents call; reset only by resetCounters.
     */
    public int readCount = 0;
    /**
     * Taken from chapter-list and single-chapter load responses. It is reported only for
     * consumeType 6 chapters and reset to 0 after each reported chapter.
     */
    public int waitModel = 0;
    /**
     * Gem amount sent by requestGemVote, which zeroes it after building the request.
     */
    public int gemCount;
    /**
     * Values pushed here are debounced into vote requests by initGemVote. The subject is replaced
     * with a new one after an error, so callers must read this field again rather than keep an old
     * reference.
     */
    public PublishSubject<Integer> gemVoteSubject;

    /**
     * Set from each recommend response. jumpToEndPage reads it to choose between an end
     * recommendation and the plain end page.
     */
    public WebSchemeBook webSchemeBook;

    /**
     * Sends the add-to-shelf request without waiting for its outcome. A GnSchedulers.child task
     * then marks the stored book as added and saves it, logs the shelf events and posts bus event
     * 10094 with the book id. When the book is not in the database, only the optional failure
     * toast is shown, even though the server request has already gone out.
     */
    public void addBookToShelf(final XoFile chapterFile, boolean showToast) {
        requestAddToShelf(chapterFile.bookId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(chapterFile.bookId);
                if (book != null) {
                    if (GHUtils.readerFromJson != null) {
                        // Copied only when GHUtils holds a reader source; otherwise the stored
                        // value is kept.
                        book.readerFrom = GHUtils.readerFromJson.toString();
                    }
                    book.isAddBook = 1;
                    book.bookMark = "normal";
                    book.initStatus = 2;
                    DBUtils.getBookInstance().updateBook(book);
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                    if (showToast) {
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    }
                    RxBus.getDefault().post(new BusEvent(10094, book.getBookId()));
                } else {
                    if (showToast) {
                        ToastAlone.showFailure(R.string.str_add_book_fail);
                    }
                }
            }
        });

    }

    /**
     * Fire-and-forget: both callbacks are empty, so success and failure are ignored.
     */
    public void requestAddToShelf(String currentBookId) {
        RequestApiLib.getInstance().addShelf(currentBookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onNetSuccess(ShelfAdded result) {

            }

            @Override
            public void onNetError(int errCode, String errMsg) {

            }
        });
    }


    public ComicReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens a chapter. A chapter whose text is already available goes straight to
     * startReaderForChapter. Otherwise BookLoader loads it, and the listener below shows loading,
     * handles errors, login, unlock and purchase, and starts the reader on success. Nothing
     * happens when the chapter or its book is not stored. isJump only decides whether the recharge
     * page may open on unlock.
     */
    public void loadChapterForReading(BaseActivity activity, Chapter chapter, boolean isFirstPage, boolean isPageControl, boolean isJump) {
        if (chapter == null) return;
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (book == null) return;
        if (chapter.isNovelTxtAvailable()) {
            startReaderForChapter(chapter, isFirstPage);
        } else {
            BookLoader.getInstance().loadSingleChapter(book, chapter, true, isPageControl, false,
                    "READER",
                    false,
                    new BookLoader.LoadSingleChapterListener() {
                        @Override
                        public void onStart() {
                            loadingLiveData.setValue(true);
                        }

                        @Override
                        public void onStop() {
                            hideLoading();
                        }

                        @Override
                        public void onLoadFail(int code, String errMsg) {
                            hideLoading();
                            // Code 994 opens the access-restricted dialog, but only while the
                            // activity passed to this method is alive. Code 10001 with a message
                            // shows that message. Every other code gets the generic error toast
                            // with the fail string as fallback.
                            if (code == 994) {
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    new AccessRestrictedDialog(activity, 1, false, currentBookId).show();
                                }
                            } else if (code == 10001 && !TextUtils.isEmpty(errMsg)) {
                                ToastAlone.showShort(errMsg);
                            } else {
                                ErrorUtils.errorToast(code, errMsg, R.string.str_fail);
                            }
                        }

                        @Override
                        public void onLoadSuccess(ChapterOrderInfo entity) {
                            hideLoading();
                            if (entity != null && !ListUtils.isEmpty(entity.list)) {
                                // The chapter is read again from the database, so the reader is
                                // built from the current row rather than the object passed in.
                                Chapter chapter1 = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id);
                                if (chapter1 != null) {
                                    startReaderForChapter(chapter1, isFirstPage);
                                }
                                // Kept for reportReadEvents, which reports it only for consumeType
                                // 6 chapters.
                                waitModel = entity.waitModel;
                            }
                        }

                        @Override
                        public void onNeedUnlock(ChapterOrderInfo entity) {
                            hideLoading();
                            OrderInfo orderInfo = entity.orderInfo;
                            String unit = entity.unit;
                            // Recharge is needed only for per-chapter pricing when the balance
                            // falls short. For example, coins 30 plus bonus 10 gives 40, below an
                            // amountTotal of 50, so the result is true; at 50 or more it is false.
                            boolean needRecharge = orderInfo != null
                                    && TextUtils.equals(unit, "CHAPTER")
                                    && (orderInfo.coins + orderInfo.bonus) < orderInfo.amountTotal;
                            //充值弹窗标识是否打开
                            if (entity.popupSwitch == 1 && needRecharge && isJump) {
                                // With the popup switch at 1, a shortfall and isJump set, the
                                // unlock event is posted and the recharge page opens for the first
                                // chapter in the response. Nothing opens if that list is empty.
                                RxBus.getDefault().postWithTag(entity, "chapter_unlock");
                                if (!ListUtils.isEmpty(entity.list)) {
                                    Chapter lastChapter = entity.list.get(0);
                                    RechargeDialogActivity.launchRecharge(ComicReaderViewModel.this.activity,
                                            book.bookId, book.cover, book.bookName,
                                            lastChapter.id + "",
                                            "jszj",
                                            book.lengthType);
                                }
                            } else {
                                // The bulk-purchase dialog is tried only while the global
                                // chaptersPayFlag is set. When the dialog is shown the method
                                // returns, and the single-chapter unlock waits for the dialog's
                                // close button.
                                ChapterPayInfoModel chapterPayInfoModel = entity.multiChapterPurchaseMoneyResponse;
                                //打开批量购买弹窗
                                if (ReaderChaptersPayUtil.chaptersPayFlag && chapterPayInfoModel != null) {
                                    if (!ListUtils.isEmpty(chapterPayInfoModel.getList())
                                            && ReaderChaptersPayUtil.chaptersContextType(ComicReaderViewModel.this.activity)
                                            && ComicReaderViewModel.this.activity != null
                                            && !ComicReaderViewModel.this.activity.isFinishing()) {
                                        ReaderChaptersPayUtil.showReaderChaptersPayDialog(ComicReaderViewModel.this.activity, chapterPayInfoModel, entity.showType)
                                                .setOnItemClickAdapterListener(new ReaderChaptersPayDialog.OnItemClickAdapterListener() {
                                                    @Override
                                                    public void onCloseClick() {
                                                        // Closing clears the global flag, so later unlock
                                                        // prompts go straight to unlockChapter until
                                                        // setPayDialogEnabled turns the flag back on.
                                                        ReaderChaptersPayUtil.chaptersPayFlag = false;
                                                        unlockChapter(entity, chapter, isFirstPage, book.bookId);
                                                    }

                                                    @Override
                                                    public void onItemClick(ChapterPayModel mChapterPayModel) {
                                                        if (mChapterPayModel == null) return;
                                                        // Builds the purchase for the chosen package
                                                        // starting at the current chapter.
                                                        // setUpdateChapterInfo records the range from this
                                                        // chapter to the package's end chapter.
                                                        RechargeMoneyInfo rechargeMoneyInfo = new RechargeMoneyInfo();
                                                        rechargeMoneyInfo.setConsumeRefId(book.bookId);
                                                        rechargeMoneyInfo.setId(mChapterPayModel.getMoneyId());
                                                        rechargeMoneyInfo.setProductId(mChapterPayModel.getProductId());
                                                        rechargeMoneyInfo.setStartChapterId(chapter.id + "");
                                                        ReaderChaptersPayUtil.setIsAddBook(book.isAddBook == 1);
                                                        ReaderChaptersPayUtil.logDialogItemClick(book.bookId, mChapterPayModel.getCurrentPrice(), mChapterPayModel.getMoneyId());
                                                        ReaderChaptersPayUtil.setUpdateChapterInfo(book.bookId, chapter.id, mChapterPayModel.getEndChapterId());
                                                        RechargeUtils.recharge(ComicReaderViewModel.this.activity, rechargeMoneyInfo,
                                                                false,
                                                                "READER", "2",
                                                                "chapterscztc",
                                                                null,
                                                                null,
                                                                false,
                                                                5, 1);
                                                    }
                                                });
                                        ReaderChaptersPayUtil.showChaptersPayDialog();
                                        return;
                                    }
                                    // Reached when the flag and the model are present but the
                                    // dialog cannot be shown. The skipped dialog is logged before
                                    // falling back to unlockChapter.
                                    ReaderChaptersPayUtil.logDialogUnShow(chapterPayInfoModel.getId(), chapterPayInfoModel.getName());
                                }
                                unlockChapter(entity, chapter, isFirstPage, book.bookId);
                            }
                        }

                        @Override
                        public void onNeedLogin(ChapterOrderInfo entity) {
                            hideLoading();
                            JumpPageUtils.lunchLogin(ComicReaderViewModel.this.activity);
                        }

                    });
        }
    }

    /**
     * Builds a reader file for the chapter and reloads the reader through initFromIntent with only
     * the "doc" extra. isFirstPage true sets the start offset to 0; false sets it to the largest
     * int. loadPrevChapter passes false.
     */
    public final void startReaderForChapter(Chapter chapter, boolean isFirstPage) {
        if (chapter == null) return;
        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }
        // The -1 matches the neighbouring-chapter lookups; generateChapterFile passes the intent's
        // paragraph index in this position.
        XoFile chapterFile = ComicReaderUtils.generateGnFile(DBUtils.getBookInstance().findBookInfo(chapter.bookId), chapter, -1);
        if (isFirstPage) {
            chapterFile.currentStart = 0;
        } else {
            chapterFile.currentStart = Integer.MAX_VALUE;
        }
        // With no "bid" or "cid" extras, initFromIntent sees a null book id and chapter id -1. Its
        // list request therefore stops at loadChapterList's empty-id check, and
        // generateChapterFile uses this file as given.
        Intent intent = new Intent();
        intent.putExtra("doc", chapterFile);
        initFromIntent(intent, activity);
    }


    /**
     * Opens the comic unlock page for a locked chapter, ignoring a fast repeat tap. The chapter
     * summary carries a 1-based index, so stored index 0 becomes 1. With a null chapter the
     * summary is null, but entity.indexChapter is still set and the unlock event is still posted.
     */
    public void unlockChapter(ChapterOrderInfo entity, Chapter chapter, boolean isFirstPage, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        SimpleChapterInfo info = null;
        if (chapter != null) {
            info = new SimpleChapterInfo();
            info.setBookId(bookId);
            info.setChapterId(chapter.id);
            info.setChapterName(chapter.chapterName);
            info.setChapterIndex(chapter.index + 1);
        }
        entity.indexChapter = chapter;
        // Posted after indexChapter is set, so listeners on "chapter_unlock" receive the chapter
        // with the entity.
        RxBus.getDefault().postWithTag(entity, "chapter_unlock");
        JumpPageUtils.launchComicUnlockChapter(activity, isFirstPage, bookId, Constants.unlockSource, entity.style,
                entity.waitModel,
                info);
    }


    /**
     * Requests up to loadSize chapters starting at startCid and hands a non-empty result to
     * BookLoader. BookLoader reports through freeChapterLoadLiveData when isFree is set, and
     * through chapterLoadLiveData otherwise. The counter rises in onSubscribe, so calls 1 to 6 go
     * out and the 7th returns early until the count is reset.
     */
    public void loadChapterList(final String bookId, final int loadSize,
                         long startCid, final boolean isFree) {
        if (TextUtils.isEmpty(bookId)) return;
        if (chapterLoadCount >= 6) {
            return;
        }
        RequestApiLib.getInstance().getChapterList(bookId, loadSize, startCid,
                new BaseObserver<ChapterListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                        chapterLoadCount++;
                    }

                    @Override
                    public void onNetSuccess(final ChapterListInfo result) {
                        if (result != null && !ListUtils.isEmpty(result.list)) {
                            // The wait model and last waiting chapter id from each non-empty
                            // response are published, and waitModel is kept for read reporting.
                            waitModelLiveData.setValue(result.waitModel);
                            waitModel = result.waitModel;
                            lastWaitChapterIdLiveData.setValue(result.lastAbleWaitChapterId);
                            if (isFree) {
                                BookLoader.getInstance().saveChapterList(result.list,
                                        freeChapterLoadLiveData,
                                        bookId, false);
                            } else {
                                BookLoader.getInstance().saveChapterList(result.list,
                                        chapterLoadLiveData,
                                        bookId, false);
                            }

                        } else {
                            // Empty result: loading ends and chapterLoadLiveData reports false; a
                            // free load also reports true on its own LiveData.
                            hideLoading();
                            chapterLoadLiveData.setValue(false);
                            if (isFree) {
                                freeChapterLoadLiveData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        hideLoading();
                        chapterLoadLiveData.setValue(false);
                    }
                });
    }

    /**
     * Sends a book status query with type 1 and an empty third argument; the response is ignored.
     */
    public void requestBookStatus(String currentBookId) {
        if (TextUtils.isEmpty(currentBookId)) return;
        RequestApiLib.getInstance().getBookStatus(1, currentBookId, "",
                new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNetSuccess(Object result) {

                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Reloads the full chapter list (size 0, start 0) and hands it to the chapter table together
     * with chapterListVersion. An empty or failed response leaves the table unchanged.
     */
    public void fetchChapterList(String currentBookId, int chapterListVersion) {
        RequestApiLib.getInstance().getChapterList(currentBookId, 0, 0,
                new BaseObserver<ChapterListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNetSuccess(final ChapterListInfo result) {
                        if (result != null && !ListUtils.isEmpty(result.list)) {
                            DBUtils.getChapterInstance().dealAllChapterUpdate(currentBookId, result.list, chapterListVersion);
                        }
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {

                    }
                });

    }

    /**
     * Handles the end of a chapter. If the database holds a following chapter, it opens at its
     * first page. Otherwise the end of the book is handled according to webSchemeBook from the
     * last recommend response. Nothing happens when the activity is null or finishing.
     */
    public void jumpToEndPage(final BaseActivity activity, final String bookId, final String chapterId) {
        if (activity == null || activity.isFinishing()) return;
        hideLoading();
        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
        if (chapter != null) {
            loadChapterForReading(activity, chapter, true, false, true);
        } else {
            // Without a scheme book all three values stay empty, which leads to the plain end page
            // and the tracking type "unknown".
            String webSchemeType = "", openBid = "", isSeries = "";
            if (webSchemeBook != null) {
                webSchemeType = webSchemeBook.getSchemeType();
                openBid = webSchemeBook.getBookId();
                isSeries = webSchemeBook.getIsSeriesBook() + "";
            }
            // The anonymous BookObserver captures these, so they must be final or effectively
            // final copies.
            final String finalWebSchemeType = webSchemeType;
            final String finalOpenBid = openBid;
            final String finalIsSeries = isSeries;
            String finalWebSchemeType1 = webSchemeType;
            BookManager.getInstance().getBook(bookId, new BookObserver() {
                @Override
                public void onBookLoaded(Book book) {
                    // Scheme type "C" opens the recommended book and posts the end-reward event.
                    // Every other type resets the list-request counter and opens the book end
                    // page.
                    if (TextUtils.equals(finalWebSchemeType, "C")) {
                        EndBookInfo info = new EndBookInfo(webSchemeBook.getBonusCount(), bookId, book.getWriteStatus(), chapterId, finalOpenBid);
                        GnLog.getInstance().logGHEvent("zztj",
                                "2", "zztj",
                                "EndRecommend",
                                "0",
                                "zztjsj",
                                "EndRecommendBook",
                                "0", finalOpenBid,
                                "", "0",
                                "BOOK",
                                bookId, TimeUtils.getFormatDate(),
                                "", finalOpenBid, finalIsSeries,
                                "C", "", "", "", "");
                        JumpPageUtils.openReaderComicAndChangeGHInfo(activity, finalOpenBid);
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_END_REWARD, info));
                    } else {
                        chapterLoadCount = 0;
                        JumpPageUtils.launchBookEndPage(bookId, chapterId, finalWebSchemeType, book.getWriteStatus(), true, activity);
                    }
                    // The tracking event is sent in both branches; an empty scheme type is logged
                    // as "unknown".
                    String eventType = TextUtils.isEmpty(finalWebSchemeType1) ? "unknown" : finalWebSchemeType1;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("sourceBid", bookId);
                    params.put("openBid", finalOpenBid);
                    params.put("type", eventType);
                    NRTrackLog.logEvent("kdzztj", params);
                }

                @Override
                public void onBookFail(int code, String errMsg) {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            });
        }
    }

    /**
     * Wraps setValue in GnSchedulers.main so callers inside background tasks can use it;
     * LiveData.setValue must run on the main thread.
     */
    public final void hideLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                loadingLiveData.setValue(false);
            }
        });
    }

    /**
     * Marks a chapter as read inside a GnSchedulers.child task. It records the book-plus-chapter
     * key in preferences and starts read reporting. It then saves the book's read flag, current
     * chapter and last read time, and sets the chapter's isRead to "0". Finally it loads paragraph
     * comments and, for books with bookfrom 1, preloads following chapters. It stops quietly when
     * the book or chapter is not stored.
     */
    public void recordChapterRead(final Context context, final XoFile chapterFile, int retryTimes) {
        if (chapterFile == null) {
            return;
        }
        if (ALog.isDebuggable()) {
            ALog.cmtDebug("bookName:" + chapterFile.bookName + ";" + "chapterName:" + chapterFile.chapterName);
            ALog.cmtDebug("bookId:" + chapterFile.bookId + ";" + "chapterId:" + chapterFile.chapterId);
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(chapterFile.bookId);
                if (book == null) {
                    return;
                }
                SpData.addReadChapter(chapterFile.bookId + chapterFile.chapterId);
                reportReadEvents(context, chapterFile, book);
                book.hasRead = 1;
                // A non-numeric chapter id is only logged; the book is still saved with its
                // previous currentCatalogId.
                try {
                    book.currentCatalogId = Long.parseLong(chapterFile.chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                book.lastReadTime = System.currentTimeMillis() + "";
                DBUtils.getBookInstance().updateBook(book);
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(chapterFile.bookId,
                        chapterFile.chapterId);
                if (chapter == null) {
                    return;
                }
                // "0" is the value reportReadEvents treats as an already-read chapter.
                chapter.isRead = "0";
                DBUtils.getChapterInstance().updateChapter(chapter);

                loadComments(chapterFile.bookId, chapterFile.chapterId);

                if (book.bookfrom == 1) {
                    BookLoader.getInstance().preloadChapters(book, chapter.id);
                }
            }
        });
    }

    /**
     * Looks for a bookmark whose start lies in the visible range, start inclusive and end
     * exclusive. With a range of 100 to 200, a mark at 150 posts 0, while a mark at 200 does not
     * match. Posts 4 when no mark matches or the list is null; postValue is used because this runs
     * inside a GnSchedulers.child task.
     */
    public void checkBookMarkOnChapter(final XoFile chapterFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                BookMarkManager bookMarkManager = DBUtils.getBookMarkInstance();
                List<BookMark> bookMarks = bookMarkManager.getMarksByChapter(
                        chapterFile.bookId,
                        chapterFile.chapterId);
                if (bookMarks != null) {
                    int start = chapterFile.currentStart;
                    int end = chapterFile.currentEnd;
                    for (BookMark bookMark : bookMarks) {
                        if (bookMark.startPos >= start && bookMark.startPos < end) {
                            bookMarkStateLiveData.postValue(0);
                            return;
                        }
                    }
                }
                bookMarkStateLiveData.postValue(4);
            }
        });

    }

    /**
     * Builds a map from paragraph id to comment count as text and posts it with the chapter id. A
     * null or empty result posts nothing, and a repeated paragraph id keeps the later count.
     * postValue works from whichever thread delivers the callback.
     */
    public void loadComments(String bookId, String chapterId) {
        RequestApiLib.getInstance().getParagraphComments(bookId, chapterId, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onNetSuccess(List<ParagraphInfo> result) {
                if (result != null && result.size() > 0) {
                    CommentsInfo commentsInfo = new CommentsInfo();
                    commentsInfo.chapterId = chapterId;
                    HashMap<String, String> map = new HashMap<>();
                    for (ParagraphInfo info : result) {
                        map.put(info.getParagraphId(), String.valueOf(info.getCommentCount()));
                    }
                    commentsInfo.map = map;
                    commentsLiveData.postValue(commentsInfo);
                }

            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                ErrorUtils.errorToast(errCode, errMsg, "");
            }
        });
    }

    /**
     * Sends a chapter report with the given reason; both outcomes are ignored.
     */
    public void reportChapterAction(String bookId, String chapterId, boolean multiple_flag, String reason_id) {
        RequestApiLib.getInstance().reportChapter(bookId, chapterId, multiple_flag, reason_id, new BaseObserver() {
            @Override
            public void onNetSuccess(Object result) {

            }

            @Override
            public void onNetError(int errCode, String errMsg) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void resetState() {
    }

    /**
     * Sets up the reader from an intent. It stores the activity and starts the chapter-list and
     * wait-info requests. On an IO thread it then resolves the chapter file, posting it to
     * fileLiveData or finishing the activity on failure. A missing "cid" or "progress" extra gives
     * -1, and the gem vote pipeline is created only on the first call.
     */
    public void initFromIntent(Intent intent, ComicReaderActivity readerActivity) {
        if (intent == null) return;
        // Stored first, because the requests started below and later dialogs read this field.
        activity = readerActivity;
        String bookId = intent.getStringExtra("bid");
        long chapterId = intent.getLongExtra("cid", -1);
        int paragraphIndex = intent.getIntExtra("progress", -1);
        XoFile chapterFile = intent.getParcelableExtra("doc");
        loadInitialChapter(bookId, chapterId);
        loadChapterWait(bookId);

        // No observeOn is applied, so the result arrives on the IO thread and fileLiveData has to
        // use postValue.
        Single.create((SingleOnSubscribe<XoFile>) e -> generateChapterFile(chapterFile, bookId, chapterId, paragraphIndex, e))
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<XoFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(XoFile xoFile) {
                        fileLiveData.postValue(xoFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (readerActivity != null) {
                            readerActivity.finish();
                        }
                    }
                });
        if (gemVoteSubject == null) {
            initGemVote();
        }
    }

    /**
     * Runs the start-point choice in a GnSchedulers.child task because it queries the database.
     */
    public final void loadInitialChapter(String bookId, long chapterId) {
        GnSchedulers.child(() -> loadFirstOrLastChapter(bookId, chapterId));
    }

    /**
     * Chooses where the first 100-chapter request starts. If the stored list does not begin at
     * index 0 (for example, its first row has index 5), it requests from -1. Otherwise it
     * continues from the last stored chapter's id, and with nothing stored it starts at the
     * requested chapter id.
     */
    public final void loadFirstOrLastChapter(String bookId, long chapterId) {
        Chapter firstChapter = ChapterManager.getInstance().findFirstChapter(bookId);
        if (firstChapter != null && firstChapter.index > 0) {
            loadChapterList(bookId, 100, -1, false);
            return;
        }
        Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
        if (lastChapter != null) {
            loadChapterList(bookId, 100, lastChapter.id, false);
        } else {
            loadChapterList(bookId, 100, chapterId, false);
        }
    }

    /**
     * Fetches the full list only when the stored version is older than the server's. For example,
     * stored 3 against server 5 calls fetchChapterList with 5. An equal or newer version, or a
     * missing book, does nothing.
     */
    private void checkChapterListVersion(String bookId, int version) {
        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                return;
            }
            if (book.chapterListVersion < version) {
                fetchChapterList(bookId, version);
            }
        });
    }

    /**
     * Reloads the listed chapters when the book's content version is behind the server's, then
     * stores the new version so the next response with the same version does not repeat the
     * reload. An empty list returns before any database access.
     */
    private void refreshChapterContent(String bookId, ChapterRefreshInfo chapterRefreshInfo) {
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }
        GnSchedulers.child(() -> {
                    Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                    if (book != null && book.chapterContentVersion < chapterRefreshInfo.getChapterContentVersion()) {
                        BookLoader.getInstance().reloadChapters(chapterRefreshInfo.getChapterList(), null, bookId);
                        DBUtils.getBookInstance().updateChapterContentVersion(bookId, chapterRefreshInfo.getChapterContentVersion());
                    }
                }
        );
    }

    /**
     * Stores the promotion on the cached book; an empty id or a missing book changes nothing.
     */
    public final void savePromotionInfo(String bookId, PromotionInfo promotionInfo) {
        GnSchedulers.child(() -> {
            if (TextUtils.isEmpty(bookId)) return;
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                book.promotionInfo = promotionInfo;
                BookManager.getInstance().updateBook(book);
            }
        });
    }

    /**
     * Stores the gem count text on the book; an empty value keeps the stored one.
     */
    public final void saveBookGemDisplay(String bookId, String gem) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(bookId)) return;
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null && !TextUtils.isEmpty(gem)) {
                    book.bookGemCountDisplay = gem;
                    BookManager.getInstance().updateBook(book);
                }
            }
        });
    }

    /**
     * Resolves the file for initFromIntent. A file from the intent is used as given. Otherwise it
     * is built from the stored book and chapter with the paragraph index, and the author request
     * starts when the book exists. The emitter fails with FileErrorException when the chapter is
     * not stored or the file path is absent on disk, which makes initFromIntent finish the
     * activity.
     */
    public final void generateChapterFile(XoFile chapterFile, String bookId, long chapterId, int paragraphIndex, SingleEmitter<XoFile> emitter) throws Exception {
        XoFile xoFile = chapterFile;
        if (xoFile == null) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            if (chapter == null) {
                // tryOnError does not pass the error to RxJava's global handler if the Single has
                // already been disposed.
                emitter.tryOnError(new FileErrorException());
                return;
            }
            xoFile = ComicReaderUtils.generateGnFile(book, chapter, paragraphIndex);

            if (book != null) {
                loadAuthorInfo(bookId, book.authorId);
            }
        }
        if (!new File(xoFile.path).exists()) {
            emitter.tryOnError(new FileErrorException());
            return;
        }
        emitter.onSuccess(xoFile);
    }

    /**
     * Saves the file's currentStart as the chapter's reading position inside a GnSchedulers.child
     * task.
     */
    public void updateReaderProgress(XoFile xoFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getChapterInstance().updateReaderProgress(xoFile.bookId, xoFile.chapterId, xoFile.currentStart);
            }
        });
    }

    /**
     * Starts the bulk download flow: shows loading, then runs ChapterFetchTask, which makes sure
     * the chapter list is stored before calling downloadNextChapter. A null file or book id only
     * shows the no-chapter toast.
     */
    public void downloadChapters(XoFile chapterFile) {
        if (chapterFile == null || chapterFile.bookId == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        loadingLiveData.setValue(true);
        GnSchedulers.child(new ChapterFetchTask(this, chapterFile));
    }

    /**
     * Skips empty ids and the id "0". Failures are ignored, and only a success updates
     * authorLiveData.
     */
    public void loadAuthorInfo(final String bookId, String authorId) {
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) return;
        RequestApiLib.getInstance().getAuthorInfo(authorId, false,
                new BaseObserver<AuthorModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNetSuccess(@NonNull AuthorModel result) {
                        authorLiveData.setValue(result);
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Fetches reader extras for the chapter, passing the stored content version and whether the
     * link has not been shown yet. A DELETE status removes the book locally, shows a toast and
     * closes the reader. Otherwise the response is published with the chapter id set. It also
     * drives the gem display, the version checks, the content refresh and the promotion, sets the
     * scheme book used by jumpToEndPage, and updates the chapter's note praise data. Nothing is
     * requested when the book is not stored.
     */
    public void loadReaderRecommend(final String bookId, final String chapterId) {
        final Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) return;
        final boolean showLinkFlag = !SpData.isShowedLink();
        RequestApiLib.getInstance().getReaderRecommendInfo(bookId, chapterId, book.chapterContentVersion, showLinkFlag,
                new BaseObserver<ReaderRecommendModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNetSuccess(ReaderRecommendModel mReaderRecommendModel) {
                        if (mReaderRecommendModel != null) {
                            // The remaining-times value and member status are taken from any
                            // non-null response, a DELETE one included.
                            timesLimitedLiveData.setValue(mReaderRecommendModel.getTimesLimitedRemaining());
                            MemberManager.updateMemberAndStatus(mReaderRecommendModel, "ComicReaderViewModel-getReaderRecommendInfo");
                        }
                        if (mReaderRecommendModel == null) {
                            recommendLiveData.setValue(null);
                            return;
                        } else if (TextUtils.equals("DELETE", mReaderRecommendModel.getStatus())) {
                            GnSchedulers.child(new Runnable() {
                                @Override
                                public void run() {
                                    DBUtils.getBookInstance().deleteBook(book);
                                }
                            });
                            NRTrackLog.forceDeleteBook(book.bookId, "mhydq", "DELETE");
                            ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
                            activity.finish();
                            return;
                        }
                        mReaderRecommendModel.setCid(chapterId);
                        recommendLiveData.setValue(mReaderRecommendModel);
                        saveBookGemDisplay(bookId, mReaderRecommendModel.getBookGemCountDisplay());
                        checkChapterListVersion(bookId, mReaderRecommendModel.getChapterListVersion());
                        //重新下载章节信息
                        if (mReaderRecommendModel.getChapterRefreshInfo() != null) {
                            refreshChapterContent(bookId, mReaderRecommendModel.getChapterRefreshInfo());
                        }
                        // A promotion is saved only when its type is positive.
                        if (mReaderRecommendModel.getPromotionType() > 0) {
                            PromotionInfo promotionInfo = new PromotionInfo();
                            promotionInfo.setEndTime(mReaderRecommendModel.getPromotionEndTime());
                            promotionInfo.setPromotionType(mReaderRecommendModel.getPromotionType());
                            promotionInfo.setReductionRatio(mReaderRecommendModel.getReductionRatio());
                            savePromotionInfo(bookId, promotionInfo);
                        }
                        //接口返回的扩展链接
                        webSchemeBook = mReaderRecommendModel.getWebSchemeBook();

                        DBUtils.getChapterInstance().updateNoteNoteInfo(bookId, chapterId, mReaderRecommendModel.getNotePraiseCount(), mReaderRecommendModel.isPraise());
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        recommendLiveData.setValue(null);
                        ErrorUtils.errorToast(errCode, errMsg, "");
                    }
                });
    }

    /**
     * Skips empty ids and "0"; a response with an empty URL is not published.
     */
    public void loadShareUrl(String bookId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0"))
            return;
        RequestApiLib.getInstance().getShareUrl(bookId,
                new BaseObserver<ShareUrlModel>() {
                    @Override
                    public void onNetSuccess(ShareUrlModel result) {
                        if (result != null && !TextUtils.isEmpty(result.getShareUrl())) {
                            shareUrlLiveData.setValue(result.getShareUrl());
                        }
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        ErrorUtils.errorToast(errCode, errMsg, "");
                    }
                });
    }

    /**
     * Publishes wait information and updates the stored waiting chapters only when the list is
     * non-empty; errors are ignored.
     */
    public void loadChapterWait(String bookId) {
        RequestApiLib.getInstance().getChapterWaitInfo(bookId, new BaseObserver<ChapterWaitModel>() {
            @Override
            public void onNetSuccess(ChapterWaitModel model) {
                if (model != null && !ListUtils.isEmpty(model.getList())) {
                    chapterWaitLiveData.setValue(model);
                    BookLoader.getInstance().updateWaitChapters(bookId, model.getList(), null);
                }

            }

            @Override
            public void onNetError(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Turns values pushed to gemVoteSubject into vote requests. debounce emits only after 1280 ms
     * pass with no new value, so pushes at 0, 500 and 1000 ms yield one value at about 2280 ms.
     * switchMap disposes an unfinished request when a newer value arrives, and results are
     * delivered on the main thread.
     */
    public void initGemVote() {
        gemVoteSubject = PublishSubject.create();
        gemVoteSubject.debounce(1280, TimeUnit.MILLISECONDS).filter(integer -> {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("test-totalNum: " + integer);
                    }
                    // Zero and negative totals never reach requestGemVote.
                    return integer > 0;
                }).switchMap(integer -> requestGemVote(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error terminates the Rx chain. The count and animation are therefore
                        // reset, and a new subject and chain are built so later votes still work.
                        gemCount = 0;
                        gemAnimationLiveData.postValue(0);
                        initGemVote();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNetSuccess(GemInfo result) {
                        if (result != null) {
                            SpData.setUserGem(result.getUserGemCount());
                            gemLiveData.setValue(result);
                            saveBookGemDisplay(currentBookId, result.getBookGemCountDisplay());
                        }

                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        ErrorUtils.errorToast(errCode, errMsg, R.string.str_fail);
                        gemAnimationLiveData.postValue(0);
                    }
                });
    }

    /**
     * Builds the vote request from the gemCount field; the integer argument is only logged. It
     * runs on the thread that delivers debounce output, RxJava's computation scheduler by default,
     * so the animation is stopped with postValue.
     */
    public final Observable requestGemVote(Integer integer) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("apply-totalNum: " + integer);
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("gemCount", gemCount);
        param.put("bookId", currentBookId);
        param.put("source", 2);
        // gemCount has already been copied into the map, so zeroing it here does not affect this
        // request.
        gemAnimationLiveData.postValue(0);
        gemCount = 0;
        if (LogUtils.isDebuggable()) {
            LogUtils.d("stop GemAnimation");
        }
        return HttpGlobal.getApi().getRetrofit().create(RequestService.class).gemVote(param);
    }

    /**
     * Inside a GnSchedulers.child task, finds the first chapter not yet downloaded after the
     * book's stored currentCatalogId and requests bulk-order data starting there. A missing book,
     * or no such chapter, shows the no-chapter toast and clears loading.
     */
    public void downloadNextChapter(String bookId, long cid) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = BookManager.getInstance().findBookInfo(bookId);
                if (book == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLiveData.postValue(false);
                    return;
                }
                Chapter nextNoDownloadChapter = DBUtils.getChapterInstance().findNextNotDown(bookId, book.currentCatalogId);

                if (nextNoDownloadChapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loadingLiveData.postValue(false);
                    return;
                }
                long id = nextNoDownloadChapter.id;
                // The chapter's index as text, so index 12 gives "12"; it is attached with the id
                // to the published order.
                String chapterCid = nextNoDownloadChapter.index + "";
                RequestApiLib.getInstance().getBulkOrderInfo(bookId, id, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onNetSuccess(BulkOrderInfo bulkOrderInfo) {
                        loadingLiveData.setValue(false);
                        // An already-consumed book shows the no-need-to-buy toast. A null order,
                        // or one with an empty list and no load-order info, shows the no-chapter
                        // toast. Only the remaining case is published.
                        if (bulkOrderInfo != null && bulkOrderInfo.bookConsumeFlag) {
                            ToastAlone.showShort(R.string.str_no_need_buy);
                        } else if (bulkOrderInfo == null || (ListUtils.isEmpty(bulkOrderInfo.list) && (bulkOrderInfo.bookLoadOrderInfo == null))) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                        } else {
                            bulkOrderInfo.nextNoDownLoadId = id;
                            bulkOrderInfo.nextCidNumb = chapterCid;
                            bulkOrderLiveData.setValue(bulkOrderInfo);
                        }

                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        loadingLiveData.setValue(false);
                        // Error 4100 uses the download-limit message as fallback; any other code
                        // uses the network message.
                        if (4100 == errCode) {
                            ErrorUtils.errorToast(errCode, errMsg, R.string.str_limite_download_error);
                        } else {
                            ErrorUtils.errorToast(errCode, errMsg, R.string.hw_network_connection_no);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }
                });
            }
        });
    }

    /**
     * Opens the next stored chapter at its first page. When none is stored, a local book shows the
     * last-page toast. Any other book shows loading and requests 100 chapters from the current id
     * as a free load, reported through freeChapterLoadLiveData. A non-numeric chapter id is only
     * logged.
     */
    public void loadNextChapter(XoFile chapterFile, BaseActivity activity) {
        if (chapterFile == null) return;
        Book book = DBUtils.getBookInstance().findBookInfo(chapterFile.bookId);
        if (book == null) return;
        Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(chapterFile.bookId, chapterFile.chapterId);
        if (nextChapter != null) {
            loadChapterForReading(activity, nextChapter, true, false, true);
        } else {
            if (book.isLocalBook()) {
                ToastAlone.showShort(R.string.str_last_page);
            } else {
                try {
                    long cid = Long.parseLong(chapterFile.chapterId);
                    loadingLiveData.postValue(true);
                    loadChapterList(chapterFile.bookId, 100, cid, true);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }

    /**
     * Opens the previous stored chapter with isFirstPage false, or shows the first-page toast when
     * none is found.
     */
    public void loadPrevChapter(BaseActivity activity, XoFile chapterFile) {
        if (chapterFile == null) return;
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(chapterFile.bookId, chapterFile.chapterId);
        Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(chapter);
        if (prevChapter != null) {
            loadChapterForReading(activity, prevChapter, false, false, true);
        } else {
            ToastAlone.showShort(R.string.str_first_page);
        }
    }

    /**
     * Returns a reader file for the next chapter only when its text is already available, and
     * records that chapter's index on the book. It returns null otherwise, including for empty ids
     * or a NumberFormatException from the lookup.
     */
    public XoFile findNextChapterFile(String currentBookId, String currentChapterId) {
        if (TextUtils.isEmpty(currentBookId) || TextUtils.isEmpty(currentChapterId)) return null;
        try {
            Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(currentBookId, currentChapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(currentBookId);
            if (chapter != null && chapter.isNovelTxtAvailable()) {
                DBUtils.getBookInstance().putBookIndex(currentBookId, chapter.index);
                return ComicReaderUtils.generateGnFile(book, chapter, -1);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirror of findNextChapterFile for the previous chapter.
     */
    public XoFile findPrevChapterFile(String currentBookId, String currentChapterId) {
        if (TextUtils.isEmpty(currentBookId) || TextUtils.isEmpty(currentChapterId)) return null;
        try {
            Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(currentBookId, currentChapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(currentBookId);
            if (chapter != null && chapter.isNovelTxtAvailable()) {
                DBUtils.getBookInstance().putBookIndex(currentBookId, chapter.index);
                return ComicReaderUtils.generateGnFile(book, chapter, -1);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Re-enables loadChapterList after its cap of 6 and restarts the read counter.
     */
    public void resetCounters() {
        chapterLoadCount = 0;
        readCount = 0;
    }

    /**
     * 上报阅读时长
     */
    public void uploadReadTime(XoFile chapterFile, long readTime) {
        if (chapterFile == null) return;
        // Read time is capped at ten minutes: 900000 ms is sent as 600000, while 120000 ms is sent
        // unchanged. Nothing is sent when the chapter is not stored.
        final long rTime = Math.min(10 * 60 * 1000L, readTime);
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(chapterFile.bookId, chapterFile.chapterId);
        if (chapter == null) return;
        int catalogIndex = chapter.index;
        RequestApiLib.getInstance().uploadReadTime(chapterFile.bookId, chapterFile.chapterId, catalogIndex, rTime,
                new BaseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNetSuccess(Object result) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.logLongMsg("singleReadTime Comic 接口上报 ", rTime + "");
                        }
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        ErrorUtils.errorToast(errCode, errMsg, "");
                    }
                });

    }

    /**
     * Sets the global flag that decides whether onNeedUnlock tries the bulk-purchase dialog.
     */
    public void setPayDialogEnabled(boolean enabled) {
        ReaderChaptersPayUtil.chaptersPayFlag = enabled;
    }

    /**
     * Sends a reader event with the code's fixed source string and the value 1; only errors
     * surface, as a toast.
     */
    public void uploadReaderEvent(String name, HashMap<String, Object> params) {
        RequestApiLib.getInstance().uploadEvent(name, "FACEBOOK", 1, params,
                new BaseObserver() {
                    @Override
                    public void onNetSuccess(Object result) {

                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        ErrorUtils.errorToast(errCode, errMsg, "");
                    }
                });
    }

    /**
     * Counts the read and, in a GnSchedulers.child task, reports analytics for a chapter different
     * from currentChapterId. The report covers reader settings, chapter and book data and a begin
     * event, plus extra events for early chapters of books with initStatus 4. The chapter then
     * becomes current and waitModel is reset.
     */
    public final void reportReadEvents(Context context, XoFile chapterFile, Book book) {
        if (chapterFile == null) return;
        if (book == null) return;
        readCount++;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                ReaderConfig config = ReaderConfig.getInstance();
                int bgStyle = config.getColorStyleIndex();
                int fontSize = config.getTextSizeIndex();
                int pageStyleInt = config.getLayoutStyle();
                String pageStyle = "Scroll";
                // Page mode 0 is reported as Scroll and any other mode as Slide. Fonts other than
                // the two named ones stay "Default Font".
                if (config.getPageMode() != 0) {
                    pageStyle = "Slide";
                }
                boolean isDefaultText = config.getFontName().equals("Default");
                String fontStyle = "Default Font";
                if (!isDefaultText) {
                    if (config.getFontName().equals("Merriw")) {
                        fontStyle = "Merriweather";
                    } else if (config.getFontName().equals("Roboto")) {
                        fontStyle = "Roboto Slab";
                    }
                }
                //埋点
                String bookId = chapterFile.bookId;
                String bookName = chapterFile.bookName;
                long chapterId;
                try {
                    chapterId = Long.parseLong(chapterFile.chapterId);
                    // Reporting is skipped for an empty book id, chapter id 0, the same id as last
                    // time, an unstored chapter, or a parse failure, which is caught and logged
                    // below.
                    if (!TextUtils.isEmpty(bookId) && chapterId != 0 && chapterId != currentChapterId) {
                        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                        if (chapter == null) return;
                        // True only when the previous chapter is this chapter's successor. For
                        // example, a previous id of 102 and this chapter's nextChapterId of 102
                        // gives true.
                        if (currentChapterId != chapter.nextChapterId) {
                            nextChapterLiveData.postValue(false);
                        } else {
                            nextChapterLiveData.postValue(true);
                        }
                        String complete = "ongoing";
                        if (TextUtils.equals("Completed", book.getWriteStatus())) {
                            complete = "completed";
                        }
                        boolean isEnter = book.hasRead != 1;
                        int chapterIndex = chapter.index + 1;
                        //是否新章节
                        boolean isRead = !TextUtils.equals("0", chapter.isRead);
                        // A chapter counts as new unless its isRead is "0", the value
                        // recordChapterRead writes.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("bid", bookId);
                        params.put("cid", chapterId);
                        params.put("isPay", chapter.charged);
                        params.put("cidNum", chapterIndex);
                        params.put("readNum", SpData.getReadChapterNum() + "");
                        params.put("colorStyleIndex", bgStyle);
                        params.put("textSizeIndex", fontSize);
                        params.put("layoutStyle", pageStyleInt);
                        params.put("pageStyle", pageStyle);
                        params.put("font", fontStyle);
                        // The stored waitModel is reported only for consumeType 6 chapters; others
                        // report 0.
                        int wModel = chapter.consumeType == 6 ? waitModel : 0;
                        params.put("waitModel", wModel);
                        params.put("consumeType", chapter.consumeType);
                        params.put("chapterType", chapter.type);
                        params.put("lengthType", book.lengthType);

                        // An empty read source is replaced with "other" before the read is logged.
                        if (TextUtils.isEmpty(AppConst.readSource)) {
                            AppConst.readSource = "other";
                        }
                        params = GHUtils.addReaderFrom(params, book.readerFrom);
                        GnLog.getInstance().logChapterRead((BaseActivity) context, params);

                        // The begin event is skipped when moving back from the next chapter. The
                        // read source is cleared only after the event is sent.
                        if (currentChapterId != chapter.nextChapterId) {
                            SensorLog.getInstance().readChapterBegin(bookId, bookName, chapterId,
                                    chapter.index + 1, chapter.chapterName, chapter.wordNum, AppConst.readSource, complete,
                                    isEnter, isRead, chapter.buyWay, chapter.payWay, pageStyle,
                                    fontSize, chapter.type, "", -1);
                            AppConst.readSource = "";
                        }
                        // Updated only after the checks above, which need the previous chapter id.
                        currentChapterId = chapterId;
                        waitModel = 0;

                        // Firebase events need initStatus 4, a free chapter, the stored day equal
                        // to today, and a 1-based index of at most 30. An empty key from
                        // numToEnglish sends nothing.
                        if (book.initStatus == 4 && chapter.price <= 0
                                && TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay())
                                && chapterIndex <= 30) {
                            String firebaseKey = "reader_" + NumUtils.numToEnglish(chapterIndex);
                            if (!TextUtils.isEmpty(firebaseKey)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bid", bookId);
                                bundle.putString("cid", String.valueOf(chapterId));
                                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(firebaseKey, bundle);
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.d("firebaseLog_" + firebaseKey);
                                }
                            }
                            // The last free chapter is the one whose id equals the first paid
                            // chapter's prevChapterId.
                            Chapter firstChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                            if (firstChapter != null && chapterId == firstChapter.prevChapterId) {
                                FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                            }
                        }
                        //第3 4 5 7 10章触发
                        if (book.initStatus == 4 && !TextUtils.isEmpty(book.paramType)
                                && !TextUtils.equals("8", book.paramType)
                                && chapterIndex <= 30) {
                            // Early-chapter server events are deduplicated by book id plus chapter
                            // id in the stored upload string. A match returns from the whole
                            // runnable, so the AdjustLog call at the end is skipped too.
                            String eventKey = bookId + chapterId;
                            String uploadedEvents = SpData.getUploadEvent();
                            if (uploadedEvents.contains(eventKey)) {
                                return;
                            }
                            // Only 1-based indexes 3, 4, 5, 7 and 10 send a "reader_" event.
                            if (chapterIndex == 3 || chapterIndex == 4
                                    || chapterIndex == 5 || chapterIndex == 7
                                    || chapterIndex == 10) {
                                String key = "reader_" + NumUtils.numToEnglish(chapterIndex);
                                if (!TextUtils.isEmpty(key)) {
                                    HashMap<String, Object> gparams = new HashMap<>();
                                    gparams.put("bookId", bookId);
                                    gparams.put("chapterId", String.valueOf(chapterId));
                                    gparams.put("paramType", book.paramType);
                                    uploadReaderEvent(key, gparams);
                                    SpData.saveUploadEvent("&" + eventKey);
                                }
                            }
                            Chapter firstChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                            //免费阅读最后一章：chapterId值为第一章收费的 prevChapterId
                            if (firstChapter != null && chapterId == firstChapter.prevChapterId) {
                                HashMap<String, Object> gparams = new HashMap<>();
                                gparams.put("bookId", bookId);
                                gparams.put("chapterId", String.valueOf(chapterId));
                                gparams.put("paramType", book.paramType);
                                uploadReaderEvent("reader_last_free", gparams);
                                // Because the duplicate check is a substring test, this entry with
                                // its "free" suffix also contains the key, so it blocks later
                                // reports for this chapter as well.
                                SpData.saveUploadEvent("&" + eventKey + "free");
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
}
