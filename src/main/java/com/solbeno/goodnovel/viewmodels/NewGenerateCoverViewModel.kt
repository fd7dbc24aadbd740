/*
 * Requests one page of cover options for a language, cover id and group, and posts the reply to
 * coverData exactly as received, null included. loadMore matters only on error, where it decides
 * whether the no-data state appears. On success, the no-data and has-more flags are not touched.
 * Both outcomes clear the loading flag before anything else.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.NewOriginalCoverModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ErrorUtils

import io.reactivex.disposables.Disposable

class NewGenerateCoverViewModel(application: Application) : BaseViewModel(application) {
    var coverData = MutableLiveData<NewOriginalCoverModel?>()

    /**
     * pageNo and pageSize are passed through unchanged. The view model keeps no page counter of
     * its own, so the caller tracks which page comes next.
     */
    fun loadCovers(
        loadMore: Boolean, language: String, bookCoverId: Int,
        groupId: Int, pageNo: Int, pageSize: Int
    ) {
        RequestApiLib.getInstance()
            .getNewOriginalCovers(
                language, bookCoverId, groupId, pageNo, pageSize,
                object : BaseObserver<NewOriginalCoverModel?>() {
                    override fun onNetSuccess(t: NewOriginalCoverModel?) {
                        setIsLoading(false)
                        coverData.value = t
                    }

                    override fun onNetError(code: Int, msg: String) {
                        setIsLoading(false)
                        ErrorUtils.errorToast(code, msg, R.string.str_fail)
                        // A failed first load shows the no-data state, while a failed load-more
                        // does not.
                        if (!loadMore) {
                            setIsNoData(true)
                        } else {
                            setIsNoData(false)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        rxObManager.add(d)
                    }
                })
    }
}
