package com.lib.admanager.core

import com.lib.admanager.model.MetaBidPolicy

/**
 * Ties keep the current winner unless that winner is a quote and the candidate is not.
 */
internal fun shouldReplaceAdWinner(
    candidatePriceMicros: Double,
    currentPriceMicros: Double,
    candidateIsQuote: Boolean,
    currentIsQuote: Boolean
): Boolean {
    val priceCompare = MetaBidPolicy.comparePriceMicros(candidatePriceMicros, currentPriceMicros)
    // On equal price, a non-quote candidate replaces a quote winner
    return priceCompare > 0 || (priceCompare == 0 && currentIsQuote && !candidateIsQuote)
}
