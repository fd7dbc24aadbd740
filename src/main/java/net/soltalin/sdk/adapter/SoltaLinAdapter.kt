/*
 * Google Mobile Ads mediation adapter that reports fixed version numbers, reports initialization
 * as done at once, and handles each ad format the same way. Each load method reads the "parameter"
 * server value and wraps the mediation config and callback in a loader for that format. It then
 * runs that loader's load with the value on a new coroutine scope, built from AdScope.dispatcher
 * and an ErrorHandler around the same loader. The companion holds a debug flag that Java code can
 * reach as a field or through static accessors.
 */
package net.soltalin.sdk.adapter

import android.content.Context
import android.util.Log
import cc0.AdScope
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import ka.ErrorHandler
import vc0.AppOpenAdLoader
import vc0.BannerAdLoader
import vc0.InterstitialAdLoader
import vc0.NativeAdLoader
import vc0.RewardedAdLoader
import vc0.RewardedInterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SoltaLinAdapter : Adapter() {

    override fun getSDKVersionInfo(): VersionInfo = VersionInfo(23, 6, 0)

    override fun getVersionInfo(): VersionInfo {
        // Each of the first three dot-separated parts becomes one number, with 0 for a missing or
        // non-numeric part: "1.0.10" gives 1, 0, 10, and "2.1" would give 2, 1, 0.
        val ver = ADAPTER_VERSION.split(".")
        return VersionInfo(
            ver.getOrNull(0)?.toIntOrNull() ?: 0,
            ver.getOrNull(1)?.toIntOrNull() ?: 0,
            ver.getOrNull(2)?.toIntOrNull() ?: 0,
        )
    }

    override fun initialize(
        context: Context,
        callback: InitializationCompleteCallback,
        configs: List<MediationConfiguration>,
    ) {
        // No setup is done with the context or configs; success is reported right away.
        callback.onInitializationSucceeded()
    }

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ) {
        // Bundle.getString with a default returns "" when the key is absent or null, so in that
        // case the loader gets an empty id.
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = BannerAdLoader(config, callback)
        val adUnitId = parameter!!
        val errorHandler = ErrorHandler(loader)
        // The scope is not kept anywhere, so the adapter has no handle to cancel this load. The
        // adapter never calls the callback itself; only the loader, which received it, can.
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    override fun loadInterstitialAd(
        config: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
    ) {
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = InterstitialAdLoader(config, callback)
        val adUnitId = parameter!!
        val errorHandler = ErrorHandler(loader)
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    override fun loadNativeAd(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>,
    ) {
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = NativeAdLoader(config, callback)
        val adUnitId = parameter!!
        val errorHandler = ErrorHandler(loader)
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    override fun loadRewardedAd(
        config: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    ) {
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = RewardedAdLoader(config, callback)
        val adUnitId = parameter!!
        val errorHandler = ErrorHandler(loader)
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    /**
     * This uses the same rewarded configuration and callback types as loadRewardedAd and differs
     * only in the loader class.
     */
    override fun loadRewardedInterstitialAd(
        config: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    ) {
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = RewardedInterstitialAdLoader(config, callback)
        val adUnitId = parameter!!
        val errorHandler = ErrorHandler(loader)
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    override fun loadAppOpenAd(
        config: MediationAppOpenAdConfiguration,
        callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    ) {
        val parameter = config.serverParameters.getString("parameter", "")
        val loader = AppOpenAdLoader(config, callback)
        val adUnitId = parameter!!
        // The load runs in a new scope whose failures reach the error handler
        val errorHandler = ErrorHandler(loader)
        CoroutineScope(AdScope.dispatcher + errorHandler).launch {
            loader.load(adUnitId)
        }
    }

    companion object {
        const val TAG = "SoltaLinAdapter"
        /**
         * getVersionInfo parses this string, so it must stay in numeric dot form for the reported
         * version to be correct.
         */
        const val ADAPTER_VERSION = "1.0.10"
        const val ERROR_DOMAIN = "net.soltalin.sdk.adapter"

        // Error codes
        const val ERROR_CODE_NO_CONFIG = 101
        const val ERROR_CODE_AD_LOAD_FAILED = 102

        @JvmField
        var debugEnabled = false

        @JvmStatic
        fun setDebug(enabled: Boolean) {
            debugEnabled = enabled
            // The log line is written only when the flag is turned on, not when it is turned off.
            if (debugEnabled) Log.d(TAG, "Debug mode enabled | Acme Adapter v$ADAPTER_VERSION")
        }

        @JvmStatic
        fun isDebugEnabled(): Boolean = debugEnabled
    }
}
