package com.lib.admanager.core

import android.app.Activity
import common.ShareHelper
import com.lib.admanager.AdManager
import com.lib.admanager.utils.SpAdmobUtils
import maxsdk.MaxSdkManager
import kotlinx.coroutines.delay

suspend fun awaitInitMax(activity: Activity, userId: String, adHelper: AdHelper) {
    // Cancelling the coroutine during this delay ends the function before any consent or init
    // work.
    delay(3000L)
    if (ShareHelper.isActivityFinished(activity)) {
        return
    }
    if (SpAdmobUtils.areaPopShow) {
        AdSdkBridge.initPrivacyPolicy(activity, AdManager.config.privacyUrl, AdManager.config.termUrl)
    }
    // Consent and user id are set before either branch below, so MAX sees them on init or request.
    AdHelper.getInstance().setBrTypeConsent()
    AdSdkBridge.setMaxUserId(activity, userId)
    // If MAX is already initialised, ads are requested at once; otherwise afterMaxInit runs from
    // the init callback.
    if (MaxSdkManager.getInstance().isInitialized) {
        adHelper.requestAds(activity)
    } else {
        AdSdkBridge.initMax(activity) {
            adHelper.afterMaxInit(activity)
        }
    }
}
