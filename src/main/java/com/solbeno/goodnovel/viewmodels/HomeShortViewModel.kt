/*
 * Sends the chosen language to the server and loads the store navigation, each only when a user id
 * is stored. The results go to two LiveData fields and the no-data flag, and every subscription is
 * registered in rxObManager.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.model.StoreNavModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.SpData

import io.reactivex.disposables.Disposable

class HomeShortViewModel(application: Application) : BaseViewModel(application) {
    var storeNav = MutableLiveData<StoreNavModel?>()
    var languageStatus = MutableLiveData<Boolean>()

    fun fetchLanguageStatus(language: String?) {
        // With no user id the method returns without posting anything, so languageStatus keeps its
        // previous value.
        if (TextUtils.isEmpty(SpData.getUserId()))
            return
        RequestApiLib.getInstance().updateLanguage(language, object : BaseObserver<Any?>() {
            override fun onNetSuccess(o: Any?) {
                languageStatus.value = true
            }

            override fun onNetError(code: Int, msg: String) {
                languageStatus.value = false
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager.add(d)
            }

        })
    }

    fun loadStoreNav() {
        // Without a user id, the no-data state is shown at once and no request is made.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            setIsNoData(true)
            return
        }
        RequestApiLib.getInstance().getStoreNav(object : BaseObserver<StoreNavModel?>() {
            override fun onNetSuccess(info: StoreNavModel?) {
                // A null reply, a null list or an empty list all show no data, and in those cases
                // storeNav keeps its previous value.
                if (info?.navList != null && info.navList!!.size > 0) {
                    storeNav.value = info
                    setIsNoData(false)
                } else {
                    setIsNoData(true)
                }
            }

            override fun onNetError(code: Int, msg: String) {
                setIsNoData(true)
                ErrorUtils.errorToast(code, msg, "")
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager.add(d)
            }
        })
    }
}
