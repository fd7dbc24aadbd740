/*
 * Parses the app-open network response and clears stored app-open data unless it parses with
 * adSwitch equal to 1, so a null parse or adSwitch 0 both clear; errors change nothing.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.WebScreenAdVo
import com.lib.admanager.utils.AdGsonUtils as JsonParser

/**
 * 网络请求回调
 */
class AppOpenExposureCallback : AdApiCallback {
    override fun onSuccess(result: String) {
        val info = JsonParser.fromJson(result, WebScreenAdVo::class.java)
        if(info == null || info.adSwitch != 1){
            AppOpenAdHelper.instance.clearAppOpenData()
        }
    }

    override fun onError(code: Int, msg: String) {
    }
}
