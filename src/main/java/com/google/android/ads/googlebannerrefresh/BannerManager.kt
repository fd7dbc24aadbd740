/*
 * Runs a banner view that keeps a buffer of preloaded ads and swaps them in on a timer. load
 * creates AdViews and requests ads with extras that describe the configuration and, for the first
 * banner, the previous rotation. Each view's listener adds loaded ads to the cache and passes
 * impressions to scheduleRotation. tryRotateBannerView pops a cached banner, displays it, reports
 * bids, loads a replacement and queues the old view for delayed destruction; if the cache is
 * empty, the next onAdLoaded rotates at once. bannerState and rotationJob keep rotations from
 * overlapping, and destroy cancels the shared main-thread scope.
 */
package com.google.android.ads.googlebannerrefresh

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.lib.ads.mob.AdMobLoadValueUtils
import com.lib.ads.utils.AdMobAdSourceFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BannerManager(
    private val bannerRefreshView: BannerRefreshView,
    private val configuration: BannerRefreshConfiguration,
    private val adRequestBuilder: AdRequest.Builder
) {

    /**
     * Work runs on the main dispatcher, so the state below is only touched from one thread. With a
     * SupervisorJob, one failing child does not cancel the other jobs.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    internal val bannerCache = BannerCache()
    internal val refreshBackoff = BannerRefreshBackoff(
        configuration.adsBufferSize,
        configuration.defaultRefreshRateInSeconds
    )
    internal val idleTimerController = IdleTimerController()

    /**
     * Holds retired views oldest first, so trimming removes the oldest. The map beside it lets a
     * view's delayed destruction be cancelled when the view is destroyed early.
     */
    private val pendingDestroyAdViews = ArrayDeque<AdView>()
    private val pendingDestroyJobs = mutableMapOf<AdView, Job>()

    /**
     * While this job is active, scheduleRotation returns early, so only one countdown runs at a
     * time.
     */
    internal var rotationJob: Job? = null

    /**
     * READY_TO_ROTATE lets the next loaded ad rotate immediately. WAITING_FOR_IMPRESSION covers a
     * displayed banner that has no countdown yet. ACTIVE means a countdown is running.
     */
    internal enum class BannerState {
        READY_TO_ROTATE,
        WAITING_FOR_IMPRESSION,
        ACTIVE
    }

    internal var bannerState: BannerState = BannerState.READY_TO_ROTATE

    private fun buildAdRequest(
        refreshRateInSeconds: Int? = null,
        idleTimeInSeconds: Int? = null,
        adSourceId: String? = null
    ): AdRequest {
        // Starts from any AdMob extras already on the caller's builder, or from an empty bundle.
        val extras = adRequestBuilder.build().getNetworkExtrasBundle(AdMobAdapter::class.java) ?: Bundle()

        extras.putInt("_noRefresh", 1)
        extras.putString("google-banner-refresh", "1.7.0")
        extras.putInt(ADS_BUFFER_SIZE_KEY, configuration.adsBufferSize)
        extras.putInt(DEFAULT_REFRESH_RATE_KEY, configuration.defaultRefreshRateInSeconds)

        // Nests per-source refresh rates keyed by ad source ID, for example {"123": 60}.
        val refreshRateOverrides = Bundle()
        configuration.adSourceRefreshRatesInSeconds.forEach { (sourceId, rate) ->
            refreshRateOverrides.putInt(sourceId, rate)
        }
        extras.putBundle(REFRESH_RATE_OVERRIDES_KEY, refreshRateOverrides)

        // Previous-rotation keys are written only when given; load passes them only for the first
        // banner of a batch.
        refreshRateInSeconds?.let { extras.putInt(PREVIOUS_REFRESH_RATE_KEY, it) }
        idleTimeInSeconds?.let { extras.putInt(PREVIOUS_IDLE_TIME_KEY, it) }
        adSourceId?.let { extras.putString(PREVIOUS_AD_SOURCE_ID_KEY, it) }

        // Stores the extras back into the builder, which is shared by every request from this
        // manager, then builds.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        adRequestBuilder.setRequestAgent("google-banner-refresh-1.7.0")
        return adRequestBuilder.build()
    }

    /**
     * The displayed view must survive even if it is still queued for destruction.
     */
    private fun destroyIfNotCurrent(adView: AdView) {
        if (adView != bannerRefreshView.currentAdView) adView.destroy()
    }

    /**
     * Cancels every timer first so none fires later, then destroys all queued views now, oldest
     * first.
     */
    private fun destroyPendingAdViews() {
        pendingDestroyJobs.values.forEach { job -> job.cancel() }
        pendingDestroyJobs.clear()
        while (pendingDestroyAdViews.isNotEmpty()) {
            destroyIfNotCurrent(pendingDestroyAdViews.removeFirst())
        }
    }

    /**
     * Sends nothing for an empty list. Missing response info or ad unit becomes an empty string.
     */
    private fun notifyBidResult(candidates: List<BannerCache.BannerBidCandidate>) {
        if (candidates.isEmpty()) return
        val bids = candidates.map { candidate ->
            val adapter = candidate.adView.responseInfo?.loadedAdapterResponseInfo
            BannerBidResult(
                candidate.adView.adUnitId.orEmpty(),
                adapter?.adSourceName.orEmpty(),
                adapter?.adSourceId.orEmpty(),
                candidate.loadedValueMicros,
                candidate.isWinner
            )
        }
        bannerRefreshView.bidResultListener?.onBannerBidResult(bids)
    }

    /**
     * Does nothing when no view was shown before or the same view was shown again. Otherwise the
     * old view is destroyed after the delay, unless trimming or destroy reaches it first.
     */
    private fun schedulePreviousAdViewDestroy(previousAdView: AdView?, nextBannerAd: AdView?) {
        if (previousAdView == null || previousAdView == nextBannerAd) return

        pendingDestroyAdViews.addLast(previousAdView)
        val destroyJob = scope.launch {
            delay(PREVIOUS_AD_VIEW_DESTROY_DELAY_MS)
            pendingDestroyAdViews.remove(previousAdView)
            pendingDestroyJobs.remove(previousAdView)
            destroyIfNotCurrent(previousAdView)
        }
        // The job is recorded before trimming, so trimming can find and cancel it.
        pendingDestroyJobs[previousAdView] = destroyJob
        trimPendingDestroyAdViews()
    }

    /**
     * Keeps at most three queued views. For example, a fourth retirement inside 30 s destroys the
     * oldest view now and cancels its timer.
     */
    private fun trimPendingDestroyAdViews() {
        while (pendingDestroyAdViews.size > MAX_PENDING_DESTROY_AD_VIEW_COUNT) {
            val adViewToDestroy = pendingDestroyAdViews.removeFirst()
            pendingDestroyJobs.remove(adViewToDestroy)?.cancel()
            destroyIfNotCurrent(adViewToDestroy)
        }
    }

    /**
     * Click, close, open and swipe callbacks pass straight through. Failure, impression and load
     * callbacks are posted to the scope, so they run in order with the rotation logic.
     */
    internal fun createAdListener(adView: AdView): AdListener {
        return object : AdListener() {
            override fun onAdClicked() {
                bannerRefreshView.adListener?.onAdClicked()
            }

            override fun onAdClosed() {
                bannerRefreshView.adListener?.onAdClosed()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                scope.launch {
                    bannerRefreshView.adListener?.onAdFailedToLoad(adError)
                }
            }

            override fun onAdImpression() {
                scope.launch {
                    bannerRefreshView.adListener?.onAdImpression()
                    // Only the current view's impression starts a countdown; scheduleRotation
                    // ignores the others.
                    scheduleRotation(adView)
                }
            }

            override fun onAdLoaded() {
                scope.launch {
                    bannerCache.addLoaded(adView, AdMobLoadValueUtils.getAdValueMicros(adView.responseInfo))
                    // Rotates right away only before the first rotation or after a rotation found
                    // the cache empty; otherwise the new banner waits in the cache for the timer.
                    if (bannerState == BannerState.READY_TO_ROTATE) {
                        tryRotateBannerView()
                    }
                }
            }

            override fun onAdOpened() {
                bannerRefreshView.adListener?.onAdOpened()
            }

            override fun onAdSwipeGestureClicked() {
                bannerRefreshView.adListener?.onAdSwipeGestureClicked()
            }
        }
    }

    /**
     * After the scope is cancelled, the callbacks and coroutines launched here no longer run.
     */
    fun destroy() {
        destroyPendingAdViews()
        bannerCache.destroy()
        scope.cancel()
        rotationJob = null
        idleTimerController.destroy()
    }

    fun load(
        bannersToLoad: Int = 1,
        previousRefreshRateInSeconds: Int? = null,
        previousIdleTimeInSeconds: Int? = null,
        previousAdSourceId: String? = null
    ) {
        // Each banner gets its own AdView, wired to this manager's listener and to the view's
        // paid-event listener.
        repeat(bannersToLoad) { index ->
            val adView = AdView(bannerRefreshView.context)
            adView.adUnitId = bannerRefreshView.adUnitId
            bannerRefreshView.adSize?.let {
                adView.setAdSize(it)
            }
            adView.adListener = createAdListener(adView)
            adView.onPaidEventListener = OnPaidEventListener { paidValue ->
                bannerRefreshView.onPaidEventListener?.onPaidEvent(paidValue)
            }
            // Only the first banner carries the previous rotation's details.
            val adRequest = if (index == 0) {
                buildAdRequest(previousRefreshRateInSeconds, previousIdleTimeInSeconds, previousAdSourceId)
            } else {
                buildAdRequest()
            }
            adView.loadAd(adRequest)
            BannerRefreshLogger.log(
                BannerRefreshLogger.Event.LoadAd,
                "",
                bannerRefreshView.id
            )
            // The view is registered as unloaded after its request has started.
            scope.launch { bannerCache.addUnloaded(adView) }
        }
    }

    fun pause() {
        bannerCache.pause()
    }

    fun resume() {
        bannerCache.resume()
    }

    /**
     * Returns early for a view that is not displayed, or while a countdown is running. Both the
     * impression callback and the visibility loop call this method, and this guard keeps the two
     * from starting two countdowns.
     */
    internal fun scheduleRotation(adView: AdView) {
        if (adView != bannerRefreshView.currentAdView) return

        val activeRotationJob = rotationJob
        if (activeRotationJob != null && activeRotationJob.isActive) return

        val loadedAdSourceId = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId
        val loadedAdSourceName = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName
        val formattedLoadedAdSourceName = AdMobAdSourceFormatter.formatName(
            loadedAdSourceName,
            loadedAdSourceId
        )
        val refreshRateOverride = loadedAdSourceId?.let {
            configuration.adSourceRefreshRatesInSeconds[it]
        }
        // Uses the override for the loaded ad source, else the default. For example, with a
        // default of 30 and overrides {"A": 60}, source A waits 60 s and every other source waits
        // 30 s.
        val (refreshRate, refreshRateSource) = refreshRateOverride?.let {
            it to "Override"
        } ?: (configuration.defaultRefreshRateInSeconds to "Default")

        bannerState = BannerState.ACTIVE
        BannerRefreshLogger.log(
            BannerRefreshLogger.Event.AdVisible,
            "Ad source name: $formattedLoadedAdSourceName, Ad source ID: ${loadedAdSourceId.orEmpty()}, " +
                    "Refresh rate for ad source ID: $refreshRate, Refresh rate source: $refreshRateSource.",
            bannerRefreshView.id
        )

        rotationJob = scope.launch {
            // Seconds become milliseconds: 60 becomes 60000.
            delay(refreshRate * 1000L)
            tryRotateBannerView()
        }
    }

    internal suspend fun tryRotateBannerView() {
        // Set first, so that when the cache is empty the next onAdLoaded rotates immediately while
        // the idle timer runs.
        bannerState = BannerState.READY_TO_ROTATE
        val banner = bannerCache.popLoadedBannerAdWithBids(configuration.loadedValuePriorityEnabled)
        if (banner == null) {
            idleTimerController.start()
            BannerRefreshLogger.log(
                BannerRefreshLogger.Event.RotateFailure,
                "Starting idle timer.",
                bannerRefreshView.id
            )
            return
        }
        val nextBannerAd = banner.adView

        bannerState = BannerState.WAITING_FOR_IMPRESSION
        // Returns the view shown before, or null on the first rotation.
        val previousAdView = bannerRefreshView.display(nextBannerAd)
        notifyBidResult(banner.bidCandidates)

        // Read before resetAndStopTimer below, so the log and the next request carry how long this
        // rotation waited.
        val idleTime = idleTimerController.idleTimeInSeconds
        BannerRefreshLogger.log(
            BannerRefreshLogger.Event.RotateSuccess,
            "Idle time: ${idleTime}s, Banners in cache: ${bannerCache.getLoadedSize()}.",
            bannerRefreshView.id
        )
        // Each successful rotation loads one replacement. Previous details are sent only when a
        // banner was shown before.
        if (previousAdView == null) {
            load()
        } else {
            val adSourceId = previousAdView.responseInfo?.loadedAdapterResponseInfo?.adSourceId
            // Uses the refresh rate of the retired view's ad source, falling back to the default.
            val refreshRateInSeconds = adSourceId?.let {
                configuration.adSourceRefreshRatesInSeconds[adSourceId]
            } ?: configuration.defaultRefreshRateInSeconds
            load(
                previousRefreshRateInSeconds = refreshRateInSeconds,
                previousIdleTimeInSeconds = idleTime,
                previousAdSourceId = adSourceId
            )
        }
        schedulePreviousAdViewDestroy(previousAdView, nextBannerAd)
        idleTimerController.resetAndStopTimer()

        // Banners from these ad sources skip the visibility-based rotation.
        val nextBannerAdSourceId = nextBannerAd.responseInfo?.loadedAdapterResponseInfo?.adSourceId
        if (nextBannerAdSourceId == "5450213213286189855" || nextBannerAdSourceId == "1215381445328257950") {
            return
        }

        // Checks visibility every five seconds and starts the countdown only once the banner is
        // visible.
        while (!AdUtil.isAdViewVisible(nextBannerAd)) {
            delay(5000L)
        }

        scheduleRotation(nextBannerAd)
    }

    /**
     * Keys under which the configuration and previous-rotation details travel in the request
     * extras.
     */
    companion object {
        internal const val ADS_BUFFER_SIZE_KEY = "brb"
        internal const val DEFAULT_REFRESH_RATE_KEY = "brrd"
        internal const val REFRESH_RATE_OVERRIDES_KEY = "brro"
        internal const val PREVIOUS_REFRESH_RATE_KEY = "brrp"
        internal const val PREVIOUS_IDLE_TIME_KEY = "brpi"
        internal const val PREVIOUS_AD_SOURCE_ID_KEY = "brpas"
        /**
         * A retired view is kept for 30 seconds before being destroyed.
         */
        private const val PREVIOUS_AD_VIEW_DESTROY_DELAY_MS = 30_000L
        private const val MAX_PENDING_DESTROY_AD_VIEW_COUNT = 3
    }
}
