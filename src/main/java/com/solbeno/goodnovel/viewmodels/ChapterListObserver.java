/*
 * Handles the chapter-list reply that DownloadBookTask requests when the database holds no
 * chapters for the book. A non-empty list is stored, and the chain continues to
 * downloadNextChapter with the same book id. An empty reply or a network error shows a toast and
 * clears loading, which ends the download.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ChapterListObserver extends BaseObserver<ChapterListInfo> {

    private final DownloadBookTask task;

    public ChapterListObserver(DownloadBookTask downloadBookTask) {
        task = downloadBookTask;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNetSuccess(ChapterListInfo chapterListInfo) {
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loading.setValue(false);
        } else {
            DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);
            // Loading stays raised here, because NextChapterTask or BulkOrderObserver clears it
            // later.
            task.viewModel.downloadNextChapter(task.detailInfo.book.bookId);
        }
    }

    @Override
    public void onNetError(int code, String msg) {
        task.viewModel.loading.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }
}
