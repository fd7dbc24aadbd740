/*
 * Serializable request carrying a generation number, a delay in milliseconds and a quote-wait
 * flag.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdvanceBiddingSelectionRequest(
    val generation: Int,
    val delayMillis: Long,
    val waitForQuotes: Boolean
) : Serializable
