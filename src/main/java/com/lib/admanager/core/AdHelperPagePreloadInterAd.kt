/*
 * Goes through the ad units in order, skipping units that already hold a cache of type 2 or have
 * no matching interstitial request for the location, and loads each remaining unit.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 循环等间隔预加载 插屏广告
 */
internal suspend fun AdHelper.pagePreloadInterAdLoop(adList: List<AgentAdUnit>, activity: Activity, location: String, adIdNewConfVo: AdIdNewConfVo) {
    adList.forEach { agentAdUnit ->
        if (hasOperationalAdCache(agentAdUnit, 2)) {
            return@forEach
        }
        val request = findOperationalAdRequest(interOperationalAdRequests, location, agentAdUnit) ?: return@forEach
        loadOperationalAd(activity, request, 2)
        // The wait comes only after a real load, so skipped units add no delay.
        delay(adIdNewConfVo.requestIntervalTime.milliseconds)
    }
}
