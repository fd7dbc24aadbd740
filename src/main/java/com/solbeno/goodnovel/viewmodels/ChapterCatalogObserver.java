/*
 * Receives the chapter catalog that BookInitTask fetches when the database held no chapters for
 * the book. On success it stores the chapters and continues to the bulk-order lookup. On an error
 * or an empty list it shows a toast and clears the loading flag, which ends the download attempt.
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

public class ChapterCatalogObserver extends BaseObserver<ChapterListInfo> {
    private final BookInitTask task;

    public ChapterCatalogObserver(BookInitTask task) {
        this.task = task;
    }

    @Override
    public void onNetError(int code, String msg) {
        task.viewModel.loading.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onNetSuccess(ChapterListInfo data) {
        if (data == null || ListUtils.isEmpty(data.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loading.setValue(false);
            return;
        }
        DBUtils.getChapterInstance().insertChapters(data.list);
        task.viewModel.loadBulkOrder(task.detail.book.bookId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Added to the view model's composite disposable alongside the view model's other
        // requests.
        task.viewModel.compositeDisposable.add(d);
    }
}
