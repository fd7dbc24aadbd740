/*
 * Handles the load result for one advance-selection winner. Only the first terminal callback,
 * success or error, has any effect. A success marks the winner as Meta-filled and tries to lock it
 * into the shared bidding state for this generation. If the lock holds, it records the winner as
 * the quote owner of the matching Meta unit. An error hands the winner to the helper's
 * failed-quote refresh instead. All display callbacks are ignored.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdWinner
import java.util.concurrent.atomic.AtomicBoolean
import com.lib.admanager.contract.AdEventListener
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

internal class CompleteAdvanceSelectionListener(
    private val winner: AdWinner,
    private val state: AdvanceBiddingState<AdWinner>,
    private val generation: Int,
    private val helper: PreloadMaxRewardAdHelper,
) : AdEventListener {
    /**
     * Shared by loadSuccess and loadErrorWithCode, so only one of them ever acts, and only once,
     * even if the SDK fires both or repeats a callback.
     */
    private val terminalHandled = AtomicBoolean(false)

    override fun requestAd(code: Int, adId: String?) {}

    override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adid: String?, rev: Double) {
        if (!terminalHandled.compareAndSet(false, true)) return
        // The filled copy, not the original winner, is what gets locked and stored as owner.
        val filledWinner = winner.markMetaFilled()
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $43   ")
        // lock returns false when the state refuses this winner for this generation, so the owner
        // map is only written for a winner the state accepted.
        if (state.lock(generation, filledWinner)) {
            // Matches on both the Meta agent code and the winner's adUnitId and takes the first
            // hit. If mAdUnitList is null or nothing matches, no owner is recorded, though the
            // lock still stands.
            helper.mAdUnitList?.firstOrNull { msg ->
                msg.agentCode == AdHelper.MEDIATION_META && msg.adUnitId == winner.adUnitId
            }?.let { helper.metaQuoteOwners[it] = filledWinner }
        } else if (AdLog.isDebuggable()) {
            AdLog.d("muccc  advanceEnabled = $44   ")
        }
    }

    override fun loadErrorWithCode(useCache: Boolean, code: Int, adid: String?, msg: String?) {
        // This log runs before the guard, so it also appears for an error that arrives after a
        // success and is then dropped.
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $45   ")
        if (!terminalHandled.compareAndSet(false, true)) return
        helper.refreshFailedMetaQuote(winner)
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
