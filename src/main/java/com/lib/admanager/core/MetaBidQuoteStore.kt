/*
 * Caches at most one bid quote per ad unit and tags it with the request token that produced it, so
 * answers from requests that were replaced are dropped. beginRequest or invalidate issues a new
 * token and clears the quote, and publish stores a quote only while its token is still the latest.
 * Callers then read the quote with peek, claim it once per auction with completeForComparison, or
 * remove it with consumeIfAuction or expireIfCurrent. Expiry is checked lazily against the
 * injected clock unless shouldSkipExpiry reports the quote as in use. Quotes and their bidPayload
 * go in and out through copy() rather than as the stored instances.
 */
package com.lib.admanager.core

import android.os.SystemClock

import com.lib.admanager.model.CachedMetaBidQuote
import com.lib.admanager.model.MetaBidCompletion
import com.lib.admanager.model.MetaBidPayload
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.MetaBidQuote

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import com.lib.ads.utils.AdLog

/**
 * The default expiry callback logs only when adStyle is non-empty. The injected clock lets expiry
 * be driven without SystemClock.
 */
internal class MetaBidQuoteStore(
    private val onExpired: (String, Int, String, String, Int) -> Unit = { adUnitId, _, adStyle, position, _ ->
        if (adStyle.isNotEmpty()) {
            MetaUtils.logMetaQuoteExpired(adStyle, adUnitId, position)
        }
    },
    private val shouldSkipExpiry: (String, String) -> Boolean = { adStyle, adUnitId ->
        MetaUtils.isPlaying(adStyle, adUnitId)
    },
    private val elapsedRealtimeMillis: () -> Long = SystemClock::elapsedRealtime
) {
    // Tokens start at 1 and rise across all ad units, so a token is never reused. requestTokens
    // holds only the latest token for each unit.
    private val nextToken = AtomicInteger()
    private val requestTokens = ConcurrentHashMap<String, Int>()
    private val quotes = ConcurrentHashMap<String, CachedMetaBidQuote>()

    @Synchronized
    fun beginRequest(adUnitId: String): Int = nextToken.incrementAndGet().also {
        requestTokens[adUnitId] = it
        quotes.remove(adUnitId)
    }

    fun peek(adUnitId: String): MetaBidQuote? {
        var expired: CachedMetaBidQuote? = null
        synchronized(this) {
            val cached = quotes[adUnitId] ?: return null
            val usable = MetaBidPolicy.isUsable(cached.quote, adUnitId)
            val timeExpired = elapsedRealtimeMillis() >= cached.expiresAtElapsedMillis
            // A quote is evicted if the policy rejects it, or if its time has passed and it is not
            // reported as in use.
            if (!usable || (timeExpired && !shouldSkipExpiry(cached.adStyle, adUnitId))) {
                if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $17   adUnitId = $adUnitId")
                // The two-argument removes delete only the entry that was read and the token it
                // carries. This leaves a newer request's token in place.
                if (quotes.remove(adUnitId, cached)) {
                    if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $18   adUnitId = $adUnitId")
                    requestTokens.remove(adUnitId, cached.requestToken)
                    // Only a usable quote that timed out and has a style fires the callback.
                    // Quotes the policy rejects are dropped silently.
                    if (usable && timeExpired && cached.adStyle.isNotEmpty()) {
                        expired = cached
                    }
                }
            } else {
                if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $16   adUnitId = $adUnitId")
                return cached.quote.copy(bidPayload = cached.quote.bidPayload.copy())
            }
        }
        // The expiry callback runs after the lock is released.
        expired?.let {
            onExpired(adUnitId, it.requestToken, it.adStyle, it.position, it.cacheDurationSeconds)
        }
        return null
    }

    @Synchronized
    fun consumeIfAuction(adUnitId: String, auctionId: String): Boolean {
        val cached = quotes[adUnitId] ?: return false
        // A quote marked playbackFailed by deferAfterPlaybackFailure is never consumed here, even
        // when the auction matches.
        if (cached.playbackFailed || cached.quote.auctionId != auctionId) return false
        if (quotes.remove(adUnitId, cached)) {
            requestTokens.remove(adUnitId, cached.requestToken)
            return true
        }
        return false
    }

    // The payload is claimed once per auction. The first claimant gets a copy, while later callers
    // get null, or with reuseClaimedPayload a copy whose shouldReportAuctionResult is false.
    fun completeForComparison(
        adUnitId: String,
        auctionId: String,
        reuseClaimedPayload: Boolean = false
    ): MetaBidCompletion? {
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $20   adUnitId = $adUnitId")
        // Lock-free claim: retried only when a shared payload may be reused.
        while (true) {
            val cached = quotes[adUnitId] ?: return null
            if (AdLog.isDebuggable()) AdLog.d(
                "muccc  advanceEnabled = $21   adUnitId = $adUnitId" +
                    "  ${cached.quote.auctionId != auctionId}" +
                    "  ${cached.payloadClaimed}"
            )
            if (cached.quote.auctionId != auctionId) return null
            if (cached.payloadClaimed) {
                return if (reuseClaimedPayload) {
                    MetaBidCompletion(
                        quote = cached.quote.copy(
                            bidPayload = cached.quote.bidPayload.copy()
                        ),
                        shouldReportAuctionResult = false
                    )
                } else null
            }
            if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $22   adUnitId = $adUnitId")
            // The result is reported only if no comparison has completed yet. After
            // deferAfterPlaybackFailure resets comparisonCompleted, the next claim reports again.
            val isLoser = !cached.comparisonCompleted
            // ConcurrentHashMap.replace succeeds only if the entry still equals what was read. On
            // failure the reuse path loops, and a re-read usually finds payloadClaimed set, so it
            // returns the shared copy.
            if (!quotes.replace(
                    adUnitId,
                    cached,
                    cached.copy(
                        payloadClaimed = true,
                        comparisonCompleted = true,
                        playbackFailed = false
                    )
                )
            ) {
                if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $23   adUnitId = $adUnitId")
                if (reuseClaimedPayload) continue
                return null
            }
            if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $24   adUnitId = $adUnitId")
            return MetaBidCompletion(
                quote = cached.quote.copy(bidPayload = cached.quote.bidPayload.copy()),
                shouldReportAuctionResult = isLoser
            )
        }
    }

    @Synchronized
    fun invalidate(adUnitId: String) {
        // Bumping the token rather than removing it makes any in-flight publish for the unit fail
        // its token check.
        requestTokens[adUnitId] = nextToken.incrementAndGet()
        quotes.remove(adUnitId)
    }

    @Synchronized
    fun invalidateIfCurrent(adUnitId: String, requestToken: Int): Boolean {
        // A stale token does nothing here. For example, the failure of request 3 after request 4
        // has begun leaves request 4 intact.
        if (requestTokens[adUnitId] != requestToken) return false
        invalidate(adUnitId)
        return true
    }

    // This read takes no lock, and it returns null once peek, consumeIfAuction or expireIfCurrent
    // has removed the token.
    fun currentRequestToken(adUnitId: String): Int? = requestTokens[adUnitId]

    fun deferAfterPlaybackFailure(adUnitId: String, auctionId: String? = null): Boolean {
        synchronized(this) {
            val cached = quotes[adUnitId] ?: return false
            // A null or empty auctionId matches any cached quote.
            if (!auctionId.isNullOrEmpty() && cached.quote.auctionId != auctionId) return false
            // Resetting the claim flags lets completeForComparison claim the quote again. The
            // expiry time stays unchanged.
            quotes[adUnitId] = cached.copy(
                payloadClaimed = false,
                playbackFailed = true,
                comparisonCompleted = false
            )
            return true
        }
    }

    @Synchronized
    fun publish(
        adUnitId: String,
        requestToken: Int,
        quote: MetaBidQuote,
        cacheDurationSeconds: Int = 1500,
        adStyle: String = "",
        position: String = ""
    ): Boolean {
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $50   adUnitId = $adUnitId")
        if (requestTokens[adUnitId] != requestToken) return false
        if (!MetaBidPolicy.isUsable(quote, adUnitId)) return false
        // A non-positive duration falls back to 1500 seconds. For example, 0 gives an expiry of
        // now + 1,500,000 ms.
        val cacheSeconds = if (cacheDurationSeconds > 0) {
            cacheDurationSeconds
        } else {
            1500
        }
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = $51   adUnitId = $adUnitId")
        // The expiry is measured on the injected clock. Its default, elapsedRealtime, is not moved
        // by wall-clock changes.
        quotes[adUnitId] = CachedMetaBidQuote(
            quote = quote.copy(bidPayload = quote.bidPayload.copy()),
            requestToken = requestToken,
            expiresAtElapsedMillis = elapsedRealtimeMillis() + cacheSeconds * 1000L,
            cacheDurationSeconds = cacheSeconds,
            adStyle = adStyle,
            position = position
        )
        return true
    }

    @Synchronized
    fun expireIfCurrent(adUnitId: String, requestToken: Int): Boolean {
        if (requestTokens[adUnitId] != requestToken) return false
        val cached = quotes[adUnitId] ?: return false
        if (shouldSkipExpiry(cached.adStyle, adUnitId)) return false
        // The quote must carry the same token as the latest request, not just share its ad unit.
        if (cached.requestToken != requestToken) return false
        if (quotes.remove(adUnitId, cached)) {
            requestTokens.remove(adUnitId, requestToken)
            return true
        }
        return false
    }
}
