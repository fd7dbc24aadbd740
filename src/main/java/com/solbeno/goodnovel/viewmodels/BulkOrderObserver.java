/*
 * Receives the bulk-order reply requested by NextChapterTask and hands it to that task's view
 * model. Loading is cleared on both success and error. A non-empty order list is published through
 * bulkOrderInfo, tagged with the chapter index the request started from. The book's unit is stored
 * for any non-null reply.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class BulkOrderObserver extends BaseObserver<BulkOrderInfo> {

    private final NextChapterTask task;

    /**
     * Index of the first undownloaded chapter as text, copied into nextCidNumb.
     */
    private final String nextIndex;

    public BulkOrderObserver(NextChapterTask nextChapterTask, String nextIndex) {
        task = nextChapterTask;
        this.nextIndex = nextIndex;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNetSuccess(BulkOrderInfo data) {
        task.viewModel.loading.setValue(false);
        if (data == null || ListUtils.isEmpty(data.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
        } else {
            data.nextCidNumb = nextIndex;
            task.viewModel.bulkOrderInfo.setValue(data);
        }
        // This also runs when the list was empty, so the unit is saved even though nothing is
        // published.
        if (data != null) {
            BookManager.getInstance().updateBookUnit(task.bookId, data.unit);
        }
    }

    @Override
    public void onNetError(int code, String msg) {
        task.viewModel.loading.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
    }
}
