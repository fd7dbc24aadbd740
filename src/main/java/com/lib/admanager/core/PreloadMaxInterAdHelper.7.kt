package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AdvanceBiddingSelectionRequest
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaTrackContext
import com.lib.admanager.model.UnitAdMsg
import common.ShareHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loader.AdLoadStateManager
import logging.ViewFinder
import utils.ListUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preloads interstitial units across several ad networks, keeps a ready priority pool, and runs
 * advance-bidding selection for each ad position. Most state is touched from mHandler posts.
 */
class PreloadMaxInterAdHelper {

    private var advanceBiddingFlag: Int = 0
    internal var customDataPriority: String? = null
    internal var tracksMapPriority: HashMap<String, Any>? = null

    private var bufferSize: Int = 0
    private var fuseTime: Int = 0
    private var requestIntervalTime: Long = 0
    private var trainIntervalTime: Long = 0
    private val mHandler: Handler
    private val mainScope: CoroutineScope

    /**
     * Number of preload cycles still allowed. startCycleWork decrements it once per cycle.
     */
    private var mRecycleRunning: Int = 0

    internal var mAdUnitList: List<UnitAdMsg>? = null

    private val viewSortList: ArrayList<String> = ArrayList()
    private var useSort: Boolean = false

    internal val LOG_TAG: String
    private val cycleMsgWhat: Int

    internal val cycleState: VirtualPoolCycleState<UnitAdMsg>

    private val priorityReadyAdList = ArrayList<UnitAdMsg>()

    private val advanceBiddingStates: MutableMap<AdPositionKey, AdvanceBiddingState<AdWinner>> = HashMap()
    private val advanceBiddingScenes: MutableMap<AdPositionKey, InterstitialOperationalScene> = HashMap()
    /**
     * Holds at most one active play owner per position. Entries are removed only by the play that
     * created them.
     */
    private val activePlayOwners: MutableMap<AdPositionKey, PlayedWinnerOwner> = HashMap()
    private val advanceBiddingRunnables: MutableMap<AdPositionKey, Runnable> = HashMap()

    // A Meta winner without material triggers a new material request and falls back to its ready fallback, if any.
    private fun resolveWinnerAtTrigger(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String
    ): AdWinner? {
        if (ViewFinder.isDebug) {
            ViewFinder.log("$LOG_TAG  resolveWinnerAtTrigger-0  adId = ${winner.first} agentCode = ${winner.second}")
        }
        if (winner.second == 4) {
            if (ViewFinder.isDebug) {
                ViewFinder.log("$LOG_TAG  resolveWinnerAtTrigger-1  adId = ${winner.first} agentCode = ${winner.second}")
            }
            if (!isWinnerPlayable(winner)) {
                if (ViewFinder.isDebug) {
                    ViewFinder.log("$LOG_TAG  resolveWinnerAtTrigger-2  adId = ${winner.first} agentCode = ${winner.second}")
                }
                requestMetaMaterialAfterMiss(activity, winner, adIdNewConfVo, location, tracksMap, bookId, chapterId)
                if (ViewFinder.isDebug) {
                    ViewFinder.log("$LOG_TAG  resolveWinnerAtTrigger-2  winner.readyFallback?  adId = ${winner.readyFallback?.first} agentCode = ${winner.readyFallback?.second}")
                }
                // The missing material is requested anyway, but this trigger plays only a fallback
                // that is playable right now. Otherwise it returns null and the caller cancels the
                // play.
                return winner.readyFallback?.takeIf { isWinnerPlayable(it) }
            }
        } else if (!isWinnerPlayable(winner)) {
            // An unplayable winner from any other network triggers no refill request.
            return null
        }
        return winner
    }

    private fun scheduleAdvanceSelection(
        scene: InterstitialOperationalScene,
        selectionRequest: AdvanceBiddingSelectionRequest
    ) {
        val runnable = Runnable {
            advanceBiddingRunnables.remove(scene.positionKey)
            val state = advanceBiddingStates[scene.positionKey]
            // The entry is removed first so a stale runnable never cancels a newer one. A
            // selection only starts if this generation is still current and has not started
            // already.
            if (state == null || !state.markSelectionStarted(selectionRequest.generation)) return@Runnable

            selectAndLockAdvanceWinner(scene, selectionRequest)
        }
        // At most one pending selection per position: an earlier scheduled one is cancelled before
        // the new one is posted.
        advanceBiddingRunnables.remove(scene.positionKey)?.let(mHandler::removeCallbacks)
        advanceBiddingRunnables[scene.positionKey] = runnable
        mHandler.postDelayed(runnable, selectionRequest.delayMillis)
    }

    private fun selectAndLockAdvanceWinner(
        scene: InterstitialOperationalScene,
        selectionRequest: AdvanceBiddingSelectionRequest
    ) {
        val state = advanceBiddingStates[scene.positionKey] ?: return
        // A newer generation supersedes this request, so it is dropped silently.
        if (!state.isCurrentSelection(selectionRequest.generation)) return

        val activity = scene.activity.get()

        if (activity != null && !ShareHelper.isActivityInvalid(activity)) {
            if (!selectionRequest.waitForQuotes) {
                completeAdvanceSelection(scene, selectionRequest.generation)
                return
            }

            requestOperationalMetaQuotesIfNeeded(activity, scene.config, scene.location) {
                // The quote callback is posted back to mHandler so completion runs on the same
                // thread as the scheduled selection.
                mHandler.post {
                    completeAdvanceSelection(scene, selectionRequest.generation)
                }
            }
        } else {
            // With no usable activity, the state is invalidated rather than left waiting for a
            // completion that will never run.
            state.invalidate()
        }
    }

    private fun setDisableAutoRetry(value: Boolean) {
        mAdUnitList?.forEach {
            // Only agentCode 1 units are MAX interstitials. The flag is passed as the string
            // "true" or "false".
            if (it.agentCode == 1) {
                val adUtil = AdLoadStateManager.getInstance()
                val maxInterstitialAd: MaxInterstitialAd? = adUtil.getInterstitialAd(it.adUnitId)
                maxInterstitialAd?.setExtraParameter("disable_auto_retries", "$value")
                if (ViewFinder.isDebug) {
                    ViewFinder.log("${LOG_TAG}inter_disable_auto_retries adId = ${it.adUnitId}  value =  $value")
                }
            }
        }
    }

    private fun showWinner(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        listener: MaxAdUtilListener,
        allowPriorityPool: Boolean = true
    ): Boolean {
        if (ShareHelper.isActivityInvalid(activity) || !isWinnerPlayable(winner)) {
            return false
        }

        val (adId, agentCode) = winner
        if (isWeb) {
            // webPlayInterAdId lives in the companion, so every helper instance shares it.
            webPlayInterAdId = adId
        }

        var index = -1
        // A Meta winner matches the priority pool only if it came from that pool. Other networks
        // always check the pool first.
        if (allowPriorityPool && (agentCode != 4 || winner.fromPriorityPool)) {
            for (i in priorityReadyAdList.indices) {
                if (TextUtils.equals(priorityReadyAdList[i].adUnitId, adId)) {
                    index = i
                    break
                }
            }
        }

        if (index > -1) {
            val unitAdMsg = priorityReadyAdList[index]
            val fallbackListener = if (unitAdMsg.agentCode == 4) {
                createMetaFallbackListener(
                    positionKey,
                    winner,
                    activity,
                    location,
                    needNext,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    isWeb,
                    ulType,
                    listener
                )
            } else {
                null
            }
            val showOwnerToken = playPriorityReadyAd(
                unitAdMsg,
                activity,
                location,
                placement,
                customData,
                tracksMap,
                bookId,
                chapterId,
                adMark,
                ulType,
                fallbackListener ?: listener
            )
            // If the show token cannot be bound to the fallback listener, the show counts as
            // failed.
            if (fallbackListener != null && !fallbackListener.bindShowOwnerToken(showOwnerToken)) {
                return false
            }
            // Ready Meta entries stay in the pool after playing. Entries from other networks are
            // consumed.
            if (unitAdMsg.agentCode != 4) {
                priorityReadyAdList.removeAt(index)
            }
            return true
        }

        // Ads served from the virtual pool are tracked with the priority custom data and tracks
        // built from key "0" in firstPreloadAd.
        val isFromPriorityAdPool = isInVir(adId)
        val showCustomData = when {
            // A null priority custom data becomes an empty string.
            isFromPriorityAdPool -> customDataPriority ?: ""
            else -> customData
        }
        val TracksMap = when {
            isFromPriorityAdPool -> tracksMapPriority
            else -> tracksMap
        }

        when (agentCode) {
            1 -> {
                MaxAdUtils.playInterstitialAd(
                    activity,
                    adId,
                    location,
                    needNext,
                    placement,
                    showCustomData,
                    TracksMap,
                    adMark,
                    bookId,
                    chapterId,
                    false,
                    ulType,
                    listener
                )
                return true
            }
            2 -> {
                AdMobUtils.playInterstitialAd(
                    activity,
                    adId,
                    null,
                    location,
                    bufferSize,
                    placement,
                    showCustomData,
                    TracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    false,
                    ulType,
                    listener
                )
                return true
            }
            3 -> {
                val trackContext = PangleUtils.createTrackContext(2, adId, location, bookId, TracksMap, 1, 2, ulType, false)
                    .withChapterId(chapterId)
                PangleUtils.showInterstitial(
                    activity,
                    adId,
                    needNext,
                    trackContext,
                    PangleUtils.createShowListener(listener, adMark)
                )
                return true
            }
            4 -> {
                val trackContext: MetaTrackContext = MetaUtils.createTrackContext(
                    2, adId, location, bookId, TracksMap, 1, 2, ulType, false,
                    winner.metaPriceCpm, winner.metaAuctionId
                ).withChapterId(chapterId)
                val fallbackListener = createMetaFallbackListener(
                    positionKey,
                    winner,
                    activity,
                    location,
                    needNext,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    isWeb,
                    ulType,
                    listener
                )
                val showOwnerToken = MetaUtils.showInterstitial(
                    activity,
                    adId,
                    trackContext,
                    MetaUtils.createShowListener(fallbackListener ?: listener, adMark) { finishMetaWinner(winner) }
                )
                if (fallbackListener != null && !fallbackListener.bindShowOwnerToken(showOwnerToken)) {
                    return false
                }
                return true
            }
            else -> {
                // An unknown agent code shows nothing and returns false.
                return false
            }
        }
    }

    private fun startCycleWork() {
        // mRecycleRunning counts the cycles left. In the background or at zero, no next message is
        // queued here, so cycling stops.
        if (!cycleState.isForeground() || mRecycleRunning <= 0) {
            if (ViewFinder.isDebug) {
                ViewFinder.log("${LOG_TAG}inter_cycle_pause")
            }
            return
        }
        if (ViewFinder.isDebug) {
            ViewFinder.log("${LOG_TAG}inter_cycle_start")
        }
        startPreloadAd()
        // trainIntervalTime is in seconds, for example 30 gives a delay of 30000 ms.
        mRecycleRunning--
        mHandler.sendEmptyMessageDelayed(cycleMsgWhat, trainIntervalTime * 1000)
    }

    private fun startPreloadAd() {
        if (!cycleState.isForeground()) return

        mainScope.launch {
        }
    }

    private fun wrapAdvanceBiddingListener(
        positionKey: AdPositionKey,
        playToken: Int,
        playedWinner: AdWinner,
        delegate: MaxAdUtilListener
    ): MaxAdUtilListener {
        // Fail-to-show and cancel can both arrive for one play. compareAndSet lets only the first
        // one act.
        val terminalHandled = AtomicBoolean()
        val activePlayOwner = PlayedWinnerOwner(playedWinner)
        activePlayOwners[positionKey] = activePlayOwner

        // Runs once per play: releases the play owner, requests new Meta quotes and schedules the next selection.
        fun handleTerminal(requestMetaQuote: Boolean) {
            if (!terminalHandled.compareAndSet(false, true)) return

            val state = advanceBiddingStates[positionKey] ?: return
            // A null action means this play token is no longer relevant. The owner entry is then
            // left as it is.
            val action = state.onAdTerminal(playToken, isAdvanceBiddingEnabled()) ?: return
            // The owner is removed only by identity, because a newer play may already have
            // replaced it for this position.
            if (activePlayOwners[positionKey] === activePlayOwner) {
                activePlayOwners.remove(positionKey)
            }
            val scene = advanceBiddingScenes[positionKey] ?: return

            // This can differ from the winner passed in, after updatePlayedWinner switched it to a
            // fallback.
            val currentWinner = activePlayOwner.current
            if (requestMetaQuote) {
                // A played Meta winner gets its own quote refresh. Otherwise all Meta quotes are
                // refreshed, but only when another selection follows.
                if (currentWinner.agentCode == 4) {
                    requestPlayedMetaQuote(scene, currentWinner)
                } else if (action.selectionRequest != null) {
                    requestAllMetaQuotesForAdvanceSelection(scene)
                }
            }

            action.selectionRequest?.let { scheduleAdvanceSelection(scene, it) }
        }

        return object : MaxAdUtilListener, PlayedWinnerAware {

            override fun getPlayedWinner(): AdWinner? {
                return activePlayOwner.current
            }

            override fun updatePlayedWinner(winner: AdWinner) {
                activePlayOwner.current = winner
            }

            override fun setTrackShowId(value: String) {
                delegate.setTrackShowId(value)
            }

            override fun getTrackShowId(): String {
                return delegate.getTrackShowId()
            }

            override fun onAdClosed(id: String, isReal: Boolean) {
                delegate.onAdClosed(id, isReal)
            }

            override fun onAdLoaded(id: String) {
                delegate.onAdLoaded(id)
            }

            override fun onAdFailToLoad(id: String, code: Int, msg: String) {
                delegate.onAdFailToLoad(id, code, msg)
            }

            override fun onAdFailToShow(id: String, code: Int, msg: String) {
                delegate.onAdFailToShow(id, code, msg)
                // A failed show ends the play without a new quote request.
                handleTerminal(false)
            }

            override fun onAdShowed(id: String) {
                delegate.onAdShowed(id)
            }

            override fun onAdClicked(id: String) {
                delegate.onAdClicked(id)
            }

            override fun onAdCancel(id: String, isReal: Boolean) {
                delegate.onAdCancel(id, isReal)
                // A cancel ends the play and refreshes quotes for the next selection.
                handleTerminal(true)
            }
        }
    }

    fun checkHasReadyCacheAd(): Boolean {
        // An unconfigured helper has no ready ads. Units with an empty ad id are skipped.
        val unitAdMsgList = mAdUnitList ?: return false
        for (unitAdMsg in unitAdMsgList) {
            if (TextUtils.isEmpty(unitAdMsg.adUnitId)) continue
            if (checkLocalReady(unitAdMsg.agentCode, unitAdMsg.adUnitId)) {
                return true
            }
        }
        return false
    }

    fun clearPreviousPlayingForUserRequest() {
        // Iterates over a copy, so activePlayOwners may change while each SDK play is cleared.
        activePlayOwners.values.toList().forEach { activePlayOwner ->
            clearSdkPlaying(activePlayOwner.current)
        }
    }

    fun firstPreloadAd(adUnitVo: AdUnitVo) {
        // Only the first configuration is applied. The list is assigned before the empty check, so
        // an empty configuration also blocks later calls.
        if (mAdUnitList != null) {
            return
        }
        mAdUnitList = adUnitVo.applyBiddingFlagToUnits()
        if (ListUtils.isEmpty(mAdUnitList)) return

        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)

        fuseTime = adUnitVo.fuseTime
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        // AdMob preload buffer defaults to 2 when not configured.
        bufferSize = adUnitVo.admobPreload ?: 2

        useSort = adUnitVo.viewSortFlag == 1
        advanceBiddingFlag = adUnitVo.advanceBiddingFlag
        if (ViewFinder.isDebug) {
            ViewFinder.log("${LOG_TAG}inter_viewSortFlag = ${adUnitVo.viewSortFlag}  advanceBiddingFlag = $advanceBiddingFlag")
        }
        // Appends to the sort list. The guard above keeps this from running twice.
        viewSortList.addAll(adUnitVo.viewSortList)

        // A maxReqRetryFlag of 1 turns off auto retries, and this applies only to MAX units.
        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)

        refreshAdvanceBiddingConfiguration()

        preLoadDelay()
    }

    private companion object {

        /**
         * Shared across all helper instances, not per position.
         */
        private var webPlayInterAdId: String = ""

        // Picks the winner on the main thread once quotes are in and plays it, unless the play token went stale.
        fun postShowInterAd(
            helper: PreloadMaxInterAdHelper,
            state: AdvanceBiddingState<AdWinner>,
            playToken: Int,
            activity: Activity,
            config: AdIdNewConfVo,
            location: String,
            tracks: HashMap<String, Any>,
            bookId: String,
            chapterId: String,
            positionKey: AdPositionKey,
            delegate: MaxAdUtilListener,
            enableRecommendAd: Boolean,
            placement: String,
            customData: String,
            adMark: String,
            fit: Boolean,
            ulType: Int
        ) {
            helper.mHandler.post {
                // A token that no longer owns the play is released with cancelStalePlay, not
                // cancelPlay.
                if (!state.ownsPlay(playToken)) {
                    state.cancelStalePlay(playToken)
                    return@post
                }
                if (ShareHelper.isActivityInvalid(activity)) {
                    state.cancelPlay(playToken)
                    return@post
                }

                // The return value is discarded here.
                helper.hasReadyCacheAd()

                val winner = helper.comparePrice(config, location, tracks, bookId, chapterId)
                if (winner == null) {
                    state.cancelPlay(playToken)
                    return@post
                }

                val resolvedWinner = helper.resolveWinnerAtTrigger(
                    positionKey = positionKey,
                    winner = winner,
                    activity = activity,
                    adIdNewConfVo = config,
                    location = location,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId
                )
                if (resolvedWinner == null) {
                    state.cancelPlay(playToken)
                    return@post
                }

                // The owner starts as the compared winner and is switched to the fallback below,
                // so getPlayedWinner reports what was actually shown.
                val wrappedDelegate = helper.wrapAdvanceBiddingListener(
                    positionKey = positionKey,
                    playToken = playToken,
                    playedWinner = winner,
                    delegate = delegate
                )
                // Compares by equality. The owner changes only when resolveWinnerAtTrigger picked
                // the fallback.
                if (resolvedWinner != winner) {
                    (wrappedDelegate as PlayedWinnerAware).updatePlayedWinner(resolvedWinner)
                }
                val shown = helper.showWinner(
                    positionKey = positionKey,
                    winner = resolvedWinner,
                    activity = activity,
                    location = location,
                    needNext = enableRecommendAd,
                    placement = placement,
                    customData = customData,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId,
                    adMark = adMark,
                    isWeb = fit,
                    ulType = ulType,
                    listener = wrappedDelegate
                )
                // Every path that shows nothing cancels the play token, so the state is never left
                // owned by a play that did not happen.
                if (!shown) {
                    state.cancelPlay(playToken)
                }
            }
        }
    }
}
