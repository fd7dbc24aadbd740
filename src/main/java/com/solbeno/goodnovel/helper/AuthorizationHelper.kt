/*
 * Decides whether to show a dialog asking the user to allow notifications, shows one of six dialog
 * styles, and asks the OS for the permission when the user confirms. A single shared instance
 * loads a JSON config with local counters from SpData when it is built. popDialog checks
 * permission, expiry, intervals and per-scene, per-day and total limits, then calls
 * showDialogForStyle. The dialog's onShow callback calls recordDialogShown, which bumps the
 * counters and writes the config back, so limits count only dialogs that actually appeared.
 * position, scenes and style are shared fields sent with every tracking event, so they must be set
 * before a dialog is built.
 */
package com.solbeno.goodnovel.helper

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.model.WebNotifyAuthorizeVo
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle1Dialog
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle2Dialog
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle3Dialog
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle4Dialog
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle5Dialog
import com.solbeno.goodnovel.ui.dialog.AuthorizationStyle6Dialog
import com.solbeno.goodnovel.utils.IntentUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.PermissionUtils
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.TimeUtils

/**
 * Instances come only from the companion's getInstance, so loadAuthorizationInfo in init runs
 * once, on first access.
 */
class AuthorizationHelper private constructor(arg: String)  {
    /**
     * Callers get the shared instance with AuthorizationHelper.getInstance(arg); see
     * SingletonHolder for the locking.
     */
    companion object:SingletonHolder<AuthorizationHelper,String>(::AuthorizationHelper)

    /**
     * Parsed config plus local counters. It is null below Android 13, when nothing is stored, or
     * when parsing gave null. Only this class writes it, and recordDialogShown saves it back to
     * SpData.
     */
    var authorizeInfo: WebNotifyAuthorizeVo? = null
        private set
    /**
     * Set only by loadAuthorizationInfo: true once a config was parsed on Android 13 or later.
     */
    private var hasAuthorizationTask = false // 是否有授权任务

    private var position: String? = "other" //页面来源
    private var scenes: String? = "other" // 场景
    private var style: String? = "-1" // 弹窗类型
    /**
     * Kept so dismissDialog can close a dialog before a new one is shown. showDialogForStyle sets
     * it, and only dismissDialog clears it, and only when the dialog is still showing.
     */
    private var currentDialog: BaseAuthorizationDialog? = null // 当前显示的弹窗实例


    init {
        loadAuthorizationInfo()
    }

    /**
     * Gives the chapter count from the config only while a task is loaded; otherwise -1, for
     * example on Android 12, where hasAuthorizationTask stays false.
     */
    val readChapterCount: Int
        get() {
            if (this.hasAuthorizationTask && authorizeInfo != null) {
                return authorizeInfo!!.readChapters
            }

            return -1
        }

    /**
     * 是否打开通知
     */
    val isNotificationPermissionGranted: Boolean
        get() = PermissionUtils().checkPermissions(Manifest.permission.POST_NOTIFICATIONS)

    fun isHasAuthorizationTask(): Boolean {
        return this.hasAuthorizationTask
    }

    /**
     * If the tracked dialog is still showing, it is dismissed only when the activity is alive. The
     * reference is cleared and the dismissal event ("2","5") is logged in either case. A dialog
     * that is no longer showing stays referenced and nothing is logged. Tracking reads position,
     * scenes and style, and popDialog calls this before overwriting them, so the event carries the
     * old dialog's values.
     */
    fun dismissDialog(activity: Activity?) {
        currentDialog?.let {
            if (it.isShowing) {
                if (null != activity && !activity.isDestroyed) {
                    it.dismiss()
                }
                currentDialog = null
                trackAuthorization("2","5")
            }
        }
    }

    /**
     * Logs a dialog event with the current position, scenes and style, false for the notify flag,
     * and the config's day count as text, or "-1" when no config is loaded.
     */
    private fun trackAuthorization(action: String?,clickButton:String){
        NRTrackLog.logAuthorization(action,position,scenes,style,false, clickButton,if(authorizeInfo==null) "-1" else authorizeInfo!!.timesDay.toString())
    }

    /**
     * Same event, but with true as the flag and SpData's stored request count in place of the day
     * count; used for the system permission request itself.
     */
    fun trackNotifyAuthorization(action: String?, clickButton:String?){
        NRTrackLog.logAuthorization(action,position,scenes,style,true, clickButton,SpData.getNotifyTimes().toString())
    }

    /**
     * Runs gates in a fixed order and returns at the first that fails: no activity, permission
     * already granted, no config, expired config, still within the show interval, still within the
     * wait after the notify time in SpData. Only then are daily counters refreshed and the scene
     * matched. Scene codes not listed in the when do nothing. Counters are not raised here;
     * recordDialogShown raises them once the dialog reports that it was shown.
     */
    fun popDialog(scenes: String?, position: String?, activity: Activity?) {
        if (activity == null) return
        if (isNotificationPermissionGranted) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AuthorizationHelper popDialog：" + isNotificationPermissionGranted)
            }
            return
        }

        if (authorizeInfo == null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AuthorizationHelper popDialog：info=null")
            }
            return
        }

        // cacheEndDate is compared as epoch milliseconds. Clearing stores an empty string, which
        // loadAuthorizationInfo treats as no config on the next start. The in-memory config is
        // left as is, so this check keeps returning for the rest of the process.
        if (authorizeInfo!!.cacheEndDate < System.currentTimeMillis()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AuthorizationHelper popDialog：配置已过期 清空配置信息")
            }
            SpData.setAuthorizationInfo("")
            return
        }

        // intervalTime is in minutes and is converted with toLong first, so the product is
        // computed in Long. For example, intervalTime 30 gives 30 * 60 * 1000 = 1,800,000 ms, so a
        // dialog last shown 10 minutes (600,000 ms) ago blocks this call.
        if (System.currentTimeMillis() - authorizeInfo!!.lastShowTime < (authorizeInfo!!.intervalTime.toLong() * 60 * 1000)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AuthorizationHelper popDialog：弹窗显示失败 在间隔时间内不弹窗")
            }
            return
        }

        // A value of 0 or less means no notify time was recorded, and the gate is skipped.
        // Otherwise afterRealIntervalTime minutes must pass since that time, converted the same
        // way as above.
        if (SpData.getAuthorizationNotifyTime() > 0) {
            if ((System.currentTimeMillis() - SpData.getAuthorizationNotifyTime()) < (authorizeInfo!!.afterRealIntervalTime.toLong() * 60 * 1000)) {
                return
            }
        }

        // The process may outlive the day of the last show, so the per-day and per-scene counters
        // are zeroed here too, in memory only, as in loadAuthorizationInfo.
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), authorizeInfo!!.lastShowTime)) {
            authorizeInfo!!.timesDay = 0
            authorizeInfo!!.timesShelf = 0
            authorizeInfo!!.timesReadThreeChapter = 0
            authorizeInfo!!.timesExitReader = 0
        }

        // Each branch first checks its on/off flag (0 means off). It then requires that one more
        // show stays within three limits: the scene's own, the day's and the config's total. For
        // example, shelfShowLimit 2 with timesShelf 1 gives 2 <= 2 and may show; timesShelf 2
        // gives 3 > 2 and blocks.
        when (scenes) {
            "ydqwwc" -> {
                if (authorizeInfo!!.exitReaderShow == 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：退出阅读器 配置下发不显示")
                    }
                    return
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper 当前退出阅读器次数：" +
                            "配置=" +  authorizeInfo!!.exitReaderShowLimit + " 本地=" +authorizeInfo!!.timesExitReader
                            + " 当天总次数：配置=" + authorizeInfo!!.dayLimit + " 本地=" + authorizeInfo!!.timesDay
                            + " 当前配置总次数：配置=" + authorizeInfo!!.totalLimit + " 本地=" + authorizeInfo!!.timesTotal
                    )
                }

                // All three must hold. timesTotal is never reset in this class, so totalLimit caps
                // shows across days for as long as the config is kept.
                if ((authorizeInfo!!.timesExitReader + 1) <= authorizeInfo!!.exitReaderShowLimit
                    && (authorizeInfo!!.timesDay + 1) <= authorizeInfo!!.dayLimit
                    && (authorizeInfo!!.timesTotal + 1) <= authorizeInfo!!.totalLimit) {
                    // Order matters here. The old dialog is closed and its dismissal logged before
                    // position, scenes and style are replaced. style must be set before
                    // showDialogForStyle, because that method picks the dialog class from it.
                    dismissDialog(activity)
                    this.position = position
                    this.scenes = scenes
                    // The config's style number becomes a string for showDialogForStyle to match.
                    // authorizeInfo was already checked above, so the "-1" branch is not reached
                    // here.
                    this.style = (if (authorizeInfo != null) authorizeInfo!!.exitReaderShowStyle.toString() else "-1") ?: "-1"
                    showDialogForStyle(activity)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：退出阅读器 已经达到配置上限")
                    }
                }
                return
            }
            "qdsc" -> {
                // "qdsc" and "qdsj" read the same shelfShow flag, limit and style and the same
                // timesShelf counter, so a show in either scene counts against both.
                if (authorizeInfo!!.shelfShow == 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书城 配置下发不显示")
                    }
                    return
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper 当前冷启书城次数：" +
                            "配置=" +  authorizeInfo!!.shelfShowLimit + " 本地=" +authorizeInfo!!.timesShelf
                            + " 当天总次数：配置=" + authorizeInfo!!.dayLimit + " 本地=" + authorizeInfo!!.timesDay
                            + " 当前配置总次数：配置=" + authorizeInfo!!.totalLimit + " 本地=" + authorizeInfo!!.timesTotal
                    )
                }

                if ((authorizeInfo!!.timesShelf + 1) <= authorizeInfo!!.shelfShowLimit
                    && (authorizeInfo!!.timesDay + 1) <= authorizeInfo!!.dayLimit
                    && (authorizeInfo!!.timesTotal + 1) <= authorizeInfo!!.totalLimit) {
                    dismissDialog(activity)
                    this.position = position
                    this.scenes = scenes
                    this.style = (if (authorizeInfo != null) authorizeInfo!!.shelfShowStyle.toString() else "-1") ?: "-1"
                    showDialogForStyle(activity)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书城 已经达到配置上限")
                    }
                }

                return
            }
            "qdsj" -> {
                if (authorizeInfo!!.shelfShow == 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书架 配置下发不显示")
                    }
                    return
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper 当前冷启书架次数：" +
                            "配置=" +  authorizeInfo!!.shelfShowLimit + " 本地=" +authorizeInfo!!.timesShelf
                            + " 当天总次数：配置=" + authorizeInfo!!.dayLimit + " 本地=" + authorizeInfo!!.timesDay
                            + " 当前配置总次数：配置=" + authorizeInfo!!.totalLimit + " 本地=" + authorizeInfo!!.timesTotal
                    )
                }

                if ((authorizeInfo!!.timesShelf + 1) <= authorizeInfo!!.shelfShowLimit
                    && (authorizeInfo!!.timesDay + 1) <= authorizeInfo!!.dayLimit
                    && (authorizeInfo!!.timesTotal + 1) <= authorizeInfo!!.totalLimit) {
                    dismissDialog(activity)
                    this.position = position
                    this.scenes = scenes
                    this.style = (if (authorizeInfo != null) authorizeInfo!!.shelfShowStyle.toString() else "-1") ?: "-1"
                    showDialogForStyle(activity)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书架 已经达到配置上限")
                    }
                }

                return
            }
            "ydqwc" -> {
                // The three-chapter scene uses its own flag, limit and style with the
                // timesReadThreeChapter counter, plus the shared day and total limits.
                if (authorizeInfo!!.readThreeChaptersShow == 0) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：阅读器三章完成 配置下发不显示")
                    }
                    return
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper 当前YDQ三章次数：" +
                            "配置=" +  authorizeInfo!!.readThreeChaptersShowLimit + " 本地=" +authorizeInfo!!.timesReadThreeChapter
                            + " 当天总次数：配置=" + authorizeInfo!!.dayLimit + " 本地=" + authorizeInfo!!.timesDay
                            + " 当前配置总次数：配置=" + authorizeInfo!!.totalLimit + " 本地=" + authorizeInfo!!.timesTotal
                    )
                }

                if ((authorizeInfo!!.timesReadThreeChapter + 1) <= authorizeInfo!!.readThreeChaptersShowLimit
                    && (authorizeInfo!!.timesDay + 1) <= authorizeInfo!!.dayLimit
                    && (authorizeInfo!!.timesTotal + 1) <= authorizeInfo!!.totalLimit) {
                    dismissDialog(activity)
                    this.position = position
                    this.scenes = scenes
                    this.style = (if (authorizeInfo != null) authorizeInfo!!.readThreeChaptersShowStyle.toString() else "-1") ?: "-1"
                    showDialogForStyle(activity)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper popDialog：阅读器三章完成 已经达到配置上限")
                    }
                }
                return
            }
            else -> {

            }
        }
    }

    /**
     * 申请通知栏打开权限
     *
     * @param activity
     * @param requestCode
     */
    fun requestNotifyPermission(activity: Activity?, requestCode: Int, position: String?, scenes: String?) {
        // position and scenes are stored first, so the tracking events below carry them. On
        // Android 13 or later without the permission, early requests go through the system dialog,
        // and each is recorded with SpData.setNotifyTimes(). Once getNotifyTimes() reaches 2, the
        // app's notification settings page opens instead. style becomes "1" for the system request
        // and "2" for the settings page, and that value is logged. Below Android 13, or when the
        // permission is already granted, nothing happens.
        if (activity == null) return
        this.position = position
        this.scenes = scenes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationPermissionGranted) {
                if (SpData.getNotifyTimes() >= 2) {
                    IntentUtils.openNotifyPage(activity, requestCode)
                    this.style = "2"
                    trackNotifyAuthorization("1","-1")
                } else {
                    try {
                        // The result reaches the activity's onRequestPermissionsResult with
                        // requestCode. If this call throws, the exception is printed, and the
                        // count, style and tracking are not updated, since those lines come after
                        // the call.
                        ActivityCompat.requestPermissions(activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            requestCode)
                        SpData.setNotifyTimes()
                        this.style = "1"
                        trackNotifyAuthorization("1","-1")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds the dialog for the current style. "1" to "6" pick the matching class, and any other
     * value, including the default "-1", falls back to style 1. Reward fields come from the
     * config, or null when none is loaded. Every listener maps clicks to the same button codes:
     * "1" confirm, "2" cancel, "3" agreement, "4" privacy; dismissDialog uses "5". The show event
     * is logged with "-1". A missing, destroyed or finishing activity returns early, so no dialog
     * is attached to a dead window.
     */
    private fun showDialogForStyle(activity: Activity?) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) return

        when (style) {
            "1" -> {
                currentDialog = AuthorizationStyle1Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            // The permission request runs before the click is logged, so the
                            // logged event carries the style that requestNotifyPermission may have
                            // just written ("1" or "2").
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            // Counting happens here, when the dialog reports that it is shown, not
                            // in popDialog, so a dialog that never appears does not use up a
                            // limit.
                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle1Dialog).showDialog()
            }

            "2" -> {
                currentDialog = AuthorizationStyle2Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle2Dialog).showDialog()
            }

            "3" -> {
                currentDialog = AuthorizationStyle3Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle3Dialog).showDialog()
            }

            "4" -> {
                currentDialog = AuthorizationStyle4Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle4Dialog).showDialog()
            }

            "5" -> {
                currentDialog = AuthorizationStyle5Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle5Dialog).showDialog()
            }

            "6" -> {
                currentDialog = AuthorizationStyle6Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle6Dialog).showDialog()
            }

            else -> {
                // Fallback for unknown style values; it behaves the same as the style "1" branch.
                currentDialog = AuthorizationStyle1Dialog(activity,
                    if (authorizeInfo != null) authorizeInfo!!.showAward else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardType else null,
                    if (authorizeInfo != null) authorizeInfo!!.awardNum else null,
                        object : OnAuthorizationClickListener {
                            override fun onAgreementClick() {
                                trackAuthorization("2","3")
                            }

                            override fun onPrivacyClick() {
                                trackAuthorization("2","4")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                        })
                (currentDialog as AuthorizationStyle1Dialog).showDialog()
            }

        }
    }

    /**
     * Below Android 13 no config is read and authorizeInfo stays null. Otherwise the JSON string
     * from SpData is parsed with Gson, and an empty string means no task. If the last show was on
     * another day, the four per-day counters are zeroed in memory only; recordDialogShown writes
     * them back the next time it saves the config. timesTotal is kept.
     */
    private fun loadAuthorizationInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            this.hasAuthorizationTask = false
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AuthorizationHelper isHasAuthorizationTask：OS获取失败 或 OS<13.0")
            }
        } else {
            val info = SpData.getAuthorizationInfo()
            if (!TextUtils.isEmpty(info)) {
                authorizeInfo =
                    Gson().fromJson(info, WebNotifyAuthorizeVo::class.java)
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper isHasAuthorizationTask：" + (authorizeInfo != null))
                }
                // The null check covers a parse that yields null; that case is treated the same as
                // nothing stored.
                if (authorizeInfo != null) {
                    if (!TimeUtils.isSameDay(
                            System.currentTimeMillis(),
                            authorizeInfo!!.lastShowTime
                        )
                    ) {
                        authorizeInfo?.timesDay = 0
                        authorizeInfo?.timesShelf = 0
                        authorizeInfo?.timesReadThreeChapter = 0
                        authorizeInfo?.timesExitReader = 0

                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("AuthorizationHelper isHasAuthorizationTask：跨天 重置每天计数")
                        }
                    }

                    this.hasAuthorizationTask = true
                } else {
                    authorizeInfo = null
                    this.hasAuthorizationTask = false
                }
            } else {
                authorizeInfo = null
                this.hasAuthorizationTask = false

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AuthorizationHelper isHasAuthorizationTask：false")
                }
            }
        }
    }
    /**
     * 记录弹窗显示（更新计数）
     */
    private fun recordDialogShown() {
        // Raises the scene's counter (the shelf counter for both start scenes; an unknown scene
        // raises none), then the day and total counts. It stamps lastShowTime and saves the whole
        // config as JSON, so the next start's loadAuthorizationInfo sees the counts and the
        // interval. scenes here is the field popDialog set before the dialog was built.
        if (authorizeInfo == null) return

        when (scenes) {
            "ydqwwc" -> authorizeInfo!!.timesExitReader += 1
            "qdsc" -> authorizeInfo!!.timesShelf += 1
            "qdsj" -> authorizeInfo!!.timesShelf += 1
            "ydqwc" -> authorizeInfo!!.timesReadThreeChapter += 1
        }
        authorizeInfo!!.timesDay += 1
        authorizeInfo!!.timesTotal += 1
        authorizeInfo!!.lastShowTime = System.currentTimeMillis()
        // 保存到SP
        SpData.setAuthorizationInfo(Gson().toJson(authorizeInfo))
    }

    /**
     * 单例持有者：首次调用时用 creator 创建实例（双重检查加锁），之后释放 creator
     */
    open class SingletonHolder<T, A>(creator: (A) -> T) {
        /**
         * Volatile lets the unlocked first read see a fully built instance. The second read inside
         * synchronized stops two threads from both creating one.
         */
        @Volatile
        private var instance: T? = null
        /**
         * Set to null after the first creation so the constructor reference is released. It is
         * non-null whenever instance is null, since both change together under the lock.
         */
        private var creator: ((A) -> T)? = creator

        /**
         * The argument matters only on the first call; later calls return the existing instance
         * whatever they pass.
         */
        fun getInstance(arg: A): T {
            val existing = instance
            if (existing != null) {
                return existing
            }
            return synchronized(this) {
                val current = instance
                if (current != null) {
                    current
                } else {
                    val created = creator!!.invoke(arg)
                    instance = created
                    creator = null
                    created
                }
            }
        }
    }
}
