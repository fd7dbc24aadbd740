/*
 * Starts one reward-ad preload cycle: it opens a new cycle generation, records units that are
 * already ready locally, preloads units with agent code 2 directly, and collects serial
 * virtual-pool units as lane candidates. A candidate's mediation must not be busy and the unit
 * must not be fused. The candidates are grouped into one lane per mediation in cycleState.
 * preloadAdSecond then runs once for each active lane with this cycle's generation, so callbacks
 * from an older cycle can be rejected.
 */
package com.lib.admanager.core

import android.text.TextUtils
import com.lib.admanager.model.UnitAdMsg
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

internal fun PreloadMaxRewardAdHelper.startPreloadAdCycle() {
    if (!cycleState.isForeground) {
        return
    }
    // The generation is taken before any work because beginLanes and every preloadAdSecond call
    // check against it.
    val generation = cycleState.startNewCycle()
    val startLaneCandidates = ArrayList<UnitAdMsg>()
    // Cleared before the null check, so a missing unit list still leaves an empty ready list and a
    // fresh generation.
    readyAdList.clear()
    val adUnitList = mAdUnitList ?: return
    // Serial mediations that are still busy get no new lane in this cycle.
    val busyMediations = virtualPoolBusyMediations(
        adUnitList.filter {
            !TextUtils.isEmpty(it.adUnitId) && isVirtualPoolSerialMediation(it.agentCode)
        },
        UnitAdMsg::agentCode,
        this::isCycleAdBusy,
    )
    adUnitList.onEach { unitAdMsg ->
        if (TextUtils.isEmpty(unitAdMsg.adUnitId)) return@onEach
        val mediation = unitAdMsg.agentCode
        when {
            // This check comes first, so a unit that is ready locally is never preloaded or laned,
            // even with agent code 2.
            checkLocalReady(mediation, unitAdMsg.adUnitId) -> readyAdList.add(unitAdMsg)
            mediation == 2 -> {
                preloadAdmob(unitAdMsg)
                if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}reward_preloadAdmob adId = ${unitAdMsg.adUnitId}")
            }
            isVirtualPoolSerialMediation(mediation) &&
                mediation !in busyMediations &&
                !isCycleAdFused(unitAdMsg) -> startLaneCandidates.add(unitAdMsg)
        }
    }
    // Returns false when there are no candidates or when a pause or newer cycle changed the
    // generation meanwhile.
    if (cycleState.beginLanes(
            expectedGeneration = generation,
            candidates = startLaneCandidates,
            laneSelector = UnitAdMsg::agentCode,
        )
    ) {
        cycleState.activeLaneKeys().forEach { mediation ->
            preloadAdSecond(mediation, 0, 1, generation)
        }
    } else if (AdLog.isDebuggable()) {
        AdLog.d("${LOG_TAG}reward_cycle_end_all_ready")
    }
}
