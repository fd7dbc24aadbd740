/*
 * Goes through the ad units in order. For each unit without a cached ad of type 3, it finds the
 * unit's matching request among the reward operational requests for the location, starts the load,
 * and then waits the configured request interval.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun pagePreloadAdLoop(adList: List<AgentAdUnit>, adHelper: AdHelper, activity: Activity, location: String, adIdNewConfVo: AdIdNewConfVo) {
    adList.forEach { adUnit ->
        if (!adHelper.hasOperationalAdCache(adUnit, 3)) {
            val adRequest = adHelper.findOperationalAdRequest(adHelper.rewardOperationalAdRequests, location, adUnit)
            // A unit with no matching request is skipped with no delay, so the interval only
            // separates real loads.
            if (adRequest == null) return@forEach
            adHelper.loadOperationalAd(activity, adRequest, 3)
            // The wait runs after each started load, including the last, so the function returns
            // one interval after the final load.
            delay(adIdNewConfVo.requestIntervalTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
