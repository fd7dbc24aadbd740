/*
 * Receives MAX preload results for one scheduled request and passes them to the reward helper.
 * Start marks the generation's request as started. Success and failure report only when lane and
 * generation are present and the shared terminal guard is still unclaimed.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import com.lib.ads.utils.PreloadAdsListener as PreloadListener
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

/** 调度轮次的 MAX 预加载回调。 */
internal class PreloadCycleListener(
    private val generation: Int?,
    private val helper: PreloadMaxRewardAdHelper,
    private val lane: Int?,
    private val terminalGuard: RequestTerminalGuard,
    private val index: Int,
    private val adMsg: UnitAdMsg,
) : PreloadListener {
    override fun startPreload(adId: String) {
        generation?.let(helper::markCycleRequestStarted)
    }

    override fun preloadSuccess(adId: String) {
        if (lane == null || generation == null || !terminalGuard.tryComplete()) return
        // Success reports the adId given by the callback, not adMsg.adUnitId.
        helper.handleCycleRequestSuccess(adId, lane, index, generation)
    }

    override fun preloadFailed(adId: String) {
        if (lane == null || generation == null || !terminalGuard.tryComplete()) return
        helper.handleCycleRequestFailure(adMsg, lane, index, generation)
    }
}
