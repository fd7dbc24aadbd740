/*
 * Shows banner ads for one caller through AppLovin MAX or AdMob and passes load, click and revenue
 * events to a BannerListener. loadMaxAd and loadAdmobAd both begin with onSourceChange, which can
 * tear down earlier views and resets per-load state, then attach a view to the given container.
 * The no-argument loadAd later reloads whichever views exist. Revenue from both networks flows
 * through reportRevenue, which derives a per-mille result and flags only the first report since
 * the last load call.
 */
package com.lib.admanager.core

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.ads.googlebannerrefresh.BannerRefreshConfiguration
import com.google.android.ads.googlebannerrefresh.BannerRefreshView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.lib.ads.utils.AdLog

/** Banner events as [BannerAdManager] hands them to its caller; revenue in USD, result as eCPM. */
interface BannerListener {
    fun onAdLoaded()
    fun onAdLoadFailed(mediation: String, code: String, errorMsg: String)
    fun onAdClick(networkName: String, respondId: String)
    fun onAdRevenuePaid(
        mediation: String, revenue: Double, result: Double, networkName: String,
        respondId: String, desc: String, isFirstReport: Boolean,
    )
    fun onAdCompare(adId: String, networkName: String, respondId: String, result: Double, prcType: String)
}

/** AdMob refresh settings of one banner (from BannerRefreshConfig); a disabled refresh loads a plain AdView. */
class RefreshSettings(
    val adsBufferSize: Int,
    val refreshRateSeconds: Int,
    val biddingFlag: Int,
    val enabled: Boolean,
    val loadedValuePriorityEnabled: Boolean,
)

/**
 * Loads and holds the banner view of one [BannerAdManager]: a MAX [MaxAdView], an AdMob [AdView], or an AdMob
 * [BannerRefreshView] when refresh is enabled. When [clearOnSourceChange] is set, a load for another ad unit or
 * network first releases the views of the previous one.
 */
class BannerController(private val clearOnSourceChange: Boolean) {
    var maxAdView: MaxAdView? = null
    var adView: AdView? = null
    var bannerRefreshView: BannerRefreshView? = null
    /**
     * Only affects the name mediation() returns: AGENT_CODE_ADMOB gives "admob", any other value
     * "max"; loadedAgentCode keeps the value seen at the last load.
     */
    var agentCode: Int = 0
    var owner: BannerListener? = null
    /**
     * Read on every no-argument loadAd, so AdMob reloads target the current key-values rather than
     * those of the first load.
     */
    var admobKeyValues: (() -> List<Pair<String, List<String>?>>?)? = null
    /**
     * onSourceChange sets this to true and isLoadDeferred to false on every load call.
     */
    var isSdkInitialized = false
    var isLoadDeferred = false

    private var adUnitId: String? = null
    /**
     * The comparison with this value runs only once adUnitId is set, which happens in the same
     * step that overwrites it.
     */
    private var loadedAgentCode: Int = -1
    private var revenueReported = false

    /**
     * Used only by the debug log in loadAd.
     */
    private fun mediation(): String = if (agentCode == BannerAdManager.AGENT_CODE_ADMOB) "admob" else "max"

    private fun onSourceChange(unitId: String) {
        // Teardown needs an earlier load, a different unit or agent code, and clearOnSourceChange;
        // e.g. loading unit B after A with the flag off keeps A's AdMob view, which loadAdmobAd
        // then reuses.
        if (adUnitId != null && (adUnitId != unitId || loadedAgentCode != agentCode) && clearOnSourceChange) {
            maxAdView?.also { it.stopAutoRefresh(); it.destroy(); (it.parent as? ViewGroup)?.removeView(it) }
            maxAdView = null
            adView?.also { it.destroy(); (it.parent as? ViewGroup)?.removeView(it) }
            adView = null
            bannerRefreshView?.also { release(it) }
            bannerRefreshView = null
        }
        adUnitId = unitId
        loadedAgentCode = agentCode
        // Reset so the first paid event after this load is reported with isFirstReport true.
        revenueReported = false
        isSdkInitialized = true
        isLoadDeferred = false
    }

    private fun reportRevenue(mediation: String, revenue: Double, networkName: String, respondId: String, desc: String) {
        val first = !revenueReported
        revenueReported = true
        // Revenue is per impression, so multiplying by 1000 gives the per-mille value: 0.002
        // becomes 2.0.
        val result = revenue * 1000
        owner?.onAdRevenuePaid(mediation, revenue, result, networkName, respondId, desc, first)
        // Gets the stored unit id, or "" before any load, with the precision text as prcType.
        owner?.onAdCompare(adUnitId ?: "", networkName, respondId, result, desc)
    }

    fun loadMaxAd(container: FrameLayout, adUnitId: String, activity: Activity, placement: String, customData: String) {
        onSourceChange(adUnitId)
        // A new MaxAdView is made on every call, even for the same unit.
        val view = MaxAdView(adUnitId, activity)
        view.setPlacement(placement)
        view.setCustomData(customData)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) { owner?.onAdLoaded() }
            override fun onAdLoadFailed(unitId: String, error: MaxError) {
                owner?.onAdLoadFailed("max", error.code.toString(), error.message ?: "")
            }
            override fun onAdClicked(ad: MaxAd) { owner?.onAdClick(ad.networkName ?: "", ad.networkPlacement ?: "") }
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        view.setRevenueListener { ad ->
            reportRevenue("max", ad.revenue, ad.networkName ?: "", ad.networkPlacement ?: "", ad.revenuePrecision ?: "")
        }
        // Any MAX view kept by onSourceChange is stopped, destroyed and taken out of this
        // container here, so only the new one stays and refreshes.
        maxAdView?.also { it.stopAutoRefresh(); it.destroy(); container.removeView(it) }
        maxAdView = view
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        view.loadAd()
        // Auto-refresh starts after the first load request, letting MAX replace the banner on its
        // own schedule.
        view.startAutoRefresh()
    }

    private fun buildRequest(keyValues: List<Pair<String, List<String>?>>?): AdRequest.Builder {
        val builder = AdRequest.Builder()
        keyValues?.forEach { (key, values) -> if (values != null) builder.addCustomTargeting(key, values) }
        return builder
    }

    fun loadAdmobAd(
        container: FrameLayout, adUnitId: String, activity: Activity,
        keyValues: List<Pair<String, List<String>?>>?, settings: RefreshSettings?,
    ) {
        onSourceChange(adUnitId)
        val listener = object : AdListener() {
            override fun onAdLoaded() { owner?.onAdLoaded() }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                owner?.onAdLoadFailed("admob", adError.code.toString(), adError.message ?: "")
            }
            override fun onAdClicked() { owner?.onAdClick("admob", adUnitId) }
        }
        // valueMicros counts millionths: 2500 becomes 0.0025 here and 2.5 in reportRevenue; the
        // network is always "admob" and the unit id is passed as respondId.
        val paid = OnPaidEventListener { value ->
            reportRevenue("admob", value.valueMicros / 1_000_000.0, "admob", adUnitId, value.precisionType.toString())
        }
        // Null settings, or settings with refresh off, always take the plain AdView path.
        if (settings != null && settings.enabled) {
            // An existing refresh view is reused and only gets new listeners; unit id, size and
            // configuration are applied once, when it is created and added to the container.
            val view = bannerRefreshView ?: BannerRefreshView(activity).also {
                it.adUnitId = adUnitId
                it.setAdSize(AdSize.BANNER)
                it.setConfiguration(
                    BannerRefreshConfiguration.Builder()
                        .setAdsBufferSize(settings.adsBufferSize)
                        .setDefaultRefreshRateInSeconds(settings.refreshRateSeconds)
                        .setLoadedValuePriorityEnabled(settings.loadedValuePriorityEnabled)
                        .build()
                )
                bannerRefreshView = it
                container.addView(it)
            }
            view.adListener = listener
            view.onPaidEventListener = paid
            // BannerRefreshView takes the request builder, while AdView below takes the built
            // request.
            view.loadAd(buildRequest(keyValues))
        } else {
            val view = adView ?: AdView(activity).also {
                it.adUnitId = adUnitId
                it.setAdSize(AdSize.BANNER)
                adView = it
                container.addView(it)
            }
            view.adListener = listener
            view.onPaidEventListener = paid
            view.loadAd(buildRequest(keyValues).build())
        }
    }

    /** Loads again on the views already made: MAX loads its next ad, AdMob asks with the current key-values. */
    fun loadAd() {
        maxAdView?.loadAd()
        // Read once, so both AdMob views share one snapshot of the key-values in this call.
        val keyValues = admobKeyValues?.invoke()
        adView?.loadAd(buildRequest(keyValues).build())
        bannerRefreshView?.loadAd(buildRequest(keyValues))
        // Before any load there is nothing to reload, and only debuggable builds log that.
        if (maxAdView == null && adView == null && bannerRefreshView == null) {
            if (AdLog.isDebuggable()) AdLog.d("BannerController loadAd: no banner view yet (${mediation()})")
        }
    }

    companion object {
        /** Takes a refresh view out of its parent and drops its buffered and shown ads. */
        @JvmStatic
        fun release(view: BannerRefreshView) {
            view.pause()
            // Set before removeView, so the detach caused by the removal already sees the flag.
            view.destroyOnDetachedFromWindow = true
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
