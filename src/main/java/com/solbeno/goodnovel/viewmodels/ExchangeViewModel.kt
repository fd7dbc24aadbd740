/*
 * Passes a code to RequestApiLib's exchange request and turns the reply into a boolean on
 * isExchangeSuccess for observers, adding the request's Disposable to the inherited rxObManager.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib

import io.reactivex.disposables.Disposable

class ExchangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds null until the first reply, then true or false for each request.
     */
    var isExchangeSuccess = MutableLiveData<Boolean>()

    fun exchange(code: String) {
        RequestApiLib.getInstance().exchange(code, object : BaseObserver<String>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager.add(d)
            }

            // The returned String is ignored, so only success counts.
            override fun onNetSuccess(model: String?) {
                isExchangeSuccess.value = true
            }

            override fun onNetError(code: Int, msg: String) {
                isExchangeSuccess.value = false
            }
        })
    }
}
