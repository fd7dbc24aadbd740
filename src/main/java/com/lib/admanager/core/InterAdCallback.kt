package com.lib.admanager.core

import common.ShareHelper
import android.app.Activity
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdInterModel
import support.JsonParser

class InterAdCallback(private val activity: Activity) : AdApiCallback {
    override fun onError(code: Int, msg: String) {
        // Errors still trigger preloading, with a null model, and without the finished-activity
        // check that onSuccess makes.
        InterAdHelper.getInstance().preloadExitInterstitialData(null, activity)
    }

    override fun onSuccess(result: String) {
        if (ShareHelper.isActivityFinished(activity)) return
        // A parse result of null is passed on as-is to preloadExitInterstitialData.
        val adInterModel = JsonParser.fromJson(result, AdInterModel::class.java) as AdInterModel?
        InterAdHelper.getInstance().preloadExitInterstitialData(adInterModel, activity)
    }
}
