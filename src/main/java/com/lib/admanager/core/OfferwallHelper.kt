/*
 * Opens two offerwall SDKs from one shared helper: privonor, through PrivonorManager and the
 * Playtime SDK, and Tapjoy. It reports every open, error and close to AdManager's tracker and
 * config. A direct open first runs monitorOnPause, which sets mCanOpenOfw back to 0 and arms a
 * timeout and a pause watcher that can change it. It then claims a launch slot and starts the SDK,
 * and shows the wall only if the gate is still 0 when the SDK answers. A failed privonor init is
 * retried on the main handler. The close of a direct privonor wall is reported later from
 * onHostResume, once the host has stayed resumed for a second.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.IGetCampaigns
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.lib.admanager.AdManager
import com.lib.ads.utils.AdLog
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.studio.PlaytimeStudio
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lib.ads.utils.TapjoyInitListener as OfferwallInitListener
import com.lib.ads.utils.OfferwallPreloadListener as OfferwallListener
import org.json.JSONException
import org.json.JSONObject
import com.lib.ads.offerwall.tapjoy.TapjoyOfferwallHelper as TapjoyManager

/**
 * One object is shared through the companion's lazy instance. The launch-slot and pending-close
 * fields are read and written only inside synchronized methods. The companion fields are static
 * state that the SDK callbacks read and write.
 */
class OfferwallHelper {

    companion object {
        /**
         * With 2, a failing init runs at most three times: the first try, a retry after 2000 ms
         * and a retry after 15000 ms. Only the third failure reaches the caller.
         */
        private const val PRIVONOR_INIT_MAX_RETRIES = 2
        private const val PRIVONOR_INIT_RETRY_FIRST_DELAY = 2000L
        private const val PRIVONOR_INIT_RETRY_SECOND_DELAY = 15000L
        /**
         * Time in ms the host must stay resumed before a privonor close is reported.
         */
        private const val OFW_CLOSE_RESUME_SETTLE_DELAY = 1000L
        /**
         * Used twice: as the foreground wait in monitorOnPause, and as the window in which a
         * claimed direct launch blocks the next one.
         */
        private const val OFW_TIMEOUT = 15000L

        /**
         * Gate checked before a wall is shown. It is set to 0 by monitorOnPause, 100 when the
         * timeout runs out first, and 101 when the host pauses first.
         */
        @Volatile
        var mCanOpenOfw = 0  // 0可以0pen ，100，15s超时，
        /**
         * Reason text set together with the code and passed to ofwPromotionErr. It is "",
         * "timeout_15s" or "page_switched".
         */
        @Volatile
        var mCanOpenOfwMsg = ""

        /**
         * adStyle of the last successful studio jump, or "OFW" when the jump came from
         * clickPrivonorResume. An empty value means there is no click to report. setAppStop and
         * onHostResumeReset clear it.
         */
        var privonorCardClick = ""
        /**
         * elapsedRealtime of that jump. setAppStop reports the click only within two minutes of
         * it.
         */
        var privonorCardClickMills = 0L
        /**
         * True when the jump result message was "onOpened". It is updated on failed jumps too and
         * passed to playtimeStudioToBack.
         */
        var privonorCardClickIsDeeplink = true

        /**
         * Created on first access, so every caller of instance shares the launch slot and the
         * pending close.
         */
        val instance: OfferwallHelper by lazy {
            OfferwallHelper()
        }

        // 超时回调是否已处理
        @Volatile
        var mHasCancel = false
    }

    // 用于重试
    private val mainHandler = Handler(Looper.getMainLooper())

    // 上一次要打开的 adStyle 和时间戳，防重复点击
    private var ofwLaunchStyle: String ?= null
    /**
     * elapsedRealtime when the slot was claimed. It is 0 while the slot is free.
     */
    private var ofwLaunchMs: Long = 0L
    /**
     * Direct style whose privonor wall has reported open. The next onHostResume consumes it and
     * reports the close. It is null when nothing is pending.
     */
    private var pendingPrivonorCloseStyle: String? = null

    /**
     * Campaign JSON kept while the permission prompt is shown. Null or empty means
     * clickPrivonorResume has nothing to open.
     */
    private var campaignJson: String ?= null

    /**
     * Every close report in this file reaches the config through here: Tapjoy closes with an
     * activity, and privonor closes after the resume settles.
     */
    private fun notifyOfferwallClosed(activity: Activity, adStyle: String) {
        AdManager.getConfig().onOfferwallClosed(activity, adStyle)
    }

    /**
     * Styles other than the three direct ones always pass and leave the slot untouched. A claim
     * blocks every direct style, not only its own, until it is released or 15 s pass. Example:
     * pushOFW claims at 10,000 ms. FBMallOFW at 20,000 ms gives 10,000 < 15,000 and is refused. At
     * 26,000 ms it gives 16,000, so the old claim is overwritten.
     */
    @Synchronized
    private fun tryStartDirectOfferwallLaunch(adStyle: String): Boolean {
        if (!isDirectOfferwallStyle(adStyle)) {
            return true
        }
        val now = SystemClock.elapsedRealtime()
        if (ofwLaunchStyle != null && now - ofwLaunchMs < OFW_TIMEOUT) {
            return false
        }
        ofwLaunchStyle = adStyle
        ofwLaunchMs = now
        return true
    }

    /**
     * The slot is cleared only when the stored style matches. A late failure for one style
     * therefore cannot free a slot that another style has claimed since.
     */
    @Synchronized
    private fun releaseDirectOfferwallLaunch(adStyle: String) {
        if (!isDirectOfferwallStyle(adStyle)) {
            return
        }
        if (TextUtils.equals(ofwLaunchStyle, adStyle)) {
            ofwLaunchStyle = null
            ofwLaunchMs = 0L
        }
    }

    /**
     * These three styles use the launch slot and the deferred privonor close report.
     */
    private fun isDirectOfferwallStyle(adStyle: String): Boolean {
        return TextUtils.equals(adStyle, "pushOFW") ||
                TextUtils.equals(adStyle, "FBMallOFW") ||
                TextUtils.equals(adStyle, "FBShelfOFW")
    }

    /**
     * Only direct styles are recorded. A newer open overwrites an older one that has not been
     * consumed.
     */
    @Synchronized
    private fun markPendingPrivonorOpen(adStyle: String, ofwType: String) {
        if (isDirectOfferwallStyle(adStyle)) {
            pendingPrivonorCloseStyle = adStyle
        }
    }

    /**
     * Reads and clears in one synchronized step, so each recorded open produces at most one close
     * report.
     */
    @Synchronized
    private fun consumePendingPrivonorCloseStyle(): String? {
        val adStyle = pendingPrivonorCloseStyle
        pendingPrivonorCloseStyle = null
        return adStyle
    }

    /**
     * Without an AppCompatActivity there is no lifecycle to watch, so the close is reported at
     * once. Otherwise an observer calls cancelAsSecondaryJump if the host pauses or is destroyed
     * within the settle delay. After the delay, settle receives whether the activity is still
     * alive, together with the logging and notifying block.
     */
    private fun notifyPrivonorClosedAfterResumeSettled(activity: Activity, adStyle: String) {
        // 导流屏回调关闭。
        // 不在用户主动导流屏关闭时回调关闭广告，
        // 而是在应用回到前台。稳定一秒后回调。
        if (activity !is AppCompatActivity) {
            resetPrivonorOpenState()
            logPrivonorOfferwallClose(adStyle)
            notifyOfferwallClosed(activity, adStyle)
            return
        }

        // The state object is given resetPrivonorOpenState as its reset action.
        val resumeSettleState = PrivonorResumeSettleState { resetPrivonorOpenState() }
        val resumeSettleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                resumeSettleState.cancelAsSecondaryJump()
                owner.lifecycle.removeObserver(this)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                resumeSettleState.cancelAsSecondaryJump()
                owner.lifecycle.removeObserver(this)
            }
        }
        // The observer is added before the delayed coroutine starts, so a pause during the delay
        // is seen.
        activity.lifecycle.addObserver(resumeSettleObserver)

        // The job runs in the activity's lifecycle scope. Destroying the activity cancels it, and
        // the delayed block then never runs.
        activity.lifecycle.coroutineScope.launch {
            delay(OFW_CLOSE_RESUME_SETTLE_DELAY)
            // Removed before settle, so a pause after the settle window no longer counts as a jump
            // away.
            activity.lifecycle.removeObserver(resumeSettleObserver)
            val activityStable = !activity.isFinishing && !activity.isDestroyed
            resumeSettleState.settle(activityStable) {
                logPrivonorOfferwallClose(adStyle)
                notifyOfferwallClosed(activity, adStyle)
            }
        }
    }

    /**
     * Durations of 60,000 ms or more are dropped. A 75,000 ms init is not logged; a 1,200 ms init
     * is.
     */
    private fun logOfferwallInitTime(ofwType: String, initTime: Long, adStyle: String) {
        if (initTime < 60 * 1000) {
            AdManager.getTracker().logOfferwallInitTime(ofwType, initTime, adStyle)
        }
    }

    /**
     * Maps Tapjoy events to tracker action codes: 1 start, 2 open, 8 preload success, 10 preload
     * failed, 11 open error, 14 close. Each failure event releases the slot and reports false.
     * openOfwOnPreloadSuccess decides only whether ofwClose notifies the config, and that also
     * needs an activity.
     */
    private fun createTapjoyPreloadListener(
        openOfwOnPreloadSuccess: Boolean,
        adStyle: String,
        activity: Activity ?= null,
        onTapjoyAvailabilityChecked: ((Boolean) -> Unit) ?= null
    ): OfferwallListener {
        return object : OfferwallListener {
            override fun startPreload() {
                AdManager.getTracker().logAd(1, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, "tapjoy", "", "", false, "", "", null, 0, 0)
            }

            override fun ofwOpen(currencyName: String) {
                // A single request can call this callback more than once. tapjoyRequestContent
                // keeps only the first result.
                onTapjoyAvailabilityChecked?.invoke(true)
                AdManager.getTracker().logAd(2, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, currencyName, "", "", false, "", "", null, 0, 0)
            }

            override fun ofwOpenError(currencyName: String, error: String) {
                releaseDirectOfferwallLaunch(adStyle)
                onTapjoyAvailabilityChecked?.invoke(false)
                AdManager.getTracker().logAd(11, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, "tapjoy", "", "", false, "0", error, "", "", null, 0, 0)
            }

            override fun preloadSuccess() {
                AdManager.getTracker().logAd(8, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, "tapjoy", "", "", false, "", "", null, 0, 0)
            }

            override fun preloadFailed(errorCode: Int, error: String) {
                releaseDirectOfferwallLaunch(adStyle)
                onTapjoyAvailabilityChecked?.invoke(false)
                AdManager.getTracker().logAd(10, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, "tapjoy", "", "", false, errorCode.toString(), error, "", "", null, 0, 0)
            }

            override fun onOpenFailure(type: Int, msg: String?) {
                releaseDirectOfferwallLaunch(adStyle)
                onTapjoyAvailabilityChecked?.invoke(false)
                AdManager.getConfig().showOfwToast("tapjoy", type, msg)
            }

            /**
             * Tapjoy jump results are ignored.
             */
            override fun jumpGpResult(success: Boolean, msg: String ?) {
            }

            override fun ofwClose() {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getTracker().logAd(14, "tapjoy", "AD_DAILY_OFW_TAPJOY", adStyle, "tapjoy", "", "", false, "", "", null, 0, 0)
                if (openOfwOnPreloadSuccess) {
                    activity?.let { notifyOfferwallClosed(it, adStyle) }
                }
            }
        }
    }

    /** Requests Tapjoy content with this listener as the one the request reports to. */
    private fun requestTapjoyContent(listener: OfferwallListener) {
        // The listener is set before the request so the request's events reach it. It replaces any
        // listener already set on the shared manager.
        TapjoyManager.getInstance().preloadListener = listener
        TapjoyManager.getInstance().requestContent()
    }

    /**
     * Codes used in this file are 0, 100 and 101.
     */
    private fun setOfwCanOpen(type: Int, msg: String) {
        mCanOpenOfw = type
        mCanOpenOfwMsg = msg
    }

    // 初始化 privonor 配置
    fun privonorPrepareOptions(
        activity: Activity,
        json: String,
        adStyle: String,
        iGetCampaigns: IGetCampaigns
    ) {
        // Public entry that adds the config hooks. onPrivonorInitConfig gets the raw JSON when it
        // is non-empty, and onPrivonorInitResult gets each availability result.
        privonorPrepareOptionsInternal(
            activity,
            json,
            adStyle,
            afterPrepared = { AdManager.getConfig().onPrivonorInitConfig(json) },
            onPrivonorAvailabilityChecked = { AdManager.getConfig().onPrivonorInitResult(it) },
            iGetCampaigns = iGetCampaigns
        )
    }

    // 初始化 privonor 配置
    private fun privonorPrepareOptionsWithoutState(
        activity: Activity,
        string: String,
        adStyle: String,
        iGetCampaigns: IGetCampaigns
    ) {
        // Same path with neither config hook. openPrivonorPromotion uses it.
        privonorPrepareOptionsInternal(activity, string, adStyle, iGetCampaigns = iGetCampaigns)
    }


    private fun privonorPrepareOptionsInternal(
        activity: Activity,
        string: String,
        adStyle: String,
        afterPrepared: (() -> Unit) ?= null,
        onPrivonorAvailabilityChecked: ((Boolean) -> Unit) ?= null,
        iGetCampaigns: IGetCampaigns
    ) {
        // The config hook runs only for a non-empty config string, and only when a caller supplied
        // it (privonorPrepareOptions does).
        if (afterPrepared != null && !TextUtils.isEmpty(string)) {
            afterPrepared.invoke()
        }
        // Each call starts a new retry chain with a count of 0 and no pending runnable. The helper
        // passes itself so retries post on its mainHandler.
        prepare(string, activity, iGetCampaigns, Ref.IntRef(), onPrivonorAvailabilityChecked, Ref.ObjectRef<Runnable>(), this, adStyle)
    }

    // 控制重试逻辑
    private fun prepare(
        string: String,
        activity: Activity ?,
        iGetCampaigns: IGetCampaigns,
        androidInitRetryCount: Ref.IntRef,
        onPrivonorAvailabilityChecked: ((Boolean) -> Unit) ?,
        androidInitRetryRunnable: Ref.ObjectRef<Runnable> ,
        offerwallHelper: OfferwallHelper,
        adStyle: String
    ) {
        // Parses uid and ajKey from the JSON. If both match the initialized identity and campaigns
        // exist, it fetches campaigns directly. If an init is running, it counts the call as a
        // failure. Otherwise it stores the identity, builds the options and hands them to
        // Playtime.
        if (AdLog.isDebuggable()) AdLog.d("muccc_Offerwall privonor initStart json = $string")
        val privonorInstance = PrivonorManager.getInstance()
        // Wraps the caller's callback. Success cancels any queued retry, logs the init time and
        // reports true. Failure goes through the retry counter first.
        val iGetCampaigns2 = object : IGetCampaigns {
            override fun getCampaigns(string: String) {
                iGetCampaigns.getCampaigns(string)
            }

            override fun initFailed(msg: String) {
                // Count 0: retry after 2000 ms, count becomes 1. Count 1: retry after 15000 ms,
                // count becomes 2. Count 2: report false and pass msg to the caller.
                if (androidInitRetryCount.element >= PRIVONOR_INIT_MAX_RETRIES) {
                    onPrivonorAvailabilityChecked?.invoke(false)
                    iGetCampaigns.initFailed(msg)
                    return
                }

                val retryDelay = if (androidInitRetryCount.element == 0) {
                    PRIVONOR_INIT_RETRY_FIRST_DELAY
                } else {
                    PRIVONOR_INIT_RETRY_SECOND_DELAY
                }

                val retryIndex = androidInitRetryCount.element + 1
                androidInitRetryCount.element = retryIndex

                val retryRunnable = Runnable {
                    androidInitRetryRunnable.element = null
                    // A retry re-checks the activity. A finished or destroyed activity ends the
                    // chain as a failure instead of preparing again.
                    if (activity!!.isFinishing || activity.isDestroyed) {
                        onPrivonorAvailabilityChecked?.invoke(false)
                        iGetCampaigns.initFailed(msg)
                        return@Runnable
                    }
                    prepare(string, activity, iGetCampaigns, androidInitRetryCount, onPrivonorAvailabilityChecked, androidInitRetryRunnable, offerwallHelper, adStyle)
                }
                // Kept so initSuccess can remove it if it is still queued.
                androidInitRetryRunnable.element = retryRunnable
                offerwallHelper.mainHandler.postDelayed(retryRunnable, retryDelay)
            }

            override fun initSuccess(costTime: Long) {
                // A success that arrives while a retry is queued drops that retry.
                val retryRunnable = androidInitRetryRunnable.element
                if (retryRunnable != null) {
                    offerwallHelper.mainHandler.removeCallbacks(retryRunnable)
                    androidInitRetryRunnable.element = null
                }
                logOfferwallInitTime("privonor", costTime, adStyle)
                onPrivonorAvailabilityChecked?.invoke(true)
                iGetCampaigns.initSuccess(costTime)
            }
        }
        val privonorTime = SystemClock.elapsedRealtime()
        var rawUserId = ""
        var sdkHash = ""
        try {
            val jo = JSONObject(string)
            rawUserId = jo.optString("uid")
            sdkHash = jo.optString("ajKey")
            // Both values default to 1 when their key is absent.
            privonorInstance.amountDescOrder = jo.optInt("amountDescOrder", 1)
            privonorInstance.enableDeeplink = jo.optInt("enableDeeplink", 1)
        } catch (e: JSONException) {
            // Unparseable JSON returns without calling any callback.
            return
        }
        // Both uid and ajKey must be non-empty. Otherwise the method returns silently, like the
        // JSON error case.
        if (TextUtils.isEmpty(rawUserId) || TextUtils.isEmpty(sdkHash)) {
            return
        }

        // 安全调用 PlaytimeStudio.getCampaigns
        if (privonorInstance.initialized) {
            val campaigns = privonorInstance.campaigns
            // Campaigns are reused only when there are some and both identity values match.
            // Otherwise the SDK is initialized again.
            if (campaigns != null && !campaigns.isEmpty() && privonorInstance.userId == rawUserId && privonorInstance.sdkHash == sdkHash) {
                val options = privonorInstance.options
                // A dying activity returns without a callback.
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    return
                }
                PlaytimeStudio.getCampaigns(activity, options, CampaignsCallback(privonorInstance, iGetCampaigns2))
                return
            }
        }
        // A second prepare while an init runs is routed to initFailed("initInProgress"). It is
        // retried with the same delays rather than waiting for the running init.
        if (privonorInstance.initializing) {
            iGetCampaigns2.initFailed("initInProgress")
            return
        }
        // 只有在用户发生变化时才重置初始化状态
        val hasUserChanged = privonorInstance.initialized &&
                (privonorInstance.userId != rawUserId || privonorInstance.sdkHash != sdkHash)

        // The identity is stored before init, so the reuse check compares against it next time.
        privonorInstance.userId = rawUserId
        privonorInstance.sdkHash = sdkHash

        // Only a changed identity clears the initialized flag and the options. A first init leaves
        // them as they are.
        if (hasUserChanged) {
            privonorInstance.initialized = false
            privonorInstance.options = null
        }

        try {
            var p = PlaytimeParams.Builder(0)
            p.uaNetwork = "nr"
            p.uaChannel = "sign"
            p.placement = "offerwall_playtime"
            val params = PlaytimeParams(p)

            // 创建 PlaytimeOptions
            val options = PlaytimeOptions()
            options.setUserId(privonorInstance.userId)
            options.setSDKHash(privonorInstance.sdkHash)
            options.e = params
            privonorInstance.options = options
            // Set before the SDK call. This method sets it back to false only when this block
            // throws.
            privonorInstance.initializing = true
            // The listener gets the manager, the wrapped callback, the start time for the cost,
            // the activity and the options.
            val onInitializedListener = PlaytimeInitListener().apply {
                this.manager = privonorInstance
                this.callback = iGetCampaigns2
                this.startTime = privonorTime
                this.activity = activity
                this.options = privonorInstance.options
            }
            Playtime.setPlaytimeOptions(privonorInstance.options, onInitializedListener)
        } catch (e: Exception) {
            // An exception here clears the flag and fires no callback, so the chain ends silently.
            privonorInstance.initializing = false
            e.printStackTrace()
        }
    }

    // 学习屏/累加屏 广告主动点击
    fun clickPrivonor(activity: Activity, adStyle: String) {
        // pushOFW keeps the current privonorOpen flag; every other style clears it before showing.
        if (!TextUtils.equals(adStyle, "pushOFW")) resetPrivonorOpenState()
        val privonorInstance = PrivonorManager.getInstance()
        // For a direct style, ofwOpen records a pending close that onHostResume reports later. The
        // SDK's own ofwClose does nothing here. Preload and open failures release the launch slot.
        privonorInstance.showOfferwall(activity, object : OfferwallListener {
            override fun startPreload() {
                AdManager.getTracker().logAd(1, "privonor", "AD_DAILY_OFW_PRIVONOR", adStyle, "privonor", "", "", false, "", "", null, 0, 0)
            }

            override fun ofwOpen(currencyName: String) {
                AdManager.getTracker().logAd(2, "privonor", "AD_DAILY_OFW_PRIVONOR", adStyle, currencyName, "", "", false, "", "", null, 0, 0)
                markPendingPrivonorOpen(adStyle, currencyName)
            }

            // Open errors and preload success are not tracked on this path.
            override fun ofwOpenError(currencyName: String ?, error: String ?) {}

            override fun preloadSuccess() {}

            override fun preloadFailed(errorCode: Int, error: String) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getTracker().logAd(10, "privonor", "AD_DAILY_OFW_PRIVONOR", adStyle, "privonor", "", "", false, errorCode.toString(), error, "", "", null, 0, 0)
            }

            override fun onOpenFailure(type: Int, msg: String?) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getConfig().showOfwToast("privonor" + "-" + adStyle, type, msg)
            }

            override fun jumpGpResult(success: Boolean, msg: String ?) {}

            override fun ofwClose() {
            }
        })
    }


    // 学习屏/累加屏 广告主动点击  -- 需要时先导流开启权限
    fun clickPrivonorStudio(activity: Activity, json: String, needJumpPerm: Boolean, adStyle: String) {
        // pushOFW keeps the current privonorOpen flag; every other style clears it.
        if (!TextUtils.equals(adStyle, "pushOFW")) resetPrivonorOpenState()
        // The JSON is kept only when the permission prompt is shown. clickPrivonorResume opens it
        // later and consumes it.
        this.campaignJson = if (needJumpPerm) { json } else { "" }
        val privonorInstance = PrivonorManager.getInstance()
        // The listener is installed on the manager before anything opens. It replaces the previous
        // one, so later campaign events report with this adStyle.
        privonorInstance.listener = object : OfferwallListener {
            override fun startPreload() {
                AdManager.getTracker().logAd(1, "privonor", "AD_DAILY_OFW_PRIVONOR", adStyle, "privonor", "", "", false, "", "", null, 0, 0)
            }

            override fun ofwOpen(currencyName: String) {
                // A "playtime" currency logs under the plain privonor event; any other name logs
                // under the studio event.
                val eventId = if (TextUtils.equals(currencyName, "playtime")) "AD_DAILY_OFW_PRIVONOR" else "AD_DAILY_OFW_PRIVONOR_STUDIO"
                AdManager.getTracker().logAd(2, "privonor", eventId, adStyle, currencyName, "", "", false, "", "", null, 0, 0)
                markPendingPrivonorOpen(adStyle, currencyName)
            }

            override fun ofwOpenError(currencyName: String, error: String) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getTracker().logAd(11, "privonor", "AD_DAILY_OFW_PRIVONOR_STUDIO", adStyle, currencyName, "", "", false, "0", error, "", "", null, 0, 0)
            }

            override fun preloadSuccess() {}

            override fun preloadFailed(errorCode: Int, error: String) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getTracker().logAd(10, "privonor", "AD_DAILY_OFW_PRIVONOR", adStyle, "privonor", "", "", false, errorCode.toString(), error, "", "", null, 0, 0)
            }

            override fun onOpenFailure(type: Int, msg: String?) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getConfig().showOfwToast("privonor" + " studio-"+ adStyle, type, msg)
            }

            override fun jumpGpResult(success: Boolean, msg: String) {
                // A successful jump records the pending close and logs 8. A failed jump frees the
                // slot and logs 10.
                val action = if (success) { markPendingPrivonorOpen(adStyle, ""); 8 } else { releaseDirectOfferwallLaunch(adStyle); 10 }
                AdManager.getTracker().logAd(action, "privonor", "AD_DAILY_OFW_PRIVONOR_STUDIO", adStyle, "privonor", "", "", false, "0", msg, "", "", null, 0, 0)

                if (success) {
                    privonorCardClick = adStyle
                    privonorCardClickMills = SystemClock.elapsedRealtime()
                }
                // The deeplink flag changes on every result, but the click style and time are
                // recorded only on success.
                privonorCardClickIsDeeplink = TextUtils.equals("onOpened", msg)
                AdManager.getTracker().playtimeStudioToBack(if (success) 1 else 2, adStyle, privonorCardClickIsDeeplink)
            }

            override fun ofwClose() {
            }

        }

        // With needJumpPerm, only the permission prompt is shown here, and the JSON goes to
        // PermissionsPromptCallback. Without it, the campaign opens at once with the stored
        // options.
        if (needJumpPerm) {
            PlaytimeStudio.showPermissionsPrompt(activity, PermissionsPromptCallback(privonorInstance, activity, json))
        } else {
            // A dying activity returns without opening anything or calling the listener.
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }
            privonorInstance.openCampaign(activity,  privonorInstance.options, json)
        }
    }

    // 学习屏/累加屏 广告主动点击  -- 跳转权限,再出累加屏
    fun clickPrivonorResume(activity: Activity) {
        // Runs only while JSON from a permission-prompt click is kept. It turns off
        // mCanShowAppOpen, opens that campaign and then empties campaignJson, so a second resume
        // does nothing. Events log with the fixed style "OFW". This path neither frees the launch
        // slot nor records a pending close.
        if (!TextUtils.isEmpty(campaignJson)) {
            AppOpenAdHelper.instance.mCanShowAppOpen = false
            PrivonorManager.getInstance().let { privonorInstance ->
                val callback = object : OfferwallListener {
                    override fun startPreload() {
                        AdManager.getTracker().logAd(1, "privonor", "AD_DAILY_OFW_PRIVONOR", "OFW", "privonor", "", "", false, "", "", null, 0, 0)
                    }

                    override fun ofwOpen(currencyName: String) {
                        val eventId = if (TextUtils.equals(currencyName, "playtime")) "AD_DAILY_OFW_PRIVONOR" else "AD_DAILY_OFW_PRIVONOR_STUDIO"
                        AdManager.getTracker().logAd(2, "privonor", eventId, "OFW", currencyName, "", "", false, "", "", null, 0, 0)
                    }

                    override fun ofwOpenError(currencyName: String, error: String) {
                        AdManager.getTracker().logAd(11, "privonor", "AD_DAILY_OFW_PRIVONOR_STUDIO", "OFW", currencyName, "", "", false, "", error, "", "", null, 0, 0)
                    }

                    override fun preloadSuccess() {}

                    override fun preloadFailed(errorCode: Int, error: String) {
                        AdManager.getTracker().logAd(10, "privonor", "AD_DAILY_OFW_PRIVONOR", "OFW", "privonor", "", "", false, errorCode.toString(), error, "", "", null, 0, 0)
                    }

                    override fun onOpenFailure(type: Int, msg: String?) {

                    }

                    override fun jumpGpResult(success: Boolean, msg: String ?) {
                        val action = if (success) 8 else 10
                        AdManager.getTracker().logAd(action, "privonor", "AD_DAILY_OFW_PRIVONOR_STUDIO", "OFW", "privonor", "", "", false, "0", msg ?: "", "", "", null, 0, 0)

                        if (success) {
                            privonorCardClick = "OFW"
                            privonorCardClickMills = SystemClock.elapsedRealtime()
                        }
                        privonorCardClickIsDeeplink = TextUtils.equals("onOpened", msg)
                        AdManager.getTracker().playtimeStudioToBack(if (success) 1 else 2, "OFW", privonorCardClickIsDeeplink)
                    }

                    override fun ofwClose() {

                    }
                }
                if (!TextUtils.isEmpty(campaignJson)) {
                    privonorInstance.listener = callback
                    privonorInstance.openCampaign(activity, privonorInstance.options, campaignJson ?: "")
                }
            }
            // Emptied after the open call, so each stored campaign is opened once.
            campaignJson = ""
        }
    }

    // 打开 privonor 的 学习屏/累加屏
    fun openPrivonorPromotion(activity: Activity, json: String, jumpStudio: Boolean, adStyle: String) {
        // Runs before the empty check, so even a rejected open resets the gate to 0 and re-arms
        // the timeout.
        monitorOnPause(activity)
        if (TextUtils.isEmpty(json)) {
            AdManager.getConfig().showOfwToast("privonor", 0, "privonor config empty")
            return
        }
        // A duplicate direct tap inside the window returns without a toast.
        if (!tryStartDirectOfferwallLaunch(adStyle)) {
            return
        }
        // The wall is shown only if campaigns arrive while the activity is alive and the gate is
        // still 0. Example: the user leaves after 3 s, so the gate becomes 101. getCampaigns then
        // reports ofwPromotionErr("privonor", 101, "page_switched") and frees the slot. The studio
        // branch calls clickPrivonorStudio with empty JSON and no permission prompt.
        privonorPrepareOptionsWithoutState(activity, json, adStyle,object: IGetCampaigns {
            override fun getCampaigns(string: String) {
                if (AdLog.isDebuggable()) AdLog.d("muccc offerwall privonor mCanOpenOfw = $mCanOpenOfw")

                if (!activity.isFinishing && !activity.isDestroyed && mCanOpenOfw == 0) {
                    if (jumpStudio) {
                        clickPrivonorStudio(activity, "", false, adStyle)
                    } else {
                        clickPrivonor(activity, adStyle)
                    }
                } else {
                    if (mCanOpenOfw != 0) {
                        AdManager.getConfig().ofwPromotionErr("privonor", mCanOpenOfw, mCanOpenOfwMsg)
                    }
                    releaseDirectOfferwallLaunch(adStyle)
                }
            }

            // Reached after all retries fail, or when the retry finds a dying activity.
            override fun initFailed(msg: String) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getConfig().showOfwToast("privonor", 0, msg)
            }

            // Nothing happens on init success. Showing waits for getCampaigns.
            override fun initSuccess(costTime: Long) {
            }
        })
    }

    // 打开 tapjoy
    // 先preload 再 getContent
    fun openTapjoyPromotion(activity: Activity, json: String, adStyle: String) {
        // Same gate set-up as the privonor path, done before the empty-JSON check.
        monitorOnPause(activity)
        if (TextUtils.isEmpty(json)) {
            AdManager.getConfig().showOfwToast("tapjoy", 0, "tapjoy config empty")
            return
        }
        if (!tryStartDirectOfferwallLaunch(adStyle)) {
            return
        }
        // Both listeners pass true, so a Tapjoy close notifies the config. After init,
        // requestTapjoyContent installs a new listener in place of the one given to connect.
        val preloadListener = createTapjoyPreloadListener(true, adStyle, activity)
        TapjoyManager.getInstance().connect(activity.application, json, preloadListener, object: OfferwallInitListener {
            override fun initSuccess(costTime: Long) {
                if (AdLog.isDebuggable()) AdLog.d("muccc offerwall tapjoy mCanOpenOfw = $mCanOpenOfw")

                // When the gate is not 0, the 15 s timeout or a pause came first, and the error is
                // reported instead of requesting content.
                if (mCanOpenOfw == 0) {
                    val freshListener = createTapjoyPreloadListener(true, adStyle, activity)
                    requestTapjoyContent(freshListener)
                } else {
                    AdManager.getConfig().ofwPromotionErr("tapjoy", mCanOpenOfw, mCanOpenOfwMsg)
                }
            }

            // An init failure frees the slot and shows the error code in a toast.
            override fun initFailed(errorCode: Int, error: String?) {
                releaseDirectOfferwallLaunch(adStyle)
                AdManager.getConfig().showOfwToast("tapjoy", errorCode, error)
            }
        })
    }

    // 请求adjoe
    fun preInitPrivonor(activity: Activity, json: String, adStyle: String) {
        // Warm-up with no-op callbacks. The config hooks still fire through
        // privonorPrepareOptions. No gate is armed and no slot is claimed.
        if (!TextUtils.isEmpty(json) && !activity.isFinishing && !activity.isDestroyed) {
            privonorPrepareOptions(activity, json, adStyle ,object: IGetCampaigns {
                override fun getCampaigns(string: String) {

                }

                override fun initFailed(msg: String) {

                }

                override fun initSuccess(costTime: Long) {

                }
            })
        }
    }

    // 请求tapjoy
    fun preInitTapjoy(activity: Activity, json: String, adStyle: String) {
        // Warm-up through connectTapjoy with a no-op listener. The config hook and the init-time
        // log still run.
        if (!TextUtils.isEmpty(json) && !activity.isFinishing && !activity.isDestroyed) {
            connectTapjoy(activity, json, adStyle, object : OfferwallInitListener {
                override fun initSuccess(costTime: Long) {

                }

                override fun initFailed(errorCode: Int, error: String) {

                }
            })
        }
    }

    /**
     * When the host stops within 120,000 ms of a successful studio jump, action 3 is reported once
     * and the style is cleared. The timestamp is cleared on every stop. Example: jump at 100,000
     * and stop at 200,000 gives 100,000 ms, so it is reported. Stop at 230,000 gives 130,000 ms,
     * so only the timestamp is cleared.
     */
    fun setAppStop() {
        // 在两分钟内 记录
        if (!TextUtils.isEmpty(privonorCardClick) && SystemClock.elapsedRealtime() - privonorCardClickMills <= 2 * 60 * 1000) {
            if (AdLog.isDebuggable()) AdLog.d("muccc_ofwqht  style = $privonorCardClick")
            AdManager.getTracker().playtimeStudioToBack(3, privonorCardClick, privonorCardClickIsDeeplink)
            privonorCardClick = ""
        }
        // 清除点击时间
        if (privonorCardClickMills > 0) {
            privonorCardClickMills = 0
        }
    }

    // 连接 tapjoy - preLoad
    fun connectTapjoy(activity: Activity, json: String, adStyle: String, initListener: OfferwallInitListener) {
        // Passes false, so a Tapjoy close from a warm-up does not notify the config. The init time
        // is logged before the caller's listener is called.
        if (!TextUtils.isEmpty(json)) AdManager.getConfig().onTapjoyInitConfig(json)
        val preloadListener = createTapjoyPreloadListener(false, adStyle)
        TapjoyManager.getInstance().connect(activity.application, json, preloadListener, object: OfferwallInitListener {
            override fun initSuccess(costTime: Long) {
                logOfferwallInitTime("tapjoy", costTime, adStyle)
                initListener.initSuccess(costTime)
            }

            override fun initFailed(errorCode: Int, error: String) {
                initListener.initFailed(errorCode, error)
            }
        })
    }

    // 请求 tapjoy 内容，点击结果只回调一次
    fun tapjoyRequestContent(adStyle: String) {
        // Each call has its own flag, so onTapjoyClickResult fires at most once per request. For
        // example, preloadFailed followed by onOpenFailure would otherwise report false twice.
        var hasCallback = false
        requestTapjoyContent(createTapjoyPreloadListener(true, adStyle, onTapjoyAvailabilityChecked = { result ->
            if (!hasCallback) {
                hasCallback = true
                AdManager.getConfig().onTapjoyClickResult(result)
            }
        }))
    }

    /**
     * Clears the manager's privonorOpen flag. clickPrivonor and clickPrivonorStudio call this for
     * styles other than pushOFW, and the close path calls it too.
     */
    private fun resetPrivonorOpenState() {
        PrivonorManager.getInstance().privonorOpen = false
    }

    /**
     * Cancels the previous timeout and resets the gate. On an AppCompatActivity, a 15 s job sets
     * 100 and a pause sets 101; whichever comes first sets mHasCancel, and the other then does
     * nothing. Example: a pause at 4 s gives 101 and cancels the job. No pause gives 100 at 15 s,
     * which blocks opens until monitorOnPause runs again. Other activities keep the gate at 0.
     */
    private fun monitorOnPause(activity: Activity) {
        ofwTimeoutJob?.cancel()
        setOfwCanOpen(0, "")
        mHasCancel = false
        if (activity is AppCompatActivity) {
            // 协程的超时逻辑: 超时前回调 onPause mCanOpenOfw = 101, 前台等待15s超时 mCanOpenOfw = 100
            val runnable = activity.lifecycle.coroutineScope.launch {
                delay(OFW_TIMEOUT)
                if (!mHasCancel) {
                    mHasCancel = true
                    setOfwCanOpen(100, "timeout_15s")
                }
            }
            ofwTimeoutJob = runnable
            lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    if (AdLog.isDebuggable()) AdLog.d("muccc offerwall onPause mCanOpenOfw = $mCanOpenOfw  mHasCancel = $mHasCancel")
                    if (!mHasCancel) {
                        mHasCancel = true
                        runnable.cancel()
                        setOfwCanOpen(101, "page_switched")
                    }
                    // The observer removes itself on its first pause, even when the timeout has
                    // already fired.
                    activity.lifecycle.removeObserver(this)
                }
            }

            // 添加生命周期观察者
            activity.lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    // 内部观察者
    internal var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * The timeout job from the last monitorOnPause. The next call cancels it.
     */
    private var ofwTimeoutJob: Job? = null

    // 清除卡片点击记录
    fun onHostResumeReset() {
        // Clears the card-click record so a later setAppStop does not report it. Does nothing when
        // no click is recorded.
        if (TextUtils.isEmpty(privonorCardClick)) return
        privonorCardClick = ""
        privonorCardClickMills = 0L
    }

    fun onHostResume(activity: Activity) {
        // This acts only after a direct-style privonor open was recorded. The launch slot is freed at
        // once, while the close report waits for the resume to settle.
        val privonorCloseStyle = consumePendingPrivonorCloseStyle() ?: return
        releaseDirectOfferwallLaunch(privonorCloseStyle)
        notifyPrivonorClosedAfterResumeSettled(activity, privonorCloseStyle)
    }

    /**
     * Close events use action 14 and the plain privonor event name, whether the wall was the
     * offerwall or a studio campaign.
     */
    private fun logPrivonorOfferwallClose(adStyle: String) {
        AdManager.getTracker().logAd(
            14,
            "privonor",
            "AD_DAILY_OFW_PRIVONOR",
            adStyle,
            "privonor",
            "",
            "",
            false,
            "",
            "",
            null,
            0,
            0
        )
    }


}
