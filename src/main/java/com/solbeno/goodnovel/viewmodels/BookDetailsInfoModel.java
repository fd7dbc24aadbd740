/*
 * Backs a book detail screen. Each public method sends one server request or runs a local chapter
 * query, then reports the result through the public LiveData fields. Most subscriptions are added
 * to the base class's compositeDisposable. Gem votes are batched: onGemClicked counts taps in
 * pendingGemCount and pushes the running total into numSubject. The numSubject chain, built by
 * initPublishSubject, waits for a 1.28 s pause and then lets requestGemVote send the count and
 * reset it. initPublishSubject must run before any tap, because numSubject is null until then.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.HideUserCommentModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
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

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BookDetailsInfoModel extends BaseViewModel {

    /**
     * Set to false once a detail request finishes, whether it succeeded or failed.
     */
    public MutableLiveData<Boolean> bookInfoLoading = new MutableLiveData();
    /**
     * Only replaced by a non-null response, so after a failed or empty load it keeps its previous
     * value.
     */
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData();
    /**
     * Chapters read from the local database by loadChaptersFromDb.
     */
    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData();

    /**
     * True when the shelf request succeeds, false on a server error.
     */
    public MutableLiveData<Boolean> shelfState = new MutableLiveData();
    /**
     * Outcome of a comment request with type 1. It is always preceded by targetBookId being set to
     * the authorId argument.
     */
    public MutableLiveData<Boolean> commentHideState = new MutableLiveData();

    /**
     * Outcome of a comment request with any type other than 1. It is also preceded by
     * targetBookId.
     */
    public MutableLiveData<Boolean> commentShowState = new MutableLiveData();
    /**
     * Id that the latest vote or comment result refers to. For votes it is the book id; for
     * comment hide or show it is the authorId argument.
     */
    public MutableLiveData<String> targetBookId = new MutableLiveData();

    /**
     * Latest gem vote response, set only when the response body is non-null.
     */
    public MutableLiveData<GemInfo> gemInfo = new MutableLiveData<>();
    /**
     * Taps not yet sent, for display. It is posted on each tap and set back to 0 when a request is
     * built or the chain fails.
     */
    public MutableLiveData<Integer> gemCountLiveData = new MutableLiveData<>();

    /**
     * Vote outcome, always set after targetBookId.
     */
    public MutableLiveData<Boolean> voteState = new MutableLiveData();

    public BookDetailsInfoModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Adds the book to the shelf with the given type and reports the result through shelfState. A
     * server error also shows a toast, with a generic failure text as fallback.
     */
    public void addBookToShelf(String bookId, int type) {
        RequestApiLib.getInstance().addToShelf(bookId, type, new BaseObserver() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                shelfState.setValue(false);
                ErrorUtils.errorToast(retCode,retMsg, R.string.str_fail);
            }

            @Override
            public void onNetSuccess(Object repBooksModel) {
                shelfState.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Both failure paths report false: server error codes through onNetError with data, and thrown
     * errors through onError.
     */
    public void voteForBook(String bookId, int type) {
        RequestApiLib.getInstance().voteBook(bookId, type, new BaseObserver() {
            @Override
            protected void onNetError(int retCode, String retMsg, Object data) {
                super.onNetError(retCode, retMsg, data);
                // targetBookId is set before voteState because setValue notifies active observers
                // at once. A voteState observer reading targetBookId therefore already sees this
                // bookId.
                targetBookId.setValue(bookId);
                voteState.setValue(false);
            }

            @Override
            public void onNetSuccess(Object baseModel) {
                targetBookId.setValue(bookId);
                voteState.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                targetBookId.setValue(bookId);
                voteState.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * Fetches the catalog for the given sort and preChapterNum. A network error or a null body
     * sets the base loadResult to false. Otherwise the list is handed to
     * BookLoader.updateChapterDB together with the loadResult LiveData and the bookId.
     */
    public void loadChapterCatalog(String bookId, int sort, long preChapterNum) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DETAIL: 加载章节目录");
        }
        RequestApiLib.getInstance().getChapterList(bookId, sort, preChapterNum, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getLoadResult().setValue(false);
            }

            @Override
            public void onNetSuccess(ChapterListInfo chapterList) {
                if (chapterList == null) {
                    getLoadResult().setValue(false);
                } else {
                    BookLoader.getInstance().updateChapterDB(chapterList.list, getLoadResult(), bookId, false);
                }
            }
        });
    }

    /**
     * Queries the database on an io thread and publishes the list to chapterList on the main
     * thread. An empty bookId returns without a query. A chapterId of 0 or less loads every
     * chapter of the book; a positive one calls findOtherChapters with it.
     */
    public void loadChaptersFromDb(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) return;
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) {
                List<Chapter> list = null;
                if (chapterId <= 0) {
                    list = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    list = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                }
                emitter.onSuccess(list);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<Chapter> chapters) {
                chapterList.setValue(chapters);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Type 1 reports into commentHideState and any other type into commentShowState. In every path
     * targetBookId receives authorId first, so state observers can read which author it concerns.
     * Server errors and thrown errors both report false.
     */
    public void hideUserComment(int type, String commentId, String authorId) {
        RequestApiLib.getInstance().hideUserComment(type, commentId,authorId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                super.onNetError(retCode, retMsg);
                if (type == 1) {
                    targetBookId.setValue(authorId);
                    commentHideState.setValue(false);
                } else {
                    targetBookId.setValue(authorId);
                    commentShowState.setValue(false);
                }
            }

            @Override
            public void onNetSuccess(HideUserCommentModel hideUserCommentModel) {
                if (type == 1) {
                    targetBookId.setValue(authorId);
                    commentHideState.setValue(true);
                } else {
                    targetBookId.setValue(authorId);
                    commentShowState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    targetBookId.setValue(authorId);
                    commentHideState.setValue(false);
                } else {
                    targetBookId.setValue(authorId);
                    commentShowState.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    //-----------------------gem-------------------------------------
    public int pendingGemCount = 0;
    /**
     * Book the pending gems go to. Each onGemClicked overwrites it, so a batch is sent for the
     * most recently tapped book.
     */
    public String bookId;
    /**
     * Receives running tap totals. It is replaced by a fresh subject and chain each time the chain
     * ends in onError.
     */
    public PublishSubject<Integer> numSubject;

    public void initPublishSubject() {
        numSubject = PublishSubject.create();
        // debounce forwards only the last total after 1.28 s without a newer one. For example,
        // taps giving 1, 2 and 3 in quick succession produce a single 3. switchMap then disposes
        // any gem request still running when a newer total gets through.
        numSubject
                .debounce(1280, TimeUnit.MILLISECONDS) // 1.28秒内没有新事件，才转发
                .filter(totalNum -> {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("test-totalNum: " + totalNum);
                    }
                    // Zero or negative totals stop here, so no request is built for them.
                    return totalNum > 0;
                })
                .switchMap(totalNum -> requestGemVote(totalNum)) // 停止上一个，发起新请求
                .subscribeOn(Schedulers.io())                    // 请求放后台
                .observeOn(AndroidSchedulers.mainThread())       // 结果切回主线程
                .subscribe(new BaseObserver<GemInfo>() {
                    @Override
                    public void onNetError(int retCode, String retMsg) {
                        ErrorUtils.errorToast(retCode,retMsg, R.string.str_fail);
                        // Only the display needs clearing here, because requestGemVote already
                        // reset pendingGemCount before the request was sent.
                        gemCountLiveData.postValue(0);
                        if(LogUtils.isDebuggable())
                            LogUtils.d("stop GemAnimation-onNetError");

                    }
                    @Override
                    public void onNetSuccess(GemInfo gemInfo) {
                        if (gemInfo != null) {
                            BookDetailsInfoModel.this.gemInfo.setValue(gemInfo);
                            // Stores the remaining user gem count from the response in SpData as
                            // well as in the gemInfo LiveData.
                            SpData.setUserGem(gemInfo.getUserGemCount());
                            if(LogUtils.isDebuggable())
                                LogUtils.d("stop GemAnimation-onNetSuccess");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The counter is cleared here too, since an error can end the chain before
                        // requestGemVote has consumed the pending taps.
                        pendingGemCount = 0;
                        gemCountLiveData.postValue(0);
                        // the chain ends after an error, so build it again
                        initPublishSubject();
                        if(LogUtils.isDebuggable())
                            LogUtils.d("stop GemAnimation-onError");
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Runs as the switchMap mapper on the debounce scheduler's thread rather than the main thread,
     * hence postValue. It sends pendingGemCount, not totalNum, which is only logged. It is
     * synchronized with onGemClicked, so no tap can fall between reading the count and resetting
     * it. Example: three taps leave pendingGemCount at 3, the request carries gemCount 3, bookId
     * and source 1, and the next tap starts again at 1.
     */
    public final synchronized Observable requestGemVote(Integer totalNum) throws Exception {
        if(LogUtils.isDebuggable())
            LogUtils.d("apply-totalNum: " + totalNum);
        HashMap<String, Object> params = new HashMap<>();
        params.put("gemCount", pendingGemCount);
        params.put("bookId", bookId);
        params.put("source", 1);
        pendingGemCount = 0;
        gemCountLiveData.postValue(0);
        if(LogUtils.isDebuggable())
            LogUtils.d("stop GemAnimation");
        return HttpGlobal.getApi().getRetrofit()
                .create(RequestService.class)
                .gemVote(params);
    }

    /**
     * Posts the current pending count to the display and pushes it into numSubject. onGemClicked
     * schedules it through GnSchedulers.childDelay after the first tap of a batch.
     */
    public final void emitGemCount() {
        gemCountLiveData.postValue(pendingGemCount);
        numSubject.onNext(pendingGemCount);
    }

    /**
     * An empty bookId returns without a request or any loading update. Besides the bookId, the
     * request carries up to 20 shelf book ids from the local database.
     */
    public void loadBookDetail(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        List<String> ids = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail("", bookId, ids, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                ErrorUtils.errorToast(retCode,retMsg, R.string.str_book_find_null);
                bookInfoLoading.setValue(false);

            }
            @Override
            public void onNetSuccess(BookDetailInfo bookDetail) {
                if (bookDetail != null) {
                    BookDetailsInfoModel.this.bookDetail.setValue(bookDetail);
                }
                bookInfoLoading.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Sends the status change with 0 as the second argument. Success needs no UI update; failures
     * only show a toast with an empty fallback text.
     */
    public void updateBookStatus(String bookId, int type) {
        RequestApiLib.getInstance().updateBookStatus(bookId, 0, type, new BaseObserver() {

            @Override
            public void onNetError(int retCode, String retMsg) {
                ErrorUtils.errorToast(retCode,retMsg,"");
            }

            @Override
            public void onNetSuccess(Object repBooksModel) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * The first tap of a batch delays its emit by 70 through GnSchedulers.childDelay. Later taps
     * post the count and push it at once, and each push restarts the debounce window. The delayed
     * emitGemCount reads pendingGemCount when it runs, so taps made in the meantime are already
     * included.
     */
    public synchronized void onGemClicked(String bookId) {
        pendingGemCount++;
        this.bookId = bookId;
        if (pendingGemCount == 1) {
            GnSchedulers.childDelay(() -> emitGemCount(), 70);
        } else {
            gemCountLiveData.postValue(pendingGemCount);
            // 每次点击都发射新事件
            numSubject.onNext(pendingGemCount);
        }
    }
}
