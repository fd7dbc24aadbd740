/*
 * Keeps the latest winner per ad unit, but only winners for which canShowMeta holds. A later put
 * for the same unit replaces the earlier one.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AdWinner

internal class MetaFilledWinnerStore {
    private val winners = LinkedHashMap<String, AdWinner>()

    @Synchronized
    fun put(winner: AdWinner) {
        if (winner.canShowMeta()) {
            winners[winner.adUnitId] = winner
        }
    }

    @Synchronized
    fun peek(adUnitId: String): AdWinner? = winners[adUnitId]

    @Synchronized
    fun remove(adUnitId: String, auctionId: String? = null): AdWinner? {
        val winner = winners[adUnitId] ?: return null
        // A null auctionId removes whatever winner is stored, while a non-null one must match
        // metaAuctionId.
        if (auctionId != null && winner.metaAuctionId != auctionId) return null
        return winners.remove(adUnitId)
    }
}
