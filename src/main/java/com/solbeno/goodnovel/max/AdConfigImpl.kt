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

    override fun getAppContext(): Context = Global.getApplication()
    override fun getAppPackageName(): String = Global.getApplication().packageName

    override fun isBlockInters(): Boolean = AppUtils.isBlockInters()

    /**
     * Null means no unlock count has been recorded for this book id.
     */
    override fun getBookAdUnlockTimes(bookId: String): Int? =
        AppConst.bookAdUnlockTimes[bookId]

    override fun clearBookAdUnlockTimes() {
        AppConst.bookAdUnlockTimes.clear()
    }

    override fun getPushLabel(bookId: String): String? =
        AppConst.pushLabels[bookId]

    override fun getVipStatus(): Boolean = Sp26.getVipStatus()
    override fun getUserId(): String = SpData.getUserId()
    override fun getVariableChannelCode(): String = SpData.getVariableChannelCode()
    override fun getTFBIid(): String = SpData.getTFBIid()
    override fun getTotalMemory(): Long = SpData.getTotalMemory()
    override fun getAppVersion(): String = AppUtils.getAppVersionName()
    override fun getChannelCode(): String = AppUtils.getChannelCode()
    override fun getProv(): String = SpData.getProv()
    override fun getPrivacyUrl(): String = Global.getPrivacyUrl()
    override fun getTermUrl(): String = Global.getTermUrl()

    override fun getAdIsComingMsg(): String =
        Global.getApplication().getString(R.string.ad_is_coming)

    override fun showBrPrivacyConsent(
        activity: Activity,
        module: String,
        onConfirm: Runnable,
        onCancel: Runnable
    ) {
        // Dialog cancel and confirm map one-to-one onto the caller's runnables, and the dialog is
        // shown at once.
        CenterBrPriDialog(activity, module)
            .setOnCheckListener(object : CenterBrPriDialog.OnCheckListener {
                override fun cancel() { onCancel.run() }
                override fun onConfirm() { onConfirm.run() }
            })
            .show()
    }

    override fun onOfferwallClosed(activity: Activity, adStyle: String) {
        // Only a BaseActivity that is not destroyed can host the sign page.
        if (activity !is BaseActivity) return
        if (CheckUtils.activityIsDestroy(activity)) return
        // Maps the offerwall style to the sign page id, e.g. "pushOFW" opens with "ts"; any other
        // style closes without opening a page.
        val pageId = when (adStyle) {
            "FBShelfOFW" -> "sj"
            "FBMallOFW" -> "sc"
            "pushOFW" -> "ts"
            else -> return
        }
        activity.runOnUiThread {
            // The launch runs later on the UI thread and the activity may be destroyed by then, so
            // the check is repeated.
            if (!CheckUtils.activityIsDestroy(activity)) {
                JumpPageUtils.launchSignPage(activity, pageId)
            }
        }
    }

    override fun ofwPromotionErr(errType: String, code: Int, str: String?) {
        NRTrackLog.logOfferwallClickError(errType, code, str)
    }

    /**
     * Logs the same event as ofwPromotionErr, then also tells the user loading failed.
     */
    override fun showOfwToast(errType: String, code: Int, str: String?) {
        NRTrackLog.logOfferwallClickError(errType, code, str)
        ToastAlone.showLong(R.string.str_loading_failed)
    }

    override fun getLegacySpName(): String = "goodnovel.sp"
}
