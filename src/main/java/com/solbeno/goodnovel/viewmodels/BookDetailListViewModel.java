/*
 * Holds the book-detail screen's state as LiveData and runs two actions on it: adding the current
 * book to the shelf, and preparing a bulk download. Each action starts from the BookDetailInfo in
 * bookDetailInfo and returns early when that value or its book is missing. The download chain runs
 * from downloadBook to DownloadBookTask, optionally through ChapterListObserver, then to
 * NextChapterTask and BulkOrderObserver, which publishes bulkOrderInfo. loading is raised at the
 * start and lowered where the chain stops or fails. Network subscriptions are collected in the
 * base class's compositeDisposable.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * BookDetail View Model
 */

public class BookDetailListViewModel extends BaseViewModel {
    /**
     * Raised by downloadBook and cleared where the download chain stops: no chapters returned, no
     * undownloaded chapter left, a bulk-order reply, or a network error.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set true by addToShelf or by checkShelfStatus finding a shelf record; addToShelf returns
     * early while it is true.
     */
    public MutableLiveData<Boolean> isOnShelf = new MutableLiveData<>();
    /**
     * Published by BulkOrderObserver only when the reply has a non-empty list, with nextCidNumb
     * already filled in.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderInfo = new MutableLiveData<>();
    /**
     * Input for addToShelf, downloadBook and unlockChapter; each reads the current value and needs
     * its book to be set.
     */
    public MutableLiveData<BookDetailInfo> bookDetailInfo = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData<>();
    public MutableLiveData<GemInfo> gemInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> readingProgress = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloading = new MutableLiveData<>();
    public MutableLiveData<Boolean> shelfChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> unlockRequired = new MutableLiveData<>();
    public MutableLiveData<String> bookIdData = new MutableLiveData<>();

    public BookDetailListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加入书架
     */
    public void addToShelf() {
        // A book already on the shelf is skipped. A missing detail or book shows the failure
        // toast, but a null LiveData field returns silently.
        if (null != isOnShelf && isOnShelf.getValue() != null && isOnShelf.getValue()) {
            return;
        }
        if (bookDetailInfo == null) {
            return;
        }
        BookDetailInfo detailInfo = bookDetailInfo.getValue();
        if (detailInfo == null || null == detailInfo.book) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }
        // The database lookup and write run in the Runnable given to GnSchedulers.child. An
        // existing row keeps its own data and only gets the shelf flags plus the latest
        // chapterCount, while a new row is the detail's book itself.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(detailInfo.book.bookId);
                if (book == null) {
                    book = detailInfo.book;
                    if (GHUtils.whiteObj != null) {
                        book.readerFrom = GHUtils.whiteObj.toString();
                    }
                    // isAddBook 1 together with bookMark "normal" is exactly what checkShelfStatus
                    // treats as on the shelf.
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(book);
                    // Only the insert path shows the success toast.
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    if (GHUtils.whiteObj != null) {
                        book.readerFrom = GHUtils.whiteObj.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    book.chapterCount = detailInfo.book.chapterCount;
                    DBUtils.getBookInstance().addShelfAndUpdateBook(book);
                }
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(detailInfo.book.getBookName(), detailInfo.book.getBookId());
            }
        });
        // The flag is posted at once, without waiting for the database task or the server reply,
        // and neither network callback below changes it.
        isOnShelf.postValue(true);
        RequestApiLib.getInstance().addBookToShelf(detailInfo.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onNetSuccess(ShelfAdded result) {

            }

            @Override
            public void onNetError(int code, String message) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to the shared compositeDisposable, as the other observers
                // in this chain do.
                compositeDisposable.add(d);
            }
        });
        ThirdLog.addShelfLog(detailInfo.book.bookId);
    }

    /**
     * 保存书籍和章节目录，并从第一个未下载的章节获取批量订购信息
     */
    public void downloadBook() {
        if (bookDetailInfo == null) {
            return;
        }
        BookDetailInfo detailInfo = bookDetailInfo.getValue();
        // A missing or empty bookId stops here, because every later step looks books and chapters
        // up by it.
        if (detailInfo == null || null == detailInfo.book || TextUtils.isEmpty(detailInfo.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        // setValue must run on the main thread, so downloadBook has to be called from it; the rest
        // of the work goes to DownloadBookTask.
        loading.setValue(true);
        GnSchedulers.child(new DownloadBookTask(this, detailInfo));
    }

    /**
     * 检测是否在书架
     */
    public void checkShelfStatus(String bookId) {
        // Queries the database directly and publishes with setValue, so the call belongs on the
        // main thread.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            // Both conditions are needed: a stored book with isAddBook 1 but a different bookMark
            // counts as off the shelf, as does a book with no stored row.
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                isOnShelf.setValue(true);
            } else {
                isOnShelf.setValue(false);
            }
        } else {
            isOnShelf.setValue(false);
        }
    }

    /**
     * 查询第一个未下载章节的批量订购信息
     */
    public void downloadNextChapter(String bookId) {
        // DownloadBookTask and ChapterListObserver both call this once the book's chapters are
        // stored.
        GnSchedulers.child(new NextChapterTask(this,bookId));
    }

    /**
     * launch chapter unlock page
     */
    public void unlockChapter(Activity activity) {
        if (bookDetailInfo == null) {
            return;
        }
        BookDetailInfo detailInfo = bookDetailInfo.getValue();
        // All three parts are used below: the order info is posted and supplies the style, and the
        // book id is passed to the page.
        if (detailInfo == null || detailInfo.bookOrderInfo == null || detailInfo.book == null) {
            return;
        }
        // The order info goes on the bus under the tag "book_unlock" before the page is launched.
        // The launch itself carries only the id, the download-page constant, the style, false and
        // 0.
        RxBus.getDefault().post(detailInfo.bookOrderInfo, "book_unlock");
        JumpPageUtils.launchUnlockChapter(activity, false, detailInfo.book.bookId, Constants.DOWNLOAD_PAGE, detailInfo.bookOrderInfo.getStyle(), 0);
    }
}
