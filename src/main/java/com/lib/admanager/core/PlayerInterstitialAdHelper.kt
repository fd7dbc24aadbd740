/*
 * Decides, loads and shows an interstitial ad between episodes of one book's player screen. init
 * stores the config, derives custom data and tracking data once, and preloads when the config is
 * enabled. The caller then asks shouldShowAd for each episode and, on true, calls showAd with a
 * callback that runs when the ad flow ends. shouldShowAd runs a fixed chain of rejections before a
 * modulo test on the episode index. buildOriginAdConf supplies the same ad config to both preload
 * and show, and destroy clears the record of shown episodes.
 */
package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.AdManager
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.PlayerInterstitialAdConf
import com.lib.ads.utils.AdLog
import java.lang.ref.WeakReference
import com.solbeno.goodnovel.max.MaxAdUtilListener

/**
 * 播放页碎屏广告辅助类
 * 负责：广告判断、加载、展示
 */
class PlayerInterstitialAdHelper(
    activity: Activity,
    private val bookId: String
) {
    
    /**
     * Held weakly so the helper does not keep a finished activity alive; preloadAd and showAd stop
     * early once it has been collected.
     */
    private val activityRef = WeakReference(activity)
    private var isAdShowing: Boolean = false
    // 已展示过插屏的 index
    private val shownEpisodeSet = mutableSetOf<Int>()

    /**
     * Null until init runs; while null, buildOriginAdConf returns null and shouldShowAd rejects
     * every episode.
     */
    private var config: PlayerInterstitialAdConf? = null
    /**
     * Consumed by the first shouldShowAd call, which returns false whatever the episode.
     */
    private var isFirstLoad: Boolean = true
    private var startEpisodeIndex: Int = 0
    /**
     * customData and tracksMap are computed once in init and reused by every preload and show.
     */
    private var customData: String? = null
    private var tracksMap: HashMap<String, Any>? = null
    
    companion object {
        const val TAG = "PlayerInterstitialAd muccc"
        private const val POSITION = "play"
    }

    /**
     * Prefers the multi-channel config. Otherwise it wraps adUnitId as a single entry with agent
     * code 1, the same code isAdReady checks. Returns null when neither is set or when there is no
     * config.
     */
    private fun buildOriginAdConf(): AdIdNewConfVo? {
        val cfg = config ?: return null
        // 优先使用多渠道配置，否则用 adUnitId 构造 adIdNewConfVo（type=500，插屏）
        cfg.adIdNewConfVo?.let { return it }
        cfg.adUnitId?.let { unitId ->
            return AdIdNewConfVo(
                500,
                listOf(
                    AgentAdUnit(
                        1,
                        unitId,
                        0,
                        0,
                        null,
                        100
                    )
                )
            )
        }
        return null
    }
    
    /** 销毁时调用，清理已展示记录 */
    fun destroy() {
        // Only the shown-episode record is cleared; config and isFirstLoad keep their values.
        shownEpisodeSet.clear()
    }

    /**
     * Must run before the other methods give useful answers, since they all read the config stored
     * here. Calling it again replaces the config but does not reset isFirstLoad or the shown set.
     */
    fun init(config: PlayerInterstitialAdConf?, startEpisodeIndex: Int) {
        this.config = config
        this.startEpisodeIndex = startEpisodeIndex
        
        customData = AdPositionUtil.getMaxCustomData("0", config?.tracks, "")
        tracksMap = AdPositionUtil.getTracksData("0", config?.tracks)
        
        if (AdLog.isDebuggable()) {
            AdLog.d("$TAG init: enabled=${config?.enabled}, showPosition（类型）= ${config?.showPosition}, frequence(间隔) = ${config?.frequence}, freeChapterFirstIndex(开始位置) = ${config?.freeChapterFirstIndex}, startEpisodeIndex=$startEpisodeIndex")
        }
        
        // A null or disabled config skips preloading; shouldShowAd also rejects every episode in
        // that case.
        if (config != null && config.enabled) {
            preloadAd()
        }
    }

    fun isAdReady(): Boolean {
        // 先查虚拟广告缓存，有虚拟广告则直接返回 true
        if (AdHelper.instance.hasVirtInterReady()) {
            return true
        }
        // When adIdNewConfVo exists, its list alone decides, so a null or empty list gives false
        // with no fallback to adUnitId. An empty adUnitId also gives false.
        val cfg = config ?: return false
        // 有 adIdNewConfVo 时按其列表判断，否则用 adUnitId 用 agentCode=1 判断
        return cfg.adIdNewConfVo?.let { vo ->
            vo.agentAdUnitIdList?.any { AdSdkBridge.isInterstitialReady(it.agentCode, it.adUnitId) } == true
        } ?: run {
            val unitId = cfg.adUnitId
            unitId != null && unitId.isNotEmpty() &&
                AdSdkBridge.isInterstitialReady(1, unitId)
        }
    }

    fun preloadAd() {
        // Returns silently when the activity is gone or no ad config can be built, so nothing is
        // preloaded.
        val activity = activityRef.get() ?: return
        val originConf = buildOriginAdConf() ?: return
        
        if (AdLog.isDebuggable()) {
            AdLog.d("$TAG preloadAd: originConf=$originConf")
        }
        
        val maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_INTER")
        AdHelper.instance.pagePreloadInterAd(
            activity,
            originConf, 
            "AD_CHAPTER_INTER", 
            maxPlacementInfo!!,
            customData ?: "",
            tracksMap ?: HashMap(),
            bookId
        )
    }

    /**
     * 检查是否应该展示广告
     */
    fun shouldShowAd(episodeIndex: Int, isFreeChapter: Boolean): Boolean {
        // 0. 首次加载不展示碎屏广告
        if (isFirstLoad) {
            // The flag is cleared before any other check, so only the very first call is skipped,
            // and every later call goes through the full chain.
            isFirstLoad = false
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: first chapter player")
            }
            return false
        }
        // 0.1 起始集不展示
        if (episodeIndex == 0) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: episodeIndex == 0")
            }
            return false
        }

        // 0.2 已展示过插屏的集不再展示
        if (shownEpisodeSet.contains(episodeIndex)) return false

        val adConf = config ?: return false
        
        // 1. 检查开关
        if (!adConf.enabled) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: disabled")
            }
            return false
        }
        
        // 2. 检查会员
        if (AdManager.getConfig().vipStatus) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: member skip")
            }
            return false
        }
        
        // 3. 检查广告是否就绪（有 adIdNewConfVo 按列表、有 adUnitId 按 adUnitId 用 agentCode=1）
        if (!isAdReady()) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: ad not ready")
            }
            return false
        }
        
        // 4. 检查频率（frequence < 0 表示不展示）
        val freq = adConf.frequence
        // Only non-negative values reach the modulo below, so step is at least 1 and the remainder
        // never divides by zero.
        if (freq < 0) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG dont shouldShowAd: frequence < 0")
            }
            return false
        }
        
        // 5. 检查 showPosition：0=仅免费集展示，1=仅付费集展示
        when (adConf.showPosition) {
            0 -> {
                if (!isFreeChapter) {
                    if (AdLog.isDebuggable()) {
                        AdLog.d("$TAG dont shouldShowAd: showPosition=FREE, but current is paid chapter")
                    }
                    return false
                }
            }
            1 -> {
                if (isFreeChapter) {
                    if (AdLog.isDebuggable()) {
                        AdLog.d("$TAG dont shouldShowAd: showPosition=PAID, but current is free chapter")
                    }
                    return false
                }
            }
        }
        
        // 6. 免费集开始集：freeChapterFirstIndex>0 时，仅该集（0-based episodeIndex+1）及之后计算频率
        val startFrom = if (adConf.showPosition == 1) 0 else adConf.freeChapterFirstIndex
        if (isFreeChapter && startFrom > 0) {
            val oneBased = episodeIndex + 1
            if (oneBased < startFrom) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("$TAG dont shouldShowAd: freeFirst check, episodeIndex=$episodeIndex (1-based=$oneBased), freeChapterFirstIndex=$startFrom, shouldShow=false")
                }
                return false
            }
        }

        // 7. 求余计算：frequence 表示「间隔多少集」，step = frequence + 1
        // frequence=0 表示每集都展示
        val firstAdIndex = if (startFrom == 0) freq else startFrom - 1
        val step = freq + 1
        val diff = episodeIndex - firstAdIndex
        
        if (AdLog.isDebuggable()) {
            AdLog.d("$TAG final check: firstAdIndex = $firstAdIndex, step = $step, diff = $diff, isShow = ${diff >= 0 && diff % step == 0}")
        }

        // Episodes before firstAdIndex give a negative diff and are rejected.
        return diff >= 0 && diff % step == 0
    }

    /**
     * 展示广告
     */
    fun showAd(episodeIndex: Int, callback: () -> Unit) {
        val activity = activityRef.get()
        val originConf = buildOriginAdConf()
        // On any invalid state the callback still runs at once, so the caller's flow continues
        // without an ad.
        if (activity == null || activity.isDestroyed || originConf == null) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$TAG showAd: invalid state, activity=$activity, originConf=$originConf")
            }
            callback()
            return
        }
        
        // 标记此集已展示
        shownEpisodeSet.add(episodeIndex)
        // The episode is recorded before the ad call, so a later load error or show failure still
        // blocks a second attempt on that episode.
        isAdShowing = true
        if (AdLog.isDebuggable()) {
            AdLog.d("$TAG showAd: episodeIndex=$episodeIndex, originConf=$originConf")
        }
        val maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_INTER")
        AdHelper.instance.clickShowInterAd(
            activity,
            originConf,
            "AD_CHAPTER_INTER",
            true,
            maxPlacementInfo!!,
            customData ?: "",
            tracksMap,
            bookId,
            "", "",
            false,
            0,
            object : MaxAdUtilListener {
                // Closing, load error and show failure each clear isAdShowing and run the
                // callback, so the caller resumes on every ending the listener reports. The
                // remaining events do nothing here.
                override fun onAdClose(success: Boolean, mark: String?) {
                    isAdShowing = false
                    callback()
                }
                override fun loadSuccess() {}
                override fun loadErrorWithCode(code: Int, mark: String?) {
                    isAdShowing = false
                    callback()
                }
                override fun setWebCallback(js: String?) {}
                override fun failToShow(mark: String?) {
                    isAdShowing = false
                    callback()
                }
                override fun earnedReward(mark: String?, code: Int) {}
                override fun onAdRevenuePaid() {}
                override fun onAdOpened() {}
            }
        )
    }
}
