package com.google.android.ads.googlebannerrefresh

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Cache for loaded and unloaded banner ads. */
class BannerCache {
    data class LoadedBannerAd(val adView: AdView, val loadedValueMicros: Long)

    data class BannerPopResult(val adView: AdView, val bidCandidates: List<BannerBidCandidate>)

    data class BannerBidCandidate(val adView: AdView, val loadedValueMicros: Long, val isWinner: Boolean)

    private val mutex = Mutex()
    private val unloadedBanners = mutableListOf<AdView>()
    private val loadedBanners = mutableListOf<LoadedBannerAd>()

    /** Adds a banner that has not loaded yet. */
    suspend fun addUnloaded(banner: AdView) {
        mutex.withLock { unloadedBanners.add(banner) }
    }

    /** Moves a banner from the unloaded list to the loaded list. */
    suspend fun addLoaded(banner: AdView, loadedValueMicros: Long = 0L) {
        mutex.withLock {
            // Only a banner still in the unloaded list is moved, so a banner never added, or a
            // repeated load callback, leaves the cache unchanged.
            if (unloadedBanners.remove(banner)) {
                loadedBanners.add(LoadedBannerAd(banner, loadedValueMicros))
            }
        }
    }

    /** Removes and returns the next ready banner. */
    suspend fun popLoadedBannerAd(useLoadedValuePriority: Boolean = false): AdView? {
        return popLoadedBannerAdWithBids(useLoadedValuePriority)?.adView
    }

    /**
     * Removes a ready banner; all loaded banners are reported as bid candidates
     * when value priority is used and any loaded value is positive.
     */
    internal suspend fun popLoadedBannerAdWithBids(useLoadedValuePriority: Boolean = false): BannerPopResult? {
        return mutex.withLock {
            if (loadedBanners.isEmpty()) return@withLock null
            val loadedValues = loadedBanners.map { it.loadedValueMicros }
            // Without value priority, or when no loaded value is positive, this is index 0: the
            // earliest-loaded banner, since loads are appended.
            val winnerIndex = selectLoadedBannerIndex(loadedValues, useLoadedValuePriority)
            val bidCandidates =
                if (shouldReportLoadedValueBid(loadedValues, useLoadedValuePriority)) {
                    // Candidates are built before the winner is removed so the winner is among
                    // them and indexes match loadedBanners.
                    loadedBanners.mapIndexed { index, banner ->
                        BannerBidCandidate(
                            adView = banner.adView,
                            loadedValueMicros = banner.loadedValueMicros,
                            isWinner = index == winnerIndex,
                        )
                    }
                } else {
                    emptyList()
                }

            // With priority and values [0, 7000, 7000], index 1 is removed and all three banners
            // are reported, only the second as winner.
            val winner = loadedBanners.removeAt(winnerIndex)
            BannerPopResult(adView = winner.adView, bidCandidates = bidCandidates)
        }
    }

    /** Returns the number of cached ready banners. */
    suspend fun getLoadedSize(): Int = mutex.withLock { loadedBanners.size }

    /** Pauses all cached banners. */
    fun pause() {
        unloadedBanners.forEach { it.pause() }
        loadedBanners.forEach { it.adView.pause() }
    }

    /** Resumes all cached banners. */
    fun resume() {
        unloadedBanners.forEach { it.resume() }
        loadedBanners.forEach { it.adView.resume() }
    }

    /** Destroys all cached banners and clears the cache. */
    fun destroy() {
        unloadedBanners.forEach { it.destroy() }
        loadedBanners.forEach { it.adView.destroy() }
        unloadedBanners.clear()
        loadedBanners.clear()
    }
}
