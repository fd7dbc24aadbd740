package com.lib.admanager.core

import android.text.TextUtils
import com.lib.admanager.model.UnitAdMsg
import com.lib.ads.utils.AdLog

/**
 * Starts a new preload cycle. Units that are already loaded locally go to [PreloadMaxInterAdHelper.readyAdList].
 * AdMob units are preloaded directly. Serial-mediation units whose mediation is neither busy nor fused
 * for this cycle are handed to the cycle lanes.
 */
internal suspend fun PreloadMaxInterAdHelper.startPreloadAdCycle() {
    // Leaving in the background returns before a new epoch is started, so the current cycle stays
    // untouched.
    if (!cycleState.isForeground) return
    val epochThisCycle = cycleState.startNewCycle()
    val laneUnits = ArrayList<UnitAdMsg>()
    val units = mAdUnitList
    // The ready list is rebuilt from scratch each cycle, so a unit that is no longer loaded drops
    // out.
    readyAdList.clear()

    if (units != null) {
        val serialUnits = ArrayList<UnitAdMsg>()
        for (x in units) {
            if (!TextUtils.isEmpty(x.adUnitId) && isVirtualPoolSerialMediation(x.agentCode)) {
                serialUnits.add(x)
            }
        }
        // Busy mediations are worked out once, from the serial units only, before any unit is
        // routed.
        val busyExclude = virtualPoolBusyMediations(
            serialUnits,
            { it.agentCode },
            this::isCycleAdBusy,
        )

        for (unitAdMsg in units) {
            if (TextUtils.isEmpty(unitAdMsg.adUnitId)) continue
            // The local-ready check comes before the AdMob branch, so an AdMob unit that is
            // already loaded is not preloaded again.
            if (checkLocalReady(unitAdMsg.agentCode, unitAdMsg.adUnitId)) {
                readyAdList.add(unitAdMsg)
                continue
            }
            // AdMob is preloaded directly, outside the lanes
            if (unitAdMsg.agentCode == AdHelper.MEDIATION_ADMOB) {
                preloadAdmob(unitAdMsg)
                continue
            }
            if (!isVirtualPoolSerialMediation(unitAdMsg.agentCode)) {
                continue
            }
            val suppressedMediation = busyExclude.contains(unitAdMsg.agentCode)
            if (suppressedMediation) {
                continue
            }
            if (!isCycleAdFused(unitAdMsg)) {
                laneUnits.add(unitAdMsg)
            }
        }

        // Lanes are keyed by agentCode and tied to this cycle's epoch. When no lanes start,
        // nothing is preloaded through lanes.
        val lanesStarted = cycleState.beginLanes(epochThisCycle, laneUnits, { it.agentCode })
        if (lanesStarted) {
            for (agent in cycleState.activeLaneKeys()) {
                preloadAdSecond(
                    agent,
                    0,
                    1,
                    epochThisCycle,
                )
            }
        } else if (AdLog.isDebuggable()) {
            AdLog.d(LOG_TAG + "inter_cycle_end_all_ready")
        }
    }
}
