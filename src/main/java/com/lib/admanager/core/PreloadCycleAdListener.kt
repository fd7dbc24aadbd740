/*
 * Receives Pangle load results for one scheduled preload request and passes them to the MAX reward
 * helper. A request signal marks the generation's request as started. Success or error then calls
 * the matching cycle handler, but only when lane and generation are present and the shared
 * terminal guard has not already been claimed. The guard is shared with preloadAdsCycle, so a
 * timeout there and a late callback here cannot both report. All display callbacks are empty.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.contract.AdEventListener
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

/** 调度轮次的 Pangle 预加载回调；展示相关回调为空实现。 */
internal class PreloadCycleAdListener(
    private val generation: Int?,
    private val helper: PreloadMaxRewardAdHelper,
    private val lane: Int?,
    private val terminalGuard: RequestTerminalGuard,
    private val adMsg: UnitAdMsg,
    private val index: Int,
) : AdEventListener {
    override fun requestAd(code: Int, adId: String) {
        // This runs even without a lane, so a request can be marked as started yet never reported.
        generation?.let(helper::markCycleRequestStarted)
    }

    override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adId: String?, rev: Double) {
        if (lane == null || generation == null || !terminalGuard.tryComplete()) return
        // Reports the configured adMsg.adUnitId rather than the adId passed to the callback.
        helper.handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
    }

    override fun loadErrorWithCode(useCache: Boolean, code: Int, adId: String, msg: String?) {
        if (lane == null || generation == null || !terminalGuard.tryComplete()) return
        // Failure passes the whole adMsg, so the handler has the unit's full config and not just
        // its id.
        helper.handleCycleRequestFailure(adMsg, lane, index, generation)
    }

    override fun onAdExpired(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun earnedReward(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?, reward: Double, revenue: Double) {}
    override fun onAdRevenuePaid(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?, precisionType: Double, networkName: String?, value: Double, placementId: String?) {}
    override fun clickAd(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun rewardedAdClosed(isReverse: Boolean, earnedReward: Boolean, title: String?, targetUrl: String?, bid: String?, revenue: Double) {}
    override fun rewardedAdOpened(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun failToShow(isReverse: Boolean, networkType: Int, title: String?, targetUrl: String?, bid: String?, reason: String?) {}

    override fun pendingShowCancelled(adMark: String?) {}
}
