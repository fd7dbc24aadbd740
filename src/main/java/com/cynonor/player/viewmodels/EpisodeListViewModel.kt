/*
 * Loads a book's chapters from the local database on a background scheduler and publishes them
 * through LiveData. findChapter is a direct lookup that returns its result to the caller.
 * Observers should read chapterList only after the load status reports true.
 */
package com.cynonor.player.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.net.GnSchedulers

open class EpisodeListViewModel(application: Application) : BaseViewModel(application) {

    val chapterList = MutableLiveData<List<Chapter?>?>()

    open fun findChapter(bid: String, cid: Long): Chapter? {
        return ChapterManager.getInstance().findChapterInfo(bid, cid)
    }

    /**
     * 获取章节列表
     */
    open fun loadChapterList(bookId: String) {
        GnSchedulers.child {
            val chapterInfoList: List<Chapter?>? =
                DBUtils.getChapterInstance().findAllByBookId(bookId)
            if (!chapterInfoList.isNullOrEmpty()) {
                chapterList.postValue(chapterInfoList)
                getLoadStatus().postValue(true)
            } else {
                // A null or empty result posts only false, and chapterList keeps whatever it held
                // before.
                getLoadStatus().postValue(false)
            }
        }
    }
}
