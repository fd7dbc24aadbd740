/*
 * Keeps the interstitial ads for three scenes (leaving the task center, leaving the reader, and
 * chapter end) in one shared instance. loadAds rebuilds both exit ads from an AdInterModel on
 * every call, while setEndChapterAd reuses a single EndChapterInterAd and only rebinds its config.
 * Each show method does nothing while its ad is null. Task-center showing is further gated by the
 * static ExitTaskCenterInterAd.sceneCodeFirst: pauseAds sets it to -1, syncTaskCenterTimes copies
 * taskAdTimes into it, and tryShowExitTaskAd shows only when it is not -1.
 */
package com.solbeno.goodnovel.max

import android.text.TextUtils
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.base.BaseActivity
import com.lib.admanager.model.AdInterModel
import com.solbeno.goodnovel.model.ReaderGlobalConfig
import com.solbeno.goodnovel.utils.SpData

class InterAdHelper {
    private var exitTaskCenterAd: ExitTaskCenterInterAd? = null
    private var exitReaderAd: ExitReaderPageInterAd? = null
    private var endChapterAd: EndChapterInterAd? = null

    private var interAdPaused: Boolean = false
    /**
     * Copied into sceneCodeFirst by syncTaskCenterTimes; a value of -1 would keep
     * tryShowExitTaskAd from showing.
     */
    private var taskAdTimes: Int = 0

    /**
     * Unlike loadAds with null, this also zeroes the stored task-center count and empties
     * AppConst.interAdMarks; endChapterAd is kept.
     */
    fun clearAds() {
        exitReaderAd = null
        exitTaskCenterAd = null
        SpData.setTCInterAdTimes(0)
        AppConst.interAdMarks.clear()
    }

    /**
     * 加载/更新各场景退出广告配置
     * @param interigmMob 插页广告配置（为空则关闭退出广告）
     */
    fun loadAds(
        interigmMob: AdInterModel?,
        activity: BaseActivity<*, *>,
    ) {
        // 1. 配置为空时关闭全部退出广告
        if (interigmMob == null) {
            // A null config drops both exit ads but leaves endChapterAd untouched.
            exitReaderAd = null
            exitTaskCenterAd = null
            return
        }
        // 2. 处理任务中心退出广告
        if (interigmMob.taskCenterAd == null || TextUtils.isEmpty(interigmMob.taskCenterAd.adId)) {
            // 关闭并释放广告
            exitTaskCenterAd = null
        } else {
            // A fresh instance on each call, so no state from an earlier task-center ad carries
            // over.
            exitTaskCenterAd = ExitTaskCenterInterAd()
            exitTaskCenterAd?.bindConfig(activity, interigmMob.taskCenterAd)
        }

        // 3. 处理阅读器退出广告（逻辑同上，仅字段差异）
        if (interigmMob.exitReaderAd == null || TextUtils.isEmpty(interigmMob.exitReaderAd.adId)) {
            exitReaderAd = null
        } else {
            exitReaderAd = ExitReaderPageInterAd()
            exitReaderAd?.bindConfig(activity, interigmMob.exitReaderAd)
        }
    }


    /**
     * @param endChapterInter 结束节的配置信息
     */
    fun setEndChapterAd(
        bookId: String?,
        endChapterInter: com.lib.admanager.model.ChapterEndInterstitialAds?,
        activity: BaseActivity<*, *>
    ) {
        if (endChapterInter == null) {
            // A null config releases the chapter-end ad, so the show and ready methods do nothing
            // or report false.
            if (endChapterAd != null) endChapterAd = null
            return
        }
        // Created once and then reused, so later calls only rebind config and keep its other
        // state.
        if (endChapterAd == null) {
            endChapterAd = EndChapterInterAd()
        }
        endChapterAd?.bindConfig(endChapterInter, activity, bookId)
    }

    fun getEndChapterAdId(): String? {
        return endChapterAd?.getAdId()
    }

    fun isEndChapterAdReady(): Boolean {
        // Without an ad id this returns false and leaves the ad's hold state alone.
        if (TextUtils.isEmpty(getEndChapterAdId())) return false
        return endChapterAd?.let {
            // A not-ready ad is also put on hold through setAdHold(false) as a side effect of this
            // check.
            it.isAdReady().also { ready ->
                if (!ready) setEndChapterAdEnabled(false)
            }
        } ?: false
    }

    fun setEndChapterAdEnabled(enabled: Boolean) {
        endChapterAd?.setAdHold(enabled)
    }

    fun setTaskAdTimes(times: Int) {
        taskAdTimes = times
    }

    fun getTaskAdTimes() = taskAdTimes

    fun pauseAds() {
        interAdPaused = true
        // -1 turns tryShowExitTaskAd into a no-op until syncTaskCenterTimes runs.
        ExitTaskCenterInterAd.sceneCodeFirst = -1
        ExitTaskCenterInterAd.sceneCodeSecond = -1
    }

    /**
     * 任务/书币中心界面退出广告
     */
    fun showExitTaskAd(activity: BaseActivity<*, *>) {
        exitTaskCenterAd?.playInterstitial(activity)
    }

    /**
     * 阅读器页面退出广告
     */
    fun showExitReaderAd(activity: BaseActivity<*, *>, adBookId: String?) {
        exitReaderAd?.playExitInterstitial(activity, adBookId)
    }

    fun syncTaskCenterTimes() {
        ExitTaskCenterInterAd.sceneCodeFirst = taskAdTimes
        ExitTaskCenterInterAd.sceneCodeSecond = -1
    }

    fun onAdUnlocked(adUnlockTimes: Int, activity: BaseActivity<*, *>, adBookId: String?) {
        endChapterAd?.showAfterPageTurn(adUnlockTimes, activity, adBookId)
    }

    fun tryShowExitTaskAd(activity: BaseActivity<*, *>) {
        // Example: after pauseAds the value is -1 and nothing shows; after setTaskAdTimes(2) and
        // syncTaskCenterTimes it is 2 and the ad plays if one is bound.
        if (ExitTaskCenterInterAd.sceneCodeFirst != -1)
            showExitTaskAd(activity)
    }

    companion object {
        /**
         * Created on the first getInstance call and shared by every later one.
         */
        private val holder by lazy { InterAdHelper() }

        fun getInstance(): InterAdHelper = holder
    }
}
