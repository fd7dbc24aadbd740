package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.AdManager
import common.ShareHelper
import kotlinx.coroutines.delay

suspend fun awaitAfterMaxInit(activity: Activity, adHelper: AdHelper) {
    AdManager.tracker.logMaxAdInitTime(AdSdkBridge.getMaxSdkInitTime())
    // The init time is logged first; the request waits three seconds and is skipped if the
    // activity has finished.
    delay(3000L)
    if (ShareHelper.isActivityFinished(activity)) {
        return
    }
    adHelper.requestAds(activity)
}
