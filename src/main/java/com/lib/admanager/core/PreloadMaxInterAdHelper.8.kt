package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.model.toAdPositionStateKey
import com.lib.admanager.utils.SpAdmobUtils
import json.JsonParser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import debug.ViewFinder

class PreloadMaxInterAdHelper {

    private var useSort = isP1Config()
    private val viewSortList: ArrayList<String> = ArrayList()
    private val thousands: Long = 1000
    internal val LOG_TAG = "inter_"

    val cycleMsgWhat = 1
    private val mainScope = MainScope()
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()

    private val advanceBiddingStates =
        mutableMapOf<AdPositionKey, AdvanceBiddingState<AdWinner>>()
    private val advanceBiddingScenes =
        mutableMapOf<AdPositionKey, InterstitialOperationalScene>()
    private val activePlayOwners =
        mutableMapOf<AdPositionKey, PlayedWinnerOwner>()
    private val advanceBiddingRunnables = mutableMapOf<AdPositionKey, Runnable>()
    internal val readyAdList = ArrayList<UnitAdMsg>()
    private val priorityReadyAdList: ArrayList<UnitAdMsg> = ArrayList()
    internal var mAdUnitList: List<UnitAdMsg>? = null

    var activityWeakReference: WeakReference<Activity>? = null

    fun setActivity(activity: Activity) {
        this.activityWeakReference = WeakReference(activity)
    }

    fun isInVir(adId: String): Boolean {
        return viewSortList.contains(adId)
    }

    fun isInVirPri(adId: String): Boolean {
        return priorityReadyAdList.any { TextUtils.equals(adId, it.adUnitId) }
    }

    fun onOperationalHostExited() {
        // This is the union of all four maps' keys, so a position with only a pending runnable or
        // only an owner is still invalidated.
        val activePositions =
            (advanceBiddingStates.keys +
                advanceBiddingScenes.keys +
                advanceBiddingRunnables.keys +
                activePlayOwners.keys).toSet()
        for (positionKey in activePositions) {
            invalidateOperationalPosition(positionKey)
        }
        advanceBiddingStates.clear()
    }

    fun setRecycleRunningPause() {
        reqBgFg = 2
        mRecycleRunning = 0
        // Pending cycle messages are removed so a paused cycle cannot fire a late step.
        mHandler.removeMessages(cycleMsgWhat)
        cycleState.pause()
    }

    //主动启动
    fun setRecycleRunning() {
        reqBgFg = 1
        // The cycle must start again if it was paused or never marked as running. Setting the
        // count positive means a repeated call does not restart it.
        val needStart = cycleState.resume() || mRecycleRunning <= 0
        mRecycleRunning = 9999
        if (needStart && !mAdUnitList.isNullOrEmpty()) {
            startCycleWork()
        }
    }

    fun onOperationalSceneEntered(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ) {
        // Plays owned by scenes whose activity is gone or destroyed are cancelled before the new
        // scene is set up.
        cancelActivePlays()
        // With useSort, which is read at construction, no advance bidding state is set up for
        // scenes.
        if (useSort) {
            return
        }
        val positionKey = adIdNewConfVo.toAdPositionStateKey(location)
        val state = advanceBiddingStates.getOrPut(positionKey) {
            AdvanceBiddingState()
        }
        // An active play keeps the current bidding state; the scene is not re-registered.
        if (state.hasActivePlay()) {
            return
        }

        // Any selection still pending for this position is removed, so at most one is scheduled
        // per position.
        advanceBiddingRunnables.remove(positionKey)?.let { mHandler.removeCallbacks(it) }
        val scene = rememberOperationalScene(
            positionKey = positionKey,
            activity = activity,
            adIdNewConfVo = adIdNewConfVo,
            location = location,
            tracksMap = tracksMap,
            bookId = bookId,
            chapterId = chapterId
        )
        val request = state.onSceneEnter(isAdvanceBiddingEnabled()) {
            generateAutoPlayToken()
        }
        // A null request means no advance selection, and the initial meta quotes are requested
        // instead.
        if (request != null) {
            scheduleAdvanceSelection(scene, request)
        } else {
            requestInitialMetaQuotes(scene)
        }
    }

    fun showInterAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        cancelActivePlays()
        val advanceEnabled = isAdvanceBiddingEnabled()
        if (ViewFinder.debug) ViewFinder.log(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled"
        )
        val positionKey = adIdNewConfVo.toAdPositionStateKey(location)
        val icyState = advanceBiddingStates.getOrPut(positionKey) {
            AdvanceBiddingState()
        }
        // Before a new show, the earlier owner of this position loses its SDK-playing mark, then
        // the owner entry is removed.
        activePlayOwners[positionKey]?.current?.let { previous ->
            clearSdkPlaying(previous)
        }
        activePlayOwners.remove(positionKey)
        rememberOperationalScene(
            positionKey = positionKey,
            activity = mActivity,
            adIdNewConfVo = adIdNewConfVo,
            location = location,
            tracksMap = tracksMap,
            bookId = bookId,
            chapterId = chapterId
        )

        if (hasReadyCacheAd()) {
            if (ViewFinder.debug) ViewFinder.log(
                "${LOG_TAG}inter_useSort = $viewSortList"
            )
            // A single ready ad of agent 4 whose material is not loaded only triggers a material
            // request here. There is no return, so flow goes on to the advance and compared paths
            // below.
            if (readyAdList.size == 1 && readyAdList[0].agentCode == 4 && !MetaUtils.isReady(2, readyAdList[0].adUnitId)) {
                resolveSortedWinner(readyAdList[0])?.let { readyWinner ->
                    requestMetaMaterialAfterMiss(
                        activity = mActivity,
                        winner = readyWinner,
                        adIdNewConfVo = adIdNewConfVo,
                        location = location,
                        tracksMap = tracksMap,
                        bookId = bookId,
                        chapterId = chapterId
                    )
                }
            } else if (playInterAd(
                    positionKey,
                    mActivity,
                    location,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    isWeb,
                    ulType,
                    maxAdListener
                )
            ) {
                return
            }
        }

        if (ViewFinder.debug) ViewFinder.log(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled  1lockedPlay = ${icyState.testLocked()}"
        )
        if (advanceEnabled) {
            val readyPlay = icyState.takeLockedForClick()
            if (ViewFinder.debug) ViewFinder.log(
                "${LOG_TAG}  advanceEnabledP = $advanceEnabled  lockedPlay = ${icyState.testLocked()}"
            )
            if (ViewFinder.debug) ViewFinder.log(
                "${LOG_TAG}  advanceEnabledP = $advanceEnabled  2lockedPlay = $readyPlay"
            )
            readyPlay?.let { locked ->
                val resolvedWinner = resolveWinnerAtTrigger(
                    positionKey = positionKey,
                    winner = locked.winner,
                    activity = mActivity,
                    adIdNewConfVo = adIdNewConfVo,
                    location = location,
                    tracksMap = tracksMap,
                    bookId = bookId,
                    chapterId = chapterId
                )
                val resolvedPlay = resolvedWinner?.let { winner ->
                    showWinner(
                        positionKey = positionKey,
                        item = winner,
                        activity = mActivity,
                        location = location,
                        needNext = needNext,
                        placement = placement,
                        customData = customData,
                        tracksMap = tracksMap,
                        bookId = bookId,
                        chapterId = chapterId,
                        adMark = adMark,
                        isWeb = isWeb,
                        ulType = ulType,
                        listener = wrapAdvanceBiddingListener(
                            positionKey,
                            locked.playToken,
                            winner,
                            maxAdListener
                        )
                    )
                }
                if (resolvedPlay == true) {
                    return
                }
                // The locked winner could not be shown, so its token is released before falling
                // back.
                icyState.cancelPlay(locked.playToken)
                // A failed agent-4 locked winner ends the call without starting a compared play.
                if (locked.winner.second == 4) {
                    return
                }
            }
        }

        if (ViewFinder.debug) ViewFinder.log(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled  3lockedPlay = ${icyState.testLocked()}"
        )
        // A compared play runs only when the state hands out a token; a null token skips it.
        val comparedToken = icyState.beginComparedPlay()
        comparedToken?.let { playToken ->
            activePlayOwners.remove(positionKey)
            requestOperationalMetaQuotesIfNeeded(mActivity, adIdNewConfVo, location) {
                showInterAdAfterMeta(
                    inter = this,
                    icyState = icyState,
                    playToken = playToken,
                    mActivity = mActivity,
                    adIdNewConfVo = adIdNewConfVo,
                    location = location,
                    tracksMap = tracksMap,
                    bookId = bookId,
                    chapterId = chapterId,
                    positionKey = positionKey,
                    maxAdListener = maxAdListener,
                    needNext = needNext,
                    placement = placement,
                    customData = customData,
                    adMark = adMark,
                    isWeb = isWeb,
                    ulType = ulType
                )
            }
        }
    }

    /** Cancels the owned plays of scenes whose activity is gone, destroyed or the exited one. */
    @JvmOverloads
    fun cancelActivePlays(exitedActivity: Activity? = null) {
        // A scene is left alone only while its activity is alive, not destroyed, and not the
        // exited one.
        for ((positionKey, scene) in advanceBiddingScenes) {
            val activity = scene.activity.get()
            if (activity != null && !activity.isDestroyed && activity !== exitedActivity) {
                continue
            }
            cancelOwnedPlay(positionKey)
        }
    }

    fun setEstimatePr(pr: EstimatePrVo) {
        mHisPrList = pr.hisPrList
    }

    private val preListMax: ArrayList<AgentCpm> = ArrayList()

    fun getMaxInterPreRev(): ArrayList<AgentCpm> = preListMax

    private val mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
        if (cycleMsgWhat == message.what) {
            // A message object that is not a UnitAdMsg after unboxing reaches the handler as null.
            val reqAdConfVo = unbox(message.obj) as? UnitAdMsg
            return@Callback handleCycleMessage(reqAdConfVo, cycleMsgWhat)
        }
        false
    })

    fun setAdmobInterPreRev(valueMicros: Long) {
        if (valueMicros <= 0) {
            return
        }
        // Micros are divided by 1000 and recorded under agent 2. For example, 2500000 becomes
        // 2500.0. Zero or negative values are ignored.
        setMaxInterPreRev((valueMicros.toDouble()) / thousands, 2)
    }

    private var mHisPrList: List<HisPrice?>? = null

    fun setInterRev(rev: Double, agent: Int, originalRev: Double) {
        var abAgentCpmList : MutableList<AgentCpm?>? = null
        // An empty stored value starts a new one-entry history. A null parse result is replaced by
        // an empty list.
        if (!TextUtils.isEmpty(SpAdmobUtils.getInterRev())) {
            val interRevListTypeToken =
                object : TypeToken<MutableList<AgentCpm?>?>() {}.type
            abAgentCpmList = JsonParser.gson.fromJson<Any>(
                SpAdmobUtils.getInterRev(),
                interRevListTypeToken
            ) as MutableList<AgentCpm?>?
            if (null == abAgentCpmList) {
                abAgentCpmList = ArrayList()
            }

            // The stored history is capped at 10: trim to the last 9 before adding one. For
            // example, 13 entries lose the first 4, leaving 9, and the new entry makes 10. Exactly
            // 10 entries lose only the oldest.
            if (abAgentCpmList.size > 10) {
                abAgentCpmList?.subList(0, abAgentCpmList.size - 9)?.clear()
            }else if (abAgentCpmList.size == 10){
                abAgentCpmList?.removeAt(0)
            }

            abAgentCpmList?.add(AgentCpm(agent, rev, System.currentTimeMillis()))
        }else{
            abAgentCpmList = mutableListOf(AgentCpm(agent, rev, System.currentTimeMillis()))
        }
        SpAdmobUtils.setInterRev(JsonParser.toJson(abAgentCpmList))
        appVirAdUnit(agent, originalRev, "INTER")
    }

    fun setMaxInterPreRev(rev: Double, agent: Int) {
        // Nothing more is recorded once an interstitial has been shown.
        if (AdHelper.instance.hasShowInterAd) {
            return
        }
        // The list is changed inside MainScope, so updates to preListMax run on the main thread.
        mainScope.launch {
            // This keeps at most 10 entries, the newest last.
            while (preListMax.size >= 10) {
                preListMax.removeAt(0)
            }
            preListMax.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            if (ViewFinder.debug) ViewFinder.log(LOG_TAG + "inter_ InterPreRevList = $preListMax")

            appVirAdUnit(agent, 0.0, "INTER")
        }
    }

    fun refreshExpiredCachedAds() {
        val checkedAdIds = HashSet<String>()
        // This iterates over a copy because entries are removed from the list during the loop.
        priorityReadyAdList.toList().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId)) {
                priorityReadyAdList.remove(adMsg)
                return@forEach
            }
            if (adMsg.agentCode == 4 ||
                AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, 2, adMsg.adUnitId)
            ) {
                return@forEach
            }

            // The key is "agentCode_adUnitId". Entries checked here are skipped in the pool loop
            // below, so no ad is refreshed twice.
            checkedAdIds.add("${adMsg.agentCode}_${adMsg.adUnitId}")
            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (!isCacheAvailable) {
                logCachedAdExpired(adMsg, true, hasCachedAd, isCacheAvailable)
                // Expired priority ads are destroyed and dropped but not reloaded here.
                destroyExpiredPriorityAd(adMsg)
                priorityReadyAdList.remove(adMsg)
            }
        }

        mAdUnitList.orEmpty().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId)) {
                return@forEach
            }
            // A false result from add means this ad was already handled in the priority loop.
            if (!checkedAdIds.add("${adMsg.agentCode}_${adMsg.adUnitId}")) {
                return@forEach
            }
            if (adMsg.agentCode == 4 ||
                AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, 2, adMsg.adUnitId)
            ) {
                return@forEach
            }

            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (isCacheAvailable) {
                return@forEach
            }

            logCachedAdExpired(adMsg, false, hasCachedAd, isCacheAvailable)
            // Only agents 1 and 3 are reloaded when their cache has expired. Other agents are only
            // logged.
            if (adMsg.agentCode == 1 || adMsg.agentCode == 3) {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }
        }
    }

    var reqBgFg: Int = 0
        private set

    private var mRecycleRunning: Int = 0

    companion object {
        /**
         * The instance is created on first access; lazy is synchronized by default.
         */
        val instance: PreloadMaxInterAdHelper by lazy { PreloadMaxInterAdHelper() }
        var webPlayInterAdId: String = ""
    }
}
