package com.lib.admanager.core

import adcache.AdSdkPreloader
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lib.admanager.AdManager
import com.lib.admanager.contract.IAdTracker
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AdvanceBiddingSelectionRequest
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.UnitAdMsg
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ViewFinder
import maxsdk.MaxSdkManager

class PreloadMaxInterAdHelper {
    internal var activityWeakReference: WeakReference<Activity>? = null
    internal var mAdUnitList: List<UnitAdMsg>? = null
    internal var tracksMapPriority: HashMap<String, Any>? = null
    internal val LOG_TAG = "ap-f2"
    private val mHandler = Handler(Looper.getMainLooper())
    private val mainScope: CoroutineScope = MainScope()
    internal var reqBgFg = 1
    /**
     * Starts at -1 so the first current generation is always reported; markCycleRequestStarted
     * compares against it so each generation is reported once.
     */
    private var reportedCycleGeneration = -1
    private val viewSortList = arrayListOf<String>()
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()
    internal val readyAdList = arrayListOf<UnitAdMsg>()
    private val priorityReadyAdList = arrayListOf<UnitAdMsg>()
    /**
     * Links a Meta unit to the winner whose quote it carries, so priority playback can pass that
     * winner's price and auction id.
     */
    private val metaQuoteOwners = Collections.synchronizedMap(HashMap<UnitAdMsg, AdWinner>())
    private val filledMetaWinners = MetaFilledWinnerStore()
    private val advanceBiddingStates = mutableMapOf<AdPositionKey, AdvanceBiddingState<AdWinner>>()
    private val advanceBiddingScenes = mutableMapOf<AdPositionKey, InterstitialOperationalScene>()
    private val advanceBiddingRunnables = mutableMapOf<AdPositionKey, Runnable>()
    private var bufferSize = 0
    internal var customDataPriority: String? = null

    /**
     * Logs only when highPair is non-null. Units in either virtual pool are logged under
     * "AD_PREMIUM_INTER" with tracksMapPriority; others use the caller's location and tracksMap,
     * falling back to an empty map.
     */
    private fun logCompareResult(
        highPair: Pair<String, Int>?,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        rev: Double,
        prc_type: String = "BidPrc"
    ) {
        if (highPair != null) {
            if (ViewFinder.isDebug) {
                // rev is divided by 1000 both here and for the tracker, so a rev of 2500.0 is
                // reported as 2.5.
                ViewFinder.log(LOG_TAG + "inter_logCompareResult id = " + highPair.first + "  rev = " + rev / 1000.0 + " prc = " + prc_type)
            }
            val adPosition = if (!isInVir(highPair.first) && !isInVirPri(highPair.first)) location else "AD_PREMIUM_INTER"
            // Agent codes used throughout this class: 1 max, 2 admob, 3 pangle, 4 meta; any other
            // code is reported as "unknown".
            val platformName = when (highPair.second) {
                1 -> "max"
                2 -> "admob"
                3 -> "pangle"
                4 -> "meta"
                else -> "unknown"
            }
            // 1 = regular pool, 2 = virtual pool, 3 = virtual priority pool
            val poolType = if (isInVir(highPair.first)) 2 else if (isInVirPri(highPair.first)) 3 else 1
            val tracker: IAdTracker = AdManager.getTracker()
            val map = if (!isInVir(highPair.first) && !isInVirPri(highPair.first)) {
                tracksMap ?: HashMap()
            } else {
                tracksMapPriority ?: HashMap()
            }
            tracker.logAdCompare(
                16,
                platformName,
                adPosition,
                "INTER",
                highPair.first,
                "",
                "",
                false,
                "",
                "",
                bookId,
                chapterId,
                map,
                rev / 1000.0,
                prc_type,
                0,
                poolType
            )
        }
    }

    internal fun markCycleRequestStarted(generation: Int) {
        // Reports adVirtSpot at most once per generation, and never for a generation that is no
        // longer current.
        if (cycleState.isCurrent(generation) && generation != reportedCycleGeneration) {
            reportedCycleGeneration = generation
            AdManager.getTracker().adVirtSpot(1, "", "INTER")
        }
    }

    private fun playInterAd(
        positionKey: AdPositionKey,
        activity: Activity,
        location: String,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener
    ): Boolean {
        // Units are tried in viewSortList order; a unit is skipped if it is not in readyAdList or
        // has no sorted winner.
        for (adUnitId in viewSortList) {
            val msg = readyAdList.firstOrNull { it.adUnitId == adUnitId } ?: continue
            val winner = resolveSortedWinner(msg) ?: continue
            val state = advanceBiddingStates.getOrPut(positionKey) { AdvanceBiddingState() }
            // When no play token is given, the whole play gives up at once instead of trying the
            // next unit.
            val playToken = state.beginComparedPlay() ?: return false
            if (showWinner(
                    positionKey,
                    winner,
                    activity,
                    location,
                    true,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    "",
                    isWeb,
                    ulType,
                    wrapAdvanceBiddingListener(positionKey, playToken, winner, maxAdListener),
                    false
                )
            ) {
                // Only a shown unit leaves readyAdList; on failure the token is cancelled and the
                // next unit in order is tried.
                readyAdList.remove(msg)
                return true
            }
            state.cancelPlay(playToken)
        }
        return false
    }

    private fun playPriorityReadyAd(
        unitAdMsg: UnitAdMsg,
        mActivity: Activity,
        location: String,
        placement: String?,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        adMark: String,
        ulType: Int,
        mainAdsListener: MaxAdUtilListener
    ): Int {
        // Guards finishPriorityMeta so a repeated show callback removes and destroys the Meta ad
        // only once.
        val finished = AtomicBoolean()

        // Runs at most once for a Meta ad: drops it from the priority list and destroys it
        fun finishPriorityMeta() {
            if (unitAdMsg.agentCode == 4 && finished.compareAndSet(false, true)) {
                priorityReadyAdList.remove(unitAdMsg)
                destroyExpiredPriorityAd(unitAdMsg)
            }
        }

        val adsListener = object : MaxAdUtilListener() {
            override fun onAdClicked(ad: Any?) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdClicked: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdClicked(ad)
            }

            override fun onAdDisplayed(thisAd: Any?) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdDisplayed: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdDisplayed(thisAd)
            }

            override fun onAdClosed(thisAd: Any?, showDuration: Int, state: String, showTime: Long) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdClosed: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdClosed(thisAd, showDuration, state, showTime)
            }

            override fun onAdHidden(thisAd: Any?, isClick: Boolean) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdHidden: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdHidden(thisAd, isClick)
            }

            override fun onAdLoaded(thisAd: Any?) {
                mainAdsListener.onAdLoaded(thisAd)
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdLoaded: " + unitAdMsg.adUnitId)
                }
            }

            override fun onAdLoadFailed(thisAd: Any?, errorCode: Int, errorMessage: String) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdLoadFailed: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdLoadFailed(thisAd, errorCode, errorMessage)
            }

            override fun onAdDisplayFailed(
                thisAd: Any?,
                errorCode: Int,
                errorMessage: String,
                showTime: Long
            ) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("PlayPriorityAdsListener onAdDisplayFailed: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdDisplayFailed(thisAd, errorCode, errorMessage, showTime)
            }

            override fun onAdReward(ad: Any?, reward: Int) {
                super.onAdReward(ad, reward)
                mainAdsListener.onAdReward(ad, reward)
            }

            override fun onAdRevenuePaid(ad: Any?, thisAd: String?, rev: Double) {
                mainAdsListener.onAdRevenuePaid(ad, thisAd, rev)
            }

            override fun onAdNetworkRevenue(ad: Any?, networkName: String?, rev: Double) {
                mainAdsListener.onAdNetworkRevenue(ad, networkName, rev)
            }

            override fun onAdImpression(thisAd: Any?, bookId: String?, chapterId: String?) {
                mainAdsListener.onAdImpression(thisAd, bookId, chapterId)
            }

            override fun onAdTrackImpression(
                thisAd: Any?,
                bookId: String?,
                chapterId: String?,
                adId: String?,
                networkName: String?,
                platformName: String?,
                adRevenue: Double,
                trackWinnerIsHighEcpm: Boolean,
                loadType: String?,
                adLoadType: Int,
                appId: String?,
                floorPrice: Double,
                originalAdEcpm: Double,
                useSdkEcpm: Boolean,
                adSpot: String?
            ) {
                mainAdsListener.onAdTrackImpression(
                    thisAd,
                    bookId,
                    chapterId,
                    adId,
                    networkName,
                    platformName,
                    adRevenue,
                    trackWinnerIsHighEcpm,
                    loadType,
                    adLoadType,
                    appId,
                    floorPrice,
                    originalAdEcpm,
                    useSdkEcpm,
                    adSpot
                )
            }
        }

        // Priority ads use customDataPriority and tracksMapPriority, not the customData and
        // tracksMap arguments.
        if (unitAdMsg.agentCode == 1) {
            MaxAdUtils.playInterstitialAd(
                mActivity,
                unitAdMsg.adUnitId,
                location,
                false,
                placement,
                customDataPriority,
                tracksMapPriority,
                adMark,
                bookId,
                chapterId,
                true,
                ulType,
                adsListener
            )
            // Max, Pangle and AdMob always return 0; only the Meta branch returns the show call's
            // own result.
            return 0
        }
        if (unitAdMsg.agentCode == 3) {
            PangleUtils.showInterstitial(
                mActivity,
                unitAdMsg.adUnitId,
                false,
                PangleUtils.createTrackContext(2, unitAdMsg.adUnitId, location, bookId, tracksMapPriority, 1, 2, ulType, true)
                    .withChapterId(chapterId),
                PangleUtils.createShowListener(adsListener, adMark)
            )
            return 0
        }
        if (unitAdMsg.agentCode == 4) {
            val winner = metaQuoteOwners[unitAdMsg]
            return MetaUtils.showInterstitial(
                mActivity,
                unitAdMsg.adUnitId,
                MetaUtils.createTrackContext(
                    2,
                    unitAdMsg.adUnitId,
                    location,
                    bookId,
                    tracksMapPriority,
                    1,
                    2,
                    ulType,
                    true,
                    winner?.metaPriceCpm ?: 0.0,
                    winner?.metaAuctionId
                ).withChapterId(chapterId),
                MetaUtils.createShowListener(adsListener, adMark) { finishPriorityMeta() }
            )
        }
        // AdMob falls through to the final return 0.
        if (unitAdMsg.agentCode == 2) {
            AdMobUtils.playInterstitialAd(
                mActivity,
                unitAdMsg.adUnitId,
                null,
                location,
                bufferSize,
                placement,
                customDataPriority,
                tracksMapPriority,
                bookId,
                chapterId,
                adMark,
                true,
                ulType,
                adsListener
            )
        }
        return 0
    }

    // Waits for the SDK to be ready, checking again every 2 seconds, then starts the cycle
    private fun preLoadDelay() {
        // Each retry launches a new coroutine, so polling does not deepen the stack; it has no
        // limit and runs until the SDK reports initialized.
        mainScope.launch {
            if (MaxSdkManager.getInstance().isInitialized) {
                startCycleWork()
            } else {
                delay(2000L)
                preLoadDelay()
            }
        }
    }

    /**
     * Walks one lane of the current generation by index, one unit at a time. A call for a stale
     * generation does nothing.
     */
    internal fun preloadAdSecond(lane: Int, index: Int, adRetry: Int, generation: Int) {
        if (cycleState.isCurrent(generation)) {
            // A busy mediation for this lane ends the lane instead of loading.
            if (isCycleMediationBusy(lane)) {
                cycleState.finish(lane, generation)
                return
            }
            val msg = cycleState.itemAt(lane, index, generation)
            if (msg != null) {
                // Units already ready are recorded once and skipped, with the retry count reset to
                // 1.
                if (checkLocalReady(msg.agentCode, msg.adUnitId)) {
                    if (!readyAdList.contains(msg)) {
                        readyAdList.add(msg)
                    }
                    preloadAdSecond(lane, index + 1, 1, generation)
                    return
                }
                if (!isCycleAdFused(msg) && !AdHelper.getInstance()
                        .shouldSkipCachedAdRefresh(msg.agentCode, 2, msg.adUnitId)
                ) {
                    // The load's terminal callback moves on to index + 1, so the walk continues
                    // asynchronously.
                    preloadAds(msg, index, adRetry, lane, generation)
                    return
                }
                preloadAdSecond(lane, index + 1, 1, generation)
                return
            }
            // A null item means the lane is past its end; the end is logged only when finish
            // returns true.
            if (cycleState.finish(lane, generation) && ViewFinder.isDebug) {
                ViewFinder.log(LOG_TAG + "inter_cycle_end")
            }
        }
    }

    internal fun preloadAdmob(adMsg: UnitAdMsg) {
        // Loads into cache only in the foreground, when the unit is neither cached nor set to skip
        // refresh, and while the activity is still alive; load results are ignored.
        if (cycleState.isForeground()) {
            if (!AdSdkPreloader.getInstance().isCached(adMsg.adUnitId) && !AdHelper.getInstance()
                    .shouldSkipCachedAdRefresh(adMsg.agentCode, 2, adMsg.adUnitId)
            ) {
                val activity = activityWeakReference?.get()
                if (activity != null) {
                    val preloadListenerAdMob = object : MaxAdUtilListener() {}
                    AdMobUtils.loadCacheInterstitialAd(
                        activity,
                        adMsg.adUnitId,
                        adMsg.admobKeyValues,
                        "AD_PREMIUM_INTER",
                        bufferSize,
                        AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_INTER"),
                        customDataPriority,
                        tracksMapPriority,
                        "",
                        reqBgFg,
                        1,
                        0,
                        preloadListenerAdMob
                    )
                }
            }
        }
    }

    private fun preloadAds(adMsg: UnitAdMsg, index: Int, adRetry: Int, lane: Int? = null, generation: Int? = null) {
        // The guard lets onTerminal advance the cycle only once, even if several terminal paths
        // run.
        val guard = RequestTerminalGuard()
        mainScope.launch {
            if (generation != null) {
                markCycleRequestStarted(generation)
            }
            // Moves the cycle on to the next unit once this request has ended
            val onTerminal = {
                if (guard.tryFinish() && lane != null && generation != null) {
                    preloadAdSecond(lane, index + 1, 1, generation)
                }
            }
            val activity = activityWeakReference?.get()
            // A missing activity counts as a terminal result so the cycle still moves on.
            if (activity == null) {
                onTerminal()
                return@launch
            }
            MaxAdUtils.loadInterstitialAd(
                activity,
                adMsg.adUnitId,
                "AD_PREMIUM_INTER",
                customDataPriority,
                tracksMapPriority,
                reqBgFg,
                adRetry,
                object : MaxAdUtilListener() {
                    override fun onAdLoaded(thisAd: Any?) {
                        // Repeated loads of the same unit leave a single entry in readyAdList.
                        if (!readyAdList.contains(adMsg)) {
                            readyAdList.add(adMsg)
                        }
                        onTerminal()
                    }

                    override fun onAdLoadFailed(thisAd: Any?, errorCode: Int, errorMessage: String) {
                        onTerminal()
                    }
                }
            )
        }
    }

    private fun preloadCurrentPoolAdIfAllowed(adMsg: UnitAdMsg) {
        // Skipped while cycleState reports this agent code as active. Agent code 2 is not loaded
        // here; preloadAdmob handles AdMob units.
        if (cycleState.isForeground() && !cycleState.isActive(adMsg.agentCode) && !AdHelper.getInstance()
                .shouldSkipCachedAdRefresh(adMsg.agentCode, 2, adMsg.adUnitId) && !isCycleAdFused(adMsg)
        ) {
            when (adMsg.agentCode) {
                1 -> preloadAds(adMsg, 0, 1)
                3 -> preloadPangle(adMsg)
                4 -> preloadMeta(adMsg)
            }
        }
    }

    private fun preloadMeta(adMsg: UnitAdMsg) {
        if (cycleState.isForeground()) {
            val activity = activityWeakReference?.get()
            if (activity != null) {
                MetaBidManager.requestQuote(
                    activity,
                    "INTER",
                    adMsg.adUnitId,
                    "AD_PREMIUM_INTER",
                    adMsg.metaCacheDurationSeconds,
                    2
                )
            }
        }
    }

    private fun preloadPangle(adMsg: UnitAdMsg) {
        // A unit already ready locally is not loaded again.
        if (cycleState.isForeground() && !checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
            val activity = activityWeakReference?.get()
            if (activity != null) {
                PangleUtils.loadInterstitial(
                    activity,
                    adMsg.adUnitId,
                    PangleUtils.createTrackContext(2, adMsg.adUnitId, "AD_PREMIUM_INTER", "", tracksMapPriority, reqBgFg, 1, 0, false),
                    object : MaxAdUtilListener() {}
                )
            }
        }
    }

    private fun refreshAdvanceBiddingConfiguration() {
        // Pending selections are removed first so none runs after the configuration change. Each
        // scene then gets fresh Meta quotes and is rescheduled only if its state returns a
        // request.
        for (runnable in advanceBiddingRunnables.values) {
            mHandler.removeCallbacks(runnable)
        }
        advanceBiddingRunnables.clear()
        for (scene in advanceBiddingScenes.values) {
            // A scene without a state still requests quotes but schedules nothing, since the
            // request is null.
            val state = advanceBiddingStates[scene.positionKey]
            requestInitialMetaQuotes(scene)
            val request: AdvanceBiddingSelectionRequest? = state?.onConfigurationChanged(isAdvanceBiddingEnabled())
            if (request != null) {
                scheduleAdvanceSelection(scene, request)
            }
        }
    }

    private fun refreshFailedMetaQuote(winner: AdWinner) {
        MetaBidManager.cancelQuoteAfterPlaybackFailure(winner.adUnitId, winner.metaAuctionId)
    }

    private fun rememberFilledMetaWinner(winner: AdWinner) {
        filledMetaWinners.put(winner)
        // If mAdUnitList is null or has no Meta unit with this id, only the store is updated;
        // priority play then uses 0.0 as the price and a null auction id.
        mAdUnitList?.let { adUnitList ->
            val msg = adUnitList.firstOrNull { it.agentCode == 4 && it.adUnitId == winner.adUnitId }
            if (msg != null) {
                metaQuoteOwners[msg] = winner
            }
        }
    }
}
