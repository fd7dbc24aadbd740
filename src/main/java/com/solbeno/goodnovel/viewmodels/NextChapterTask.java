/*
 * Runnable that finds the first chapter not yet downloaded and asks the server for bulk-order info
 * from it, leaving the reply to BulkOrderObserver.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.view.toast.ToastAlone;

public class NextChapterTask implements Runnable {

    final BookDetailListViewModel viewModel;

    final String bookId;

    public NextChapterTask(BookDetailListViewModel viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
        if (chapter == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            // postValue is used here, unlike in the observers, so both loading flags can be
            // cleared from whatever thread runs this task.
            viewModel.loading.postValue(false);
            viewModel.getIsLoading().postValue(false);
            return;
        }
        // The index is turned into a string, for example 12 becomes "12", and is later stored as
        // nextCidNumb.
        String nextIndex = "" + chapter.index;
        RequestApiLib.getInstance().getBulkOrderInfo(bookId, chapter.id, new BulkOrderObserver(this, nextIndex));
    }
}
