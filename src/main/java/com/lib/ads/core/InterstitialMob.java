/*
 * Keeps AppLovin MAX interstitial ads per ad id: it loads them, caches ready ones, shows them, and
 * forwards every SDK event to the MainAdsListener registered for that id. Loading goes through
 * loadAdCache, which only caches, or playAdVideo, which shows a ready cached ad or loads one that
 * shows itself when it arrives. Both paths first initialize MaxApi if needed and then reach
 * createAd, whose listener updates the shared maps for shown, requested, rewarded and
 * pending-reload state. Show placement, scene and the showingVideo flag are single fields shared
 * across all ids, so the most recent call sets them for every later callback.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lib.ads.mob.AdMobInterstitialBuffer;
import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class InterstitialMob {
    public String logTag = "muccc_InterstitialMob   ";

    /**
     * Creates the single instance on first use; the second null check inside the class lock means
     * only one of two racing first callers constructs it.
     */
    public static InterstitialMob getInstance() {
        if (instance == null) {
            synchronized (InterstitialMob.class) {
                if (instance == null) {
                    instance = new InterstitialMob();
                }
            }
        }
        return instance;
    }

    /**
     * Refreshed from MaxApi at the start of each load or play call, so it reflects the SDK state
     * at that call.
     */
    public boolean initialized;

    /**
     * Raw revenue of the last loaded ad per id; onRevenuePaid removes the entry, after which
     * getRevenue returns 0.0.
     */
    public static final Map<String, Double> adRevenues = new ConcurrentHashMap<>();
    /**
     * Static, so every instance shares it; it holds at most one ad per id.
     */
    public static Map<String, MaxInterstitialAd> cachedAds = new ConcurrentHashMap<>();
    /**
     * Holds one listener per id; a later loadAdCache or playAdVideo for the same id replaces it.
     */
    public final Map<String, MainAdsListener> listeners = new ConcurrentHashMap<>();

    public static InterstitialMob instance;

    /**
     * One flag for all ids: loadAdCache sets it false and playAdVideo sets it true, and the
     * callbacks pass its current value, not the value at load time.
     */
    public boolean showingVideo;
    public String showPlacement; // 播放的广告位置
    public String showScene; // 播放的广告场景
    /**
     * 每个广告是否正在显示
     */
    public final Map<String, Boolean> adShownMap = new ConcurrentHashMap<>();
    public boolean autoShowEnabled = true;

    // 控制是否需要展示奖励
    public final Map<String, Boolean> rewardedMap = new ConcurrentHashMap<>();
    /**
     * 请求
     */
    public final Map<String, Boolean> requestedMap = new ConcurrentHashMap<>();
    /**
     * 广告关闭后是否重新加载
     */
    public final Map<String, Boolean> pendingVideoMap = new ConcurrentHashMap<>();
    /**
     * Read only by disableAutoShow; an empty value leaves auto-show unchanged.
     */
    public String placement = "";

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * 已设置广告位时，关闭加载完成后的自动展示
     */
    public void disableAutoShow() {
        if(!TextUtils.isEmpty(placement)) {
            setAutoShow(false);
        }

    }

    /**
     * 缓存广告
     *
     * @param ad      广告对象
     * @param adId 对应 广告 id
     */
    public final void cacheAd(MaxInterstitialAd ad, String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (cachedAds == null) {
            cachedAds = new ConcurrentHashMap<>();
        }
        // An existing ad that is still ready is kept, so a newer ad is dropped; a missing or spent
        // ad is replaced.
        MaxInterstitialAd existed = cachedAds.get(adId);
        if (!isAdReady(existed)) {
            cachedAds.put(adId, ad);
        }

    }


    /**
     * 判断是否是准备好的广告
     *
     * @param ad
     * @return
     */
    public final boolean isAdReady(MaxInterstitialAd ad) {
        return ad != null && ad.isReady();
    }

    /**
     * 判断是否有广告正在显示
     *
     * @return
     */
    public boolean hasAnyAdShown() {
        // Scans every id and returns true on the first one whose value is exactly TRUE; a null
        // value counts as not shown.
        for (Map.Entry<String, Boolean> entry : adShownMap.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空已缓存的广告
     */
    public void clearAds() {
        if (cachedAds != null) {
            cachedAds.clear();
        }
    }

    /**
     * 创建并配置广告
     *  @param placement 广告位 id
     * @param showVideo 加载完成后是否直接展示
     */
    public final MaxInterstitialAd createAd(final String placement, final boolean showVideo) {
        final String adId = placement;
        // The placement string is used directly as the MAX ad unit id and as the key in every map.
        MaxInterstitialAd ad = new MaxInterstitialAd(adId, MaxApi.getInstance().getContext());
        // The showVideo value captured here is later inverted by onRevenuePaid before it is passed
        // to the listener.
        ad.setRevenueListener(maxAd -> onRevenuePaid(adId, showVideo, maxAd));
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoaded" + " adId =" + adId);
                }
                if (maxAd != null) {
                    adRevenues.put(adId, maxAd.getRevenue());
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    // Scales revenue by 1000 and rounds to two decimals, for example 0.0123
                    // becomes round(1230) / 100 = 12.3.
                    double revenue = Math.round(maxAd.getRevenue() * (double) 100000f) / (double) 100f;
                    if (listeners.get(adId) != null) {
                        // Reports !showVideo, so a load made only for caching is passed as true.
                        listeners.get(adId).loadSuccess(!showVideo, networkName, adUnitId, adId, revenue);
                    }
                    if (AdLog.isDebuggable()) {
                        AdLog.d(logTag + "onAdLoaded" + " adId =" + adId + " revenue_k = " + revenue);
                    }
                }
                // Shows at once only when the load asked for it, auto-show is on, and no
                // full-screen ad is shown by this class, by RewardedMob, or by either AdMob
                // buffer; in every other case the ad goes to the cache.
                if (showVideo && autoShowEnabled && !RewardedMob.getInstance().isAnyAdDisplaying() && !AdMobRewardedBuffer.getInstance().isAnyAdShown() && !InterstitialMob.getInstance().hasAnyAdShown()
                        && !AdMobInterstitialBuffer.getInstance().isAnyAdShowing()

                ) {
                    try {
                        // Any exception from showing is printed and swallowed, and the ad is then
                        // not cached either.
                        if (ad.isReady()) {
                            ad.showAd(showPlacement, showScene);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    cacheAd(ad, adId);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoadFailed" + " adId =" + adId + " errorMsg = " + (maxError != null ? maxError.getMessage() : ""));
                }
                // Clears the shown and requested flags so that isAdShown and isAdRequested report
                // false for this id after a failed load.
                setAdDisplayed(adId, false);
                requestedMap.put(adId, false);
                // Uses 0 as the code when the SDK passes no error object.
                int errorCode = maxError != null ? maxError.getCode() : 0;
                if (listeners.get(adId) != null) {
                    listeners.get(adId).loadErrorWithCode(showingVideo, errorCode, adId, maxError != null ? maxError.getMessage() : "");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdDisplayed" + " adId =" + adId);
                }
                // Marks the id as shown so that the auto-show check in every loader's onAdLoaded
                // will not stack a second ad on top.
                setAdDisplayed(adId, true);
                if (maxAd != null) {
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    if (listeners.get(adId) != null) {
                        listeners.get(adId).rewardedAdOpened(showingVideo, networkName, adUnitId, adId);
                    }
                }
            }

            // 展示失败时回调
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdDisplayFailed" + " adId =" + adId);
                }
                // A failed show clears the flag, and the listener is told only when the SDK
                // supplies the MaxAd.
                setAdDisplayed(adId, false);
                int errorCode = maxError != null ? maxError.getCode() : 0;
                if (maxAd != null) {
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    if (listeners.get(adId) != null) {
                        listeners.get(adId).failToShow(showingVideo, errorCode, networkName, adUnitId, adId, maxError != null ? maxError.getMessage() : "");
                    }
                }
            }

            // 点击时回调
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdClicked" + " adId =" + adId);
                }
                if (maxAd != null) {
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    if (listeners.get(adId) != null) {
                        listeners.get(adId).clickAd(showingVideo, networkName, adUnitId, adId);
                    }
                }
            }

            // 关闭广告时回调
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdHidden" + " adId =" + adId);
                }
                // The flag is cleared before the listeners run, so a listener that starts another
                // ad here is not blocked by this one.
                setAdDisplayed(adId, false);
                if (maxAd != null) {
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    if (listeners.get(adId) != null) {
                        // The reward is paid only if onRevenuePaid set this id true after the last
                        // reset done by loadAdCache or playAdVideo.
                        if (rewardedMap.get(adId) != null && rewardedMap.get(adId)) {
                            double revenue = Math.round(maxAd.getRevenue() * (double) 100000f) / (double) 100f;
                            listeners.get(adId).earnedReward(showingVideo, networkName, adUnitId, adId, revenue, maxAd.getRevenue());
                        }
                        listeners.get(adId).rewardedAdClosed(showingVideo, false, networkName, adUnitId, adId);
                    }
                }

                if (cachedAds != null) {
                    // Removes the id only when this ad object is cached under some id, so a
                    // different ad cached for the same id remains only if this ad was never
                    // cached.
                    if (cachedAds.containsValue(ad)) {
                        cachedAds.remove(adId);
                    }
                }
                // The hidden ad cannot be shown again, so it is destroyed whether or not it was
                // cached.
                ad.destroy();
                Boolean shouldReload = pendingVideoMap.get(adId);
                // The flag is reset before reloading so that one close triggers only one reload;
                // the reload does not auto-show.
                if (shouldReload != null && shouldReload) {
                    pendingVideoMap.put(adId, false);
                    reloadAd(adId);
                }
            }
        });

        return ad;
    }


    public void destroyAd(String placement) {
        // The ad is destroyed first and then removed; an empty or unknown id does nothing.
        MaxInterstitialAd ad = getCachedAd(placement);
        if (ad != null) {
            ad.destroy();
            cachedAds.remove(placement);
        }
    }

    /**
     * 检查指定广告位是否存在已准备就绪的缓存广告
     *
     * @param adId
     * @return
     */
    public boolean isCachedAdReady(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        if (cachedAds != null) {
            MaxInterstitialAd ad = cachedAds.get(adId);
            // A cached ad that has already been shown or has expired reports not ready and yields
            // false.
            return ad != null && ad.isReady();
        }
        return false;
    }

    /**
     * 查询指定广告位是否已处于请求流程中
     *
     * @param adId
     * @return
     */
    public boolean isAdRequested(String adId) {
        Boolean requested = requestedMap.get(adId);
        // Null and false both read as not requested.
        return Boolean.TRUE.equals(requested);
    }

    /**
     * 判断指定广告位是否正在展示
     *
     * @param adId
     * @return
     */
    public boolean isAdShown(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        Boolean shown = adShownMap.get(adId);
        if (shown == null) {
            return false;
        }
        return shown;
    }

    public final MaxInterstitialAd getCachedAd(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return null;
        }
        if (cachedAds == null) {
            return null;
        }
        return cachedAds.get(adId);
    }

    public double getRevenue(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return 0.0;
        }
        Double revenue = adRevenues.get(adId);
        return revenue != null ? revenue : 0.0;
    }

    public boolean isAutoShowEnabled() {
        return autoShowEnabled;
    }

    /**
     * 返回第一个标记为已请求的广告位，并清除其请求标记
     *
     * @return placementId 或空字符串
     */
    public String getNextRequestedAdId() {
        String adId = "";
        // Takes the first TRUE entry in the map's iteration order, which is not the order in which
        // requests were made; autoboxed true is the Boolean.TRUE instance, so the identity check
        // matches it.
        for (Map.Entry<String, Boolean> entry : requestedMap.entrySet()) {
            if (entry.getValue() == Boolean.TRUE) {
                adId = entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(adId)) {
            // Clearing the flag means repeated calls walk through the requested ids one at a time,
            // then return "".
            requestedMap.put(adId, false);
        }
        return adId;
    }

    /**
     * 初始化并加载广告
     *
     * @param activity 上下文 Activity
     * @param adId   广告位 id
     * @param wasVideo 是否为视频类型 [true,false]
     */
    public final void initAndLoad(Activity activity, final String adId, final boolean wasVideo) {
        // Loading waits until MaxApi reports initialization through the callback.
        MaxApi.getInstance().initialize(activity, () -> loadAdNow(adId, wasVideo));
    }

    /**
     * 监听广告收益
     *
     * @param adId
     * @param showingVideo 是否为视频类型 [true,false]
     * @param maxAd
     */
    public final void onRevenuePaid(String adId, boolean showingVideo, MaxAd maxAd) {
        // Marks the id as rewarded before anything else, even when maxAd is null, so a later
        // onAdHidden will fire earnedReward.
        rewardedMap.put(adId, true);
        MainAdsListener listener = listeners.get(adId);
        if (maxAd == null) {
            return;
        }
        String networkName = maxAd.getNetworkName();
        String adUnitId = maxAd.getAdUnitId();
        String adth5pt_revenuePrecision = maxAd.getRevenuePrecision();
        if (adth5pt_revenuePrecision == null) {
            adth5pt_revenuePrecision = "";
        }
        // Same per-thousand rounding as in onAdLoaded: raw 0.002 gives round(200) / 100 = 2.0.
        double adth5pt_revenue = Math.round(maxAd.getRevenue() * (double) 100000f) / (double) 100f;
        String adth5pt_creative = null;
        if (maxAd.getFormat() != null) {
            adth5pt_creative = maxAd.getFormat().getDisplayName();
        } else {
            adth5pt_creative = "";
        }
        double f_revenue = maxAd.getRevenue();
        if (listener != null) {
            // Passes !showingVideo, so a video play is reported as false, and sends both the
            // rounded value and the raw value.
            listener.onAdRevenuePaid(!showingVideo, networkName, adUnitId, adId, adth5pt_revenue, adth5pt_revenuePrecision, f_revenue, adth5pt_creative);
        }
        // Removing the stored revenue makes getRevenue return 0.0 once it has been reported.
        adRevenues.remove(adId);
    }

    /**
     * 实际执行加载广告操作
     *
     * @param adId
     * @param showingVideo 是否为视频类型 [true,false]
     */
    public final void loadAdNow(String adId, boolean showingVideo) {
        // Type 1 in notifyRequest marks a video request and 0 a cache-only one.
        MaxInterstitialAd adMob = createAd(adId, showingVideo);
        adMob.loadAd();
        notifyRequest(showingVideo ? 1 : 0, adId);
    }

    /**
     * 加载全屏广告(不播放，仅仅缓存)
     * 在不需要播放 可以用这个方法
     *
     * @param activity         上下文 Activity
     * @param adId             广告位置id
     * @param showPlacement    播放位置
     * @param showScene        播放场景
     * @param mainAdsListener
     */
    public void loadAdCache(Activity activity, String adId, String showPlacement, String showScene, MainAdsListener mainAdsListener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache adId is null");
            }
            return;
        }
        // Overwrites the shared placement and scene that any later auto-show will use.
        this.showPlacement = showPlacement;
        this.showScene = showScene;
        // Resets the reward flag so that only revenue paid after this call can trigger
        // earnedReward.
        rewardedMap.put(adId, false);
        // 设置广告监听事件
        listeners.put(adId, mainAdsListener);

        // When a ready ad is already cached, nothing is loaded and no request is announced.
        if (isAdReady(getCachedAd(adId))) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache::: has cache");
            }
            return;
        }
        if (AdLog.isDebuggable()) {
            AdLog.e(logTag + "loadAdCache start" + " adId = " + adId);
        }

        // 未初始化 先初始化再加载
        initialized = MaxApi.getInstance().isInitialized();
        // A cache load always uses false, so onAdLoaded caches the ad instead of showing it.
        boolean isVideo = false;
        if (!initialized) {
            showingVideo = isVideo;
            initAndLoad(activity, adId, isVideo);
        } else {
            showingVideo = isVideo;
            // Creating the ad, loading it, then notifying matches loadAdNow, which initAndLoad
            // runs once the SDK is ready.
            createAd(adId, isVideo).loadAd();
            notifyRequest(0, adId);
        }

    }

    public void reloadAd(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // A reload is always cache-only and reuses the listener already stored for the id.
        createAd(adId, false).loadAd();
        notifyRequest(0, adId);
    }

    public final void notifyRequest(int type, String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        MainAdsListener listener = listeners.get(adId);
        // The request flag is set even when no listener is registered.
        requestedMap.put(adId, true);
        if (listener != null) {
            listener.requestAd(type, adId);
        }
    }

    /**
     * 播放视频(缓存完毕后会立马播放)
     *
     * @param activity         上下文activity
     * @param adId             广告位置id
     * @param preferComplete   控制广告关闭后是否重新加载
     * @param showPlacement    播放位置
     * @param showScene        播放场景
     * @param mainAdsListener
     */
    public void playAdVideo(Activity activity, String adId, boolean preferComplete, String showPlacement, String showScene,
                            MainAdsListener mainAdsListener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache adId空");
            }
            return;
        }

        listeners.put(adId, mainAdsListener);
        // Turns auto-show back on, undoing an earlier disableAutoShow, so a freshly loaded ad can
        // show itself.
        setAutoShow(true);
        this.showPlacement = showPlacement;
        this.showScene = showScene;
        // 初始化设置为false
        rewardedMap.put(adId, false);
        MaxInterstitialAd facAd = getCachedAd(adId);

        initialized = MaxApi.getInstance().isInitialized();
        boolean isVideo = true;
        // Records whether the ad is to be reloaded after it closes; onAdHidden reads this and
        // clears it.
        pendingVideoMap.put(adId, preferComplete);
        // Without SDK initialization the cached ad is ignored and a new one is loaded that shows
        // itself when ready.
        if (!initialized) {
            if (AdLog.isDebuggable()) {
                AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            }

            // 得到的播放类型为视频
            showingVideo = isVideo;
            initAndLoad(activity, adId, isVideo);
        } else {
            if (isAdReady(facAd)) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开");
                }
                showingVideo = isVideo;
                // A cached ad is shown directly, skipping the check for other full-screen ads that
                // onAdLoaded applies.
                facAd.showAd(showPlacement, showScene);
            } else {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
                }
                showingVideo = isVideo;
                // Loads with showVideo true, so onAdLoaded shows the ad if nothing else is on
                // screen and caches it otherwise.
                createAd(adId, isVideo).loadAd();
                notifyRequest(1, adId);
            }
        }
    }


    /**
     * 清除指定广告位的请求标记
     *
     * @param adId
     */
    public void resetRequested(String adId) {
        requestedMap.put(adId, false);
    }

    public void setAdDisplayed(String adId, boolean shown) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // Ignores empty ids so the map never holds an empty key that hasAnyAdShown would scan.
        adShownMap.put(adId, shown);
    }

    public void setExtraParameter(String adId, String key, String value) {
        MaxInterstitialAd ad = getCachedAd(adId);
        if (ad != null) {
            // Applies only to an ad already cached for the id; ads created later do not receive
            // the parameter.
            ad.setExtraParameter(key, value);
        }
    }


    public void setAutoShow(boolean enabled) {
        this.autoShowEnabled = enabled;
    }

    /** Ids whose show is held: a delayed show plays only while its hold is still set. */
    private final Map<String, Boolean> holdMap = new ConcurrentHashMap<>();

    /**
     * Checks the cache only, unlike isCachedAdReady, which also guards against a null map.
     */
    public boolean isAdReady(String adId) {
        return !TextUtils.isEmpty(adId) && isAdReady(cachedAds.get(adId));
    }

    /** True when the id has a cached ad that finished loading. */
    public boolean isAdLoaded(String adId) {
        return isAdReady(adId);
    }

    /**
     * Empty ids are ignored, so isAdHold reports false for them.
     */
    public void setAdHold(String adId, boolean hold) {
        if (!TextUtils.isEmpty(adId)) {
            holdMap.put(adId, hold);
        }
    }

    /** Empties the shared cache of loaded ads. */
    public void clear() {
        if (cachedAds != null) {
            cachedAds.clear();
        }
    }

    public boolean isAdHold(String adId) {
        // A missing entry reads as not held.
        return !TextUtils.isEmpty(adId) && Boolean.TRUE.equals(holdMap.get(adId));
    }

}
