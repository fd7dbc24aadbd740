/*
 * Keeps a single ad coordinator that records "operational" ad requests per placement, loads them
 * through MAX, AdMob, Pangle or Meta, and reloads expired ones on a five-minute main-thread timer.
 * pagePreloadAd, pagePreloadInterAd and pagePreloadAppOpenAd store one CachedOperationalAdRequest
 * per agent ad unit in the map for their style, then start a coroutine loop. The refresh runnable
 * walks those maps, drops requests whose activity is gone, skips units that are showing or still
 * ready, logs a unit that is cached but no longer ready as expired, and calls loadOperationalAd
 * again. The class also carries consent-dialog state (brType, showArea, hasShow), SDK init guards,
 * show entry points that hand off to the preload helpers, and offerwall calls passed to
 * OfferwallHelper.
 */
package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.lib.admanager.AdManager
import com.lib.admanager.contract.TapjoyInitListener
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.CachedOperationalAdRequest
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.utils.SpAdmobUtils
import com.lib.ads.core.AppOpenMob
import com.lib.ads.core.InterstitialMob
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobInterstitialBuffer
import com.lib.ads.mob.AdMobRewardedBuffer
import com.solbeno.goodnovel.utils.ListUtils
import com.lib.admanager.contract.IGetCampaigns
import com.lib.admanager.utils.AdSchedulers
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.utils.CheckUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.facebook.ads.AudienceNetworkAds
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import com.solbeno.goodnovel.max.MaxAdUtilListener
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

class AdHelper {
    /**
     * Coroutine scope on the main dispatcher that runs the init, post-init and page preload loops
     * started by this class.
     */
    private val mainScope = MainScope()
    /**
     * Handler bound to the main looper, so every periodic refresh runs on the UI thread, the same
     * thread that fills the request maps.
     */
    private val cacheAdRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * Runs one refresh pass and then posts itself again, so once started the refresh repeats every
     * CACHE_AD_REFRESH_INTERVAL_MS until setRecycleRunningPause removes it.
     */
    private val cacheAdRefreshRunnable = Runnable {
        refreshExpiredCachedAds()
        scheduleCachedAdRefresh()
    }
    /**
     * Remembered rewarded requests keyed by "location_agentCode_adUnitId". LinkedHashMap keeps
     * insertion order, so refresh passes reload units in the order the page listed them.
     */
    internal val rewardOperationalAdRequests =
        LinkedHashMap<String, CachedOperationalAdRequest>()
    /**
     * Interstitial requests, keyed and filled the same way as rewardOperationalAdRequests;
     * isActiveMetaOperationalScene also reads this map.
     */
    internal val interOperationalAdRequests =
        LinkedHashMap<String, CachedOperationalAdRequest>()
    /**
     * App-open requests, filled only by pagePreloadAppOpenAd and refreshed with AD_STYLE_APP_OPEN.
     */
    internal val appOpenOperationalAdRequests =
        LinkedHashMap<String, CachedOperationalAdRequest>()
    /**
     * Buffer size passed to each AdMob cache load call in loadOperationalAd.
     */
    private val admobDefaultBufferSize = 2
    /**
     * Set while the CMP flow in showAreaPopConsentFlow is pending or has succeeded; the flow's
     * error callback clears it so a later call can try again.
     */
    var hasShow: Boolean = false
    /**
     * Becomes true on the first initAdMob call and is never cleared, so AdMob setup is posted at
     * most once per AdHelper.
     */
    private var admobInitStart = false
    /**
     * Guards checkToInitMeta against a second initialize call while one is pending; reset only by
     * a failed init result.
     */
    private var metaInitStart: Boolean = false

    /**
     * Consent mode stored by setBrDialogMsg; setBrTypeConsent branches on values 1, 2 and 3, and
     * checkWebShowAreaPop on value 3.
     */
    var brType: Int = 0
    /**
     * Sum of the list given to setShowArea; checkWebShowAreaPop shows the area pop only when this
     * sum is 1 or 3.
     */
    var showArea: Int = 0

    var hasShowAppOpenAd: Boolean = false
    var hasShowInterAd: Boolean = false

    var hasShowRewardAd: Boolean = false

    /**
     * Maps an ad style to the label sent to the tracker; any value other than rewarded or
     * interstitial, including AD_STYLE_APP_OPEN, gives "APPOPEN".
     */
    private fun adStyleName(adStyle: Int): String = when (adStyle) {
        AD_STYLE_REWARDED -> "REWARD"
        AD_STYLE_INTERSTITIAL -> "INTER"
        else -> "APPOPEN"
    }

    /**
     * Looks up a remembered request using the same key format rememberOperationalAdRequests
     * writes, e.g. location "reader", agentCode 1 and adUnitId "abc" give "reader_1_abc"; returns
     * null when that unit was never stored for the location.
     */
    internal fun findOperationalAdRequest(
        requests: Map<String, CachedOperationalAdRequest>,
        location: String,
        agentAdUnit: AgentAdUnit
    ): CachedOperationalAdRequest? {
        return requests["${location}_${agentAdUnit.agentCode}_${agentAdUnit.adUnitId}"]
    }

    /**
     * Answers whether an ad for this unit is present in a network cache, even if it can no longer
     * be shown. For MAX it only checks map membership, while hasOperationalAdCache asks whether
     * the ad is ready; the refresh pass treats "present but not ready" as expired. Unknown agent
     * codes give false.
     */
    private fun hasOperationalCachedAd(agentAdUnit: AgentAdUnit, adStyle: Int): Boolean {
        return  when (agentAdUnit.agentCode) {
            // For AdMob presence and readiness are the same check, so an AdMob unit never counts
            // as present-but-not-ready.
            MEDIATION_ADMOB ->
                    hasOperationalAdCache(agentAdUnit, adStyle)

            MEDIATION_MAX -> {
                if (adStyle == AD_STYLE_REWARDED) {
                    val adUnitId = agentAdUnit.adUnitId
                    val cachedAds = RewardedMob.rewardedAds
                    // An empty adUnitId or a null cache map both yield false before containsKey is
                    // reached.
                    !TextUtils.isEmpty(adUnitId) && cachedAds != null && cachedAds.containsKey(adUnitId)
                } else if (adStyle == AD_STYLE_INTERSTITIAL) {
                    val adUnitId = agentAdUnit.adUnitId
                    val cachedAds = InterstitialMob.cachedAds
                    !TextUtils.isEmpty(adUnitId) && cachedAds != null && cachedAds.containsKey(adUnitId)
                } else {
                    val adUnitId = agentAdUnit.adUnitId
                    !TextUtils.isEmpty(adUnitId) && AppOpenMob.getInstance().adCache.containsKey(
                        adUnitId
                    )
                }
            }

            MEDIATION_PANGLE ->
                PangleUtils.hasCache(adStyle, agentAdUnit.adUnitId)

            MEDIATION_META ->
                MetaUtils.hasCache(adStyle, agentAdUnit.adUnitId)

            else -> false
        }
    }

    /**
     * Answers whether the unit has an ad that is ready to show now, choosing the readiness call
     * for each network and style; app-open is the fallback branch for every style other than
     * interstitial and rewarded. A true result makes the refresh pass leave the unit alone.
     */
    internal fun hasOperationalAdCache(agentAdUnit: AgentAdUnit, adStyle: Int): Boolean {
        return when (agentAdUnit.agentCode) {
            MEDIATION_ADMOB -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    AdMobInterstitialBuffer.getInstance().isAdPreloaded(agentAdUnit.adUnitId)

                AD_STYLE_REWARDED ->
                    AdMobRewardedBuffer.getInstance().isAdAvailable(agentAdUnit.adUnitId)

                else ->
                    AdSdkHolder.getInstance().isAdReady(agentAdUnit.adUnitId)
            }

            MEDIATION_MAX -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    InterstitialMob.getInstance().isAdReady(agentAdUnit.adUnitId)

                AD_STYLE_REWARDED ->
                    RewardedMob.getInstance().isCacheReady(agentAdUnit.adUnitId)

                else ->
                    AppOpenMob.getInstance().hasCachedAd(agentAdUnit.adUnitId)
            }

            MEDIATION_PANGLE ->
                PangleUtils.isReady(adStyle, agentAdUnit.adUnitId)

            MEDIATION_META ->
                MetaUtils.isReady(adStyle, agentAdUnit.adUnitId)

            else -> false
        }
    }

    /**
     * Starts a cache load for one remembered request by dispatching on style and then agent code.
     * Null customData becomes "" and null tracksMap an empty HashMap for the calls that need
     * non-null values; the two zeros and the null listener are passed through unchanged. Every
     * call here returns without a result, so success is only seen through later readiness checks.
     */
    internal fun loadOperationalAd(
        activity: Activity,
        request: CachedOperationalAdRequest,
        adStyle: Int
    ) {
        val agentAdUnit = request.agentAdUnit
        when (adStyle) {
            AD_STYLE_INTERSTITIAL -> when (agentAdUnit.agentCode) {
                MEDIATION_MAX ->
                    MaxAdUtils.loadCacheInterstitialAd(
                        activity,
                        agentAdUnit.adUnitId,
                        request.location,
                        request.placement,
                        request.customData ?: "",
                        request.tracksMap ?: HashMap(),
                        request.bookId,
                        0,
                        0,
                        request.ulType,
                        null
                    )

                MEDIATION_ADMOB ->
                    AdMobUtils.loadCacheInterstitialAd(
                        activity,
                        agentAdUnit.adUnitId,
                        agentAdUnit.admobKeyValues,
                        request.location,
                        admobDefaultBufferSize,
                        request.placement,
                        request.customData ?: "",
                        request.tracksMap ?: HashMap(),
                        request.bookId,
                        0,
                        0,
                        request.ulType,
                        null
                    )

                // The first createTrackContext argument is 2, the same value as
                // AD_STYLE_INTERSTITIAL; the rewarded and app-open branches pass 3 and 1 the same
                // way.
                MEDIATION_PANGLE ->
                    PangleUtils.loadInterstitial(
                        activity,
                        agentAdUnit.adUnitId,
                        PangleUtils.createTrackContext(
                            2,
                            agentAdUnit.adUnitId,
                            request.location,
                            request.bookId,
                            request.tracksMap ?: HashMap(),
                            0,
                            0,
                            request.ulType,
                            false
                        ),
                        LoadOperationalAdListener2()
                    )

                // Meta loads go through MetaBidManager.requestQuote with the same style label
                // adStyleName produces and the unit's metaCacheDurationSeconds.
                MEDIATION_META ->
                    MetaBidManager.requestQuote(
                        activity,
                        "INTER",
                        agentAdUnit.adUnitId,
                        request.location,
                        agentAdUnit.metaCacheDurationSeconds
                    )
            }

            AD_STYLE_REWARDED -> when (agentAdUnit.agentCode) {
                MEDIATION_MAX ->
                    MaxAdUtils.loadCacheRewardedAd(
                        activity,
                        agentAdUnit.adUnitId,
                        request.location,
                        request.placement,
                        request.customData ?: "",
                        request.tracksMap ?: HashMap(),
                        request.bookId,
                        0,
                        0,
                        request.ulType,
                        null
                    )

                MEDIATION_ADMOB ->
                    AdMobUtils.loadCacheRewardedAd(
                        activity,
                        agentAdUnit.adUnitId,
                        agentAdUnit.admobKeyValues,
                        request.location,
                        admobDefaultBufferSize,
                        request.placement,
                        request.customData ?: "",
                        request.tracksMap ?: HashMap(),
                        request.bookId,
                        0,
                        0,
                        request.ulType,
                        null
                    )

                MEDIATION_PANGLE ->
                    PangleUtils.loadRewarded(
                        activity,
                        agentAdUnit.adUnitId,
                        PangleUtils.createTrackContext(
                            3,
                            agentAdUnit.adUnitId,
                            request.location,
                            request.bookId,
                            request.tracksMap ?: HashMap(),
                            0,
                            0,
                            request.ulType,
                            false
                        ),
                        LoadOperationalAdListener1()
                    )

                MEDIATION_META ->
                    MetaBidManager.requestQuote(
                        activity,
                        "REWARD",
                        agentAdUnit.adUnitId,
                        request.location,
                        agentAdUnit.metaCacheDurationSeconds
                    )
            }

            else -> when (agentAdUnit.agentCode) {
                // The app-open branch has MAX, AdMob and Pangle cases only; a Meta or unknown
                // agent code here matches no case and nothing is loaded.
                MEDIATION_MAX ->
                    MaxAdUtils.loadAppOpenCache(
                        activity,
                        agentAdUnit.adUnitId,
                        request.location,
                        request.tracksMap
                    )

                MEDIATION_ADMOB ->
                    AdMobUtils.loadAppOpenCache(
                        activity,
                        agentAdUnit.adUnitId,
                        agentAdUnit.admobKeyValues,
                        request.location,
                        admobDefaultBufferSize,
                        request.tracksMap
                    )

                MEDIATION_PANGLE ->
                    PangleUtils.loadAppOpen(
                        activity,
                        agentAdUnit.adUnitId,
                        PangleUtils.createTrackContext(
                            1,
                            agentAdUnit.adUnitId,
                            request.location,
                            request.bookId,
                            request.tracksMap ?: HashMap(),
                            0,
                            0,
                            request.ulType,
                            false
                        ),
                        LoadOperationalAdListener3()
                    )
            }
        }
    }

    /**
     * One timer tick: refreshes the three remembered maps in the order rewarded, interstitial,
     * app-open, then lets the interstitial and app-open preload helpers refresh their own caches.
     */
    private fun refreshExpiredCachedAds() {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_5min_refresh_ad")
        }
        refreshOperationalAdRequests(rewardOperationalAdRequests, AD_STYLE_REWARDED)
        refreshOperationalAdRequests(interOperationalAdRequests, AD_STYLE_INTERSTITIAL)
        refreshOperationalAdRequests(appOpenOperationalAdRequests, AD_STYLE_APP_OPEN)
        PreloadMaxInterAdHelper.instance.refreshExpiredCachedAds()
        PreloadAppOpenHelper.instance.refreshExpiredCachedAds()
    }

    /**
     * Reloads the remembered requests in one map. Iterates over a copied entry list so entries can
     * be removed during the loop. Per request: a destroyed or collected activity drops the entry;
     * Meta and AdMob are skipped; a unit currently on screen is skipped; a ready unit is skipped;
     * otherwise the unit is reloaded, after an expired-cache log if it was still present in the
     * cache.
     */
    private fun refreshOperationalAdRequests(
        requests: LinkedHashMap<String, CachedOperationalAdRequest>,
        adStyle: Int
    ) {
        for ((key, request) in requests.entries.toList()) {
            val activity = request.activityReference.get()
            // The activity is held weakly, so a finished page removes its own requests on the next
            // tick instead of keeping the activity alive.
            if (activity == null || CheckUtils.activityIsDestroy(activity)) {
                requests.remove(key)
                continue
            }
            // Meta and AdMob requests are not reloaded by the periodic refresh
            if (request.agentAdUnit.agentCode == MEDIATION_META || request.agentAdUnit.agentCode == MEDIATION_ADMOB) {
                continue
            }
            // Reloading a unit while its ad is on screen could replace the displayed ad, so
            // showing units wait for the next tick.
            if (shouldSkipCachedAdRefresh(request.agentAdUnit.agentCode, adStyle, request.agentAdUnit.adUnitId)) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(
                        "muccc_5min_refresh_adPlaying = $key" +
                                "  agentCode = ${request.agentAdUnit.agentCode}"
                    )
                }
                continue
            }
            // Both flags are read before the early return so the expiry log can compare presence
            // against readiness.
            val hasOperationalCachedAd = hasOperationalCachedAd(request.agentAdUnit, adStyle)
            val hasOperationalAdCache = hasOperationalAdCache(request.agentAdUnit, adStyle)
            if (hasOperationalAdCache) {
                continue
            }
            // With hasOperationalAdCache already false here, this is true only when the ad is
            // still present; e.g. a MAX rewarded ad held in rewardedAds but not ready logs once
            // with virtual set to 1, then reloads.
            if (shouldLogCachedAdExpired(hasOperationalCachedAd, hasOperationalAdCache)) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(
                        "muccc_5min_refresh_Expired = ${request.agentAdUnit.adUnitId}" +
                                "  agentCode = ${request.agentAdUnit.agentCode}"
                    )
                }
                logCachedAdExpired(
                    request.agentAdUnit.agentCode,
                    request.agentAdUnit.adUnitId,
                    request.location,
                    adStyleName(adStyle),
                    request.tracksMap,
                    request.bookId,
                    request.ulType,
                    1,
                    hasOperationalCachedAd,
                    hasOperationalAdCache
                )
            }
            loadOperationalAd(activity, request, adStyle)
        }
    }

    /**
     * Replaces all remembered requests for one location with one entry per agent unit that has a
     * non-empty adUnitId. Entries for other locations stay. Two units with the same agent code and
     * adUnitId share a key, so the later one wins. The activity is held weakly and tracksMap is
     * copied into a new HashMap, so later changes to the caller's map do not reach the stored
     * request.
     */
    private fun rememberOperationalAdRequests(
        requests: LinkedHashMap<String, CachedOperationalAdRequest>,
        activity: Activity,
        agentAdUnits: List<AgentAdUnit>,
        location: String,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        ulType: Int
    ) {
        // Clearing the location first means units dropped from the new list stop being refreshed.
        requests.entries.removeAll { it.value.location == location }
        agentAdUnits.forEach { agentAdUnit ->
            if (!TextUtils.isEmpty(agentAdUnit.adUnitId)) {
                requests["${location}_${agentAdUnit.agentCode}_${agentAdUnit.adUnitId}"] =
                    CachedOperationalAdRequest(
                        activityReference = WeakReference(activity),
                        agentAdUnit = agentAdUnit.copy(),
                        location = location,
                        placement = placement,
                        customData = customData,
                        tracksMap = tracksMap?.let { HashMap(it) },
                        bookId = bookId,
                        ulType = ulType,
                    )
            }
        }
    }

    /**
     * Removing pending callbacks before posting keeps at most one refresh queued, so repeated
     * calls from requestAds and setRecycleRunning restart the five-minute wait instead of stacking
     * timers.
     */
    private fun scheduleCachedAdRefresh() {
        cacheAdRefreshHandler.removeCallbacks(cacheAdRefreshRunnable)
        cacheAdRefreshHandler.postDelayed(
            cacheAdRefreshRunnable,
            CACHE_AD_REFRESH_INTERVAL_MS
        )
    }

    /**
     * Sends the expired-cache tracker event only when hasCachedAd is true and isCacheAvailable is
     * false; it rechecks this itself, so callers outside the refresh pass are filtered too. The
     * agent code becomes a lowercase network name, with "unknown" for any other code.
     */
    fun logCachedAdExpired(
        agentCode: Int,
        adUnitId: String,
        position: String,
        adStyle: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        ulType: Int,
        virtual: Int,
        hasCachedAd: Boolean,
        isCacheAvailable: Boolean
    ) {
        if (!shouldLogCachedAdExpired(hasCachedAd, isCacheAvailable)) {
            return
        }
        val agentName = when (agentCode) {
            MEDIATION_MAX -> "max"
            MEDIATION_ADMOB -> "admob"
            MEDIATION_PANGLE -> "pangle"
            MEDIATION_META -> "meta"
            else -> "unknown"
        }
        AdManager.getTracker()
            .logAd(18, agentName, position, adStyle, adUnitId, "", "", true, "", "", bookId, tracksMap, ulType, virtual)
    }

    /**
     * Returns true when the unit's ad is currently showing, using the per-network show state. Each
     * branch returns false for an empty adUnitId. Map lookups compare with true, so a unit missing
     * from the map counts as not showing. Meta app-open and unknown agent codes always give false.
     */
    fun shouldSkipCachedAdRefresh(
        agentCode: Int,
        adStyle: Int,
        adUnitId: String
    ): Boolean {
        return when (agentCode) {
            MEDIATION_MAX -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    !TextUtils.isEmpty(adUnitId) &&
                            InterstitialMob.getInstance().isAdShown(adUnitId)

                AD_STYLE_REWARDED ->
                    !TextUtils.isEmpty(adUnitId) &&
                            RewardedMob.getInstance().isDisplaying(adUnitId)

                else ->
                    !TextUtils.isEmpty(adUnitId) &&
                            AppOpenMob.getInstance().isShown(adUnitId)
            }

            MEDIATION_ADMOB -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    !TextUtils.isEmpty(adUnitId) &&
                            AdMobInterstitialBuffer.getInstance().adShowingStates[adUnitId] == true

                AD_STYLE_REWARDED ->
                    !TextUtils.isEmpty(adUnitId) &&
                            AdMobRewardedBuffer.getInstance().shownStates[adUnitId] == true

                else ->
                    !TextUtils.isEmpty(adUnitId) &&
                            AdSdkHolder.getInstance().playingAds[adUnitId] == true
            }

            // Pangle's isPlaying takes the numeric style, with the same values as
            // AD_STYLE_INTERSTITIAL, AD_STYLE_REWARDED and AD_STYLE_APP_OPEN.
            MEDIATION_PANGLE -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    !TextUtils.isEmpty(adUnitId) &&
                            PangleUtils.isPlaying(2, adUnitId)

                AD_STYLE_REWARDED ->
                    !TextUtils.isEmpty(adUnitId) &&
                            PangleUtils.isPlaying(3, adUnitId)

                else ->
                    !TextUtils.isEmpty(adUnitId) &&
                            PangleUtils.isPlaying(1, adUnitId)
            }

            MEDIATION_META -> when (adStyle) {
                AD_STYLE_INTERSTITIAL ->
                    !TextUtils.isEmpty(adUnitId) &&
                            MetaUtils.isPlaying("INTER", adUnitId)

                AD_STYLE_REWARDED ->
                    !TextUtils.isEmpty(adUnitId) &&
                            MetaUtils.isPlaying("REWARD", adUnitId)

                else ->
                    false
            }

            else -> false
        }
    }

    /**
     * Stores the consent mode that setBrTypeConsent and checkWebShowAreaPop act on later; it does
     * not apply consent itself.
     */
    fun setBrDialogMsg(tag: Int) {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc AdHelper br_tag = $tag")
        }
        brType = tag
    }

    /**
     * Sums the given values, e.g. [1, 2] gives 3. reduce throws on an empty list, so callers must
     * pass at least one value.
     */
    fun setShowArea(list: List<Int>) {
        this.showArea = list.reduce { acc, value -> acc + value }
    }

    /**
     * Applies the stored consent mode to AppLovin. Mode 1 grants consent and stores 1, mode 2
     * denies it and stores 2, both logging the choice. Mode 3 reapplies the previously stored
     * choice; a stored 0 changes nothing and only logs if the dialog was already shown. Any other
     * brType does nothing.
     */
    fun setBrTypeConsent() {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc AdHelper br_tag_brType = $brType")
        }

        when (brType) {
            1 -> {
                AdManager.getTracker()
                    .logBrDialog(0, 1)
                AppLovinPrivacySettings.setHasUserConsent(true, AdManager.getConfig().appContext)
                SpAdmobUtils.setBrPopValue(1)
            }

            2 -> {
                AdManager.getTracker()
                    .logBrDialog(0, 2)
                AppLovinPrivacySettings.setHasUserConsent(false, AdManager.getConfig().appContext)
                SpAdmobUtils.setBrPopValue(2)
            }

            3 -> {
                val brPopValue = SpAdmobUtils.getBrPopValue()
                when (brPopValue) {

                    2 -> {
                        AppLovinPrivacySettings.setHasUserConsent(false, AdManager.getConfig().appContext)
                        AdManager.getTracker()
                            .logBrDialog(0, 2)
                    }

                    1 -> {
                        AppLovinPrivacySettings.setHasUserConsent(true, AdManager.getConfig().appContext)
                        AdManager.getTracker()
                            .logBrDialog(0, 1)
                    }

                    0 -> {
                        if (SpAdmobUtils.getBrPopShow()) {
                            AdManager.getTracker()
                                .logBrDialog(0, 0)
                        }
                    }
                }
            }
        }

    }

    /**
     * Passes the same estimate object to the rewarded, interstitial and app-open preload helpers.
     */
    fun setEstimatePr(estimatePrVo: EstimatePrVo) {
        PreloadMaxRewardAdHelper.instance.setHisPriceList(estimatePrVo)
        PreloadMaxInterAdHelper.instance.setEstimatePr(estimatePrVo)
        PreloadAppOpenHelper.instance.setEstimatePr(estimatePrVo)
    }

    fun onHostResume(activity: Activity) {
        OfferwallHelper.instance.onHostResume(activity)
    }

    fun onHostResumeReset() {
        OfferwallHelper.instance.onHostResumeReset()
    }

    /**
     * Resumes the preload cycles of all three helpers and restarts the five-minute refresh timer.
     */
    fun setRecycleRunning() {
        PreloadMaxRewardAdHelper.instance.resetCycle()
        PreloadMaxInterAdHelper.instance.setRecycleRunning()
        PreloadAppOpenHelper.instance.setRecycleRunning()
        scheduleCachedAdRefresh()
    }

    /**
     * Stops the refresh timer first so no tick runs while the preload helpers are paused.
     */
    fun setRecycleRunningPause() {
        cacheAdRefreshHandler.removeCallbacks(cacheAdRefreshRunnable)
        PreloadMaxRewardAdHelper.instance.startSecondPhase()
        PreloadMaxInterAdHelper.instance.setRecycleRunningPause()
        PreloadAppOpenHelper.instance.setRecycleRunningPause()
    }

    /**
     * Start-up entry point. Does nothing for a destroyed activity; otherwise fetches the hot-start
     * interstitial info and preloads the app-open ad in its callback, requests pool and
     * interstitial config, and starts the refresh timer.
     */
    fun requestAds(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return
        }
        AdStartPlay.getInstance().getAdInfo(
            activity, "AD_HOT_START_CACHE_INTER"
        ) {
            AppOpenAdHelper.instance.preloadAppOpenAd(activity)
        }
        getVirPoolsData(activity)
        getInterAd(activity)

        scheduleCachedAdRefresh()

    }

    /**
     * Posts AdMob SDK setup on AdSchedulers with an empty completion runnable; the flag makes
     * later calls return at once, including the delayed one from checkToInitAdmob.
     */
    fun initAdMob() {
        if (admobInitStart) return
        admobInitStart = true
        AdSchedulers.post {
            AdSdkHolder.getInstance().whenReady(AdManager.getConfig().appContext, Runnable {})
        }
    }

    /**
     * The preload helpers get the activity before MAX init starts, so awaitInitMax can rely on
     * them having one.
     */
    fun initMax(activity: Activity, userId: String) {
        PreloadMaxRewardAdHelper.instance.setActivity(activity)
        PreloadMaxInterAdHelper.instance.setActivity(activity)
        PreloadAppOpenHelper.instance.setActivity(activity)
        mainScope.launch { awaitInitMax(activity, userId, this@AdHelper) }
    }

    /**
     * Skips the post-init work for a destroyed activity; otherwise runs awaitAfterMaxInit on the
     * main scope.
     */
    fun afterMaxInit(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return
        }
        mainScope.launch { awaitAfterMaxInit(activity, this@AdHelper) }
    }

    /**
     * Starts AdMob right away when MAX reports it is initialized; otherwise posts one delayed
     * initAdMob call after 10000 ms, whatever MAX's state is then.
     */
    fun checkToInitAdmob() {
        val instance = MaxApi.getInstance()
        if (instance.isInitialized) {
            initAdMob()
        } else {
            // retry once after 10 seconds
            AdSchedulers.postDelayed(
                { this.initAdMob() },
                10000L
            )

        }
    }

    /**
     * Initializes the Meta SDK once; a failed attempt allows a later retry.
     */
    fun checkToInitMeta() {
        // Also returns when the Audience Network SDK already reports itself initialized, so the
        // listener is only attached for a fresh start.
        if (metaInitStart) {
            return
        }
        if (AudienceNetworkAds.isInitialized(AdManager.getConfig().appContext)) {
            return
        }
        // Set before initialize so a second call during a pending init returns at the first check.
        metaInitStart = true
        AudienceNetworkAds.buildInitSettings(AdManager.getConfig().appContext)
            .withInitListener { result ->
                if (!result.isSuccess) {
                    metaInitStart = false
                }
            }
            .initialize()

    }

    /**
     * Unlike checkWebShowAreaPop, this path applies no consent or geography checks before calling
     * f and the CMP flow; showAreaPopConsentFlow still limits the CMP flow to one at a time.
     */
    fun checkExitReaderShowAreaPop(activity: Activity) {
        val maxAdHelper = MaxApi.getInstance()
        val privacyPolicyUrl = AdManager.getConfig().privacyUrl
        val termsOfServiceUrl = AdManager.getConfig().termUrl

        maxAdHelper.f(
            activity,
            privacyPolicyUrl,
            termsOfServiceUrl

        )
        showAreaPopConsentFlow(activity)
    }

    /**
     * Shows the area pop when it has not been shown, c() returns MaxApi.GEOGRAPHY_GDPR and
     * showArea is 1 or 3, then returns. In every other case it falls through and, when brType is
     * 3, offers the separate consent dialog.
     */
    fun checkWebShowAreaPop(activity: Activity) {
        if (!SpAdmobUtils.getAreaPopShowUmp()) {
            val maxAdHelper = MaxApi.getInstance()
            if (maxAdHelper.c() == MaxApi.GEOGRAPHY_GDPR) {
                if (showArea == 1 || showArea == 3) {
                    val privacyPolicyUrl = AdManager.getConfig().privacyUrl
                    val termsOfServiceUrl = AdManager.getConfig().termUrl

                    MaxApi.getInstance().f(
                        activity,
                        privacyPolicyUrl,
                        termsOfServiceUrl

                    )
                    showAreaPopConsentFlow(activity)
                    return
                }
            }
        }
        if (brType == 3) {
            showConsentDialog(activity)
        }
    }

    /**
     * Shows the AppLovin CMP consent flow once.
     */
    private fun showAreaPopConsentFlow(activity: Activity) {
        // hasShow and the stored flag are both set before the asynchronous CMP call, so repeat
        // calls while it is open return here.
        if (hasShow) {
            return
        }
        hasShow = true
        SpAdmobUtils.setAreaPopShowUmp(true)
        AppLovinSdk.getInstance(activity).cmpService
            .showCmpForExistingUser(activity) { error ->
                if (error == null) {
                    SpAdmobUtils.setAreaPopShow()
                } else {
                    // On error both flags go back to false, so the next eligible call shows the
                    // CMP flow again; only success records the area pop as shown.
                    hasShow = false
                    SpAdmobUtils.setAreaPopShowUmp(false)
                }
            }
    }

    /**
     * Shows the consent dialog at most once, as recorded by SpAdmobUtils.getBrPopShow. The first
     * callback stores and logs choice 1. The second callback logs the stored value, writing 0 back
     * only when nothing was chosen before.
     */
    private fun showConsentDialog(activity: Activity) {
        if (SpAdmobUtils.getBrPopShow()) {
            return
        } else {
            AdManager.getConfig()
                .showBrPrivacyConsent(
                    activity,
                    "sign_page",
                    Runnable {
                        AdManager.getTracker()
                            .logBrDialog(1, 1)
                        SpAdmobUtils.setBrPopValue(1)

                    },
                    Runnable {
                        val brPopValue = SpAdmobUtils.getBrPopValue()
                        if (brPopValue == 0) {

                            AdManager.getTracker()
                                .logBrDialog(1, 0)
                            SpAdmobUtils.setBrPopValue(0)

                        } else {

                            AdManager.getTracker()
                                .logBrDialog(1, brPopValue)
                        }
                    }
                )
            // The display event and the shown flag are recorded right after the dialog is
            // requested, before the user answers, so a later call returns early even while the
            // dialog is open.
            AdManager.getTracker()
                .logBrDialog(1, 3)

            SpAdmobUtils.setBrPopShow()

        }


    }

    /**
     * One request covers both interstitial and rewarded styles; InterAdCallback receives the
     * result with the activity.
     */
    fun getInterAd(activity: Activity) {
        AdManager.getApiService().getInterAd(
            intArrayOf(AD_STYLE_INTERSTITIAL, AD_STYLE_REWARDED),
            InterAdCallback(activity)
        )
    }

    /**
     * The activity may be null; it is handed to VirPoolsAdCallback together with this AdHelper.
     */
    fun getVirPoolsData(activity: Activity? = null) {
        AdManager.getApiService().appVirAdUnit(
            0,
            0.0, "",
            VirPoolsAdCallback(activity, this)
        )
    }

    /**
     * Only asks the interstitial preload helper, not the operational maps kept here.
     */
    fun hasVirtInterReady(): Boolean {
        return PreloadMaxInterAdHelper.instance.checkHasReadyCacheAd()
    }

    fun hasVirtRewardReady(): Boolean {
        return PreloadMaxRewardAdHelper.instance.checkHasReadyCacheAd()
    }

    fun preInitTapjoyOfferwall(activity: Activity, json: String, adStyle: String) {
        OfferwallHelper
            .instance
            .preInitTapjoy(activity, json, adStyle)
    }

    fun connectTapjoy(
        activity: Activity,
        json: String,
        adStyle: String,
        initListener: TapjoyInitListener
    ) {
        // The caller's listener is wrapped in TapjoyInitForwarder before being passed to
        // OfferwallHelper.
        OfferwallHelper
            .instance
            .connectTapjoy(
                activity,
                json,
                adStyle, TapjoyInitForwarder(initListener)
            )

    }

    fun openTapjoyOfwPromotion(activity: Activity, json: String, adStyle: String) {
        OfferwallHelper
            .instance
            .openTapjoyPromotion(
                activity,
                json, adStyle
            )
    }

    fun tapjoyRequestContent(adStyle: String) {
        OfferwallHelper
            .instance.tapjoyRequestContent(adStyle)
    }

    fun preInitPrivonorOfferwall(activity: Activity, json: String, adStyle: String) {
        OfferwallHelper
            .instance
            .preInitPrivonor(activity, json, adStyle)

    }

    fun privonorPrepareOptions(
        activity: Activity,
        json: String,
        adStyle: String,
        initListener: IGetCampaigns?
    ) {
        // A null listener is still wrapped in PrivonorCampaignsForwarder and passed on.
        OfferwallHelper
            .instance.privonorPrepareOptions(activity, json, adStyle, PrivonorCampaignsForwarder(initListener))
    }

    fun openPrivonorOfferwallPromotion(activity: Activity, json: String, jumpStudio: Boolean, adStyle: String) {
        OfferwallHelper
            .instance.openPrivonorPromotion(activity, json, jumpStudio, adStyle)
    }

    fun clickPrivonor(activity: Activity, adStyle: String) {
        OfferwallHelper
            .instance.clickPrivonor(activity, adStyle)
    }

    fun clickPrivonorStudio(
        activity: Activity,
        json: String,
        needJumpPerm: Boolean,
        adStyle: String
    ) {
        OfferwallHelper
            .instance.clickPrivonorStudio(activity, json, needJumpPerm, adStyle)
    }

    fun clickPrivonorResume(activity: Activity) {
        OfferwallHelper
            .instance.clickPrivonorResume(activity)
    }

    /**
     * Checks whether a live page has remembered this Meta unit for the location. Only rewarded and
     * interstitial styles are looked up; others return false. The key uses MEDIATION_META, e.g.
     * "reader_4_abc". An entry whose activity is gone is removed and gives false.
     */
    internal fun isActiveMetaOperationalScene(
        adStyle: Int,
        adUnitId: String,
        location: String
    ): Boolean {
        val requests = when (adStyle) {
            AD_STYLE_REWARDED -> rewardOperationalAdRequests
            AD_STYLE_INTERSTITIAL -> interOperationalAdRequests
            else -> return false
        }
        val requestKey = "${location}_${MEDIATION_META}_$adUnitId"
        val request = requests[requestKey] ?: return false
        val activity = request.activityReference.get()
        if (activity == null || CheckUtils.activityIsDestroy(activity)) {
            requests.remove(requestKey)
            return false
        }
        return request.agentAdUnit.adUnitId == adUnitId &&
                request.agentAdUnit.agentCode == MEDIATION_META
    }

    /**
     * Remembers the units as rewarded requests for this location, replacing that location's
     * earlier entries, then starts pagePreloadAdLoop. A null or empty unit list returns before
     * anything is stored; the elvis return only narrows the type after that check.
     */
    fun pagePreloadAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int = 0
    ) {
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        if (ListUtils.isEmpty(agentAdUnitIdList)) return
        if (AdLog.isDebuggable()) {
            agentAdUnitIdList?.forEach { item ->
                AdLog.d("muccc_Operate adId = ${item.adUnitId}  agentCode = ${item.agentCode}")

            }
        }
        val updatedAgentAdUnitIdList = agentAdUnitIdList ?: return
        rememberOperationalAdRequests(
            requests = rewardOperationalAdRequests,
            activity = activity,
            agentAdUnits = updatedAgentAdUnitIdList,
            location = location,
            placement = placement,
            customData = customData,
            tracksMap = tracksMap,
            bookId = bookId,
            ulType = ulType
        )
        mainScope.launch {
            pagePreloadAdLoop(updatedAgentAdUnitIdList, this@AdHelper, activity, location, adIdNewConfVo)
        }
    }

    /**
     * App-open counterpart of pagePreloadAd: customData and tracksMap may be null, and the
     * requests go into appOpenOperationalAdRequests before pagePreloadAppOpenAdLoop starts.
     */
    fun pagePreloadAppOpenAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        ulType: Int = 0
    ) {
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        if (ListUtils.isEmpty(agentAdUnitIdList)) return
        val updatedAgentAdUnitIdList = agentAdUnitIdList ?: return
        rememberOperationalAdRequests(
            requests = appOpenOperationalAdRequests,
            activity = activity,
            agentAdUnits = updatedAgentAdUnitIdList,
            location = location,
            placement = placement,
            customData = customData,
            tracksMap = tracksMap,
            bookId = bookId,
            ulType = ulType
        )
        mainScope.launch {
            pagePreloadAppOpenAdLoop(updatedAgentAdUnitIdList, this@AdHelper, activity, location, adIdNewConfVo)
        }
    }

    /**
     * Interstitial counterpart of pagePreloadAd: after storing the requests it tells
     * PreloadMaxInterAdHelper that a page has been entered, with an empty last argument, and only
     * then starts the loop.
     */
    fun pagePreloadInterAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int = 0
    ) {
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        if (AdLog.isDebuggable()) AdLog.d("muccc_preloadInter location = $location agentAdUnitIdList = $agentAdUnitIdList")

        if (ListUtils.isEmpty(agentAdUnitIdList)) return

        val updatedAgentAdUnitIdList = agentAdUnitIdList ?: return
        rememberOperationalAdRequests(
            requests = interOperationalAdRequests,
            activity = activity,
            agentAdUnits = updatedAgentAdUnitIdList,
            location = location,
            placement = placement,
            customData = customData,
            tracksMap = tracksMap,
            bookId = bookId,
            ulType = ulType
        )
        PreloadMaxInterAdHelper.instance.onOperationalSceneEntered(
            activity, adIdNewConfVo, location, tracksMap, bookId, ""
        )

        mainScope.launch {
            this@AdHelper.pagePreloadInterAdLoop(updatedAgentAdUnitIdList, activity, location, adIdNewConfVo)
        }
    }

    /**
     * Prepares the fullscreen request and hands everything to PreloadMaxInterAdHelper, passing a
     * null bookId as "". No MAX init check is made here, unlike clickShowAd.
     */
    fun clickShowInterAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int = 0, maxAdListener: MaxAdUtilListener?
    ) {
        AdSdkBridge.prepareFullscreenRequest()
        PreloadMaxInterAdHelper.instance.showInterAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            chapterId,
            adMark,
            isWeb,
            ulType,
            maxAdListener
        )
    }

    /**
     * Prepares the fullscreen request and forwards to PreloadAppOpenHelper, which takes no
     * location or book id.
     */
    fun clickShowAppOpenAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        ulType: Int = 0, maxAdListener: MaxAdUtilListener?
    ) {
        AdSdkBridge.prepareFullscreenRequest()
        PreloadAppOpenHelper.instance.showAppOpenAd(
            mActivity, adIdNewConfVo,
            placement,
            customData, tracksMap, ulType, maxAdListener
        )
    }

    /**
     * Shows a rewarded ad only when MAX is initialized. Otherwise the listener gets error code 0,
     * the tracker logs the failure, and the method returns before prepareFullscreenRequest runs. A
     * null bookId is passed as "".
     */
    fun clickShowAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        isWeb: Boolean,
        ulType: Int = 0, maxAdListener: MaxAdUtilListener?
    ) {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_rewardClickShow location = $location")
        }
        if (!AdSdkBridge.isMaxInitialized()) {
            maxAdListener?.loadErrorWithCode(0, "max not init")
            AdManager.getTracker()
                .logMaxUninitError()
            return
        }
        AdSdkBridge.prepareFullscreenRequest()
        PreloadMaxRewardAdHelper.instance.showRewardedAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            adMark,
            isWeb,
            ulType,
            maxAdListener
        )

    }

    companion object {

        /**
         * Style values 1, 2 and 3 are shared by the request maps, load dispatch, adStyleName and
         * the Pangle numeric style arguments.
         */
        const val AD_STYLE_APP_OPEN = 1
        const val AD_STYLE_INTERSTITIAL = 2
        /**
         * 5 * 60 * 1000 = 300000 ms between refresh passes.
         */
        private const val CACHE_AD_REFRESH_INTERVAL_MS = 5 * 60 * 1000L
        const val AD_STYLE_REWARDED = 3
        const val START_MAX = 1
        /**
         * Agent codes are compared with AgentAdUnit.agentCode and form the middle part of every
         * request key.
         */
        const val MEDIATION_MAX = 1
        const val MEDIATION_ADMOB = 2
        const val MEDIATION_PANGLE = 3
        const val MEDIATION_META = 4

        /**
         * kotlin lazy defaults to synchronized initialization, so concurrent first calls to
         * instance still get one shared AdHelper.
         */
        private val INSTANCE =
            lazy { AdHelper() }

        val instance: AdHelper
            get() = INSTANCE.value


        /**
         * True only for (true, false): the ad is still held but no longer ready. (true, true),
         * (false, false) and (false, true) all give false.
         */
        internal fun shouldLogCachedAdExpired(
            hasCachedAd: Boolean,
            isCacheAvailable: Boolean
        ): Boolean = hasCachedAd && !isCacheAvailable

        /**
         * Takes the readiness check as a function, so the skip decision can be made without the
         * SDK singletons; it just returns isPlaying(adUnitId).
         */
        internal fun shouldSkipCachedAdRefresh(
            adUnitId: String,
            isPlaying: (String) -> Boolean
        ): Boolean = isPlaying(adUnitId)
    }

}
