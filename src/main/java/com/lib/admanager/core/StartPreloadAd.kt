/*
 * Starts a new preload cycle for PreloadAppOpenHelper, but only while the app is in the
 * foreground. Units already ready locally go into readyAdList, AdMob units are preloaded directly,
 * and serial-pool units that are not busy or fused are queued. The queued units are grouped into
 * lanes by agent code, and each active lane starts its own request chain at index 0.
 */
package com.lib.admanager.core

import android.text.TextUtils
import com.lib.admanager.model.UnitAdMsg
import com.lib.ads.utils.AdLog

internal fun PreloadAppOpenHelper.startPreloadAdCycle() {
    if (!cycleState.isForeground) {
        return
    }
    // Each request launched below carries this generation.
    val generation = cycleState.startNewCycle()
    val pendingUnits = mutableListOf<UnitAdMsg>()
    // The ready list is rebuilt from scratch each cycle.
    readyAdList.clear()
    mAdUnitList?.let { units ->
        val candidateUnits = units.filter { unit ->
            !TextUtils.isEmpty(unit.adUnitId) &&
                    isVirtualPoolSerialMediation(unit.agentCode)
        }
        // Busy mediations are worked out once before the loop, and no unit whose agent code is in
        // the result is queued.
        val busyMediations =
            virtualPoolBusyMediations(
                candidateUnits,
                UnitAdMsg::agentCode,
                this::isCycleAdBusy,
            )
        for (unit in units) {
            if (TextUtils.isEmpty(unit.adUnitId)) {
                continue
            }
            if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                readyAdList.add(unit)
                continue
            }
            if (unit.agentCode == AdHelper.MEDIATION_ADMOB) {
                preloadAdmob(unit)
                if (AdLog.isDebuggable()) AdLog.d(LOG_TAG + " preloadAdmob adId = " + unit.adUnitId)
            } else if (isVirtualPoolSerialMediation(unit.agentCode) &&
                unit.agentCode !in busyMediations &&
                !isCycleAdFused(unit)
            ) {
                pendingUnits.add(unit)
            }
        }
        // A false result ends the cycle without starting any lane, and the log calls this case
        // all-ready.
        if (!cycleState.beginLanes(generation, pendingUnits, UnitAdMsg::agentCode)) {
            if (AdLog.isDebuggable()) AdLog.d(LOG_TAG + "_cycle_end_all_ready")
            return
        }
        for (lane in cycleState.activeLaneKeys()) {
            preloadAdSecond(
                lane = lane,
                index = 0,
                adRetry = 1,
                generation = generation,
            )
        }
    }
}
