/*
 * Drives consent prompts, a stored preference value and rewarded-ad preloading through one lazily
 * created shared instance. Callers push state in through the setters and sumTotal. checkConsent
 * and applyBrTag then read brTag and total to choose between the AppLovin CMP flow, a
 * CenterBrPriDialog and values written to SpData. initAdMob needs setActivity to have been called
 * first, because the activity is only held weakly. pagePreloadAd fills the MAX and AdMob reward
 * caches on the main-thread scope, with a configured gap between the two networks.
 */
package com.solbeno.goodnovel.max

import android.app.Activity
import com.applovin.sdk.AppLovinSdk
import com.lib.admanager.core.AdHelper.Companion.MEDIATION_MAX
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobApi
import com.lib.ads.mob.AdMobRewardedBuffer
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.log.NRTrackLog
import com.lib.admanager.model.AdIdNewConfVo
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.ui.dialog.CenterBrPriDialog
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.SpData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AdHelper {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val instanceLazy = lazy { AdHelper() }
        fun getInstance(): AdHelper = instanceLazy.value
    }

    /**
     * Only 1, 2 and 3 are acted on. Any other value makes applyBrTag do nothing and keeps
     * checkConsent from showing the dialog.
     */
    private var brTag = 0
    /**
     * checkConsent opens the CMP flow only when this sum is 1 or 3.
     */
    private var total = 0
    /**
     * Cleared only when the CMP callback reports a non-null result. After a null result it stays
     * true for the life of the instance.
     */
    private var areaPopShowing = false
    private var areaFlag = false
    private var adFlag = false
    /**
     * Held weakly so the singleton does not keep an activity alive. initAdMob quietly does nothing
     * if it was never set or has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var adMobInitStarted = false
    private var initRequested = false
    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob, so the delays in pagePreloadAd
     * suspend without blocking the UI thread.
     */
    private val scope = MainScope()

    private val adMobType = 2

    fun initConsent(activity: Activity) {
        MaxApi.getInstance().f(activity, Global.getPrivacyUrl(), Global.getTermUrl())
        showAreaPopConsent(activity)
    }

    /**
     * The request is recorded before either branch, so isInitRequested is already true during the
     * 10000 ms wait. The adMobInitStarted guard stops a second start.
     */
    fun requestInitAdMob() {
        initRequested = true
        if (MaxApi.getInstance().b()) {
            initAdMob()
        } else {
            GnSchedulers.mainDelay({ initAdMob() }, 10000)
        }
    }

    fun checkConsent(activity: Activity) {
        // Once the CMP flow is marked shown, or the value is not 1, only the dialog path is left,
        // and only when brTag is 3.
        if (SpData.getAreaPopShowUmp() || MaxApi.getInstance().c() != 1) {
            if (brTag == 3) {
                showConsentDialog(activity)
            }
            return
        }

        // Example: sumTotal(listOf(1, 2)) gives 3, which opens the CMP flow. A total of 2 falls
        // through to the brTag check.
        if (total == 1 || total == 3) {
            MaxApi.getInstance().f(activity, Global.getPrivacyUrl(), Global.getTermUrl())
            showAreaPopConsent(activity)
        } else if (brTag == 3) {
            showConsentDialog(activity)
        }
    }

    fun clickShowAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        isWeb: Boolean,
        ulType: Int = 0,
        maxAdListener: MaxAdUtilListener?
    ) {
        // A null bookId is passed on as an empty string.
        PreloadMaxRewardAdHelper.instance.showRewardedAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            adMark,
            isWeb,
            ulType,
            maxAdListener
        )
    }

    fun isAdFlag(): Boolean = adFlag

    fun isAreaFlag(): Boolean = areaFlag

    fun isInitRequested(): Boolean = initRequested

    fun getTotal(): Int = total

    fun initAdMob() {
        // The flag is set before the work, so repeated calls, including the delayed one from
        // requestInitAdMob, start init at most once.
        if (adMobInitStarted) return
        adMobInitStarted = true
        GnSchedulers.child {
            activityRef?.get()?.let { activity ->
                AdMobApi.getInstance().c(activity) {}
            }
        }
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun pagePreloadAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int = 0
    ) {
        // A null or empty list means there is nothing to preload.
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList ?: return
        if (ListUtils.isEmpty(agentAdUnitIdList)) return

        // Entry 0 is loaded first and entry 1 second. Entries past index 1 are never read.
        scope.launch {
            val last = agentAdUnitIdList[0].adUnitId
            if (agentAdUnitIdList.size == 1) {
                if (agentAdUnitIdList[0].agentCode == MEDIATION_MAX) {
                    MaxAdUtils.loadCacheRewardedAd(activity, last, location, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                } else {
                    AdMobUtils.loadCacheRewardedAd(activity, last, agentAdUnitIdList[0].admobKeyValues, location, adMobType, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                }
            } else {
                // Two units: if the first is already cached, only the second is loaded. Otherwise
                // the first is loaded, then the code waits requestIntervalTime ms before loading
                // the second. Example: with an interval of 3000, the second load starts about 3 s
                // after the first.
                val now = agentAdUnitIdList[1].adUnitId
                if (agentAdUnitIdList[0].agentCode == MEDIATION_MAX) {
                    if (RewardedMob.getInstance().isCacheReady(last)) {
                        AdMobUtils.loadCacheRewardedAd(activity, now, agentAdUnitIdList[1].admobKeyValues, location, adMobType, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                    } else {
                        MaxAdUtils.loadCacheRewardedAd(activity, last, location, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                        delay(adIdNewConfVo.requestIntervalTime.toLong())
                        AdMobUtils.loadCacheRewardedAd(activity, now, agentAdUnitIdList[1].admobKeyValues, location, adMobType, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                    }
                } else {
                    // This mirrors the MAX-first branch, with the first unit's readiness checked
                    // in AdMobRewardedBuffer.
                    if (AdMobRewardedBuffer.getInstance().isAdAvailable(last)) {
                        MaxAdUtils.loadCacheRewardedAd(activity, now, location, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                    } else {
                        AdMobUtils.loadCacheRewardedAd(activity, last, agentAdUnitIdList[0].admobKeyValues, location, adMobType, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                        delay(adIdNewConfVo.requestIntervalTime.toLong())
                        MaxAdUtils.loadCacheRewardedAd(activity, now, location, placement, customData, tracksMap, bookId, 0, 0, ulType, null)
                    }
                }
            }
        }
    }

    fun setBrTag(tag: Int) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_" + "br_tag = $tag")
        }
        brTag = tag
    }

    /**
     * Example: brTag 1 logs (0, 1) and stores 1. brTag 3 replays the stored value instead of
     * writing one. A stored 0 is logged only after the dialog has been shown, and any other stored
     * value does nothing.
     */
    fun applyBrTag() {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_" + "br_tag_brType = $brTag")
        }
        if (brTag == 1) {
            NRTrackLog.logBrDialog(0, 1)
            MaxApi.getInstance().j(true)
            SpData.setBrPopValue(1)
        } else if (brTag == 2) {
            NRTrackLog.logBrDialog(0, 2)
            MaxApi.getInstance().j(false)
            SpData.setBrPopValue(2)
        } else if (brTag == 3) {
            when (SpData.getBrPopValue()) {
                1 -> {
                    MaxApi.getInstance().j(true)
                    NRTrackLog.logBrDialog(0, 1)
                }

                2 -> {
                    MaxApi.getInstance().j(false)
                    NRTrackLog.logBrDialog(0, 2)
                }

                0 -> {
                    if (!SpData.getBrPopShow()) {
                        return
                    }
                    NRTrackLog.logBrDialog(0, 0)
                }
            }
        }
    }

    fun setAdFlag(flag: Boolean) {
        adFlag = flag
    }

    fun setAreaFlag(flag: Boolean) {
        areaFlag = flag
    }

    fun sumTotal(list: List<Int>) {
        // reduce throws on an empty list. Example: [1, 2] gives 3.
        total = list.reduce { acc, value -> acc + value }
    }

    fun showAreaPopConsent(activity: Activity) {
        if (areaPopShowing) return
        areaPopShowing = true
        val cmpService = AppLovinSdk.getInstance(activity).getCmpService()
        // This is marked before the flow opens, so checkConsent will not reopen it while it is
        // showing. It is reset on a non-null result so a later check can retry.
        SpData.setAreaPopShowUmp(true)
        cmpService.showCmpForExistingUser(activity) {
            // A null error records the area pop as shown. Any error unlocks both guards.
            if (it == null) {
                SpData.setAreaPopShow()
            } else {
                areaPopShowing = false
                SpData.setAreaPopShowUmp(false)
            }
        }
    }

    fun showConsentDialog(activity: Activity) {
        // The dialog appears at most once, because the shown flag is stored just after show().
        if (SpData.getBrPopShow()) return
        CenterBrPriDialog(activity, "signPage").setOnCheckListener(object : CenterBrPriDialog.OnCheckListener {
            override fun onConfirm() {
                NRTrackLog.logBrDialog(1, 1)
                SpData.setBrPopValue(1)
            }

            override fun cancel() {
                // Cancelling keeps any value already stored and logs 0 only when nothing was
                // stored.
                val value = SpData.getBrPopValue()
                if (value == 0) {
                    NRTrackLog.logBrDialog(1, 0)
                    SpData.setBrPopValue(0)
                } else {
                    NRTrackLog.logBrDialog(1, value)
                }
            }
        }).show()
        // This runs as soon as the dialog is shown, before the user picks anything.
        NRTrackLog.logBrDialog(1, 3)
        SpData.setBrPopShow()
    }
}
