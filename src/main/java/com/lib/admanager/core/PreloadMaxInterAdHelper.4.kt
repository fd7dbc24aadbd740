package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.lib.admanager.AdManager
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.model.VirtualPoolFailureAction
import c9.ParamsMapUtils
import gq.AdLoadStateManager
import iq.AdSdkPreloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import t1.ViewFinder
import y.f

class PreloadMaxInterAdHelper private constructor() {
    private var requestIntervalTime: Long = 0L

    private var trainIntervalTime: Long = 0L

    private var fuseTime: Int = 0

    private var bufferSize = 0

    private var useSort = false

    private var advanceBiddingFlag = 0

    private val cycleMsgWhat = 0

    private val mHandler = Handler(Looper.getMainLooper())

    private val unReadyAd = ArrayList<UnitAdMsg>()

    internal var customDataPriority: String? = null

    internal var mAdUnitList: List<UnitAdMsg>? = null

    internal var tracksMapPriority: HashMap<String, Any>? = null

    internal val readyAdList = ArrayList<UnitAdMsg>()

    private val viewSortList = ArrayList<String>()

    internal val LOG_TAG = "PreloadMaxInterAdHelper" + hashCode()

    private val filledMetaWinners = MetaFilledWinnerStore()

    private val advanceBiddingStates: MutableMap<AdPositionKey, AdvanceBiddingState<AdWinner>> = HashMap()

    private val advanceBiddingScenes: MutableMap<AdPositionKey, InterstitialOperationalScene> = HashMap()

    private val activePlayOwners: MutableMap<AdPositionKey, PlayedWinnerOwner> = HashMap()

    private val advanceBiddingRunnables: MutableMap<AdPositionKey, Runnable> = HashMap()

    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()

    private val mAdPauseMap = f<String, Long>()

    private val mAdFailedTimesMap = f<String, Int>()

    private val mainScope: CoroutineScope = MainScope()

    /**
     * Failure count and fuse timestamp are stored before the generation check, so failures from a
     * stale cycle still count toward fusing.
     */
    internal fun handleCycleRequestFailure(adMsg: UnitAdMsg, lane: Int, index: Int, generation: Int) {
        val decision = VirtualPoolRetryPolicy.onFailure(mAdFailedTimesMap.get(adMsg.adUnitId), adMsg.fuseTimes)
        mAdFailedTimesMap.put(adMsg.adUnitId, decision.failedTimes)
        if (decision.action == VirtualPoolFailureAction.FUSE_AND_CONTINUE) {
            mAdPauseMap.put(adMsg.adUnitId, System.currentTimeMillis())
            AdManager.getTracker().adVirtSpot(2, adMsg.adUnitId, "INTER")
        }
        if (!cycleState.isCurrent(generation)) {
            return
        }
        // RETRY_CURRENT requests the same index again with retry value 2; any other action moves
        // to the next index with retry value 1.
        val retryCurrent = decision.action == VirtualPoolFailureAction.RETRY_CURRENT
        val nextIndex = if (retryCurrent) index else index + 1
        val nextRetry = if (retryCurrent) 2 else 1
        mainScope.launch {
            preloadAdSecond(lane, nextIndex, nextRetry, generation)
        }
    }

    internal fun handleCycleRequestSuccess(adId: String, lane: Int, index: Int, generation: Int) {
        // -1 marks a clean success and resets the failure count for this unit.
        mAdFailedTimesMap.put(adId, -1)
        if (!cycleState.isCurrent(generation)) {
            return
        }
        // Only the current generation waits requestIntervalTime and then advances to index + 1.
        mainScope.launch {
            delay(requestIntervalTime)
            preloadAdSecond(lane, index + 1, 1, generation)
        }
    }

    private fun hasLocalCachedAd(agentCode: Int, adUnitId: String): Boolean {
        return when (agentCode) {
            1 -> {
                // The returned instance is discarded; only the static cache below is read.
                AdLoadStateManager.getInstance()
                !TextUtils.isEmpty(adUnitId) && AdLoadStateManager.cachedAds?.containsKey(adUnitId) == true
            }
            2 -> {
                AdSdkPreloader.getInstance()
                AdSdkPreloader.hasCache(adUnitId)
            }
            3 -> PangleUtils.hasCache(2, adUnitId)
            4 -> MetaUtils.hasCache(2, adUnitId)
            else -> false
        }
    }

    /**
     * Both lists are cleared and rebuilt on every call. Only agentCode 1 units that are not ready
     * go into unReadyAd.
     */
    private fun hasReadyCacheAd(): Boolean {
        unReadyAd.clear()
        readyAdList.clear()
        mAdUnitList?.forEachIndexed { _, msg ->
            if (msg.adUnitId.isNotEmpty()) {
                val ready = if (msg.agentCode == 4) {
                    hasReadyVirtualMeta(msg)
                } else {
                    checkLocalReady(msg.agentCode, msg.adUnitId)
                }
                if (ready) {
                    readyAdList.add(msg)
                } else if (msg.agentCode == 1) {
                    unReadyAd.add(msg)
                }
            }
        }
        // True only when sorting is on and both lists are non-empty; ready ads alone give false.
        return useSort && readyAdList.size > 0 && viewSortList.size > 0
    }

    /**
     * A Meta unit counts as ready when either its bid quote or its loaded material is ready.
     */
    private fun hasReadyVirtualMeta(adMsg: UnitAdMsg): Boolean {
        return hasReadyVirtualMetaQuote(adMsg.adUnitId) || MetaUtils.isReady(2, adMsg.adUnitId)
    }

    private fun hasReadyVirtualMetaQuote(adUnitId: String): Boolean {
        val quote = MetaBidManager.peekQuote(adUnitId)
        return MetaBidPolicy.isVirtualPoolQuoteReady(quote)
    }

    private fun invalidateOperationalPosition(positionKey: AdPositionKey) {
        // The pending runnable is removed first so it cannot fire on a position that is being torn
        // down.
        val runnable = advanceBiddingRunnables.remove(positionKey)
        if (runnable != null) {
            mHandler.removeCallbacks(runnable)
        }
        cancelOwnedPlay(positionKey)
        advanceBiddingStates[positionKey]?.invalidate()
        advanceBiddingScenes.remove(positionKey)
        activePlayOwners.remove(positionKey)
    }

    private fun isAdvanceBiddingEnabled(): Boolean {
        // Advance bidding is off whenever view sorting is on, even if the flag is 1.
        return advanceBiddingFlag == 1 && !useSort
    }

    internal fun isCycleAdBusy(adMsg: UnitAdMsg): Boolean {
        return isCycleAdLoading(adMsg) ||
            AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, 2, adMsg.adUnitId)
    }

    internal fun isCycleAdFused(adMsg: UnitAdMsg): Boolean {
        val pausedAt = mAdPauseMap.get(adMsg.adUnitId)
        if (pausedAt != null) {
            // fuseTime is in minutes, so fuseTime = 5 pauses the unit for 300000 ms. Expired or
            // non-positive entries are removed.
            if (pausedAt > 0L && System.currentTimeMillis() - pausedAt <= fuseTime * 60000) {
                return true
            }
            mAdPauseMap.remove(adMsg.adUnitId)
        }
        return false
    }

    internal fun isCycleAdLoading(adMsg: UnitAdMsg): Boolean {
        return when (adMsg.agentCode) {
            1 -> AdLoadStateManager.getInstance().loadingStates[adMsg.adUnitId] == true
            3 -> PangleUtils.isLoading(2, adMsg.adUnitId)
            4 -> MetaBidManager.isLoading(adMsg.adUnitId)
            else -> false
        }
    }

    private fun isCycleMediationBusy(mediation: Int): Boolean {
        return mAdUnitList.orEmpty().any { msg -> msg.agentCode == mediation && isCycleAdBusy(msg) }
    }

    /**
     * Priority-pool winners always pass. Others must match the agent code and unit id in the
     * current unit list or in the scene config.
     */
    private fun isWinnerEligibleForScene(winner: AdWinner, config: AdIdNewConfVo): Boolean {
        if (winner.fromPriorityPool) {
            return true
        }
        if (mAdUnitList.orEmpty().any { msg -> msg.agentCode == winner.second && msg.adUnitId == winner.first }) {
            return true
        }
        return config.agentAdUnitIdList.orEmpty().any { unit ->
            unit.agentCode == winner.second && unit.adUnitId == winner.first
        }
    }

    private fun isWinnerPlayable(winner: AdWinner): Boolean {
        // Agent code 4 checks Meta material readiness; every other agent uses the local cache
        // check.
        if (winner.second == 4) {
            val ready = MetaUtils.isReady(2, winner.first)
            if (ViewFinder.debugEnabled) {
                ViewFinder.print("$LOG_TAG  meta win  readyState = $ready")
            }
            return ready
        }
        if (ViewFinder.debugEnabled) {
            ParamsMapUtils.appendAndLog(StringBuilder(), LOG_TAG, "  meta lose ")
        }
        return checkLocalReady(winner.second, winner.first)
    }

    private fun levelChangePreloadAd(adUnitVo: AdUnitVo) {
        val diffLevel = adUnitVo.applyBiddingFlagToUnits()

        // An empty stored sort list always counts as a change, so the first config is always
        // applied in full.
        val sortListSame =
            viewSortList.isNotEmpty() &&
                viewSortList == adUnitVo.viewSortList &&
                (useSort == (adUnitVo.viewSortFlag == 1)) &&
                advanceBiddingFlag == adUnitVo.advanceBiddingFlag

        if (!sortListSame) {
            if (ViewFinder.debugEnabled) {
                ViewFinder.print(LOG_TAG + "inter_diff adUnitVo.adUnitList = " + adUnitVo.adUnitList)
            }
            checkLimitAd(adUnitVo)

            mAdUnitList = diffLevel

            customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")

            tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)

            fuseTime = adUnitVo.fuseTime

            requestIntervalTime = adUnitVo.requestIntervalTime

            trainIntervalTime = adUnitVo.trainIntervalTime
            // A null admobPreload gives a buffer of 2.
            bufferSize = adUnitVo.admobPreload ?: 2

            useSort = adUnitVo.viewSortFlag == 1

            advanceBiddingFlag = adUnitVo.advanceBiddingFlag
            if (ViewFinder.debugEnabled) {
                ViewFinder.print(LOG_TAG + "inter_viewSortFlag = " + adUnitVo.viewSortFlag + "  advanceBiddingFlag = " + advanceBiddingFlag)
            }
            viewSortList.clear()
            viewSortList.addAll(adUnitVo.viewSortList)
            // All settings are assigned before the bidding refresh and the cycle message, so both
            // read the new values.
            setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)
            refreshAdvanceBiddingConfiguration()
            mHandler.sendEmptyMessage(cycleMsgWhat)
        } else {
            // On an unchanged config, an empty diff keeps the existing unit list.
            if (!diffLevel.isNullOrEmpty()) {
                mAdUnitList = diffLevel
            }
            if (ViewFinder.debugEnabled) {
                ParamsMapUtils.appendAndLog(StringBuilder(), LOG_TAG, "inter_same")
            }
        }
    }

    private fun loadMetaMaterial(activity: Activity, curentWinner: AdWinner, adUndi: String, tracksMap: HashMap<String, Any>?, bookId: String, chapterId: String, onLoadSuccess: (AdWinner) -> Unit, onLoadFailed: () -> Unit) {
        val unitId = curentWinner.third
        // Loading is skipped without a Meta unit id or while this winner is already loading;
        // neither callback runs then.
        if (unitId == null || MetaUtils.isLoading(2, curentWinner.first)) {
            return
        }

        // The old filled entry is dropped before a new load so a stale fill is not reused.
        filledMetaWinners.remove(curentWinner.first)

        MetaUtils.loadInterstitial(
            activity,
            curentWinner.first,
            unitId,
            MetaUtils
                .createTrackContext(
                    2,
                    curentWinner.first,
                    adUndi,
                    bookId,
                    if (isInVir(curentWinner.first)) {
                        // Units in the virtual pool are tracked with the priority tracks map;
                        // others use the caller's map.
                        tracksMapPriority
                    } else {
                        tracksMap
                    },
                    0,
                    1,
                    0,
                    false,
                    curentWinner.metaPriceCpm,
                    curentWinner.metaAuctionId,
                ).withChapterId(chapterId),
            LoadMetaMaterialListener(onLoadSuccess, curentWinner, onLoadFailed),
        )
    }

    private fun logCachedAdExpired(adMsg: UnitAdMsg, isPriorityPool: Boolean, hasCachedAd: Boolean, isCacheAvailable: Boolean) {
        AdHelper.instance.logCachedAdExpired(adMsg.agentCode, adMsg.adUnitId, "AD_PREMIUM_INTER", "INTER", tracksMapPriority, "", 0, if (isPriorityPool) 3 else 2, hasCachedAd, isCacheAvailable)
    }

    companion object {
        /**
         * The Kotlin lazy default is synchronized, so one instance is created across threads.
         */
        val instance: PreloadMaxInterAdHelper by lazy {
            PreloadMaxInterAdHelper()
        }
    }
}
