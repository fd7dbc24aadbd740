/*
 * Starts Tapjoy and Privonor offerwall initialization through AdHelper, either as an explicit
 * pre-init or as a one-time recovery driven by AdManager's config. A pre-init marks its provider,
 * and recoverIfNeeded later skips any provider that was pre-initialized, already recovered or not
 * flagged in the config. Otherwise it reinitializes that provider with the config's init string
 * and the "OFW" style. The flags are plain fields with no locking, and nothing resets them.
 */
package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import com.lib.admanager.AdManager
import com.solbeno.goodnovel.utils.CheckUtils
import com.lib.ads.utils.AdLog

/**
 * 记录 Offerwall 预初始化状态；若未预初始化且配置标记了 Privonor 初始化失败 / Tapjoy 点击异常，
 * 则使用配置中的 init 参数补一次初始化。
 */
class OfferwallInitHelper {

    private var hasPendantPrivonorInit = false
    private var hasPendantTapjoyInit = false

    private var privonorRecoveryDispatched = false
    private var tapjoyRecoveryDispatched = false

    fun preInitTapjoy(activity: Activity, config: String, adStyle: String) {
        // Rejected calls return before the flag is set, so they do not block a later recovery.
        if (CheckUtils.activityIsDestroy(activity) || TextUtils.isEmpty(config)) return
        hasPendantTapjoyInit = true
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_Offerwall tapjoy preInit initStart  config = ", config)
        }
        AdHelper.instance.preInitTapjoyOfferwall(activity, config, adStyle)
    }

    fun preInitPrivonor(activity: Activity, config: String, adStyle: String) {
        if (CheckUtils.activityIsDestroy(activity) || TextUtils.isEmpty(config)) return
        hasPendantPrivonorInit = true
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_Offerwall privonor preInit initStart  config = ", config)
        }
        AdHelper.instance.preInitPrivonorOfferwall(activity, config, adStyle)
    }

    fun recoverIfNeeded(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) return
        recoverPrivonorIfNeeded(activity)
        recoverTapjoyIfNeeded(activity)
    }

    private fun recoverPrivonorIfNeeded(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) return
        val adConfig = AdManager.getConfig()
        // Recovery runs only when all three hold: it has not run yet, there was no pre-init, and
        // the config reports the failure.
        if (privonorRecoveryDispatched || hasPendantPrivonorInit || !adConfig.isPrivonorInitFailed) return

        val initConfig = adConfig.privonorInitConfig
        if (TextUtils.isEmpty(initConfig)) return

        // The flag is set before dispatch, so a failed recovery is never retried by this instance.
        privonorRecoveryDispatched = true
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_Offerwall privonor initStart  config = ", initConfig)
        }
        AdHelper.instance.preInitPrivonorOfferwall(activity, initConfig, "OFW")
    }

    private fun recoverTapjoyIfNeeded(activity: Activity) {
        if (CheckUtils.activityIsDestroy(activity)) return
        val adConfig = AdManager.getConfig()
        // Tapjoy recovery is gated on the click-error flag instead of an init-failure flag.
        if (tapjoyRecoveryDispatched || hasPendantTapjoyInit || !adConfig.isTapjoyClickError) return

        val initConfig = adConfig.tapjoyInitConfig
        if (TextUtils.isEmpty(initConfig)) return

        tapjoyRecoveryDispatched = true
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc_Offerwall tapjoy initStart  config = ", initConfig)
        }
        AdHelper.instance.preInitTapjoyOfferwall(activity, initConfig, "OFW")
    }
}
