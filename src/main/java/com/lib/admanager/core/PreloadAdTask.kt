/*
 * Runs one interstitial request for a single UnitAdMsg at position index within a lane of
 * PreloadMaxInterAdHelper's preload cycle. run first settles a load that is already in flight.
 * Next it skips units that AdHelper says need no refresh, and otherwise it starts a fresh load
 * through Max, Pangle or Meta. Terminal results reach the helper through
 * handleCycleRequestSuccess, handleCycleRequestFailure or handleCycleRequestCancelled. Each of
 * these calls needs a non-null lane and generation and a true result from
 * terminalGuard.tryComplete(), and the same guard is handed to the load listeners. Whenever
 * cycleState.isForeground is false at a check, run returns without reporting.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class PreloadAdTask(
        private val helper: PreloadMaxInterAdHelper,
        private val adMsg: UnitAdMsg,
        private val generation: Int?,
        private val lane: Int?,
        private val terminalGuard: RequestTerminalGuard,
        private val index: Int,
        private val adRetry: Int,
    ) {
        suspend fun run() {
            if (!helper.cycleState.isForeground) return

            // A load already in flight gets one grace period before it is judged.
            if (helper.isCycleAdLoading(adMsg)) {
                // The wait can outlive the cycle, so afterwards run checks foreground state again
                // and, when a generation is given, checks that it is still current. A stale
                // generation ends the task silently.
                delay(10_000.milliseconds)
                if (!helper.cycleState.isForeground) return
                if (generation != null && !helper.cycleState.isCurrent(generation)) return

                // A unit that became ready during the wait counts as a success for this slot.
                if (helper.checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
                    if (lane != null && generation != null && terminalGuard.tryComplete()) {
                        helper.handleCycleRequestSuccess(
                            adUnitId = adMsg.adUnitId,
                            lane = lane,
                            terminalOffset = index,
                            generation = generation,
                        )
                    }
                    return
                }

                // A unit still loading after 10 seconds is treated as a timeout: the load is
                // cancelled and the slot fails. If the unit is neither ready nor loading,
                // execution falls through to a fresh request below.
                if (helper.isCycleAdLoading(adMsg)) {
                    helper.cancelTimedOutCycleLoad(adMsg)
                    if (lane != null && generation != null && terminalGuard.tryComplete()) {
                        helper.handleCycleRequestFailure(adMsg, lane, index, generation)
                    }
                    return
                }
            }

            // Skipping does not use terminalGuard and moves the lane straight on. At index 2 it
            // calls preloadAdSecond with nextIndex 3 and adRetry reset to 1. With a null lane or a
            // stale generation, it only returns.
            if (AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId)) {
                if (lane != null && generation != null && helper.cycleState.isCurrent(generation)) {
                    helper.preloadAdSecond(
                        lane = lane,
                        nextIndex = index + 1,
                        adRetry = 1,
                        generation = generation,
                    )
                }
                return
            }
            // A missing activity pauses the cycle through setRecycleRunningPause, and run returns
            // without reporting a terminal result.
            val activity = helper.activityWeakReference?.get() ?: run {
                helper.setRecycleRunningPause()
                return
            }

            // An agentCode that matches none of these three branches starts no request and reports
            // nothing.
            when (adMsg.agentCode) {
                AdHelper.MEDIATION_MAX -> {
                    MaxAdUtils.loadCacheInterstitialAd(
                        activity,
                        adMsg.adUnitId,
                        "AD_PREMIUM_INTER",
                        AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_INTER"),
                        helper.customDataPriority,
                        helper.tracksMapPriority,
                        "",
                        helper.reqBgFg,
                        adRetry,
                        0,
                        CycleRequestPreloadListener(
                            generation,
                            helper,
                            lane,
                            terminalGuard,
                            index,
                            adMsg,
                        ),
                    )
                }

                AdHelper.MEDIATION_PANGLE -> {
                    PangleUtils.loadInterstitial(
                        activity,
                        adMsg.adUnitId,
                        PangleUtils.createTrackContext(
                            2,
                            adMsg.adUnitId,
                            "AD_PREMIUM_INTER",
                            "",
                            helper.tracksMapPriority ?: HashMap(),
                            helper.reqBgFg,
                            adRetry,
                            0,
                            false,
                        ),
                        CycleRequestAdEventListener(generation, helper, lane, terminalGuard, adMsg, index),
                    )
                }

                AdHelper.MEDIATION_META -> {
                    // Meta marks the generation started here, before the quote. On the Pangle
                    // path, the listener's requestAd does this instead.
                    generation?.let(helper::markCycleRequestStarted)
                    // Each quote result becomes a success, a failure or a cancellation for this
                    // slot, and all three go through the same guard and the same lane and
                    // generation null checks.
                    MetaBidManager.requestQuoteResult(activity, "INTER", adMsg.adUnitId, "AD_PREMIUM_INTER", adMsg.metaCacheDurationSeconds, 2) { quoteResult ->
                        when (quoteResult) {
                            MetaBidQuoteResult.SUCCESS -> if (lane != null && generation != null && terminalGuard.tryComplete()) {
                                helper.handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
                            }
                            MetaBidQuoteResult.FAILURE -> if (lane != null && generation != null && terminalGuard.tryComplete()) {
                                helper.handleCycleRequestFailure(adMsg, lane, index, generation)
                            }
                            MetaBidQuoteResult.CANCELLED -> if (lane != null && generation != null && terminalGuard.tryComplete()) {
                                helper.handleCycleRequestCancelled(lane, index, generation)
                            }
                        }
                    }
                }

            }
        }
    }
