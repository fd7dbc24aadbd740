package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.MetaBidQuote
import com.lib.admanager.model.UnitAdMsg
import context.ShareHelper
import loadstate.AdLoadStateManager
import sdkpreload.AdSdkPreloader
import java.util.Collections
import kotlin.jvm.internal.Ref

class PreloadMaxInterAdHelper {

    private val mHandler = Handler(Looper.getMainLooper())
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()
    private val metaQuoteOwners = Collections.synchronizedMap(LinkedHashMap<UnitAdMsg, AdWinner>())
    private val filledMetaWinners = MetaFilledWinnerStore()
    private val advanceBiddingStates = mutableMapOf<AdPositionKey, AdvanceBiddingState<AdWinner>>()
    private val activePlayOwners = mutableMapOf<AdPositionKey, PlayedWinnerOwner>()

    // Checks a cache candidate only once per pool, agent and unit id during one comparison
    private fun checkCacheCandidateOnce(
        checkedCandidates: HashMap<String, Boolean>,
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean,
    ): Boolean {
        // The key has the form "<pool>_<agentCode>_<adUnitId>", with 3 for the priority pool and 2
        // otherwise. For example, unit u1 of agent 4 in the priority pool gives "3_4_u1". getOrPut
        // runs checkCacheCandidateForCompare only for the first lookup of each key in one
        // comparison.
        val key = "${if (isPriorityPool) 3 else 2}_${adMsg.agentCode}_${adMsg.adUnitId}"
        return checkedCandidates.getOrPut(key) { checkCacheCandidateForCompare(adMsg, isPriorityPool) }
    }

    private fun compareCandidate(
        bestNonMetaWinner: Ref.ObjectRef<AdWinner?>,
        highestPrice: Ref.DoubleRef,
        highestQuote: Ref.ObjectRef<MetaBidQuote?>,
        highPair: Ref.ObjectRef<Pair<String, Int>>,
        winnerPrice: Ref.DoubleRef,
        highWinner: Ref.ObjectRef<AdWinner?>,
        recordCompare: Boolean,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        pair: Pair<String, Int>,
        rev: Double,
        factor: Double,
        quote: MetaBidQuote? = null,
        candidateWinner: AdWinner? = null,
    ) {
        // The effective price is rev scaled by factor. For example, rev 0.5 with factor 2.0 gives
        // 1.0.
        val priceMicros = rev * factor
        // Remember the best candidate that does not depend on a Meta quote
        if (quote == null && pair.second != 4) {
            if (MetaBidPolicy.comparePriceMicros(
                    priceMicros,
                    bestNonMetaWinner.element?.effectivePriceMicros ?: -1.0,
                ) > 0
            ) {
                bestNonMetaWinner.element = AdWinner(pair.first, pair.second, effectivePriceMicros = priceMicros)
            }
        }
        if (shouldReplaceAdWinner(priceMicros, highestPrice.element, quote != null, highestQuote.element != null)) {
            // On replacement, the previous leader is logged as the losing result before it is
            // overwritten.
            reportCompareResult(recordCompare, location, tracksMap, bookId, chapterId, highPair.element, highestPrice.element)
            highPair.element = pair
            highestPrice.element = priceMicros
            winnerPrice.element = priceMicros
            highestQuote.element = quote
            highWinner.element = candidateWinner
            return
        }
        // A candidate that does not take the lead is logged with its own price.
        reportCompareResult(recordCompare, location, tracksMap, bookId, chapterId, pair, priceMicros)
    }

    private fun reportCompareResult(
        recordCompare: Boolean,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        pair: Pair<String, Int>,
        rev: Double,
        prcType: String = "BidPrc",
    ) {
        if (recordCompare) {
            logCompareResult(pair, location, tracksMap, bookId, chapterId, rev, prcType)
        }
    }

    private fun completeAdvanceSelection(scene: InterstitialOperationalScene, generation: Int) {
        val state = advanceBiddingStates[scene.positionKey] ?: return
        // Results from an older selection generation are ignored.
        if (!state.isCurrentSelection(generation)) return
        val activity = scene.activity.get()
        // A destroyed or unavailable activity invalidates the selection state instead of locking a
        // winner.
        if (activity == null || ShareHelper.isActivityUnavailable(activity)) {
            state.invalidate()
            return
        }
        hasReadyCacheAd()
        val winner = comparePrice(
            scene.config,
            scene.location,
            scene.tracksMap,
            scene.bookId,
            scene.chapterId,
        ) ?: return
        // Winners from agents other than 4 need no material load and are locked at once.
        if (winner.second != 4) {
            state.lock(generation, winner)
            return
        }
        // A Meta winner whose material is already filled is locked as is.
        if (winner.metaFilled) {
            state.lock(generation, winner)
            return
        }
        // A Meta quote without material is locked first, then its material is loaded
        if (winner.third != null && state.lock(generation, winner)) {
            loadMetaMaterial(
                activity,
                winner,
                scene.location,
                scene.tracksMap,
                scene.bookId,
                scene.chapterId,
                onSuccess = { filledWinner ->
                    if (state.lock(generation, filledWinner)) {
                        // A filled winner is cached only if the lock still accepts this
                        // generation, so a stale fill is not remembered.
                        rememberFilledMetaWinner(filledWinner)
                    }
                },
                onFailure = { refreshFailedMetaQuote(winner) },
            )
        }
    }

    private fun consumeMetaQuote(winner: AdWinner) {
        val auctionId = winner.metaAuctionId ?: return
        synchronized(metaQuoteOwners) {
            // Iterating a Collections.synchronizedMap view is only safe while holding the map's
            // own lock, so removeAll runs inside this block.
            metaQuoteOwners.entries.removeAll { (_, owner) ->
                owner.adUnitId == winner.adUnitId &&
                    owner.metaAuctionId == auctionId
            }
        }
        // Owners of this auction are removed before the quote is marked consumed.
        MetaBidManager.consumeQuoteAfterPlay(winner.adUnitId, auctionId)
    }

    private fun finishMetaWinner(winner: AdWinner) {
        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        consumeMetaQuote(winner)
    }

    private fun finishMetaBeforeFallback(winner: AdWinner) {
        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        // Only winners from the priority pool have a ready list entry to destroy.
        if (!winner.fromPriorityPool) return
        val priorityAd = priorityReadyAdList.firstOrNull {
            it.agentCode == 4 && it.adUnitId == winner.adUnitId
        } ?: return
        priorityReadyAdList.remove(priorityAd)
        destroyExpiredPriorityAd(priorityAd)
    }

    private fun destroyExpiredPriorityAd(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            1 -> {
                AdLoadStateManager.getInstance().destroy(adMsg.adUnitId)
            }
            2 -> {
                AdSdkPreloader.getInstance().destroy(adMsg.adUnitId)
            }
            3 -> {
                PangleUtils.destroy(2, adMsg.adUnitId)
            }
            4 -> {
                // The quote is consumed only when this ad still had a recorded owner, and that
                // owner is removed from the map first.
                metaQuoteOwners.remove(adMsg)?.let(::consumeMetaQuote)
                MetaUtils.destroy(2, adMsg.adUnitId)
            }
        }
    }

    private fun createMetaFallbackListener(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: java.util.HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        listener: MaxAdUtilListener,
    ): MetaShowFallbackState {
        // The owner is captured now. Later checks compare by identity, so a newer play on the same
        // position cancels this fallback instead of starting it.
        val playedOwner = activePlayOwners[positionKey]
        // Both are lateinit because the timeout, the fallback state and startFallback refer to
        // each other.
        lateinit var fallbackState: MetaShowFallbackState
        lateinit var timeoutRunnable: Runnable
        fun startFallback() {
            if (activePlayOwners[positionKey] !== playedOwner) {
                fallbackState.pendingShowCancelled(adMark)
                return
            }
            // Only the first of the timeout path and the miss path may get past here.
            if (!fallbackState.claimFallbackStart()) return
            val cancelled = MetaUtils.cancelPendingInterstitialShow(
                winner.adUnitId,
                fallbackState.showOwnerToken,
            )
            // The filled Meta winner is dropped before the cancel result is checked, so it is
            // never reused after a fallback attempt.
            finishMetaBeforeFallback(winner)
            // If the pending Meta show could not be cancelled, no fallback is shown and the
            // pending failure is reported.
            if (!cancelled) {
                fallbackState.dispatchPendingFailure(adMark)
                return
            }
            val fallbackWinner = winner.readyFallback?.takeIf { isWinnerPlayable(it) }
            val fallbackShown = fallbackWinner?.let { fallback ->
                if (ShareHelper.isActivityUnavailable(activity) || !isWinnerPlayable(fallback)) {
                    false
                } else {
                    (listener as? PlayedWinnerAware)?.updatePlayedWinner(fallback)
                    // The listener is pointed at the fallback before showing and set back to the
                    // Meta winner if the fallback is not shown.
                    showWinner(
                        positionKey = positionKey,
                        winner = fallback,
                        activity = activity,
                        location = location,
                        needNext = needNext,
                        placement = placement,
                        customData = customData,
                        tracksMap = tracksMap,
                        bookId = bookId,
                        chapterId = chapterId,
                        adMark = adMark,
                        isWeb = isWeb,
                        ulType = ulType,
                        listener = listener,
                    ).also { shown ->
                        if (!shown) {
                            (listener as? PlayedWinnerAware)?.updatePlayedWinner(winner)
                        }
                    }
                }
            } ?: false
            // A missing, unplayable or unshown fallback all end in the same pending failure.
            if (!fallbackShown) {
                fallbackState.dispatchPendingFailure(adMark)
            }
        }
        fallbackState = MetaShowFallbackState(
            listener = listener,
            onTerminal = { mHandler.removeCallbacks(timeoutRunnable) },
            onMissFallback = {
                refreshFailedMetaQuote(winner)
                mHandler.post(::startFallback)
            },
        )
        timeoutRunnable = Runnable {
            if (activePlayOwners[positionKey] !== playedOwner) {
                fallbackState.pendingShowCancelled(adMark)
                return@Runnable
            }
            if (fallbackState.claimFallbackOnTimeout()) {
                startFallback()
            }
        }
        // If no terminal callback removes it first, the fallback is tried after 10 s.
        mHandler.postDelayed(timeoutRunnable, 10_000L)
        return fallbackState
    }

    private fun getReadyFilledMetaWinner(adUnitId: String): AdWinner? {
        val winner = filledMetaWinners.peek(adUnitId) ?: return null
        // A cached filled winner is dropped once the SDK no longer reports it ready.
        if (!MetaUtils.isReady(2, adUnitId)) {
            filledMetaWinners.remove(adUnitId, winner.metaAuctionId)
            return null
        }
        return winner
    }

    internal fun handleCycleRequestCancelled(lane: Int, index: Int, generation: Int) {
        if (!cycleState.isCurrent(generation)) return
        // A cancelled request in the current cycle moves preloading on to the next index.
        preloadAdSecond(lane, index + 1, 1, generation)
    }

}
