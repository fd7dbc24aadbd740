/*
 * Loads the replies under one comment page by page and posts new replies and likes. loadData sets
 * the page with setIndex, then requests comments filtered by the parent comment's id and paragraph
 * id. The first page gets the parent comment inserted at position 0, so it appears above its
 * replies. When a later page fails, pageNo steps back so the next load-more asks for the same page
 * again.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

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

public class CommentDetailViewModel extends BaseViewModel {
    public CommentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<List<CommentItemBean>> records = new MutableLiveData<>();
    /**
     * Starts at 0; setIndex runs before every request, so the first request uses page 1 either
     * way.
     */
    private int pageNo = 0;

    public MutableLiveData<Boolean> likeSuccess = new MutableLiveData<>();

    public void loadData(CommentItemBean commentItem, String sort, boolean isRefrsh) {
        setIndex(isRefrsh);
        // commentItem is dereferenced here, so it must not be null. The page size is fixed at
        // "10".
        RequestApiLib.getInstance().getComments(commentItem.getBookId(), pageNo, "10", sort, 0L, String.valueOf(commentItem.getId())
                , String.valueOf(commentItem.getParagraphId()), new BaseObserver<CommentsInfo>() {
            @Override
            protected void onNetSuccess(CommentsInfo response) {
                // A null response is replaced with an empty CommentsInfo so the checks below need
                // no null check on the response.
                if (response == null) {
                    response = new CommentsInfo();
                }
                // The records list is changed in place: a first page of 10 replies becomes 11
                // items with the parent first.
                if (pageNo == 1 &&response.getRecords()!=null) {
                    response.getRecords().add(0, commentItem);
                }
                if (response.getRecords() != null) {
                    getRecords().setValue(response.getRecords());
                    setIsNoData(false);
                    // pages 3 with current 2 means more pages remain; current 3 ends paging.
                    if (response.getPages() > response.getCurrent()) {
                        setHasMore(true);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    if (pageNo == 1) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                        // Keeps pageNo on the last page that loaded: a failed page 3 leaves it at
                        // 2, and the next load-more asks for 3 again.
                        pageNo--;
                    }
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                if (pageNo == 1) {
                    setIsNoData(true);
                } else {
                    setIsNoData(false);
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                    pageNo--;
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
     * Arguments reach the request in a different order than declared here: replyContent comes
     * before content, and a fixed 0 follows replyCommentId.
     */
    public void addComment(String bookId, long bookCommentId, int content, String circleId,String replyContent, int replyCommentId) {
        RequestApiLib.getInstance().addComment(bookId, bookCommentId, replyContent, content, replyCommentId, 0, circleId,new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                setIsSuccess(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }

    public void requestLike(String bookId, long commentId, int isLike) {
        RequestApiLib.getInstance().clickLike(bookId, commentId, isLike, new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                // Uses postValue, so it can be called from any thread. A failure only shows a
                // toast and leaves likeSuccess unchanged.
                likeSuccess.postValue(true);
            }


            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });
    }

    /**
     * Returns the same LiveData instance that loadData writes to.
     */
    public MutableLiveData<List<CommentItemBean>> getRecords() {
        return records;
    }

    private void setIndex(boolean isRest) {
        if (isRest) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
