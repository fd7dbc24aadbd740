/*
 * Keeps one Meta bid quote per ad unit, requests new quotes and reports auction outcomes. A
 * request works like this: it gets a token from requestState, fetches a bidder token through
 * AdSchedulers.execute, returns through AdSchedulers.post, asks the API service for a bid and
 * publishes the parsed quote under that token. Callers waiting on a request are stored under the
 * pair (adUnitId, token) and are notified together when that request ends. The refresh context
 * saved for each ad unit lets the expiry paths clear the cached ad and request again with the same
 * parameters. Invalidation, cancellation and consumption remove that context, which stops any
 * later refresh for the unit.
 */
package com.lib.admanager.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.MetaAuctionResult
import com.lib.admanager.model.MetaBidCompletion
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.MetaBidQuote
import com.lib.admanager.model.MetaLoserItem
import com.lib.admanager.model.MetaQuoteRefreshContext
import java.util.concurrent.ConcurrentHashMap
import com.lib.admanager.utils.AdSchedulers
import com.lib.admanager.utils.AdGsonUtils as JsonParser
import com.lib.ads.utils.AdLog

object MetaBidManager {

    /**
     * The store reports a quote it finds expired through onExpired, which goes to
     * handleLazilyExpiredQuote. That method refreshes only if no other request token has replaced
     * the expired one.
     */
    private val quoteStore = MetaBidQuoteStore(
        onExpired = ::handleLazilyExpiredQuote,
    )
    /**
     * Hands out an integer token for each request. Every asynchronous step compares its token with
     * this state, so late results from a replaced or invalidated request are dropped.
     */
    private val requestState = MetaBidRequestState(store = quoteStore)
    /**
     * Each list holds the callers waiting on one request. The entry is removed as a whole when the
     * request ends, so a callback fires at most once for that token.
     */
    private val quoteCallbacks =
        ConcurrentHashMap<Pair<String, Int>, MutableList<(MetaBidQuoteResult) -> Unit>>()
    /**
     * Guards publishing plus expiry scheduling in onSuccess, and the expiry checks in both expiry
     * paths, so those steps never interleave for a unit.
     */
    private val expiryLock = Any()
    /**
     * Holds the parameters of the latest requestQuoteResult call for each unit. The expiry paths
     * read it to re-request; when it is missing they do not refresh.
     */
    private val refreshContexts = ConcurrentHashMap<String, MetaQuoteRefreshContext>()
    /**
     * Expiry runnables run on the main looper. The handler is created on first use.
     */
    private val quoteExpiryHandler by lazy { Handler(Looper.getMainLooper()) }

    fun peekQuote(adUnitId: String): MetaBidQuote? = requestState.peek(adUnitId)

    /**
     * True while requestState has an in-flight token for the unit, whether or not a quote is also
     * stored.
     */
    fun isLoading(adUnitId: String): Boolean = requestState.currentInFlightToken(adUnitId) != null

    fun isCurrentAuction(adUnitId: String, auctionId: String?): Boolean {
        // A null or empty auction id never matches, even when a stored quote has an empty id.
        if (auctionId.isNullOrEmpty()) return false
        return peekQuote(adUnitId)?.auctionId == auctionId
    }

    /**
     * Boolean-callback wrapper around [requestQuoteResult]; the callback gets true only for
     * [MetaBidQuoteResult.SUCCESS].
     */
    fun requestQuote(
        context: Context?,
        adStyle: String,
        adUnitId: String,
        position: String,
        cacheDurationSeconds: Int = 1500,
        virtual: Int = 1,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        // Both FAILURE and CANCELLED reach the caller as false.
        requestQuoteResult(
            context = context,
            adStyle = adStyle,
            adUnitId = adUnitId,
            position = position,
            cacheDurationSeconds = cacheDurationSeconds,
            virtual = virtual,
            callback = callback?.let { { result: MetaBidQuoteResult -> it(result == MetaBidQuoteResult.SUCCESS) } },
        )
    }

    /**
     * Runs under the object's monitor, so two calls for the same unit cannot both start a request.
     * It returns at once and reports the result later through the callback.
     */
    @Synchronized
    internal fun requestQuoteResult(
        context: Context?,
        adStyle: String,
        adUnitId: String,
        position: String,
        cacheDurationSeconds: Int = 1500,
        virtual: Int = 1,
        callback: ((MetaBidQuoteResult) -> Unit)? = null,
    ) {
        if (AdLog.isDebuggable()) AdLog.d("muccc_requestQuoteResult start adUnitId = $adUnitId adStyle = $adStyle")
        // Missing inputs fail at once without touching the refresh context or the request state.
        if (context == null || TextUtils.isEmpty(adStyle) || TextUtils.isEmpty(adUnitId)) {
            callback?.invoke(MetaBidQuoteResult.FAILURE)
            return
        }

        // The context is saved before the cache check, so even a cache hit changes the parameters
        // the next expiry refresh will use.
        registerRefreshContext(adUnitId, adStyle, position, cacheDurationSeconds, virtual)
        // A stored quote answers the call without any network work.
        if (peekQuote(adUnitId) != null) {
            callback?.invoke(MetaBidQuoteResult.SUCCESS)
            return
        }

        val newRequestToken = requestState.beginIfAbsent(adUnitId)
        if (AdLog.isDebuggable()) AdLog.d("muccc_requestQuoteResult start adUnitId = $adUnitId newRequestToken = $newRequestToken")
        // A null token means no new request was started. The caller either joins the in-flight
        // request or gets an answer from whatever quote is stored now.
        if (newRequestToken == null) {
            val currentRequestToken = requestState.currentInFlightToken(adUnitId)
            if (currentRequestToken != null) {
                callback?.let {
                    quoteCallbacks
                        .getOrPut(Pair(adUnitId, currentRequestToken)) { mutableListOf() }
                        .add(it)
                }
            } else {
                val quote = peekQuote(adUnitId)
                callback?.invoke(
                    if (quote != null) MetaBidQuoteResult.SUCCESS else MetaBidQuoteResult.FAILURE,
                )
            }
            return
        }

        // The callback is registered before the work is dispatched, so a fast completion still
        // finds it.
        callback?.let {
            quoteCallbacks
                .getOrPut(Pair(adUnitId, newRequestToken)) { mutableListOf() }
                .add(it)
        }

        val appContext = AdManager.getConfig().appContext
        val accepted = AdSchedulers.execute {
            // This check runs again off the caller, so a request invalidated in the meantime skips
            // fetching the bidder token.
            if (!isCurrentRequest(adUnitId, newRequestToken)) return@execute
            val bidderToken = MetaUtils.getBidderToken(appContext)
            AdSchedulers.post {
                continueQuoteAfterToken(
                    adStyle,
                    adUnitId,
                    position,
                    cacheDurationSeconds,
                    virtual,
                    newRequestToken,
                    bidderToken!!,
                )
            }
        }
        // If the scheduler refuses the task, the request is failed and its waiters get FAILURE
        // instead of waiting forever.
        if (!accepted) {
            requestState.fail(adUnitId, newRequestToken)
            notifyQuoteCallbacks(adUnitId, newRequestToken, MetaBidQuoteResult.FAILURE)
        }
    }

    /**
     * The token must be both the in-flight token and the current token in requestState; anything
     * else counts as stale.
     */
    private fun isCurrentRequest(adUnitId: String, requestToken: Int): Boolean =
        requestState.currentInFlightToken(adUnitId) == requestToken &&
            requestState.currentRequestToken(adUnitId) == requestToken

    @Synchronized
    private fun continueQuoteAfterToken(
        adStyle: String,
        adUnitId: String,
        position: String,
        cacheDurationSeconds: Int,
        virtual: Int,
        requestToken: Int,
        bidderToken: String,
    ) {
        // A newer request or an invalidation made this one stale.
        if (!isCurrentRequest(adUnitId, requestToken)) return
        // A blank bidder token ends the request as a failure before any API call.
        if (bidderToken.isBlank()) {
            requestState.fail(adUnitId, requestToken)
            notifyQuoteCallbacks(adUnitId, requestToken, MetaBidQuoteResult.FAILURE)
            return
        }
        AdManager.getApiService().requestMetaBid(bidderToken, adUnitId, adStyle, object : AdApiCallback {
            override fun onError(code: Int, msg: String) {
                if (AdLog.isDebuggable()) AdLog.d("muccc_metaRequest adUnitId = $adUnitId adStyle = $adStyle err msg = $msg")
                MetaUtils.logMetaBidResult(adStyle, adUnitId, position, false, code.toString(), msg, 0.0, virtual)
                requestState.fail(adUnitId, requestToken)
                notifyQuoteCallbacks(adUnitId, requestToken, MetaBidQuoteResult.FAILURE)
            }

            override fun onSuccess(result: String) {
                // A response that cannot be parsed becomes null and is handled like a failure.
                val quote: MetaBidQuote? = try {
                    JsonParser.fromJson(result, MetaBidQuote::class.java)
                } catch (e: Exception) {
                    null
                }
                // publish can refuse a stale token. Expiry is scheduled only for an accepted quote
                // and is tied to this token, so a newer quote is never expired by this timer.
                val published = synchronized(expiryLock) {
                    if (quote != null) {
                        val accepted = requestState.publish(
                            adUnitId,
                            requestToken,
                            quote,
                            cacheDurationSeconds,
                            adStyle,
                            position,
                        )
                        if (accepted) {
                            scheduleQuoteExpiry(adUnitId, requestToken, cacheDurationSeconds)
                        }
                        accepted
                    } else {
                        requestState.fail(adUnitId, requestToken)
                        false
                    }
                }
                // When parsing failed, the log gets an empty reason and a price of 0.0.
                MetaUtils.logMetaBidResult(
                    adStyle,
                    adUnitId,
                    position,
                    published,
                    quote?.reasonCode ?: "",
                    quote?.reasonMsg ?: "",
                    quote?.priceCpm ?: 0.0,
                    virtual,
                )
                if (AdLog.isDebuggable()) AdLog.d("muccc_metaRequest adUnitId = $adUnitId adStyle = $adStyle published = $published result = $result")
                // Revenue is reported only for a quote that was actually published.
                if (published && quote != null) {
                    MetaUtils.reportMetaPreloadRevenue(adStyle, quote.priceCpm)
                }
                notifyQuoteCallbacks(
                    adUnitId,
                    requestToken,
                    if (published) MetaBidQuoteResult.SUCCESS else MetaBidQuoteResult.FAILURE,
                )
            }
        })
    }

    @Synchronized
    private fun notifyQuoteCallbacks(
        adUnitId: String,
        requestToken: Int,
        result: MetaBidQuoteResult,
    ) {
        // The entry is removed before the callbacks run. A callback that starts a new request is
        // therefore registered under a new key and is not called again here.
        val callbacks = quoteCallbacks.remove(Pair(adUnitId, requestToken)).orEmpty()
        callbacks.forEach { it.invoke(result) }
    }

    private fun registerRefreshContext(
        adUnitId: String,
        adStyle: String,
        position: String,
        cacheDurationSeconds: Int,
        virtual: Int,
    ) {
        // A duration of zero or less is stored as 1500 seconds; for example, 0 becomes 1500.
        refreshContexts[adUnitId] = MetaQuoteRefreshContext(
            adStyle = adStyle,
            position = position,
            cacheDurationSeconds = cacheDurationSeconds.takeIf { it > 0 } ?: 1500,
            virtual = virtual,
        )
    }

    private fun scheduleQuoteExpiry(
        adUnitId: String,
        requestToken: Int,
        cacheDurationSeconds: Int,
    ) {
        // The delay is seconds times 1000. For example, 1500 gives 1,500,000 ms, which is 25
        // minutes; a negative value also gives 1500 seconds.
        val normalizedCacheDurationSeconds = cacheDurationSeconds.takeIf { it > 0 } ?: 1500
        quoteExpiryHandler.postDelayed(
            Runnable {
                // If the context was removed by invalidation, cancellation or consumption, the
                // runnable does nothing and no refresh happens.
                val refreshContext = refreshContexts[adUnitId] ?: return@Runnable
                expirePublishedQuote(
                    adUnitId,
                    requestToken,
                    refreshContext.adStyle,
                    refreshContext.position,
                    refreshContext.cacheDurationSeconds,
                )
            },
            normalizedCacheDurationSeconds * 1000L,
        )
    }

    /**
     * Expires the quote only if requestState still holds it under this token. handleExpiredQuote
     * then decides whether a refresh context is returned.
     */
    internal fun expirePublishedQuote(
        adUnitId: String,
        requestToken: Int,
        adStyle: String,
        position: String,
        cacheDurationSeconds: Int,
    ) {
        val refreshContext: MetaQuoteRefreshContext?
        synchronized(expiryLock) {
            refreshContext = if (!requestState.expireIfCurrent(adUnitId, requestToken)) {
                null
            } else {
                handleExpiredQuote(
                    fallbackAdStyle = adStyle,
                    adUnitId = adUnitId,
                    fallbackPosition = position,
                    fallbackCacheDurationSeconds = cacheDurationSeconds,
                )
            }
        }
        // Refresh outside the expiry lock.
        refreshQuote(adUnitId, refreshContext)
    }

    /**
     * Handles a quote the store found expired when it was read. It does nothing only when a
     * different current token exists; with no current token at all, the expiry is still handled.
     */
    private fun handleLazilyExpiredQuote(
        adUnitId: String,
        requestToken: Int,
        adStyle: String,
        position: String,
        cacheDurationSeconds: Int,
    ) {
        val refreshContext: MetaQuoteRefreshContext?
        synchronized(expiryLock) {
            val currentRequestToken = requestState.currentRequestToken(adUnitId)
            refreshContext = if (currentRequestToken != null && currentRequestToken != requestToken) {
                null
            } else {
                handleExpiredQuote(
                    fallbackAdStyle = adStyle,
                    adUnitId = adUnitId,
                    fallbackPosition = position,
                    fallbackCacheDurationSeconds = cacheDurationSeconds,
                )
            }
        }
        refreshQuote(adUnitId, refreshContext)
    }

    /**
     * A null context means there is nothing to refresh. That covers a stale token, an unknown ad
     * style, or a unit whose context was removed.
     */
    private fun refreshQuote(adUnitId: String, refreshContext: MetaQuoteRefreshContext?) {
        refreshContext ?: return
        // There is no callback, so the refresh goes through the normal flow. It starts a request
        // only when no quote is stored and none is in flight.
        requestQuoteResult(
            context = AdManager.getConfig().appContext,
            adStyle = refreshContext.adStyle,
            adUnitId = adUnitId,
            position = refreshContext.position,
            cacheDurationSeconds = refreshContext.cacheDurationSeconds,
            virtual = refreshContext.virtual,
        )
    }

    /**
     * Falls back to the passed values when the unit has no saved context. clearExpiredCache can be
     * swapped for a different check, and a refresh context comes back only when that check returns
     * true.
     */
    internal fun handleExpiredQuote(
        fallbackAdStyle: String,
        adUnitId: String,
        fallbackPosition: String,
        fallbackCacheDurationSeconds: Int,
        clearExpiredCache: ((String, String) -> Boolean) = ::clearExpiredMetaCache,
    ): MetaQuoteRefreshContext? {
        val refreshContext =
            refreshContexts[adUnitId] ?: MetaQuoteRefreshContext(
                adStyle = fallbackAdStyle,
                position = fallbackPosition,
                cacheDurationSeconds = fallbackCacheDurationSeconds.takeIf { it > 0 } ?: 1500,
            )
        MetaUtils.logMetaQuoteExpired(refreshContext.adStyle, adUnitId, refreshContext.position)

        // Only refresh when the expired cache could be handled for a known Meta ad style.
        if (clearExpiredCache(refreshContext.adStyle, adUnitId)) {
            return refreshContext
        }
        return null
    }

    /**
     * Returns false for any style without a Meta style code, which blocks the refresh. For INTER
     * and REWARD it returns true whether or not a cached ad existed.
     */
    private fun clearExpiredMetaCache(adStyle: String, adUnitId: String): Boolean {
        val metaAdStyle = metaAdStyle(adStyle) ?: return false
        if (MetaUtils.hasCache(metaAdStyle, adUnitId)) {
            MetaUtils.destroy(metaAdStyle, adUnitId)
        }
        return true
    }

    /**
     * Only INTER and REWARD map to a style code; any other style gives null.
     */
    private fun metaAdStyle(adStyle: String): Int? =
        when (adStyle) {
            "INTER" -> 2
            "REWARD" -> 3
            else -> null
        }

    /**
     * Drops the quote state and refresh context for [adUnitId] and fails callbacks waiting on the
     * in-flight request.
     */
    @Synchronized
    fun invalidateQuote(adUnitId: String) {
        // Read before invalidate so the waiters of that request can still be found and failed.
        val clearedRequestToken = requestState.currentInFlightToken(adUnitId)
        refreshContexts.remove(adUnitId)
        requestState.invalidate(adUnitId)
        clearedRequestToken?.let {
            notifyQuoteCallbacks(adUnitId, it, MetaBidQuoteResult.FAILURE)
        }
    }

    /**
     * If requestState defers the quote after the playback failure, state is kept and the waiters
     * of the current token are cancelled. Otherwise, a given auction id returns false with nothing
     * changed, and no auction id invalidates the unit like invalidateQuote but reports CANCELLED.
     */
    @Synchronized
    fun cancelQuoteAfterPlaybackFailure(adUnitId: String, auctionId: String? = null): Boolean {
        var cancelledRequestToken = requestState.currentRequestToken(adUnitId)
        if (requestState.deferAfterPlaybackFailure(adUnitId, auctionId)) {
            requestState.peek(adUnitId)
        } else {
            if (!auctionId.isNullOrEmpty()) return false
            // In the invalidating branch the waiters are looked up by the in-flight token rather
            // than the current one.
            cancelledRequestToken = requestState.currentInFlightToken(adUnitId)
            refreshContexts.remove(adUnitId)
            requestState.invalidate(adUnitId)
        }
        // These callbacks are drained the same way as in notifyQuoteCallbacks, but they get
        // CANCELLED.
        cancelledRequestToken?.let { requestToken ->
            val callbacks = quoteCallbacks.remove(Pair(adUnitId, requestToken)).orEmpty()
            callbacks.forEach { it.invoke(MetaBidQuoteResult.CANCELLED) }
        }
        return true
    }

    fun consumeQuoteAfterPlay(adUnitId: String, auctionId: String): Boolean {
        // The context is removed only when the quote was consumed, so an expiry timer still
        // pending for that quote does nothing.
        val consumed = requestState.consumeIfAuction(adUnitId, auctionId)
        if (consumed) refreshContexts.remove(adUnitId)
        return consumed
    }

    /**
     * Returns the bid payload string. It returns null when the auction id does not match the
     * stored quote, when the bid was not selected, or when requestState refuses the completion.
     */
    fun completeAuction(
        adUnitId: String,
        auctionId: String,
        selected: Boolean,
        clearingPriceMicros: Double,
        winPriceMicros: Double = clearingPriceMicros,
    ): String? {
        val completion = completeAuctionInternal(
            adUnitId = adUnitId,
            auctionId = auctionId,
            selected = selected,
            clearingPriceMicros = clearingPriceMicros,
            winPriceMicros = winPriceMicros,
            reuseClaimedPayload = false,
        )
        return completion?.bidPayload?.payload
    }

    /**
     * Like completeAuction, but it goes through requestState's shared completion, which is allowed
     * to hand out a payload that was already claimed.
     */
    internal fun completeSharedAuction(
        adUnitId: String,
        auctionId: String,
        selected: Boolean,
        clearingPriceMicros: Double,
        winPriceMicros: Double = clearingPriceMicros,
    ): String? {
        val completion = completeAuctionInternal(
            adUnitId = adUnitId,
            auctionId = auctionId,
            selected = selected,
            clearingPriceMicros = clearingPriceMicros,
            winPriceMicros = winPriceMicros,
            reuseClaimedPayload = true,
        )
        return completion?.bidPayload?.payload
    }

    private fun completeAuctionInternal(
        adUnitId: String,
        auctionId: String,
        selected: Boolean,
        clearingPriceMicros: Double,
        winPriceMicros: Double,
        reuseClaimedPayload: Boolean,
    ): MetaBidCompletion? {
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = \$12   adUnitId = $adUnitId")
        // Only the quote stored for this auction id can complete it; any other id returns null and
        // reports nothing.
        val quote = peekQuote(adUnitId)?.takeIf { it.auctionId == auctionId }
            ?: return null
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = \$13   adUnitId = $adUnitId")
        // A bid that was not selected is reported as a loss, priced from winPriceMicros.
        if (!selected) {
            reportBidLosses(listOf(quote), winPriceMicros)
            return null
        }
        // requestState decides whether this call gets a completion and whether the result should
        // be reported.
        val completion = (if (reuseClaimedPayload) {
            requestState.completeSharedForComparison(adUnitId, quote.auctionId)
        } else {
            requestState.completeForComparison(adUnitId, quote.auctionId)
        }) ?: return null
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = \$14   adUnitId = $adUnitId  completion.shouldReportAuctionResult = ${completion.shouldReportAuctionResult}")
        // Reported only when a completion was produced and it asks for the result to be reported.
        if (completion.shouldReportAuctionResult) reportAuctionResult(completion.quote, true, clearingPriceMicros, winPriceMicros)
        return completion
    }

    fun reportBidLosses(quotes: List<MetaBidQuote>, winPriceMicros: Double) {
        // Quotes with the same auction id are sent once, and only quotes still stored for their
        // placement are kept. For example, two copies of an auction that is still current give one
        // loser item.
        val unique = quotes.distinctBy { it.auctionId }.filter { isCurrentAuction(it.placementId, it.auctionId) }

        val posts = unique.map {
            MetaLoserItem(
                auctionId = it.auctionId,
                bidId = it.bidPayload.bidId,
                placementId = it.placementId,
            )
        }
        if (posts.isEmpty()) return
        // The win price goes through the same conversion as the clearing price. Any result or
        // error from the API service is ignored.
        AdManager.getApiService().reportMetaBidLoss(posts, MetaBidPolicy.clearingPriceCpm(winPriceMicros), object : AdApiCallback {
            override fun onSuccess(result: String) {
            }
            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * winPrice is the micros value divided by 1000; for example, 2500.0 becomes 2.5. The clearing
     * price is converted by MetaBidPolicy instead.
     */
    private fun reportAuctionResult(quote: MetaBidQuote, selected: Boolean, clearingPriceMicros: Double, winPriceMicros: Double) {
        reportMetaAuctionResult(
            MetaAuctionResult(
                auctionId = quote.auctionId,
                bidId = quote.bidPayload.bidId,
                notificationToken = quote.bidPayload.notificationToken,
                selected = selected,
                clearingPriceCpm = MetaBidPolicy.clearingPriceCpm(clearingPriceMicros),
                winPrice = winPriceMicros / 1000.0,
            ),
        )
    }

    /**
     * Sends the result and ignores both the success and the error response.
     */
    private fun reportMetaAuctionResult(result: MetaAuctionResult) {
        if (AdLog.isDebuggable()) AdLog.d("muccc  advanceEnabled = \$70   auctionId = ${result.auctionId}  ")
        AdManager.getApiService().reportMetaAuctionResult(result, object : AdApiCallback {
            override fun onSuccess(result: String) {
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

}
