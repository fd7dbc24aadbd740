/*
 * Supplies the ad library with app-side settings, per-book data and UI hooks. Most properties are
 * getters that re-read Global, SpData, Sp26 or AppUtils on every access, so the library sees
 * current values rather than a snapshot. Per-book unlock counts and push labels come from shared
 * AppConst maps. Offerwall setup state is written by the library through the on* callbacks and
 * read back through volatile properties. The remaining methods show toasts or dialogs, log through
 * NRTrackLog, or navigate to the sign page after an offerwall closes.
 */
package com.solbeno.goodnovel.max

import android.app.Activity
import android.content.Context

import com.lib.admanager.contract.IAdConfig
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.ui.dialog.CenterBrPriDialog
import com.solbeno.goodnovel.utils.AppUtils
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.Sp26
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.view.toast.ToastAlone

class AdConfigImpl : IAdConfig {

    override val appContext: Context get() = Global.getApplication()
    override val appPackageName: String get() = Global.getApplication().packageName

    override val isBlockInters: Boolean get() = AppUtils.isBlockInters()

    /**
     * Returns null when the book has no entry in the shared map.
     */
    override fun getBookAdUnlockTimes(bookId: String): Int? =
        AppConst.bookAdUnlockTimes[bookId]

    /**
     * Clears the counts for every book at once, not only one.
     */
    override fun clearBookAdUnlockTimes() {
        AppConst.bookAdUnlockTimes.clear()
    }

    override fun getPushLabel(bookId: String): String? =
        AppConst.pushLabels[bookId]

    override val vipStatus: Boolean get() = Sp26.getVipStatus()
    override val userId: String get() = SpData.getUserId()
    override val variableChannelCode: String get() = SpData.getVariableChannelCode()
    override val tFBIid: String get() = SpData.getTFBIid()
    override val totalMemory: Long get() = SpData.getTotalMemory()
    override val appVersion: String get() = AppUtils.getAppVersionName()
    override val channelCode: String get() = AppUtils.getChannelCode()
    override val prov: String get() = SpData.getProv()
    override val privacyUrl: String get() = Global.getPrivacyUrl()
    override val termUrl: String get() = Global.getTermUrl()

    override fun showAdIsComingToast() {
        ToastAlone.showShort(R.string.ad_is_coming)
    }

    /** The app keeps no placement overrides: AdPositionUtil's own table applies. */
    override fun getMaxPlacementOverride(location: String): String? = null

    /** No Pangle app id is configured in this app. */
    override val pangleAppId: String get() = ""

    // Offerwall init configs and outcomes, kept for this process so a page can re-init after a failure.
    @Volatile override var privonorInitConfig: String = ""
        private set
    @Volatile override var tapjoyInitConfig: String = ""
        private set
    @Volatile override var isPrivonorInitFailed: Boolean = false
        private set
    @Volatile override var isTapjoyClickError: Boolean = false
        private set

    /**
     * Because each setter is private, these callbacks are the only writers. The failure flags
     * store the negation of the result, so they stay false until a failure is reported, and a
     * later success resets them.
     */
    override fun onPrivonorInitConfig(json: String) { privonorInitConfig = json }
    override fun onTapjoyInitConfig(json: String) { tapjoyInitConfig = json }
    override fun onPrivonorInitResult(success: Boolean) { isPrivonorInitFailed = !success }
    override fun onTapjoyClickResult(success: Boolean) { isTapjoyClickError = !success }

    override fun showBrPrivacyConsent(
        activity: Activity,
        module: String,
        onConfirm: Runnable,
        onCancel: Runnable
    ) {
        // The dialog's cancel is routed to onCancel and its confirm to onConfirm; the caller's
        // Runnables carry the outcome.
        CenterBrPriDialog(activity, module)
            .setOnCheckListener(object : CenterBrPriDialog.OnCheckListener {
                override fun cancel() { onCancel.run() }
                override fun onConfirm() { onConfirm.run() }
            })
            .show()
    }

    override fun onOfferwallClosed(activity: Activity, adStyle: String) {
        // Only the app's BaseActivity pages react; any other activity, or one already destroyed,
        // is ignored.
        if (activity !is BaseActivity<*, *>) return
        if (CheckUtils.activityIsDestroy(activity)) return
        // Maps the offerwall style to a sign page id, for example "FBMallOFW" gives "sc". Any
        // other style returns without navigating.
        val pageId = when (adStyle) {
            "FBShelfOFW" -> "sj"
            "FBMallOFW" -> "sc"
            "pushOFW" -> "ts"
            else -> return
        }
        // Destruction is checked again inside the posted block because the activity can be
        // destroyed between posting and running.
        activity.runOnUiThread {
            if (!CheckUtils.activityIsDestroy(activity)) {
                JumpPageUtils.launchSignPage(activity, pageId)
            }
        }
    }

    override fun ofwPromotionErr(errType: String, code: Int, str: String?) {
        NRTrackLog.logOfferwallClickError(errType, code, str)
    }

    /**
     * Logs the same way as ofwPromotionErr, but also shows the user a long loading-failed toast.
     */
    override fun showOfwToast(errType: String, code: Int, str: String?) {
        NRTrackLog.logOfferwallClickError(errType, code, str)
        ToastAlone.showLong(R.string.str_loading_failed)
    }

    /**
     * A fixed shared-preferences name, returned as a constant rather than read from configuration.
     */
    override val legacySpName: String get() = "goodnovel.sp"
}
