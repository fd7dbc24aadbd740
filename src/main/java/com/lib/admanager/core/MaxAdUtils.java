package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.lib.admanager.AdManager;
import com.lib.admanager.contract.IAdTracker;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.solbeno.goodnovel.model.TracksBean;
import com.lib.admanager.view.NativeAdContainerView;
import com.lib.ads.view.NativeAdView;

import com.solbeno.goodnovel.utils.CheckUtils;

import dailyinter.DailyInterTask;

import com.lib.admanager.utils.AdSchedulers;

import com.solbeno.goodnovel.utils.ListUtils;

import adtask.BookRecommendRepository;
import adtask.CacheLoadTask;
import adtask.PageAdTask;
import adtask.PlayAdTask;

import com.lib.admanager.utils.AdGsonUtils;

import maxad.AdLoadStateManager;
import maxad.AppOpenAdManager;
import maxad.MaxLoadTask;
import maxad.MaxSdkManager;
import maxad.NativeManualAdManager;
import maxad.RewardedAdManager;
import maxad.SdkInitCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import com.lib.admanager.contract.AdEventListener;
import com.lib.ads.utils.PreloadAdsListener;

import adlog.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import com.lib.ads.utils.AdLog;

import device.DensityUtils;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Static entry points that load and show MAX interstitial, rewarded, app-open and manual native
 * ads. Each call wraps the caller's tracking data and listener in an AdEventListener that logs
 * every ad event through the tracker. Event codes are fixed per callback: 0 or 1 request, 8 load
 * success, 10 load error, 11 show failure, 9 revenue, 13 expired, 2 opened, 3 clicked, 4 or 5
 * closed, 7 reward.
 */
public class MaxAdUtils {
    private final static String TAG = "MaxAdUtils";

    public static void loadInterCacheMax(Activity activity, String adId, String placement, String customData, String positionStr, HashMap tracksMapSafe) {
        loadInterCacheInternal(activity, adId, placement, customData, positionStr, tracksMapSafe);
    }

    /**
     * Cache-only interstitial load with no listener and no book id; ulType and the virtual value
     * are logged as 0.
     */
    private static void loadInterCacheInternal(
            Activity activity,
            String adId,
            String placement,
            String customData,
            String positionStr,
            HashMap tracksMapSafe) {
        AdLoadStateManager.getInstance().load(
                activity,
                adId,
                placement,
                customData,
                new AdEventListener() {
                    @Override
                    public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                        AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, false, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, 0);
                    }

                    @Override
                    public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                        AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, 0);
                    }

                    @Override
                    public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                        AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                        // Revenue reported on load is passed on as the interstitial preload
                        // revenue.
                        PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
                    }

                    @Override
                    public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                        AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, 0, 0, 0);
                    }

                    @Override
                    public void pendingShowCancelled(String unitId) {

                    }

                    @Override
                    public void requestAd(int requestType, String adUnitId) {
                        AdManager.getTracker().logAd(0, "max", positionStr, "INTER", adUnitId, "", "", false, "", "", tracksMapSafe, 0, 0);
                    }

                    @Override
                    public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

                    }

                    @Override
                    public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

                    }

                    @Override
                    public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {

                    }

                    @Override
                    public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {

                    }

                    @Override
                    public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

                    }

                    @Override
                    public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {

                    }
                });
    }

    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }
        // A null tracking map is replaced with an empty one, so the listeners can hand it to the
        // tracker without checks.
        HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;
        try {
            AdSchedulers.post(new BookRecommendRepository(activity, adId, placement, customData, positionStr, safeMap, 2)); // type 2 = Inter
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadInterCacheWithListener(Activity activity, String adId, String placement, String customData,
                                                  String positionStr, String bookId, HashMap tracksMapSafe,
                                                  int ulType, int virtualFinal, PreloadAdsListener preloadListener,
                                                  int reqBgFg, int adRetry) {
        loadInterCacheWithListenerInternal(activity, adId, placement, customData, positionStr, bookId, tracksMapSafe, ulType, virtualFinal, preloadListener, reqBgFg, adRetry);
    }

    private static void loadInterCacheWithListenerInternal(Activity activity, String adId, String placement, String customData,
                                                           String positionStr, String bookId, HashMap tracksMapSafe,
                                                           int ulType, int virtualFinal, PreloadAdsListener preloadListener,
                                                           int reqBgFg, int adRetry) {
        AdLoadStateManager.getInstance().load(activity, adId, placement, customData, new AdEventListener() {
            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    // With a preload listener the failure is reported to it and logged through
                    // logAdVirt with reqBgFg and adRetry. The return keeps it from also being
                    // logged by logAd.
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "INTER", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                if (preloadListener != null) {
                    // The success is logged the same way with or without a preload listener; only
                    // the listener notification depends on it.
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // The revenue type is 2 if the unit is in the inter virtual pool when revenue is
                // paid, otherwise 1.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1, ulType, virtualFinal);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                if (preloadListener != null) {
                    preloadListener.startPreload(adUnitId);
                    // Preload requests go to logAdVirt with reqBgFg and adRetry; the return keeps
                    // them from being logged twice.
                    AdManager.getTracker().logAdVirt(0, "max", positionStr, "INTER", adUnitId, "", "", false, "", bookId, tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(0, "max", positionStr, "INTER", adUnitId, "", "", false, "", bookId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {

            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        });
    }

    public static void loadCacheRewardedAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, int reqBgFg, int adRetry, int ulType, PreloadAdsListener preloadListener) {
        try {
            // The virtual value is taken on the calling thread before posting, so the pool state
            // at call time is what CacheLoadTask receives.
            int virtual = PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;
            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;
            // The last argument is 0 for rewarded; the interstitial overload at 1410 passes 1.
            AdSchedulers.post(new CacheLoadTask(activity, adId, placement, customData, positionStr, bookId, safeMap, ulType, virtual, preloadListener, reqBgFg, adRetry, 0));
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadCacheAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId) {
        long delay;
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        String currentPlacement = rewardedAdManager.getPlacement();
        // No placement on the rewarded manager waits 1000 ms before loading; otherwise the load
        // runs after 10 ms.
        if (TextUtils.isEmpty(currentPlacement)) {
            delay = 1000L;
        } else {
            delay = 10L;
        }
        // The tracking map is passed on as given, so a null map reaches PageAdTask unchanged.
        AdSchedulers.postDelayed(new PageAdTask(activity, adId, positionStr, placement, customData, tracksDataMap, bookId), delay);
    }

    public static void loadRewardedCacheSafe(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap) {
        startLoadRewardedAdCacheSafeInternal(activity, adId, positionStr, placement, customData, tracksDataMap);
    }

    public static void loadCacheRewardedAdWithListener(Activity activity, String adId, String placement, String customData, String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal, PreloadAdsListener preloadListener, int reqBgFg, int adRetry) {
        loadRewardedCacheInternal(activity, adId, placement, customData, positionStr, bookId, tracksMapSafe, ulType, virtualFinal, preloadListener, reqBgFg, adRetry);
    }

    private static void loadRewardedCacheInternal(Activity activity, String adId, String placement, String customData, String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal, PreloadAdsListener preloadListener, int reqBgFg, int adRetry) {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    // Same split as the interstitial preload: listener first, then logAdVirt, then
                    // return so logAd is skipped.
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "REWARD", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "REWARD", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                if (preloadListener != null) {
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                PreloadMaxRewardAdHelper.Companion.getInstance().setMaxRewardPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // Revenue type follows the rewarded pool state at payment time: 2 in pool, 1
                // otherwise.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1, ulType, virtualFinal);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                if (preloadListener != null) {
                    preloadListener.startPreload(adUnitId);
                    AdManager.getTracker().logAdVirt(0, "max", positionStr, "REWARD", adUnitId, "", "", false, "", bookId, tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(0, "max", positionStr, "REWARD", adUnitId, "", "", false, "", bookId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {

            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        };
        // With an empty adId nothing is loaded in either build; the debug flag only adds a log
        // line.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  loadAdCache adId is null");
                return;
            }
        } else {
            // The manager is a shared instance, so the activity reference and customData reflect
            // the last caller. The activity is held weakly so the manager does not keep it alive.
            manager.activityRef = new WeakReference<>(activity);
            manager.customData = customData;
            // The listener is stored per adId before the load check. A repeat call for the same
            // unit replaces the earlier listener even when no new load starts.
            manager.listenerMap.put(adId, eventListener);
            ConcurrentHashMap adCache = RewardedAdManager.adCache;
            MaxRewardedAd ad;
            if (adCache == null) {
                ad = null;
            } else {
                ad = (MaxRewardedAd) adCache.get(adId);
            }
            // A load starts only when there is no ready ad and none is in flight. A call made
            // while a load is running only refreshes the listener, activity and customData.
            if ((ad == null || !ad.isReady()) && !manager.isLoading(adId)) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("RewardedMob muccc  loadAdCache start adId = ", adId);
                }
                // With the SDK not initialized, loadAd is not called here. MaxLoadTask carries the
                // load, with type 1 for rewarded, until init completes.
                if (!MaxSdkManager.getInstance().initialized) {
                    manager.showingCached = false;
                    MaxSdkManager.getInstance().init(activity, new MaxLoadTask(manager, adId, false, 1));
                    return;
                }
                manager.showingCached = false;
                manager.createAd(adId, false).loadAd();
                manager.notifyRequest(0, adId);
                return;
            }
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  loadAdCache::: has cache adId = ", adId);
            }
        }
    }

    public static void loadNativeManualCache(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> trackingData) {
        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;
        try {
            // The native cache load uses type 0 for BookRecommendRepository; the JSON rewarded
            // path at 1301 uses 1.
            AdSchedulers.execute(new BookRecommendRepository(activity, adId, placement, customData, positionStr, safeMap, 0));
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void preloadNativeManualCache(Activity activity, String adId, String placement, String customData, String positionStr, HashMap trackingData) {
        loadNativeManualCacheInternal(activity, adId, placement, customData, positionStr, trackingData);
    }

    private static void loadNativeManualCacheInternal(Activity activity, String adId, String placement, String customData, String positionStr, HashMap trackingData) {
        NativeManualAdManager manager = NativeManualAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(10, "max", positionStr, "NATIVE", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", trackingData, 0, 0);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", trackingData, 0, 0);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(13, "max", positionStr, "NATIVE", adId, networkName, adFormat, isMax, "", "", trackingData, 0, 0);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                AdManager.getTracker().logAd(0, "max", positionStr, "NATIVE", adUnitId, "", "", false, "", "", trackingData, 0, 0);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {

            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {

            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        };
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("NativeManualMob:  loadAdCache adId is null");
                return;
            }
        } else {
            // The native manager holds a single listener field rather than a map. Every call
            // replaces the listener for all units, so only the latest caller's callbacks are
            // tracked.
            if (manager.listener != null) {
                manager.listener = null;
            }
            manager.placement = placement;
            manager.customData = customData;
            manager.listener = eventListener;
            MaxAd ad;
            if (!TextUtils.isEmpty(adId)) {
                HashMap adCache = NativeManualAdManager.adCache;
                if (adCache != null) {
                    ad = (MaxAd) adCache.get(adId);
                    // Expiry empties the whole shared cache, so one stale unit also drops anything
                    // else cached there.
                    if (NativeManualAdManager.isExpired(ad)) {
                        NativeManualAdManager.adCache.clear();
                        ad = null;
                    }
                } else {
                    ad = null;
                }
            } else {
                ad = null;
            }
            if (ad != null) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("NativeManualMob:  loadAdCache::: has cache");
                    return;
                }
            } else {
                if (AdLog.isDebuggable()) {
                    AdLog.d("NativeManualMob:  loadAdCache start");
                }
                if (!MaxSdkManager.getInstance().initialized) {
                    manager.showingCached = false;
                    MaxSdkManager.getInstance().init(activity, new MaxLoadTask(manager, adId, false, 0));
                    return;
                }
                manager.showingCached = false;
                // The same unit reuses the shared loader. A different unit drops it, and
                // createLoader must leave NativeManualAdManager.adLoader set, because loadAd is
                // called on it right after.
                if (TextUtils.equals(adId, manager.currentAdId)) {
                    MaxNativeAdLoader loader = NativeManualAdManager.adLoader;
                    if (loader != null) {
                        loader.loadAd();
                    } else {
                        manager.createLoader(adId, false);
                        NativeManualAdManager.adLoader.loadAd();
                    }
                } else {
                    NativeManualAdManager.adLoader = null;
                    manager.createLoader(adId, false);
                    NativeManualAdManager.adLoader.loadAd();
                }
                // The request event is raised after loadAd, with type 0 marking a preload. It goes
                // through manager.listener, which is the listener stored just above.
                AdEventListener currentListener = manager.listener;
                if (currentListener != null) {
                    currentListener.requestAd(0, adId);
                }
            }
        }
    }

    public static void loadAppOpenCache(
            Activity activity,
            String adId,
            String positionStr,
            HashMap<String, Object> trackingData) {
        // The short form passes 0 for reqBgFg and adRetry and no preload listener, so every event
        // goes through plain logAd.
        loadAppOpenCache(activity, adId, positionStr, trackingData, 0, 0, null);
    }

    public static void loadAppOpenCache(
            Activity activity,
            String adId,
            String positionStr,
            HashMap<String, Object> trackingData,
            int reqBgFg,
            int adRetry,
            PreloadAdsListener preloadListener) {
        // The virtual value is captured before posting: 2 if the unit is in the app-open pool,
        // otherwise 1.
        int virtual = PreloadAppOpenHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;

        try {
            AdSchedulers.post(() -> loadAppOpenCacheInternal(activity, adId, preloadListener, positionStr, safeMap, reqBgFg, adRetry, virtual));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void loadAppOpenCacheInternal(Activity activity, String adId, PreloadAdsListener preloadListener,
                                                 String positionStr, HashMap tracksMapSafe, int reqBgFg, int adRetry, int virtual) {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    // App-open virt logs pass 0 for ulType, which app-open calls never carry.
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "APPOPEN", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, reqBgFg, adRetry, 0, virtual);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "APPOPEN", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                if (preloadListener != null) {
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                PreloadAppOpenHelper.Companion.getInstance().setMaxOpenPreRev(revenue, 1);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                // Expiry is logged with virtual 0, unlike the other events here, which carry the
                // captured virtual value.
                AdManager.getTracker().logAd(13, "max", positionStr, "APPOPEN", adId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // Revenue type comes from the app-open pool when revenue is paid, while virtual
                // stays as captured.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1, 0, virtual);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                if (preloadListener != null) {
                    preloadListener.startPreload(adUnitId);
                    AdManager.getTracker().logAdVirt(0, "max", positionStr, "APPOPEN", adUnitId, "", "", false, "", "", tracksMapSafe, reqBgFg, adRetry, 0, virtual);
                    return;
                }
                AdManager.getTracker().logAd(0, "max", positionStr, "APPOPEN", adUnitId, "", "", false, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {

            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        };
        // With an empty adId nothing is stored or loaded, and no listener callback is raised.
        if (!TextUtils.isEmpty(adId)) {
            // The activity is held weakly by the shared manager, and the last call sets it.
            manager.activityRef = new WeakReference<>(activity);
            // The listener map is keyed by adId, so a later call for the same unit replaces the
            // earlier listener.
            manager.listenerMap.put(adId, eventListener);
            // The unit's state flag is reset to FALSE on every cache call before the cache check.
            manager.stateMap.put(adId, Boolean.FALSE);
            // A load starts only when the unit has neither a cache nor a load in flight. Otherwise
            // this call only updates the listener and state.
            if (!manager.hasCache(adId) && !manager.isLoading(adId)) {
                if (!MaxSdkManager.getInstance().initialized) {
                    MaxSdkManager.getInstance().init(activity, new SdkInitCallback(manager, adId, false));
                    return;
                }
                manager.createAd(adId, false).loadAd();
                manager.notifyRequest(0, adId);
            }
        }
    }

    public static void playInterstitialAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> trackingData, String adMark, String bookId, String chapterId, MaxAdUtilListener adListener) {
        // Every callback below calls the listener without a null check, so a null listener is
        // refused here. When inters are blocked the call also returns with no callback at all.
        if (AdManager.getConfig().isBlockInters() || adListener == null) {
            return;
        }
        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;
        try {
            AdSchedulers.post(() -> playInterstitialAdInternal(activity, adId, isForce, placement, customData, positionStr, bookId, chapterId, safeMap, adListener, adMark));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void playInterstitialAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                   String positionStr, String bookId, String chapterId, HashMap tracksMapSafe, MaxAdUtilListener maxAdListener,
                                                   String adMark) {
        AdLoadStateManager.getInstance().play(activity, adId, isForce, placement, customData, new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.earnedReward(adMark, 1);
                PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.loadSuccess();
                PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, revenue, currencyCode, 0, 0, 0);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
                AdHelper.Companion.getInstance().setHasShowInterAd(true);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Request type 0 is logged as event 0; anything else is logged as event 1.
                int eventType = requestType == 0 ? 0 : 1;
                AdManager.getTracker().logAd(eventType, "max", positionStr, "INTER", adUnitId, "", "", false, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                // Interstitial open and close arrive through the rewardedAdOpened and
                // rewardedAdClosed callbacks.
                AdManager.getTracker().logAd(2, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(5, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        });
    }

    public static void playAppOpenAd(
            Activity activity,
            String adId,
            String positionStr,
            boolean isForce,
            String placement,
            String customData,
            HashMap<String, Object> trackingData,
            String adMark,
            boolean isVirPast,
            MaxAdUtilListener adListener) {
        // A null listener means nothing is posted, since the callbacks call it without a check.
        if (adListener == null) {
            return;
        }

        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;

        // Computed on the caller's thread before posting. Example: isVirPast=false with the unit
        // in the pool gives 2; isVirPast=true gives 3 without checking the pool.
        int virtual = isVirPast ? 3 : PreloadAppOpenHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

        try {
            AdSchedulers.post(() -> playAppOpenAdInternal(activity, adId, isForce, placement, customData, positionStr, safeMap, virtual, adListener, adMark));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void playAppOpenAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                              String positionStr, HashMap tracksMapSafe, int virtual, MaxAdUtilListener maxAdListener, String adMark) {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // A virtual value of 2 or 3 logs under AD_PREMIUM_APP_OPEN instead of positionStr,
                // while the virtual value itself is still passed along.
                if (virtual == 1) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "APPOPEN", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, virtual);
                } else {
                    AdManager.getTracker().logAd(10, "max", "AD_PREMIUM_APP_OPEN", "APPOPEN", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, virtual);
                }
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                // Same position rule as the error path: positionStr only when virtual is 1.
                if (virtual == 1) {
                    AdManager.getTracker().logAd(8, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                } else {
                    AdManager.getTracker().logAd(8, "max", "AD_PREMIUM_APP_OPEN", "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                }
                maxAdListener.loadSuccess();
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(13, "max", positionStr, "APPOPEN", adId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                IAdTracker tracker = AdManager.getTracker();
                PreloadAppOpenHelper.Companion companion = PreloadAppOpenHelper.Companion;
                // The revenue type comes from the pool state at payment time (2 in pool, 1
                // otherwise). The virtual argument keeps the value fixed when playAppOpenAd was
                // called.
                tracker.logAdRev(9, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode,
                        companion.getInstance().isInVir(adUnitId) ? 2 : 1, 0, virtual);
                // Revenue is recorded and the app-open shown flag is set after logging and before
                // the caller's listener is told.
                companion.getInstance().setOpenRev(revenue, 1, paidValue);
                AdHelper.Companion.getInstance().setHasShowAppOpenAd(true);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Requests for virtual 1 use positionStr; 2 and 3 are logged under
                // AD_PREMIUM_APP_OPEN.
                if (virtual == 1) {
                    AdManager.getTracker().logAd(0, "max", positionStr, "APPOPEN", adUnitId, "", "", false, "", "", tracksMapSafe, 0, virtual);
                    return;
                }
                AdManager.getTracker().logAd(0, "max", "AD_PREMIUM_APP_OPEN", "APPOPEN", adUnitId, "", "", false, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(2, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(5, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }
        };
        if (!TextUtils.isEmpty(adId)) {
            manager.activityRef = new WeakReference<>(activity);
            manager.placement = placement;
            manager.customData = customData;
            manager.listenerMap.put(adId, eventListener);
            manager.forceMap.put(adId, isForce);
            // Every play resets the unit's state flag to FALSE and records isForce for it before
            // any load or show.
            manager.stateMap.put(adId, Boolean.FALSE);
            boolean initialized = MaxSdkManager.getInstance().initialized;
            // playRequested is set before the init check, so it is already true when
            // SdkInitCallback resumes after initialization.
            manager.playRequested = true;
            if (!initialized) {
                MaxSdkManager.getInstance().init(activity, new SdkInitCallback(manager, adId, true));
                return;
            }
            // With no cache, the play path loads and raises request type 1. The cache path at 642
            // raises 0.
            if (!manager.hasCache(adId)) {
                manager.createAd(adId, true).loadAd();
                manager.notifyRequest(1, adId);
                return;
            }
            // When hasCache reports a cache but adMap holds no ad for adId, nothing is shown and
            // the listener receives no callback.
            MaxAppOpenAd ad = (MaxAppOpenAd) manager.adMap.get(adId);
            if (ad != null) {
                // The unit is marked showing before showAd is called. Keep this order so the state
                // is in place when the show begins.
                manager.markShowing(adId, true);
                ad.showAd(placement, customData);
            }
        }
    }

    private static void logException(Exception e) {
    }

    public static void playNativeManualAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> trackingData, String adMark, View adView, MaxAdUtilListener adListener) {
        // A NativeAdContainerView is unwrapped to the view it provides; any other view is used as
        // given.
        View finalAdView = adView;
        if (adView instanceof NativeAdContainerView) {
            finalAdView = ((NativeAdContainerView) adView).getInternalProviderView();
        }
        // Anything that is not a NativeAdView ends the call before the listener check, and the
        // caller gets no callback.
        if (!(finalAdView instanceof NativeAdView)) {
            return;
        }
        NativeAdView nativeAdView = (NativeAdView) finalAdView;
        if (adListener == null) {
            return;
        }
        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;
        try {
            AdSchedulers.post(() -> playNativeManualAdInternal(activity, adId, isForce, placement, customData, nativeAdView, positionStr, safeMap, adListener, adMark));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void playNativeManualAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                   NativeAdView adView, String positionStr, HashMap tracksMapSafe, MaxAdUtilListener maxAdListener, String adMark) {
        NativeManualAdManager manager = NativeManualAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                maxAdListener.earnedReward(adMark, 1);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(10, "max", positionStr, "NATIVE", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, "", "", tracksMapSafe, 0, 0);
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                maxAdListener.loadSuccess();
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(13, "max", positionStr, "NATIVE", adId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                AdManager.getTracker().logAdRev(9, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, 0, 0, 0);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Native play requests come in as 1 from requestAd(1, adId) below, so they are
                // logged as event 1.
                int eventType = requestType == 0 ? 0 : 1;
                AdManager.getTracker().logAd(eventType, "max", positionStr, "NATIVE", adUnitId, "", "", false, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(2, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {

            }
        };
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("NativeManualMob:  loadAdCache adId\u7a7a");
                return;
            }
        } else {
            // As on the cache path, the single listener is replaced, so an earlier load or play
            // stops receiving native callbacks.
            if (manager.listener != null) {
                manager.listener = null;
            }
            manager.playRequested = true;
            manager.force = isForce;
            manager.placement = placement;
            manager.customData = customData;
            manager.adView = adView;
            manager.listener = eventListener;
            MaxAd ad;
            if (!TextUtils.isEmpty(adId)) {
                HashMap adCache = NativeManualAdManager.adCache;
                if (adCache != null) {
                    ad = (MaxAd) adCache.get(adId);
                    // An expired entry clears every entry in the shared native cache, not only
                    // this adId, and the flow then treats the ad as absent.
                    if (NativeManualAdManager.isExpired(ad)) {
                        NativeManualAdManager.adCache.clear();
                        ad = null;
                    }
                } else {
                    ad = null;
                }
            } else {
                ad = null;
            }
            // Initialization is checked before the cached ad is used. While the SDK is not ready,
            // even a cached ad waits: MaxLoadTask takes over with the play flag true and type 0,
            // the value used for native here (rewarded passes 1).
            if (!MaxSdkManager.getInstance().initialized) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("NativeManualMob:  playAdVideo-\u5c1a\u672a\u521d\u59cb\u5316\uff0c\u6267\u884c\u521d\u59cb\u5316\u5e76\u52a0\u8f7d");
                }
                manager.showingCached = false;
                MaxSdkManager.getInstance().init(activity, new MaxLoadTask(manager, adId, true, 0));
                return;
            }
            if (ad != null) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("NativeManualMob:  playAdVideo-\u5df2\u7f13\u5b58\uff0c\u76f4\u63a5\u6253\u5f00");
                }
                // showingCached is true only on this path, where an ad already in the cache is
                // rendered. Every load path sets it false.
                manager.showingCached = true;
                // For the current unit the cached ad is rendered directly. If the loader is
                // missing it is created first, so later loads for this unit have one.
                if (TextUtils.equals(adId, manager.currentAdId)) {
                    if (NativeManualAdManager.adLoader != null) {
                        manager.renderAd(adId, ad);
                        return;
                    }
                    manager.createLoader(adId, true);
                    manager.renderAd(adId, ad);
                    return;
                }
                // The cached ad belongs to a different unit than the current loader. The loader is
                // dropped, the whole shared cache is cleared, and a fresh load starts for adId.
                // The cached ad is not rendered.
                NativeManualAdManager.adLoader = null;
                NativeManualAdManager.adCache.clear();
                manager.createLoader(adId, true);
                NativeManualAdManager.adLoader.loadAd();
                return;
            }
            if (AdLog.isDebuggable()) {
                AdLog.d("NativeManualMob:  playAdVideo-\u5c1a\u672a\u7f13\u5b58\u5b8c\u6bd5\uff0c\u76f4\u63a5\u52a0\u8f7d\u5e76\u6253\u5f00");
            }
            manager.showingCached = false;
            // Same loader rule as the cache path: reuse for the current unit, otherwise drop the
            // loader, clear the cache and create a new loader before loading.
            if (TextUtils.equals(adId, manager.currentAdId)) {
                MaxNativeAdLoader loader = NativeManualAdManager.adLoader;
                if (loader != null) {
                    loader.loadAd();
                } else {
                    manager.createLoader(adId, true);
                    NativeManualAdManager.adLoader.loadAd();
                }
            } else {
                NativeManualAdManager.adLoader = null;
                NativeManualAdManager.adCache.clear();
                manager.createLoader(adId, true);
                NativeManualAdManager.adLoader.loadAd();
            }
            AdEventListener currentListener = manager.listener;
            if (currentListener != null) {
                // Type 1 marks this request as started by a play, so it is logged as event 1.
                currentListener.requestAd(1, adId);
            }
        }
    }

    public static void playRewardedAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, String adMark, boolean isVirPast, int ulType, MaxAdUtilListener listener) {
        // The listener is required because every play callback calls it unchecked. A null listener
        // means nothing is posted.
        if (listener == null) {
            return;
        }
        try {
            // 3 when isVirPast, 2 when the ad unit is in the virtual pool, otherwise 1
            int virtualFinal = isVirPast ? 3 : PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            AdSchedulers.post(() -> playRewardedAdInternal(activity, adId, isForce, placement, customData, positionStr, bookId, safeMap, ulType, virtualFinal, listener, adMark, isVirPast));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void playRewardedAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                               String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal,
                                               MaxAdUtilListener maxAdListener, String adMark, boolean isVirPast) {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.earnedReward(adMark, 1);
                PreloadMaxRewardAdHelper.Companion.getInstance().setRewardRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // isInVir is asked again here with the unit id from the callback, not with the
                // adId captured at call time. A unit that entered or left the virtual pool after
                // playRewardedAd ran is routed by its state now. Meanwhile virtualFinal still
                // carries the 3, 2 or 1 computed before posting.
                if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "REWARD", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
                } else {
                    // Virt errors pass 1 and 2 as reqBgFg and adRetry and force isMax to false.
                    AdManager.getTracker().logAdVirt(10, "max", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, "", tracksMapSafe, 1, 2, ulType, virtualFinal);
                }
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.loadSuccess();
                PreloadMaxRewardAdHelper.Companion.getInstance().setMaxRewardPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // revType is 1 only when isVirPast is false and the unit is not in the virtual
                // pool at payment time; otherwise it is 2. Example: isVirPast=false and
                // isInVir=true gives 2, whatever virtualFinal says.
                int revType = !isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId) ? 1 : 2;
                AdManager.getTracker().logAdRev(9, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, revType, ulType, virtualFinal);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
                // The rewarded shown flag is set once revenue is paid, after the tracker and the
                // caller are updated.
                AdHelper.Companion.getInstance().setHasShowRewardAd(true);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // A requestType of 0 stays 0, and any other value becomes 1. Play paths raise 1
                // (notifyRequest(1, ...) and requestAd(1, ...)), so a request started by a play is
                // logged apart from a preload request.
                int eventType = requestType == 0 ? 0 : 1;
                if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                    AdManager.getTracker().logAd(eventType, "max", positionStr, "REWARD", adUnitId, "", "", false, "", bookId, tracksMapSafe, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAdVirt(eventType, "max", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, "", bookId, tracksMapSafe, 1, 2, ulType, virtualFinal);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(2, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
                // Rewarded close is logged as 4 when no reward was earned and 5 when it was. The
                // interstitial flows always log 5.
                if (!isEarnedReward) {
                    AdManager.getTracker().logAd(4, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                } else {
                    AdManager.getTracker().logAd(5, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                }
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        };
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  loadAdCache adId\u7a7a");
            }
            return;
        }
        manager.playRequested = true;
        manager.activityRef = new WeakReference<>(activity);
        manager.force = isForce;
        manager.placement = placement;
        manager.customData = customData;
        manager.listenerMap.put(adId, eventListener);
        ConcurrentHashMap adCache = RewardedAdManager.adCache;
        MaxRewardedAd ad;
        if (adCache == null) {
            ad = null;
        } else {
            ad = (MaxRewardedAd) adCache.get(adId);
        }
        // Loading continues once the MAX SDK has finished initializing
        if (!MaxSdkManager.getInstance().initialized) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  playAdVideo-\u5c1a\u672a\u521d\u59cb\u5316\uff0c\u6267\u884c\u521d\u59cb\u5316\u5e76\u52a0\u8f7d\u89c6\u9891"
                        + adId);
            }
            manager.showingCached = false;
            // Until the SDK reports initialized, no cached ad is shown. MaxLoadTask is given the
            // play flag true and type 1, matching the rewarded cache path at 374.
            MaxSdkManager.getInstance().init(activity, new MaxLoadTask(manager, adId, true, 1));
            return;
        }
        if (ad != null && ad.isReady()) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  playAdVideo-\u5df2\u7f13\u5b58\u89c6\u9891\uff0c\u76f4\u63a5\u6253\u5f00" + adId);
            }
            // The unit is marked showing and showingCached is set before showAd is called, so both
            // are in place when the show begins.
            manager.markShowing(adId, true);
            manager.showingCached = true;
            ad.showAd(placement, customData);
            return;
        }
        if (AdLog.isDebuggable()) {
            AdLog.d("RewardedMob muccc  playAdVideo-\u5c1a\u672a\u7f13\u5b58\u5b8c\u6bd5\uff0c\u76f4\u63a5\u52a0\u8f7d\u89c6\u9891\u5e76\u6253\u5f00"
                    + adId);
        }
        manager.showingCached = false;
        manager.createAd(adId, true).loadAd();
        manager.notifyRequest(1, adId);
    }

    /**
     * Builds the payload handed back for a callback. Example: type 2 and mark "a" give
     * {"type":2,"adMark":"a"}. A null mark leaves the adMark key out, because JSONObject.put drops
     * a key whose value is null.
     */
    public static String getCallBackInfo(int type, String mark) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", type);
            jSONObject.put("adMark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    public static void loadRewardedCacheNow(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap, String bookId) {
        loadCacheAdInternal(activity, adId, positionStr, placement, customData, tracksDataMap, bookId);
    }

    private static void loadCacheAdInternal(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap, String bookId) {
        // An unusable activity ends the call before anything is posted.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // Loads with no preload listener and 0 for reqBgFg, adRetry and ulType.
        loadCacheRewardedAd(activity, adId, positionStr, placement, customData, tracksDataMap, bookId, 0, 0, 0, null);
    }

    public static void setPlayRewardedAdId(String adId) {
        setPlayRewardedAdIdInternal(adId);
    }

    private static void setPlayRewardedAdIdInternal(String adId) {
        // The ad id is stored in the field named placement, and a play is flagged as pending.
        AdLoadStateManager.getInstance().placement = adId;
        AdLoadStateManager.getInstance().playRequested = true;
    }

    private static void startLoadRewardedAdCacheSafeInternal(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        loadCacheRewardedAd(activity, adId, positionStr, placement, customData, tracksDataMap, "", 0, 0, 0, null);
    }

    public static void setRewardedCacheAdId(String adId) {
        setRewardedCacheAdIdInternal(adId);
    }

    private static void setRewardedCacheAdIdInternal(String adId) {
        // Same store as setPlayRewardedAdIdInternal, without flagging a play.
        AdLoadStateManager.getInstance().placement = adId;
    }

    public static void playInterAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String placement, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        startInterAdByVo(activity, vo, positionInfo, needCacheNext, placement, customData, tracksDataMap, adMark, adUtilListener);
    }

    private static void startInterAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String placement, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        // The placement is passed unchanged here, while the rewarded forms below convert location
        // with getMaxPlacementInfo.
        AdHelper.Companion.getInstance().clickShowInterAd(activity, vo, positionInfo, needCacheNext, placement, customData, tracksDataMap, "", "", adMark, false, 0, adUtilListener);
    }

    public static void playRewardedAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String location, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        startRewardedAdByVo(activity, vo, positionInfo, needCacheNext, location, customData, tracksDataMap, adMark, adUtilListener);
    }

    private static void startRewardedAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String location, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        AdHelper.Companion.getInstance().clickShowAd(activity, vo, positionInfo, needCacheNext, AdPositionUtil.getMaxPlacementInfo(location), customData, tracksDataMap, "", adMark, true, 0, adUtilListener);
    }

    public static void playRewardedAdMaxAdmobByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, String location, String customData, HashMap tracksDataMap, MaxAdUtilListener adUtilListener) {
        startRewardedAdMaxAdmobByVo(activity, vo, positionInfo, location, customData, tracksDataMap, adUtilListener);
    }

    private static void startRewardedAdMaxAdmobByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, String location, String customData, HashMap tracksDataMap, MaxAdUtilListener adUtilListener) {
        // needCacheNext is always true here and no ad mark is passed.
        AdHelper.Companion.getInstance().clickShowAd(activity, vo, positionInfo, true, AdPositionUtil.getMaxPlacementInfo(location), customData, tracksDataMap, "", "", true, 0, adUtilListener);
    }

    public static void startLoadRewardedAdCache(String jsonInfo, Activity activity) {
        try {
            // Malformed JSON throws here and is caught below, so nothing loads. optString returns
            // "" for a missing key, so a missing "adid" is handled as empty.
            JSONObject jSONObject = new JSONObject(jsonInfo);
            String adId = jSONObject.optString("adid");
            String location = jSONObject.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String positionInfo = AdPositionUtil.getPositionInfo(location);
            String bonus = jSONObject.optString("bonus");
            TracksBean tracksBean = (TracksBean) AdGsonUtils.fromJson(jSONObject.optString("tracks"), TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            // An empty ad id is reported through adIdStatus with last argument 1; the play entry
            // point at 1328 reports 0.
            if (TextUtils.isEmpty(adId)) {
                AdManager.getTracker().adIdStatus(positionInfo, 0, 1);
                return;
            }
            // AD_DAILY_INTER does not use the rewarded cache. It posts DailyInterTask with 7 and
            // preloads an interstitial config holding the single unit.
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                AdSchedulers.post(new DailyInterTask(adId, 7));
                AgentAdUnit agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
                ArrayList<AgentAdUnit> arrayList = new ArrayList<>();
                arrayList.add(agentAdUnit);
                AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, arrayList);
                AdHelper.Companion.getInstance().pagePreloadInterAd(activity, newConfVo, positionInfo, maxPlacementInfo, maxCustomData, tracksData, "", 0);
                return;
            }
            // Same delay rule as loadCacheAd. Example: an empty rewarded placement gives 1000 ms,
            // any set placement 10 ms.
            long delay = TextUtils.isEmpty(RewardedAdManager.getInstance().getPlacement()) ? 1000L : 10L;
            AdSchedulers.postDelayed(new BookRecommendRepository(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData, 1), delay);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void startPlayRewardedAd(String jsonInfo, Activity activity, MaxAdUtilListener adUtilListener) {
        // When DensityUtils reports blocked, the call returns before the JSON is read and the
        // listener gets nothing.
        if (DensityUtils.isBlocked()) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonInfo);
            String adId = jSONObject.optString("adid");
            boolean needCacheNext = jSONObject.optBoolean("needCacheNext");
            String location = jSONObject.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String positionInfo = AdPositionUtil.getPositionInfo(location);
            String bonus = jSONObject.optString("bonus");
            String adMark = jSONObject.optString("adMark");
            TracksBean tracksBean = (TracksBean) AdGsonUtils.fromJson(jSONObject.optString("tracks"), TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            String callback = jSONObject.optString("callback");
            // The web callback is set before the ad id check, so the listener holds it even when
            // the call ends early.
            if (!TextUtils.isEmpty(callback) && adUtilListener != null) {
                adUtilListener.setWebCallback(callback);
            }
            if (TextUtils.isEmpty(adId)) {
                AdManager.getTracker().adIdStatus(positionInfo, 0, 0);
                return;
            }
            AgentAdUnit agentAdUnit;
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                // The daily path posts DailyInterTask with 8, the play counterpart of the 7 used
                // when caching.
                AdSchedulers.post(new DailyInterTask(adId, 8));
                agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
                ArrayList<AgentAdUnit> arrayList = new ArrayList<>();
                arrayList.add(agentAdUnit);
                AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, arrayList);
                // The daily path passes the converted maxPlacementInfo and last argument 0. The
                // path at 1345 passes the raw location and 1.
                AdSchedulers.post(new PlayAdTask(activity, newConfVo, positionInfo, needCacheNext, maxPlacementInfo, maxCustomData, tracksData, adMark, adUtilListener, 0));
                return;
            }
            agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> arrayList = new ArrayList<>();
            arrayList.add(agentAdUnit);
            AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, arrayList);
            AdSchedulers.post(new PlayAdTask(activity, newConfVo, positionInfo, needCacheNext, location, maxCustomData, tracksData, adMark, adUtilListener, 1));
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void startLoadRewardedAdCacheMaxAdmob(String jsonInfo, Activity activity) {
        try {
            JSONObject jSONObject = new JSONObject(jsonInfo);
            String bonus = jSONObject.optString("bonus");
            String location = jSONObject.optString("location");
            TracksBean tracksBean = (TracksBean) AdGsonUtils.fromJson(jSONObject.optString("tracks"), TracksBean.class);
            // The same JSON is read a second time as a whole AdIdNewConfVo. Only a non-empty unit
            // list leads to a preload; otherwise nothing happens.
            AdIdNewConfVo newConfVo = (AdIdNewConfVo) AdGsonUtils.fromJson(jsonInfo, AdIdNewConfVo.class);
            if (newConfVo != null) {
                if (ListUtils.isNotEmpty(newConfVo.getAgentAdUnitIdList())) {
                    String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
                    HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
                    String positionInfo = AdPositionUtil.getPositionInfo(location);
                    String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
                    AdHelper.Companion.getInstance().pagePreloadAd(activity, newConfVo, positionInfo, maxPlacementInfo, maxCustomData, tracksData, "", 0);
                }
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void startPlayRewardedAdMaxAdmob(String jsonInfo, Activity activity, MaxAdUtilListener adUtilListener) {
        if (DensityUtils.isBlocked()) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonInfo);
            String bonus = jSONObject.optString("bonus");
            String location = jSONObject.optString("location");
            String tracks = jSONObject.optString("tracks");
            String callback = jSONObject.optString("callback");
            if (!TextUtils.isEmpty(callback) && adUtilListener != null) {
                adUtilListener.setWebCallback(callback);
            }
            TracksBean tracksBean = (TracksBean) AdGsonUtils.fromJson(tracks, TracksBean.class);
            AdIdNewConfVo newConfVo = (AdIdNewConfVo) AdGsonUtils.fromJson(jsonInfo, AdIdNewConfVo.class);
            if (newConfVo != null) {
                // An empty or missing unit list returns with no callback to the listener, although
                // the web callback may already be set.
                if (!ListUtils.isNotEmpty(newConfVo.getAgentAdUnitIdList())) {
                    return;
                }
                String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
                HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
                String positionInfo = AdPositionUtil.getPositionInfo(location);
                AdSchedulers.post(new PageAdTask(activity, newConfVo, positionInfo, location, maxCustomData, tracksData, adUtilListener));
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, int reqBgFg, int adRetry, int ulType, PreloadAdsListener preloadListener) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }

        try {
            // The pool state is read before posting, giving 2 for a unit in the inter pool and 1
            // otherwise.
            int virtual = PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;
            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            // The last argument 1 marks an interstitial; the rewarded call at 249 passes 0.
            AdSchedulers.post(new CacheLoadTask(activity, adId, placement, customData, positionStr, bookId, safeMap, ulType, virtual, preloadListener, reqBgFg, adRetry, 1));
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void playInterstitialAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> tracksDataMap, String adMark, String bookId, String chapterId, boolean isVirPast, int ulType, MaxAdUtilListener adListener) {
        // Blocked inters or a null listener end the call with no callback to the caller.
        if (AdManager.getConfig().isBlockInters() || adListener == null) {
            return;
        }

        try {
            // Fixed before posting: 3 for isVirPast, otherwise 2 or 1 from the pool at call time.
            // Callbacks later recheck the pool on their own.
            int virtualFinal = isVirPast ? 3 : PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            AdSchedulers.post(() -> playInterstitialAdVirtInternal(activity, adId, isForce, placement, customData, positionStr, bookId, chapterId, safeMap, ulType, virtualFinal, adListener, adMark,
                    isVirPast));
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void playInterstitialAdVirtInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                       String positionStr, String bookId, String chapterId, HashMap tracksMapSafe, int ulType, int virtualFinal,
                                                       MaxAdUtilListener maxAdListener, String adMark, boolean isVirPast) {
        AdLoadStateManager.getInstance().play(activity, adId, isForce, placement, customData, new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                // Reward events on an interstitial are passed to the caller with count 1, and the
                // inter revenue is recorded.
                maxAdListener.earnedReward(adMark, 1);
                PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // As in the rewarded flow, the pool is checked again at callback time with
                // adUnitId. So isVirPast=false with a unit now in the pool is logged through
                // logAdVirt under AD_PREMIUM_INTER, even if virtualFinal was 1.
                if (!isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", isMax, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                } else {
                    AdManager.getTracker().logAdVirt(10, "max", "AD_PREMIUM_INTER", "INTER", adUnitId, "", "", false, AppLogger.describeCode(errorCode, ""), errorMsg, bookId, chapterId, tracksMapSafe, 1, 2, ulType, virtualFinal);
                }
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.loadSuccess();
                PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // Same revenue type rule as the rewarded flow: 1 for a plain unit, 2 when
                // isVirPast is set or the unit is in the pool when revenue is paid.
                int revType = !isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 1 : 2;
                AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, revenue, currencyCode, revType, ulType, virtualFinal);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
                // The inter shown flag is set only after the revenue is logged and the caller is
                // told.
                AdHelper.Companion.getInstance().setHasShowInterAd(true);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Same mapping as the other play flows: 0 stays 0, every other request type is
                // logged as 1.
                int eventType = requestType == 0 ? 0 : 1;
                if (!isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                    AdManager.getTracker().logAd(eventType, "max", positionStr, "INTER", adUnitId, "", "", false, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAdVirt(eventType, "max", "AD_PREMIUM_INTER", "INTER", adUnitId, "", "", false, "", "", bookId, chapterId, tracksMapSafe, 1, 2, ulType, virtualFinal);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(2, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
                // Interstitial close is always logged as 5, whatever isEarnedReward says, and the
                // flag is still handed to the caller.
                AdManager.getTracker().logAd(5, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        });
    }
}
