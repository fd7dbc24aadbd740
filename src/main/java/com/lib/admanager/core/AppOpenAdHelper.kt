/*
 * A singleton that holds the app-open ad configuration and decides whether to show, preload or
 * skip an app-open ad. setAppOpenData builds the configuration either from a unit list or from a
 * single ad id. Until then adInfoModel is null and preload and play do nothing. showAppOpenAd
 * checks a one-shot skip flag, then whether a rewarded or app-open ad is already on screen, then
 * whether this helper or PreloadAppOpenHelper has a ready cached ad. It plays only after
 * warmBootSec seconds have passed since preShowMills.
 */
package com.lib.admanager.core

import com.lib.ads.core.AppOpenMob
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobAppOpenBuffer
import com.lib.ads.mob.AdMobRewardedBuffer
import android.app.Activity
import android.text.TextUtils
import com.solbeno.goodnovel.utils.ListUtils as EmptyChecker
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import com.solbeno.goodnovel.model.TracksBean
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.max.MaxAdUtilListener

class AppOpenAdHelper {
    companion object {
        val instance: AppOpenAdHelper by lazy {
            AppOpenAdHelper()
        }
    }

    private var customData: String? = null
    private var tracksMap: HashMap<String, Any>? = null
    private var adInfoModel: AdIdNewConfVo? = null
    private var warmBootSec: Int = 0
    /**
     * When false, the next showAppOpenAd only sets it back to true and returns, so clearing it
     * skips exactly one show attempt.
     */
    var mCanShowAppOpen: Boolean = true
    /**
     * Baseline in epoch milliseconds for the warm-boot interval; this class only reads it.
     */
    var preShowMills: Long = 0

    /**
     * @param sec 暖启动时间，单位s
     */
    fun setAppOpenData(
        adId: String?,
        sec: Int,
        tracks: TracksBean?,
        confVo: AdIdNewConfVo?
    ) {
        // Returns without touching existing state when there is neither an id nor a non-empty unit
        // list, so earlier data stays.
        if (TextUtils.isEmpty(adId) && (confVo == null || EmptyChecker.isEmpty(confVo.agentAdUnitIdList))) {
            return
        }

        customData = AdPositionUtil.getMaxCustomData("0", tracks, "")
        tracksMap = AdPositionUtil.getTracksData("0", tracks)
        this.warmBootSec = sec
        // A non-empty configured list wins over adId; adId alone is wrapped into a one-unit
        // config.
        adInfoModel = if (confVo != null && EmptyChecker.isNotEmpty(confVo.agentAdUnitIdList)) {
            confVo
        } else {
            if (!TextUtils.isEmpty(adId)) {
                val arrays = arrayListOf(
                    AgentAdUnit(1, adId ?: "", 0, 0, null, 100)
                )
                AdIdNewConfVo(0, arrays)
            } else {
                null
            }
        }

        AdLog.d("muccc_appOpenId = $adInfoModel")
    }

    /**
     * Leaves mCanShowAppOpen and preShowMills as they are.
     */
    fun clearAppOpenData() {
        customData = null
        tracksMap = null
        adInfoModel = null
        warmBootSec = 0
    }

    fun showAppOpenAd(activity: Activity) {

        if (!mCanShowAppOpen) {
            mCanShowAppOpen = true
            return
        }
        // A full-screen ad (rewarded or app open) already on screen blocks this one.
        if (RewardedMob.getInstance().isAnyAdDisplaying()
            || AdMobRewardedBuffer.getInstance().isAnyAdShown()
            || AppOpenMob.getInstance().hasShownAd()
        ) {
            return
        }
        // With no ready ad in either cache, it requests one and returns; a later call does the
        // showing.
        if (!checkHasReadyCacheAd() && !PreloadAppOpenHelper.instance.checkHasReadyCacheAd()){
            preloadAppOpenAd(activity)
            return
        }
        // For example, with sec 30 and the last show 20 s ago, 20000 > 30000 is false and nothing
        // happens. With sec 0, any positive elapsed time passes.
        if (System.currentTimeMillis() - preShowMills > warmBootSec * 1000) {
            playAppOpenAd(activity)
        }
    }

    /**
     * 请求AppOpen 广告
     */
    fun preloadAppOpenAd(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return
        }
        // Does nothing before setAppOpenData has stored a config or after clearAppOpenData.
        adInfoModel?.let {
            AdHelper.instance.pagePreloadAppOpenAd(
                activity,
                it,
                "AD_APP_OPEN",
                AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"),
                customData,
                tracksMap,
                "",
                0
            )
        }
    }


    private fun playAppOpenAd(activity: Activity) {
        val vo = adInfoModel ?: return
        // Every listener callback is empty, so load, show and close outcomes are ignored here.
        AdHelper.instance.clickShowAppOpenAd(activity,
            vo, AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"), customData, tracksMap, "",0,
            object : MaxAdUtilListener {
                override fun setWebCallback(callback: String) {
                }

                override fun loadSuccess() {
                }

                override fun loadErrorWithCode(code: Int, adMark: String) {
                }

                override fun failToShow(adMark: String) {
                }

                override fun onAdOpened() {
                }

                override fun onAdClose(adPlaySuccess: Boolean, adMark: String) {
                }

                override fun earnedReward(adMark: String, mediation: Int) {
                }

                override fun onAdRevenuePaid() {
                }
            })
    }

    /**
     * Returns true at the first unit with a non-empty id whose mediation reports a ready ad.
     * Unknown agent codes count as not ready, and a null config gives false.
     */
    fun checkHasReadyCacheAd(): Boolean {
        adInfoModel?.agentAdUnitIdList?.forEach { agentAdUnit ->
            if (!TextUtils.isEmpty(agentAdUnit.adUnitId)) {
                val flag = when (agentAdUnit.agentCode) {
                    AdHelper.MEDIATION_MAX -> {
                        AppOpenMob.getInstance().hasCachedAd(agentAdUnit.adUnitId)
                    }

                    AdHelper.MEDIATION_ADMOB -> {
                        AdMobAppOpenBuffer.getInstance().isAdReady(agentAdUnit.adUnitId)
                    }

                    AdHelper.MEDIATION_PANGLE -> {
                        PangleUtils.isReady(1, agentAdUnit.adUnitId)
                    }

                    else -> {
                        false
                    }
                }
                if (flag) {
                    return true
                }
            }
        }
        return false
    }
}
