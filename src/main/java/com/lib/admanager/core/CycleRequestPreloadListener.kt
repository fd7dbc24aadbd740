package com.lib.admanager.core

import adlistener.PreloadListener
import com.lib.admanager.model.UnitAdMsg

internal class CycleRequestPreloadListener(
    private val generation: Int?,
    private val helper: PreloadAppOpenHelper,
    private val lane: Int?,
    private val terminalGuard: RequestTerminalGuard,
    private val index: Int,
    private val adMsg: UnitAdMsg
) : PreloadListener {

    override fun startPreload(adId: String) {
        generation?.let { helper.markCycleRequestStarted(it) }
    }

    override fun preloadSuccess(adId: String) {
        // Without a lane or generation the result cannot be routed, so it is dropped.
        val laneKey = lane ?: return
        val generationValue = generation ?: return
        // Only the first of success or failure reaches the helper.
        if (terminalGuard.tryComplete()) {
            helper.handleCycleRequestSuccess(adId, laneKey, index, generationValue)
        }
    }

    override fun preloadFailed(adId: String) {
        val laneKey = lane ?: return
        val generationValue = generation ?: return
        if (terminalGuard.tryComplete()) {
            helper.handleCycleRequestFailure(adMsg, laneKey, index, generationValue)
        }
    }
}
