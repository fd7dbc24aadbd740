/*
 * Forwards the events of one ad request into a preload cycle run by PreloadAppOpenHelper, using
 * the generation, lane key and index captured at construction. A request start marks the
 * generation as started. A load success or load error goes to the helper only when the shared
 * RequestTerminalGuard admits it through tryComplete. A null lane or generation turns off both
 * outcome reports. Display, click, reward, revenue, expiry and cancellation events are ignored.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.AdEventListener
import com.lib.admanager.model.UnitAdMsg

internal class CycleRequestEventListener(
    private val generation: Int?,
    private val helper: PreloadAppOpenHelper,
    private val lane: Int?,
    private val terminalGuard: RequestTerminalGuard,
    private val adMsg: UnitAdMsg,
    private val index: Int
) : AdEventListener {

    override fun requestAd(code: Int, adId: String) {
        // Only the generation is needed here, so a start is still marked when lane is null.
        generation?.let { helper.markCycleRequestStarted(it) }
    }

    override fun loadSuccess(
        useCache: Boolean, adSource: String?, respondId: String?, adId: String?, rev: Double
    ) {
        // These early returns happen before tryComplete, so a request without a lane or generation
        // never consumes the guard.
        val laneKey = lane ?: return
        val generationValue = generation ?: return
        // Success and error check the same guard, so it decides which outcome the helper gets; the
        // index tells the helper which position in the lane finished.
        if (terminalGuard.tryComplete()) {
            helper.handleCycleRequestSuccess(
                adMsg.adUnitId, laneKey, index, generationValue
            )
        }
    }

    override fun loadErrorWithCode(
        useCache: Boolean, code: Int, adId: String, msg: String?
    ) {
        val laneKey = lane ?: return
        val generationValue = generation ?: return
        if (terminalGuard.tryComplete()) {
            // Failure passes the whole adMsg, while success passes only its adUnitId.
            helper.handleCycleRequestFailure(
                adMsg, laneKey, index, generationValue
            )
        }
    }

    override fun failToShow(
        fromCache: Boolean,
        showAdType: Int,
        platform: String?,
        info: String?,
        adUnitId: String?,
        errorMsg: String?
    ) {
    }

    override fun clickAd(fromCache: Boolean, platform: String?, info: String?, adUnitId: String?) {

    }

    override fun rewardedAdOpened(
        fromCache: Boolean, platform: String?, info: String?, adUnitId: String?
    ) {
    }

    override fun rewardedAdClosed(
        isClick: Boolean,
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adUnitId: String?,
        closeRevenue: Double
    ) {
    }

    override fun earnedReward(
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adUnitId: String?,
        revenue: Double,
        precision: Double
    ) {
    }

    override fun onAdRevenuePaid(
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adId: String?,
        revenue: Double,
        currencyCode: String?,
        precision: Double,
        network: String?
    ) {
    }

    override fun onAdExpired(fromCache: Boolean, platform: String?, info: String?, adUnitId: String?) {
    }

    override fun pendingShowCancelled(adUnitId: String?) {
    }
}
