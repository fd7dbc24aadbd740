/*
 * Handles the ad-pool config response. It parses the response, hands each non-empty pool (reward,
 * interstitial, app-open) to its preload helper, then starts AdMob or Meta mediation when any unit
 * needs it. Errors are only logged, and only in debuggable builds.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdVirPools
import com.solbeno.goodnovel.utils.CheckUtils
import com.lib.admanager.utils.AdGsonUtils as JsonParser
import com.lib.ads.utils.AdLog
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper

class VirPoolsAdCallback(
    private val activity: Activity?,
    private val adHelper: AdHelper,
) : AdApiCallback {

    override fun onError(code: Int, msg: String) {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_virPool onError msg = ", msg)
        }
    }

    override fun onSuccess(result: String) {
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_virPool = ", result)
        }
        // Preloading and mediation init are both skipped when the configured total memory is below
        // 2000 (for example, 1800 returns here) or when the activity is destroyed.
        if (AdManager.getConfig().totalMemory < 2000 || CheckUtils.activityIsDestroy(activity)) {
            return
        }
        val adVirPools = JsonParser.fromJson(result, AdVirPools::class.java) as AdVirPools?
        var containsMeta = false
        adVirPools?.adUnitVo?.let { vo ->
            val units = vo.applyBiddingFlagToUnits()
            // Whether a pool is non-empty is judged by the list that applyBiddingFlagToUnits
            // returns.
            if (!units.isNullOrEmpty()) {
                containsMeta = containsMeta || units.any { it.agentCode == AdHelper.MEDIATION_META }
                PreloadMaxRewardAdHelper.instance.loadAdUnitConfig(vo)
            }
        }
        adVirPools?.interAdUnitVo?.let { vo ->
            val units = vo.applyBiddingFlagToUnits()
            if (!units.isNullOrEmpty()) {
                containsMeta = containsMeta || units.any { it.agentCode == AdHelper.MEDIATION_META }
                PreloadMaxInterAdHelper.instance.firstPreloadAd(vo)
            }
        }
        adVirPools?.appOpenUnitVo?.let { vo ->
            val units = vo.applyBiddingFlagToUnits()
            if (!units.isNullOrEmpty()) {
                PreloadAppOpenHelper.instance.firstPreloadAd(vo)
            }
        }
        // The AdMob check reads adUnitList from all three pools directly, including pools that
        // were skipped above; null pools contribute nothing through orEmpty.
        val items = arrayOf(adVirPools?.adUnitVo, adVirPools?.interAdUnitVo, adVirPools?.appOpenUnitVo).toList()
        if (items.any { it?.adUnitList.orEmpty().any { unit -> unit.agentCode == AdHelper.MEDIATION_ADMOB } }) {
            adHelper.checkToInitAdmob()
        }
        // Example: a reward pool holding a MEDIATION_META unit plus an app-open pool holding a
        // MEDIATION_ADMOB unit calls both checkToInitAdmob and checkToInitMeta, in that order,
        // after preloading has started.
        if (containsMeta) {
            adHelper.checkToInitMeta()
        }
    }
}
