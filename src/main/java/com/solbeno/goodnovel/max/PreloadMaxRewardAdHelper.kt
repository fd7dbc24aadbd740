/*
 * Preloads rewarded ads for a server-supplied list of MAX and AdMob ad units on a repeating timer,
 * and picks which loaded ad to show by comparing revenue estimates. loadAdUnitConfig stores the
 * first unit list, and preLoadDelay waits for MaxApi before the handler-driven cycles begin. Each
 * cycle splits the units into ready ones and not-ready ones: AdMob units load at once, while MAX
 * units load one at a time through preloadAdSecond and preloadAds, with per-unit failure counts
 * and timed fuses. Recorded revenue triggers a request for a new unit set; when its view order
 * differs, applyNewAdUnits replaces the config after checkLimitAd keeps still-loaded MAX ads in
 * priorityReadyAdList. showRewardedAd plays a ready view-order unit, a priority unit or
 * selectBestAd's pick, and logs every compared candidate.
 */
package com.solbeno.goodnovel.max

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.collection.ArrayMap

import com.applovin.mediation.ads.MaxRewardedAd
import com.lib.admanager.core.AdHelper.Companion.MEDIATION_ADMOB
import com.lib.admanager.core.AdHelper.Companion.MEDIATION_MAX
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobRewardedBuffer
import com.lib.ads.utils.PreloadAdsListener
import com.solbeno.goodnovel.log.NRTrackLog
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.UnitAdMsg
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.JsonUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.lib.admanager.utils.SpAdmobUtils
import com.solbeno.goodnovel.utils.SpData

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lists and maps below are plain ArrayList and ArrayMap instances, shared between the
 * main-looper handler and MainScope coroutines, which all run on the main thread.
 */
class PreloadMaxRewardAdHelper {
    /**
     * Held weakly because the lazy singleton outlives screens; loads are skipped while it is unset
     * or the Activity is gone.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Current unit config: null until loadAdUnitConfig runs, and set back to null when the server
     * returns no units, which also turns resetCycle and startSecondPhase into no-ops.
     */
    private var adUnitList: List<UnitAdMsg>? = null
    /**
     * Tracks built from the config; used for every preload and for shows of units from the view
     * order or the priority list instead of the caller's map.
     */
    private var tracksData: HashMap<String, Any>? = null
    /**
     * Historical prices from setHisPriceList, matched by unit id in selectBestAd; the price is a
     * string that is parsed there.
     */
    private var hisPriceList: List<HisPrice>? = null
    /**
     * Message id the handler reacts to; each delivery runs one startCycle.
     */
    val PRELOAD_MESSAGE_WHAT: Int = 2001
    /**
     * True only while a sequential MAX preload pass is running; the MAX load callbacks do nothing
     * when it is false, so late results from a finished pass are dropped.
     */
    private var preloadRunning = false
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == PRELOAD_MESSAGE_WHAT) {
                    startCycle()
                }
            }
        }
    /**
     * Revenue from RewardedMob.getRevenue is scaled by 1,000,000 and prices such as sortPrice or
     * eCPM by 1,000, putting both on one scale: revenue 0.002 gives 2000 and an eCPM of 2.0 also
     * gives 2000.
     */
    private val REV_MULTIPLIER = 1000000L
    private val PRICE_MULTIPLIER = 1000L
    private val scope = MainScope()
    /**
     * Cycles left before the loop pauses; startCycle decrements it, resetCycle refills it,
     * startSecondPhase caps it.
     */
    private var remainingCycles: Int = 9999
    /**
     * Passed to every load call; resetCycle sets 1 and startSecondPhase sets 2.
     */
    private var preloadMode = 1
    /**
     * Lets the first startPreload callback of a pass log adVirtSpot(1) once; it is re-armed
     * whenever a pass begins.
     */
    private var secondPreloadPending: Boolean = true
    /**
     * Minutes a fused unit is skipped by preloadAdSecond.
     */
    private var fuseTime: Int = 100
    /**
     * Cycles allowed after startSecondPhase.
     */
    private var trainIntervalLimit: Int = 2
    /**
     * Milliseconds to wait after a successful MAX load before the next unit in the queue.
     */
    private var requestIntervalTime: Long = 500
    /**
     * Seconds between cycles; startCycle multiplies it by 1000 for the handler delay.
     */
    private var trainIntervalTime: Long = 200
    /**
     * When false, hasPriorityReady always returns false, so showRewardedAd always goes through
     * selectBestAd.
     */
    private var viewSortFlag: Boolean = true
    /**
     * Ordered unit ids from the config; playReadyAd tries units in this order, and applyNewAdUnits
     * compares it to decide whether a response is new.
     */
    private val viewSortList = arrayListOf<String>()
    /**
     * MAX units not yet loaded in this pass, walked by index in preloadAdSecond.
     */
    private val preloadQueue = arrayListOf<UnitAdMsg>()
    /**
     * Units found loaded in the last scan, rebuilt by startPreloadAd and hasPriorityReady.
     */
    private val readyAdList = arrayListOf<UnitAdMsg>()
    /**
     * Loaded MAX ads kept from a replaced config; checkLimitAd keeps at most two of them, and a
     * shown entry is removed.
     */
    private val priorityReadyAdList = arrayListOf<UnitAdMsg>()
    /**
     * Time a unit was fused; only values above 0 block loading, so an entry of 0 has no effect.
     */
    private val fusedAtMap = ArrayMap<String, Long>()
    /**
     * Per-unit failure count: absent means no failure seen yet, -1 means reset after a success or
     * a fuse, otherwise the number of failures counted.
     */
    private val failCountMap = ArrayMap<String, Int>()
    /**
     * In-memory record of the last ten reward revenues, filled by addRewardPreRev.
     */
    val rewardPreRevList = arrayListOf<AgentCpm>()
    val interPreRevList = arrayListOf<AgentCpm>()
    /**
     * Preload mode given to AdMob load and show calls; the config may override it, with 2 as
     * fallback.
     */
    private var admobPreload = 2
    private var customData: String? = ""

    companion object {
        /**
         * One shared instance created on first access, so all callers see the same queues and
         * config.
         */
        val instance by lazy { PreloadMaxRewardAdHelper() }

        /**
         * Unit id of the last ad shown for a web caller; written by showRewardedAd and playReadyAd
         * only when isWeb is true.
         */
        var webAdUnitId = ""
    }


    //缓存前几次数据
    fun addRewardPreRev(rev:Double,agent:Int ) {
        if (AdHelper.getInstance().isAreaFlag()) {
            return
        }
        scope.launch {
            // Drops the oldest entries until fewer than ten remain, so after the add the list
            // holds at most ten: with ten stored, one is removed and the new one makes ten again.
            while (rewardPreRevList.size >= 10) {
                rewardPreRevList.removeAt(0)
            }
            rewardPreRevList.add(AgentCpm(agent,rev, System.currentTimeMillis()))
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_"+" RewardPreRevList = ${rewardPreRevList}")
            }
            // Each recorded revenue asks the server for a new unit set, here with zero original
            // revenue and an empty style.
            requestVirtualAdUnit(agent,0.0,"")
        }
    }

    /**
     * Sets the cycle budget back to 9999 and load mode to 1. Only a paused loop is restarted here;
     * a running one simply keeps going with the refilled count.
     */
    fun resetCycle() {
        if (adUnitList == null) return
        preloadMode = 1
        // A count of zero or less means no handler message is pending, so the loop has to be
        // started again directly.
        if(remainingCycles<=0 && ListUtils.isNotEmpty(adUnitList)) {
            remainingCycles = 9999
            startCycle()
        }else{//轮询中走一轮后继续轮询
            remainingCycles = 9999
        }
    }

    /**
     * Switches loads to mode 2 and limits the loop to trainIntervalLimit more cycles; e.g. with a
     * limit of 2, two more startCycle runs happen and the loop then pauses. A paused loop is not
     * restarted.
     */
    fun startSecondPhase( ) {
        if (adUnitList == null) return
        preloadMode = 2
        remainingCycles = trainIntervalLimit
    }

    fun recordRewardRev(rev:Double, agent:Int, originalRev: Double) {
        scope.launch {
            // Waits one second before reading and rewriting the stored list.
            delay(1000)
            val rewardRev = SpData.getRewardRev()

            val mCpmList = if (!TextUtils.isEmpty(rewardRev)) {
                val cpmList =
                    JsonUtils.getList(rewardRev, AgentCpm::class.java)
                // Keeps at most ten entries once the new one is added: with 13 stored, the first 4
                // are cleared, leaving 9, and the add makes 10; with exactly 10, one is removed.
                if (cpmList.size > 10) {
                    cpmList.subList(0, cpmList.size - 9).clear()
                } else if (cpmList.size == 10) {
                    cpmList.removeAt(0)
                }
                cpmList.add(AgentCpm(agent,rev, System.currentTimeMillis()))
                cpmList
            } else {
                // Nothing stored yet gives a one-entry list, which is only serialized and not
                // changed again.
                listOf(AgentCpm(agent,rev, System.currentTimeMillis()))
            }

            SpData.setRewardRev(JsonUtils.toString(mCpmList))
            // The stored list is written first, and then the server is asked for a new unit set
            // with the unscaled original revenue and the "REWARD" style.
            requestVirtualAdUnit(agent,originalRev, "REWARD")
        }
    }

    /**
     * Chooses which ad to show. Either the first loaded unit from the view order, or the
     * highest-valued candidate from selectBestAd; the latter plays through the priority wrapper
     * when it sits in priorityReadyAdList.
     */
    fun showRewardedAd(mActivity: Activity,adIdNewConfVo: AdIdNewConfVo, location: String, needNext: Boolean,
      placement: String, customData: String, tracksMap: HashMap<String, Any>?, bookId: String,
        adMark: String,isWeb: Boolean,ulType: Int,
        maxAdListener: MaxAdUtilListener?) {

        // Also rebuilds readyAdList and preloadQueue, which playReadyAd and selectBestAd then
        // read, so it has to run before either of them.
        if(hasPriorityReady()){
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_"+"useSort = ${viewSortList}")
            }
            playReadyAd(mActivity,location, placement, customData, tracksMap, bookId,isWeb,ulType, maxAdListener)
        }else {
            val bestAd = selectBestAd(
                adIdNewConfVo,
                location,
                needNext,
                placement,
                customData,
                tracksMap,
                bookId,
                adMark
            )
            // Null only when no candidate was loaded and the request carried no units; in that
            // case nothing is shown and no listener callback is made.
            if (bestAd == null) {
                return
            }
            if (isWeb) {
                webAdUnitId = bestAd.first
            }
            //查看优先播放的list是否有播放的广告
            val index =
                priorityReadyAdList.indexOfFirst { TextUtils.equals(it.adUnitId, bestAd.first) }
            if (index > -1) {
                val unitAdMsg = priorityReadyAdList[index]
                playPriorityReadyAd(
                    unitAdMsg,
                    mActivity,
                    location,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    adMark,
                    ulType,
                    maxAdListener
                )
                priorityReadyAdList.removeAt(index)
            } else {
                var showTracksMap = tracksMap
                var showCustomMapData = customData
                // Units from the view order were preloaded with the config's tracks and custom
                // data, so they are also shown with those instead of the caller's values.
                if (isInViewSortList(bestAd.first)) {//在看后广告中使用
                    showTracksMap = tracksData
                    showCustomMapData = this.customData ?: ""
                }
                // Agent code 1 goes to MaxAdUtils and any other code to AdMobUtils, the same split
                // logCompareResult uses for the network name.
                if (bestAd.second == 1) {
                    MaxAdUtils.playRewardedAd(
                        mActivity,
                        bestAd.first,
                        location,
                        needNext,
                        placement,
                        showCustomMapData,
                        showTracksMap,
                        bookId,
                        adMark,
                        false,
                        ulType,
                        maxAdListener
                    )
                } else {
                    AdMobUtils.playRewardedAd(
                        mActivity,
                        bestAd.first,
                        null,
                        location,
                        admobPreload,
                        placement, showCustomMapData, showTracksMap, bookId,
                        adMark, false,
                        ulType, maxAdListener
                    )
                }
            }
        }

    }
    /**
     * Runs one preload pass, uses up one cycle and schedules the next message after
     * trainIntervalTime seconds, e.g. 200 gives 200,000 ms. At zero, no message is sent, so the
     * loop stays paused until resetCycle or applyNewAdUnits starts it.
     */
    @Suppress("KotlinConstantConditions")
    private fun startCycle(){
        if (remainingCycles > 0) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_cycle_start")
            }
            startPreloadAd()
            remainingCycles--
            handler.sendEmptyMessageDelayed(
                PRELOAD_MESSAGE_WHAT,
                trainIntervalTime * 1000
            )
        }else{
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_cycle_pause")
            }
        }
    }

    private fun startPreloadAd() {
        // Cleared at once, before the coroutine runs, so the lists never mix entries from two
        // scans.
        preloadQueue.clear()
        readyAdList.clear()
        scope.launch {
            val mShowingAdId = RewardedMob.getInstance().getShowingAdId()
            // While an ad is showing, the scan waits ten seconds first. If that unit's cache is
            // then not ready and it belongs to the view order, this counts as one failure for it.
            if (!TextUtils.isEmpty(mShowingAdId)) {
                delay(10000)
                if (!RewardedMob.getInstance().isCacheReady(mShowingAdId ?: "") && viewSortList.contains(
                        mShowingAdId
                    )
                ) {
                    val failCount = failCountMap[mShowingAdId]
                    // The first failure for a unit only records a count of 0.
                    if (failCount == null) {
                        failCountMap[mShowingAdId] = 0
                    } else {
                        val showingUnitAdMsg =
                            adUnitList?.firstOrNull { TextUtils.equals(it.adUnitId, mShowingAdId) }
                        showingUnitAdMsg?.let {
                            // A fuseTimes of -1 never fuses; the count is just set back to -1.
                            if (it.fuseTimes == -1) {
                                failCountMap[mShowingAdId] = -1
                            } else if (failCount + 1 <= it.fuseTimes) {
                                failCountMap[mShowingAdId] = failCount + 1
                            } else {
                                fusedAtMap[mShowingAdId] = System.currentTimeMillis()
                                failCountMap[mShowingAdId] = -1
                                NRTrackLog.adVirtSpot(2, mShowingAdId, "REWARD")
                            }
                        }
                    }
                }
            }

            // Sorts each unit with an id: loaded units go to readyAdList; unloaded AdMob units
            // start loading at once; unloaded MAX units are queued and loaded one after another.
            adUnitList?.let { list ->
                list.forEach { adMsg ->
                    if (!TextUtils.isEmpty(adMsg.adUnitId)) {
                        val isAdReady = if (adMsg.agentCode == MEDIATION_MAX) {
                            RewardedMob.getInstance().isCacheReady(adMsg.adUnitId)
                        } else {
                            AdMobRewardedBuffer.getInstance().isAdAvailable(adMsg.adUnitId)
                        }
                        if (isAdReady) {
                            readyAdList.add(adMsg)
                        } else {
                            if (adMsg.agentCode == MEDIATION_MAX) {
                                preloadQueue.add(adMsg)
                            } else {
                                preloadAdmob(adMsg)
                            }
                        }
                    }
                }
                // A non-empty queue starts a sequential pass at index 0 and marks it running;
                // otherwise every unit is already loaded and this cycle has nothing to do.
                if (preloadQueue.size > 0) {
                    preloadRunning = true
                    secondPreloadPending = true
                    preloadAdSecond(0)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("muccc_cycle_end_all_ready")
                    }
                }
            }
        }
    }


    private fun preloadAdmob(adMsg: UnitAdMsg) {
        // A unit that already holds an ad is not loaded again.
        if (AdMobRewardedBuffer.getInstance().isAdAvailable(adMsg.adUnitId)){
           return
        }
        //缓存中没数据 加载
        activityRef?.get()?.let {
            // The callbacks are empty, so AdMob load results never change failure counts, fuses or
            // the MAX queue.
            val preloadListenerAdMob = object : PreloadAdsListener {
                override fun preloadSuccess(adId: String) {

                }

                override fun startPreload(adId: String) {}

                override fun preloadFailed(adId: String) {

                }
            }

            AdMobUtils.loadCacheRewardedAd(
                it,
                adMsg.adUnitId,
                adMsg.admobKeyValues,
                "AD_PREMIUM_REWARD",
                admobPreload,
                AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"),
                customData,
                tracksData,
                "",
                preloadMode,
                1,
                0,
                preloadListenerAdMob
            )
        }
    }

    /**
     * Walks preloadQueue by index; each step either skips a fused unit or starts one load, whose
     * callback moves on. Passing the queue end finishes the pass. adRetry is 1 for a first attempt
     * and 2 for a retry of the same index.
     */
    private fun preloadAdSecond(index: Int, adRetry: Int = 1) {
        if (index >= preloadQueue.size) {
            secondPreloadPending = false
            preloadRunning = false
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_cycle_end")
            }
            return
        }
        val unitAdMsg = preloadQueue[index]
        val fusedAt = fusedAtMap[unitAdMsg.adUnitId]
        // A fused unit is skipped until fuseTime minutes have passed: 100 minutes is 6,000,000 ms.
        // After that its entry is removed and it is loaded again in this pass.
        if (fusedAt != null && fusedAt > 0) {
            if (System.currentTimeMillis() - fusedAt > fuseTime * 60 * 1000) {
                fusedAtMap.remove(unitAdMsg.adUnitId)
            } else {
                preloadAdSecond(index + 1)
                return
            }
        }

        preloadAds(unitAdMsg, index, adRetry)
    }

    private fun preloadAds(adMsg: UnitAdMsg, index: Int, adRetry: Int) {
        scope.launch {
            val mShowingAdId = RewardedMob.getInstance().getShowingAdId()
            // While an ad is showing, the load waits ten seconds first.
            if (!TextUtils.isEmpty(mShowingAdId)) {
                delay(10000)
            }
            // When RewardedMob asks to skip this unit, the pass moves on without loading it.
            if (RewardedMob.getInstance().shouldSkipPreload(adMsg.adUnitId)) {
                preloadAdSecond(index + 1)
                return@launch
            }
            activityRef?.get()?.let {
                if (adMsg.agentCode == MEDIATION_MAX) {
                    val preloadListener = object : PreloadAdsListener {
                        // A success resets the unit's failure count to -1 and, after
                        // requestIntervalTime ms, continues with the next unit.
                        override fun preloadSuccess(adId: String) {
                            if (preloadRunning) {
                                failCountMap[adId] = -1
                                scope.launch {
                                    delay(requestIntervalTime)
                                    preloadAdSecond(index + 1)
                                }
                            }
                        }

                        // Only the first load start of a pass is logged, because the flag is
                        // cleared here and set again only when a new pass begins.
                        override fun startPreload(adId: String) {
                            if (secondPreloadPending) {
                                secondPreloadPending = false
                                NRTrackLog.adVirtSpot(1, "", "REWARD")
                            }
                        }

                        // With fuseTimes 1, the first failure records 0 and retries, the second
                        // records 1 and retries, and the third makes 2, which is over the limit,
                        // so the unit is fused and the pass moves on. That is three attempts in
                        // all. A unit reset to -1 after a success starts again at 0.
                        override fun preloadFailed(adId: String) {
                            if (preloadRunning) {
                                val failCount = failCountMap[adId]
                                if (failCount == null) {
                                    // A fuseTimes of -1 means no retries: the first failure moves
                                    // straight to the next unit.
                                    if (adMsg.fuseTimes == -1) {
                                        failCountMap[adId] = -1
                                        preloadAdSecond(index + 1)
                                    } else {
                                        failCountMap[adId] = 0
                                        preloadAdSecond(index, 2)
                                    }
                                } else if (failCount + 1 <= adMsg.fuseTimes) {
                                    failCountMap[adId] = failCount + 1
                                    preloadAdSecond(index, 2)
                                } else {
                                    // Reached for fuseTimes -1 only when a count already exists.
                                    // The timestamp 0 does not block later loads, and no fuse
                                    // event is logged.
                                    if (adMsg.fuseTimes == -1) {
                                        fusedAtMap[adId] = 0
                                    } else {
                                        fusedAtMap[adId] = System.currentTimeMillis()
                                        NRTrackLog.adVirtSpot(2, adId, "REWARD")
                                    }

                                    failCountMap[adId] = -1
                                    preloadAdSecond(index + 1)
                                }
                            }
                        }
                    }
                    MaxAdUtils.loadCacheRewardedAd(
                        it,
                        adMsg.adUnitId,
                        "AD_PREMIUM_REWARD",
                        AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"),
                        customData,
                        tracksData,
                        "",
                        preloadMode,
                        adRetry, 0,
                        preloadListener
                    )
                }
            }
        }
    }



    //获取排序广告 => 请求新广告单元
    private fun requestVirtualAdUnit(agent:Int,oriRev: Double, adStyle: String) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_"+"appVirAdUnit agent = $agent  rev = $oriRev")
        }
        // Network errors are ignored, so the current config stays as it is.
        RequestApiLib.getInstance().getVirtualAdUnit(agent,oriRev, adStyle, object: BaseObserver<AdUnitVo?>() {
            override fun onNetError(code: Int, msg: String) {}
            override fun onNetSuccess(adUnitVo: AdUnitVo?) {
                // Responses are dropped when SpData.getTotalMemory() reports less than 2000,
                // leaving the current config in place.
                if (SpData.getTotalMemory() < 2000) {
                    return
                }

                // An empty response keeps loaded MAX ads as priority entries, destroys the other
                // ads and clears the config. Clearing it lets loadAdUnitConfig accept a config
                // again.
                if (adUnitVo != null && ListUtils.isNotEmpty(adUnitVo.adUnitList)) {
                    applyNewAdUnits(adUnitVo)
                } else {
                    checkLimitAd()
                    adUnitList = null
                    viewSortList.clear()
                }
            }
        })
    }

    /**
     * Cancels the pending cycle and sorts the old units. Units that stay in the new view order
     * keep their MAX ads, while their AdMob ads are destroyed. All other units keep a loaded MAX
     * ad as a priority entry or have their ad destroyed, and any MAX load still running is
     * cancelled first.
     */
    fun checkLimitAd(adUnitVo: AdUnitVo? = null) {
        // Priority entries for units in the new list are dropped, because the new config handles
        // those units itself.
        if (adUnitVo != null && adUnitVo.adUnitList != null) {
            adUnitVo.adUnitList?.forEach { adMsg ->
                priorityReadyAdList.removeAll { TextUtils.equals(it.adUnitId, adMsg.adUnitId) }
            }
        }
        handler.removeMessages(PRELOAD_MESSAGE_WHAT)
        adUnitList?.forEach { adMsg ->
            if (adUnitVo != null && adUnitVo.viewSortList.contains(adMsg.adUnitId)) {
                if (adMsg.agentCode == MEDIATION_ADMOB) {
                    AdMobRewardedBuffer.getInstance().destroyAd(adMsg.adUnitId)
                }
            } else {
                if (!TextUtils.isEmpty(adMsg.adUnitId)) {
                    val isAdReady = if (adMsg.agentCode == MEDIATION_MAX) {
                        RewardedMob.getInstance().isCacheReady(adMsg.adUnitId)
                    } else {
                        AdMobRewardedBuffer.getInstance().destroyAd(adMsg.adUnitId)
                        false
                    }
                    if (isAdReady) {
                        priorityReadyAdList.add(adMsg)

                        // Caps the list at two: with two entries, adding a third destroys and
                        // removes the oldest, at index 0.
                        if (priorityReadyAdList.size == 3) {
                            val lastAd = priorityReadyAdList[0]
                            RewardedMob.getInstance().destroyAd(lastAd.adUnitId)
                            priorityReadyAdList.removeAt(0)
                        }

                    } else {
                        if (adMsg.agentCode == MEDIATION_MAX) {
                            if (RewardedMob.getInstance().isLoading(adMsg.adUnitId)) {
                                RewardedMob.getInstance().markNotLoading(adMsg.adUnitId)
                            }
                            RewardedMob.getInstance().destroyAd(adMsg.adUnitId)
                        }
                    }
                }
            }
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_"+" priorityReadyAdList = $priorityReadyAdList")
        }
    }

    /**
     * Readiness is checked against the cache of the unit's own network.
     */
    private fun isAdUnitReady(agentAdUnit: AgentAdUnit): Boolean {
        return if (agentAdUnit.agentCode == MEDIATION_MAX) {
            RewardedMob.getInstance().isCacheReady(agentAdUnit.adUnitId)
        } else {
            AdMobRewardedBuffer.getInstance().isAdAvailable(agentAdUnit.adUnitId)
        }
    }
    /**
     * Scans the requested units in order, then readyAdList, then priorityReadyAdList, keeping the
     * highest scaled value. Each candidate that loses is logged as "BidPrc" and the winner as
     * "WinPrc". Only loaded units compete, except in the final fallback.
     */
    private fun selectBestAd(adIdNewConfVo: AdIdNewConfVo, location: String,
        needNext: Boolean, placement: String,
        customData: String, tracksMap: HashMap<String, Any>?,
        bookId: String,  adMark: String ): Pair<String, Int>? {
        var maxEntry: Pair<String, Int>? = null
        // Starts at -1.0, so the first loaded candidate wins even with a value of 0, because all
        // comparisons are strict.
        var maxRevenue = -1.0
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList

        agentAdUnitIdList?.forEachIndexed { index, init ->

            val eCpm = hisPriceList?.firstOrNull {
                TextUtils.equals(
                    init.adUnitId,
                    it.adUnitId
                )
            }?.price ?: "0.0"

            // An AdMob unit with coldStartFallback 1, a stored reward value of exactly 1,000,000
            // and a loaded ad wins at once. Before returning, all other known candidates are
            // logged as bids, and it is logged with a fixed 999999000.0, which appears as 999999.0
            // after the division by 1000.
            if (init.agentCode == MEDIATION_ADMOB &&//是Admob广告 开启热启动且数值保持无穷大
                init.coldStartFallback == 1 &&
                SpAdmobUtils.getInstance().getAdmobRewardValue(init.adUnitId).toDouble() == REV_MULTIPLIER.toDouble() &&
                isAdUnitReady(init)
            ) {
                maxEntry?.let {
                    logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                }
                readyAdList.forEach {
                    // A positive sortPrice is scaled by 1,000; otherwise MAX units use cached
                    // revenue times 1,000,000 and AdMob units their stored value unscaled.
                    val rev = it.sortPrice?.toDoubleOrNull() ?: 0.0
                    val revLV = if (rev > 0.0) {
                        it.sortPrice!!.toDouble() * PRICE_MULTIPLIER
                    } else {
                        if (it.agentCode == MEDIATION_MAX) {
                            val mUnRecordRewardRev =
                                RewardedMob.getInstance().getRevenue(it.adUnitId)
                            mUnRecordRewardRev * REV_MULTIPLIER
                        } else {
                            SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId).toDouble()
                        }
                    }
                    logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, revLV)
                }
                priorityReadyAdList.forEach {
                    if (it.agentCode == MEDIATION_MAX) {
                        val mUnRecordRewardRev =
                            RewardedMob.getInstance().getRevenue(it.adUnitId)
                        logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, mUnRecordRewardRev * REV_MULTIPLIER)
                    }
                }
                val nextIndex = index + 1
                // Also logs the next requested unit when it is loaded, valued by RewardedMob
                // revenue.
                if (index < agentAdUnitIdList.size - 1) {
                    val flaAdUnit = agentAdUnitIdList[nextIndex]
                    if (isAdUnitReady(flaAdUnit)) {
                        val rev =
                            RewardedMob.getInstance().getRevenue(flaAdUnit.adUnitId)
                        logCompareResult(Pair(flaAdUnit.adUnitId, flaAdUnit.agentCode), location, tracksMap, bookId, rev * REV_MULTIPLIER)
                    }
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("muccc_"+"code_launch_base_line  readyAdList = $readyAdList" +
                                "  priorityReadyAdList = $priorityReadyAdList" )
                }
                logCompareResult(Pair(init.adUnitId, init.agentCode), location, tracksMap, bookId, 999999000.0, "WinPrc")
                return Pair(init.adUnitId, init.agentCode)
            }

            // Units flagged for historical price are valued by eCPM times 1,000, e.g. "1.5" gives
            // 1500. Only the exact string "0.0" counts as no price.
            if (init.historicalPricePriority == 1 && !TextUtils.equals(eCpm, "0.0")) {
                if (isAdUnitReady(init)) {
                    if ((eCpm.toDoubleOrNull() ?: 0.0) * PRICE_MULTIPLIER > maxRevenue) {
                        maxEntry?.let {
                            logCompareResult(it,  location, tracksMap, bookId, maxRevenue)
                        }
                        maxEntry = Pair(init.adUnitId, init.agentCode)
                        maxRevenue = eCpm.toDouble() * PRICE_MULTIPLIER
                    } else {
                        logCompareResult(Pair(init.adUnitId, init.agentCode), location, tracksMap, bookId, (eCpm.toDoubleOrNull() ?: 0.0) * PRICE_MULTIPLIER)
                    }
                }
            } else {
                // MAX units are otherwise valued by cached revenue times 1,000,000, e.g. 0.0015
                // gives 1500.
                if (init.agentCode == MEDIATION_MAX) {
                    val mUnRecordRewardRev =
                        RewardedMob.getInstance().getRevenue(init.adUnitId)
                    if (isAdUnitReady(init)) {
                        if (mUnRecordRewardRev * REV_MULTIPLIER > maxRevenue) {
                            maxEntry?.let {
                                logCompareResult(it,  location, tracksMap, bookId, maxRevenue)
                            }
                            maxEntry = Pair(init.adUnitId, init.agentCode)
                            maxRevenue = mUnRecordRewardRev * REV_MULTIPLIER
                        } else {
                            logCompareResult(Pair(init.adUnitId, init.agentCode), location, tracksMap, bookId, mUnRecordRewardRev * REV_MULTIPLIER)
                        }
                    }
                } else {
                    // An AdMob unit whose stored value is exactly 1,000,000 is valued by its
                    // historical eCPM times 1,000, which is 0 without history. Other AdMob units
                    // use the stored value as it is.
                    if (SpAdmobUtils.getInstance().getAdmobRewardValue(init.adUnitId)
                            .toDouble() == REV_MULTIPLIER.toDouble()
                    ) {
                        if (isAdUnitReady(init)) {
                            if ((eCpm.toDoubleOrNull() ?: 0.0) * PRICE_MULTIPLIER > maxRevenue) {
                                maxEntry?.let {
                                    logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                                }
                                maxEntry = Pair(init.adUnitId, init.agentCode)
                                maxRevenue = eCpm.toDouble() * PRICE_MULTIPLIER
                            } else {
                                logCompareResult(Pair(init.adUnitId, init.agentCode), location, tracksMap, bookId, (eCpm.toDoubleOrNull() ?: 0.0) * PRICE_MULTIPLIER)
                            }
                        }
                    } else {
                        val rev =
                            SpAdmobUtils.getInstance().getAdmobRewardValue(init.adUnitId).toDouble()
                        if (isAdUnitReady(init)) {
                            if (rev > maxRevenue) {
                                maxEntry?.let {
                                    logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                                }
                                maxEntry = Pair(init.adUnitId, init.agentCode)
                                maxRevenue = SpAdmobUtils.getInstance().getAdmobRewardValue(init.adUnitId)
                                    .toDouble()
                            } else {
                                logCompareResult(Pair(init.adUnitId, init.agentCode), location, tracksMap, bookId, rev)
                            }
                        }
                    }
                }

            }

        }

        // Loaded units from the last scan compete next. A unit already valued in the loop above
        // can be valued again here; because comparisons are strict, an equal value does not
        // replace the leader.
        readyAdList.forEach {
            val rev = it.sortPrice ?: "0.0"
            if ((rev.toDoubleOrNull() ?: 0.0) > 0.0) {
                if (rev.toDouble() * PRICE_MULTIPLIER > maxRevenue) {
                    maxEntry?.let {
                        logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                    }
                    maxEntry = Pair(it.adUnitId, it.agentCode)
                    maxRevenue = rev.toDouble() * PRICE_MULTIPLIER
                } else {
                    logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, rev.toDouble() * PRICE_MULTIPLIER)
                }
            } else {
                if (it.agentCode == MEDIATION_MAX) {
                    val mUnRecordRewardRev =
                        RewardedMob.getInstance().getRevenue(it.adUnitId)
                    if (mUnRecordRewardRev * REV_MULTIPLIER > maxRevenue) {
                        maxEntry?.let {
                            logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                        }
                        maxEntry = Pair(it.adUnitId, it.agentCode)
                        maxRevenue = mUnRecordRewardRev * REV_MULTIPLIER
                    } else {
                        logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, mUnRecordRewardRev * REV_MULTIPLIER)
                    }
                } else {

                    if (SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId)
                            .toDouble() == REV_MULTIPLIER.toDouble()
                    ) {
                        // An AdMob unit carrying the 1,000,000 value counts as 1.00 here, so it
                        // wins only while the best value so far is below 1, e.g. still -1.0.
                        if (1.00 > maxRevenue) {
                            maxEntry?.let {
                                logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                            }
                            maxEntry = Pair(it.adUnitId, it.agentCode)
                            maxRevenue = 1.00
                        } else {
                            logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, 1.00)
                        }
                    } else {
                        val rev =
                            SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId).toDouble()
                        if (rev > maxRevenue) {
                            maxEntry?.let {
                                logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                            }
                            maxEntry = Pair(it.adUnitId, it.agentCode)
                            maxRevenue = SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId)
                                .toDouble()
                        } else {

                            logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, rev)
                        }
                    }

                }
            }

        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_"+"priorityReadyAdList = $priorityReadyAdList")
        }
        // Priority entries kept from older configs compete under the same rules as readyAdList.
        priorityReadyAdList.forEach {
            val rev = it.sortPrice ?: "0.0"
            if ((rev.toDoubleOrNull() ?: 0.0) > 0.0) {
                if (rev.toDouble() * PRICE_MULTIPLIER > maxRevenue) {
                    maxEntry?.let {
                        logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                    }
                    maxEntry = Pair(it.adUnitId, it.agentCode)
                    maxRevenue = rev.toDouble() * PRICE_MULTIPLIER
                } else {
                    logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, rev.toDouble() * PRICE_MULTIPLIER)
                }
            } else {
                if (it.agentCode == MEDIATION_MAX) {
                    val mUnRecordRewardRev =
                        RewardedMob.getInstance().getRevenue(it.adUnitId)
                    if (mUnRecordRewardRev * REV_MULTIPLIER > maxRevenue) {
                        maxEntry?.let {
                            logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                        }
                        maxEntry = Pair(it.adUnitId, it.agentCode)
                        maxRevenue = mUnRecordRewardRev * REV_MULTIPLIER
                    } else {
                        logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, mUnRecordRewardRev * REV_MULTIPLIER)
                    }
                } else {

                    if (SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId)
                            .toDouble() == REV_MULTIPLIER.toDouble()
                    ) {
                        if (1.00 > maxRevenue) {
                            maxEntry?.let {
                                logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                            }
                            maxEntry = Pair(it.adUnitId, it.agentCode)
                            maxRevenue = 1.00
                        } else {
                            logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, 1.00)
                        }
                    } else {
                        val rev =
                            SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId).toDouble()
                        if (rev > maxRevenue) {
                            maxEntry?.let {
                                logCompareResult(it, location, tracksMap, bookId, maxRevenue)
                            }
                            maxEntry = Pair(it.adUnitId, it.agentCode)
                            maxRevenue = SpAdmobUtils.getInstance().getAdmobRewardValue(it.adUnitId)
                                .toDouble()
                        } else {
                            logCompareResult(Pair(it.adUnitId, it.agentCode), location, tracksMap, bookId, rev)
                        }
                    }

                }
            }

        }
        // With nothing loaded, the first requested unit is returned anyway, so the show call
        // receives a unit that may have no ad.
        if (maxEntry == null && ListUtils.isNotEmpty(agentAdUnitIdList)) {
            val entry = Pair(
                agentAdUnitIdList!![0].adUnitId,
                agentAdUnitIdList[0].agentCode
            )
            maxEntry = entry
        }
        // The winner is logged with the current best value, which is still -1.0 when the fallback
        // was used.
        maxEntry?.let {
            logCompareResult(it, location, tracksMap, bookId, maxRevenue, "WinPrc")
        }
        return maxEntry
    }

    fun isInViewSortList(adId: String): Boolean {
        return viewSortList.contains(adId)
    }

    /** Whether any configured unit (MAX or AdMob) holds a loaded ad; units with an empty id are skipped. */
    fun checkHasReadyCacheAd(): Boolean {
        // Unlike hasPriorityReady, this does not change readyAdList or preloadQueue.
        return adUnitList.orEmpty().any { adMsg ->
            !TextUtils.isEmpty(adMsg.adUnitId) && if (adMsg.agentCode == MEDIATION_MAX) {
                RewardedMob.getInstance().isCacheReady(adMsg.adUnitId)
            } else {
                AdMobRewardedBuffer.getInstance().isAdAvailable(adMsg.adUnitId)
            }
        }
    }

    fun isPriorityReady(adId: String): Boolean {
        return priorityReadyAdList.any { TextUtils.equals(adId, it.adUnitId) }
    }

    /**
     * Rebuilds readyAdList and preloadQueue from current readiness without starting any load.
     * Unloaded AdMob units are left out of the queue.
     */
    private fun hasPriorityReady(): Boolean {
        preloadQueue.clear()
        readyAdList.clear()
        adUnitList?.forEach { adMsg ->
            if (!TextUtils.isEmpty(adMsg.adUnitId)) {
                val isAdReady = if (adMsg.agentCode == MEDIATION_MAX) {
                    RewardedMob.getInstance().isCacheReady(adMsg.adUnitId)
                } else {
                    AdMobRewardedBuffer.getInstance().isAdAvailable(adMsg.adUnitId)
                }
                if (isAdReady) {
                    readyAdList.add(adMsg)
                } else {
                    if (adMsg.agentCode == MEDIATION_MAX) {
                        preloadQueue.add(adMsg)
                    }
                }
            }
        }
        // True only with view sorting on and at least one ready unit from the view order.
        return viewSortFlag && readyAdList.any { viewSortList.contains(it.adUnitId) }
    }


    /**
     * Takes only the first config: once adUnitList is non-null, even as an empty list, later calls
     * return at once. Settings are applied and preloading starts only when the list has units.
     */
    fun loadAdUnitConfig(adUnitVo: AdUnitVo) {
        if ( adUnitList!=null) {
            return
        }
        adUnitList = adUnitVo.adUnitList
        if (!ListUtils.isEmpty(adUnitList)) {
            customData = AdPositionUtil.getMaxCustomData(
                "0",
                adUnitVo.tracks,
                ""
            )
            tracksData = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
            fuseTime = adUnitVo.fuseTime
            trainIntervalLimit = adUnitVo.trainIntervalLimit
            requestIntervalTime = adUnitVo.requestIntervalTime
            trainIntervalTime = adUnitVo.trainIntervalTime
            admobPreload = adUnitVo.admobPreload ?: 2
            viewSortFlag = adUnitVo.viewSortFlag == 1
            viewSortList.addAll(adUnitVo.viewSortList)
            // A maxReqRetryFlag of 1 sets "disable_auto_retries" to true on every MAX unit; any
            // other value sets it to false.
            setDisableAutoRetries(adUnitVo.maxReqRetryFlag == 1)

            preLoadDelay()
        }
    }

    /**
     * Polls every two seconds, each time in a new coroutine, until MaxApi reports it is
     * initialized, and then starts the cycle loop.
     */
    fun preLoadDelay() {
        scope.launch {
            if (MaxApi.getInstance().isInitialized()) {
                startCycle()
            } else {
                delay(2000)
                preLoadDelay()
            }
        }
    }



    /**
     * Reports one compared candidate. Units from the view order or the priority list are reported
     * under "AD_PREMIUM_REWARD" with the config's tracks and adPreload 2 or 3; any other unit uses
     * the caller's location and tracks with adPreload 1. The value is divided by 1000, so 2000 is
     * reported as 2.0.
     */
    fun logCompareResult(
        highPair: Pair<String, Int>,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        rev: Double,
        prc: String = "BidPrc"
    ) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_"+"logCompareResult id = ${highPair.first}  rev = ${rev / 1000.0} prc = $prc")
        }
        val location = if (isInViewSortList(highPair.first)) {
            "AD_PREMIUM_REWARD"
        } else if (isPriorityReady(highPair.first)) {
            "AD_PREMIUM_REWARD"
        } else {
            location
        }
        // Agent code 1 is reported as "max" and every other code as "admob".
        val networkName = if (highPair.second == 1) "max" else "admob"
        val adPreload =
            if (isInViewSortList(highPair.first)) 2 else if (isPriorityReady(highPair.first)) 3 else 1
        val showTraceMap = if (isInViewSortList(highPair.first)) {
            tracksData
        } else if (isPriorityReady(highPair.first)) {
            tracksData
        } else {
            tracksMap
        }
        NRTrackLog.logAdCompare(
            16,
            networkName,
            location,
            "REWARD",
            highPair.first,
            "","",false,"",bookId, showTraceMap, rev / 1000.0, prc, 0, adPreload)
    }

    /**
     * Plays the first unit in view order that appears in readyAdList and still holds an ad. It
     * uses the config's custom data and tracks rather than the caller's, and removes the played
     * unit from readyAdList. If no unit qualifies, nothing is played.
     */
    fun playReadyAd(
        activity: Activity,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String, isWeb: Boolean, ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        viewSortList.forEach { adUnitId ->
            val unitAdMsg = readyAdList.firstOrNull { TextUtils.equals(it.adUnitId, adUnitId) }
            if (unitAdMsg != null) {
                if (isWeb) {
                    webAdUnitId = unitAdMsg.adUnitId
                }
                // The MAX cache is checked first; if it is not ready, the AdMob buffer is checked
                // for the same unit id.
                if (unitAdMsg.agentCode == MEDIATION_MAX && RewardedMob.getInstance().isCacheReady(unitAdMsg.adUnitId)) {
                    MaxAdUtils.playRewardedAd(
                        activity,
                        unitAdMsg.adUnitId,
                        location,
                        true,
                        placement,
                        this.customData,
                        tracksData,
                        bookId,
                        "", false, ulType, maxAdListener)
                    readyAdList.remove(unitAdMsg)
                    return
                }
                if (AdMobRewardedBuffer.getInstance().isAdAvailable(unitAdMsg.adUnitId)) {
                    AdMobUtils.playRewardedAd(
                        activity,
                        unitAdMsg.adUnitId,
                        null,
                        location,
                        admobPreload,
                        placement, this.customData,
                        tracksData,
                        bookId,
                        "", false, ulType, maxAdListener
                    )
                    readyAdList.remove(unitAdMsg)
                    return
                }
            }
        }
    }

    /**
     * Shows a kept priority ad through a listener that forwards every callback to the caller's
     * listener. On close it also destroys that unit's ad, so the same ad is not offered again.
     */
    private fun playPriorityReadyAd(
        unitAdMsg: UnitAdMsg, mActivity: Activity, location: String,
        placement: String, customData: String, tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String, ulType: Int,
        mainAdsListener: MaxAdUtilListener?
    ) {
        val maxAdListener: MaxAdUtilListener = object : MaxAdUtilListener {
            override fun earnedReward(adMark: String, mediation: Int) {
                mainAdsListener?.earnedReward(adMark, mediation)
            }

            override fun failToShow(adMark: String) {
                mainAdsListener?.failToShow(adMark)
            }

            override fun loadErrorWithCode(code: Int, adMark: String) {
                mainAdsListener?.loadErrorWithCode(code, adMark)
            }

            override fun loadSuccess() {
                mainAdsListener?.loadSuccess()
            }

            override fun onAdClose(adPlaySuccess: Boolean, adMark: String) {
                mainAdsListener?.onAdClose(adPlaySuccess, adMark)
                if (unitAdMsg.agentCode == MEDIATION_MAX) {
                    RewardedMob.getInstance().destroyAd(unitAdMsg.adUnitId)
                } else {
                    AdMobRewardedBuffer.getInstance().destroyAd(unitAdMsg.adUnitId)
                }
            }

            override fun onAdOpened() {
                mainAdsListener?.onAdOpened()
            }

            override fun onAdRevenuePaid() {
                mainAdsListener?.onAdRevenuePaid()
            }

            override fun setWebCallback(callback: String?) {
                mainAdsListener?.setWebCallback(callback)
            }
        }
        if (unitAdMsg.agentCode == MEDIATION_MAX) {
            MaxAdUtils.playRewardedAd(
                mActivity,
                unitAdMsg.adUnitId,
                location,
                false,
                placement,
                this.customData,
                tracksData,
                bookId,
                adMark, true, ulType, maxAdListener
            )
        } else {
            AdMobUtils.playRewardedAd(
                mActivity,
                unitAdMsg.adUnitId,
                null,
                location,
                admobPreload,
                placement, this.customData, tracksData, bookId,
                adMark, true, ulType, maxAdListener
            )
        }
    }

    /**
     * Replaces the config only when the view order changed in length or content; a new unit list
     * with the same view order is ignored. An empty current view order always counts as changed.
     */
    private fun applyNewAdUnits(adUnitVo: AdUnitVo) {
        //如果新数据与旧数据相同，不处理数据
        if (viewSortList.size > 0 && viewSortList.size == adUnitVo.viewSortList.size) {
            var hasDiff = false
            val size = viewSortList.size
            for (i in 0 until size) {
                if (!TextUtils.equals(viewSortList[i], adUnitVo.viewSortList[i])) {
                    hasDiff = true
                    break
                }
            }
            if (!hasDiff) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("muccc_same")
                }
                return
            }
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_"+"diff adUnitVo.adUnitList = ${adUnitVo.adUnitList}")
        }
        // Runs while adUnitList still holds the old units, so it sorts the ads loaded under the
        // old config.
        checkLimitAd(adUnitVo)

        adUnitList = adUnitVo.adUnitList
        customData = AdPositionUtil.getMaxCustomData(
            "0",
            adUnitVo.tracks,
            ""
        )
        tracksData = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        trainIntervalLimit = adUnitVo.trainIntervalLimit
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        admobPreload = adUnitVo.admobPreload ?: 2
        viewSortFlag = adUnitVo.viewSortFlag == 1
        viewSortList.clear()
        viewSortList.addAll(adUnitVo.viewSortList)
        // Applied after adUnitList is replaced, so the retry setting reaches the new MAX units.
        setDisableAutoRetries(adUnitVo.maxReqRetryFlag == 1)
        // Starts a cycle immediately with the current count; if the count is already zero, the
        // cycle only logs a pause.
        handler.sendEmptyMessage(PRELOAD_MESSAGE_WHAT)
    }

    fun setActivity(activity: Activity) {
        // Must be set before any load can happen, since both load paths need a live Activity.
        activityRef = WeakReference(activity)
    }

    //忽略自动重试
    private fun setDisableAutoRetries(maxAutoRetry: Boolean) {
        // Sets the MAX "disable_auto_retries" parameter as "true" or "false" for each MAX unit in
        // the current list, so it must run after adUnitList is assigned.
        adUnitList?.forEach { adMsg ->
            if (adMsg.agentCode == MEDIATION_MAX) {
                MaxRewardedAd.getInstance(adMsg.adUnitId, MaxApi.getInstance().getContext())
                    .setExtraParameter("disable_auto_retries", "" + maxAutoRetry)
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("muccc_"+"disable_auto_retries adId = ${adMsg.adUnitId}  value =  $maxAutoRetry")
                }
            }
        }
    }

    fun setHisPriceList(pr: EstimatePrVo) {
        // Replaces the whole list; selectBestAd reads it on the next show.
        hisPriceList = pr.hisPrList
    }


    //插屏广告
    fun recordInterRev(rev: Double, agent: Int, originalRev: Double) {
        scope.launch {
            // Same flow as recordRewardRev, but it uses the stored interstitial list and requests
            // with the "INTER" style.
            delay(1000)
            val interRev = SpData.getInterRev()

            val mCpmList = if (!TextUtils.isEmpty(interRev)) {
                val cpmList =
                    JsonUtils.getList(interRev, AgentCpm::class.java)
                // Keeps at most ten entries after the add, trimmed the same way as the reward
                // list.
                if (cpmList.size > 10) {
                    cpmList.subList(0, cpmList.size - 9).clear()
                } else if (cpmList.size == 10) {
                    cpmList.removeAt(0)
                }
                cpmList.add(AgentCpm(agent,rev, System.currentTimeMillis()))
                cpmList
            } else {
                listOf(AgentCpm(agent,rev, System.currentTimeMillis()))
            }

            SpData.setInterRev(JsonUtils.toString(mCpmList))
            requestVirtualAdUnit(agent, originalRev,"INTER")
        }
    }


    fun recordInterPreRev(rev: Double, agent: Int) {
        // Nothing is recorded or requested when AdHelper.getInstance().isAdFlag() returns true.
        if (AdHelper.getInstance().isAdFlag()) {
            return
        }

        scope.launch {
            // Keeps at most ten entries by dropping the oldest first, then asks for a new unit set
            // with zero revenue and an empty style.
            while (interPreRevList.size >= 10) {
                interPreRevList.removeAt(0)
            }
            interPreRevList.add(AgentCpm(agent,rev, System.currentTimeMillis()))
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_"+" InterPreRevList = ${interPreRevList}")
            }
            requestVirtualAdUnit(agent,0.0,"")
        }
    }
}
