/*
 * A single shared instance keeps the interstitial helpers for leaving the reader, leaving the task
 * center and reaching a chapter end. Show methods do nothing while the matching helper is null.
 * The task-center path shares the static ExitTaskCenterInterAd.TASK_CENTER_INDEX, where -1
 * suppresses the exit ad, and a flag that skips one tab-change show. For chapter ends,
 * prepareEndChapterInterAd must store a config before preloadEndChapterInterAd does anything.
 */
package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.lib.admanager.AdManager
import com.lib.admanager.model.AdInterModel
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.ChapterEndInterstitialAds
import com.lib.admanager.utils.SpAdmobUtils

import com.solbeno.goodnovel.utils.ListUtils
import com.lib.ads.utils.AdLog

class InterAdHelper private constructor() {
    // 阅读器页面返回广告
    private var readerPageInterAd: ExitReaderPageInterAd? = null

    // 退出任务中心页面广告
    private var taskCenterInterAd: ExitTaskCenterInterAd? = null
    /**
     * Set by setTaskCenterCancel and consumed by the next tabChangeMsg, which then skips one
     * task-center ad.
     */
    private var taskTabChange: Boolean = false

    // 章末广告配置
    private var mEndChapterAd: ChapterEndInterstitialAds? = null

    // 章末广告——内部展示助手
    private var endChapterInterAd: EndChapterInterAd? = null

    // 当前页面索引
    var currentPageIndex: Int = 0

    // 准备退出阅读界面插屏广告数据
    fun preloadExitInterstitialData(model: AdInterModel?, activity: Activity) {
        // A null model clears both exit helpers, so an ad preloaded earlier cannot be shown later.
        if (model == null) {
            this.readerPageInterAd = null
            this.taskCenterInterAd = null
            return
        }

        // 任务中心插屏广告预加载
        val taskCenterAd = model.taskCenterAd
        if (taskCenterAd != null && !TextUtils.isEmpty(taskCenterAd.adId)) {
            // Each call replaces any previous helper with a fresh one; a missing or empty adId
            // leaves the slot null.
            this.taskCenterInterAd = ExitTaskCenterInterAd()
            this.taskCenterInterAd!!.preloadTCInterstitialData(activity, taskCenterAd)
        } else {
            this.taskCenterInterAd = null
        }

        // 退出阅读界面插屏广告预加载
        val exitReaderAd = model.exitReaderAd
        if (exitReaderAd != null && !TextUtils.isEmpty(exitReaderAd.adId)) {
            this.readerPageInterAd = ExitReaderPageInterAd()
            this.readerPageInterAd!!.preloadExitInterstitialData(activity, exitReaderAd)
        } else {
            this.readerPageInterAd = null
        }
    }

    // 退出阅读界面插屏广告显示
    fun showReaderTaskInterAd(activity: AppCompatActivity, adBookId: String?) {
        if (this.readerPageInterAd != null) {
            this.readerPageInterAd!!.showExitInterstitialAd(activity, adBookId)
        }
    }

    fun setTaskCenterIndex() {
        // Any value other than -1 in the shared static lets checkIsExitTCMsg show the ad.
        ExitTaskCenterInterAd.TASK_CENTER_INDEX = this.currentPageIndex
    }

    fun setTaskCenterCancel() {
        this.taskTabChange = true
        ExitTaskCenterInterAd.TASK_CENTER_INDEX = -1
    }

    /**
     * After a cancel, this call only clears the flag; e.g. setTaskCenterCancel followed by two
     * tabChangeMsg calls shows an ad only on the second.
     */
    fun tabChangeMsg(activity: AppCompatActivity) {
        if (this.taskTabChange) {
            this.taskTabChange = false
        } else {
            showTaskCenterInterAd(activity)
        }
    }

    private fun showTaskCenterInterAd(activity: AppCompatActivity) {
        if (this.taskCenterInterAd != null) {
            this.taskCenterInterAd!!.showInterstitialAd(activity)
        }
    }

    fun checkIsExitTCMsg(activity: AppCompatActivity) {
        if (ExitTaskCenterInterAd.TASK_CENTER_INDEX == -1) return
        // 退出任务中心，显示全屏广告
        showTaskCenterInterAd(activity)
    }

    fun clearInterAdCache() {
        this.readerPageInterAd = null
        this.taskCenterInterAd = null
        this.endChapterInterAd = null
        this.mEndChapterAd = null
        // Also resets the stored task-center ad count to 0 and the book unlock counts in the
        // global config.
        SpAdmobUtils.setTCInterAdTimes(0)
        AdManager.getConfig().clearBookAdUnlockTimes()
    }

    // --------------------------------------------------------------
    // -------------------------章末广告相关 start--------------------------
    // --------------------------------------------------------------

    // 章节结束广告播放中
    fun checkEndChapterInterAdIsPlaying(): Boolean {
        // Returns false when no end-chapter ad id is usable; when the helper reports it is not
        // playing, its open state is also reset to false.
        if (!getEndInterstitialAdId()) return false
        if (this.endChapterInterAd != null) {
            if (this.endChapterInterAd!!.endInterAdPlaying()) {
                return true
            } else {
                setEndChapterInterAdState(false)
                return false
            }
        }
        return false
    }

    fun setEndChapterInterAdState(state: Boolean) {
        if (this.endChapterInterAd != null) {
            this.endChapterInterAd!!.setEndChapterOpen(state)
        }
    }

    // 准备章末广告数据
    fun preloadEndChapterInterAd(
        bookId: String?,
        activity: AppCompatActivity
    ) {
        if (AdLog.isDebuggable()) {
            AdLog.d("kestrel onNeedOrder bookId = ", bookId)
        }
        // A null or empty bookId returns without touching any state.
        if (bookId.isNullOrEmpty()) return

        if (AdLog.isDebuggable()) AdLog.d("kestrel onNeedOrder mEndChapterAd = $mEndChapterAd")
        // Without a config from prepareEndChapterInterAd, the helper is dropped instead of
        // preloaded.
        if (this.mEndChapterAd == null) {
            this.endChapterInterAd = null
            return
        }

        if (AdLog.isDebuggable()) {
            AdLog.d(
                "kestrel onNeedOrder mEndChapterAd = " + mEndChapterAd +
                        " ids = " + mEndChapterAd?.adIdNewConfVo?.agentAdUnitIdList?.size
            )
        }
        // An existing helper is reused, unlike the exit helpers, which are replaced.
        if (this.endChapterInterAd == null) {
            this.endChapterInterAd = EndChapterInterAd()
        }
        this.endChapterInterAd?.preloadInterstitialData(this.mEndChapterAd, activity, bookId)
    }

    // 设置广告显示数据
    fun prepareEndChapterInterAd(endChapterAd: ChapterEndInterstitialAds?) {
        // A null config clears both config and helper; otherwise this only stores the config and
        // ensures a helper exists, leaving loading to preloadEndChapterInterAd.
        if (endChapterAd == null) {
            this.endChapterInterAd = null
            this.mEndChapterAd = null
            return
        }

        if (this.endChapterInterAd == null) {
            this.endChapterInterAd = EndChapterInterAd()
        }
        this.mEndChapterAd = endChapterAd

        if (AdLog.isDebuggable()) {
            AdLog.d(
                "kestrel onNeedOrderPrepare mEndChapterAd = " + this.mEndChapterAd +
                        " ids = " + this.mEndChapterAd?.adIdNewConfVo?.agentAdUnitIdList?.size
            )
        }
    }

    // 显示广告
    fun showEndChapterInterAd(
        adUnlockTimes: Int,
        activity: AppCompatActivity,
        bookId: String?,
        chapterId: String?
    ) {
        if (this.endChapterInterAd != null) {
            this.endChapterInterAd!!.showEndChapterInterAd(adUnlockTimes, activity, bookId, chapterId)
        }
    }

    // 检测广告ID是否可播放
    fun getEndInterstitialAdId(): Boolean {
        // Returns true when the helper has a non-empty endInterstitialAdId; otherwise returns
        // ListUtils.isNotEmpty of the helper's agentAdUnitIdList, which is null when there is no
        // helper or config.
        var list: List<AgentAdUnit?>? = null
        if (TextUtils.isEmpty(this.endChapterInterAd?.endInterstitialAdId)) {
            if (this.endChapterInterAd != null) {
                list = this.endChapterInterAd!!.mAdIdNewConfVo?.agentAdUnitIdList
            }
            if (!ListUtils.isNotEmpty(list)) {
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * The private constructor makes this lazily created instance the only one; lazy's default mode
     * synchronizes its creation.
     */
    companion object {
        // --------------------------------------------------------------
        // -------------------------章末广告相关 end--------------------------
        // --------------------------------------------------------------
        val instance: InterAdHelper by lazy { InterAdHelper() }
    }
}
