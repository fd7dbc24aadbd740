/*
 * Prepares a book for bulk download on a background thread. It makes sure the book and its
 * chapters are in the local database, then hands over to the view model's bulk-order lookup. When
 * no chapters are stored, it first fetches the catalog from the server, and ChapterCatalogObserver
 * continues the same chain once the response arrives.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class BookInitTask implements Runnable {
    /**
     * Both fields are read by ChapterCatalogObserver, which uses them to clear loading or to
     * continue with loadBulkOrder for the same book id.
     */
    final ComicDetailViewModel viewModel;
    final BookDetailInfo detail;

    public BookInitTask(ComicDetailViewModel viewModel, BookDetailInfo detail) {
        this.viewModel = viewModel;
        this.detail = detail;
    }

    @Override
    public void run() {
        // Store the book and its bundled chapters if it is not in the database yet
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
        if (bookInfo == null) {
            DBUtils.getBookInstance().insertBook(detail.book);
            if (!ListUtils.isEmpty(detail.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(detail.book.chapters);
            }
        }
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(detail.book.bookId);
        if (ListUtils.isEmpty(chapters)) {
            RequestApiLib.getInstance().getChapterList(detail.book.bookId, 500, detail.book.currentCatalogId, new ChapterCatalogObserver(this));
        } else {
            viewModel.loadBulkOrder(detail.book.bookId);
        }
    }
}
