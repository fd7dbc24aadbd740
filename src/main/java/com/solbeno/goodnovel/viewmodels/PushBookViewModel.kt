/*
 * Adds a recommended book to the shelf and pages through push-book recommendations. addBook writes
 * the book to the local database on a background scheduler, then sends the shelf request and logs
 * a click without waiting for that write. requestPushBook first serves a model held by
 * ReaderQuitManager and clears it; otherwise it requests the next page. Both paths raise
 * pageIndex, so with nothing cached the first network request asks for page 1.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.log.AdjustLog
import com.solbeno.goodnovel.log.GHUtils
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.manager.ReaderQuitManager
import com.solbeno.goodnovel.model.PushBookModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.view.toast.ToastAlone

import io.reactivex.disposables.Disposable

import reader.xo.model.XoFile

class PushBookViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read-only from outside. It is 0 before any call and is raised only by requestPushBook and
     * incrementPageIndex.
     */
    var pageIndex = 0
        private set
    var pushBook = MutableLiveData<PushBookModel?>()
    private fun addBookFromFile(file: XoFile?, isResultTips: Boolean) {
        var book = DBUtils.getBookInstance().findBookInfo(
            file!!.bookId
        )
        if (book != null) {
            if (GHUtils.whiteObj != null) {
                book.readerFrom = GHUtils.whiteObj.toString()
            }
            book.isAddBook = 1
            book.bookMark = "normal"
            book.initStatus = 2
            DBUtils.getBookInstance().addShelfAndUpdateBook(book)
            AdjustLog.logAddShelf()
            AdjustLog.logAddToWishlistEvent(book.bookName, book.bookId)
            if (isResultTips) {
                ToastAlone.showSuccess(R.string.str_add_book_success)
            }
        } else {
            if (isResultTips) {
                ToastAlone.showFailure(R.string.str_add_book_fail)
            }
        }
    }

    private fun addBookById(bookId: String) {
        RequestApiLib.getInstance().addBookToShelf(bookId, AddBookWithIdObserver())
    }

    /**
     * The database work runs in GnSchedulers.child, while the server request and click log go out
     * at once, so neither waits for the local row. An existing row is updated in place. A missing
     * one is created with only id, name and cover set, plus the shelf flags.
     */
    fun addBook(bookId: String, bookName: String, covel: String) {
        GnSchedulers.child {
            var book = DBUtils.getBookInstance().findBookInfo(bookId)
            if (book == null) {
                var newBook = Book()
                if (GHUtils.whiteObj != null) {
                    newBook.readerFrom = GHUtils.whiteObj.toString()
                }
                newBook.bookId = bookId
                newBook.bookName = bookName
                newBook.cover = covel
                newBook.isAddBook = 1
                newBook.initStatus = 2
                newBook.bookMark = "normal"
                DBUtils.getBookInstance().insertBook(newBook)
            } else {
                if (GHUtils.whiteObj != null) {
                    book.readerFrom = GHUtils.whiteObj.toString()
                }
                book.isAddBook = 1
                book.initStatus = 2
                book.bookMark = "normal"
                DBUtils.getBookInstance().addShelfAndUpdateBook(book)
            }
            AdjustLog.logAddShelf()
            AdjustLog.logAddToWishlistEvent(bookName, bookId)
        }
        addBookById(bookId)
        var map = HashMap<String, Any>()
        map["bid"] = bookId
        map["bookName"] = bookName
        GnLog.getInstance().logClick(
            "wltcy", "wltcjrsj", null, map
        )
    }

    fun requestPushBook(bookId: String, recentBookIds: Array<String>) {
        // A cached model is used only before the first page, and it is cleared so it is shown
        // once. pageIndex then becomes 1, so the next call requests page 2.
        if (pageIndex == 0 && ReaderQuitManager.instance.pushBookModel != null) {
            pushBook.value = ReaderQuitManager.instance.pushBookModel
            ReaderQuitManager.instance.pushBookModel = null
            pageIndex++
            return
        }
        // Raised before the request and not rolled back on failure, so the next call moves past a
        // page that failed.
        incrementPageIndex()
        RequestApiLib.getInstance()
            .getPushBooks(bookId, recentBookIds, pageIndex, object : BaseObserver<PushBookModel?>() {
                override fun onNetSuccess(model: PushBookModel?) {
                    pushBook.value = model
                }

                override fun onNetError(code: Int, msg: String) {
                    // An error posts null, the same value a successful reply with a null body
                    // would post, so observers cannot tell the two apart.
                    pushBook.value = null
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposableManager.add(d)
                }
            })
    }

    fun incrementPageIndex() {
        pageIndex++
    }
}
