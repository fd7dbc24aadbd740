/*
 * Reports one interstitial load's outcome for a single lane slot back into
 * PreloadMaxInterAdHelper's request cycle; PreloadAdTask creates one for each Pangle load. Only
 * requestAd, loadSuccess and loadErrorWithCode do anything. requestAd marks the generation as
 * started. Success or failure is passed on as the slot's terminal result at offset index, and only
 * when the shared RequestTerminalGuard allows it. Show, reward, click, expiry and revenue
 * callbacks are no-ops, so this listener follows loading only.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.contract.AdEventListener

/**
 * lane and generation are nullable. When either one is null, load outcomes are dropped, and this
 * listener never reports a terminal result to the helper.
 */
internal class CycleRequestAdEventListener(
        private val generation: Int?,
        private val helper: PreloadMaxInterAdHelper,
        private val lane: Int?,
        private val terminalGuard: RequestTerminalGuard,
        private val adMsg: UnitAdMsg,
        private val index: Int,
    ) : AdEventListener {
        override fun clickAd(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) = Unit

        override fun earnedReward(
            useCache: Boolean,
            adSource: String?,
            respondId: String?,
            adid: String?,
            revenue: Double,
            reward: Double,
        ) = Unit

        override fun failToShow(
            useCache: Boolean,
            code: Int,
            adSource: String?,
            respondId: String?,
            adid: String?,
            msg: String?,
        ) = Unit

        /**
         * The null check comes before tryComplete, so a listener with a null lane or generation
         * never calls the guard. Failure passes the whole adMsg, while success passes only
         * adUnitId.
         */
        override fun loadErrorWithCode(useCache: Boolean, code: Int, adId: String, msg: String?) {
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

        /**
         * Success and failure share one guard, so once tryComplete has returned true for one
         * outcome, neither path here reports again.
         */
        override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, rev: Double) {
            if (lane == null || generation == null) return
            if (terminalGuard.tryComplete()) {
                helper.handleCycleRequestSuccess(
                    adUnitId = adMsg.adUnitId,
                    lane = lane,
                    terminalOffset = index,
                    generation = generation,
                )
            }
        }

        override fun onAdExpired(useCache: Boolean, adSource: String?, respondId: String?, adid: String?) = Unit

        override fun onAdRevenuePaid(
            useCache: Boolean,
            adSource: String?,
            respondId: String?,
            adid: String?,
            revenue: Double,
            networkName: String?,
            precision: Double,
            adFormat: String?,
        ) = Unit

        override fun pendingShowCancelled(msg: String?) = Unit

        /**
         * Only generation is needed, so a request with a null lane is still marked started even
         * though its outcome is later ignored.
         */
        override fun requestAd(code: Int, adId: String) {
            generation?.let(helper::markCycleRequestStarted)
        }

        override fun rewardedAdClosed(
            useCache: Boolean,
            completed: Boolean,
            adSource: String?,
            respondId: String?,
            adid: String?,
            reward: Double,
        ) = Unit

        override fun rewardedAdOpened(
            useCache: Boolean,
            adSource: String?,
            respondId: String?,
            adid: String?,
        ) = Unit

        override fun rewardedAdClosed(
            useCache: Boolean,
            completed: Boolean,
            adSource: String?,
            respondId: String?,
            adid: String?,
        ) {
            // Forwards to the six-argument overload with a reward of 0.0, and that overload does
            // nothing here.
            rewardedAdClosed(useCache, completed, adSource, respondId, adid, 0.0)
        }
    }
