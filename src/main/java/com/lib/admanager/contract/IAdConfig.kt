package com.lib.admanager.contract

import android.app.Activity
import android.content.Context

/**
 * Host context interface containing fields and methods required by the ad module.
 * Passed to AdManager.init.
 */
interface IAdConfig {

    // ---- Device / Session properties ----

    /** Application context. */
    val appContext: Context

    /** Application version string. */
    val appVersion: String

    /** Application package name. */
    val appPackageName: String

    /** Total device memory. */
    val totalMemory: Long

    /** Privonor init config. */
    val privonorInitConfig: String

    /** Tapjoy init config. */
    val tapjoyInitConfig: String

    /**
     * This is non-null and is read as given, with no check here on its form.
     */
    val tFBIid: String

    /** User ID. */
    val userId: String

    /** Whether the user has VIP status. */
    val vipStatus: Boolean

    /** Variable channel code. */
    val variableChannelCode: String

    /** Term of service URL. */
    val termUrl: String

    /** Privacy policy URL. */
    val privacyUrl: String

    /**
     * Like the other String properties, this is non-null, so an implementation must supply a value
     * even when it has none to report.
     */
    val prov: String

    /**
     * This may return null, and callers have to handle a missing label.
     */
    fun getPushLabel(bookId: String): String?

    fun getMaxPlacementOverride(location: String): String?

    // ---- App-level flags ----

    /** Channel code. */
    val channelCode: String

    /** Whether a Tapjoy click error occurred. */
    val isTapjoyClickError: Boolean

    /** Whether Privonor initialization failed. */
    val isPrivonorInitFailed: Boolean

    /** Pangle SDK App ID. */
    val pangleAppId: String

    // ---- Callbacks (app-layer actions) ----

    /** Called with the Privonor init config JSON. */
    fun onPrivonorInitConfig(json: String)

    /** Called with the Tapjoy init config JSON. */
    fun onTapjoyInitConfig(json: String)

    /** Whether interstitials are blocked. */
    val isBlockInters: Boolean

    /** Shows the "ad is coming" toast. */
    fun showAdIsComingToast()

    /** Called with the Privonor init result. */
    fun onPrivonorInitResult(success: Boolean)

    /** Called with the Tapjoy click result. */
    fun onTapjoyClickResult(success: Boolean)

    /** Called when an offerwall is closed. */
    fun onOfferwallClosed(activity: Activity, adStyle: String)

    /** Called on an offerwall promotion error. */
    fun ofwPromotionErr(errType: String, code: Int, str: String?)

    /** Shows an offerwall toast. */
    fun showOfwToast(errType: String, code: Int, str: String?)

    /** Shows the BR privacy consent dialog. */
    fun showBrPrivacyConsent(activity: Activity, module: String, onConfirm: Runnable, onCancel: Runnable)

    /** Ad unlock count for the given book ID. */
    fun getBookAdUnlockTimes(bookId: String): Int?

    /** Clears all book ad unlock counts. */
    fun clearBookAdUnlockTimes()

    /** Legacy SharedPreferences name. */
    val legacySpName: String
}
