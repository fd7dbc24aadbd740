/*
 * Decides when an app-open ad is preloaded and shown, through one shared instance from
 * getInstance. setAdInfo must run first: it stores the ad id, the show interval and the tracking
 * data that preloadAppOpenAd and showAppOpenAd pass to MaxAdUtils. showAppOpenAdIfNeeded either
 * shows a cached ad once the interval since lastShowTime has passed, or starts a near-immediate
 * preload. After an ad closes having played successfully, checkAdSwitch asks the server and calls
 * reset when the switch is off, so later preloads return early on the empty adId.
 */
package com.solbeno.goodnovel.max

import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import com.lib.ads.core.AppOpenMob
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobRewardedBuffer
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.model.AdHotReportModel
import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.CheckUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 前台广告 管理类
 *
 */
class AppOpenAdHelper {

    private var adId: String? = null
    private var intervalSec: Int = 0
    private var tracksData: HashMap<String, Any>? = null
    private var maxCustomData: String? = null
    /**
     * Set to false by setEnabled to skip exactly one showAppOpenAdIfNeeded call; that call turns
     * it back to true.
     */
    private var enabled: Boolean = true

    /**
     * Only setLastShowTime changes it; at 0 the interval check passes for any interval shorter
     * than the current epoch time.
     */
    private var lastShowTime: Long = 0

    /**
     * 检查广告开关
     */
    fun checkAdSwitch() {
        RequestApiLib.getInstance().getAdHotReport(2, object :
            BaseObserver<AdHotReportModel?>() {
            // A network error leaves the stored ad config as it is.
            override fun onNetError(code: Int, message: String?) {}
            override fun onNetSuccess(t: AdHotReportModel?) {
                // A missing report or any adSwitch other than 1 turns the ad off by clearing its
                // config.
                if (null == t || t.adSwitch != 1) {
                    reset()
                }
            }
        })
    }

    /**
     * enabled and lastShowTime are kept; with adId null, preloadAppOpenAd returns before loading.
     */
    fun reset() {
        maxCustomData = null
        tracksData = null
        adId = null
        intervalSec = 0
    }

    /**
     * @param delayMills 毫秒
     */
    fun preloadAppOpenAd(activity: BaseActivity<*, *>, delayMills: Long = 3000L) {
        // Runs in the activity's lifecycle scope, so a pending delay is cancelled if that
        // lifecycle is destroyed.
        activity.lifecycle.coroutineScope.launch {
            delay(delayMills)
            // Checked after the delay because reset, setAdInfo or the activity may have changed
            // while waiting; an ad that is already loaded is not loaded again.
            if (TextUtils.isEmpty(adId)
                || CheckUtils.activityIsDestroy(activity)
                || AppOpenMob.getInstance().isAdLoaded()
            ) return@launch
            MaxAdUtils.loadAppOpenCache(
                activity, adId, "AD_APP_OPEN",
                tracksData
            )
        }
    }

    /**
     * 设置广告信息
     */
    fun setAdInfo(adId: String, showInterval: Int, trackId: TracksBean?) {
        // Both values are built for the fixed position "0"; trackId may be null.
        maxCustomData =
            AdPositionUtil.getMaxCustomData("0", trackId, "")
        tracksData = AdPositionUtil.getTracksData("0", trackId)

        this.adId = adId
        this.intervalSec = showInterval
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setLastShowTime(lastShowTime: Long) {
        this.lastShowTime = lastShowTime
    }

    /**
     * 控制当前 APP 开屏广告显示
     */
    fun showAppOpenAdIfNeeded(activity: BaseActivity<*, *>) {
        // One-shot skip: a disabled call only re-enables, so the next call runs the checks below.
        if (!enabled) {
            enabled = true
            return
        }
        //页面已销毁，或激励广告展示中
        if (CheckUtils.activityIsDestroy(activity)
            || RewardedMob.getInstance().isAnyAdDisplaying()
            || AdMobRewardedBuffer.getInstance().isAnyAdShown()
        ) return

        // An ad already shown blocks any further show from here.
        if (AppOpenMob.getInstance().hasShownAd()) return
        //缓存生效
        if (AppOpenMob.getInstance().isAdLoaded()) {
            //到了展示时长
            if (System.currentTimeMillis() - lastShowTime > intervalSec * 1000) {
                showAppOpenAd(activity)
            }
        } else {
            // No cached ad yet: start loading after 10 ms instead of showing; a later call can
            // show it.
            preloadAppOpenAd(activity, 10L)
        }
    }

    fun showAppOpenAd(activity: BaseActivity<*, *>) {
        MaxAdUtils.playAppOpenAd(
            activity, adId, "AD_APP_OPEN",
            true, AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"),
            maxCustomData, tracksData, "", object : MaxAdUtilListener {
                override fun setWebCallback(callback: String) {

                }

                // Only a successful play triggers the server switch check.
                override fun onAdClose(isPlaySuccess: Boolean, adMark: String) {
                    if (isPlaySuccess) {
                        checkAdSwitch()
                    }
                }

                override fun onAdRevenuePaid() {
                }

                override fun loadErrorWithCode(code: Int, adMark: String) {
                }

                override fun loadSuccess() {
                }

                override fun onAdOpened() {
                }

                override fun earnedReward(adMark: String, mediationView: Int) {
                }

                override fun failToShow(adMark: String) {

                }
            }
        )
    }

    companion object {
        /**
         * Created on the first getInstance call and returned by every later call.
         */
        private val holder by lazy { AppOpenAdHelper() }

        fun getInstance(): AppOpenAdHelper = holder
    }
}
