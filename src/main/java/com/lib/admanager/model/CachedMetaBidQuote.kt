/*
 * Holds one cached bid quote with its request token, expiry, cache duration, ad style, position
 * and three outcome flags, and gives it value equality and hashing over all nine properties.
 */
package com.lib.admanager.model

import java.io.Serializable

/**
 * All properties are read-only, so recording a comparison, claim or playback failure means
 * building a new instance with copy(). A freshly built entry starts with all three flags false.
 * Serializing succeeds only if the quote's runtime class is serializable too.
 */
data class CachedMetaBidQuote(
    val quote: MetaBidQuote,
    val requestToken: Int,
    val expiresAtElapsedMillis: Long,
    val cacheDurationSeconds: Int,
    val adStyle: String,
    val position: String,
    val comparisonCompleted: Boolean = false,
    val payloadClaimed: Boolean = false,
    val playbackFailed: Boolean = false
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedMetaBidQuote) return false

        // Quote equality defers to the quote type's own equals.
        if (quote != other.quote) return false
        if (requestToken != other.requestToken) return false
        if (expiresAtElapsedMillis != other.expiresAtElapsedMillis) return false
        if (cacheDurationSeconds != other.cacheDurationSeconds) return false
        if (adStyle != other.adStyle) return false
        if (position != other.position) return false
        if (comparisonCompleted != other.comparisonCompleted) return false
        if (payloadClaimed != other.payloadClaimed) return false
        if (playbackFailed != other.playbackFailed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = quote.hashCode()
        result = 31 * result + requestToken
        result = 31 * result + expiresAtElapsedMillis.hashCode()
        result = 31 * result + cacheDurationSeconds
        result = 31 * result + adStyle.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + comparisonCompleted.hashCode()
        result = 31 * result + payloadClaimed.hashCode()
        result = 31 * result + playbackFailed.hashCode()
        return result
    }
}
