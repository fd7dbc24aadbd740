/*
 * Receives the chapter-list response requested by ChapterFetchTask. A non-empty list is saved to
 * the chapter table, and the download then continues through downloadNextChapter. An empty
 * response or a network error shows a toast and clears the model's loading flag.
 */
package com.solbeno.goodnovel.ui.reader.comic.viewmodels;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

class ChapterListFetchObserver extends BaseObserver<ChapterListInfo> {
    private final ChapterFetchTask task;

    public ChapterListFetchObserver(ChapterFetchTask chapterFetchTask) {
        this.task = chapterFetchTask;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Adding the subscription to the model's composite lets the model dispose of this request
        // together with its other requests.
        task.model.compositeDisposable.add(d);
    }

    @Override
    public void onNetSuccess(ChapterListInfo entity) {
        // Chapters are inserted before downloadNextChapter runs, because that method looks for the
        // next undownloaded chapter in the database.
        if (entity != null && !ListUtils.isEmpty(entity.list)) {
            DBUtils.getChapterInstance().insertChapters(entity.list);
            try {
                long chapterId = Long.parseLong(task.file.chapterId);
                task.model.downloadNextChapter(task.file.bookId, chapterId);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        } else {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.model.loadingLiveData.setValue(false);
        }
    }

    @Override
    public void onNetError(int errCode, String errMsg) {
        task.model.loadingLiveData.setValue(false);
        ErrorUtils.errorToast(errCode, errMsg, R.string.str_no_chapter_to_download);
    }
}
