/*
 * After a three-second wait, and only while the activity is still alive, sets up privacy and
 * consent and the user id, then either requests ads at once if the SDK is already initialized or
 * initializes it first.
 */
package com.lib.admanager.core

import android.app.Activity
import com.solbeno.goodnovel.utils.CheckUtils
import com.lib.admanager.AdManager
import com.lib.admanager.utils.SpAdmobUtils
import kotlinx.coroutines.delay

suspend fun awaitInitMax(activity: Activity, userId: String, adHelper: AdHelper) {
    delay(3000L)
    if (CheckUtils.activityIsDestroy(activity)) {
        return
    }
    // The privacy policy uses the configured privacy and terms URLs and is set up only when
    // getAreaPopShow is true.
    if (SpAdmobUtils.getAreaPopShow()) {
        AdSdkBridge.initPrivacyPolicy(activity, AdManager.getConfig().privacyUrl, AdManager.getConfig().termUrl)
    }
    AdHelper.instance.setBrTypeConsent()
    AdSdkBridge.setMaxUserId(activity, userId)
    if (AdSdkBridge.isMaxInitialized()) {
        adHelper.requestAds(activity)
    } else {
        // No ad request is made on this path; afterMaxInit runs from the init callback instead.
        AdSdkBridge.initMax(activity) {
            adHelper.afterMaxInit(activity)
        }
    }
}
