/*
 * Wraps one BannerController so callers can load, pause, resume and destroy a banner from either
 * AdMob or AppLovin MAX. initAd must run first. It stores on the controller the agent code, an
 * adapter that forwards BannerListener events to the caller's BannerAdCallback, and a key-value
 * provider. It then finds the host Activity, initializes the chosen SDK if it is not ready, and
 * asks the controller to load. The later lifecycle methods act on whichever of the controller's
 * three view fields are non-null.
 */
package com.lib.admanager.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout

import com.lib.admanager.model.AdmobKV
import com.lib.admanager.model.BannerRefreshConfig

import com.lib.ads.core.MaxApi
import com.lib.ads.utils.AdLog

/**
 * Banner 广告的 Kotlin 门面。
 * 业务层使用 [BannerAdCallback]，AppLovin 返回的 MaxAd 不暴露到业务模块。
 */
class BannerAdManager @JvmOverloads constructor(
    clearSharedRefreshCacheOnSourceChange: Boolean = true,
) {
    /**
     * Callback the caller implements; initAd wraps it in a BannerListener adapter that passes
     * every argument through unchanged.
     */
    interface BannerAdCallback {
        fun onAdLoaded()
        fun onAdLoadFailed(mediation: String, code: String, errorMsg: String)
        fun onAdClick(networkName: String, respondId: String)
        fun onAdRevenuePaid(
            mediation: String,
            revenue: Double,
            result: Double,
            networkName: String,
            respondId: String,
            desc: String,
            isFirstReport: Boolean,
        )
        fun onAdCompare(
            adId: String,
            networkName: String,
            respondId: String,
            result: Double,
            prcType: String,
        )
    }

    /**
     * Holds every view, flag and listener for this banner; the constructor flag is handed straight
     * to it.
     */
    private val controller = BannerController(clearSharedRefreshCacheOnSourceChange)

    /**
     * Returns the first non-null of the MAX view, the AdMob view and the refresh view, checked in
     * that order, or null when all three are null, as after destroy.
     */
    fun getBannerView(): View? {
        return controller.maxAdView ?: controller.adView ?: controller.bannerRefreshView
    }

    fun getMediation(): String {
        // Only agent code 2 maps to "admob"; any other value, e.g. 1, yields "max".
        return if (controller.agentCode == AGENT_CODE_ADMOB) "admob" else "max"
    }

    fun initAd(
        container: FrameLayout,
        adUnitId: String,
        agentCode: Int,
        placement: String,
        customData: String,
        admobKeyValues: List<AdmobKV>?,
        bannerRefreshConfig: BannerRefreshConfig?,
        callback: BannerAdCallback,
    ) {
        // Both providers are lambdas, so the conversion runs each time one is invoked rather than
        // once here.
        val admobKeyValuesProvider = { toKeyValuePairs(admobKeyValues) }
        val refreshSettingsProvider = { toRefreshSettings(bannerRefreshConfig) }
        // Assigned before the Activity checks because the failure paths below call getMediation,
        // which reads this value.
        controller.agentCode = agentCode
        controller.owner = object : BannerListener {
            override fun onAdLoaded() { callback.onAdLoaded() }
            override fun onAdLoadFailed(mediation: String, code: String, errorMsg: String) {
                callback.onAdLoadFailed(mediation, code, errorMsg)
            }
            override fun onAdClick(networkName: String, respondId: String) {
                callback.onAdClick(networkName, respondId)
            }
            override fun onAdRevenuePaid(
                mediation: String, revenue: Double, result: Double, networkName: String,
                respondId: String, desc: String, isFirstReport: Boolean,
            ) {
                callback.onAdRevenuePaid(mediation, revenue, result, networkName, respondId, desc, isFirstReport)
            }
            override fun onAdCompare(adId: String, networkName: String, respondId: String, result: Double, prcType: String) {
                callback.onAdCompare(adId, networkName, respondId, result, prcType)
            }
        }
        controller.admobKeyValues = admobKeyValuesProvider
        controller.isSdkInitialized = false
        controller.isLoadDeferred = false

        // 沿 ContextWrapper 链查找宿主 Activity
        var context: Context? = container.context
        var foundActivity: Activity? = null
        // An Activity is itself a ContextWrapper, so it is tested before unwrapping; the loop
        // stops at the first context that is not a wrapper, leaving foundActivity null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                foundActivity = context
                break
            }
            context = context.baseContext
        }
        val activity = foundActivity
        if (activity == null) {
            if (AdLog.isDebuggable()) AdLog.d("BannerAdManager init failed: no Activity context")
            // Failures here go straight to the caller's callback, not through controller.owner;
            // -1001 means no Activity was found and -1002 means it is destroyed or finishing.
            callback.onAdLoadFailed(getMediation(), "-1001", "ERROR_NO_ACTIVITY")
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            if (AdLog.isDebuggable()) AdLog.d("BannerAdManager init failed: activity destroyed")
            callback.onAdLoadFailed(getMediation(), "-1002", "ERROR_ACTIVITY_DESTROYED")
            return
        }

        // When the SDK is not ready, the load moves into the init completion lambda, which
        // captures the same container, activity and providers.
        if (agentCode == AGENT_CODE_ADMOB) {
            if (AdSdkHolder.shared().isReady) {
                controller.loadAdmobAd(container, adUnitId, activity, admobKeyValuesProvider(), refreshSettingsProvider())
            } else {
                AdSdkHolder.shared().init(activity) {
                    controller.loadAdmobAd(container, adUnitId, activity, admobKeyValuesProvider(), refreshSettingsProvider())
                }
            }
        } else {
            if (MaxApi.getInstance().isInitialized) {
                controller.loadMaxAd(container, adUnitId, activity, placement, customData)
            } else {
                MaxApi.getInstance().initialize(activity) {
                    controller.loadMaxAd(container, adUnitId, activity, placement, customData)
                }
            }
        }
    }

    fun loadAd() { controller.loadAd() }
    fun pauseAd() {
        // Views are hidden before refresh or ad work stops; resumeAd resumes AdMob and refresh
        // views before making them visible.
        controller.maxAdView?.also { v -> v.setVisibility(View.GONE); v.stopAutoRefresh() }
        controller.adView?.also { v -> v.setVisibility(View.GONE); v.pause() }
        controller.bannerRefreshView?.also { v -> v.setVisibility(View.GONE); v.pause() }
    }

    fun resumeAd() {
        controller.maxAdView?.also { v -> v.setVisibility(View.VISIBLE); v.startAutoRefresh() }
        controller.adView?.also { v -> v.resume(); v.setVisibility(View.VISIBLE) }
        controller.bannerRefreshView?.also { v -> v.resume(); v.setVisibility(View.VISIBLE) }
    }

    fun destroy() {
        // Each view is torn down and then nulled, so getBannerView and pause/resume find nothing
        // afterwards; clearing owner detaches the adapter from the controller.
        controller.maxAdView?.also { v -> v.stopAutoRefresh(); v.destroy() }
        controller.maxAdView = null
        controller.adView?.also { v -> v.destroy() }
        controller.adView = null
        controller.bannerRefreshView?.also { v -> BannerController.release(v) }
        controller.bannerRefreshView = null
        controller.owner = null
    }

    companion object {
        const val AGENT_CODE_ADMOB = 2
        /**
         * A null input gives null; otherwise each AdmobKV becomes a Pair in the same order, e.g.
         * key "k" with ["a","b"] becomes ("k", ["a","b"]), and an empty list gives an empty list.
         */
        private fun toKeyValuePairs(kvs: List<AdmobKV>?): List<Pair<String, List<String>?>>? {
            if (kvs == null) return null
            val pairs = ArrayList<Pair<String, List<String>?>>(kvs.size)
            kvs.forEach { kv -> pairs.add(Pair(kv.key, kv.values)) }
            return pairs
        }

        /**
         * A null config gives null; buffer size and refresh rate come from the config's
         * normalizing getters, and the three flags are copied as they are.
         */
        private fun toRefreshSettings(config: BannerRefreshConfig?): RefreshSettings? {
            if (config == null) return null
            return RefreshSettings(
                config.normalizedAdsBufferSize(),
                config.normalizedDefaultRefreshRateSeconds(),
                config.biddingFlag,
                config.enabled,
                config.loadedValuePriorityEnabled,
            )
        }
    }
}
