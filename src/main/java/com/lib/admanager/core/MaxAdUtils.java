/*
 * Starts loads and shows of MAX interstitial, rewarded, app-open and manual native ads through the
 * singleton managers InterstitialMob, RewardedMob, AppOpenMob and NativeManualMob, and turns their
 * callbacks into tracker events. Many public entries replace a null tracking map with an empty
 * one, derive a virtual tier from a preload helper, and post an internal method through
 * AdSchedulers. That method builds an AdEventListener, adapts it with toMain and hands it to a
 * manager. Show-path listeners also forward events to the caller's MaxAdUtilListener and feed
 * revenue into the preload helpers. JSON entry points parse a payload first and route
 * AD_DAILY_INTER to interstitials.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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


import com.lib.admanager.utils.AdSchedulers;

import com.solbeno.goodnovel.utils.ListUtils;


import com.lib.admanager.utils.AdGsonUtils;

import com.lib.ads.core.AppOpenMob;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.MainAdsListener;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import com.lib.admanager.contract.AdEventListener;
import com.lib.ads.utils.PreloadAdsListener;


import org.json.JSONException;
import org.json.JSONObject;

import com.lib.ads.utils.AdLog;

import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Apart from the TAG constant the class holds no state, since every member is static. Shared state
 * lives only in the singleton managers, in AdManager's tracker and config, and in the preload
 * helpers that these methods call.
 */
public class MaxAdUtils {
    /**
     * Prefix for the stack traces that logException writes through AdLog.d.
     */
    private final static String TAG = "MaxAdUtils";

    /**
     * Loads an interstitial into cache on the calling thread. Unlike loadCacheInterstitialAd, it
     * neither checks isBlockInters nor posts, and it passes tracksMapSafe on without replacing
     * null.
     */
    public static void loadInterCacheMax(Activity activity, String adId, String placement, String customData, String positionStr, HashMap tracksMapSafe) {
        loadInterCacheInternal(activity, adId, placement, customData, positionStr, tracksMapSafe);
    }

    /**
     * Builds the load-only listener for interstitial caching. Request, load-success, load-error,
     * fail-to-show and revenue events go to the tracker tagged "INTER", with an empty bookId and
     * zero in the two trailing ints. The remaining callbacks are empty, so any click or close
     * raised for this listener is dropped.
     */
    private static void loadInterCacheInternal(
            Activity activity,
            String adId,
            String placement,
            String customData,
            String positionStr,
            HashMap tracksMapSafe) {
        loadInterCache(
                activity,
                adId,
                placement,
                customData,
                new AdEventListener() {
                    @Override
                    public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                        // Fail-to-show is logged as event code 11 with the error code turned into
                        // a string. The callback's isMax flag is not used here; false is logged in
                        // its place.
                        AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, false, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, 0);
                    }

                    @Override
                    public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                        // Load errors are logged as event 10 with the numeric code as a string
                        // plus the message. The callback carries no network or format, so those
                        // fields are logged empty.
                        AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, 0);
                    }

                    @Override
                    public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                        // Load success logs event 8, then stores the load-time revenue with
                        // setMaxInterPreRev(revenue, 1). The paid-revenue callback below only logs
                        // and leaves the helper unchanged.
                        AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                        PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
                    }

                    @Override
                    public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                        // Paid revenue goes through logAdRev with the amount and the currency. The
                        // three trailing zeros fill the slots that other paths set to a revenue
                        // type, a ulType and a virtual tier.
                        AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, 0, 0, 0);
                    }

                    // This path only loads, so the show-side callbacks from here on are left
                    // empty.
                    @Override
                    public void pendingShowCancelled(String unitId) {

                    }

                    @Override
                    public void requestAd(int requestType, String adUnitId) {
                        // Each request the manager reports is logged as event 0 whatever its
                        // requestType, unlike the show paths, which split it into 0 or 1.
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

    /**
     * Posts an interstitial cache load unless AdManager's config blocks interstitials; in that
     * case nothing is scheduled and no tracker event is written. Tracker rows from this overload
     * carry no bookId, ulType or virtual tier; the longer overload further down adds them and a
     * preload listener.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }
        // Null is replaced with a fresh empty map before the lambda captures it, so every tracker
        // call made later from the listener receives a non-null map.
        HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;
        // The try guards only the scheduling step. An exception thrown by AdSchedulers.post is
        // logged here; one raised later inside the posted task is outside this block.
        try {
            AdSchedulers.post(() -> loadInterCacheInternal(activity, adId, placement, customData, positionStr, safeMap)); // type 2 = Inter
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Synchronous entry for the preload flow. It forwards every argument, including a virtualFinal
     * chosen by the caller, without the block check, the null-map replacement or the posting that
     * the scheduled entries apply.
     */
    public static void loadInterCacheWithListener(Activity activity, String adId, String placement, String customData,
                                                  String positionStr, String bookId, HashMap tracksMapSafe,
                                                  int ulType, int virtualFinal, PreloadAdsListener preloadListener,
                                                  int reqBgFg, int adRetry) {
        loadInterCacheWithListenerInternal(activity, adId, placement, customData, positionStr, bookId, tracksMapSafe, ulType, virtualFinal, preloadListener, reqBgFg, adRetry);
    }

    /**
     * Same load-only listener as loadInterCacheInternal, widened with bookId, ulType and
     * virtualFinal. When a PreloadAdsListener is supplied, it is told of each request, success and
     * failure, and requests and failures are logged with logAdVirt, which also takes reqBgFg and
     * adRetry. Without one, logAd is used.
     */
    private static void loadInterCacheWithListenerInternal(Activity activity, String adId, String placement, String customData,
                                                           String positionStr, String bookId, HashMap tracksMapSafe,
                                                           int ulType, int virtualFinal, PreloadAdsListener preloadListener,
                                                           int reqBgFg, int adRetry) {
        loadInterCache(activity, adId, placement, customData, new AdEventListener() {
            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // The early return keeps a preload failure from being logged twice, because
                // logAdVirt replaces the logAd call below rather than adding to it.
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "INTER", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                // Success notifies the preload listener but, unlike requests and failures, still
                // goes through the same logAd call whether or not a listener is present.
                if (preloadListener != null) {
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // The revenue type is chosen when the revenue arrives: 2 if the unit is then in
                // the interstitial helper's virtual set, otherwise 1. It can therefore differ from
                // virtualFinal, which was fixed when the load was scheduled.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1, ulType, virtualFinal);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                if (preloadListener != null) {
                    preloadListener.startPreload(adUnitId);
                    // With reqBgFg 1 and adRetry 2, for example, the request is logged as event 0
                    // through logAdVirt carrying both values; startPreload has already fired by
                    // then.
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

    /**
     * Schedules a rewarded cache load; there is no block check for this format. The virtual tier
     * is read on the calling thread before posting: 2 when PreloadMaxRewardAdHelper's view sort
     * list holds adId, otherwise 1. It is never 3 here because this method takes no isVirPast
     * input.
     */
    public static void loadCacheRewardedAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, int reqBgFg, int adRetry, int ulType, PreloadAdsListener preloadListener) {
        try {
            int virtual = PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adId) ? 2 : 1;
            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;
            AdSchedulers.post(() -> loadRewardedCacheInternal(activity, adId, placement, customData, positionStr, bookId, safeMap, ulType, virtual, preloadListener, reqBgFg, adRetry));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Delays a rewarded cache load according to whether a rewarded ad is on screen. With no
     * showing id the wait is 1000 ms; with one, such as "unit-a", it is 10 ms. The activity is
     * checked for destruction only when the delayed task runs, inside loadCacheAdInternal.
     */
    public static void loadCacheAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId) {
        long delay;
        String currentPlacement = RewardedMob.getInstance().getShowingAdId();
        if (TextUtils.isEmpty(currentPlacement)) {
            delay = 1000L;
        } else {
            delay = 10L;
        }
        // The map may still be null here; loadCacheRewardedAd replaces null with an empty map
        // before it posts.
        AdSchedulers.postDelayed(() -> loadCacheAdInternal(activity, adId, positionStr, placement, customData, tracksDataMap, bookId), delay);
    }

    /**
     * Runs at once on the calling thread. A destroyed activity ends the call; otherwise the
     * rewarded cache load is scheduled with an empty bookId and zero request flags.
     */
    public static void loadRewardedCacheSafe(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap) {
        startLoadRewardedAdCacheSafeInternal(activity, adId, positionStr, placement, customData, tracksDataMap);
    }

    /**
     * Direct, unscheduled rewarded cache load for callers that already hold a virtual tier and a
     * map. Neither value is recomputed or checked here.
     */
    public static void loadCacheRewardedAdWithListener(Activity activity, String adId, String placement, String customData, String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal, PreloadAdsListener preloadListener, int reqBgFg, int adRetry) {
        loadRewardedCacheInternal(activity, adId, placement, customData, positionStr, bookId, tracksMapSafe, ulType, virtualFinal, preloadListener, reqBgFg, adRetry);
    }

    /**
     * Rewarded counterpart of loadInterCacheWithListenerInternal. Events are tagged "REWARD",
     * load-time revenue goes to PreloadMaxRewardAdHelper.addRewardPreRev, and the paid-revenue
     * type depends on the helper's view sort list rather than an interstitial virtual set.
     */
    private static void loadRewardedCacheInternal(Activity activity, String adId, String placement, String customData, String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal, PreloadAdsListener preloadListener, int reqBgFg, int adRetry) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // Same early-return routing as the interstitial variant: with a preload listener,
                // preloadFailed fires and the failure is logged once, through logAdVirt.
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "REWARD", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, reqBgFg, adRetry, ulType, virtualFinal);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "REWARD", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                if (preloadListener != null) {
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                // addRewardPreRev receives the revenue known at load time with a count of 1; the
                // paid-revenue callback below only logs.
                PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // The list is checked when the revenue arrives. For example, unit "r1" scheduled
                // with virtualFinal 1 and added to the view sort list afterwards logs revenue type
                // 2 next to tier 1.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId) ? 2 : 1, ulType, virtualFinal);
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
        // An empty or null adId starts no load. Debuggable builds log a message and return; other
        // builds finish the if without logging and the method ends, so the outcome is the same.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  loadAdCache adId is null");
                return;
            }
        } else {
            // The shared rewarded manager keeps the last caller's activity (weakly), customData
            // and listener per adId, and starts a load only when there is no ready ad and none is
            // in flight, waiting for SDK initialization when needed.
            RewardedMob.getInstance().preloadAd(activity, adId, placement, customData, toMain(eventListener));
        }
    }

    /**
     * Schedules a manual native cache load through AdSchedulers.execute, where the other entry
     * points use post. A null map is swapped for an empty one first.
     */
    public static void loadNativeManualCache(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> trackingData) {
        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;
        try {
            AdSchedulers.execute(() -> loadNativeManualCacheInternal(activity, adId, placement, customData, positionStr, safeMap));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Unscheduled native cache load on the calling thread; the tracking map is passed on
     * unchanged.
     */
    public static void preloadNativeManualCache(Activity activity, String adId, String placement, String customData, String positionStr, HashMap trackingData) {
        loadNativeManualCacheInternal(activity, adId, placement, customData, positionStr, trackingData);
    }

    /**
     * Load-only native listener. It logs requests (always event 0), successes (8), load errors
     * (10) and expiry (13) under "NATIVE", with no bookId and zero trailing ints. Show, click,
     * reward and revenue callbacks are empty, so a native ad cached here records no revenue
     * through this listener.
     */
    private static void loadNativeManualCacheInternal(Activity activity, String adId, String placement, String customData, String positionStr, HashMap trackingData) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(10, "max", positionStr, "NATIVE", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, "", "", trackingData, 0, 0);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", trackingData, 0, 0);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                // Expiry is logged with the adId this load was started for, not the adUnitId given
                // to the callback.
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
        // Same empty-id handling as the rewarded cache load: nothing is requested, and only
        // debuggable builds log it.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("NativeManualMob:  loadAdCache adId is null");
                return;
            }
        } else {
            NativeManualMob.getInstance().loadAd(activity, adId, placement, customData, toMain(eventListener));
        }
    }

    /**
     * Plain app-open cache load. reqBgFg and adRetry are 0 and no preload listener is passed, so
     * requests and failures are logged with logAd rather than logAdVirt.
     */
    public static void loadAppOpenCache(
            Activity activity,
            String adId,
            String positionStr,
            HashMap<String, Object> trackingData) {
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
        // The tier is read before posting, from PreloadAppOpenHelper.isInVir: a unit in the
        // helper's virtual set gives 2, any other unit gives 1.
        int virtual = PreloadAppOpenHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;

        // Only the post is guarded; failures inside the posted task are not caught here.
        try {
            AdSchedulers.post(() -> loadAppOpenCacheInternal(activity, adId, preloadListener, positionStr, safeMap, reqBgFg, adRetry, virtual));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * App-open load-only listener. ulType is always 0 in its tracker calls because the app-open
     * entry points take none. The virtual tier captured at scheduling time is sent with requests,
     * successes and failures. A preload listener, when present, switches request and failure
     * logging to logAdVirt and is told of every outcome.
     */
    private static void loadAppOpenCacheInternal(Activity activity, String adId, PreloadAdsListener preloadListener,
                                                 String positionStr, HashMap tracksMapSafe, int reqBgFg, int adRetry, int virtual) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                if (preloadListener != null) {
                    preloadListener.preloadFailed(adUnitId);
                    AdManager.getTracker().logAdVirt(10, "max", positionStr, "APPOPEN", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, reqBgFg, adRetry, 0, virtual);
                    return;
                }
                AdManager.getTracker().logAd(10, "max", positionStr, "APPOPEN", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                if (preloadListener != null) {
                    preloadListener.preloadSuccess(adUnitId);
                }
                AdManager.getTracker().logAd(8, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
                // Load-time revenue is kept in the app-open helper with setMaxOpenPreRev(revenue,
                // 1).
                PreloadAppOpenHelper.Companion.getInstance().setMaxOpenPreRev(revenue, 1);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                // Expiry uses the captured adId and logs a tier of 0 rather than the captured
                // virtual value.
                AdManager.getTracker().logAd(13, "max", positionStr, "APPOPEN", adId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // The paid-revenue type is re-derived from isInVir when the revenue arrives (2 if
                // in the set, 1 otherwise), alongside the tier that was fixed at scheduling.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1, 0, virtual);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // With a preload listener the request goes to startPreload and logAdVirt, and the
                // early return skips the plain logAd below.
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
        if (!TextUtils.isEmpty(adId)) {
            // The listener replaces the unit's earlier one and its reward flag is reset; a load
            // starts only when the unit has neither a cache nor a load in flight.
            AppOpenMob.getInstance().preloadAd(activity, adId, toMain(eventListener));
        }
    }

    /**
     * Shows an interstitial unless interstitials are blocked or no listener is given. The null
     * check matters because every show callback below calls the listener without testing it.
     */
    public static void playInterstitialAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> trackingData, String adMark, String bookId, String chapterId, MaxAdUtilListener adListener) {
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

    /**
     * Show-path interstitial listener. Each event is logged with bookId and chapterId and zero
     * ulType and tier, then forwarded to the MaxAdUtilListener with adMark wherever that listener
     * has a matching method. playInterVideo hands the listener to InterstitialMob.playAdVideo.
     */
    private static void playInterstitialAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                   String positionStr, String bookId, String chapterId, HashMap tracksMapSafe, MaxAdUtilListener maxAdListener,
                                                   String adMark) {
        playInterVideo(activity, adId, isForce, placement, customData, new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                // A reward on an interstitial is logged as event 7, passed to the caller as
                // earnedReward(adMark, 1), and its revenue and paid value are recorded with
                // setInterRev.
                AdManager.getTracker().logAd(7, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.earnedReward(adMark, 1);
                PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, String.valueOf(errorCode), errorMsg, bookId, chapterId, tracksMapSafe, 0, 0);
                // The caller receives only adMark for a show failure; the error code and message
                // stay in the tracker row.
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // This show path logs the callback's isMax, where the cache-load listeners log
                // false.
                AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                // The success is logged and reported to the caller first; the load-time revenue
                // then goes to the interstitial helper.
                AdManager.getTracker().logAd(8, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.loadSuccess();
                PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // The steps run in this order: revenue log, caller notification, a logMaxAds
                // record with the paid value and precision, and finally a flag telling AdHelper
                // that an interstitial was shown.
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
                // Request type 0 is logged as event 0; any other value, 1 or 2 alike, becomes
                // event 1.
                int eventType = requestType == 0 ? 0 : 1;
                AdManager.getTracker().logAd(eventType, "max", positionStr, "INTER", adUnitId, "", "", false, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue) {

            }

            @Override
            public void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(2, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
                // The close is logged as event 5 whether or not isEarnedReward is set; the flag is
                // only passed on to onAdClose together with adMark.
                AdManager.getTracker().logAd(5, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, 0, 0);
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        });
    }

    /**
     * Shows an app-open ad. There is no block flag for this format, so only a null listener stops
     * the call.
     */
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
        if (adListener == null) {
            return;
        }

        HashMap<String, Object> safeMap = (trackingData == null) ? new HashMap<>() : trackingData;

        // Tier: isVirPast forces 3; otherwise it is 2 if PreloadAppOpenHelper has adId in its
        // virtual set, else 1. For adId "open-1" in the set with isVirPast false the tier is 2;
        // with isVirPast true it is 3 whatever the set holds.
        int virtual = isVirPast ? 3 : PreloadAppOpenHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

        try {
            AdSchedulers.post(() -> playAppOpenAdInternal(activity, adId, isForce, placement, customData, positionStr, safeMap, virtual, adListener, adMark));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * App-open show listener. Every event carries the captured tier. When the tier is not 1,
     * requests, load successes and load errors are logged under position "AD_PREMIUM_APP_OPEN"
     * instead of positionStr; clicks, rewards, opens, closes and failures keep positionStr.
     */
    private static void playAppOpenAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                              String positionStr, HashMap tracksMapSafe, int virtual, MaxAdUtilListener maxAdListener, String adMark) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                // A reward on an app-open ad is only logged; the caller's listener is not told.
                AdManager.getTracker().logAd(7, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, virtual);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, virtual);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // Tier 1 keeps positionStr; tiers 2 and 3 both switch to "AD_PREMIUM_APP_OPEN".
                // The caller is told of the error either way.
                if (virtual == 1) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "APPOPEN", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, virtual);
                } else {
                    AdManager.getTracker().logAd(10, "max", "AD_PREMIUM_APP_OPEN", "APPOPEN", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, virtual);
                }
                // The caller gets the numeric code and adMark; the message goes only to the
                // tracker.
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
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
                // The steps run in a fixed order: log the revenue with a type taken from isInVir
                // at this moment, record revenue and paid value through setOpenRev, flag AdHelper
                // that an app-open ad showed, notify the caller, then write the logMaxAds record.
                IAdTracker tracker = AdManager.getTracker();
                PreloadAppOpenHelper.Companion companion = PreloadAppOpenHelper.Companion;
                tracker.logAdRev(9, "max", positionStr, "APPOPEN", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode,
                        companion.getInstance().isInVir(adUnitId) ? 2 : 1, 0, virtual);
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
                // Unlike the interstitial and rewarded show paths, this path ignores the request
                // type and logs every request as event 0; only the position depends on the tier.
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
                // Opens are logged as event 2 under positionStr whatever the tier, then onAdOpened
                // fires.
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
            // A cached ad is shown at once (marked showing first); otherwise a load with request
            // type 1 starts and the ad shows when it loads. isForce reloads after the ad is hidden.
            AppOpenMob.getInstance().showAd(activity, adId, isForce, placement, customData, toMain(eventListener));
        }
    }

    /**
     * Writes the exception's full stack trace through AdLog.d, prefixed with TAG. Nothing is
     * rethrown, so callers carry on as if the scheduled work had been skipped.
     */
    private static void logException(Exception e) {
        AdLog.d(TAG + ": " + Log.getStackTraceString(e));
    }

    /**
     * Shows a manual native ad into a view. A NativeAdContainerView is first unwrapped to its
     * internal provider view. If the result is not a NativeAdView, or the listener is null, the
     * method returns without telling the listener anything.
     */
    public static void playNativeManualAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> trackingData, String adMark, View adView, MaxAdUtilListener adListener) {
        View finalAdView = adView;
        // For example, a container holding a NativeAdView is unwrapped and shown, a bare
        // NativeAdView passes through as is, and any other view ends the call.
        if (adView instanceof NativeAdContainerView) {
            finalAdView = ((NativeAdContainerView) adView).getInternalProviderView();
        }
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

    /**
     * Native show listener. It logs and forwards clicks, rewards, opens, loads, errors and
     * revenue. failToShow and both close callbacks are empty, so the caller never receives
     * failToShow or onAdClose from this path.
     */
    private static void playNativeManualAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                   NativeAdView adView, String positionStr, HashMap tracksMapSafe, MaxAdUtilListener maxAdListener, String adMark) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                // As with interstitials, a reward reaches the caller with a count of 1.
                maxAdListener.earnedReward(adMark, 1);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(10, "max", positionStr, "NATIVE", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, "", "", tracksMapSafe, 0, 0);
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
                maxAdListener.loadSuccess();
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {
                // Expiry again uses the captured adId rather than the callback's unit id.
                AdManager.getTracker().logAd(13, "max", positionStr, "NATIVE", adId, networkName, adFormat, isMax, "", "", tracksMapSafe, 0, 0);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // Revenue is logged with zero revenue type, ulType and tier, then the caller is
                // told and logMaxAds records the paid value. No preload helper is updated for
                // natives.
                AdManager.getTracker().logAdRev(9, "max", positionStr, "NATIVE", adUnitId, networkName, adFormat, isMax, "", "", tracksMapSafe, revenue, currencyCode, 0, 0, 0);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Request type 0 logs event 0 and any other type logs event 1, as on the other
                // show paths.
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
        // An empty adId schedules nothing; only debuggable builds log it.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("NativeManualMob:  loadAdCache adId\u7a7a");
                return;
            }
        } else {
            NativeManualMob.getInstance().showAd(activity, adId, isForce, placement, customData, adView, toMain(eventListener));
        }
    }

    /**
     * Shows a rewarded ad. The tier and the map are prepared inside the try, so an exception from
     * the helper lookup is logged rather than thrown, and the listener then hears nothing.
     */
    public static void playRewardedAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, String adMark, boolean isVirPast, int ulType, MaxAdUtilListener listener) {
        if (listener == null) {
            return;
        }
        try {
            // 3 when isVirPast, 2 when the ad unit is in the virtual pool, otherwise 1
            int virtualFinal = isVirPast ? 3 : PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adId) ? 2 : 1;

            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            // The posted task captures virtualFinal, so later changes to the view sort list do not
            // alter the tier logged with each event.
            AdSchedulers.post(() -> playRewardedAdInternal(activity, adId, isForce, placement, customData, positionStr, bookId, safeMap, ulType, virtualFinal, listener, adMark, isVirPast));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Rewarded show listener. Request and load-error events take one of two tracker routes,
     * decided when the event arrives. If isVirPast is false and the unit is absent from the view
     * sort list, they go to logAd under positionStr. Otherwise they go to logAdVirt under
     * "AD_PREMIUM_REWARD", with 1 and 2 in the slots other callers fill with reqBgFg and adRetry.
     */
    private static void playRewardedAdInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                               String positionStr, String bookId, HashMap tracksMapSafe, int ulType, int virtualFinal,
                                               MaxAdUtilListener maxAdListener, String adMark, boolean isVirPast) {
        AdEventListener eventListener = new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.earnedReward(adMark, 1);
                // The reward's revenue and paid value go to recordRewardRev after the caller has
                // been told.
                PreloadMaxRewardAdHelper.Companion.getInstance().recordRewardRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // For example, with isVirPast false and unit "r1" not in the list, the error is
                // logged through logAd under positionStr. If "r1" was added to the list after
                // scheduling, the same error goes to logAdVirt even though virtualFinal is still
                // 1.
                if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "REWARD", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, ulType, virtualFinal);
                } else {
                    AdManager.getTracker().logAdVirt(10, "max", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, "", tracksMapSafe, 1, 2, ulType, virtualFinal);
                }
                // The caller is told of the error after either route.
                maxAdListener.loadErrorWithCode(errorCode, adMark);
            }

            @Override
            public void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue) {
                AdManager.getTracker().logAd(8, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, ulType, virtualFinal);
                // Load-time revenue joins PreloadMaxRewardAdHelper through addRewardPreRev, as in
                // the cache loads.
                maxAdListener.loadSuccess();
                PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 1);
            }

            @Override
            public void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, String currencyCode, double paidValue, String precision) {
                // Revenue type is 1 only when isVirPast is false and the unit is not in the view
                // sort list at this moment; if either condition fails it is 2.
                int revType = !isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId) ? 1 : 2;
                AdManager.getTracker().logAdRev(9, "max", positionStr, "REWARD", adUnitId, networkName, adFormat, isMax, "", bookId, tracksMapSafe, revenue, currencyCode, revType, ulType, virtualFinal);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
                // After logging and notifying, AdHelper is flagged as having shown a rewarded ad.
                AdHelper.Companion.getInstance().setHasShowRewardAd(true);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // Same split of the request type as on the interstitial path: 0 stays 0 and
                // anything else logs 1, before the route is chosen.
                int eventType = requestType == 0 ? 0 : 1;
                if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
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
                // Closing without a reward logs event 4 and closing with one logs event 5; the
                // caller gets onAdClose with the flag in both cases.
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
        // Here the return sits outside the debug check, so an empty adId ends the method in every
        // build and is logged only when debuggable.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.d("RewardedMob muccc  loadAdCache adId\u7a7a");
            }
            return;
        }
        // A ready cached ad is shown at once; otherwise a load with request type 1 starts and the
        // ad shows when it loads, after SDK initialization when needed.
        RewardedMob.getInstance().playAd(activity, adId, isForce, placement, customData, toMain(eventListener));
    }

    /**
     * Builds the JSON text sent back for a callback; for example, type 1 and mark "m1" give
     * {"type":1,"adMark":"m1"}. With org.json a null mark removes the adMark key, so only the type
     * is written. A JSONException is printed, and whatever was put so far is still returned.
     */
    public static String getCallBackInfo(int type, String mark) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", type);
            payload.put("adMark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload.toString();
    }

    /**
     * Loads a rewarded ad into cache straight away, without the showing-ad delay that loadCacheAd
     * applies; the destroyed-activity check still runs.
     */
    public static void loadRewardedCacheNow(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap, String bookId) {
        loadCacheAdInternal(activity, adId, positionStr, placement, customData, tracksDataMap, bookId);
    }

    /**
     * A destroyed activity stops the load. Otherwise loadCacheRewardedAd gets zero reqBgFg,
     * adRetry and ulType and no preload listener, so its tracker calls go through logAd with the
     * view-sort-list tier.
     */
    private static void loadCacheAdInternal(Activity activity, String adId, String positionStr, String placement, String customData, HashMap tracksDataMap, String bookId) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        loadCacheRewardedAd(activity, adId, positionStr, placement, customData, tracksDataMap, bookId, 0, 0, 0, null);
    }

    public static void setPlayRewardedAdId(String adId) {
        setPlayRewardedAdIdInternal(adId);
    }

    /**
     * Acts on the interstitial manager: it sets adId as the placement and turns auto-show on. The
     * cache counterpart below sets only the placement.
     */
    private static void setPlayRewardedAdIdInternal(String adId) {
        InterstitialMob.getInstance().setPlacement(adId);
        InterstitialMob.getInstance().setAutoShow(true);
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

    /**
     * Sets the interstitial manager's placement to adId and leaves auto-show as it was.
     */
    private static void setRewardedCacheAdIdInternal(String adId) {
        InterstitialMob.getInstance().setPlacement(adId);
    }

    /**
     * Public entry that hands an interstitial unit config straight to startInterAdByVo.
     */
    public static void playInterAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String placement, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        startInterAdByVo(activity, vo, positionInfo, needCacheNext, placement, customData, tracksDataMap, adMark, adUtilListener);
    }

    private static void startInterAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String placement, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        // Passes the whole unit config to AdHelper.clickShowInterAd, with two empty strings, false
        // and 0 in its trailing slots. Choosing the unit and showing the ad both happen there.
        AdHelper.Companion.getInstance().clickShowInterAd(activity, vo, positionInfo, needCacheNext, placement, customData, tracksDataMap, "", "", adMark, false, 0, adUtilListener);
    }

    public static void playRewardedAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String location, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        startRewardedAdByVo(activity, vo, positionInfo, needCacheNext, location, customData, tracksDataMap, adMark, adUtilListener);
    }

    private static void startRewardedAdByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, boolean needCacheNext, String location, String customData, HashMap tracksDataMap, String adMark, MaxAdUtilListener adUtilListener) {
        // The caller's location is turned into a MAX placement with
        // AdPositionUtil.getMaxPlacementInfo before AdHelper.clickShowAd takes over. needCacheNext
        // and adMark pass through, with true and 0 fixed.
        AdHelper.Companion.getInstance().clickShowAd(activity, vo, positionInfo, needCacheNext, AdPositionUtil.getMaxPlacementInfo(location), customData, tracksDataMap, "", adMark, true, 0, adUtilListener);
    }

    public static void playRewardedAdMaxAdmobByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, String location, String customData, HashMap tracksDataMap, MaxAdUtilListener adUtilListener) {
        startRewardedAdMaxAdmobByVo(activity, vo, positionInfo, location, customData, tracksDataMap, adUtilListener);
    }

    private static void startRewardedAdMaxAdmobByVo(Activity activity, AdIdNewConfVo vo, String positionInfo, String location, String customData, HashMap tracksDataMap, MaxAdUtilListener adUtilListener) {
        // Same call as startRewardedAdByVo, except that needCacheNext is always true and adMark is
        // empty.
        AdHelper.Companion.getInstance().clickShowAd(activity, vo, positionInfo, true, AdPositionUtil.getMaxPlacementInfo(location), customData, tracksDataMap, "", "", true, 0, adUtilListener);
    }

    /**
     * Preloads from a JSON payload read with optString, so a missing key yields an empty string.
     * An empty "adid" is reported through adIdStatus(positionInfo, 0, 1) and nothing loads.
     * Position "AD_DAILY_INTER" becomes an interstitial preload; any other position schedules a
     * rewarded cache load. Any exception during parsing is logged and swallowed.
     */
    public static void startLoadRewardedAdCache(String jsonInfo, Activity activity) {
        try {
            JSONObject infoJson = new JSONObject(jsonInfo);
            String adId = infoJson.optString("adid");
            String location = infoJson.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String positionInfo = AdPositionUtil.getPositionInfo(location);
            String bonus = infoJson.optString("bonus");
            TracksBean tracksBean = AdGsonUtils.fromJson(infoJson.optString("tracks"), TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            // The status report needs positionInfo, so every value is derived before the id is
            // checked.
            if (TextUtils.isEmpty(adId)) {
                AdManager.getTracker().adIdStatus(positionInfo, 0, 1);
                return;
            }
            // For the daily interstitial, the single id is wrapped in a one-element AdIdNewConfVo
            // so that AdHelper's page preload receives a unit list. The placement update is
            // posted, while pagePreloadInterAd is called directly on this thread.
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                AdSchedulers.post(() -> setRewardedCacheAdIdInternal(adId));
                AgentAdUnit agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
                ArrayList<AgentAdUnit> adUnits = new ArrayList<>();
                adUnits.add(agentAdUnit);
                AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, adUnits);
                AdHelper.Companion.getInstance().pagePreloadInterAd(activity, newConfVo, positionInfo, maxPlacementInfo, maxCustomData, tracksData, "", 0);
                return;
            }
            // Same delay rule as loadCacheAd: 1000 ms when no rewarded ad is showing, 10 ms when
            // one is. The destroyed-activity check happens once the delay expires.
            long delay = TextUtils.isEmpty(RewardedMob.getInstance().getShowingAdId()) ? 1000L : 10L;
            AdSchedulers.postDelayed(() -> startLoadRewardedAdCacheSafeInternal(activity, adId, positionInfo, maxPlacementInfo, maxCustomData, tracksData), delay);
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Plays an ad from a JSON payload, and a fast double click ends the call first. Parsing errors
     * are logged and reported as failToShow(""). Every show is posted rather than run inline.
     */
    public static void startPlayRewardedAd(String jsonInfo, Activity activity, MaxAdUtilListener adUtilListener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        try {
            JSONObject infoJson = new JSONObject(jsonInfo);
            String adId = infoJson.optString("adid");
            boolean needCacheNext = infoJson.optBoolean("needCacheNext");
            String location = infoJson.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String positionInfo = AdPositionUtil.getPositionInfo(location);
            String bonus = infoJson.optString("bonus");
            String adMark = infoJson.optString("adMark");
            TracksBean tracksBean = AdGsonUtils.fromJson(infoJson.optString("tracks"), TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            String callback = infoJson.optString("callback");
            // The callback is stored before the id is checked, so it is set even when the call
            // stops on an empty id.
            if (!TextUtils.isEmpty(callback) && adUtilListener != null) {
                adUtilListener.setWebCallback(callback);
            }
            if (TextUtils.isEmpty(adId)) {
                // The last argument to adIdStatus is 0 here and 1 in startLoadRewardedAdCache.
                AdManager.getTracker().adIdStatus(positionInfo, 0, 0);
                return;
            }
            AgentAdUnit agentAdUnit;
            // AD_DAILY_INTER plays through the interstitial path. One posted task sets the
            // placement and enables auto-show; a second shows the one-unit config through
            // startInterAdByVo with the parsed MAX placement.
            if (TextUtils.equals("AD_DAILY_INTER", positionInfo)) {
                AdSchedulers.post(() -> setPlayRewardedAdIdInternal(adId));
                agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
                ArrayList<AgentAdUnit> adUnits = new ArrayList<>();
                adUnits.add(agentAdUnit);
                AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, adUnits);
                AdSchedulers.post(() -> startInterAdByVo(activity, newConfVo, positionInfo, needCacheNext, maxPlacementInfo, maxCustomData, tracksData, adMark, adUtilListener));
                return;
            }
            agentAdUnit = new AgentAdUnit(1, adId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> adUnits = new ArrayList<>();
            adUnits.add(agentAdUnit);
            AdIdNewConfVo newConfVo = new AdIdNewConfVo(0, adUnits);
            // The raw location is passed on because startRewardedAdByVo converts it to a MAX
            // placement itself.
            AdSchedulers.post(() -> startRewardedAdByVo(activity, newConfVo, positionInfo, needCacheNext, location, maxCustomData, tracksData, adMark, adUtilListener));
        } catch (Exception e) {
            logException(e);
            if (adUtilListener != null) {
                adUtilListener.failToShow("");
            }
        }
    }

    /**
     * Preloads a unit list by mapping the whole payload onto AdIdNewConfVo. Nothing happens when
     * that mapping yields null or an empty agent unit list, and no adIdStatus report is made in
     * that case. Custom data, tracks, position and placement are derived only after the list
     * passes.
     */
    public static void startLoadRewardedAdCacheMaxAdmob(String jsonInfo, Activity activity) {
        try {
            JSONObject infoJson = new JSONObject(jsonInfo);
            String bonus = infoJson.optString("bonus");
            String location = infoJson.optString("location");
            TracksBean tracksBean = AdGsonUtils.fromJson(infoJson.optString("tracks"), TracksBean.class);
            AdIdNewConfVo newConfVo = AdGsonUtils.fromJson(jsonInfo, AdIdNewConfVo.class);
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

    /**
     * Plays from a unit list carried in the JSON. Like startPlayRewardedAd, it stops on a fast
     * double click and stores the callback before validating. The posted show always caches the
     * next ad.
     */
    public static void startPlayRewardedAdMaxAdmob(String jsonInfo, Activity activity, MaxAdUtilListener adUtilListener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        try {
            JSONObject infoJson = new JSONObject(jsonInfo);
            String bonus = infoJson.optString("bonus");
            String location = infoJson.optString("location");
            String tracks = infoJson.optString("tracks");
            String callback = infoJson.optString("callback");
            if (!TextUtils.isEmpty(callback) && adUtilListener != null) {
                adUtilListener.setWebCallback(callback);
            }
            TracksBean tracksBean = AdGsonUtils.fromJson(tracks, TracksBean.class);
            AdIdNewConfVo newConfVo = AdGsonUtils.fromJson(jsonInfo, AdIdNewConfVo.class);
            if (newConfVo != null) {
                // A null config or an empty unit list returns quietly here, without calling
                // failToShow.
                if (!ListUtils.isNotEmpty(newConfVo.getAgentAdUnitIdList())) {
                    return;
                }
                String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
                HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
                // Only the position is derived here; startRewardedAdMaxAdmobByVo maps location to
                // the MAX placement itself.
                String positionInfo = AdPositionUtil.getPositionInfo(location);
                AdSchedulers.post(() -> startRewardedAdMaxAdmobByVo(activity, newConfVo, positionInfo, location, maxCustomData, tracksData, adUtilListener));
            }
        } catch (Exception e) {
            logException(e);
            if (adUtilListener != null) {
                adUtilListener.failToShow("");
            }
        }
    }

    /**
     * Interstitial cache load with preload tracking. It returns without a tracker event when
     * interstitials are blocked; otherwise it reads the tier from PreloadMaxInterAdHelper.isInVir
     * (2 or 1) before posting the listener variant.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionStr, String placement, String customData, HashMap<String, Object> tracksDataMap, String bookId, int reqBgFg, int adRetry, int ulType, PreloadAdsListener preloadListener) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }

        try {
            int virtual = PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;
            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            AdSchedulers.post(() -> loadInterCacheWithListenerInternal(activity, adId, placement, customData, positionStr, bookId, safeMap, ulType, virtual, preloadListener, reqBgFg, adRetry));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Interstitial show with a virtual tier and a ulType; blocked interstitials or a null listener
     * end the call. The tier is 3 when isVirPast is set, else 2 when adId is in the interstitial
     * virtual set, else 1. For example, a unit outside the set with isVirPast false logs tier 1.
     */
    public static void playInterstitialAd(Activity activity, String adId, String positionStr, boolean isForce, String placement, String customData, HashMap<String, Object> tracksDataMap, String adMark, String bookId, String chapterId, boolean isVirPast, int ulType, MaxAdUtilListener adListener) {
        if (AdManager.getConfig().isBlockInters() || adListener == null) {
            return;
        }

        try {
            int virtualFinal = isVirPast ? 3 : PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adId) ? 2 : 1;

            HashMap<String, Object> safeMap = (tracksDataMap == null) ? new HashMap<>() : tracksDataMap;

            AdSchedulers.post(() -> playInterstitialAdVirtInternal(activity, adId, isForce, placement, customData, positionStr, bookId, chapterId, safeMap, ulType, virtualFinal, adListener, adMark,
                    isVirPast));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Interstitial show listener with tier routing. Request and load-error events go to logAdVirt
     * under "AD_PREMIUM_INTER", with 1 and 2 in the reqBgFg and adRetry slots, whenever isVirPast
     * is set or the unit is in the virtual set when the event arrives; otherwise they go to logAd
     * under positionStr. All other events always use logAd with ulType and the captured tier.
     */
    private static void playInterstitialAdVirtInternal(Activity activity, String adId, boolean isForce, String placement, String customData,
                                                       String positionStr, String bookId, String chapterId, HashMap tracksMapSafe, int ulType, int virtualFinal,
                                                       MaxAdUtilListener maxAdListener, String adMark, boolean isVirPast) {
        playInterVideo(activity, adId, isForce, placement, customData, new AdEventListener() {
            @Override
            public void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId) {
                AdManager.getTracker().logAd(3, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
            }

            @Override
            public void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue) {
                AdManager.getTracker().logAd(7, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.earnedReward(adMark, 1);
                PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(revenue, 1, paidValue);
            }

            @Override
            public void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg) {
                AdManager.getTracker().logAd(11, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, String.valueOf(errorCode), errorMsg, bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.failToShow(adMark);
            }

            @Override
            public void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg) {
                // For example, a show scheduled with isVirPast true always takes the logAdVirt
                // route, even for a unit that has since left the virtual set.
                if (!isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                    AdManager.getTracker().logAd(10, "max", positionStr, "INTER", adUnitId, "", "", isMax, String.valueOf(errorCode), errorMsg, bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                } else {
                    AdManager.getTracker().logAdVirt(10, "max", "AD_PREMIUM_INTER", "INTER", adUnitId, "", "", false, String.valueOf(errorCode), errorMsg, bookId, chapterId, tracksMapSafe, 1, 2, ulType, virtualFinal);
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
                // Revenue type is 1 only for a show without isVirPast of a unit outside the set,
                // and 2 otherwise. The caller is then told, logMaxAds records the paid value, and
                // AdHelper is flagged.
                int revType = !isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 1 : 2;
                AdManager.getTracker().logAdRev(9, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, revenue, currencyCode, revType, ulType, virtualFinal);
                maxAdListener.onAdRevenuePaid();
                AdManager.getTracker().logMaxAds(networkName, adUnitId, paidValue, precision);
                AdHelper.Companion.getInstance().setHasShowInterAd(true);
            }

            @Override
            public void pendingShowCancelled(String unitId) {

            }

            @Override
            public void requestAd(int requestType, String adUnitId) {
                // 0 stays event 0 and any other request type becomes event 1 before the route is
                // chosen.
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
                // As on the simpler interstitial path, the close is logged as event 5 whatever the
                // reward flag, and the flag goes only to onAdClose.
                AdManager.getTracker().logAd(5, "max", positionStr, "INTER", adUnitId, networkName, adFormat, isMax, "", "", bookId, chapterId, tracksMapSafe, ulType, virtualFinal);
                maxAdListener.onAdClose(isEarnedReward, adMark);
            }

            @Override
            public void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId) {

            }
        });
    }
    /**
     * Every interstitial cache load in this class ends here; the AdEventListener is adapted by
     * toMain before InterstitialMob.loadAdCache receives it.
     */
    private static void loadInterCache(Activity activity, String adId, String placement, String customData, AdEventListener listener) {
        InterstitialMob.getInstance().loadAdCache(activity, adId, placement, customData, toMain(listener));
    }

    /**
     * Every interstitial show in this class ends here; isForce is passed straight to
     * InterstitialMob.playAdVideo together with the adapted listener.
     */
    private static void playInterVideo(Activity activity, String adId, boolean isForce, String placement, String customData, AdEventListener listener) {
        InterstitialMob.getInstance().playAdVideo(activity, adId, isForce, placement, customData, toMain(listener));
    }

    /** Forwards the MAX managers' callbacks to an AdEventListener. */
    private static MainAdsListener toMain(AdEventListener listener) {
        // The adapter keeps no state of its own; each call reaches the wrapped listener on
        // whatever thread the manager invokes it. Both request callbacks arrive at
        // listener.requestAd.
        return new MainAdsListener() {
            @Override
            public void requestAd(int requestType, String adId) {
                listener.requestAd(requestType, adId);
            }

            @Override
            public void onAdRequested(int reason, String adUnitId) {
                // The manager's reason code takes the requestType slot, so on the show paths a
                // reason of 0 logs event 0 and any other reason logs event 1.
                listener.requestAd(reason, adUnitId);
            }

            @Override
            public void loadSuccess(boolean fromCache, String network, String sourceId, String adId, double revenue) {
                listener.loadSuccess(fromCache, network, sourceId, adId, revenue);
            }

            @Override
            public void loadErrorWithCode(boolean fromCache, int errorCode, String adId, String errorMsg) {
                listener.loadErrorWithCode(fromCache, errorCode, adId, errorMsg);
            }

            @Override
            public void onAdLoadFailed(boolean fromCache, int reason, String adUnitId) {
                // The failure reason doubles as the error code and the message is empty, so
                // tracker rows from this route carry only the code.
                listener.loadErrorWithCode(fromCache, reason, adUnitId, "");
            }

            @Override
            public void rewardedAdOpened(boolean fromCache, String network, String sourceId, String adId) {
                listener.rewardedAdOpened(fromCache, network, sourceId, adId);
            }

            @Override
            public void rewardedAdClosed(boolean fromCache, boolean rewarded, String network, String sourceId, String adId) {
                listener.rewardedAdClosed(fromCache, rewarded, network, sourceId, adId);
            }

            @Override
            public void earnedReward(boolean fromCache, String network, String sourceId, String adId, double revenue, double price) {
                listener.earnedReward(fromCache, network, sourceId, adId, revenue, price);
            }

            @Override
            public void clickAd(boolean fromCache, String network, String sourceId, String adId) {
                listener.clickAd(fromCache, network, sourceId, adId);
            }

            @Override
            public void failToShow(boolean fromCache, int errorCode, String network, String sourceId, String adId, String errorMsg) {
                listener.failToShow(fromCache, errorCode, network, sourceId, adId, errorMsg);
            }

            @Override
            public void onAdDisplayFailed(boolean fromCache, int reason, String network, String creativeId, String adUnitId) {
                // A display failure is mapped onto failToShow with the reason as the error code
                // and an empty message.
                listener.failToShow(fromCache, reason, network, creativeId, adUnitId, "");
            }

            @Override
            public void onAdRevenuePaid(boolean fromCache, String network, String sourceId, String adId, double revenue,
                                        String precision, double price, String adFormat) {
                listener.onAdRevenuePaid(fromCache, network, sourceId, adId, revenue, precision, price, adFormat);
            }
        };
    }
}
