/*
 * Turns ad requests into calls on four ad wrapper singletons (AppOpenMob, RewardedMob,
 * InterstitialMob, NativeManualMob). Each call gets an anonymous MainAdsListener that forwards
 * lifecycle events to NRTrackLog under a format label. The play methods also pass these events to
 * a MaxAdUtilListener, to AdjustLog and to PreloadMaxRewardAdHelper revenue records. The start*
 * entry points parse a JSON string and derive placement, position, custom data and tracks data
 * through AdPositionUtil. They then route a position of "AD_DAILY_INTER" to the interstitial path
 * and other positions to the rewarded path or to AdHelper. All state lives in those singletons:
 * InterstitialMob hold and displayed flags, the helper's view sort list and revenue, and AdHelper
 * flags.
 */
package com.solbeno.goodnovel.max;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.ads.core.AppOpenMob;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.utils.PreloadAdsListener;
import com.lib.ads.view.NativeAdView;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class declares no fields, so repeated calls share state only
 * through the singletons they reach.
 */
public class MaxAdUtils {
    /**
     * This builds {"type":type,"adMark":adMark}. For example, 1 and "x" give {"type":1,"adMark":"x"}.
     * A null adMark leaves the key out, because put with null removes the mapping.
     */
    public static String getCallBackInfo(int type, String adMark) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("adMark", adMark);
        } catch (JSONException e) {
            // The exception is only printed, and the method still returns the object's text as
            // built so far, so a caller always gets a JSON string back.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Preloads an app open ad for tracking only: the callbacks that do anything all call
     * NRTrackLog, and no caller listener is involved. The request logs 0, the cached event 13, a
     * successful load 8 and a load failure 10. Display, reward, revenue, close, display failure
     * and click callbacks are left empty.
     */
    public static void loadAppOpenCache(Activity activity, String adId, String positionInfo,
                                        HashMap<String, Object> tracksData) {
        // Unlike the rewarded, interstitial and native preloads, which go through
        // GnSchedulers.child, this one is scheduled through GnSchedulers.main. Any exception
        // raised while building or handing over the task is swallowed, so nothing is logged in
        // that case.
        try {
            GnSchedulers.main(() ->
                    AppOpenMob.getInstance().preloadAd(activity, adId, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // This logs the requested adId, not the callback's adUnitId.
                            NRTrackLog.logAd(13, "max", positionInfo, "APP_OPEN", adId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // The request event has no network or creative yet, so both are empty
                            // strings and the success flag is false.
                            NRTrackLog.logAd(0, "max", positionInfo, "APP_OPEN", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // reason + "" puts the integer error code in the text slot, so a
                            // reason of -1 is sent as "-1".
                            NRTrackLog.logAd(10, "max", positionInfo, "APP_OPEN", adUnitId, "", "", false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            // The load event passes isSuccess through as the callback reported it,
                            // with the callback's adUnitId.
                            NRTrackLog.logAd(8, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * Preloads a rewarded ad. reqBgFg and adRetry reach tracking only through logAdVirt, which is used
     * when preloadAdsListener is non-null. showType and type go with every event.
     */
    public static void loadCacheRewardedAd(Activity activity, String adId, String positionInfo,
                                           String maxPlacement, String customData,
                                           HashMap<String, Object> tracksData, String adMark,
                                           int reqBgFg, int adRetry, int showType,
                                           PreloadAdsListener preloadAdsListener) {
        try {
            // type is 2 when the requested adId is in the helper's view sort list and 1 otherwise.
            // It is worked out once, before scheduling, so a later change to the list does not
            // change the type sent with this preload's events.
            int type = PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adId) ? 2 : 1;
            // The preload is handed to GnSchedulers.child. The caller gets no return value and
            // learns the outcome only through preloadAdsListener, when one is given.
            GnSchedulers.child(() ->
                    RewardedMob.getInstance().preloadAd(activity, adId, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            // The preload listener hears success before tracking and revenue
                            // recording. A listener that starts another load therefore does so
                            // before this load's events are logged.
                            if (preloadAdsListener != null) {
                                preloadAdsListener.preloadSuccess(adUnitId);
                            }
                            NRTrackLog.logAd(8, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, showType, type);
                            // Each successful preload through this method adds its revenue to the
                            // helper's reward pre-revenue with a count of 1. That includes
                            // preloads started by loadCacheAd and startLoadRewardedAdCache.
                            PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 1);
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // The timing argument is worked out again from the callback's adUnitId
                            // at payment time, so it can differ from type, which came from the
                            // requested adId before scheduling. For example, a requested id that
                            // is not listed gives type 1, while a listed reporting unit gives
                            // timing 2.
                            NRTrackLog.logAdRev(9, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, revenue, precision, PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId) ? 2 : 1, showType, type);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // With a preload listener present, requests go through logAdVirt with
                            // reqBgFg and adRetry. Without one, plain logAd is used and those two values
                            // are dropped.
                            if (preloadAdsListener != null) {
                                preloadAdsListener.startPreload(adUnitId);
                                NRTrackLog.logAdVirt(0, "max", positionInfo, "REWARD", adUnitId, "", "", false, "", adMark, tracksData, reqBgFg, adRetry, showType, type);
                            } else {
                                NRTrackLog.logAd(0, "max", positionInfo, "REWARD", adUnitId, "", "", false, "", adMark, tracksData, showType, type);
                            }
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            // Display failures are logged with success forced to false, whatever
                            // isSuccess says, and the reason code is sent as text.
                            NRTrackLog.logAd(11, "max", positionInfo, "REWARD", adUnitId, network, creativeId, false, reason + "", adMark, tracksData, showType, type);
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // Load failures follow the same split as requests. With a preload
                            // listener, preloadFailed is called first and then logAdVirt with
                            // reqBgFg and adRetry. Without one, only logAd runs.
                            if (preloadAdsListener != null) {
                                preloadAdsListener.preloadFailed(adUnitId);
                                NRTrackLog.logAdVirt(10, "max", positionInfo, "REWARD", adUnitId, "", "", false, reason + "", adMark, tracksData, reqBgFg, adRetry, showType, type);
                            } else {
                                NRTrackLog.logAd(10, "max", positionInfo, "REWARD", adUnitId, "", "", false, reason + "", adMark, tracksData, showType, type);
                            }
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts a rewarded preload with no preload listener and reqBgFg, adRetry and showType all 0,
     * so its events take the plain logAd branches. The delay depends on RewardedMob's showing ad
     * id: an empty id waits 1000 ms and a non-empty one waits 10 ms. For example, while an id is
     * set the preload starts after 10 ms.
     */
    public static void loadCacheAd(Activity activity, String adId, String positionInfo,
                                   String maxPlacement, String customData,
                                   HashMap<String, Object> tracksData, String adMark) {
        GnSchedulers.mainDelay(() -> loadCacheRewardedAd(activity, adId, positionInfo, maxPlacement, customData, tracksData, adMark,
                0, 0, 0, null),
                TextUtils.isEmpty(RewardedMob.getInstance().getShowingAdId()) ? 1000L : 10L);
    }

    /**
     * Here inters is the tracking position and adplace is the placement given to loadAd.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String inters,
                                               String adplace, String customData,
                                               HashMap<String, Object> tracksData) {
        // The block check runs before anything is scheduled. A blocked interstitial therefore logs
        // no request event and returns with only a debug line.
        if (AppUtils.isBlockInters()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("MaxApi: BlockInters!");
            }
            return;
        }
        try {
            // Here the SDK call is loadAdCache, not a show, and nothing is told to a caller.
            // Results appear only in tracking and in the helper's inter pre-revenue.
            GnSchedulers.child(() ->
                    InterstitialMob.getInstance().loadAdCache(activity, adId, adplace, customData, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // Interstitial revenue is logged with an empty book id and all three
                            // trailing extra values as 0.
                            NRTrackLog.logAdRev(9, "max", inters, "INTER", adUnitId, network, creativeId, isSuccess, "", "", tracksData, revenue, precision, 0, 0, 0);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            // As in the rewarded preload, a display failure here forces the
                            // success flag to false.
                            NRTrackLog.logAd(11, "max", inters, "INTER", adUnitId, network, creativeId, false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            NRTrackLog.logAd(0, "max", inters, "INTER", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            NRTrackLog.logAd(10, "max", inters, "INTER", adUnitId, "", "", false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            // The load is tracked before its revenue is recorded, so the tracking
                            // event does not depend on the helper call.
                            NRTrackLog.logAd(8, "max", inters, "INTER", adUnitId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);
                            // Each loaded interstitial adds its revenue to the inter pre-revenue
                            // with a count of 1. The overload of this method that takes a
                            // MaxAdUtilListener does not make this call.
                            PreloadMaxRewardAdHelper.Companion.getInstance().recordInterPreRev(revenue, 1);
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * Here positionInfo is used only for tracking.
     */
    public static void loadNativeManualCache(Activity activity, String adId, String positionInfo,
                                             String maxPlacement, String customData,
                                             HashMap<String, Object> tracksData) {
        // Unlike playNativeManualAd, this uses NativeManualMob.loadAd through GnSchedulers.child.
        // It tracks only request, cached, loaded and load failure events, with no revenue, display
        // or click events.
        try {
            GnSchedulers.child(() ->
                    NativeManualMob.getInstance().loadAd(activity, adId, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // As with app open, the cached event carries the requested adId.
                            NRTrackLog.logAd(13, "max", positionInfo, "NATIVE", adId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            NRTrackLog.logAd(8, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // The request is logged with code 0 whatever the reason, unlike the
                            // native show path, which splits on reason.
                            NRTrackLog.logAd(0, "max", positionInfo, "NATIVE", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // Load failures are logged with success false and the reason as text.
                            // No listener exists here to be told.
                            NRTrackLog.logAd(10, "max", positionInfo, "NATIVE", adUnitId, "", "", false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows an app open ad and passes its lifecycle on to listener: onAdOpened on display,
     * loadSuccess on load, onAdRevenuePaid on payment, onAdClose on hide, failToShow on display
     * failure and loadErrorWithCode on load failure. A null listener returns before anything is
     * scheduled or logged. Clicks, requests and cache events are tracked only.
     */
    public static void playAppOpenAd(Activity activity, String adId, String positionInfo,
                                     boolean needCacheNext, String maxPlacement,
                                     String customData, HashMap<String, Object> tracksDatas,
                                     String adMark, MaxAdUtilListener listener) {
        if (listener == null) {
            return;
        }
        try {
            GnSchedulers.main(() ->
                    AppOpenMob.getInstance().showAd(activity, adId, needCacheNext, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // The display is tracked before the listener is told, so the open
                            // event is logged even if onAdOpened throws.
                            NRTrackLog.logAd(2, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            listener.onAdOpened();
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // The cached event is logged under the requested adId, not the
                            // reporting adUnitId.
                            NRTrackLog.logAd(13, "max", positionInfo, "APP_OPEN", adId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // Revenue goes three ways in this order: NRTrackLog with revenue and
                            // precision, the listener, then AdjustLog with price and adFormat
                            // instead of revenue.
                            NRTrackLog.logAdRev(9, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, revenue, precision, 0, 0, 0);
                            listener.onAdRevenuePaid();
                            AdjustLog.logMaxAds(network, adUnitId, price, adFormat);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                            // Every close is logged with code 5 here, whether or not rewarded is
                            // set. The rewarded show path splits on that flag instead.
                            NRTrackLog.logAd(5, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            // adMark is handed back untouched on close and on load error, so the
                            // caller can match the result to its request.
                            listener.onAdClose(rewarded, adMark);
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            NRTrackLog.logAd(0, "max", positionInfo, "APP_OPEN", adUnitId, "", "", false, "", "", tracksDatas, 0, 0);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            // Unlike the preload paths, which force false, this passes isSuccess
                            // through, and then failToShow hands back adMark.
                            NRTrackLog.logAd(11, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, reason + "", "", tracksDatas, 0, 0);
                            listener.failToShow(adMark);
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // The load failure is tracked before loadErrorWithCode, and the raw
                            // reason goes both to tracking as text and to the listener as an int.
                            NRTrackLog.logAd(10, "max", positionInfo, "APP_OPEN", adUnitId, "", "", isSuccess, reason + "", "", tracksDatas, 0, 0);
                            listener.loadErrorWithCode(reason, adMark);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(3, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            NRTrackLog.logAd(8, "max", positionInfo, "APP_OPEN", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            // loadSuccess comes after the load event is tracked.
                            listener.loadSuccess();
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * This shows a native ad into nativeAdView. A reward is reported with adMark and an amount of 1.
     */
    public static void playNativeManualAd(Activity activity, String adId, String positionInfo, boolean needCacheNext, String maxPlacement, String customData, HashMap<String, Object> tracksDatas, String adMark, NativeAdView nativeAdView, MaxAdUtilListener listener) {
        // A null listener returns before scheduling, so no native event is tracked for such a
        // call.
        if (listener == null) {
            return;
        }
        try {
            GnSchedulers.main(() ->
                    NativeManualMob.getInstance().showAd(activity, adId, needCacheNext, maxPlacement, customData, nativeAdView, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(2, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            // Opening is reported only after the display event is logged with the
                            // callback's adUnitId.
                            listener.onAdOpened();
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                            // The reward callback's revenue and price are not used on this path.
                            // Only the reward event and the listener call happen, with no revenue
                            // record or AdHelper flag.
                            NRTrackLog.logAd(7, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            listener.earnedReward(adMark, 1);
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // The revenue handling matches the app open path: tracking, then the
                            // listener, then AdjustLog with price and adFormat.
                            NRTrackLog.logAdRev(9, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, revenue, precision, 0, 0, 0);
                            listener.onAdRevenuePaid();
                            AdjustLog.logMaxAds(network, adUnitId, price, adFormat);
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // The cached event is logged under the requested adId, not the
                            // reporting adUnitId.
                            NRTrackLog.logAd(13, "max", positionInfo, "NATIVE", adId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                        }

                        // Closing is neither tracked nor passed on here, so on this path the
                        // listener never receives onAdClose.
                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // A reason of 0 logs state 0, and any other reason, for example 2,
                            // logs state 1.
                            int state = reason == 0 ? 0 : 1;
                            NRTrackLog.logAd(state, "max", positionInfo, "NATIVE", adUnitId, "", "", false, "", "", tracksDatas, 0, 0);
                        }

                        // Display failures are ignored on this path, so failToShow is never called
                        // for native shows.
                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            NRTrackLog.logAd(10, "max", positionInfo, "NATIVE", adUnitId, "", "", isSuccess, reason + "", "", tracksDatas, 0, 0);
                            // The listener gets the SDK's reason code together with adMark.
                            listener.loadErrorWithCode(reason, adMark);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(3, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            NRTrackLog.logAd(8, "max", positionInfo, "NATIVE", adUnitId, network, creativeId, isSuccess, "", "", tracksDatas, 0, 0);
                            listener.loadSuccess();
                        }
                    }));
        } catch (Exception ignored) {
        }
    }


    /**
     * This shows a rewarded ad. ulType is sent as the extra tracking value with every plain logAd, and
     * rewardInfo goes back to the listener.
     */
    public static void playRewardedAd(Activity activity, String adId, String positionInfo,
                                      boolean needCacheNext, String maxPlacement, String customData,
                                      HashMap<String, Object> tracksData, String adMark,
                                      String rewardInfo, boolean boom, int ulType, MaxAdUtilListener maxAdUtilListener) {
        // A null listener returns before type is worked out or anything is scheduled.
        if (maxAdUtilListener == null) {
            return;
        }
        try {
            // type is fixed once, before scheduling, from the requested adId. boom always wins
            // with 3. Otherwise it is 2 if adId is in the view sort list and 1 if not.
            int type = boom ? 3 : PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adId) ? 2 : 1;
            // The show is handed to GnSchedulers.main with the type already fixed, so every
            // callback below shares that single value.
            GnSchedulers.main(() ->
                    RewardedMob.getInstance().playAd(activity, adId, needCacheNext, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // Display, like every other event here, carries adMark in the tracking
                            // mark slot and ulType and type as the trailing values.
                            NRTrackLog.logAd(2, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                            maxAdUtilListener.onAdOpened();
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                            NRTrackLog.logAd(7, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                            // Reward handling runs in this order: tracking, the listener with
                            // rewardInfo rather than adMark, the reward revenue record with price,
                            // then AdHelper's area flag set to true.
                            maxAdUtilListener.earnedReward(rewardInfo, 1);
                            PreloadMaxRewardAdHelper.Companion.getInstance().recordRewardRev(revenue, 1, price);
                            AdHelper.Companion.getInstance().setAreaFlag(true);
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // timing is 1 only when boom is false and the reporting unit is not
                            // listed, and 2 otherwise. For example, boom true gives timing 2 with
                            // type 3, and boom false with a listed unit gives timing 2 with type
                            // 2.
                            int timing = !boom && !PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId) ? 1 : 2;
                            NRTrackLog.logAdRev(9, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, revenue, precision, timing, ulType, type);
                            maxAdUtilListener.onAdRevenuePaid();
                            AdjustLog.logMaxAds(network, adUnitId, price, adFormat);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                            // A close without reward logs 4 and a close with reward logs 5. Both
                            // then call onAdClose with rewardInfo.
                            if (!rewarded) {
                                NRTrackLog.logAd(4, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                            } else {
                                NRTrackLog.logAd(5, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                            }
                            maxAdUtilListener.onAdClose(rewarded, rewardInfo);
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // state is 0 for reason 0 and 1 for any other reason. For example,
                            // reason 3 logs state 1 on either tracking branch below.
                            int state = reason == 0 ? 0 : 1;
                            // Boom shows and listed units are logged through logAdVirt under the
                            // fixed position "AD_PREMIUM_REWARD" with the extra values 1 and 2,
                            // not under positionInfo. Every other request is logged under positionInfo.
                            if (boom || PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                                NRTrackLog.logAdVirt(state, "max", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, "", adMark, tracksData, 1, 2, ulType, type);
                            } else {
                                NRTrackLog.logAd(state, "max", positionInfo, "REWARD", adUnitId, "", "", false, "", adMark, tracksData, ulType, type);
                            }
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // The boom-or-listed test is repeated on the callback's adUnitId. The
                            // premium branch forces success false, while the plain branch passes
                            // isSuccess. Both branches then report loadErrorWithCode with
                            // rewardInfo.
                            if (boom || PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adUnitId)) {
                                NRTrackLog.logAdVirt(10, "max", "AD_PREMIUM_REWARD", "REWARD", adUnitId, "", "", false, reason + "", adMark, tracksData, 1, 2, ulType, type);
                            } else {
                                NRTrackLog.logAd(10, "max", positionInfo, "REWARD", adUnitId, "", "", isSuccess, reason + "", adMark, tracksData, ulType, type);
                            }
                            maxAdUtilListener.loadErrorWithCode(reason, rewardInfo);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            // A load here is tracked, then reported, then added to reward
                            // pre-revenue with a count of 1, the same helper call the preload path
                            // makes.
                            NRTrackLog.logAd(8, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                            maxAdUtilListener.loadSuccess();
                            PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(revenue, 1);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            // A display failure gives rewardInfo back through failToShow after
                            // tracking it with the reason as text.
                            NRTrackLog.logAd(11, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, reason + "", adMark, tracksData, ulType, type);
                            maxAdUtilListener.failToShow(rewardInfo);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // Clicks are tracked only; the listener is not told.
                            NRTrackLog.logAd(3, "max", positionInfo, "REWARD", adUnitId, network, creativeId, isSuccess, "", adMark, tracksData, ulType, type);
                        }
                    }));
        } catch (Exception ignored) {
        }
    }


    /**
     * This shows an interstitial. adMark goes back to the listener and bookId goes to tracking.
     */
    public static void playInterstitialAd(Activity activity, String adId, String positionInfo, boolean needCacheNext,
                                          String maxPlacement, String customData,
                                          HashMap<String, Object> tracksData, String adMark, String bookId,
                                          MaxAdUtilListener listener) {
        // The block check comes before the null listener check, so a blocked interstitial returns
        // silently and the listener, even when present, hears nothing.
        if (AppUtils.isBlockInters()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("MaxApi: BlockInters!");
            }
            return;
        }
        if (listener == null) {
            return;
        }
        try {
            GnSchedulers.main(() ->
                    InterstitialMob.getInstance().playAdVideo(activity, adId, needCacheNext, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            // The displayed flag is set true on display and false on hide. This
                            // marks on InterstitialMob the span during which this unit is shown.
                            InterstitialMob.getInstance().setAdDisplayed(adUnitId, true);
                            NRTrackLog.logAd(2, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, 0, 0);
                            listener.onAdOpened();
                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {
                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {
                            NRTrackLog.logAd(7, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, 0, 0);
                            // The reward is reported with adMark, while bookId fills the book id slot
                            // of every tracking call in this method.
                            listener.earnedReward(adMark, 1);
                            // Interstitial reward revenue is recorded with price, and then
                            // AdHelper's ad flag is set, whereas the rewarded show path sets the
                            // area flag.
                            PreloadMaxRewardAdHelper.Companion.getInstance().recordInterRev(revenue, 1, price);
                            AdHelper.Companion.getInstance().setAdFlag(true);
                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // Revenue tracking here carries bookId in the mark slot and 0 for all
                            // three trailing extras.
                            NRTrackLog.logAdRev(9, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, revenue, precision, 0, 0, 0);
                            listener.onAdRevenuePaid();
                            AdjustLog.logMaxAds(network, adUnitId, price, adFormat);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {
                            // The displayed flag is cleared before tracking and before onAdClose,
                            // so any check made inside the listener already finds it false.
                            InterstitialMob.getInstance().setAdDisplayed(adUnitId, false);
                            NRTrackLog.logAd(5, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, 0, 0);
                            listener.onAdClose(rewarded, adMark);

                            // The next interstitial is preloaded only when the caller asked for it
                            // with needCacheNext and the activity is still alive. A destroyed activity is
                            // never handed back to the SDK.
                            if (needCacheNext && !CheckUtils.activityIsDestroy(activity)) {
                                // The reload uses the callback's adUnitId rather than the
                                // requested adId, and it runs after the listener has been told of
                                // the close.
                                InterstitialMob.getInstance().reloadAd(adUnitId);
                            }
                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // state is 0 for reason 0 and 1 for any other reason, so reason 5 is
                            // logged as state 1.
                            int state = reason == 0 ? 0 : 1;
                            NRTrackLog.logAd(state, "max", positionInfo, "INTER", adUnitId, "", "", false, "", bookId, tracksData, 0, 0);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(11, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, reason + "", bookId, tracksData, 0, 0);
                            listener.failToShow(adMark);
                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            NRTrackLog.logAd(10, "max", positionInfo, "INTER", adUnitId, "", "", isSuccess, reason + "", bookId, tracksData, 0, 0);
                            // Load failures give the listener the raw reason and adMark after
                            // tracking.
                            listener.loadErrorWithCode(reason, adMark);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(3, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, 0, 0);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {
                            NRTrackLog.logAd(8, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", bookId, tracksData, 0, 0);
                            listener.loadSuccess();
                            // After loadSuccess, the load revenue is added to the inter
                            // pre-revenue with a count of 1, as in the preload path.
                            PreloadMaxRewardAdHelper.Companion.getInstance().recordInterPreRev(revenue, 1);
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    /**
     * This parses a single-id request. Any exception, malformed JSON included, is reported to the
     * listener as a failed show.
     */
    public static void startPlayRewardedAd(String dataJson, Activity activity, MaxAdUtilListener listener) {
        // A fast double click returns before parsing, so on this path the listener receives no
        // failure callback.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        try {
            // optString gives an empty string for an absent key, so a payload without adid reaches
            // the adIdStatus branch instead of throwing.
            JSONObject json = new JSONObject(dataJson);
            String adid = json.optString("adid");
            boolean needCacheNext = json.optBoolean("needCacheNext");
            String location = json.optString("location");
            // location feeds both the placement handed to the SDK and the position label used in
            // tracking and in the AD_DAILY_INTER test.
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String adPositionLocation = AdPositionUtil.getPositionInfo(location);

            String bonus = json.optString("bonus");
            String adMark = json.optString("adMark");
            String tracks = json.optString("tracks");
            // If tracks is absent, the string handed to GsonUtils is empty, and the result goes
            // straight into custom data and tracks data.
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            // Custom data and tracks data are both built from the same bonus and TracksBean, so
            // they describe one request.
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            String callback = json.optString("callback");
            // The web callback is set before any ad work, even when adid turns out empty, so it is
            // in place by the time any result is reported.
            if (!TextUtils.isEmpty(callback) && listener != null) {
                listener.setWebCallback(callback);
            }
            if (TextUtils.isEmpty(adid)) {
                // An empty adid is only tracked with adIdStatus(position, 0, 0), and the listener
                // hears nothing. The cache entry point uses 0, 1 for the same case.
                NRTrackLog.adIdStatus(adPositionLocation, 0, 0);
            } else {
                //播放广告
                if (TextUtils.equals("AD_DAILY_INTER", adPositionLocation)) {
                    // setAdHold is scheduled through GnSchedulers.main, and playInterstitialAd
                    // schedules its own show the same way.
                    GnSchedulers.main(() -> {
                        //把当前广告ID作为排除ID对待
                        InterstitialMob.getInstance().setAdHold(adid, true);
                    });
                    // The book id passed is empty, so interstitial tracking from this entry point
                    // has an empty book id slot while adMark still goes to the listener.
                    playInterstitialAd(activity, adid, adPositionLocation, needCacheNext, maxPlacementInfo, maxCustomData, tracksData, adMark, "", listener);
                } else {
                    // Any other position wraps the single adid in a one-entry list inside an
                    // AdIdNewConfVo, so AdHelper.clickShowAd can handle it like a configured unit
                    // list.
                    AgentAdUnit agentAdUnit = new AgentAdUnit(1, adid, 0, 0, null);
                    List<AgentAdUnit> list = new ArrayList<>();
                    list.add(agentAdUnit);
                    AdIdNewConfVo adIdNewConfVo = new AdIdNewConfVo(0, list);
                    // getMaxPlacementInfo is called again with the same location here, giving the
                    // same input as maxPlacementInfo above.
                    AdHelper.Companion.getInstance().clickShowAd(activity, adIdNewConfVo, adPositionLocation, needCacheNext, AdPositionUtil.getMaxPlacementInfo(location), maxCustomData, tracksData, "", "", true, 0, listener);
                }
            }
        } catch (Exception e) {
            // Any exception, from parsing, AdPositionUtil or the calls above, reaches the listener
            // as failToShow with an empty mark, because no adMark may have been read yet.
            if (listener != null) {
                listener.failToShow("");
            }
        }
    }

    /**
     * Reads the same keys as startPlayRewardedAd apart from needCacheNext, adMark and callback,
     * and reports to no caller: every exception is swallowed.
     */
    public static void startLoadRewardedAdCache(String dataJson, Activity activity) {
        try {
            JSONObject json = new JSONObject(dataJson);
            String adId = json.optString("adid");
            String location = json.optString("location");
            String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo(location);
            String adPositionLocation = AdPositionUtil.getPositionInfo(location);
            String bonus = json.optString("bonus");
            String tracks = json.optString("tracks");
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
            HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
            if (TextUtils.isEmpty(adId)) {
                // An empty adId is tracked with adIdStatus(position, 0, 1) and nothing is loaded.
                NRTrackLog.adIdStatus(adPositionLocation, 0, 1);
            } else {
                if (TextUtils.equals("AD_DAILY_INTER", adPositionLocation)) {
                    GnSchedulers.main(() -> {
                        //把当前广告ID作为排除ID对待
                        InterstitialMob.getInstance().setAdHold(adId, true);
                    });
                    // This uses the six-argument interstitial cache, so a daily interstitial
                    // preload reaches no listener and is still dropped when interstitials are
                    // blocked.
                    loadCacheInterstitialAd(activity, adId, adPositionLocation, maxPlacementInfo, maxCustomData, tracksData);
                } else {
                    // Same delay rule as loadCacheAd, but with position and placement taken from
                    // location and an empty adMark. For example, with no showing ad id the preload
                    // starts after 1000 ms.
                    GnSchedulers.mainDelay(() -> loadCacheRewardedAd(activity, adId, adPositionLocation, maxPlacementInfo, maxCustomData, tracksData, "", 0, 0, 0, null),
                            TextUtils.isEmpty(RewardedMob.getInstance().getShowingAdId()) ? 1000L : 10L);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike startLoadRewardedAdCache, the whole dataJson is also parsed as an AdIdNewConfVo, so
     * the unit list comes from the payload itself rather than from one adid key.
     */
    public static void startLoadRewardedAdCacheMaxAdmob(String dataJson, Activity activity) {
        try {
            JSONObject json = new JSONObject(dataJson);
            String bonus = json.optString("bonus");
            String location = json.optString("location");
            TracksBean tracksBean = GsonUtils.fromJson(json.optString("tracks"), TracksBean.class);
            AdIdNewConfVo adIdNewConfVo = GsonUtils.fromJson(dataJson, AdIdNewConfVo.class);
            // When parsing gives null or the unit list is empty, nothing happens, not even
            // adIdStatus tracking.
            if (adIdNewConfVo != null && ListUtils.isNotEmpty(adIdNewConfVo.getAgentAdUnitIdList())) {
                String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
                HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
                String adPositionLocation = AdPositionUtil.getPositionInfo(location);
                // The preload is left to AdHelper.pagePreloadAd with an empty mark and 0 as the
                // last value.
                AdHelper.Companion.getInstance().pagePreloadAd(activity, adIdNewConfVo, adPositionLocation, AdPositionUtil.getMaxPlacementInfo(location), maxCustomData, tracksData, "", 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A fast double click returns before parsing, so the listener gets neither a callback URL nor
     * a failure.
     */
    public static void startPlayRewardedAdMaxAdmob(String dataJson, Activity activity, MaxAdUtilListener maxAdUtilListener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(dataJson);
            // bonus is used only as the input to custom data and tracks data.
            String bonus = json.optString("bonus");
            String location = json.optString("location");
            String tracks = json.optString("tracks");
            String callback = json.optString("callback");
            // The callback is set before the config is checked, so a payload with an empty unit
            // list sets it, shows nothing and reports no failure.
            if (!TextUtils.isEmpty(callback) && maxAdUtilListener != null) {
                maxAdUtilListener.setWebCallback(callback);
            }
            TracksBean tracksBean = GsonUtils.fromJson(tracks, TracksBean.class);
            // The same dataJson is parsed twice, once as a JSONObject for single keys and once by
            // Gson as the unit configuration.
            AdIdNewConfVo adIdNewConfVo = GsonUtils.fromJson(dataJson, AdIdNewConfVo.class);
            if (adIdNewConfVo != null && ListUtils.isNotEmpty(adIdNewConfVo.getAgentAdUnitIdList())) {
                String maxCustomData = AdPositionUtil.getMaxCustomData(bonus, tracksBean, "");
                HashMap<String, Object> tracksData = AdPositionUtil.getTracksData(bonus, tracksBean);
                String adPositionLocation = AdPositionUtil.getPositionInfo(location);
                // needCacheNext is fixed to true on this path, whereas startPlayRewardedAd reads
                // it from the payload.
                AdHelper.Companion.getInstance().clickShowAd(activity, adIdNewConfVo, adPositionLocation, true, AdPositionUtil.getMaxPlacementInfo(location), maxCustomData, tracksData, "", "", true, 0, maxAdUtilListener);
            }
        } catch (Exception e) {
            // Any exception during parsing or setup reaches the listener as failToShow with an
            // empty mark.
            if (maxAdUtilListener != null) {
                maxAdUtilListener.failToShow("");
            }
        }
    }

    /**
     * Overload that tells listener whether the cache load succeeded or failed. A null listener
     * returns before the block check, and a blocked call returns without telling the listener.
     * Unlike the six-argument version, the same value serves as tracking position and placement
     * comes separately.
     */
    public static void loadCacheInterstitialAd(Activity activity, String adId, String positionInfo, String maxPlacement, String customData,
                                               HashMap<String, Object> tracksData, MaxAdUtilListener listener) {
        if (listener == null) {
            return;
        }
        if (AppUtils.isBlockInters()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("MaxApi: BlockInters!");
            }
            return;
        }
        try {
            // Like the other interstitial cache, this is scheduled through GnSchedulers.child and
            // uses loadAdCache, so nothing is shown.
            GnSchedulers.child(() ->
                    InterstitialMob.getInstance().loadAdCache(activity, adId, maxPlacement, customData, new MainAdsListener() {
                        @Override
                        public void onAdDisplayed(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdCached(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onUserRewarded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, double price) {

                        }

                        @Override
                        public void onAdRevenuePaid(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue, String precision, double price, String adFormat) {
                            // Revenue is tracked only; the listener has no revenue callback on
                            // this path.
                            NRTrackLog.logAdRev(9, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", "", tracksData, revenue, precision, 0, 0, 0);
                        }

                        @Override
                        public void onAdHidden(boolean isSuccess, boolean rewarded, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdRequested(int reason, String adUnitId) {
                            // Requests are logged with code 0 whatever the reason.
                            NRTrackLog.logAd(0, "max", positionInfo, "INTER", adUnitId, "", "", false, "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdDisplayFailed(boolean isSuccess, int reason, String network, String creativeId, String adUnitId) {
                            NRTrackLog.logAd(11, "max", positionInfo, "INTER", adUnitId, network, creativeId, false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdClicked(boolean isSuccess, String network, String creativeId, String adUnitId) {

                        }

                        @Override
                        public void onAdLoadFailed(boolean isSuccess, int reason, String adUnitId) {
                            // On load failure the listener gets the reason with an empty mark
                            // before the failure is tracked, the reverse of the order used in the
                            // play methods.
                            listener.loadErrorWithCode(reason, "");
                            NRTrackLog.logAd(10, "max", positionInfo, "INTER", adUnitId, "", "", false, reason + "", "", tracksData, 0, 0);
                        }

                        @Override
                        public void onAdLoaded(boolean isSuccess, String network, String creativeId, String adUnitId, double revenue) {

                            // A successful load is tracked and then reported through loadSuccess,
                            // with no inter pre-revenue record.
                            NRTrackLog.logAd(8, "max", positionInfo, "INTER", adUnitId, network, creativeId, isSuccess, "", "", tracksData, 0, 0);

                            listener.loadSuccess();
                        }
                    }));
        } catch (Exception ignored) {
        }
    }
}
