/*
 * Loads writing chapters page by page into chapterList, publishes the ideal word-count message
 * separately, and updates chapter status. loadChapters moves the shared page counter through
 * resetPageIndex before each request, and the callbacks read that counter to tell the first page
 * from later pages. Paging state and action results are reported through the BaseViewModel
 * setters.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.writing.WritingChapterModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.ListUtils

import io.reactivex.disposables.Disposable

class SplitChapterListViewModel(application: Application) : BaseViewModel(application) {

    private var refreshFlag: Boolean = false
    private var pageNum = 0

    //当前这次加载是否为刷新
    val isRefresh: Boolean
        get() = refreshFlag

    /**
     * A refresh restarts at page 1, and any other call moves forward one page. Since pageNum
     * starts at 0, a first non-refresh call also loads page 1.
     */
    private fun resetPageIndex(isRefresh: Boolean) {
        refreshFlag = isRefresh
        if (refreshFlag) {
            pageNum = 1
        } else {
            pageNum++
        }
    }

    val chapterList = MutableLiveData<WritingChapterModel>()
    val wordCountMsg = MutableLiveData<String>()
    fun loadChapters(isRefresh: Boolean, bookId: String?) {
        resetPageIndex(isRefresh)
        RequestApiLib.getInstance().getWritingChapters(bookId, 0, pageNum, object : BaseObserver<WritingChapterModel?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager.add(d)
            }

            // Errors end paging. The empty state is shown only when the first page fails, and no
            // toast is raised here.
            override fun onNetError(code: Int, msg: String) {
                setHasMore(false)
                if (pageNum == 1) {
                    setIsNoData(true)
                }
            }

            override fun onNetSuccess(t: WritingChapterModel?) {
                if (t != null) {
                    // The word-count message is posted whenever it is non-empty, even when the
                    // chapter list that follows is empty.
                    if (!TextUtils.isEmpty(t!!.idealWordCountMsg)){
                        wordCountMsg.value = t!!.idealWordCountMsg
                    }
                }
                if (t != null && t!!.chapters != null && !ListUtils.isEmpty(t!!.chapters.records)) {
                    setIsNoData(false)
                    chapterList.value = t
                    // Fewer records than the size field means this was the last page. For example,
                    // with size 20, 15 records give hasMore false and 20 give true.
                    if (t!!.chapters.records.size < t!!.chapters.size) {
                        setHasMore(false)
                    } else {
                        setHasMore(true)
                    }
                } else {
                    // An empty or null result on a later page keeps the loaded list and ends
                    // paging.
                    if (pageNum == 1){
                        setIsNoData(true)
                        setHasMore(false)
                    }else{
                        setIsNoData(false)
                        setHasMore(false)
                    }
                }
            }
        })
    }

    /**
     * The response body is ignored. Observers only learn success or failure through
     * setActionResult.
     */
    fun updateChapterStatus(bookId: String?, chapterIds: String?, status: Int) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterIds, status, object : BaseObserver<Any?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager.add(d)
            }

            override fun onNetError(code: Int, msg: String) {
                setActionResult(false)
                // The error toast falls back to the generic failure string.
                ErrorUtils.errorToast(code, msg, R.string.str_fail)
            }

            override fun onNetSuccess(model: Any?) {
                setActionResult(true)
            }
        })
    }
}
