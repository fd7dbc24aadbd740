/*
 * Loads a book's top-level comments page by page and posts comments and likes for that book.
 * getComments stores bookId, checks connectivity and only then starts requestComments. Later loads
 * call setPageNo and then requestComments directly, reusing the stored bookId. addComment also
 * reads that field, so getComments must have run first. loadingLiveData is set true only by
 * getComments and false by every result.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class CommentsViewModel extends BaseViewModel {
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeSuccess = new MutableLiveData<>();
    /**
     * One-based page number. Move it with setPageNo before requestComments, which reads it and
     * moves it back only when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Set only by getComments and null until then; requestComments and addComment both read it.
     */
    private String bookId;

    public CommentsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPageNo(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void getComments(String bookId) {
        this.bookId = bookId;
        // When offline, it flags the network as unavailable and returns without showing loading or
        // sending a request.
        if (!NetworkUtils.getInstance().checkNet()) {
            // 断网或者网络连接超时
            setIsNetworkAvailable(false);
            return;
        } else {
            loadingLiveData.setValue(true);
            requestComments();
        }
    }

    public void requestComments() {
        // Only bookId and pageNo vary; the page size "10" and the other arguments are fixed.
        RequestApiLib.getInstance().getComments(bookId, pageNo, "10", "1", 0L, "0", "", new BaseObserver<CommentsInfo>() {
            @Override
            protected void onNetSuccess(CommentsInfo response) {
                loadingLiveData.setValue(false);
                if (response != null) {
                    // An empty page leaves hasMore unchanged; only the no-data flag depends on
                    // whether it was page 1.
                    if (response.getRecords() != null && response.getRecords().size() > 0) {
                        commentsLiveData.setValue(response);
                        setIsNoData(false);
                        // pages 4 with current 2 keeps hasMore true; current 4 turns it off.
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
                        }
                    }
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                loadingLiveData.setValue(false);
                // An error response means the network was reached, so any earlier offline state is
                // cleared.
                setIsNetworkAvailable(true);
                ErrorUtils.errorToast(code, msg, "");
                // Undoes a load-more advance, e.g. a failed page 3 returns pageNo to 2; page 1 is
                // never lowered.
                if (pageNo > 1) {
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

    public void addComment(String replyContent) {
        // Only replyContent varies; every argument except the stored bookId is fixed.
        RequestApiLib.getInstance().addComment(bookId, 0L, replyContent, 0, 1, 0, "", new BaseObserver() {
            @Override
            protected void onNetSuccess(Object response) {
                setIsSuccess(true);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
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
                // Uses postValue; a failure only shows a toast and leaves likeSuccess unchanged.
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
}
