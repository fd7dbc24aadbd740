/*
 * Backs the chapter list of a book being written: loads chapters page by page together with the
 * book, a key-book task and an ideal word-count message, and runs chapter edits, publishing and
 * revising. loadChapters moves page itself before each request and records whether it was a
 * refresh; the three chapter actions all report through setActionResult, and every request
 * registers its subscription in rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.writing.FollowUpTaskListInfo;
import com.solbeno.goodnovel.model.writing.WritingChapterModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class WritingChapterListViewModel extends BaseViewModel {
    public MutableLiveData<WritingChapterModel> chapterList = new MutableLiveData<>();
    public MutableLiveData<Book> book = new MutableLiveData<>();
    /**
     * Only set when the response carries a task; a response without one leaves the old value.
     */
    public MutableLiveData<FollowUpTaskListInfo> keyBookTask = new MutableLiveData<>();
    /**
     * Only set for a non-empty message, so an empty message leaves the previous text in place.
     */
    public MutableLiveData<String> idealWordCountMsg = new MutableLiveData<>();
    /**
     * Starts at 0, so a first loadChapters call with refresh false requests page 1 just as a
     * refresh would.
     */
    public int page;
    /**
     * True when the latest loadChapters call was a refresh; written by updatePage.
     */
    public boolean refresh = false;

    public WritingChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the task id and ignores the outcome, including errors, which skip even the base error
     * handling.
     */
    public void notifyTask(int taskId) {
        RequestApiLib.getInstance().notifyTask(taskId, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                // no op
            }

            @Override
            public void onNetError(int code, String msg) {
                // no op
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void loadChapters(boolean refresh, String bookId, int autoScroll) {
        // Page is advanced before the request and not rolled back on an empty or failed response,
        // so the next load-more asks for the page after it.
        updatePage(refresh);
        RequestApiLib.getInstance().getWritingChapters(bookId, autoScroll, page, new BaseObserver<WritingChapterModel>() {
            @Override
            public void onNetSuccess(WritingChapterModel model) {
                // No-data is cleared first and set again below only for an empty first page.
                setIsNoData(false);
                if (model != null && model.getBook() != null) {
                    book.setValue(model.getBook());
                }
                if (model != null && model.getKeyBookTask() != null){
                    keyBookTask.setValue(model.getKeyBookTask());
                }
                if (model != null && !TextUtils.isEmpty(model.getIdealWordCountMsg())) {
                    idealWordCountMsg.setValue(model.getIdealWordCountMsg());
                }
                if (model != null
                        && model.getChapters() != null
                        && !ListUtils.isEmpty(model.getChapters().getRecords())) {
                    // A page with fewer records than the page size is the last one: e.g. 12
                    // records with size 20 stops paging, while 20 of 20 allows another load.
                    if (model.getChapters().getRecords().size() < model.getChapters().getSize()) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                    }
                    chapterList.setValue(model);
                } else {
                    // An empty first page shows no-data and stops paging. An empty later page
                    // stops paging and leaves the loaded chapters as they were.
                    if (page == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Any error stops paging; only a failed first page marks no data.
                setHasMore(false);
                if (page == 1){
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
     * Stores the refresh flag in the field, then resets page to 1 or advances it by one.
     */
    private void updatePage(boolean refresh) {
        this.refresh = refresh;
        if (refresh) page = 1;
        else ++page;
    }

    /**
     * Static accessor for the current page of the given view model.
     */
    public static int getPageOf(WritingChapterListViewModel viewModel) {
        return viewModel.page;
    }


    /**
     * Saves chapter content; the result goes to setActionResult, and errors also toast through
     * ErrorUtils.
     */
    public void updateChapter(String bookId, String chapterId, String content) {
        RequestApiLib.getInstance().updateWritingChapter(bookId, chapterId, content, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                setActionResult(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                setActionResult(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Publishes the chapters in chapterIds, reporting through setActionResult like updateChapter.
     */
    public void publishChapter(String bookId, String chapterIds, int autoScroll) {
        RequestApiLib.getInstance().publishWritingChapter(bookId, chapterIds, autoScroll, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                setActionResult(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                setActionResult(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Like updateChapter, but also shows a success toast after setting the result.
     */
    public void reviseChapter(String bookId, String chapterId, String content) {
        RequestApiLib.getInstance().reviseWritingChapter(bookId, chapterId, content, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                setActionResult(true);
                ToastAlone.showShort(R.string.str_writing_action_success);
            }

            @Override
            public void onNetError(int code, String msg) {
                setActionResult(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
