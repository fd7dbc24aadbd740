/*
 * Backs a comic detail screen: it loads the book detail from the server, tracks whether the book
 * is on the local shelf, loads chapters from the database, starts bulk downloads, and sends
 * comment hide, show and like actions. Results reach the screen only through the public LiveData
 * fields, so callers observe those rather than reading return values. Most network observers add
 * their subscription to compositeDisposable. The download path runs downloadBook, then
 * BookInitTask, optionally ChapterCatalogObserver, then loadBulkOrder, and the loading flag is
 * cleared at each point where that chain stops.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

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
import com.solbeno.goodnovel.model.HideUserCommentModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class ComicDetailViewModel extends BaseViewModel {
    /**
     * Set to true before a detail reload or a bulk-download chain; the callbacks that end those
     * paths set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * refreshShelfState sets this to true only when the stored book has isAddBook 1 and bookMark
     * "normal". addToShelf sets it true before its background write finishes.
     */
    public MutableLiveData<Boolean> inShelf = new MutableLiveData<>();
    /**
     * Holds bulk-order info for the first chapter not yet downloaded, with nextCidNumb set to that
     * chapter's index.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrder = new MutableLiveData<>();
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideSucceeded = new MutableLiveData<>();
    public MutableLiveData<Boolean> showSucceeded = new MutableLiveData<>();

    /**
     * Id of the comment or target that the latest hide, show or like result refers to. It is set
     * before the matching success flag, so an observer of that flag can read it.
     */
    public MutableLiveData<String> actionTargetId = new MutableLiveData<>();

    public MutableLiveData<Boolean> likeSucceeded = new MutableLiveData<>();

    public ComicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing when the book is already on the shelf. Otherwise, on a background thread, it
     * inserts the detail's book or updates the stored one, marking it with isAddBook 1 and
     * bookMark "normal" so that refreshShelfState later reports it as on the shelf, then logs the
     * event. The shelf flag, the server request and the third-party log are all issued right away
     * on the calling thread, without waiting for that write.
     */
    public void addToShelf(Activity activity) {
        if (inShelf != null && inShelf.getValue() != null && inShelf.getValue()) {
            return;
        }
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detail = bookDetail.getValue();
        if (detail != null && detail.book != null) {
            GnSchedulers.child(new Runnable() {

                @Override
                public void run() {
                    Book book = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
                    if (book == null) {
                        Book newBook = detail.book;
                        // When GHUtils.whiteObj is present, its string form is stored in
                        // readerFrom on both the insert branch and the update branch.
                        JSONObject readerFrom = GHUtils.whiteObj;
                        if (readerFrom != null) {
                            newBook.readerFrom = readerFrom.toString();
                        }
                        newBook.isAddBook = 1;
                        newBook.initStatus = 2;
                        newBook.bookMark = "normal";
                        DBUtils.getBookInstance().insertBook(newBook);
                        // With no live activity, the toast is shown by resource id instead of by a
                        // string resolved from the activity.
                        if (activity == null || activity.isFinishing()) {
                            ToastAlone.showSuccess(R.string.str_add_book_success);
                        } else {
                            ToastAlone.showSuccess(activity.getResources().getString(R.string.str_add_book_success));
                        }
                    } else {
                        JSONObject readerFrom = GHUtils.whiteObj;
                        if (readerFrom != null) {
                            book.readerFrom = readerFrom.toString();
                        }
                        book.isAddBook = 1;
                        book.initStatus = 2;
                        book.bookMark = "normal";
                        // Only the update branch copies chapterCount from the fetched detail; the
                        // insert branch stores the detail's book object itself.
                        book.chapterCount = detail.book.chapterCount;
                        DBUtils.getBookInstance().addShelfAndUpdateBook(book);
                    }
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(detail.book.getBookName(), detail.book.getBookId());
                }
            });
            inShelf.postValue(true);
            // The server response is ignored in both callbacks, so the local shelf state does not
            // depend on it.
            RequestApiLib.getInstance().addBookToShelf(detail.book.bookId, new BaseObserver<ShelfAdded>() {
                @Override
                public void onNetError(int code, String msg) {

                }

                @Override
                public void onNetSuccess(ShelfAdded data) {
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    compositeDisposable.add(d);
                }
            });
            ThirdLog.addShelfLog(detail.book.bookId);
        } else {
            ToastAlone.showFailure(R.string.str_add_book_fail);
        }
    }

    /**
     * Entry point of the download chain. Without a book id it only shows the no-chapters toast and
     * leaves loading untouched.
     */
    public void downloadBook() {
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null || TextUtils.isEmpty(detail.book.bookId)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        loading.setValue(true);
        GnSchedulers.child(new BookInitTask(this, detail));
    }

    /**
     * Queries the database on the calling thread and uses setValue, so it must be called on the
     * main thread. A missing book counts as not on the shelf.
     */
    public void refreshShelfState(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                inShelf.setValue(true);
            } else {
                inShelf.setValue(false);
            }
        } else {
            inShelf.setValue(false);
        }
    }

    /**
     * Loads the book's chapters from the database; with a positive chapterId only the other chapters.
     */
    public void loadChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // The list is read on the io scheduler and delivered on the main thread, where
        // chapters.setValue may be called. Errors are dropped, leaving chapters unchanged.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                List<Chapter> list;
                // A chapterId of 0 or below selects every chapter: for example, 0 leads to
                // findAllByBookId, while 42 leads to findOtherChapters with 42.
                if (chapterId <= 0) {
                    list = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    list = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                }
                emitter.onSuccess(list);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapterList) {
                        chapters.setValue(chapterList);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * A hideFlag of 1 reports through hideSucceeded, and any other value reports through
     * showSucceeded. Both a server error and a thrown error report false for the given targetId.
     */
    public void hideUserComment(int hideFlag, String commentId, String targetId) {
        RequestApiLib.getInstance().hideUserComment(hideFlag, commentId, targetId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                if (hideFlag == 1) {
                    actionTargetId.setValue(targetId);
                    hideSucceeded.setValue(false);
                } else {
                    actionTargetId.setValue(targetId);
                    showSucceeded.setValue(false);
                }
            }

            @Override
            public void onNetSuccess(HideUserCommentModel data) {
                if (hideFlag == 1) {
                    actionTargetId.setValue(targetId);
                    hideSucceeded.setValue(true);
                } else {
                    actionTargetId.setValue(targetId);
                    showSucceeded.setValue(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (hideFlag == 1) {
                    actionTargetId.setValue(targetId);
                    hideSucceeded.setValue(false);
                } else {
                    actionTargetId.setValue(targetId);
                    showSucceeded.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Runs the database lookup on a background thread. With no undownloaded chapter it shows a
     * toast and clears both loading flags through postValue, since it is off the main thread.
     * Otherwise it asks the server for bulk-order info starting at that chapter's id and publishes
     * it with nextCidNumb set to the chapter's index as text; for example, index 12 gives "12".
     */
    public void loadBulkOrder(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null) {
                    ToastAlone.showShort(R.string.str_no_chapter_to_download);
                    loading.postValue(false);
                    // getIsLoading is the base class's loading flag, cleared here as well as this
                    // class's own loading.
                    getIsLoading().postValue(false);
                    return;
                }
                String nextCidNumb = chapter.index + "";
                RequestApiLib.getInstance().getBulkOrderInfo(bookId, chapter.id, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onNetError(int code, String msg) {
                        loading.setValue(false);
                        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
                    }

                    @Override
                    public void onNetSuccess(BulkOrderInfo data) {
                        // Loading is cleared before the empty check, so an empty response also
                        // ends the loading state.
                        loading.setValue(false);
                        if (data == null || ListUtils.isEmpty(data.list)) {
                            ToastAlone.showShort(R.string.str_no_chapter_to_download);
                            return;
                        }
                        data.nextCidNumb = nextCidNumb;
                        bulkOrder.setValue(data);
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
     * Reads the shelf book ids from the database on the calling thread and sends them along with
     * the requested id. A null response leaves bookDetail unchanged, but loading is cleared on
     * every outcome.
     */
    public void loadBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail("", bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
                loading.setValue(false);
            }

            @Override
            public void onNetSuccess(BookDetailInfo data) {
                if (data != null) {
                    bookDetail.setValue(data);
                }
                loading.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Requires the detail, its book and its order info. The order info is posted on RxBus under
     * the tag "book_unlock" before the unlock page is launched.
     */
    public void unlockBook(Activity activity) {
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo detailInfo = bookDetail.getValue();
        if (detailInfo == null || detailInfo.bookOrderInfo == null || detailInfo.book == null) {
            return;
        }
        RxBus.getDefault()
                .post(detailInfo.bookOrderInfo, "book_unlock");

        JumpPageUtils.launchUnlockChapter(activity, false, detailInfo.book.bookId, Constants.DETAIL_PAGE_COMIC
                , detailInfo.bookOrderInfo.getStyle(), 0);
    }

    /**
     * On success it sets loading and reloads the detail, whose callbacks clear loading again. On
     * error it only shows a toast.
     */
    public void followAndRefresh(String bookId, int followType) {
        RequestApiLib.getInstance().followBook(bookId, 0L, followType, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onNetSuccess(Object data) {
                loading.setValue(true);
                loadBookDetail(bookId);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Overrides the three-argument onNetError of BaseObserver. Server errors and thrown errors
     * both report likeSucceeded false for commentId.
     */
    public void updateCommentLike(String commentId, int isLike) {
        RequestApiLib.getInstance().likeComment(commentId, isLike, new BaseObserver() {
            @Override
            protected void onNetError(int state, String status, Object data) {
                super.onNetError(state, status, data);
                actionTargetId.setValue(commentId);
                likeSucceeded.setValue(false);
            }

            @Override
            public void onNetSuccess(Object data) {
                actionTargetId.setValue(commentId);
                likeSucceeded.setValue(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                actionTargetId.setValue(commentId);
                likeSucceeded.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Requests one page of the catalog starting at catalogId and hands the list to
     * BookLoader.updateChapterDB together with the base class's load result. An error or a null
     * response sets that result to false directly.
     */
    public void loadChapterCatalog(final String bookId, final int pageSize, final long catalogId) {
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, pageSize, catalogId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onNetError(int code, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getLoadResult().setValue(false);
            }

            @Override
            public void onNetSuccess(ChapterListInfo data) {
                if (data == null) {
                    getLoadResult().setValue(false);
                    return;
                }
                BookLoader.getInstance().updateChapterDB(data.list, getLoadResult(), bookId, false);
            }
        });
    }
}
