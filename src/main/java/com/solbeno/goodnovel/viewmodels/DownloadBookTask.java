/*
 * Runnable behind downloadBook that makes sure the book and its chapter catalogue exist in the
 * database before the bulk-order info is requested.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class DownloadBookTask implements Runnable {

    final BookDetailListViewModel viewModel;

    final BookDetailInfo detailInfo;

    public DownloadBookTask(BookDetailListViewModel viewModel, BookDetailInfo detail) {
        this.viewModel = viewModel;
        this.detailInfo = detail;
    }

    @Override
    public void run() {
        // Only a book absent from the database is inserted, together with any chapters bundled in
        // the detail; an existing row is left untouched.
        Book detailInfoBook = DBUtils.getBookInstance().findBookInfo(detailInfo.book.bookId);
        if (detailInfoBook == null) {
            DBUtils.getBookInstance().insertBook(detailInfo.book);
            if (!ListUtils.isEmpty(detailInfo.book.chapters)){
                DBUtils.getChapterInstance().insertChapters(detailInfo.book.chapters);
            }
        }
        List<Chapter> temList = DBUtils.getChapterInstance().findAllByBookId(detailInfo.book.bookId);
        // With no stored chapters, the catalogue is requested with 500 and the book's
        // currentCatalogId, and ChapterListObserver continues the chain. Otherwise the task goes
        // straight to downloadNextChapter.
        if (ListUtils.isEmpty(temList)) {
            RequestApiLib.getInstance().getChapterList(detailInfo.book.bookId,
                    500, detailInfo.book.currentCatalogId, new ChapterListObserver(this));
        } else {
            viewModel.downloadNextChapter(detailInfo.book.bookId);
        }
    }
}
