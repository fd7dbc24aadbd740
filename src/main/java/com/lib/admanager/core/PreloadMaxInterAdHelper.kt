package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.UnitAdMsg
import cd0.ListUtils
import eq.JsonParser
import gq.AdLoadStateManager
import iq.AdSdkPreloader
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import t1.ViewFinder
import wb0.CoroutineBuilders
import wb0.CoroutineScopeHolder
import y.AdCounterMap

class PreloadMaxInterAdHelper private constructor() {

    internal var reqBgFg = 1

    internal val LOG_TAG = "muccc_PreloadInterAdHelper"

    private var mAdUnitList: MutableList<UnitAdMsg>? = null

    val cycleMsgWhat = 2002

    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == cycleMsgWhat) {
                startCycleWork()
            }
        }
    }

    private val million = 1000000L
    private val thousands = 1000L
    private val mainScope: CoroutineScopeHolder = CoroutineBuilders.createMainScope()
    private var mRecycleRunning = 9999
    private var reportedCycleGeneration = -1

    private var fuseTime = 100
    private var requestIntervalTime = 500L
    private var trainIntervalTime = 200L

    private val viewSortList = ArrayList<String>()
    private var useSort = false


    private var advanceBiddingFlag = 0

    private val unReadyAd = ArrayList<UnitAdMsg>()
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()

    internal val readyAdList = ArrayList<UnitAdMsg>()

    // 换池时旧池中已就绪的广告，最多保留 2 个
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()
    // Meta 广告位（按对象标识）与其 quote 所属 winner 的对应关系
    private val metaQuoteOwners = java.util.Collections.synchronizedMap(IdentityHashMap<UnitAdMsg, AdWinner>())
    private val filledMetaWinners = MetaFilledWinnerStore()
    private val advanceBiddingStates = LinkedHashMap<AdPositionKey, AdvanceBiddingState<AdWinner>>()
    private val advanceBiddingScenes = LinkedHashMap<AdPositionKey, InterstitialOperationalScene>()
    private val activePlayOwners = LinkedHashMap<AdPositionKey, PlayedWinnerOwner>()
    private val advanceBiddingRunnables = LinkedHashMap<AdPositionKey, Runnable>()
    private val mAdPauseMap = AdCounterMap(0)
    private val mAdFailedTimesMap = AdCounterMap(0)
    private val preListMax = ArrayList<AgentCpm>()
    private var bufferSize = 2

    private var activityWeakReference: WeakReference<Activity>? = null
    private var mHisPrList: List<HisPrice>? = null
    internal var tracksMapPriority: HashMap<String, Any?>? = null
    internal var customDataPriority: String? = ""

    companion object {
        private const val META_SHOW_TIMEOUT_MS = 10_000L

        /**
         * Lazily created on first use. The default lazy is synchronized, so only one instance
         * exists.
         */
        val instance: PreloadMaxInterAdHelper by lazy { PreloadMaxInterAdHelper() }
        var webPlayInterAdId: String = ""
    }




    private fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String) {
        if (ViewFinder.debug) {
            ViewFinder.log("${LOG_TAG}inter_appVirAdUnit agent = $agent  rev = $oriRev")
        }

        AdManager.getApiService().appVirAdUnit(agent, oriRev, adStyle, object : AdApiCallback {
            override fun onSuccess(result: String) {

                // When getTotalMemory() is below 2000, the response is dropped and the pools stay
                // unchanged.
                if (AdManager.getConfig().getTotalMemory() < 2000) {
                  return
                }
                var mAdVirPools =
                    JsonParser.fromJson(result, AdVirPools::class.java) as AdVirPools?
                if (ListUtils.isNotEmpty(mAdVirPools?.getInterAdUnitVo()?.adUnitList)) {
                    levelChangePreloadAd(mAdVirPools?.interAdUnitVo!!)

                    return
                }


                checkLimitAd()

                // This must come after checkLimitAd(), which walks mAdUnitList to decide what to
                // keep.
                mAdUnitList = null
                advanceBiddingFlag = 0
                //开启排序
                useSort = true
                viewSortList.clear()
                refreshAdvanceBiddingConfiguration()

            }

            // Errors are ignored, so the current pools stay as they are.
            override fun onError(code: Int, msg: String) {

            }

        })


    }

    private fun canReuseAdvanceWinner(
        winner: AdWinner,
        config: AdIdNewConfVo?,
    ): Boolean {
        if (!isWinnerEligibleForScene(winner, config)) return false
        // A Meta winner is reusable when it is filled and ready, when it holds a non-null third,
        // or while it is still loading. Other agents need a locally ready ad.
        if (winner.second == 4) {
            if (winner.metaFilled) {
                return MetaUtils.isReady(2, winner.first)
            }
            if (winner.third != null) return true
            return MetaUtils.isLoading(2, winner.first)
        }
        return checkLocalReady(winner.second, winner.first)
    }

    private fun cancelOwnedPlay(positionKey: AdPositionKey) {
        val state = advanceBiddingStates[positionKey] ?: return
        // Nothing is cleared unless an active play was actually cancelled and this key owned it.
        if (!state.cancelActivePlay()) return
        val owner = activePlayOwners.remove(positionKey) ?: return
        val ownedAdUnitId = owner.current.adUnitId
        // Match on both agent and unit id, so that the same id on another network does not keep
        // the flag.
        val ownedPlaying = activePlayOwners.entries.any { (otherKey, otherOwner) ->
            advanceBiddingStates[otherKey]?.hasActivePlay() == true &&
                otherOwner.current.agentCode == owner.current.agentCode &&
                otherOwner.current.adUnitId == ownedAdUnitId
        }
        val clearedWinner = owner.current
        // Keep the playing flag while another active owner still shows the same ad unit.
        if (!ownedPlaying) {
            clearSdkPlaying(clearedWinner)
        }
    }
    /**
     * Agent 2 has no case, so its timed-out load is left as it is.
     */
    internal fun cancelTimedOutCycleLoad(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            4 -> MetaBidManager.invalidateQuote(adMsg.adUnitId)
            1 -> {
                // Reset the loading flag before cleaning, so the unit is not left marked as
                // loading.
                AdLoadStateManager.getInstance().loadingStates[adMsg.adUnitId] = false
                AdLoadStateManager.getInstance().cleanAdUnit(adMsg.adUnitId)
            }
            3 -> PangleUtils.destroy(2, adMsg.adUnitId)
        }
    }

    private fun checkCacheCandidateForCompare(
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean
    ): Boolean {
        // Returns true only for a ready ad. For Meta, priority-pool entries need an SDK-ready ad,
        // while current-pool entries need a ready virtual quote.
        if (adMsg.agentCode == 4) {
            if (isPriorityPool) {
                val hasCachedAd = MetaUtils.hasCache(2, adMsg.adUnitId)
                val isCacheAvailable = MetaUtils.isReady(2, adMsg.adUnitId)
                if (isCacheAvailable) {
                    return true
                }
                logCachedAdExpired(adMsg, true, hasCachedAd, isCacheAvailable)
                destroyExpiredPriorityAd(adMsg)
                priorityReadyAdList.remove(adMsg)
                return false
            }
            return hasReadyVirtualMetaQuote(adMsg.adUnitId)
        }

        val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
        val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
        if (isCacheAvailable) {
            return true
        }
        logCachedAdExpired(adMsg, isPriorityPool, hasCachedAd, isCacheAvailable)
        // An expired priority ad is destroyed and dropped. An expired current-pool ad is reloaded
        // instead and reports false for now.
        if (isPriorityPool) {
            destroyExpiredPriorityAd(adMsg)
            priorityReadyAdList.remove(adMsg)
            return false
        }
        when (adMsg.agentCode) {
            1 -> {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }

            3 -> {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }

            4 -> preloadCurrentPoolAdIfAllowed(adMsg)
            2 -> preloadAdmob(adMsg)
        }
        return false
    }

    /**
     * 从优先池移除新广告位列表中的广告，把旧列表里已就绪的广告转入优先池，其余的释放掉。
     */
    private fun checkLimitAd(adUnitVo: AdUnitVo? = null) {

        // A non-Meta ad whose id is in the new list leaves the priority pool, so the same unit is
        // not held twice. Meta entries stay here because they are matched by object identity, not
        // by id.
        adUnitVo?.adUnitList?.forEach {
            priorityReadyAdList.removeAll { adUnitItem ->
                adUnitItem.agentCode != 4 && TextUtils.equals(
                    adUnitItem.adUnitId,
                    it.adUnitId
                )
            }
        }



        // Drop any pending cycle message before the pools are reshuffled, so the cycle does not
        // run against a list that is being released.
        mHandler.removeMessages(cycleMsgWhat)


        mAdUnitList?.forEach {
            // Units still listed in the new sort list are neither moved nor destroyed; only their
            // AdMob loads are cancelled. When adUnitVo is null, nothing matches, so every unit is
            // either moved or released.
            if (adUnitVo?.viewSortList?.contains(it.adUnitId) == true) {
                if (it.agentCode == 2) {
                    AdSdkPreloader.getInstance().cancelLoad(it.adUnitId)
                }
                return@forEach
            }


            var isAdMsgReady = false

            if (TextUtils.isEmpty(it.adUnitId)) return@forEach
            if (it.agentCode == 1) {
                isAdMsgReady = AdLoadStateManager.getInstance().getAdLoaded(it.adUnitId)
            } else if (it.agentCode == 2) {
                AdSdkPreloader.getInstance().cancelLoad(it.adUnitId)
            } else if (it.agentCode == 4) {
                // 只将已填充且有 quote 归属的 Meta 转入过期池。
                isAdMsgReady = MetaBidPolicy.shouldMoveFilledMetaToExpiredPool(
                    MetaUtils.isReady(2, it.adUnitId)
                ) && metaQuoteOwners.containsKey(it)
            } else if (it.agentCode == 3) {
                isAdMsgReady = checkLocalReady(it.agentCode, it.adUnitId)
            }


            if (isAdMsgReady) {
                priorityReadyAdList.add(it)
                // The pool holds at most 2 ready ads. Adding a third evicts and destroys the
                // oldest: with [a, b] plus c, a is destroyed and [b, c] remains.
                if (priorityReadyAdList.size == 3) {
                    val first = priorityReadyAdList[0]
                    destroyExpiredPriorityAd(first)
                    priorityReadyAdList.removeAt(0)
                }
            } else {
                //如果没准备好就清除掉
                when (it.agentCode) {
                    4 -> {
                        // Give up the quote ownership before the quote is invalidated and the SDK
                        // ad destroyed.
                        metaQuoteOwners.remove(it)?.let(::consumeMetaQuote)
                        MetaBidManager.invalidateQuote(it.adUnitId)
                        MetaUtils.destroy(2, it.adUnitId)
                    }
                    1 -> {
                        if (AdLoadStateManager.getInstance().loadingStates[it.adUnitId] == true) {
                            AdLoadStateManager.getInstance().loadingStates[it.adUnitId] = false
                        }
                        AdLoadStateManager.getInstance().cleanAdUnit(it.adUnitId)
                    }

                    3 -> {
                        PangleUtils.destroy(2, it.adUnitId)
                    }
                }
            }
        }
        if (ViewFinder.debug) {
            ViewFinder.log("${LOG_TAG}inter_ priorityReadyAdList = $priorityReadyAdList")
        }
    }

    /**
     * Unknown agent codes count as not ready. For Meta, readiness means a ready virtual quote, not
     * an SDK fill.
     */
    internal fun checkLocalReady(agentCode: Int, adUnitId: String): Boolean {
        return when (agentCode) {
            3 -> {
                PangleUtils.isReady(2, adUnitId)
            }
            4 -> {
                hasReadyVirtualMetaQuote(adUnitId)
            }
            2 -> {
                AdSdkPreloader.getInstance().isReady(adUnitId)
            }
            1 -> {
                AdLoadStateManager.getInstance().getAdLoaded(adUnitId)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Clears the SDK's playing flag for the winner's ad unit.
     */
    private fun clearSdkPlaying(winner: AdWinner) {
        when (winner.agentCode) {
            3 -> PangleUtils.clearPlayingState(2, winner.adUnitId)
            2 -> AdSdkPreloader.getInstance().setPlayingState(winner.adUnitId, false)
            1 -> AdLoadStateManager.getInstance().setPlayingState(winner.adUnitId, false)
            4 -> MetaUtils.clearPlayingState(2, winner.adUnitId)
        }
    }

}
