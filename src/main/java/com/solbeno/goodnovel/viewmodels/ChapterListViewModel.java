/*
 * Loads the paged chapter list of a writing book and runs single-chapter actions on it.
 * getWritingChapterList moves pageNo through setIndex, then publishes the book and the chapter
 * page through separate LiveData. The three action methods report their outcome only through the
 * base class's isSuccess flag, with a toast on failure. Every request adds its subscription to
 * rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ChapterListViewModel extends BaseViewModel {
    public MutableLiveData<WritingChapterModel> writingChapterListLiveData = new MutableLiveData<>();
    public MutableLiveData<Book> bookLiveData = new MutableLiveData<>();

    public ChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts at 0, so the first request asks for page 1 whether or not it is a refresh.
     */
    private int pageNo;
    /**
     * Set on every list request so the caller can tell a fresh first page from an appended one.
     */
    public boolean isRefresh;

    private void setIndex(boolean isRest) {
        this.isRefresh = isRest;
        if (isRest) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    /**
     * isPublish is passed to the request unchanged.
     */
    public void getWritingChapterList(boolean isRest, String bookId, int isPublish) {
        setIndex(isRest);

        RequestApiLib.getInstance().getWritingChapterList(bookId, isPublish,pageNo, new BaseObserver<WritingChapterModel>() {
            @Override
            protected void onNetSuccess(WritingChapterModel response) {
                setIsNoData(false);
                // The book is published whenever present, even when the chapter page is empty, so
                // book details still show for a book without chapters.
                if (response != null && response.getBook() != null) {
                    bookLiveData.setValue(response.getBook());
                }
                if (null != response && response.getChapters() != null && !ListUtils.isEmpty(response.getChapters().getRecords())) {
                    writingChapterListLiveData.setValue(response);
                    // A non-empty page always keeps hasMore true; the next request that comes back
                    // empty turns it off, so the end is found one request later.
                    setHasMore(true);
                } else {
                    // An empty first page means there are no chapters at all. An empty later page
                    // ends paging.
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                }
            }


            @Override
            protected void onNetError(int code, String msg) {
                // Any error ends paging; only a failed first page also shows the empty state.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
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
     * Sends the book id, chapter id and title through getWritingDraftDeleteChapterContent. Success
     * sets isSuccess and shows the action-success toast; failure clears it and hands str_fail to
     * ErrorUtils.errorToast.
     */
    public void setWritingEditChapterContent(String bookId,String chapterId, String title) {
        RequestApiLib.getInstance().getWritingDraftDeleteChapterContent(bookId,chapterId,title,new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                setIsSuccess(true);
                ToastAlone.showShort(R.string.str_writing_action_success);
            }


            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
                ErrorUtils.errorToast(code,msg,R.string.str_fail);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }
    /**
     * style and type are forwarded unchanged. The response body is ignored, and unlike the call
     * above no success toast is shown.
     */
    public void getWritingRestoreChapterContent(String bookId, String style, int type) {
        RequestApiLib.getInstance().getWritingRestoreChapterContent(bookId,style,type,new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                setIsSuccess(true);
            }


            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
                ErrorUtils.errorToast(code,msg,R.string.str_fail);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }



    /**
     * Reports like the restore call: isSuccess on success, isSuccess false plus an error toast on
     * failure.
     */
    public void getWritingDeleteChapterContent(String bookId, String style, String chapterId) {
        RequestApiLib.getInstance().getWritingDeleteChapterContent(bookId,style,chapterId,new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                setIsSuccess(true);
            }


            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
                ErrorUtils.errorToast(code,msg,R.string.str_fail);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }
}
