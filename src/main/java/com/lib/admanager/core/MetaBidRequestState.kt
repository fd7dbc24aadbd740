/*
 * Adds a pending-request mark per ad unit on top of MetaBidQuoteStore, so a new request starts
 * only when no quote is cached and none is pending. beginIfAbsent records the issued token,
 * publish and fail clear it, and invalidate clears both layers. The other calls pass straight
 * through to the store.
 */
package com.lib.admanager.core

import com.lib.admanager.model.MetaBidCompletion
import com.lib.admanager.model.MetaBidQuote

import java.util.concurrent.ConcurrentHashMap

internal class MetaBidRequestState(
    private val store: MetaBidQuoteStore = MetaBidQuoteStore()
) {
    private val inFlight = ConcurrentHashMap<String, Int>()

    @Synchronized
    fun beginIfAbsent(adUnitId: String): Int? {
        // The peek may evict an expired quote and fire its callback, and the same call can then
        // start a new request.
        if (store.peek(adUnitId) != null || inFlight.containsKey(adUnitId)) return null
        return store.beginRequest(adUnitId).also { inFlight[adUnitId] = it }
    }

    fun peek(adUnitId: String): MetaBidQuote? = store.peek(adUnitId)

    @Synchronized
    fun invalidate(adUnitId: String) {
        store.invalidate(adUnitId)
        inFlight.remove(adUnitId)
    }

    fun currentRequestToken(adUnitId: String): Int? = store.currentRequestToken(adUnitId)

    fun currentInFlightToken(adUnitId: String): Int? = inFlight[adUnitId]

    fun fail(adUnitId: String, requestToken: Int) {
        store.invalidateIfCurrent(adUnitId, requestToken)
        // Removal requires the same token, so a stale failure cannot clear a newer request's
        // pending mark.
        inFlight.remove(adUnitId, requestToken)
    }

    fun publish(
        adUnitId: String,
        requestToken: Int,
        quote: MetaBidQuote,
        cacheDurationSeconds: Int = 1500,
        adStyle: String = "",
        position: String = ""
    ): Boolean {
        return try {
            store.publish(adUnitId, requestToken, quote, cacheDurationSeconds, adStyle, position)
        } finally {
            inFlight.remove(adUnitId, requestToken)
        }
    }

    fun expireIfCurrent(adUnitId: String, requestToken: Int): Boolean =
        store.expireIfCurrent(adUnitId, requestToken)

    fun consumeIfAuction(adUnitId: String, auctionId: String): Boolean =
        store.consumeIfAuction(adUnitId, auctionId)

    fun completeForComparison(adUnitId: String, auctionId: String): MetaBidCompletion? =
        store.completeForComparison(adUnitId, auctionId)

    /**
     * Callers after the first still get a copy of the claimed payload, without reporting the
     * result.
     */
    fun completeSharedForComparison(adUnitId: String, auctionId: String): MetaBidCompletion? =
        store.completeForComparison(adUnitId, auctionId, reuseClaimedPayload = true)

    fun deferAfterPlaybackFailure(adUnitId: String, auctionId: String? = null): Boolean =
        store.deferAfterPlaybackFailure(adUnitId, auctionId)
}
