/*
 * Applies cover-list replies to a GenerateCoverViewModel. That view model must be assigned before
 * the request is subscribed, because onSubscribe already registers the subscription with it.
 * loadMore, set by the caller, decides how an empty or failed reply sets the has-more and no-data
 * flags. Every path first clears the loading flag.
 */
package com.solbeno.goodnovel.viewmodels

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.model.OriginalCoverModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.ListUtils

import io.reactivex.disposables.Disposable

class GenerateCoverObserver : BaseObserver<OriginalCoverModel?>() {
    var loadMore = false
    lateinit var viewModel: GenerateCoverViewModel

    /**
     * On error, paging always stops, and the no-data flag is raised only when loadMore is set.
     */
    override fun onNetError(code: Int, msg: String) {
        viewModel.setIsLoading(false)
        ErrorUtils.errorToast(code, msg, R.string.str_fail)
        if (loadMore) {
            viewModel.setHasMore(false)
            viewModel.setIsNoData(true)
        } else {
            viewModel.setHasMore(false)
            viewModel.setIsNoData(false)
        }
    }

    override fun onNetSuccess(t: OriginalCoverModel?) {
        viewModel.setIsLoading(false)
        if (loadMore) {
            if (t == null || ListUtils.isEmpty(t.records)) {
                viewModel.setHasMore(false)
                viewModel.setIsNoData(true)
            } else {
                viewModel.originalCover.value = t
                viewModel.setHasMore(true)
                viewModel.setIsNoData(false)
            }
        } else {
            // An empty first reply is still posted, possibly as null, so observers receive it, and
            // the no-data flag stays false.
            if (t == null || ListUtils.isEmpty(t.records)) {
                viewModel.originalCover.value = t
                viewModel.setHasMore(false)
                viewModel.setIsNoData(false)
            } else {
                viewModel.originalCover.value = t
                viewModel.setIsNoData(false)
                viewModel.setHasMore(true)
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        viewModel.rxObManager.add(d)
    }


}
