/*
 * Keeps a pool of app-open ad units from the MAX, AdMob and Pangle agents loaded in the
 * background, and picks which one to show when the app opens. Pool config from the server arrives
 * once through firstPreloadAd and again through appVirAdUnit after each revenue report. When a new
 * config has a different viewSortList, the still-ready units of the old list move into
 * priorityReadyAdList before the new list replaces mAdUnitList. A main-looper Handler message runs
 * startCycleWork every trainIntervalTime seconds; each run opens a new cycleState generation and
 * walks each agent's units one at a time through preloadAdSecond and preloadAds. showAppOpenAd
 * plays in viewSortList order when sorting is on, and otherwise lets comparePrice weigh the
 * candidates by price.
 */
package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.google.gson.reflect.TypeToken
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.AdmobKV
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.model.VirtualPoolFailureAction
import com.lib.admanager.utils.SpAdmobUtils
import com.lib.admanager.utils.AdGsonUtils as JsonParser
import com.lib.ads.core.AppOpenMob
import com.lib.ads.core.MaxApi
import com.lib.ads.mob.AdMobAppOpenBuffer
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.MaxAdUtilListener
import com.lib.admanager.contract.AdEventListener
import com.lib.ads.utils.PreloadAdsListener

/**
 * The private constructor and the lazy instance mean every caller shares one set of pools, timers
 * and config; all state below lives as long as the process.
 */
class PreloadAppOpenHelper private constructor() {

    companion object {

        val instance: PreloadAppOpenHelper by lazy {
            PreloadAppOpenHelper()
        }
    }

    /**
     * Prefix for every debug log line written by this helper.
     */
    internal val LOG_TAG = "muccc_PreloadAppOpenHelper"

    /**
     * The `what` code of the handler message that triggers startCycleWork. removeMessages uses the
     * same code to cancel a pending cycle run.
     */
    private val cycleMsgWhat = 4002

    /**
     * Units of the current pool. It is null until firstPreloadAd stores a list, and set back to
     * null when the server returns a config with no units. firstPreloadAd checks it for null so
     * that it only runs once.
     */
    internal var mAdUnitList: List<UnitAdMsg>? = null
    /**
     * Held weakly so the helper does not keep an Activity alive. Loads need it; when it has been
     * collected, preloadAds pauses the whole cycle.
     */
    private var activityWeakReference: WeakReference<Activity>? = null
    /**
     * Custom data sent with pool ads when they play, read from the config tracks under key "0".
     */
    private var customDataPriority: String? = null
    /**
     * Historical price per unit id, set by setEstimatePr and read by comparePrice. While it is
     * null, every unit counts as having no price.
     */
    private var mHisPrList: List<HisPrice>? = null
    private val mainScope = MainScope()
    /**
     * Countdown of cycle runs that are still allowed. startCycleWork stops once it reaches 0,
     * setRecycleRunning refills it to 9999, and setRecycleRunningPause sets it to 0.
     */
    private var mRecycleRunning = 9999
    /**
     * Sent with each load request to mark whether the request was made in the foreground or the
     * background.
     */
    private var reqBgFg = 1 // 1:foreground  2:background

    // 每个毫秒单位的 轮询请求的间隔
    private var requestIntervalTime = 500L

    // 每个循环 间隔多少秒之后 执行下一个
    private var trainIntervalTime = 200L
    /**
     * Example: with 100, isCycleAdFused keeps a fused unit paused for 100 * 60 * 1000 = 6,000,000
     * ms.
     */
    private var fuseTime = 100 // 熔断之后 暂停的分钟数

    /**
     * Bound to the main looper and handling only cycleMsgWhat. Because startCycleWork re-posts
     * this message, the handler works as the repeating cycle timer.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == cycleMsgWhat) {
                startCycleWork()
            }
        }
    }
    /**
     * Holds the cycle generation, the foreground flag and the per-agent lanes. Callers pass the
     * generation they started with, and bail out when isCurrent fails, so callbacks from an older
     * cycle do nothing.
     */
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()

    // 轮询广告失败的次数
    private val mAdFailedTimesMap = HashMap<String, Int>()

    // 广告失败，暂停的时间存储
    private val mAdPauseMap = HashMap<String, Long>()

    // 虚拟池  已准备好的广告
    internal val readyAdList = ArrayList<UnitAdMsg>()

    /**
     * Unit ids in play order for sorted playback. Membership also marks a unit as a pool unit in
     * logs and in the choice of custom data.
     */
    private val viewSortList = ArrayList<String>() // 已经 排序好的 adId

    /**
     * AdMob buffer size taken from admobPreload, 1 when that is absent. It is passed to both AdMob
     * load and AdMob play.
     */
    private var bufferSize = 1

    // 优先池的日志打点 map 配置
    private var tracksMapPriority: HashMap<String, Any>? = null

    /**
     * Scales prices to one common unit. MAX revenue is multiplied by million; sortPrice,
     * historical prices and Pangle revenue are multiplied by thousands; logCompareResult divides
     * by 1000. Example: MAX revenue 0.002 gives 2000, and a historical "2.0" also gives 2000; both
     * are logged as 2.0.
     */
    private val million = 1000000L // 1,000,000
    private val thousands = 1000L // 1,000

    // 优先池是否开启，如果开启则按照 viewSortList 排序去广告
    private var useSort = false

    // 优先池准备好的广告列表
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()


    /**
     * Copies the timing, sorting and tracking values out of a config. It must run after
     * mAdUnitList has been replaced, because setDisableAutoRetry walks that list. Example: a null
     * admobPreload makes bufferSize 1.
     */
    private fun applyPoolConfig(adUnitVo: AdUnitVo) {
        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        bufferSize = adUnitVo.admobPreload?.toInt()?:1
        useSort = adUnitVo.viewSortFlag == 1
        viewSortList.clear()
        viewSortList.addAll(adUnitVo.viewSortList)
        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)
    }

    /**
     * Releases the cached ad held by the agent's wrapper for a priority-pool unit. Units with any
     * other agent code are left alone.
     */
    private fun destroyExpiredPriorityAd(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> AppOpenMob.getInstance().resetAd(adMsg.adUnitId)
            AdHelper.MEDIATION_ADMOB -> AdMobAppOpenBuffer.getInstance().reset(adMsg.adUnitId)
            AdHelper.MEDIATION_PANGLE -> PangleUtils.destroy(1,adMsg.adUnitId)
        }
    }

    // 当前是否存在广告缓存数据, true代表存在, false  代表不存在
    private fun hasLocalCachedAd(adType: Int, adId: String): Boolean {
        // Unlike checkLocalReady, this only asks whether an ad is held at all. The two results are
        // logged side by side when an ad has expired. For AdMob both checks call isAdReady, and a
        // MAX unit with an empty id counts as absent.
        return when (adType) {
            AdHelper.MEDIATION_MAX -> !TextUtils.isEmpty(adId) && AppOpenMob.getInstance().adCache.containsKey(adId)
            AdHelper.MEDIATION_ADMOB -> AdMobAppOpenBuffer.getInstance().isAdReady(adId)
            AdHelper.MEDIATION_PANGLE -> PangleUtils.hasCache(1,adId)
            else -> false
        }
    }

    private fun logCachedAdExpired(
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean,
        hasCachedAd: Boolean,
        isCacheAvailable: Boolean,
    ) {
        // Pool type 3 marks the priority pool and 2 the current pool; the position and style
        // strings are fixed.
        AdHelper.instance.logCachedAdExpired(
            adMsg.agentCode,
            adMsg.adUnitId,
            "AD_PREMIUM_APP_OPEN",
            "APPOPEN",
            tracksMapPriority,
            "",
            0,
            if (isPriorityPool) 3 else 2,
            hasCachedAd,
            isCacheAvailable,
        )
    }

    /**
     * When the new viewSortList equals the current one element by element, only the unit list is
     * swapped, and only if it is non-empty. The cycle, the pools and the timing and tracking
     * fields keep their previous values. Example: current [a,b] with new [a,b] takes the short
     * path, while new [b,a] or [a] goes through the full rebuild below. An empty current
     * viewSortList always rebuilds.
     */
    private fun levelChangePreloadAd(adUnitVo: AdUnitVo) {
        val finalList = adUnitVo.applyBiddingFlagToUnits()
        if (viewSortList.size > 0 && viewSortList.size == adUnitVo.viewSortList.size) {
            var isAllSame = true

            for (i in viewSortList.indices) {
                if (!TextUtils.equals(viewSortList[i], adUnitVo.viewSortList[i])) {
                    isAllSame = false
                    break
                }
            }

            if (isAllSame) {
                if (!finalList.isNullOrEmpty()) mAdUnitList = finalList
                if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}_same")
                return
            }
        }
        if (AdLog.isDebuggable()) AdLog.d(
            LOG_TAG + " diff adUnitVo.adUnitList = " + adUnitVo.adUnitList
        )
        // checkLimitAd walks the old mAdUnitList to decide what moves into the priority pool, so
        // it must run before the list is replaced.
        checkLimitAd(adUnitVo)
        mAdUnitList = finalList
        applyPoolConfig(adUnitVo)
        // checkLimitAd removed any pending cycle message, so this posts an immediate one to start
        // a cycle on the new list.
        mHandler.sendEmptyMessage(cycleMsgWhat)
    }

    /**
     * Moves the old pool into the priority pool before a config change. Priority entries whose id
     * appears in the new config are dropped first, so no unit is held twice. For each old unit
     * listed in the new viewSortList, only AdMob ads are reset. Old units that are leaving the
     * pool are handled by agent: AdMob ads are always reset and never kept; ready ads of other
     * agents are kept; MAX ads that are not ready have their loading flag cleared and are reset.
     * With no config, every old unit counts as leaving.
     */
    private fun checkLimitAd(adUnitVo: AdUnitVo? = null) {
        adUnitVo?.adUnitList?.forEach { adMsg ->
            priorityReadyAdList.removeAll { TextUtils.equals(it.adUnitId, adMsg.adUnitId) }
        }
        mHandler.removeMessages(cycleMsgWhat)
        mAdUnitList?.forEach {
            if (adUnitVo?.viewSortList?.contains(it.adUnitId) == true) {
                if (it.agentCode == AdHelper.MEDIATION_ADMOB) AdMobAppOpenBuffer.getInstance().reset(it.adUnitId)
            } else {
                if (!TextUtils.isEmpty(it.adUnitId)) {
                    val available = if (it.agentCode == AdHelper.MEDIATION_ADMOB) {
                        AdMobAppOpenBuffer.getInstance().reset(it.adUnitId)
                        false
                    } else {
                        checkLocalReady(it.agentCode, it.adUnitId)
                    }
                    if (available) {
                        priorityReadyAdList.add(it)
                        // Example: with two entries held, a third ready unit is added, then the
                        // oldest is destroyed and removed, which leaves two. AdMob never reaches
                        // this point, so only MAX and Pangle need to be destroyed.
                        if (priorityReadyAdList.size == 3) {
                            val index = priorityReadyAdList[0]
                            when (index.agentCode) {
                                AdHelper.MEDIATION_MAX -> AppOpenMob.getInstance().resetAd(index.adUnitId)
                                AdHelper.MEDIATION_PANGLE -> PangleUtils.destroy(1,index.adUnitId)
                            }
                            priorityReadyAdList.removeAt(0)
                        }
                    } else {
                        when (it.agentCode) {
                            AdHelper.MEDIATION_MAX -> {
                                if (AppOpenMob.getInstance().isLoading(it.adUnitId)) {
                                    AppOpenMob.getInstance().clearLoading(it.adUnitId)
                                }
                                AppOpenMob.getInstance().resetAd(it.adUnitId)
                            }
                        }
                    }
                }
            }
        }
        if (AdLog.isDebuggable()) AdLog.d("$LOG_TAG priorityReadyAdList = $priorityReadyAdList")
    }

    /**
     * Sets the "disable_auto_retries" extra to "true" or "false" on every MAX unit of the current
     * list; units with an empty id are skipped.
     */
    private fun setDisableAutoRetry(maxAutoRetry: Boolean) {
        mAdUnitList?.forEach {
            if (it.agentCode == AdHelper.MEDIATION_MAX) {
                val adUnitId = it.adUnitId
                val key = "disable_auto_retries"
                val value = maxAutoRetry.toString()
                if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(key)) {
                    AppOpenMob.getInstance().addExtraParam(adUnitId, key, value)
                }
                if (AdLog.isDebuggable()) {
                    AdLog.d(
                        "$LOG_TAG open_disable_auto_retries" +
                                " adId = " + it.adUnitId + " value = " + maxAutoRetry
                    )
                }
            }
        }
    }

    // 请求虚拟池的广告配置
    private fun appVirAdUnit(agent: Int, rev: Double, adStyle: String) {
        if (AdLog.isDebuggable()) {
            AdLog.d("$LOG_TAG appVirAdUnit agent = $agent rev = $rev")
        }
        AdManager.getApiService().appVirAdUnit(agent, rev, adStyle, object : AdApiCallback {
            override fun onSuccess(result: String) {
                if (AdManager.getConfig().totalMemory < 2000) return
                val jsonObj = JsonParser.fromJson(result, AdVirPools::class.java)
                val adUnitVo = jsonObj?.appOpenUnitVo
                if (ListUtils.isNotEmpty(adUnitVo?.adUnitList)) {
                    levelChangePreloadAd(adUnitVo!!)
                } else {
                    checkLimitAd()
                    mAdUnitList = null
                    viewSortList.clear()
                }
            }

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * Sends a play request to the agent's helper: 1 for MAX, 2 for AdMob and 3 for Pangle. Any
     * other code plays nothing, and the listener is never called. For Pangle, a null tracks map
     * becomes an empty one.
     */
    private fun playCandidate(
        activity: Activity,
        adId: String,
        adCode: Int,
        adPosition: String,
        source: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        admobKeyValue: List<AdmobKV>?,
        virType: Boolean,
        maxAdUtilListener: MaxAdUtilListener?,
    ) {
        when (adCode) {
            1 -> MaxAdUtils.playAppOpenAd(
                activity,
                adId, adPosition, true, source, customData, tracksMap, "", virType, maxAdUtilListener
            )

            2 -> {
                AdMobUtils.playAppOpenAd(
                    activity,
                    adId,
                    admobKeyValue,
                    bufferSize,
                    adPosition,
                    source,
                    customData,
                    tracksMap,
                    "",
                    virType,
                    maxAdUtilListener
                )
            }

            3 -> {
                PangleUtils.showAppOpen(
                    activity,
                    adId,
                    true,
                    PangleUtils.createTrackContext(1, adId, adPosition, "", tracksMap ?: HashMap(), 1, 2, 0, virType),
                    PangleUtils.createShowListener(maxAdUtilListener, ""),
                )
            }
        }
    }

    // 查找 adId 对应的 admobKV
    private fun findAdmobKVs(adId: String, agentAdIdVo: AdIdNewConfVo?): List<AdmobKV>? {
        // Looks in three places in order and the first match wins: the current list, then the
        // priority pool, then the config's agentAdUnitIdList. It returns null when none of them
        // has the id.
        val listedUnit = mAdUnitList?.firstOrNull { TextUtils.equals(it.adUnitId, adId) }
        if (listedUnit != null) return listedUnit.admobKeyValues
        for (readyUnit in priorityReadyAdList) {
            if (TextUtils.equals(readyUnit.adUnitId, adId)) {
                return readyUnit.admobKeyValues
            }
        }
        if (agentAdIdVo != null) {
            val agentAdUnitIdList = agentAdIdVo.agentAdUnitIdList
            if (agentAdUnitIdList != null) {
                val configUnit = agentAdUnitIdList.firstOrNull { TextUtils.equals(it.adUnitId, adId) }
                if (configUnit != null) return configUnit.admobKeyValues
                return null
            }
        }
        return null
    }

    /**
     * Price in the common unit, found in this order: a positive sortPrice times 1000, then live
     * MAX revenue times million, then Pangle revenue times 1000. Example: sortPrice "1.5" gives
     * 1500. A sortPrice that is not a number counts as 0 and falls through to the live values.
     */
    private fun getUnitRawPrice(unitAdMsg: UnitAdMsg): Double {
        val msgPrice = unitAdMsg.sortPrice ?: "0.0"
        val msgPriceApk: Double = msgPrice.toDoubleOrNull() ?: 0.0
        if (msgPriceApk > 0) {
            return msgPrice.toDouble() * thousands
        }
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_MAX) {
            return AppOpenMob.getInstance().getRevenue(unitAdMsg.adUnitId) * million
        }
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_PANGLE) {
            return PangleUtils.getOpenRevenue(unitAdMsg.adUnitId) * thousands
        }
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_ADMOB) {
            val admobCache = AdMobAppOpenBuffer.getInstance()
            val adUnitId = unitAdMsg.adUnitId
            val adPrice = if (TextUtils.isEmpty(adUnitId)) {
                0L
            } else {
                admobCache.getMaxAdValueMicros(adUnitId)
            }
            val value = SpAdmobUtils.getInstance().getAdmobOpenValue(unitAdMsg.adUnitId)
            // For AdMob, live micros win only for bidding units. A saved value counts only when it
            // is positive and not exactly million. Otherwise the price is 1.0, which is still
            // above the 0.0 used for unknown agents.
            if (adPrice > 0 && unitAdMsg.biddingFlag == 1) {
                return adPrice.toDouble()
            }
            if (value > 0 && value != million) {
                return value.toDouble()
            }
            return 1.0
        }
        return 0.0
    }

    // 计算出 最高价格
    private fun comparePrice(agentAdIdVo: AdIdNewConfVo?): Pair<String, Int>? {
        val agentAdUnitIdList = agentAdIdVo?.agentAdUnitIdList
        var prevPrice = -1.0
        var finalMeditInfo: Pair<String, Int>? = null

        // 加权之后价格更高的候选替换当前最高价，其余的只打点
        fun compareCandidate(candidate: Pair<String, Int>, price: Double, agentDiscount: Double) {
            // The weighted price must be strictly greater to take the lead, so the earlier
            // candidate wins a tie. The starting value of -1 lets even a 0.0 candidate win first.
            // A displaced leader and every loser are logged as BidPrc.
            val weightedPrice = price * agentDiscount
            val currentPrice = prevPrice
            if (weightedPrice > currentPrice) {
                logCompareResult(finalMeditInfo, currentPrice)
                finalMeditInfo = candidate
                prevPrice = weightedPrice
                return
            }
            logCompareResult(candidate, weightedPrice)
        }

        agentAdUnitIdList?.forEachIndexed { index, unit ->
            var priceV = "0.0"
            // Only the exact string "0.0" counts as having no historical price; a missing entry or
            // a null price also becomes "0.0".
            mHisPrList?.firstOrNull { TextUtils.equals(unit.adUnitId, it.adUnitId) }
                ?.also { priceV = it.price ?: "0.0" }

            // Cold-start fallback: a non-bidding AdMob unit with coldStartFallback set, no
            // historical price and no usable saved value wins at once if it is ready. Before
            // returning, every other ready candidate is still logged as a bid, and the winner is
            // logged with a fixed price.
            if (unit.agentCode == AdHelper.MEDIATION_ADMOB && unit.coldStartFallback == 1) {
                val value = SpAdmobUtils.getInstance().getAdmobOpenValue(unit.adUnitId)
                // 没有 历史流水  启用 admob 回退
                if (TextUtils.equals(priceV, "0.0") && unit.biddingFlag != 1 && (value <= 0 || value == million) && checkLocalReady(
                        unit.agentCode,
                        unit.adUnitId
                    )
                ) {
                    if (finalMeditInfo != null) logCompareResult(finalMeditInfo, prevPrice)
                    readyAdList.forEach { msg ->
                        if (checkCacheCandidateForCompare(msg, false)) {
                            val mIn = Pair(msg.adUnitId, msg.agentCode)
                            logCompareResult(mIn, getUnitRawPrice(msg) * msg.getAgentDiscount())
                        }
                    }
                    // This iterates a copy because checkCacheCandidateForCompare may remove
                    // expired entries from priorityReadyAdList.
                    priorityReadyAdList.toList().forEach { _adUnitMsg ->
                        if (checkCacheCandidateForCompare(_adUnitMsg, true)) {
                            when (_adUnitMsg.agentCode) {
                                AdHelper.MEDIATION_MAX -> {
                                    val mIn = Pair(_adUnitMsg.adUnitId, _adUnitMsg.agentCode)
                                    val max = AppOpenMob.getInstance().getRevenue(_adUnitMsg.adUnitId)
                                    logCompareResult(mIn, max*million * _adUnitMsg.getAgentDiscount())
                                }
                            }
                        }
                    }
                    agentAdUnitIdList.forEachIndexed { laterIndex, laterUnit ->
                        if (laterIndex > index) {
                            if (checkLocalReady(
                                    laterUnit.agentCode,
                                    laterUnit.adUnitId
                                )
                            ) {
                                val mIn = Pair(laterUnit.adUnitId, laterUnit.agentCode)
                                val max = AppOpenMob.getInstance().getRevenue(laterUnit.adUnitId)
                                logCompareResult(mIn, max*million * laterUnit.getAgentDiscount())
                            }
                        }
                    }
                    return Pair(unit.adUnitId, unit.agentCode).also {
                        logCompareResult(it, 999999000.0, "WinPrc")
                    }
                }
            }

            // 根据历史流水来加权计算
            val agentDiscount = unit.getAgentDiscount()
            // With historicalPricePriority on and a price known, the historical price times 1000
            // is used instead of the agent's live value.
            if (unit.historicalPricePriority == 1 && !TextUtils.equals(priceV, "0.0")) {
                if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                    compareCandidate(
                        Pair(unit.adUnitId, unit.agentCode),
                        thousands * (priceV.toDoubleOrNull() ?: 0.0),
                        agentDiscount
                    )
                }
            } else {
                when (unit.agentCode) {
                    AdHelper.MEDIATION_MAX -> if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                        compareCandidate(
                            Pair(unit.adUnitId, unit.agentCode),
                            AppOpenMob.getInstance().getRevenue(unit.adUnitId) * million,
                            agentDiscount
                        )
                    }

                    AdHelper.MEDIATION_PANGLE -> if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                        compareCandidate(
                            Pair(unit.adUnitId, unit.agentCode),
                            PangleUtils.getOpenRevenue(unit.adUnitId) * thousands,
                            agentDiscount
                        )
                    }

                    AdHelper.MEDIATION_ADMOB -> {
                        if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                            val admobCache = AdMobAppOpenBuffer.getInstance()
                            val adUnitId = unit.adUnitId
                            val admobOpenValue = if (TextUtils.isEmpty(adUnitId)) {
                                0L
                            } else {
                                admobCache.getMaxAdValueMicros(adUnitId)
                            }
                            val savedValue = SpAdmobUtils.getInstance().getAdmobOpenValue(unit.adUnitId)
                            // AdMob value, in order: live micros for bidding units, then a saved
                            // value that is positive and not million, then the historical price
                            // times 1000, which may be 0.
                            val finalValue =
                                if (admobOpenValue > 0 && unit.biddingFlag == 1) admobOpenValue.toDouble()
                                else if (savedValue > 0 && savedValue != million) savedValue.toDouble()
                                else thousands * (priceV.toDoubleOrNull() ?: 0.0)
                            compareCandidate(Pair(unit.adUnitId, unit.agentCode), finalValue, agentDiscount)
                        }
                    }

                    else -> if (checkLocalReady(unit.agentCode, unit.adUnitId)) {
                        compareCandidate(Pair(unit.adUnitId, unit.agentCode), 0.0, agentDiscount)
                    }
                }
            }
        }

        // The readiness check below has side effects: expired entries trigger a reload (current
        // pool) or are destroyed and removed (priority pool).
        readyAdList.forEach { msg ->
            if (checkCacheCandidateForCompare(msg, false)) {
                compareCandidate(
                    Pair(msg.adUnitId, msg.agentCode),
                    getUnitRawPrice(msg),
                    msg.getAgentDiscount()
                )
            }
        }

        if (AdLog.isDebuggable()) AdLog.d("$LOG_TAG priorityReadyAdList = $priorityReadyAdList")
        priorityReadyAdList.toList().forEach { _adUnitMsg ->
            if (checkCacheCandidateForCompare(_adUnitMsg, true)) {
                compareCandidate(
                    Pair(_adUnitMsg.adUnitId, _adUnitMsg.agentCode),
                    getUnitRawPrice(_adUnitMsg),
                    _adUnitMsg.getAgentDiscount()
                )
            }
        }
        // Example: if nothing was ready, prevPrice is still -1 and the first config unit is
        // returned; it is logged as WinPrc with a price of -0.001.
        if (finalMeditInfo == null && (agentAdUnitIdList != null && agentAdUnitIdList.isNotEmpty())) {
            finalMeditInfo =
                Pair(agentAdUnitIdList[0].adUnitId, agentAdUnitIdList[0].agentCode)
        }
        logCompareResult(finalMeditInfo, prevPrice, "WinPrc")
        return finalMeditInfo
    }

    /**
     * Does nothing for a null pair. Otherwise it logs the agent name, a pool type and rev / 1000.
     * The pool type is 2 when the id is in viewSortList, 3 when it is in the priority pool, and 1
     * otherwise. Pool units also get the priority position string and tracks. Example: rev 2000 is
     * logged as 2.0.
     */
    private fun logCompareResult(highPair: Pair<String, Int>?, rev: Double, prcType: String = "BidPrc") {
        if (highPair != null) {
            if (AdLog.isDebuggable()) AdLog.d(
                "$LOG_TAG logCompareResult id = ${highPair.first} rev = ${rev / 1000.0} prc = " + prcType
            )
            val agentName = when (highPair.second) {
                1 -> "max"
                2 -> "admob"
                3 -> "pangle"
                else -> "unsupported"
            }
            val virType = if (isInVir(highPair.first)) 2
            else if (isInVirPri(highPair.first)) 3
            else 1
            AdManager.getTracker().logAdCompare(
                16,
                agentName,
                if (virType == 1) "AD_APP_OPEN" else "AD_PREMIUM_APP_OPEN",
                "APPOPEN",
                highPair.first,
                "",
                "",
                false,
                "",
                "",
                if (isInVir(highPair.first) || isInVirPri(highPair.first)) tracksMapPriority ?: HashMap()
                else HashMap(),
                rev / 1000.0,
                prcType,
                0,
                virType
            )
        }
    }

    /**
     * Agent-specific check that a usable ad is loaded. Any other agent code is never ready, so
     * such units can only win through comparePrice's first-unit fallback.
     */
    internal fun checkLocalReady(agentCode: Int, adUnitId: String): Boolean {
        return when (agentCode) {
            AdHelper.MEDIATION_MAX -> AppOpenMob.getInstance().hasCachedAd(adUnitId)
            AdHelper.MEDIATION_ADMOB -> AdMobAppOpenBuffer.getInstance().isAdReady(adUnitId)
            AdHelper.MEDIATION_PANGLE -> PangleUtils.isReady(1, adUnitId)
            else -> false
        }
    }

    /**
     * Returns true when the unit's ad is usable. Otherwise it logs the expiry, then either
     * destroys and removes a priority entry or starts a reload of a current-pool unit, and returns
     * false. Callers that loop over priorityReadyAdList must iterate a copy.
     */
    private fun checkCacheCandidateForCompare(
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean,
    ): Boolean {
        val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
        val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
        if (isCacheAvailable) return true

        logCachedAdExpired(
            adMsg = adMsg,
            isPriorityPool = isPriorityPool,
            hasCachedAd = hasCachedAd,
            isCacheAvailable = isCacheAvailable,
        )
        if (isPriorityPool) {
            destroyExpiredPriorityAd(adMsg)
            priorityReadyAdList.remove(adMsg)
        } else {
            when (adMsg.agentCode) {
                AdHelper.MEDIATION_MAX, AdHelper.MEDIATION_PANGLE -> preloadCurrentPoolAdIfAllowed(adMsg)
                AdHelper.MEDIATION_ADMOB -> preloadAdmob(adMsg)
            }
        }
        return false
    }

    internal fun handleCycleRequestSuccess(
        adId: String,
        lane: Int,
        index: Int,
        generation: Int,
    ) {
        // The failure count is reset even when the generation is stale, so a late success still
        // clears a unit's streak.
        mAdFailedTimesMap.put(adId, -1)
        if (!cycleState.isCurrent(generation)) return

        // Example: with requestIntervalTime 500, the next unit in the lane is tried 500 ms after
        // this success.
        mainScope.launch {
            delay(requestIntervalTime)
            preloadAdSecond(lane, index + 1, adRetry = 1, generation = generation)
        }
    }

    internal fun handleCycleRequestFailure(
        adMsg: UnitAdMsg,
        lane: Int,
        index: Int,
        generation: Int,
    ) {
        // The count is stored and a fuse is recorded before the generation check, so failures from
        // an older cycle still count toward fusing.
        val decision = VirtualPoolRetryPolicy.onFailure(
            previousFailedTimes = mAdFailedTimesMap.get(adMsg.adUnitId),
            fuseTimes = adMsg.fuseTimes,
        )
        mAdFailedTimesMap.put(adMsg.adUnitId, decision.failedTimes)
        if (decision.action == VirtualPoolFailureAction.FUSE_AND_CONTINUE) {
            mAdPauseMap.put(adMsg.adUnitId, System.currentTimeMillis())
            AdManager.getTracker().adVirtSpot(2, adMsg.adUnitId, "APPOPEN")
        }
        if (!cycleState.isCurrent(generation)) return

        val retryCurrent = decision.action == VirtualPoolFailureAction.RETRY_CURRENT
        // Example: at index 2, RETRY_CURRENT loads index 2 again with adRetry 2; any other action
        // moves to index 3 with adRetry 1. Unlike success, this happens without delay.
        val nextIndex = index + if (retryCurrent) 0 else 1
        val nextRetry = if (retryCurrent) 2 else 1
        mainScope.launch {
            preloadAdSecond(
                lane = lane,
                index = nextIndex,
                adRetry = nextRetry,
                generation = generation,
            )
        }
    }

    /**
     * Loads one MAX or Pangle unit. Without a lane and generation (calls from
     * preloadCurrentPoolAdIfAllowed), the result is not reported to the cycle. Other agent codes
     * start no load here.
     */
    private fun preloadAds(
        adMsg: UnitAdMsg,
        index: Int,
        adRetry: Int,
        lane: Int? = null,
        generation: Int? = null,
    ) {
        // Every path that reports a result first calls requestGuard.tryComplete(), and reports
        // only when it returns true.
        val requestGuard = RequestTerminalGuard()
        mainScope.launch {
            if (!cycleState.isForeground) return@launch
            if (isCycleAdLoading(adMsg)) {
                // A unit that is already loading gets 10 s. If it is ready by then, that counts as
                // success; if it is still loading, the load is cancelled and counted as failure.
                // If it is neither, a fresh load is started below.
                delay(10000.milliseconds)
                if (!cycleState.isForeground) return@launch
                if (generation != null && !cycleState.isCurrent(generation)) return@launch

                if (checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
                    if (lane != null && generation != null && requestGuard.tryComplete()) {
                        handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
                    }
                    return@launch
                }

                if (isCycleAdLoading(adMsg)) {
                    cancelTimedOutCycleLoad(adMsg)
                    if (lane != null && generation != null && requestGuard.tryComplete()) {
                        handleCycleRequestFailure(adMsg, lane, index, generation)
                    }
                    return@launch
                }
            }

            if (AdHelper.instance.shouldSkipCachedAdRefresh(
                    agentCode = adMsg.agentCode,
                    adStyle = AdHelper.AD_STYLE_APP_OPEN,
                    adUnitId = adMsg.adUnitId,
                )
            ) {
                // Outside a current cycle there is no lane to advance, so the skip simply ends
                // here.
                if (lane == null || generation == null || !cycleState.isCurrent(generation)) {
                    return@launch
                }
                preloadAdSecond(
                    lane = lane,
                    index = index + 1,
                    adRetry = 1,
                    generation = generation,
                )
                return@launch
            }

            val activity = activityWeakReference?.get()
            // Without an Activity no load can start, so the whole cycle is paused rather than just
            // this unit skipped.
            if (activity == null) {
                setRecycleRunningPause()
                return@launch
            }

            when (adMsg.agentCode) {
                AdHelper.MEDIATION_MAX -> {
                    val preloadListener = object : PreloadAdsListener {
                        override fun startPreload(adFormat: String) {}

                        override fun preloadSuccess(adFormat: String) {
                            if (lane != null && generation != null && requestGuard.tryComplete()) {
                                handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
                            }
                        }

                        override fun preloadFailed(adFormat: String) {
                            if (lane != null && generation != null && requestGuard.tryComplete()) {
                                handleCycleRequestFailure(adMsg, lane, index, generation)
                            }
                        }
                    }
                    if (AdLog.isDebuggable()) AdLog.d("$LOG_TAG preloadMax adId = " + adMsg.adUnitId)
                    MaxAdUtils.loadAppOpenCache(
                        activity,
                        adMsg.adUnitId,
                        "AD_PREMIUM_APP_OPEN",
                        tracksMapPriority,
                        reqBgFg,
                        adRetry,
                        preloadListener,
                    )
                }

                AdHelper.MEDIATION_PANGLE -> {
                    val preloadListener = object : AdEventListener {
                        override fun requestAd(requestType: Int, adUnitId: String?) {}
                        override fun loadSuccess(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?, revenue: Double) {
                            if (lane != null && generation != null && requestGuard.tryComplete()) {
                                handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
                            }
                        }
                        override fun loadErrorWithCode(isMax: Boolean, errorCode: Int, adUnitId: String?, errorMsg: String?) {
                            if (lane != null && generation != null && requestGuard.tryComplete()) {
                                handleCycleRequestFailure(adMsg, lane, index, generation)
                            }
                        }
                        override fun onAdExpired(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?) {}
                        override fun onAdRevenuePaid(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?, revenue: Double, currencyCode: String?, paidValue: Double, precision: String?) {}
                        override fun clickAd(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?) {}
                        override fun rewardedAdOpened(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?) {}
                        override fun earnedReward(isMax: Boolean, networkName: String?, adFormat: String?, adUnitId: String?, revenue: Double, paidValue: Double) {}
                        override fun rewardedAdClosed(isMax: Boolean, isEarnedReward: Boolean, networkName: String?, adFormat: String?, adUnitId: String?, revenue: Double) {}
                        override fun failToShow(isMax: Boolean, errorCode: Int, networkName: String?, adFormat: String?, adUnitId: String?, errorMsg: String?) {}
                        override fun pendingShowCancelled(unitId: String?) {}
                    }
                    PangleUtils.loadAppOpen(
                        activity,
                        adMsg.adUnitId,
                        PangleUtils.createTrackContext(
                            1,
                            adMsg.adUnitId,
                            "AD_PREMIUM_APP_OPEN",
                            "",
                            tracksMapPriority ?: HashMap(),
                            reqBgFg,
                            adRetry,
                            0,
                            false,
                        ),
                        preloadListener,
                    )
                }
            }
        }
    }

    /**
     * One-off refresh of a current-pool unit whose ad has expired. It does nothing in the
     * background, while a cycle lane for the same agent is active, when a refresh should be
     * skipped, or while the unit is fused. MAX goes through preloadAds at index 0 without a lane.
     */
    private fun preloadCurrentPoolAdIfAllowed(adMsg: UnitAdMsg) {
        if (!cycleState.isForeground) return
        if (cycleState.isActive(adMsg.agentCode)) return
        if (AdHelper.instance
                .shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_APP_OPEN, adMsg.adUnitId)
        ) {
            return
        }
        if (isCycleAdFused(adMsg)) return

        when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> preloadAds(adMsg, 0, 1)
            AdHelper.MEDIATION_PANGLE -> preloadPangle(adMsg)
        }
    }

    // 等待请求全部成功之后开始轮询，否则每 2 秒重试
    private fun preLoadDelay() {
        // Each retry launches a new coroutine after 2 s rather than looping. The first cycle
        // starts only once MaxApi reports it is initialized, even for pools without MAX units.
        mainScope.launch {
            if (MaxApi.getInstance().isInitialized) {
                startCycleWork()
            } else {
                delay(2000)
                preLoadDelay()
            }
        }
    }

    // 开始轮询  所有 广告对象
    private fun startPreloadAd() {
        if (!cycleState.isForeground) return
        mainScope.launch {
            // Example: units [M1 (MAX), A1 (AdMob), M2 (MAX)] form lanes {1: [M1, M2], 2: [A1]}.
            // Each lane walks its units one after another, and the lanes run side by side. Units
            // with an empty id are left out.
            val lanes = mAdUnitList.orEmpty()
                .filter { !TextUtils.isEmpty(it.adUnitId) }
                .groupBy { it.agentCode }
            // The new generation makes every callback still pending from the previous cycle stale.
            val generation = cycleState.startNewCycle()
            cycleState.beginLanes(generation, lanes.values.flatten()) { it.agentCode }
            lanes.keys.forEach { lane ->
                markCycleRequestStarted(generation)
                preloadAdSecond(lane, 0, 1, generation)
            }
        }
    }

    // 启动 所有广告 的 轮询 操作
    private fun startCycleWork() {
        // Example: with trainIntervalTime 200, the next run is posted 200,000 ms later. After 9999
        // runs the countdown reaches 0 and the timer stops until setRecycleRunning refills it.
        if (!cycleState.isForeground || mRecycleRunning <= 0) {
            if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}_cycle_pause")
            return
        }
        if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}_cycle_start")
        startPreloadAd()
        mRecycleRunning--
        mHandler.sendEmptyMessageDelayed(cycleMsgWhat, trainIntervalTime * 1000)
    }

    /**
     * One step of a lane. A stale generation stops the lane. If any unit of this agent is loading
     * or should skip a refresh, the whole lane ends for this cycle. Ready units are added to
     * readyAdList once and the walk moves straight on. Fused or skipped units are passed over.
     * Anything else is loaded, and its callback calls back here.
     */
    internal fun preloadAdSecond(
        lane: Int,
        index: Int,
        adRetry: Int,
        generation: Int,
    ) {
        if (!cycleState.isCurrent(generation)) return
        if (isCycleMediationBusy(lane)) {
            cycleState.finish(lane, generation)
            return
        }
        val adMsg = cycleState.itemAt(lane, index, generation)

        if (adMsg == null) {
            // finish reports true only for some calls, and only then is the end of the cycle
            // logged.
            if (cycleState.finish(lane, generation) && AdLog.isDebuggable()) {
                AdLog.d("${LOG_TAG}_cycle_end")
            }
        } else {
            if (checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
                if (adMsg !in readyAdList) readyAdList.add(adMsg)
                preloadAdSecond(
                    lane = lane,
                    index = index + 1,
                    adRetry = 1,
                    generation = generation,
                )
            } else {
                when {
                    isCycleAdFused(adMsg) -> {
                        preloadAdSecond(
                            lane = lane,
                            index = index + 1,
                            adRetry = 1,
                            generation = generation,
                        )
                    }
                    AdHelper.instance.shouldSkipCachedAdRefresh(
                        agentCode = adMsg.agentCode,
                        adStyle = AdHelper.AD_STYLE_APP_OPEN,
                        adUnitId = adMsg.adUnitId,
                    ) -> {
                        preloadAdSecond(
                            lane = lane,
                            index = index + 1,
                            adRetry = 1,
                            generation = generation,
                        )
                    }
                    else -> {
                        preloadAds(
                            adMsg = adMsg,
                            index = index,
                            adRetry = adRetry,
                            lane = lane,
                            generation = generation,
                        )
                    }
                }
            }
        }
    }

    private var reportedCycleGeneration = -1

    /**
     * The tracker gets one start event per current generation, even though startPreloadAd calls
     * this once per lane.
     */
    internal fun markCycleRequestStarted(generation: Int) {
        if (!cycleState.isCurrent(generation) || generation == reportedCycleGeneration) return
        reportedCycleGeneration = generation
        AdManager.getTracker().adVirtSpot(1, "", "APPOPEN")
    }

    /**
     * True when any unit of that agent in the current list is loading or should skip a refresh.
     */
    private fun isCycleMediationBusy(mediation: Int): Boolean {
        return mAdUnitList.orEmpty().any { adMsg ->
            adMsg.agentCode == mediation && isCycleAdBusy(adMsg)
        }
    }

    /**
     * A unit is paused while less than fuseTime minutes have passed since its fuse started.
     * Expired or non-positive entries are removed the first time they are checked.
     */
    internal fun isCycleAdFused(adMsg: UnitAdMsg): Boolean {
        mAdPauseMap.get(adMsg.adUnitId)?.let { pauseStartedAt ->
            if (pauseStartedAt > 0 && System.currentTimeMillis() - pauseStartedAt <= fuseTime * 60 * 1000) return true
            mAdPauseMap.remove(adMsg.adUnitId)
        }
        return false
    }

    internal fun isCycleAdBusy(adMsg: UnitAdMsg): Boolean {
        return isCycleAdLoading(adMsg) || AdHelper.instance
            .shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_APP_OPEN, adMsg.adUnitId)
    }

    /**
     * AdMob units never count as loading here, so the 10 s timeout path in preloadAds never
     * applies to them.
     */
    private fun isCycleAdLoading(adMsg: UnitAdMsg): Boolean = when (adMsg.agentCode) {
        AdHelper.MEDIATION_MAX -> AppOpenMob.getInstance().isLoading(adMsg.adUnitId)
        AdHelper.MEDIATION_PANGLE -> PangleUtils.isLoading(1, adMsg.adUnitId)
        else -> false
    }

    /**
     * Clears a load that is stuck, so the next cycle can request that unit again.
     */
    private fun cancelTimedOutCycleLoad(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> {
                AppOpenMob.getInstance().clearLoading(adMsg.adUnitId)
                AppOpenMob.getInstance().resetAd(adMsg.adUnitId)
            }
            AdHelper.MEDIATION_PANGLE -> {
                PangleUtils.destroy(1, adMsg.adUnitId)
            }
        }
    }

    /**
     * One-off Pangle load outside the cycle with a no-op listener and a retry count of 1. It is
     * skipped in the background, when an ad is already ready, or when the Activity is gone.
     */
    private fun preloadPangle(adMsg: UnitAdMsg) {
        if (!cycleState.isForeground || checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) return
        val activity = activityWeakReference?.get() ?: return
        val listener = PreloadPangleNoOpListener()
        PangleUtils.loadAppOpen(
            activity, adMsg.adUnitId,
            PangleUtils.createTrackContext(
                1,
                adMsg.adUnitId,
                "AD_PREMIUM_APP_OPEN",
                "",
                tracksMapPriority ?: HashMap(),
                reqBgFg,
                1,
                0,
                false,
            ),
            listener,
        )
    }

    /**
     * One-off AdMob load outside the cycle, passing the unit's key values and bufferSize. It has
     * the same background, ready, skip and Activity guards as preloadPangle.
     */
    internal fun preloadAdmob(adMsg: UnitAdMsg) {
        if (!cycleState.isForeground) return
        if (AdMobAppOpenBuffer.getInstance().isAdReady(adMsg.adUnitId)) return
        if (AdHelper.instance
                .shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_APP_OPEN, adMsg.adUnitId)
        ) {
            return
        }
        val activity = activityWeakReference?.get() ?: return
        val preloadListener = PreloadAdmobNoOpListener()
        AdMobUtils.loadAppOpenCache(
            activity, adMsg.adUnitId,
            adMsg.admobKeyValues, "AD_PREMIUM_APP_OPEN", tracksMapPriority, reqBgFg, 1, bufferSize,
            preloadListener
        )
    }

    /**
     * True when the id is in the configured play order; this selects pool tracks and the pool type
     * in logs.
     */
    fun isInVir(adId: String): Boolean {
        return viewSortList.contains(adId)
    }

    /**
     * True when the id is held in the priority pool from a replaced config.
     */
    fun isInVirPri(adId: String): Boolean {
        return priorityReadyAdList.any { TextUtils.equals(adId, it.adUnitId) }
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions.
     */
    fun getMaxOpenPreRev(): ArrayList<AgentCpm> = preListMax

    // 开屏预测回传记录
    private val preListMax = ArrayList<AgentCpm>()
    /**
     * Ignored once an app-open ad has been shown. Otherwise, on the main thread, it keeps at most
     * 10 records by dropping the oldest before appending, then asks for a fresh pool config with
     * revenue 0.0.
     */
    fun setMaxOpenPreRev(rev: Double, agent: Int) {
        if (AdHelper.instance.hasShowAppOpenAd) {
            return // 如果此时显示了开屏广告, 则不再新增预测回传记录
        }
        mainScope.launch {
            while (preListMax.size >= 10) preListMax.removeAt(0)
            val currentTimeMillis = System.currentTimeMillis()
            preListMax.add(AgentCpm(agent, rev, currentTimeMillis))
            if (AdLog.isDebuggable()) AdLog.d("$LOG_TAG OpenPreRevList = ${preListMax.toString()}")
            appVirAdUnit(agent, 0.0, "APPOPEN")
        }
    }

    /**
     * Converts micros to the value passed on to setMaxOpenPreRev. Example: 2,500,000 micros
     * becomes 2500.0 for agent 2. Zero or negative values are ignored.
     */
    fun setAdmobOpenPreRev(valueMicros: Long) {
        if (valueMicros <= 0) return
        setMaxOpenPreRev(valueMicros.toDouble() / thousands, 2)
    }

    /**
     * 设置开屏回传的记录
     */
    fun setOpenRev(rev: Double, agent: Int, originalRev: Double) {
        // Persisted history of at most 10 records. Example: 12 stored records lose the first 3,
        // which leaves 9 and then 10 after the append; exactly 10 lose the first one. A JSON null
        // becomes an empty list. The stored record uses rev, while the exposure report and the
        // config refresh use originalRev.
        val appOpenRevStr = SpAdmobUtils.getAppOpenRev()
        val appOpenRevList: MutableList<AgentCpm>
        if (!TextUtils.isEmpty(appOpenRevStr)) {
            val type = object : TypeToken<MutableList<AgentCpm>>() {}.type
            appOpenRevList = JsonParser.gson.fromJson<MutableList<AgentCpm>>(appOpenRevStr, type) ?: ArrayList()
            if (appOpenRevList.size > 10) {
                appOpenRevList.subList(0, appOpenRevList.size - 9).clear()
            } else if (appOpenRevList.size == 10) {
                appOpenRevList.removeAt(0)
            }
            appOpenRevList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
        } else {
            appOpenRevList = mutableListOf(AgentCpm(agent, rev, System.currentTimeMillis()))
        }
        SpAdmobUtils.setAppOpenRev(JsonParser.toJson(appOpenRevList))
        appOpenExposure(originalRev)
        appVirAdUnit(agent, originalRev, "APPOPEN")
    }

    // 上报开屏广告展示
    private fun appOpenExposure(revenue: Double) {
        // Fire-and-forget report; success and error results are both ignored.
        AdManager.getApiService().reportHotStartAd(revenue, object : AdApiCallback {
            override fun onSuccess(result: String) {}

            override fun onError(code: Int, msg: String) {}
        })
    }

    /**
     * Switches to foreground mode and refills the countdown to 9999. A new cycle starts only if
     * the unit list is non-empty, and is held back when cycleState.resume() returns false while
     * the old countdown is still positive.
     */
    fun setRecycleRunning() {
        reqBgFg = 1
        var isContinue = true
        if (!cycleState.resume() && mRecycleRunning > 0) isContinue = false
        mRecycleRunning = 9999
        if (isContinue && ListUtils.isNotEmpty(mAdUnitList)) {
            startCycleWork()
        }
    }

    /**
     * Background mode: the countdown is set to 0 so startCycleWork refuses to run, and the pending
     * cycle message is removed.
     */
    fun setRecycleRunningPause() {
        reqBgFg = 2
        mRecycleRunning = 0
        mHandler.removeMessages(cycleMsgWhat)
        cycleState.pause()
    }

    /**
     * Only a weak reference is kept; loads that find it cleared pause the cycle.
     */
    fun setActivity(activity: Activity) {
        activityWeakReference = WeakReference(activity)
    }

    /**
     * Checks the priority pool first and then the current list, over a copy so entries can be
     * removed. Units with an empty id are dropped from the priority pool. META units and units
     * that should skip a refresh are passed over. Each agent and id key is checked once, so a
     * current unit already seen in the priority pool is skipped. Expired priority ads are
     * destroyed and removed; expired current ads are reloaded for MAX and Pangle only.
     */
    fun refreshExpiredCachedAds() {
        val checkedCacheKeys = HashSet<String>()

        priorityReadyAdList.toList().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId)) {
                priorityReadyAdList.remove(adMsg)
                return@forEach
            }
            if (adMsg.agentCode == AdHelper.MEDIATION_META ||
                AdHelper.instance.shouldSkipCachedAdRefresh(
                    adMsg.agentCode, 1, adMsg.adUnitId,
                )
            ) {
                return@forEach
            }
            checkedCacheKeys.add("${adMsg.agentCode}_${adMsg.adUnitId}")
            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (!isCacheAvailable) {
                logCachedAdExpired(
                    adMsg = adMsg,
                    isPriorityPool = true,
                    hasCachedAd = hasCachedAd,
                    isCacheAvailable = isCacheAvailable,
                )
                destroyExpiredPriorityAd(adMsg)
                priorityReadyAdList.remove(adMsg)
            }
        }

        mAdUnitList.orEmpty().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId) ||
                !checkedCacheKeys.add("${adMsg.agentCode}_${adMsg.adUnitId}")
            ) {
                return@forEach
            }
            if (adMsg.agentCode == AdHelper.MEDIATION_META ||
                AdHelper.instance.shouldSkipCachedAdRefresh(
                    adMsg.agentCode, 1, adMsg.adUnitId,
                )
            ) {
                return@forEach
            }
            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (!isCacheAvailable) {
                logCachedAdExpired(
                    adMsg = adMsg,
                    isPriorityPool = false,
                    hasCachedAd = hasCachedAd,
                    isCacheAvailable = isCacheAvailable,
                )
                when (adMsg.agentCode) {
                    AdHelper.MEDIATION_MAX, AdHelper.MEDIATION_PANGLE -> preloadCurrentPoolAdIfAllowed(adMsg)
                }
            }
        }
    }

    // 设置预估流水
    fun setEstimatePr(pr: EstimatePrVo) {
        // Replaces the whole historical price list; null clears every price.
        mHisPrList = pr.hisPrList
    }

    /**
     * When sorting is on and something is ready, the first ready unit in viewSortList order plays
     * with the pool custom data and tracks, and the caller's config, custom data and tracks are
     * not used. Otherwise the comparePrice winner plays. A priority-pool winner uses the wrapped
     * listener; a winner from the current pool also uses pool custom data and tracks. When
     * comparePrice returns null, nothing plays and the listener is never called.
     */
    fun showAppOpenAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo?,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?,
    ) {
        // hasReadyCacheAd also rebuilds readyAdList, and comparePrice relies on that fresh list.
        if (hasReadyCacheAd()) {
            playSortedAd(activity, placement, maxAdListener)
        } else {
            comparePrice(adIdNewConfVo)?.let {
                val oIndex = priorityReadyAdList.indexOfFirst {_adUnitMsg ->
                    TextUtils.equals(_adUnitMsg.adUnitId, it.first)
                }
                if (oIndex > -1) {
                    val _adUnitMsg = priorityReadyAdList[oIndex]
                    playPriorityReadyAd(_adUnitMsg, activity, placement, maxAdListener)
                    // The entry is removed right after play is requested, so the same cached ad is
                    // not offered again.
                    priorityReadyAdList.removeAt(oIndex)
                } else {
                    val playCustomData = if (isInVir(it.first) || isInVirPri(it.first)) customDataPriority else customData
                    val playTracks = if (isInVir(it.first) || isInVirPri(it.first)) tracksMapPriority else tracksMap
                    val admobKVs = findAdmobKVs(it.first, adIdNewConfVo)
                    playCandidate(
                        activity, it.first, it.second, "AD_APP_OPEN",
                        placement, playCustomData, playTracks, admobKVs, false, maxAdListener
                    )
                }
            }
        }
    }

    // 优先池有值的情况下，让其优先播放
    private fun playPriorityReadyAd(
        unitAdMsg: UnitAdMsg,
        activity: Activity,
        gSource: String,
        mainListener: MaxAdUtilListener?,
    ) {
        val adsListener = object : MaxAdUtilListener {
            override fun onAdRevenuePaid() {}
            override fun setWebCallback(webResult: String?) {}
            override fun loadSuccess() {}
            override fun loadErrorWithCode(errorCode: Int, errorMsg: String?) {}
            override fun earnedReward(rewardLabel: String?, rewardAmount: Int) {}
            override fun onAdOpened() {
                mainListener?.onAdOpened()
            }

            override fun failToShow(errorMsg: String?) {
                mainListener?.failToShow(unitAdMsg.adUnitId)
            }
            override fun onAdClose(isRewarded: Boolean, msg: String?) {
                mainListener?.onAdClose(isRewarded, msg)
            }
        }
        playCandidate(
            activity,
            unitAdMsg.adUnitId,
            unitAdMsg.agentCode,
            "AD_APP_OPEN",
            gSource,
            customDataPriority,
            tracksMapPriority,
            unitAdMsg.admobKeyValues,
            true,
            adsListener
        )
    }

    /**
     * Rebuilds readyAdList, plus unReadyAd for MAX units that are not ready, from the current
     * list. Example: sorting on, one ready unit and a non-empty viewSortList gives true; sorting
     * off always gives false.
     */
    private fun hasReadyCacheAd(): Boolean {
        unReadyAd.clear()
        readyAdList.clear()
        mAdUnitList?.forEach {
            if (!TextUtils.isEmpty(it.adUnitId)) {
                if (checkLocalReady(it.agentCode, it.adUnitId)) {
                    readyAdList.add(it)
                } else {
                    // 记录 未准备好的 max 广告
                    if (it.agentCode == AdHelper.MEDIATION_MAX) unReadyAd.add(it)
                }
            }
        }
        return useSort && readyAdList.size > 0 && viewSortList.size > 0
    }

    // 排序好文件 播放
    private val unReadyAd = ArrayList<UnitAdMsg>()
    /**
     * Plays the first id in viewSortList order that has a ready entry which still passes
     * checkLocalReady, then removes that entry. If no sorted id matches, nothing plays and the
     * listener is not called.
     */
    private fun playSortedAd(
        activity: Activity,
        gSource: String,
        maxAdUtilListener: MaxAdUtilListener?,
    ) {
        for (sortedAdUnitId in viewSortList.toList()) {
            val readyUnit = readyAdList.firstOrNull { _adUnitMsg -> (TextUtils.equals(_adUnitMsg.adUnitId, sortedAdUnitId)) }
                ?: continue
            if (checkLocalReady(readyUnit.agentCode, readyUnit.adUnitId)) {
                // 播放当前的广告源
                playCandidate(
                    activity,
                    readyUnit.adUnitId,
                    readyUnit.agentCode,
                    "AD_APP_OPEN",
                    gSource,
                    customDataPriority,
                    tracksMapPriority,
                    readyUnit.admobKeyValues,
                    false,
                    maxAdUtilListener
                )
                readyAdList.remove(readyUnit)
                break
            }
        }
    }

    fun firstPreloadAd(adUnitVo: AdUnitVo) { // 只走一次
        // The unit list is stored before the emptiness check, so an empty result still makes
        // mAdUnitList non-null and later calls return at once. Unlike applyPoolConfig,
        // viewSortList is not cleared first. The first cycle then waits for MaxApi through
        // preLoadDelay.
        if (mAdUnitList != null || ListUtils.isEmpty(adUnitVo.applyBiddingFlagToUnits().also { mAdUnitList = it })) return
        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        bufferSize = adUnitVo.admobPreload?.toInt()?:1
        useSort = adUnitVo.viewSortFlag == 1
        viewSortList.addAll(adUnitVo.viewSortList)
        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)
        preLoadDelay()
    }

    // 检查当前的广告列表是否有已加载的广告
    fun checkHasReadyCacheAd(): Boolean {
        // Returns true on the first unit with a non-empty id whose ad is usable. It changes no
        // lists and does not look at the priority pool.
        mAdUnitList?.forEach { adUnitMsg ->
            if (!TextUtils.isEmpty(adUnitMsg.adUnitId) &&
                checkLocalReady(adUnitMsg.agentCode, adUnitMsg.adUnitId)
            ) {
                return true
            }
        }
        return false
    }
}
