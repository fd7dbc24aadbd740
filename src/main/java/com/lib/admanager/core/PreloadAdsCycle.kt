/*
 * Runs one preload step for a single unit in the scheduled cycle of the MAX reward helper. It
 * works in three stages. First, if a load for the unit is already running, it waits 10 s and
 * settles it. Second, if the cached ad may be kept, it skips the unit and moves on. Third, it
 * starts a fresh load through the MAX, Pangle or Meta path, whose callbacks report back through
 * the helper's cycle handlers. Every report is gated by terminalGuard.tryComplete(), which is
 * shared with the listeners, and also needs non-null lane and generation. Without them a load
 * still runs but reports nothing.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.model.UnitAdMsg
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

/**
 * 预加载当前广告单元：若该单元仍在加载，先等待 10 秒再判定结果；否则按平台发起缓存加载。
 */
internal suspend fun PreloadMaxRewardAdHelper.preloadAdsCycle(
    adMsg: UnitAdMsg,
    generation: Int?,
    lane: Int?,
    terminalGuard: RequestTerminalGuard,
    index: Int,
    adRetry: Int,
) {
    // Nothing is done while the cycle is in the background, and nothing is reported for this unit.
    if (!cycleState.isForeground) return
    if (isCycleAdLoading(adMsg)) {
        // The value is 10 * 1000 ms, which is 10 seconds.
        delay(10 * 1000L.milliseconds)
        // Parsed as !foreground || (generation != null && !isCurrent). With generation 5 and a
        // current generation of 6, the step quits. With a null generation, only the foreground
        // check applies.
        if (!cycleState.isForeground || generation != null && !cycleState.isCurrent(generation)) return
        // If the in-flight load finished with a ready ad during the wait, that counts as success
        // and no new load is started.
        if (checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
            if (lane != null && generation != null && terminalGuard.tryComplete()) {
                handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
            }
            return
        }

        // 等待后仍在加载：取消本次加载并记为失败。
        if (isCycleAdLoading(adMsg)) {
            // Cancels before reporting, so the slot is free again before the failure handler moves
            // the cycle on.
            cancelTimedOutCycleLoad(adMsg)
            if (lane != null && generation != null && terminalGuard.tryComplete()) {
                handleCycleRequestFailure(adMsg, lane, index, generation)
            }
            return
        }
    }
    // If the load stopped without leaving a ready ad, control falls through to here and a fresh
    // load is tried.
    if (AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_REWARDED, adMsg.adUnitId)) {
        if (lane != null && generation != null && cycleState.isCurrent(generation)) {
            // Skips to the next unit without loading, starting the retry count again at 1. It only
            // does so when the generation is still current.
            preloadAdSecond(lane, index + 1, adRetry = 1, generation)
        }
        return
    }
    // Without a live Activity no load can start, so the cycle is paused instead of failed.
    val activity = (activityWeakReference?.get() as Activity?) ?: run {
        setRecycleRunningPause()
        return
    }
    // The when has no else branch, so any other agent code starts no load and reports nothing.
    when (adMsg.agentCode) {
        AdHelper.MEDIATION_MAX -> {
            // This listener marks the request as started in startPreload and reports success or
            // failure through the same guard.
            val adListener = PreloadCycleListener(
                generation,
                this,
                lane,
                terminalGuard,
                index,
                adMsg,
            )
            if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}reward_preloadMax adId = " + adMsg.adUnitId)
            MaxAdUtils.loadCacheRewardedAd(
                activity,
                adMsg.adUnitId,
                "AD_PREMIUM_REWARD",
                AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"),
                customDataPriority,
                tracksMapPriority,
                "",
                reqBgFg,
                adRetry,
                0,
                adListener,
            )
        }

        AdHelper.MEDIATION_PANGLE -> {
            // Listener for the Pangle path. It marks the request as started in requestAd, unlike
            // the Meta branch below.
            val adListener = PreloadCycleAdListener(
                generation,
                this,
                lane,
                terminalGuard,
                adMsg,
                index,
            )
            if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}reward_preloadPangle adId = " + adMsg.adUnitId)
            PangleUtils.loadRewarded(activity, adMsg.adUnitId, PangleUtils.createTrackContext(
                3, adMsg.adUnitId, "AD_PREMIUM_REWARD", "", tracksMapPriority, reqBgFg, adRetry, 0, false
            ), adListener)
        }

        AdHelper.MEDIATION_META -> {
            // The Meta quote call has no start callback, so the request is marked as started here,
            // before the call.
            generation?.let(this::markCycleRequestStarted)
            // Each quote result maps to one cycle handler. CANCELLED is kept apart from FAILURE
            // and goes to its own handler.
            MetaBidManager.requestQuoteResult(
                activity,
                "REWARD",
                adMsg.adUnitId,
                "AD_PREMIUM_REWARD",
                adMsg.metaCacheDurationSeconds,
                2,
            ) { result ->
                when (result) {
                    MetaBidQuoteResult.SUCCESS -> {
                        if (lane != null && generation != null && terminalGuard.tryComplete()) {
                            handleCycleRequestSuccess(adMsg.adUnitId, lane, index, generation)
                        }
                    }
                    MetaBidQuoteResult.FAILURE -> {
                        if (lane != null && generation != null && terminalGuard.tryComplete()) {
                            handleCycleRequestFailure(adMsg, lane, index, generation)
                        }
                    }
                    MetaBidQuoteResult.CANCELLED -> {
                        if (lane != null && generation != null && terminalGuard.tryComplete()) {
                            handleCycleRequestCancelled(lane, index, generation)
                        }
                    }
                }
            }
        }
    }
}
