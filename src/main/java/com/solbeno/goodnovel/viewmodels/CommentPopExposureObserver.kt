/*
 * Sends a request whose success and failure are both ignored; only the subscription is passed on
 * to the base class.
 */
package com.solbeno.goodnovel.viewmodels

import com.solbeno.goodnovel.net.BaseObserver

import io.reactivex.disposables.Disposable

class CommentPopExposureObserver : BaseObserver<Any?>() {
    override fun onNetSuccess(t: Any?) {
    }

    override fun onNetError(code: Int, msg: String) {
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }
}
