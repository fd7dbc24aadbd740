/*
 * Handles an ad API response by passing the parsed interstitial model to InterAdHelper's
 * exit-interstitial preload.
 */
package com.lib.admanager.core

import com.solbeno.goodnovel.utils.CheckUtils
import android.app.Activity
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdInterModel
import com.lib.admanager.utils.AdGsonUtils as JsonParser

class InterAdCallback(private val activity: Activity) : AdApiCallback {
    override fun onError(code: Int, msg: String) {
        // On error the preload is still called, with a null model.
        InterAdHelper.instance.preloadExitInterstitialData(null, activity)
    }

    override fun onSuccess(result: String) {
        // A destroyed activity ends the call here, so, unlike onError, nothing is forwarded.
        if (CheckUtils.activityIsDestroy(activity)) return
        // If parsing yields null, that null is what the preload receives.
        val adInterModel = JsonParser.fromJson(result, AdInterModel::class.java) as AdInterModel?
        InterAdHelper.instance.preloadExitInterstitialData(adInterModel, activity)
    }
}
