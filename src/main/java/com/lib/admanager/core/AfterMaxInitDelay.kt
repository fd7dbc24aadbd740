/*
 * Logs the ad SDK's recorded init time, waits three seconds, then requests ads through the given
 * helper unless the activity was destroyed during the wait.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.AdManager
import com.solbeno.goodnovel.utils.CheckUtils
import kotlinx.coroutines.delay

suspend fun awaitAfterMaxInit(activity: Activity, adHelper: AdHelper) {
    AdManager.getTracker().logMaxAdInitTime(AdSdkBridge.getMaxSdkInitTime())
    delay(3000L)
    if (CheckUtils.activityIsDestroy(activity)) {
        return
    }
    adHelper.requestAds(activity)
}
