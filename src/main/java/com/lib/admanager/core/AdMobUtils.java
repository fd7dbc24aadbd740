/*
 * Bridges callers to three AdMob buffers: interstitial, rewarded and app open. Preload methods
 * convert key-value lists into request maps, pick a model type and ask the matching buffer
 * singleton to load. Play methods ask the buffer to show instead. Every request carries an
 * AdMobListener built here. It turns SDK lifecycle callbacks into AdManager tracker events
 * carrying the caller's position, book and tracking map, records revenue in the Preload*Helper
 * singletons and SpAdmobUtils, and forwards outcomes to a PreloadAdsListener or MaxAdUtilListener.
 * The loadCache*, play* and both loadAppOpenCache methods defer the buffer call through
 * AdSchedulers.execute, while preloadInterstitialAd and preloadRewardedAd run on the calling
 * thread.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.lib.admanager.AdManager;
import com.lib.admanager.model.AdmobKV;
import com.lib.admanager.utils.SpAdmobUtils;

import com.lib.ads.mob.AdMobAppOpenBuffer;
import com.lib.ads.mob.AdMobInterstitialBuffer;
import com.lib.ads.mob.AdMobRewardedBuffer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;


import com.lib.ads.utils.AdMobListener;
import com.lib.ads.utils.PreloadAdsListener;



import com.solbeno.goodnovel.utils.ListUtils;

import com.lib.admanager.utils.AdSchedulers;


import com.lib.ads.utils.AdMobAdSourceFormatter;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Static helpers with no fields, so nothing is kept between calls here. All per-request context
 * (position, book, tracking map, model type) lives in the variables captured by each anonymous
 * listener. Shared state sits in the buffer singletons and helper companions these methods call.
 */
public class AdMobUtils {
    /**
     * Plain pass-through to loadInterstitialCache on the calling thread. Parameters change names
     * on the way: nativeAdBackgroundToShow becomes the shimmer id handed to the buffer, ulType
     * becomes interType and virt becomes isVirtualAdmob in every tracker call.
     */
    public static void preloadInterstitialAd(Activity activity, String adMobId, int nativeAdBackgroundToShow, final HashMap<String, ArrayList<String>> extraParam, String pos, String bookId, HashMap<String, Object> maxTracks, int ulType, int virt, final PreloadAdsListener preloadAdsListener, int requestBg, int retryAttempt){
        loadInterstitialCache(activity,adMobId,nativeAdBackgroundToShow,extraParam,pos,bookId,maxTracks,ulType,virt,preloadAdsListener, requestBg, retryAttempt);
    }

    /**
     * Plain pass-through to loadRewardedCache on the calling thread, with the same renaming as the
     * interstitial version except that ulType becomes rewardsType.
     */
    public static void preloadRewardedAd(Activity activity, String adMobId, int nativeAdBackgroundToShow, final HashMap<String, ArrayList<String>> extraParam, String pos, String bookId, HashMap<String, Object> maxTracks, int ulType, int virt,final PreloadAdsListener preloadAdsListener, int requestBg, int retryAttempt){
        loadRewardedCache(activity,adMobId,nativeAdBackgroundToShow,extraParam,pos,bookId,maxTracks,ulType,virt,preloadAdsListener, requestBg, retryAttempt);
    }


    /**
     * Builds a listener bound to this request's position, book and tracking map, then asks the
     * interstitial buffer to load unless it already reports the unit preloaded. With a non-null
     * preloadAdsListener, request and failure events go through logAdVirt and carry requestBg and
     * retryAttempt; without one they go through logAd without them. Load success is logged the
     * same way in both cases. Unlike loadRewardedCache, activity and adUnitId reach the buffer
     * without a null or empty check.
     */
    private static void loadInterstitialCache(
            Activity activity, String adUnitId, int shimmerId,
            HashMap<String, ArrayList<String>> extraParam,
            String position, String bookId, HashMap<String, Object> maxTrackingParams,
            int interType, int isVirtualAdmob,
            PreloadAdsListener preloadAdsListener, int requestBg, int retryAttempt
    ) {
        AdMobInterstitialBuffer manager = AdMobInterstitialBuffer.getInstance();
        AdMobListener listener = new AdMobListener() {

            @Override
            public void onAdRevenuePaid(boolean isAdmobPreload, String adUnit,
                                        long valueMicros, String sourceName, String sourceId, int precisionType) {
                // The division is done in double arithmetic, so 2500 micros becomes 2.5 and 7
                // becomes 0.007. The tracker gets this figure, not the raw micros.
                double estimatedRevenue = valueMicros / 1000.0;
                // The 2-or-1 argument is decided at payment time from isInVir on the paid adUnit,
                // not from the virt value given at request time. The two are separate inputs and
                // can differ.
                AdManager.getTracker().logAdRev(9, "admob", position, "INTER", adUnit, sourceName, sourceId, isAdmobPreload, "", bookId, maxTrackingParams, estimatedRevenue, "", PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnit) ? 2 : 1,  interType,isVirtualAdmob);
            }

            @Override
            public void loadErrorWithCode(boolean isAdmobPreload, int code, String unit, String message) {
                // With a preload listener, the caller is told first, then codes 10 and 17 both go
                // through logAdVirt with requestBg and retryAttempt. Without one, the same two
                // codes go through logAd. Either way each failure logs exactly two events, and
                // isAdmobPreload is replaced by false in both.
                if (preloadAdsListener != null) {
                    preloadAdsListener.preloadFailed(unit);
                    AdManager.getTracker().logAdVirt(10, "admob", position, "INTER", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, requestBg, retryAttempt, interType, isVirtualAdmob);
                    AdManager.getTracker().logAdVirt(17, "admob", position, "INTER", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, requestBg, retryAttempt, interType, isVirtualAdmob);

                } else {
                    AdManager.getTracker().logAd(10, "admob", position, "INTER", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, interType, isVirtualAdmob);
                    AdManager.getTracker().logAd(17, "admob", position, "INTER", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, interType, isVirtualAdmob);

                }
            }

            @Override public void onAdImpression(boolean isPreload, String adId, String adapterName, String adapterId) {}
            @Override public void clickAd(boolean isPreload, String adId, String adapterName, String adapterId) {}
            // This four-argument overload has no @Override and an empty body. Load reporting
            // happens only in the five-argument loadSuccess below, which also receives the revenue
            // value.
            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId) {}

            @Override
            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId,long revenue) {
                // preloadSuccess is called before any tracker call, and only when a preload
                // listener was supplied. The two success events that follow are logged either way.
                if (preloadAdsListener != null){
                    preloadAdsListener.preloadSuccess(adId);
                }
                AdManager.getTracker().logAd(8, "admob", position, "INTER", adId, adapterName, adapterId, isPreload, "", bookId, maxTrackingParams, interType,isVirtualAdmob);
                // The load-time revenue goes to PreloadMaxInterAdHelper between the two tracker
                // calls, so it is recorded after code 8 and before code 17.
                PreloadMaxInterAdHelper.Companion.getInstance().setAdmobInterPreRev(revenue);
                AdManager.getTracker().logAd(17, "admob", position, "INTER", adId, adapterName, adapterId, isPreload, "", bookId, maxTrackingParams, interType,isVirtualAdmob);
            }

            @Override
            public void failToShow(boolean isPreload, int adError, String adId, String adapter, String adapterId, String reason) {
                // Show failure always logs isPreload as false and passes the error code as text,
                // so adError 3 is sent as "3".
                AdManager.getTracker().logAd(11, "admob", position, "INTER", adId, adapter, adapterId, false, String.valueOf(adError), reason, bookId, "", maxTrackingParams, interType,isVirtualAdmob);
            }

            @Override
            public void requestAd(int code, String unit) {
                if (preloadAdsListener!=null){
                    preloadAdsListener.startPreload(unit);
                    AdManager.getTracker().logAdVirt(0, "admob", position, "INTER", unit, "", "", false, "", bookId, maxTrackingParams, requestBg, retryAttempt, interType, isVirtualAdmob);
                } else {
                    AdManager.getTracker().logAd(0, "admob", position, "INTER", unit, "", "", false, "", bookId, maxTrackingParams, interType, isVirtualAdmob);
                }
            }

            // Open, reward and close callbacks are no-ops in this listener. It reports only
            // request, load, revenue and show-failure events.
            @Override public void rewardedAdOpened(boolean isPreload, String adId, String adapterName, String adapterId) {}
            @Override public void earnedReward(boolean isPreload, String adId, String type, String name, double amount, double valueUsd) {}
            @Override public void rewardedAdClosed(boolean isPreload, boolean clicked, String adId, String adapterName, String adapterId) {}
        };

        // Checked after the listener is built. When the unit is already preloaded, the call
        // returns here, the new listener is dropped, and preloadAdsListener gets no callback at
        // all, neither success nor failure.
        if (manager.isAdPreloaded(adUnitId)) {
            return;
        }

        // A preload never displays the ad when it finishes loading. The buffer stores the
        // listener (the latest caller's), starts no second request for a unit already loading and
        // waits for SDK initialization when needed.
        manager.showWhenLoaded.put(adUnitId, false);
        manager.loadAd(activity, adUnitId, shimmerId, toKeyValues(extraParam), listener);
    }

    /**
     * Rewarded counterpart of loadInterstitialCache with three guards instead of one. A null
     * activity, an empty unit id (TextUtils treats null as empty) or an ad the buffer already
     * reports available ends the call silently, without touching preloadAdsListener. Load-time
     * revenue goes to PreloadMaxRewardAdHelper rather than the interstitial helper.
     */
    private static void loadRewardedCache(
            Activity activity,
            String adUnitId,
            int shimmerLayoutId,
            HashMap<String, ArrayList<String>> extraParam,
            String position,String bookId,HashMap<String, Object> maxTrackingParams, int rewardsType, int isVirtualAdmob,
            PreloadAdsListener preloadAdsListener, int requestBg, int retryAttempt
    ) {
        AdMobRewardedBuffer manager = AdMobRewardedBuffer.getInstance();

        AdMobListener listener = new AdMobListener() {
            @Override
            public void onAdRevenuePaid(boolean isAdmobPreload, String adUnit,
                                        long valueMicros, String sourceName, String sourceId, int precisionType) {
                // The 2-or-1 flag comes from isInViewSortList on the paid unit, the rewarded
                // analogue of the interstitial isInVir lookup, and is evaluated at payment time.
                double estimatedRevenue = valueMicros / 1000.0d;
                AdManager.getTracker().logAdRev(9, "admob", position, "REWARD", adUnit, sourceName, sourceId, isAdmobPreload, "", bookId, maxTrackingParams, estimatedRevenue, "", PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnit) ? 2 : 1, rewardsType, isVirtualAdmob);
            }
            @Override
            public void loadErrorWithCode(boolean isAdmobPreload, int code, String unit, String message) {
                // Same two-code failure logging as the interstitial preload: preloadFailed first,
                // then codes 10 and 17 through logAdVirt with requestBg and retryAttempt, or
                // through logAd when no listener exists.
                if (preloadAdsListener != null) {
                    preloadAdsListener.preloadFailed(unit);
                    AdManager.getTracker().logAdVirt(10, "admob", position, "REWARD", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, requestBg, retryAttempt, rewardsType, isVirtualAdmob);
                    AdManager.getTracker().logAdVirt(17, "admob", position, "REWARD", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, requestBg, retryAttempt, rewardsType, isVirtualAdmob);
                } else {
                    AdManager.getTracker().logAd(10, "admob", position, "REWARD", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, rewardsType, isVirtualAdmob);
                    AdManager.getTracker().logAd(17, "admob", position, "REWARD", unit, "", "", false, String.valueOf(code), message, bookId, "", maxTrackingParams, rewardsType, isVirtualAdmob);
                }
            }

            // Does nothing during a preload. In this class, reward bookkeeping happens only in the
            // listener built by playRewardedAd.
            @Override
            public void earnedReward(boolean isPreload, String adId, String adapterName, String adapterId, double reward, double valueUsd) {
            }
            @Override
            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId,long revenue) {
                if (preloadAdsListener != null){
                    preloadAdsListener.preloadSuccess(adId);
                }
                AdManager.getTracker().logAd(8, "admob", position, "REWARD", adId, adapterName, adapterId, isPreload, "", bookId, maxTrackingParams, rewardsType, isVirtualAdmob);
                // addRewardPreRev receives the load-time revenue with a fixed second argument of
                // 2. It runs whether or not a preload listener exists, between the code 8 and code
                // 17 events.
                PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 2);
                AdManager.getTracker().logAd(17, "admob", position, "REWARD", adId, adapterName, adapterId, isPreload, "", bookId, maxTrackingParams, rewardsType, isVirtualAdmob);

            }

            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId) {}
            @Override public void onAdImpression(boolean isPreload, String adId, String adapterName, String adapterId) {}
            @Override public void clickAd(boolean isPreload, String adId, String adapterName, String adapterId) {}

            @Override
            public void requestAd(int code, String unit) {
                if (preloadAdsListener!=null){
                    preloadAdsListener.startPreload(unit);
                    AdManager.getTracker().logAdVirt(0, "admob", position, "REWARD", unit, "", "", false, "", bookId, maxTrackingParams, requestBg, retryAttempt, rewardsType, isVirtualAdmob);
                } else {
                    AdManager.getTracker().logAd(0, "admob", position, "REWARD", unit, "", "", false, "", bookId, maxTrackingParams, rewardsType, isVirtualAdmob);
                }
            }

            @Override
            public void failToShow(boolean isPreload, int adError, String adId, String adapterName, String adapterId, String reason) {
                AdManager.getTracker().logAd(11, "admob", position, "REWARD", adId, adapterName, adapterId, false, String.valueOf(adError), reason, bookId, "", maxTrackingParams, rewardsType, isVirtualAdmob);
            }

            @Override public void rewardedAdOpened(boolean isPreload, String adId, String adapterName, String adapterId) {}
            @Override public void rewardedAdClosed(boolean isPreload, boolean clicked, String adId, String adapterName, String adapterId) {}
        };

        // The guards run after the listener is created, so hitting any of them drops it with no
        // callback and no tracker event.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        // When the buffer reports an ad available, nothing is reloaded. A repeated preload call
        // for a buffered unit therefore costs only the listener allocation.
        if (manager.isAdAvailable(adUnitId)) {
            return;
        }

        // As in the interstitial path, the new listener replaces the stored one, and a call made
        // during an in-flight load starts no second request.
        manager.autoShowPending.put(adUnitId, false);
        manager.load(activity, adUnitId, shimmerLayoutId, toKeyValues(extraParam), listener);
    }

    /**
     * Fills the nine-argument overload with zero requestBg and retryAttempt and a null preload
     * listener. Failures and requests from this entry are therefore logged through logAd, not
     * logAdVirt. shimmerLayoutId is passed in the adRequestType slot: a value of 7 reaches the
     * buffer's preload as request type 7.
     */
    public static void loadAppOpenCache(
            Activity activity,
            String adUnitId,
            List<AdmobKV> extraParam,
            String position,
            int shimmerLayoutId,
            HashMap<String, Object> maxTrackingParams
    ) {
        loadAppOpenCache(
                activity,
                adUnitId,
                extraParam,
                position,
                maxTrackingParams,
                0,
                0,
                shimmerLayoutId,
                null
        );
    }

    /**
     * Converts the AdmobKV list to map form, picks the model type, and defers
     * preloadInterstitialAd through AdSchedulers.execute. Arguments are forwarded by position:
     * sourceScreen becomes the shimmer id, timeoutMs becomes interType, reportType becomes
     * requestBg and requestTag becomes retryAttempt.
     */
    public static void loadCacheInterstitialAd(
            Activity activity,
            String adId,
            List<AdmobKV> list,
            String positionGroup,
            int sourceScreen,
            String paramA,
            String paramB,
            HashMap<String, Object> trackingData,
            String bookId,
            int reportType,
            int requestTag,
            int timeoutMs,
            PreloadAdsListener preloadListener
    ) {
        try {
            final String finalAdId = adId;
            // The model type starts at 1 and becomes 2 when isInVir reports the unit. A unit found
            // there is sent as virt 2 and reaches every tracker call as isVirtualAdmob 2. There is
            // no previous-data case here, so 3 never occurs.
            int adModelType = 1;
            if(PreloadMaxInterAdHelper.Companion.getInstance().isInVir(finalAdId)){
                adModelType = 2;
            }
            final int finalIsVir = adModelType;
            // Each AdmobKV's values are copied into a fresh ArrayList, so later edits to the
            // caller's lists do not reach the request. A repeated key keeps only its last entry:
            // keys a, b, a give a map of two keys, with a holding the third item's values. When
            // ListUtils.isNotEmpty rejects the list, the empty map is still sent. A null
            // getValues() makes the ArrayList constructor throw, and the catch below absorbs it,
            // so nothing is scheduled.
            HashMap<String, ArrayList<String>> param = new HashMap<>();
            if(ListUtils.isNotEmpty(list)){
                for (int i = 0; i < list.size() ; i++) {
                    param.put(list.get(i).getKey(), new ArrayList<>(list.get(i).getValues()));
                }
            }
            // The lambda captures the map and model type computed above. The load itself and every
            // tracker event happen when AdSchedulers runs it.
            AdSchedulers.execute(() -> preloadInterstitialAd(activity,adId, sourceScreen, param, positionGroup, bookId, trackingData, timeoutMs, finalIsVir,preloadListener,reportType,requestTag));
        }catch (Exception e){
            // Any exception reaching here ends the call silently. preloadListener gets neither
            // startPreload nor preloadFailed.
            return;
        }
    }

    /**
     * Same conversion and scheduling as loadCacheInterstitialAd, but the model type is tested with
     * PreloadMaxRewardAdHelper.isInViewSortList and the work goes to preloadRewardedAd. There,
     * timeoutMs lands in the rewardsType slot and reportType and requestTag become requestBg and
     * retryAttempt.
     */
    public static void loadCacheRewardedAd(
            Activity activity,
            String adId,
            List<AdmobKV> list,
            String positionGroup,
            int sourceScreen,
            String paramA,
            String paramB,
            HashMap<String, Object> trackingData,
            String bookId,
            int reportType,
            int requestTag,
            int timeoutMs,
            PreloadAdsListener preloadListener
    ) {
        try {
            final String finalAdId = adId;
            int adModelType = 1;
            if(PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(finalAdId)){
                adModelType = 2;
            }
            final int finalIsVir = adModelType;
            HashMap<String, ArrayList<String>> param = new HashMap<>();
            if(ListUtils.isNotEmpty(list)){
                for (int i = 0; i < list.size() ; i++) {
                    param.put(list.get(i).getKey(), new ArrayList<>(list.get(i).getValues()));
                }
            }
            AdSchedulers.execute(() -> preloadRewardedAd(activity,adId, sourceScreen, param, positionGroup, bookId, trackingData, timeoutMs, finalIsVir,preloadListener,reportType,requestTag));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Shows an app open ad through AdMobAppOpenBuffer and reports every lifecycle step to the
     * tracker and to maxAdUtilListener; without that listener the method returns at once. The
     * request map and model type are computed on the calling thread. The listener is built and the
     * buffer called inside the scheduled lambda, where an empty unit id or a null or destroyed
     * activity ends the work with no callback.
     */
    public static void playAppOpenAd(
            Activity activity,
            String adUnitId,
            List<AdmobKV> extraParam,
            int adRequestType,
            String position,
            String channelLang,
            String channelCountry,
            HashMap<String, Object> maxTrackingParams,
            String cacheKey,
            boolean isPreviousData,
            MaxAdUtilListener maxAdUtilListener
    ) {
        if (maxAdUtilListener==null){
            return;
        }
        try {
            final String finalAdUnitId = adUnitId;
            final int finalAdRequestType = adRequestType;
            // The model type is 3 when isPreviousData is set, otherwise 2 if isInVir reports the
            // unit, else 1. Previous data takes precedence over the set lookup: a unit in the set
            // with isPreviousData true is still 3.
            int adModelType = 1;
            if(isPreviousData){
                adModelType = 3;
            }else {
                if (PreloadAppOpenHelper.Companion.getInstance().isInVir(finalAdUnitId)) {
                    adModelType = 2;
                }
            }
            final String finalPosition = position;
            // The action is fixed at 0 and goes into the action slot of every tracker call this
            // listener makes.
            final int finalAction = 0;
            final HashMap<String, Object> finalMaxTrackingParams = maxTrackingParams;
            final String finalCacheKey = cacheKey;
            final MaxAdUtilListener finalMaxAdUtilListener = maxAdUtilListener;
            final int finalIsVir = adModelType;
            HashMap<String, ArrayList<String>> param = new HashMap<>();
            // Extra key-values are copied only when the buffer reports no ready ad for the unit.
            // With a ready ad, the empty map is passed to show instead. This readiness check runs
            // now, before scheduling, while show runs later inside the lambda.
            if (extraParam != null) {
                if (!AdMobAppOpenBuffer.getInstance().isAdReady(adUnitId)) {
                    for (int i = 0; i < extraParam.size(); i++) {
                        param.put(extraParam.get(i).getKey(), new ArrayList<>(extraParam.get(i).getValues()));
                    }
                }
            }
            AdSchedulers.execute(() -> {
                AdMobListener listener = new AdMobListener() {
                    @Override
                    public void onAdImpression(boolean isPreload, String adId, String mediationName, String adapterId) {

                    }

                    @Override
                    public void onAdRevenuePaid(boolean isAdmobPreload, String adUnit, long valueMicros, String sourceName, String sourceId,int precisionType) {
                        // Raw micros are stored per unit in SpAdmobUtils before anything else. The
                        // tracker then gets them divided by 1000, so 1500000 micros is logged as
                        // 1500.0.
                        SpAdmobUtils.getInstance().putAdmobOpenValue(adUnit, valueMicros);
                        double estimatedRevenue = valueMicros / 1000.0d;
                        // The revenue event recomputes the 2-or-1 flag from isInVir on the paid
                        // unit. Even a previous-data show, whose model type is 3, logs 1 or 2 in
                        // that slot, while finalIsVir still goes in the last slot.
                        AdManager.getTracker().logAdRev(9, "admob", position, "APPOPEN",
                                adUnit, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams,
                                estimatedRevenue, "", PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnit) ? 2 : 1,
                                finalAction, finalIsVir);
                        // setOpenRev gets both the divided value and the raw micros with a fixed
                        // 2. Next the app-open shown flag is set, and then maxAdUtilListener hears
                        // of the revenue. logAdmobAds runs last with the SDK precisionType and the
                        // raw micros.
                        PreloadAppOpenHelper.Companion.getInstance().setOpenRev(estimatedRevenue, 2, valueMicros);
                        AdHelper.Companion.getInstance().setHasShowAppOpenAd(true);
                        finalMaxAdUtilListener.onAdRevenuePaid();
                        AdManager.getTracker().logAdmobAds("appopen",precisionType,sourceName,adUnit,valueMicros);

                    }

                    public void loadSuccess(boolean isAdmobPreload, String unitId, String sourceName, String sourceId) {

                    }

                    @Override
                    public void loadSuccess(boolean isAdmobPreload, String unitId, String sourceName, String sourceId,long revenue) {
                        // Only model type 1 logs under the caller's position. Types 2 and 3 both
                        // log under the fixed "AD_PREMIUM_APP_OPEN" position. Codes 8 and 17 are
                        // both sent, the load revenue then goes to PreloadAppOpenHelper, and the
                        // listener hears loadSuccess last.
                        if (finalIsVir==1){
                            AdManager.getTracker().logAd(8, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                            AdManager.getTracker().logAd(17, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }else {
                            AdManager.getTracker().logAd(8, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                            AdManager.getTracker().logAd(17, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }
                        PreloadAppOpenHelper.Companion.getInstance().setAdmobOpenPreRev(revenue);
                        finalMaxAdUtilListener.loadSuccess();
                    }

                    @Override
                    public void loadErrorWithCode(boolean isPreload, int adError, String adId, String reason) {
                        // Uses the same position split as load success. Code 10 keeps the SDK's
                        // isPreload, but code 17 always logs false. The listener then receives the
                        // error code together with cacheKey.
                        if (finalIsVir==1){
                            AdManager.getTracker().logAd(10, "admob", finalPosition, "APPOPEN", adId, "", "", isPreload, String.valueOf(adError), reason, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                            AdManager.getTracker().logAd(17, "admob", finalPosition, "APPOPEN", adId, "", "", false, String.valueOf(adError), reason, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }else {
                            AdManager.getTracker().logAd(10, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", adId, "", "", isPreload, String.valueOf(adError), reason, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                            AdManager.getTracker().logAd(17, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", adId, "", "", false, String.valueOf(adError), reason, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }
                        finalMaxAdUtilListener.loadErrorWithCode(adError,cacheKey);
                    }

                    @Override
                    public void failToShow(boolean isPreload, int adError, String adId, String mediationName, String adapterId, String reason) {
                        // Show failures log code 11 under the caller's position whatever the model
                        // type, then report cacheKey to the listener.
                        AdManager.getTracker().logAd(11, "admob", finalPosition, "APPOPEN", adId, mediationName, adapterId, isPreload, String.valueOf(adError), reason, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        finalMaxAdUtilListener.failToShow(finalCacheKey);
                    }

                    @Override
                    public void requestAd(int i, String adUnitId) {
                        // Any nonzero request code collapses to 1: code 0 logs event 0, while 2 or
                        // 7 both log event 1. The position then follows the same model-type split
                        // as load events.
                        final int action = (i == 0) ? 0 : 1;
                        if (finalIsVir==1){
                            AdManager.getTracker().logAd(action, "admob", finalPosition, "APPOPEN", adUnitId, "", "", false, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }else {
                            AdManager.getTracker().logAd(action, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", adUnitId, "", "", false, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        }
                    }


                    @Override
                    public void rewardedAdOpened(boolean isAdmobPreload, String unitId, String sourceName, String sourceId) {
                        // The shared listener interface names its open, close and reward callbacks
                        // after rewarded ads. For app open they log codes 2, 5 and 7 under the
                        // caller's position. Open also tells the listener.
                        AdManager.getTracker().logAd(2, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        finalMaxAdUtilListener.onAdOpened();
                    }

                    @Override
                    public void rewardedAdClosed(boolean isAdmobPreload, boolean isAdClosed, String unitId, String sourceName, String sourceId) {
                        AdManager.getTracker().logAd(5, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                        // Close logs code 5 whatever isAdClosed holds, and passes that flag
                        // unchanged to the listener along with cacheKey.
                        finalMaxAdUtilListener.onAdClose(isAdClosed, finalCacheKey);
                    }

                    @Override
                    public void earnedReward(boolean isAdmobPreload, String unitId, String sourceName, String sourceId, double reward, double valueUsd) {
                        // A reward here only logs code 7. Unlike the interstitial and rewarded
                        // show paths, no revenue helper and no listener method is called.
                        AdManager.getTracker().logAd(7, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                    }

                    @Override
                    public void clickAd(boolean isAdmobPreload, String unitId, String sourceName, String sourceId) {
                        AdManager.getTracker().logAd(3, "admob", finalPosition, "APPOPEN", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalMaxTrackingParams, finalAction,finalIsVir);
                    }

                };




                // Both guards run inside the scheduled work, after the listener is built. A bad id
                // or a finished activity returns without any callback to maxAdUtilListener.
                if (TextUtils.isEmpty(finalAdUnitId)) {
                    return;
                }
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                // The buffer stores the listener and resets the unit's reward flag. Before SDK
                // initialization, or with nothing cached, the show is marked pending and a load with
                // its show flag set runs; otherwise the cached ad is polled and shown.
                AdMobAppOpenBuffer.getInstance().show(activity, finalAdUnitId, toKeyValues(param), finalAdRequestType, listener);
            });
        } catch (Exception e) {
            // An exception before or during scheduling, such as a null entry in extraParam or a
            // null getValues(), ends the call here, and maxAdUtilListener hears nothing.
            return;
        }
    }

    /**
     * Shows an interstitial through AdMobInterstitialBuffer.showAd and returns at once when
     * maxAdUtilListener is null. Unlike the app open path, load-failure and request routing
     * depends on isPreviousData and a live isInVir lookup of the callback's unit, not on
     * finalIsVir. The chapterId is passed in every tracker call. No activity or id check runs
     * before showAd.
     */
    public static void playInterstitialAd(
            Activity activity,
            String adUnitId,
            List<AdmobKV> extraParam,
            String position,
            int naBgResource,
            String channelLang,
            String channelCountry,
            HashMap<String, Object> maxTrackingParams,
            String bookId,
            String chapterId,
            String cacheKey,
            boolean isPreviousData,
            int refreshInterAdTime,
            MaxAdUtilListener maxAdUtilListener
    ) {
        if(maxAdUtilListener==null){
            return;
        }
        try {
            final String finalAdUnitId = adUnitId;
            final int finalRefreshInterAdTime = refreshInterAdTime;
            int adModelType = 1;
            // Same model-type rule as playAppOpenAd, with PreloadMaxInterAdHelper.isInVir as the
            // lookup: previous data gives 3, a listed unit 2, anything else 1.
            if (isPreviousData) {
                adModelType = 3;
            } else {
                if (PreloadMaxInterAdHelper.Companion.getInstance().isInVir(finalAdUnitId)) {
                    adModelType = 2;
                }
            }
            final int finalNaBgResource = naBgResource;
            final String finalPosition = position;
            final MaxAdUtilListener finalMaxAdUtilListener = maxAdUtilListener;
            final HashMap<String, Object> finalMaxTrackingParams = maxTrackingParams;
            final String finalBookId = bookId;
            final String finalCacheKey = cacheKey;
            final int finalIsVir = adModelType;
            HashMap<String, ArrayList<String>> param = new HashMap<>();
            if (extraParam != null) {
                // Key-values are copied only when the buffer reports the unit not preloaded. A
                // preloaded unit is shown with an empty map.
                if (!AdMobInterstitialBuffer.getInstance().isAdPreloaded(adUnitId)) {
                    for (int i = 0; i < extraParam.size(); i++) {
                        param.put(extraParam.get(i).getKey(), new ArrayList<>(extraParam.get(i).getValues()));
                    }
                }
            }

            AdSchedulers.execute(() -> {
                AdMobInterstitialBuffer baseInterSdkPreloader = AdMobInterstitialBuffer.getInstance();
                baseInterSdkPreloader.showAd(
                        activity,
                        finalAdUnitId,
                        finalNaBgResource,
                        toKeyValues(param),
                        new AdMobListener() {
                            @Override
                            public void onAdImpression(boolean isPreload, String adId, String mediationName, String adapterId) {

                            }

                            @Override
                            public void onAdRevenuePaid(boolean isAdmobPreload, String adUnit, long valueMicros, String sourceName, String sourceId,int precisionType) {
                                // Raw micros go to SpAdmobUtils first. The action is 1 only when
                                // isPreviousData is false and isInVir is false for the paid unit;
                                // if either is true, it is 2. refreshInterAdTime fills the slot
                                // the preload path gives interType. The shown flag is set last,
                                // after the listener and logAdmobAds.
                                SpAdmobUtils.getInstance().putAdmobInterValue(adUnit, valueMicros);
                                double estimatedRevenue = valueMicros / 1000.0;
                                final int action = (!isPreviousData && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnit)) ? 1 : 2;
                                AdManager.getTracker().logAdRev(9, "admob", finalPosition, "INTER", adUnit, sourceName, sourceId, isAdmobPreload, "", "", finalBookId, chapterId, maxTrackingParams, estimatedRevenue, "", action,finalRefreshInterAdTime,finalIsVir);
                                finalMaxAdUtilListener.onAdRevenuePaid();
                                AdManager.getTracker().logAdmobAds("inter",precisionType,sourceName,adUnit,valueMicros);
                                AdHelper.Companion.getInstance().setHasShowInterAd(true);
                            }

                            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId) {

                            }

                            @Override
                            public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId,long revenue) {
                                // Code 8 is logged, revenue is recorded in
                                // PreloadMaxInterAdHelper, the listener is told, and code 17
                                // follows. In this path the listener is notified between the two
                                // events.
                                AdManager.getTracker().logAd(8, "admob", finalPosition, "INTER", adId, adapterName, adapterId, isPreload, "", "", finalBookId, chapterId, maxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                PreloadMaxInterAdHelper.Companion.getInstance().setAdmobInterPreRev(revenue);
                                finalMaxAdUtilListener.loadSuccess();
                                AdManager.getTracker().logAd(17, "admob", finalPosition, "INTER", adId, adapterName, adapterId, isPreload, "", "", finalBookId, chapterId, maxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                            }

                            @Override
                            public void loadErrorWithCode(boolean isPreload, int adError, String adId, String reason) {
                                // Ordinary units log codes 10 and 17 through logAd under the
                                // caller's position with the SDK's isPreload. Previous-data or
                                // isInVir units use logAdVirt under "AD_PREMIUM_INTER", with
                                // isPreload false and fixed values 1 and 2 where the preload path
                                // passes requestBg and retryAttempt. The listener gets the error
                                // and cacheKey in both cases.
                                if (!isPreviousData && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adId)) {
                                    AdManager.getTracker().logAd(10, "admob", finalPosition, "INTER", adId, "", "", isPreload, String.valueOf(adError), reason, finalBookId, chapterId, maxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                    AdManager.getTracker().logAd(17, "admob", finalPosition, "INTER", adId, "", "", isPreload, String.valueOf(adError), reason, finalBookId, chapterId, maxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                } else {
                                    AdManager.getTracker().logAdVirt(10, "admob", "AD_PREMIUM_INTER", "INTER", adId, "", "", false, String.valueOf(adError), reason, finalBookId, chapterId, maxTrackingParams, 1, 2, finalRefreshInterAdTime,finalIsVir);
                                    AdManager.getTracker().logAdVirt(17, "admob", "AD_PREMIUM_INTER", "INTER", adId, "", "", false, String.valueOf(adError), reason, finalBookId, chapterId, maxTrackingParams, 1, 2, finalRefreshInterAdTime,finalIsVir);
                                }
                                finalMaxAdUtilListener.loadErrorWithCode(adError,cacheKey);
                            }

                            @Override
                            public void failToShow(boolean isPreload, int adError, String adId, String mediationName, String adapterId, String reason) {
                                AdManager.getTracker().logAd(11, "admob", finalPosition, "INTER", adId, mediationName, adapterId, isPreload, String.valueOf(adError), reason, finalBookId, chapterId, maxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                finalMaxAdUtilListener.failToShow(finalCacheKey);
                            }

                            @Override
                            public void rewardedAdClosed(boolean isAdmobPreload, boolean isAdClosed, String unitId, String sourceName, String sourceId) {
                                // The interstitial close logs code 5 whatever isAdClosed is. Only
                                // playRewardedAd splits on that flag.
                                AdManager.getTracker().logAd(5, "admob", finalPosition, "INTER", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalBookId, chapterId, finalMaxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                finalMaxAdUtilListener.onAdClose(isAdClosed, finalCacheKey);
                            }

                            @Override
                            public void requestAd(int i, String adUnitId) {
                                // Requests follow the same routing as failures, with 0 kept as 0
                                // and any other code logged as 1. For example, code 4 on a listed
                                // unit logs event 1 under "AD_PREMIUM_INTER".
                                final int action = (i==0)?0:1;
                                if (!isPreviousData && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId)) {
                                    AdManager.getTracker().logAd(action, "admob", finalPosition, "INTER", adUnitId, "", "", false, "", "", finalBookId, chapterId, finalMaxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                } else {
                                    AdManager.getTracker().logAdVirt(action, "admob", "AD_PREMIUM_INTER", "INTER", adUnitId, "", "", false, "", "", finalBookId, chapterId, finalMaxTrackingParams, 1, 2, finalRefreshInterAdTime,finalIsVir);
                                }

                            }

                            @Override
                            public void rewardedAdOpened(boolean isAdmobPreload, String unitId, String sourceName, String sourceId) {
                                AdManager.getTracker().logAd(2, "admob", finalPosition, "INTER", unitId, sourceName, sourceId, isAdmobPreload, "", "", finalBookId, chapterId, finalMaxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                finalMaxAdUtilListener.onAdOpened();
                            }

                            @Override
                            public void earnedReward(boolean isPreload, String adId, String adapterName, String adapterId, double reward, double valueUsd) {
                                AdManager.getTracker().logAd(7, "admob", finalPosition, "INTER", adId, adapterName, adapterId, isPreload, "", "", finalBookId, chapterId, finalMaxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                                // A reward from an interstitial is logged as code 7. Its amount
                                // and USD value go to setInterRev with a fixed 2, and the listener
                                // then gets cacheKey with 2.
                                PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(reward, 2, valueUsd);
                                finalMaxAdUtilListener.earnedReward(finalCacheKey, 2);
                            }

                            @Override
                            public void clickAd(boolean isPreload, String adId, String adapterName, String adapterId) {
                                AdManager.getTracker().logAd(3, "admob", finalPosition, "INTER", adId, adapterName, adapterId, isPreload, "", "", finalBookId, chapterId, finalMaxTrackingParams, finalRefreshInterAdTime,finalIsVir);
                            }
                        }
                );
            });


        }catch (Exception e){
            return;
        }
    }

    /**
     * Rewarded counterpart of playInterstitialAd. The model type comes from isInViewSortList,
     * rewadsVideoCount fills the slot the interstitial path gives refreshInterAdTime, revenue
     * micros go to putAdmobRewardValue, and previous-data or listed units log under
     * "AD_PREMIUM_REWARD". No chapter id is sent, and the close event depends on isAdClosed.
     */
    public static void playRewardedAd(
            Activity activity,
            String adUnitId,
            List<AdmobKV> extraParam,
            String position,
            int naBgResource,
            String channelLang,
            String channelCountry,
            HashMap<String, Object> maxTrackingParams,
            String bookId,
            String cacheKey,
            boolean isPreviousData,
            int rewadsVideoCount,
            MaxAdUtilListener maxAdUtilListener
    ) {
        if (maxAdUtilListener==null){
            return;
        }
        try {
            final String finalAdUnitId = adUnitId;
            final int finalRewadsVideoCount = rewadsVideoCount;
            int adModelType = 1;
            // The model type is 3 for previous data, otherwise 2 when isInViewSortList reports the
            // unit, else 1.
            if (isPreviousData) {
                adModelType = 3;
            } else {
                if (PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(finalAdUnitId)) {
                    adModelType = 2;
                }
            }
            final int finalNaBgResource = naBgResource;
            final String finalPosition = position;
            final MaxAdUtilListener finalMaxAdUtilListener = maxAdUtilListener;
            final HashMap<String, Object> finalMaxTrackingParams = maxTrackingParams;
            final String finalBookId = bookId;
            final String finalCacheKey = cacheKey;
            final int finalIsVir = adModelType;
            HashMap<String, ArrayList<String>> param = new HashMap<>();
            if (extraParam != null) {
                // Key-values are copied only when the buffer reports no available ad for the unit;
                // otherwise an empty map is passed to show.
                if (!AdMobRewardedBuffer.getInstance().isAdAvailable(adUnitId)) {
                    for (int i = 0; i < extraParam.size(); i++) {
                        param.put(extraParam.get(i).getKey(), new ArrayList<>(extraParam.get(i).getValues()));
                    }
                }
            }

            AdSchedulers.execute(() -> {
                        AdMobRewardedBuffer baseRewardsSdkPreloader = AdMobRewardedBuffer.getInstance();
                        baseRewardsSdkPreloader.show(
                                activity,
                                finalAdUnitId,
                                finalNaBgResource,
                                toKeyValues(param),
                                new AdMobListener() {
                                    @Override
                                    public void onAdImpression(boolean isPreload, String adId, String mediationName, String adapterId) {

                                    }

                                    @Override
                                    public void onAdRevenuePaid(boolean isAdmobPreload, String adUnit, long valueMicros, String sourceName, String sourceId,int precisionType) {
                                        // SpAdmobUtils stores the raw micros before the division,
                                        // so 800 micros is stored as 800 and tracked as 0.8.
                                        SpAdmobUtils.getInstance().putAdmobRewardValue(adUnit, valueMicros);
                                        double estimatedRevenue = valueMicros / 1000.0;
                                        // The action is 1 only for a show that is not previous
                                        // data on a unit absent from isInViewSortList; any other
                                        // case logs 2.
                                        final int action = (!isPreviousData && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnit)) ? 1 : 2;
                                        AdManager.getTracker().logAdRev(9, "admob", finalPosition, "REWARD", adUnit, sourceName, sourceId, isAdmobPreload, "", finalBookId, maxTrackingParams, estimatedRevenue, "", action,finalRewadsVideoCount,finalIsVir);
                                        finalMaxAdUtilListener.onAdRevenuePaid();
                                        AdManager.getTracker().logAdmobAds("rewarded",precisionType,sourceName,adUnit,valueMicros);
                                        AdHelper.Companion.getInstance().setHasShowRewardAd(true);
                                    }

                                    public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId) {

                                    }

                                    @Override
                                    public void loadSuccess(boolean isPreload, String adId, String adapterName, String adapterId,long revenue) {
                                        // Codes 8 and 17 bracket the revenue record and the
                                        // listener call, in the same order as the interstitial
                                        // show path.
                                        AdManager.getTracker().logAd(8, "admob", finalPosition, "REWARD", adId, adapterName, adapterId, isPreload, "", finalBookId, maxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 2);
                                        finalMaxAdUtilListener.loadSuccess();
                                        AdManager.getTracker().logAd(17, "admob", finalPosition, "REWARD", adId, adapterName, adapterId, isPreload, "", finalBookId, maxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                    }

                                    @Override
                                    public void loadErrorWithCode(boolean isPreload, int adError, String adId, String reason) {
                                        // Ordinary units log failures through logAd under the
                                        // caller's position. Previous-data or listed units use
                                        // logAdVirt under "AD_PREMIUM_REWARD" with fixed 1 and 2
                                        // and isPreload false. The listener gets the error either
                                        // way.
                                        if (!isPreviousData && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adId)) {
                                            AdManager.getTracker().logAd(10, "admob", finalPosition, "REWARD", adId, "", "", isPreload, String.valueOf(adError), reason, finalBookId, "", maxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                            AdManager.getTracker().logAd(17, "admob", finalPosition, "REWARD", adId, "", "", isPreload, String.valueOf(adError), reason, finalBookId, "", maxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        } else {
                                            AdManager.getTracker().logAdVirt(10, "admob", "AD_PREMIUM_REWARD", "REWARD", adId, "", "", false, String.valueOf(adError), reason, finalBookId, "", maxTrackingParams, 1, 2, finalRewadsVideoCount,finalIsVir);
                                            AdManager.getTracker().logAdVirt(17, "admob", "AD_PREMIUM_REWARD", "REWARD", adId, "", "", false, String.valueOf(adError), reason, finalBookId, "", maxTrackingParams, 1, 2, finalRewadsVideoCount,finalIsVir);
                                        }
                                        finalMaxAdUtilListener.loadErrorWithCode(adError,cacheKey);
                                    }

                                    @Override
                                    public void failToShow(boolean isPreload, int adError, String adId, String mediationName, String adapterId, String reason) {
                                        AdManager.getTracker().logAd(11, "admob", finalPosition, "REWARD", adId, mediationName, adapterId, isPreload, String.valueOf(adError), reason, finalBookId, "", maxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        finalMaxAdUtilListener.failToShow(finalCacheKey);
                                    }

                                    @Override
                                    public void rewardedAdClosed(boolean isAdmobPreload, boolean isAdClosed, String unitId, String sourceName, String sourceId) {
                                        // Close splits on isAdClosed: false logs code 4 and true
                                        // logs code 5. The listener is called with the flag in
                                        // both cases.
                                        if (!isAdClosed) {
                                            AdManager.getTracker().logAd(4, "admob", finalPosition, "REWARD", unitId, sourceName, sourceId, isAdmobPreload, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        } else {
                                            AdManager.getTracker().logAd(5, "admob", finalPosition, "REWARD", unitId, sourceName, sourceId, isAdmobPreload, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        }

                                        finalMaxAdUtilListener.onAdClose(isAdClosed, finalCacheKey);
                                    }

                                    @Override
                                    public void requestAd(int i, String adUnitId) {
                                        final int action = (i==0)?0:1;
                                        // Requests map a nonzero code to 1 and use the same
                                        // routing as failures.
                                        if (!isPreviousData && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                                            AdManager.getTracker().logAd(action, "admob", finalPosition, "REWARD", adUnitId, "", "", false, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        } else {
                                            AdManager.getTracker().logAdVirt(action, "admob", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, "", finalBookId, finalMaxTrackingParams, 1, 2, finalRewadsVideoCount,finalIsVir);
                                        }
                                    }

                                    @Override
                                    public void rewardedAdOpened(boolean isAdmobPreload, String unitId, String sourceName, String sourceId) {
                                        AdManager.getTracker().logAd(2, "admob", finalPosition, "REWARD", unitId, sourceName, sourceId, isAdmobPreload, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        finalMaxAdUtilListener.onAdOpened();
                                    }

                                    @Override
                                    public void earnedReward(boolean isPreload, String adId, String adapterName, String adapterId, double reward, double valueUsd) {
                                        AdManager.getTracker().logAd(7, "admob", finalPosition, "REWARD", adId, adapterName, adapterId, isPreload, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                        // recordRewardRev gets the reward amount and its USD value
                                        // with a fixed 2 before the listener hears earnedReward
                                        // with cacheKey and 2.
                                        PreloadMaxRewardAdHelper.Companion.getInstance().recordRewardRev(reward, 2, valueUsd);
                                        finalMaxAdUtilListener.earnedReward(finalCacheKey, 2);
                                    }

                                    @Override
                                    public void clickAd(boolean isPreload, String adId, String adapterName, String adapterId) {
                                        AdManager.getTracker().logAd(3, "admob", finalPosition, "REWARD", adId, adapterName, adapterId, isPreload, "", finalBookId, finalMaxTrackingParams, finalRewadsVideoCount,finalIsVir);
                                    }
                                }
                        );
                    }
            );
        }catch (Exception e){
            return;
        }
    }

    /**
     * Preloads an app open ad. The request map and model type are built now; the scheduled work
     * then builds a listener and calls AdMobAppOpenBuffer.preload. The model type is 2 or 1 from
     * isInVir only, never 3, since there is no previous-data flag. requestBg and retryAttempt
     * reach only the logAdVirt calls made when preloadListener is non-null.
     */
    public static void loadAppOpenCache(final Activity activity, final String adUnitId, final List<AdmobKV> list, final String position, final HashMap<String, Object> maxTrackingParams, final int requestBg, final int retryAttempt, final int adRequestType, final PreloadAdsListener preloadListener){
        try {
            int adModelType = 1;
            if (PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnitId)) {
                adModelType = 2;
            }
            final int finalIsVir = adModelType;

            HashMap<String, ArrayList<String>> param = new HashMap<>();
            if (ListUtils.isNotEmpty(list)) {
                for (int index = 0; index < list.size(); index++) {
                    param.put(list.get(index).getKey(), new ArrayList<>(list.get(index).getValues()));
                }
            }
            final HashMap<String, ArrayList<String>> finalMap = param;

            AdSchedulers.execute(() -> {
                AdMobListener adLifecycleListener = new AdMobListener() {

                    // Impression, revenue, click, show-failure, open, close and reward callbacks
                    // are no-ops in this preload listener. The only revenue it records is the
                    // value passed to loadSuccess.
                    public void loadSuccess(boolean isPreloaded, String unitId, String adapterName, String adapterId) {
                    }

                    @Override
                    public void onAdImpression(boolean isPreloaded, String unitId, String adapterName, String adapterId) {
                    }

                    @Override
                    public void onAdRevenuePaid(boolean isPreloaded, String unitId, long valueMicros, String adapterName, String adapterId,int precisionType) {
                    }

                    @Override
                        public void loadSuccess(boolean isPreloaded, String unitId, String adapterName, String adapterId, long value) {
                            // Codes 8 and 17 are logged with action 0, the load value is recorded
                            // in PreloadAppOpenHelper, and only then is preloadListener told. The
                            // interstitial and rewarded preloads tell their listener before
                            // logging.
                            AdManager.getTracker().logAd(8, "admob", position, "APPOPEN", unitId, adapterName, adapterId, isPreloaded, "", "", maxTrackingParams, 0, finalIsVir);
                            AdManager.getTracker().logAd(17, "admob", position, "APPOPEN", unitId, adapterName, adapterId, isPreloaded, "", "", maxTrackingParams, 0, finalIsVir);
                            PreloadAppOpenHelper.Companion.getInstance().setAdmobOpenPreRev(value);
                            if (preloadListener != null) {
                                preloadListener.preloadSuccess(unitId);
                            }
                        }

                        @Override
                        public void loadErrorWithCode(boolean isPreloaded, int code, String unitId, String message) {
                            if (preloadListener != null) {
                                preloadListener.preloadFailed(unitId);
                                // Only the logAdVirt branch swaps a null tracking map for an empty
                                // HashMap; the logAd branch passes maxTrackingParams as given.
                                // Code 10 keeps isPreloaded, while code 17 forces false.
                                AdManager.getTracker().logAdVirt(10, "admob", position, "APPOPEN", unitId, "", "", isPreloaded, String.valueOf(code), message, "", "", maxTrackingParams == null ? new HashMap<>() : maxTrackingParams, requestBg, retryAttempt, 0, finalIsVir);
                                AdManager.getTracker().logAdVirt(17, "admob", position, "APPOPEN", unitId, "", "", false, String.valueOf(code), message, "", "", maxTrackingParams == null ? new HashMap<>() : maxTrackingParams, requestBg, retryAttempt, 0, finalIsVir);
                            } else {
                                AdManager.getTracker().logAd(10, "admob", position, "APPOPEN", unitId, "", "", isPreloaded, String.valueOf(code), message, "", "", maxTrackingParams, 0, finalIsVir);
                                AdManager.getTracker().logAd(17, "admob", position, "APPOPEN", unitId, "", "", false, String.valueOf(code), message, "", "", maxTrackingParams, 0, finalIsVir);
                            }
                        }

                        @Override
                        public void clickAd(boolean isPreloaded, String unitId, String adapterName, String adapterId) {

                        }
                        @Override
                        public void failToShow(boolean isPreloaded, int code, String unitId, String adapterName, String adapterId, String message) {

                        }
                        @Override
                        public void requestAd(int code, String unitId) {
                            // App open preloads map the request code like the show paths, nonzero
                            // to 1. The interstitial and rewarded preloads always log 0.
                            int intValue = code == 0 ? 0 : 1;
                            if (preloadListener != null) {
                                preloadListener.startPreload(unitId);
                                AdManager.getTracker().logAdVirt(intValue, "admob", position, "APPOPEN", unitId, "", "", false, "", "", maxTrackingParams == null ? new HashMap<>() : maxTrackingParams, requestBg, retryAttempt, 0, finalIsVir);
                            } else {
                                AdManager.getTracker().logAd(intValue, "admob", position, "APPOPEN", unitId, "", "", false, "", "", maxTrackingParams, 0, finalIsVir);
                            }
                        }

                    @Override
                    public void rewardedAdOpened(boolean isPreloaded, String unitId, String adapterName, String adapterId) {

                    }
                    @Override
                    public void rewardedAdClosed(boolean isPreloaded, boolean isAdClosed, String unitId, String adapterName, String adapterId) {

                    }
                    @Override
                    public void earnedReward(boolean isPreloaded, String unitId, String adapterName, String adapterId, double reward, double valueUsd) {

                    }

                };
                // Every check runs before the listener is stored: an empty id, a dead activity, a
                // buffered ad or a load in flight for this id ends the call with no log and no
                // preloadListener callback. Before SDK initialization the load waits for it.
                if (!TextUtils.isEmpty(adUnitId) && activity != null && !activity.isDestroyed()) {
                    AdMobAppOpenBuffer.getInstance().preload(activity, adUnitId, toKeyValues(finalMap), adRequestType, adLifecycleListener);
                }
            });
        }catch (Exception e){
            // An exception while building the map or scheduling ends the call silently, with no
            // preloadListener callback.
            return;
        }

    }

    /** The request key-values as the AdMob buffers take them; null stays null. */
    private static HashMap<String, List<String>> toKeyValues(HashMap<String, ArrayList<String>> keyValues) {
        // HashMap's copy constructor copies entries only. The returned map is new, but each value
        // is the same ArrayList object, so later edits to a list are seen by the buffer. An empty
        // input map yields an empty map, not null.
        return keyValues == null ? null : new HashMap<String, List<String>>(keyValues);
    }
}
