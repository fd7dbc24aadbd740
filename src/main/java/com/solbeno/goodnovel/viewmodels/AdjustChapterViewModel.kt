/*
 * Loads a book's writing chapters one page at a time into LiveData and submits chapter
 * adjustments, reporting the outcome as a Boolean. loadChapters uses pageIndex for each request
 * and advances it only after a page that holds records, so repeated calls move forward through the
 * pages. The empty and has-more flags are set through the BaseViewModel setters. For
 * submitChapterChanges, each known error code gets its own string resource toast, and false is
 * posted afterwards.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.writing.AdjustChapterModel
import com.solbeno.goodnovel.model.writing.WritingChapterModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.toast.ToastAlone

import io.reactivex.disposables.Disposable

class AdjustChapterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The next page to request, starting at 1. It is raised after each page that holds records and
     * is not reset anywhere in this class.
     */
    var pageIndex = 1
    /**
     * Holds only the most recent non-empty page, one page per value, not a list built up across
     * pages.
     */
    var chapterData = MutableLiveData<WritingChapterModel>()
    /**
     * Set to true after a successful adjust request and to false after any failure.
     */
    var saveResult = MutableLiveData<Boolean>()

    fun loadChapters(bookId: String?) {
        RequestApiLib.getInstance().getWritingChapters(
            bookId, 0, pageIndex,
            object : BaseObserver<WritingChapterModel?>() {
                override fun onNetSuccess(model: WritingChapterModel?) {
                    setIsNoData(false)
                    // An empty later page does not show the empty state, because earlier pages
                    // already put chapters on screen, and it ends paging.
                    if (model?.chapters == null || ListUtils.isEmpty(model.chapters.records)) {
                        if (pageIndex == 1) {
                            setIsNoData(true)
                            setHasMore(false)
                        } else {
                            setIsNoData(false)
                            setHasMore(false)
                        }
                    } else {
                        chapterData.value = model
                        // Raised only when records arrived, so an empty or failed reply leaves the
                        // same page to be asked for again.
                        pageIndex++
                        if (model.chapters.records.size < model.chapters.size) {
                            // A page with fewer records than the page size in chapters.size is the
                            // last one. For example, 13 of 20 stops paging, while exactly 20 keeps
                            // it open, and the next request then returns empty.
                            setHasMore(false)
                        } else {
                            setHasMore(true)
                        }
                    }
                }

                override fun onNetError(code: Int, msg: String) {
                    // Only a failed first page shows the empty state. A failed later page leaves
                    // the list and the has-more flag as they were.
                    if (pageIndex == 1) setIsNoData(true)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }
            }
        )
    }

    /**
     * Sends changeDataList with checkVersion for bookId. context is used only to look up the toast
     * text and may be null, in which case the looked-up text is null.
     */
    fun submitChapterChanges(
        bookId: String?,
        checkVersion: Int,
        changeDataList: List<AdjustChapterModel>?,
        context: Context?
    ) {
        RequestApiLib.getInstance().adjustChapters(
            bookId, checkVersion, changeDataList,
            object : BaseObserver<Any?>() {
                override fun onNetSuccess(t: Any?) {
                    saveResult.value = true
                }

                override fun onNetError(code: Int, msg: String) {
                    // The base error handling runs first, so whatever the base observer does on
                    // error still happens before the code-specific toast.
                    super.onNetError(code, msg)
                    // Codes 60000 to 60008 each map to the string resource carrying the same
                    // number, and any other code gets the generic server error text.
                    when (code) {
                        60000 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60000)
                            )
                        }

                        60001 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60001)
                            )
                        }

                        60002 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60002)
                            )
                        }

                        60003 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60003)
                            )
                        }

                        60004 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60004)
                            )
                        }

                        60005 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60005)
                            )
                        }

                        60006 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60006)
                            )
                        }

                        60007 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60007)
                            )
                        }

                        60008 -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_insert_error_60008)
                            )
                        }

                        else -> {
                            ToastAlone.showShort(
                                context?.getString(R.string.str_des_serve_error)
                            )
                        }
                    }
                    // Posted after the toast for every failure code, including codes that match no
                    // branch.
                    saveResult.value = false
                }
            }
        )
    }


}
