/*
 * Loads pages of reader comments for a book, or for one chapter when a chapter id is given, and
 * posts new comments and likes. loadData moves pageNo through setIndex before each request. It
 * steps the page back when a later page fails or returns nothing, so a retry asks for the same
 * page again. Comment results reach observers through getRecords, a posted comment reports only
 * success or failure, and likes report nothing. Each subscription is tracked in rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReaderCommentViewModel extends BaseViewModel {
    /**
     * Holds only the records of the most recent page received; each success replaces the value.
     */
    private MutableLiveData<List<CommentItemBean>> records;
    /**
     * Starts at 0, but loadData always calls setIndex first, so the first request sends page 1
     * whether or not it is a refresh.
     */
    private int pageNo;

    public ReaderCommentViewModel(@NonNull Application application) {
        super(application);
        records = new MutableLiveData<>();
        pageNo = 0;
    }

    public void loadData(String bookId, long pageIndex, String bookIndexId, boolean isRefresh) {
        setIndex(isRefresh);
        // The type sent is "3" when there is no chapter id and "5" when there is one; the page
        // size is fixed at "10".
        String tyPe = TextUtils.isEmpty(bookIndexId) ? "3" : "5";
        RequestApiLib.getInstance().getComments(bookId, pageNo, "10", tyPe, pageIndex, "0", bookIndexId, new BaseObserver<CommentsInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failed first page shows no data without a toast. On a later page, pageNo steps
                // back so the next load-more retries it, e.g. a failure on page 3 leaves pageNo at
                // 2, and the next call requests 3 again.
                if (pageNo == 1) {
                    setIsNoData(true);
                } else {
                    setIsNoData(false);
                    pageNo--;
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                }
            }

            @Override
            protected void onNetSuccess(CommentsInfo bookCommentsInfo) {
                // A non-null record list is published even when it is empty; has-more then
                // compares pages with current, e.g. pages 3 and current 3 ends paging.
                if (bookCommentsInfo != null && bookCommentsInfo.getRecords() != null) {
                    records.setValue(bookCommentsInfo.getRecords());
                    setIsNoData(false);
                    if (bookCommentsInfo.getPages() > bookCommentsInfo.getCurrent()) {
                        setHasMore(true);
                    } else {
                        setHasMore(false);
                    }

                } else {
                    // A null body is handled like a failure: no data on page 1; otherwise the page
                    // steps back and a load-more failure toast is shown.
                    if (pageNo == 1) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(false);
                        pageNo--;
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }
        });
    }

    /**
     * 发布评论
     */
    public void addComment(String bookId, long chapterId, String content, int score, String replyId) {
        // Chapter id, reply id, score and content are passed with fixed zeros in the remaining
        // slots; only success or failure is reported, through setIsSuccess.
        RequestApiLib.getInstance().addComment(bookId, chapterId, replyId, 0, score, 0, content, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
            }

            @Override
            protected void onNetSuccess(Object o) {
                setIsSuccess(true);
            }
        });
    }


    public void requestLike(String bookId, long commentId, int isLike) {
        // Sent without follow-up: both callbacks are empty, so no state changes whatever the
        // result.
        RequestApiLib.getInstance().clickLike(bookId, commentId, isLike, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
            }

            @Override
            protected void onNetSuccess(Object o) {
            }
        });
    }

    public MutableLiveData<List<CommentItemBean>> getRecords() {
        return records;
    }


    /**
     * A refresh sets page 1; any other call advances one page, e.g. 1 → 2.
     */
    public void setIndex(boolean isNew) {
        if (isNew) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
