/*
 * Loads a paged book list 12 items at a time and publishes it through bookList, with paging state
 * reported through the BaseViewModel setters. Each loadBookList call first moves the shared page
 * counter through resetPageIndex, so the callbacks read the page number that was requested.
 * quitSplitBook sends its own request and posts either a filled map or an empty map to
 * quitSplitBookResult.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.writing.StoreWriterBookList
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.ListUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class SplitBookListViewModel(application: Application) : BaseViewModel(application) {

    private var refreshFlag: Boolean = false
    private var pageNum = 0

    //当前这次加载是否为刷新
    val isRefresh: Boolean
        get() = refreshFlag

    /**
     * A refresh restarts at page 1, and any other call moves to the next page. Because pageNum
     * starts at 0, a first non-refresh call also requests page 1.
     */
    private fun resetPageIndex(isRefresh: Boolean) {
        refreshFlag = isRefresh
        if (refreshFlag) {
            pageNum = 1
        } else {
            pageNum++
        }
    }


    val bookList = MutableLiveData<StoreWriterBookList>()
    fun loadBookList(isRefresh: Boolean, bookId: String?) {
        resetPageIndex(isRefresh)

        // The page size of 12 must match the count checked in onNetSuccess.
        RequestApiLib.getInstance().getSplitBookList(pageNum, 12, bookId, object : BaseObserver<StoreWriterBookList?>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // The subscription is registered with rxObManager so the base class can manage its
                // lifetime.
                rxObManager.add(d)
            }

            override fun onNetError(code: Int, msg: String?) {
                setHasMore(false)
                setLoadResult(false)
                ErrorUtils.errorToast(code, msg, R.string.str_fail)
            }

            override fun onNetSuccess(t: StoreWriterBookList?) {
                if (t != null) {
                    setIsNoData(false)
                    bookList.value = t
                    // A full page means more may follow. For example, 12 records give hasMore
                    // true, and 7 records or an empty list give false.
                    if (t.bookList == null || ListUtils.isEmpty(t.bookList.records)) {
                        setHasMore(false)
                    } else {
                        if (t.bookList.records.size == 12) {
                            setHasMore(true)
                        } else {
                            setHasMore(false)
                        }
                    }
                } else {
                    // A null body on page 1 means there is no data. On a later page the loaded
                    // list stays and hasMore is left unchanged.
                    if (pageNum == 1) {
                        setIsNoData(true)
                        setHasMore(false)
                    } else {
                        setIsNoData(false)
                    }
                }
            }
        })
    }


    //================================================多章节相关================================================

    val quitSplitBookResult = MutableLiveData<HashMap<String?, Any?>>()

    /**
     * 从多章节页面退出
     */
    fun quitSplitBook(splitBookId: String?, bookId: String?) {
        // A null id returns before any request is made, so quitSplitBookResult gets no value.
        if (splitBookId == null) return
        RequestApiLib.getInstance().quitSplitBook(splitBookId, object : BaseObserver<HashMap<String?, Any?>>() {
            override fun onNetError(code: Int, msg: String?) {
                // An empty map signals failure to observers, and a successful result always
                // carries keys.
                quitSplitBookResult.value = HashMap()
            }

            override fun onNetSuccess(t: HashMap<String?, Any?>?) {
                if (t == null) return
                try {
                    // The cast throws if the key is missing or holds a non-String value, and the
                    // catch below then posts the empty failure map.
                    val exitChapterOptimizationTime = t["exitChapterOptimizationTime"] as String
                    val map = HashMap<String?, Any?>()
                    map["from"] = "quit"
                    map["book_id"] = bookId ?: ""
                    map["exit_time"] = exitChapterOptimizationTime
                    quitSplitBookResult.value = map
                } catch (e: Exception) {
                    quitSplitBookResult.value = HashMap()
                }
            }

        })
    }
}
