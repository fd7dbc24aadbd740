/*
 * Decides whether a rating prompt may be shown in the reader chapter-end scene, using a strategy
 * parsed from stored JSON, and records each prompt that is shown back to storage. The constructor
 * loads the strategy once. shouldShowRating checks expiry, the interval and the scene, daily and
 * total limits, then remembers position, scenes and style. updateScenesInfo raises the counters
 * for that remembered scene and saves them. A companion SingletonHolder keeps one instance, built
 * from the first key passed.
 */
package com.solbeno.goodnovel.helper

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.solbeno.goodnovel.model.WebGradingStrategyVoX
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.TimeUtils

class GoogleRatingHelper private constructor(ratingKey: String) {

    var strategy: WebGradingStrategyVoX? = null
        private set
    var position: String? = "other"
    var scenes: String? = "other"
    private var chapterEndStyle: String? = "-1"
    fun getReadChapters(): Int {
        return strategy?.readChapters ?: -1
    }

    init {
        loadRatingInfo()
    }

    /**
     * 获取评分信息 返回true 说明是要弹出
     */
    fun shouldShowRating(position: String?, scenes: String?,activity: Activity?): Boolean {
        if(activity == null){
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper getRatingInfo：activity=null")
            }
            return false
        }
        val info = strategy ?: run {
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper getRatingInfo：info=null")
            }
            return false
        }
        //过期则不显示
        if (info.cacheEndDate<System.currentTimeMillis()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper getRatingInfo：配置已过期 清空配置信息")
            }
            //不让显示才 清空
            SpData.setRatingInfo("")
            // The stored JSON is cleared but the in-memory strategy is kept, so every later call
            // on this instance returns false again at the expiry check.
            return false
        }

        val currentTime = System.currentTimeMillis()
        // Despite its name this holds milliseconds; intervalTime is in minutes, so an intervalTime
        // of 30 blocks prompts for 1,800,000 ms after lastShowTime.
        val minutes = (currentTime - info.lastShowTime)
        //距离上次弹窗未超过间隔时间则不显示
        if (minutes < (info.intervalTime * 60000)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper getRatingInfo：弹窗显示失败 在间隔时间内不弹窗")
            }
            return false
        }
        //阅读器章末 场景限制 增加总数量限制
        if (scenes == "ydqzm") {
            //阅读器章末配置
            if (info.chapterEndShow == 0) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e( "GoogleRatingHelper getRatingInfo：阅读器章末 配置下发不显示")
                }
                return false
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper 当前冷启书架次数：配置="+info.chapterEndShowLimit+" 本地="+info.timesChapterEnd
                + " 当天总次数：配置="+info.dayLimit+" 本地="+info.timesDay
                + " 当前配置总次数：配置="+info.totalLimit+" 本地="+info.timesTotal)
            }

            // Each counter must stay within its limit after counting this prompt; for example,
            // timesDay 2 with dayLimit 3 passes and timesDay 3 fails.
            if ((info.timesChapterEnd + 1) > info.chapterEndShowLimit ||
                (info.timesDay + 1) > info.dayLimit ||
                (info.timesTotal + 1) > info.totalLimit) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e( "GoogleRatingHelper getRatingInfo：阅读器章末 已经达到配置上限")
                }
                return false
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper getRatingInfo：章节限制第"+info.readChapters+"前不展示评分")
            }
            //记录场景信息 供弹窗后统计使用
            this.position = position
            // updateScenesInfo reads these fields, so it must run after a true result here for the
            // chapter-end counter to rise.
            this.scenes = scenes
            this.chapterEndStyle = strategy?.chapterEndShowStyle?.toString() ?: "-1"
            return true
        }
        // Every scene other than the chapter-end one ends here with false.
        return false
    }
    /**
     * 冷启 加载配置 只需要加载一次 如果是在跨天时更新
     */
    fun loadRatingInfo( ){
        // If lastShowTime falls on another day, the daily and chapter-end counters are reset in
        // memory only; they reach storage on the next updateScenesInfo.
        val json = SpData.getRatingInfo()
        if (!TextUtils.isEmpty(json)) {
            strategy = Gson().fromJson(json, WebGradingStrategyVoX::class.java)
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper isHasRatingTask："+(strategy != null))
            }
            val info = strategy
            if (info != null) {
                val currentTime = System.currentTimeMillis()
                val inCurrentDay = TimeUtils.isSameDay(currentTime, info.lastShowTime)
                if (!inCurrentDay) {
                    //如果不是同一天  清空当天的总数量和阅读器章末限制
                    info.timesDay = 0
                    info.timesChapterEnd = 0
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e( "GoogleRatingHelper isHasRatingTask：跨天 重置每天计数")
                    }
                }
            } else {
                strategy = null
            }
        } else {
            strategy = null
            if (LogUtils.isDebuggable()) {
                LogUtils.e( "GoogleRatingHelper isHasRatingTask：false")
            }
        }
    }
    /**
     * 弹了以后更新和存储
     */
    fun updateScenesInfo() {
        // Does nothing without a strategy; the scenes check uses the value shouldShowRating last
        // stored, which starts as other.
        val info = strategy ?: return
        //阅读器章末
        if (scenes == "ydqzm") {
            info.timesChapterEnd += 1
        }
        //所有场景公用的
        info.timesDay += 1
        info.timesTotal += 1
        info.lastShowTime = System.currentTimeMillis()
        // Writes the whole strategy back to storage, including any counters reset on load and the
        // new lastShowTime.
        SpData.setRatingInfo(Gson().toJson(info))
        if (LogUtils.isDebuggable()) {
            LogUtils.e( "GoogleRatingHelper updateScenesInfo：更新场景信息并保存")
        }
    }

    /**
     * 冷启单例RatingKey
     */
    companion object : SingletonHolder<GoogleRatingHelper, String>(::GoogleRatingHelper)

    /**
     * Creates one instance lazily with double-checked locking: the volatile read skips the lock
     * once an instance is set, and the second check under the lock stops two threads from both
     * creating one. The creator is dropped after use, so later calls ignore their argument.
     */
    open class SingletonHolder<T : Any, in A>(creator: (A) -> T) {
        private var creator: ((A) -> T)? = creator

        @Volatile
        private var instance: T? = null

        fun getInstance(arg: A): T {
            val existing = instance
            if (existing != null) {
                return existing
            }

            return synchronized(this) {
                val existingUnderLock = instance
                if (existingUnderLock != null) {
                    existingUnderLock
                } else {
                    val created = creator!!(arg)
                    instance = created
                    creator = null
                    created
                }
            }
        }
    }
}
