/*
 * Bridges preload callbacks for one request into the cycle handling of PreloadMaxInterAdHelper,
 * using the generation, lane, index and ad message captured at construction. A start marks the
 * generation as started. Success and failure reach the helper, with the index as terminalOffset,
 * only when the shared RequestTerminalGuard admits them.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import com.lib.ads.utils.PreloadAdsListener as PreloadListener

internal class CycleRequestPreloadListener(
        private val generation: Int?,
        private val helper: PreloadMaxInterAdHelper,
        private val lane: Int?,
        private val terminalGuard: RequestTerminalGuard,
        private val index: Int,
        private val adMsg: UnitAdMsg,
    ) : PreloadListener {
        override fun startPreload(adId: String) {
            generation?.let(helper::markCycleRequestStarted)
        }

        override fun preloadSuccess(adId: String) {
            if (lane == null || generation == null) return
            if (terminalGuard.tryComplete()) {
                // The unit id comes from the callback's adId, not from adMsg.
                helper.handleCycleRequestSuccess(
                    adUnitId = adId,
                    lane = lane,
                    terminalOffset = index,
                    generation = generation,
                )
            }
        }

        override fun preloadFailed(adId: String) {
            if (lane == null || generation == null) return
            if (terminalGuard.tryComplete()) {
                helper.handleCycleRequestFailure(
                    adMsg = adMsg,
                    lane = lane,
                    terminalOffset = index,
                    generation = generation,
                )
            }
        }
    }
