/*
 * Static helpers that drive three singleton Pangle ad managers (app open, interstitial, rewarded),
 * chosen by an int type 1, 2 or 3. Callers build a PangleTrackContext, then load or show. Each
 * load and show wraps the caller's AdEventListener in a tracked listener that logs events through
 * AdManager's tracker, feeds revenue to the preload helpers and, when refill is requested, reloads
 * the slot after the ad closes. The helpers read and change the managers' per-unit maps directly
 * (cache, loading, playing, pending show, listener, revenue, extras), so those maps are state
 * shared with the managers. The cancel and bulk-destroy methods hold the manager's lock while they
 * walk or clear those maps.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.lib.admanager.AdManager;

import com.lib.admanager.contract.AdEventListener;

import com.lib.ads.utils.AdLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.solbeno.goodnovel.max.PreloadMaxRewardAdHelper;

/**
 * Every member is static; the context objects built here are passed back into the load and show
 * calls.
 */
public final class PangleUtils {

    /**
     * Sent as the network name in every tracker call made here: logAd, logAdVirt and logAdRev.
     */
    private static final String PANGLE_MEDIATION_NAME = "pangle";

    private PangleUtils() {
    }

    /**
     * The three refill entry points only fix the type code (2 interstitial, 1 app open, 3
     * rewarded) for refillAfterDismiss. The show methods call them from their after-close action
     * when refill is true.
     */
    public static void refillInterstitialAfterDismiss(@Nullable Activity activity, @NonNull String adUnitId,
                                                      @Nullable PangleTrackContext trackContext) {
        refillAfterDismiss(activity, adUnitId, 2, trackContext);
    }

    public static void refillAppOpenAfterDismiss(@Nullable Activity activity, @NonNull String adUnitId,
                                                 @Nullable PangleTrackContext trackContext) {
        refillAfterDismiss(activity, adUnitId, 1, trackContext);
    }

    public static void refillRewardedAfterDismiss(@Nullable Activity activity, @NonNull String adUnitId,
                                                  @Nullable PangleTrackContext trackContext) {
        refillAfterDismiss(activity, adUnitId, 3, trackContext);
    }

    /**
     * Cancels every interstitial unit waiting in pendingShowMap, under the manager's lock. Each
     * cancelled unit's stored listener is removed and told through pendingShowCancelled.
     */
    public static void cancelPendingInterstitialShows() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        synchronized (manager) {
            // Iterate over a snapshot so entries can be removed on the way
            for (String adUnitId : new HashSet<>(manager.pendingShowMap.keySet())) {
                // A null result means the key left the map after the snapshot was taken, so that
                // unit is skipped and is not reported twice.
                if (manager.pendingShowMap.remove(adUnitId) == null) {
                    continue;
                }
                // The listener is taken out of the map, not just read, so that cancelled unit
                // keeps no listener; a unit with none is dropped silently.
                AdEventListener listener = manager.listenerMap.remove(adUnitId);
                if (listener != null) {
                    listener.pendingShowCancelled(adUnitId);
                }
            }
        }
    }

    /**
     * Same walk as the interstitial version. The rewarded manager also keeps a separate
     * show-pending flag, which is cleared for each cancelled unit.
     */
    public static void cancelPendingRewardedShows() {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        synchronized (manager) {
            // Iterate over a snapshot so entries can be removed on the way
            for (String adUnitId : new HashSet<>(manager.pendingShowMap.keySet())) {
                if (manager.pendingShowMap.remove(adUnitId) == null) {
                    continue;
                }
                AdEventListener listener = manager.listenerMap.remove(adUnitId);
                // The flag is cleared before the listener is told, so the manager no longer
                // reports the unit as pending during the callback.
                manager.setShowPending(adUnitId, false);
                if (listener != null) {
                    listener.pendingShowCancelled(adUnitId);
                }
            }
        }
    }

    /**
     * Only types 3 and 2 are handled. Type 1 and any other value do nothing, as does a null or
     * empty unit id.
     */
    public static void clearPlayingState(int adType, @NonNull String adUnitId) {
        if (adType == 3) {
            RewardedAdManager manager = RewardedAdManager.getInstance();
            if (!TextUtils.isEmpty(adUnitId)) {
                manager.playingMap.remove(adUnitId);
                manager.playingInfoMap.remove(adUnitId);
            }
        } else if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            if (!TextUtils.isEmpty(adUnitId)) {
                manager.playingMap.remove(adUnitId);
                manager.playingInfoMap.remove(adUnitId);
            }
        }
    }

    /**
     * Whether the slot of this type (1 app open, 2 interstitial, 3 rewarded) is flagged playing.
     */
    public static boolean isPlaying(int adType, String adUnitId) {
        // A null or empty id is never reported as playing, whatever the type.
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        if (adType == 3) {
            // Boolean.TRUE.equals treats a missing key (null) as not playing.
            return Boolean.TRUE.equals(RewardedAdManager.getInstance().playingMap.get(adUnitId));
        }
        if (adType == 2) {
            return Boolean.TRUE.equals(InterstitialAdManager.getInstance().playingMap.get(adUnitId));
        }
        // Any type other than 2 or 3 reads the app open map, so for example 0 or 7 are checked as
        // app open.
        return Boolean.TRUE.equals(AppOpenAdManager.getInstance().playingMap.get(adUnitId));
    }

    /**
     * Adapts tracked events to a MaxAdUtilListener, tagging each forwarded call with adMark. A
     * null unityListener turns every callback into a no-op. Clicks, expiry and request events are
     * not forwarded.
     */
    @NonNull
    public static AdEventListener createShowListener(@Nullable MaxAdUtilListener unityListener,
                                                     @NonNull String adMark) {
        return new AdEventListener() {
            @Override
            public void clickAd(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
            }

            @Override
            public void earnedReward(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                     double preRev, double showRev) {
                if (unityListener != null) {
                    // The reward is forwarded with adMark and a fixed 3; none of the other event
                    // data is passed on.
                    unityListener.earnedReward(adMark, 3);
                }
            }

            @Override
            public void failToShow(boolean isAdSdk, int errorCode, @NonNull String chId, @NonNull String powerUlCode,
                                   @NonNull String adSource, @NonNull String response) {
                if (unityListener != null) {
                    unityListener.failToShow(adMark);
                }
            }

            @Override
            public void loadErrorWithCode(boolean isAdSdk, int errorCode, @NonNull String chId, @NonNull String powerUlCode) {
                if (unityListener != null) {
                    unityListener.loadErrorWithCode(errorCode, adMark);
                }
            }

            @Override
            public void loadSuccess(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                    double preRev) {
                if (unityListener != null) {
                    unityListener.loadSuccess();
                }
            }

            @Override
            public void onAdExpired(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
            }

            @Override
            public void onAdRevenuePaid(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                        double preRev, @NonNull String preAdSource, double amount, @NonNull String adSessionId) {
                if (unityListener != null) {
                    unityListener.onAdRevenuePaid();
                }
            }

            @Override
            public void pendingShowCancelled(@NonNull String adUnitId) {
                if (unityListener != null) {
                    unityListener.pendingShowCancelled(adMark);
                }
            }

            @Override
            public void requestAd(int adType, @NonNull String adUnitId) {
            }

            @Override
            public void rewardedAdClosed(boolean isAdSdk, boolean isSkip, @NonNull String chId, @NonNull String powerUlCode,
                                         @NonNull String adSource) {
                // The five-argument close forwards to the six-argument overload with preRev 0, so
                // close handling lives in one place.
                rewardedAdClosed(isAdSdk, isSkip, chId, powerUlCode, adSource, 0D);
            }

            @Override
            public void rewardedAdOpened(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
                if (unityListener != null) {
                    unityListener.onAdOpened();
                }
            }

            @Override
            public void rewardedAdClosed(boolean isAdSdk, boolean isSkip, @NonNull String chId, @NonNull String powerUlCode,
                                         @NonNull String adSource, double preRev) {
                if (unityListener != null) {
                    // Only the skip flag and adMark reach the listener; the revenue argument is
                    // dropped.
                    unityListener.onAdClose(isSkip, adMark);
                }
            }
        };
    }

    /**
     * Derives adStyle from adType through getAdStyle and the position class through getVirtual.
     * For example, isPre true gives virtual 3 whatever the position, and adType 2 gives style
     * "INTER". The constructor replaces null strings with "" and copies tracksMap. chapterId
     * starts empty until withChapterId is called.
     */
    @NonNull
    public static PangleUtils.PangleTrackContext createTrackContext(int adType, @NonNull String position,
                                                                    @NonNull String bookId, @NonNull String ethId,
                                                                    @NonNull HashMap<String, Object> tracksMap,
                                                                    int reqBgTime, int adRetry, int ulType, boolean isPre) {
        return new PangleTrackContext(bookId, getAdStyle(adType), ethId, tracksMap, reqBgTime, adRetry, ulType,
                getVirtual(adType, position, isPre));
    }

    /**
     * Overload without an after-close action. The load methods and refillAfterDismiss use it, so
     * closes of ads loaded this way never trigger a refill from here.
     */
    @NonNull
    private static AdEventListener createTrackedListener(@NonNull PangleTrackContext trackContext,
                                                         @Nullable AdEventListener listener) {
        return createTrackedListener(trackContext, listener, null);
    }

    /**
     * Drops one unit's cached ad, revenue, listener, loading flag, pending show and extras for the
     * given type. Any other type, or a null or empty id, does nothing.
     */
    public static void destroy(int adType, @NonNull String adUnitId) {
        if (adType == 1) {
            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            ConcurrentHashMap<String, Boolean> playingMap = manager.playingMap;
            if (!TextUtils.isEmpty(adUnitId)) {
                manager.adCache.remove(adUnitId);
                manager.revenueMap.remove(adUnitId);
                manager.listenerMap.remove(adUnitId);
                manager.loadingMap.remove(adUnitId);
                // An ad that is still on screen keeps its playing flag
                if (!Boolean.TRUE.equals(playingMap.get(adUnitId))) {
                    playingMap.remove(adUnitId);
                }
                manager.pendingShowMap.remove(adUnitId);
                manager.extrasMap.remove(adUnitId);
            }
        } else if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            ConcurrentHashMap<String, Boolean> playingMap = manager.playingMap;
            if (!TextUtils.isEmpty(adUnitId)) {
                manager.adCache.remove(adUnitId);
                manager.revenueMap.remove(adUnitId);
                manager.listenerMap.remove(adUnitId);
                manager.loadingMap.remove(adUnitId);
                if (!Boolean.TRUE.equals(playingMap.get(adUnitId))) {
                    playingMap.remove(adUnitId);
                }
                manager.pendingShowMap.remove(adUnitId);
                manager.extrasMap.remove(adUnitId);
            }
        } else if (adType == 3) {
            RewardedAdManager manager = RewardedAdManager.getInstance();
            ConcurrentHashMap<String, Boolean> playingMap = manager.playingMap;
            // Same null-or-empty test as TextUtils.isEmpty, written out by hand.
            if (adUnitId != null && !adUnitId.isEmpty()) {
                manager.adCache.remove(adUnitId);
                manager.revenueMap.remove(adUnitId);
                manager.listenerMap.remove(adUnitId);
                manager.loadingMap.remove(adUnitId);
                if (!Boolean.TRUE.equals(playingMap.get(adUnitId))) {
                    playingMap.remove(adUnitId);
                }
                manager.pendingShowMap.remove(adUnitId);
                // The rewarded manager's separate show-pending flag is reset as well, matching the
                // pendingShowMap removal above.
                manager.setShowPending(adUnitId, false);
                manager.extrasMap.remove(adUnitId);
            }
        }
    }

    /**
     * Empties every rewarded map under the manager's lock, including playing flags and reward
     * state. Unlike destroy, this also clears a playing flag for an ad that is still on screen.
     */
    public static void destroyAllRewarded() {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        synchronized (manager) {
            manager.adCache.clear();
            manager.revenueMap.clear();
            manager.listenerMap.clear();
            manager.loadingMap.clear();
            manager.playingMap.clear();
            manager.playingInfoMap.clear();
            manager.pendingShowMap.clear();
            manager.rewardStateMap.clear();
            manager.extrasMap.clear();
        }
    }

    @NonNull
    private static String getAdStyle(int adType) {
        if (adType == 1) {
            return "APPOPEN";
        }
        if (adType == 2) {
            return "INTER";
        }
        return "REWARD";
    }

    /**
     * 获取插屏广告的收益
     *
     * @param ulCode 插屏广告的代码
     * @return 插屏广告的收益
     */
    public static double getInterRevenue(@Nullable String ulCode) {
        // A unit with no stored revenue reads as 0.0 instead of throwing on unboxing; the same
        // holds for the two methods below.
        Double revenue = InterstitialAdManager.getInstance().revenueMap.get(ulCode);

        if (revenue == null) {
            return 0D;
        } else {
            return revenue;
        }
    }

    /**
     * 获取开屏广告的收益
     *
     * @param ulCode 开屏广告的代码
     * @return 开屏广告的收益
     */
    public static double getOpenRevenue(@Nullable String ulCode) {
        Double revenue = AppOpenAdManager.getInstance().revenueMap.get(ulCode);

        if (revenue == null) {
            return 0D;
        } else {
            return revenue;
        }
    }

    /**
     * 获取激励广告的收益
     *
     * @param ulCode 激励广告的代码
     * @return 激励广告的收益
     */
    public static double getRewardedRevenue(@Nullable String ulCode) {
        Double revenue = RewardedAdManager.getInstance().revenueMap.get(ulCode);

        if (revenue == null) {
            return 0D;
        } else {
            return revenue;
        }
    }

    // 3 = preload, 2 = virtual position, 1 = real position
    private static int getVirtual(int adType, @Nullable String adPosition, boolean isPre) {
        // The preload check wins over any position test. Example: isPre false, adType 2, and a
        // position found in the interstitial helper's virtual list gives 2. A type outside 1 to 3,
        // or a position in no list, gives 1.
        if (isPre) {
            return 3;
        }
        if (adType == 1) {
            if (PreloadAppOpenHelper.Companion.getInstance().isInVir(adPosition)) {
                return 2;
            }
        } else if (adType == 2) {
            if (PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adPosition)) {
                return 2;
            }
        } else if (adType == 3) {
            // The rewarded check uses the helper's isInViewSortList, while the other two types use
            // isInVir.
            if (PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(adPosition)) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * 检查是否有缓存的广告
     *
     * @param adUnitId 广告ID
     * @return 是否有缓存的广告
     */
    public static boolean hasCache(int adType, @Nullable String adUnitId) {
        // Only checks that an entry exists. It does not ask the ad whether it is ready; isReady
        // delegates that to the manager.
        if (adType == 1) {
            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId);
        } else if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId);
        } else if (adType == 3) {
            RewardedAdManager manager = RewardedAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId);
        } else {
            return false;
        }
    }

    /**
     * 检查是否有广告正在播放
     *
     * @return 是否有广告正在播放
     */
    public static boolean hasPlayingAd() {
        // True as soon as any unit of any of the three types has a true playing flag. App open is
        // checked first, then interstitial, then rewarded.
        if (AppOpenAdManager.getInstance().playingMap.containsValue(true)) {
            return true;
        }
        if (InterstitialAdManager.getInstance().playingMap.containsValue(true)) {
            return true;
        }
        return RewardedAdManager.getInstance().playingMap.containsValue(true);
    }

    /**
     * 检查广告是否正在加载中
     *
     * @param adType   广告类型
     * @param adUnitId 广告ID
     * @return 广告是否正在加载中
     */
    public static boolean isLoading(int adType, @Nullable String adUnitId) {
        if (adType == 1) {
            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId));
        } else if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId));
        } else if (adType == 3) {
            RewardedAdManager manager = RewardedAdManager.getInstance();
            return !TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId));
        } else {
            return false;
        }
    }

    /**
     * 检查是否可以展示广告
     *
     * @param adType   广告类型
     * @param adUnitId 广告ID
     * @return 是否可以展示广告
     */
    public static boolean isReady(int adType, @Nullable String adUnitId) {
        // Delegates to the manager's own readiness test. An unknown type is never ready.
        if (adType == 1) {
            return AppOpenAdManager.getInstance().isReady(adUnitId);
        } else if (adType == 2) {
            return InterstitialAdManager.getInstance().isReady(adUnitId);
        } else if (adType == 3) {
            return RewardedAdManager.getInstance().isReady(adUnitId);
        } else {
            return false;
        }
    }

    private static boolean isValidRevenue(double revenue) {
        // Rejects NaN, both infinities, zero and negatives. Examples: 0.0 gives false and 0.0015
        // gives true.
        return !Double.isNaN(revenue) && !Double.isInfinite(revenue) && revenue > 0D;
    }

    /**
     * 加载开屏广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void loadAppOpen(@NonNull Activity activity, @NonNull String adUnitId,
                                   @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        // Load events for this unit are logged against trackContext before reaching the caller's
        // listener.
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        // The trailing flag is false here. showAppOpen passes true, and it also records a pending
        // show before loading.
        AppOpenAdManager.getInstance().loadAd(activity, adUnitId, trackedListener, false);
    }

    /**
     * 加载插屏广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void loadInterstitial(@NonNull Activity activity, @NonNull String adUnitId,
                                        @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        InterstitialAdManager.getInstance().loadAd(activity, adUnitId, trackedListener, false);
    }

    /**
     * 加载激励广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void loadRewarded(@NonNull Activity activity, @NonNull String adUnitId,
                                    @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        AdEventListener trackedListener = createTrackedListener(trackContext, listener);
        // The rewarded manager's loadAd takes no trailing flag. Show intent for rewarded goes
        // through registerPendingShow instead.
        RewardedAdManager.getInstance().loadAd(activity, adUnitId, trackedListener);
    }

    /**
     * The int passed here is an event code chosen by the caller, not the 1 to 3 ad type. The call
     * fills in the fixed network name and the context's position, style, book, chapter, tracks,
     * ulType and virtual fields.
     */
    private static void logAd(int adType, @NonNull PangleTrackContext trackContext,
                              @NonNull String adSource, @NonNull String chId, @NonNull String powerUlCode,
                              boolean isAdSdk, @NonNull String param1, @NonNull String param2) {
        AdManager.getTracker().logAd(adType, PANGLE_MEDIATION_NAME, trackContext.position, trackContext.adStyle,
                adSource, chId, powerUlCode, isAdSdk, param1, param2, trackContext.bookId, trackContext.chapterId,
                trackContext.tracksMap, trackContext.ulType, trackContext.virtual);
    }

    private static void logLoadFailure(@NonNull PangleTrackContext trackContext, @NonNull String adSource,
                                       boolean isAdSdk, int errorCode, @NonNull String powerUlCode) {
        // A real position (virtual 1) goes through plain logAd. Virtual and preload requests (2 or
        // 3) go through logAdVirt, which also carries reqBgFg and adRetry. The error code travels
        // as a string in the first free parameter and the unit code in the second.
        if (trackContext.virtual == 1) {
            logAd(10, trackContext, adSource, "", "",
                    isAdSdk, String.valueOf(errorCode), powerUlCode);
        } else {
            AdManager.getTracker().logAdVirt(10, PANGLE_MEDIATION_NAME, trackContext.position,
                    trackContext.adStyle, adSource, "", "", isAdSdk, String.valueOf(errorCode),
                    powerUlCode, trackContext.bookId, trackContext.chapterId, trackContext.tracksMap,
                    trackContext.reqBgFg, trackContext.adRetry, trackContext.ulType, trackContext.virtual);
        }
    }

    private static void logRequest(@NonNull PangleTrackContext trackContext, @NonNull String adSource, int state) {
        // State 0 maps to 0 and every other state maps to 1; for example, state 2 logs as 1.
        int adType = state == 0 ? 0 : 1;
        String param = "";
        if (trackContext.virtual == 1) {
            logAd(adType, trackContext, adSource, "", "", false, param, param);
        } else {
            AdManager.getTracker().logAdVirt(adType, PANGLE_MEDIATION_NAME, trackContext.position, trackContext.adStyle,
                    adSource, "", "", false, param, param, trackContext.bookId, trackContext.chapterId,
                    trackContext.tracksMap, trackContext.reqBgFg, trackContext.adRetry, trackContext.ulType, trackContext.virtual);
        }
    }

    private static void logRevenue(@NonNull PangleTrackContext trackContext, @NonNull String adSource,
                                   @NonNull String chId, @NonNull String powerUlCode,
                                   boolean isAdSdk, double amount, @Nullable String adSessionId) {
        // Non-positive, NaN or infinite amounts are not logged at all.
        if (!isValidRevenue(amount)) {
            return;
        }

        // Collapses the three position classes to two: 1 stays 1, while 2 (virtual) and 3
        // (preload) both become 2.
        int appVir = 2;
        if (trackContext.virtual == 1) {
            appVir = 1;
        }
        AdManager.getTracker().logAdRev(9, PANGLE_MEDIATION_NAME, trackContext.position,
                trackContext.adStyle, adSource, chId, powerUlCode, isAdSdk, "", "",
                trackContext.bookId, trackContext.chapterId, trackContext.tracksMap, amount,
                adSessionId == null ? "" : adSessionId, appVir, trackContext.ulType, trackContext.virtual);
    }

    private static void refillAfterDismiss(@Nullable Activity activity, @NonNull String adUnitId, int adType,
                                           @Nullable PangleTrackContext trackContext) {
        // Without an activity there is no context to load with, so no refill happens.
        if (activity == null) {
            return;
        }

        PangleTrackContext trackContextFinal = trackContext;
        // The refill's listener has no caller listener and no after-close action. A refilled ad's
        // later close therefore does not start another refill by itself.
        AdEventListener trackedListener = createTrackedListener(trackContextFinal, null);
        // No refill while the slot is loading, already cached or still on screen
        if (adType == 1) {
            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId))) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId)) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
                return;
            }
            // The load gets the application context, not the dismissed activity.
            manager.loadAd(activity.getApplicationContext(), adUnitId, trackedListener, false);
        } else if (adType == 2) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance();
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId))) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId)) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
                return;
            }
            manager.loadAd(activity.getApplicationContext(), adUnitId, trackedListener, false);
        } else if (adType == 3) {
            RewardedAdManager manager = RewardedAdManager.getInstance();
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.loadingMap.get(adUnitId))) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && manager.adCache.containsKey(adUnitId)) {
                return;
            }
            if (!TextUtils.isEmpty(adUnitId) && Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
                return;
            }
            manager.loadAd(activity.getApplicationContext(), adUnitId, trackedListener);
        }
    }

    /**
     * 展示开屏广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void showAppOpen(@NonNull Activity activity, @NonNull String adUnitId, boolean refill,
                                   @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        // Flow: build the tracked listener, with a refill on close if asked; reject a bad activity
        // or id; store the listener; reject a unit already playing; show a ready cached ad at
        // once. Otherwise the unready ad goes to the manager, the activity is recorded as a
        // pending show and a load starts.
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        Runnable afterCloseAction = null;
        if (refill) {
            PangleTrackContext trackContextFinal = trackContext;
            afterCloseAction = () -> refillAppOpenAfterDismiss(activity, adUnitId, trackContextFinal);
        }
        AdEventListener trackedListener = createTrackedListener(trackContext, listener, afterCloseAction);
        ConcurrentHashMap<String, PAGAppOpenAd> cache = manager.adCache;
        // Checked despite the annotations, so a finishing or destroyed activity fails through the
        // listener instead of showing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adUnitId)) {
            AppOpenAdManager.notifyShowFailed(trackedListener, adUnitId, "Pangle AppOpen activity or ad id is invalid");
            return;
        }

        // The listener is stored before the playing check, so it replaces the stored one even when
        // this show is then refused. showInterstitial stores it only after that check.
        manager.listenerMap.put(adUnitId, trackedListener);
        if (Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
            AppOpenAdManager.notifyShowFailed(trackedListener, adUnitId, "Pangle AppOpen is already showing");
            return;
        }

        PAGAppOpenAd ad = cache.get(adUnitId);
        if (ad != null) {
            if (ad.isReady()) {
                // The ad leaves the cache before showing, so a second show call or a refill will
                // not reuse the same object.
                cache.remove(adUnitId);
                manager.showAd(activity, adUnitId, ad, trackedListener, true);
                return;
            }
            // After the manager handles the unready ad, control falls through to the
            // pending-show-and-load path below.
            manager.handleUnreadyAd(ad, trackedListener, adUnitId);
        }

        // Keyed by unit and holding the activity to show on. Registered before loadAd, so the
        // entry exists whenever the load finishes.
        manager.pendingShowMap.put(adUnitId, activity);
        manager.loadAd(activity, adUnitId, trackedListener, true);
    }

    /**
     * 展示插屏广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void showInterstitial(@NonNull Activity activity, @NonNull String adUnitId, boolean refill,
                                        @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        Runnable afterCloseAction = null;
        if (refill) {
            PangleTrackContext trackContextFinal = trackContext;
            afterCloseAction = () -> refillInterstitialAfterDismiss(activity, adUnitId, trackContextFinal);
        }
        AdEventListener trackedListener = createTrackedListener(trackContext, listener, afterCloseAction);
        ConcurrentHashMap<String, PAGInterstitialAd> cache = manager.adCache;
        // Same flow as showAppOpen, except that a unit already playing is rejected before its
        // stored listener is replaced.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adUnitId)) {
            InterstitialAdManager.notifyShowFailed(trackedListener, adUnitId, "Pangle interstitial activity or ad id is invalid");
            return;
        }

        if (Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
            InterstitialAdManager.notifyShowFailed(trackedListener, adUnitId, "Pangle interstitial is already showing");
            return;
        }
        manager.listenerMap.put(adUnitId, trackedListener);
        PAGInterstitialAd ad = cache.get(adUnitId);
        if (ad != null) {
            if (ad.isReady()) {
                cache.remove(adUnitId);
                manager.showAd(activity, adUnitId, ad, trackedListener, true);
                return;
            }

            manager.handleUnreadyAd(ad, trackedListener, adUnitId);
        }
        // These entries are what cancelPendingInterstitialShows removes and reports.
        manager.pendingShowMap.put(adUnitId, activity);
        manager.loadAd(activity, adUnitId, trackedListener, true);
    }

    /**
     * 展示激励广告
     *
     * @param activity 上下文对象
     * @param adUnitId 广告ID
     * @param listener 广告回调
     */
    public static void showRewarded(@NonNull Activity activity, @NonNull String adUnitId, boolean refill,
                                    @NonNull PangleTrackContext trackContext, @Nullable AdEventListener listener) {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        Runnable afterCloseAction = null;
        if (refill) {
            PangleTrackContext trackContextFinal = trackContext;
            afterCloseAction = () -> refillRewardedAfterDismiss(activity, adUnitId, trackContextFinal);
        }
        AdEventListener trackedListener = createTrackedListener(trackContext, listener, afterCloseAction);
        ConcurrentHashMap<String, PAGRewardedAd> cache = manager.adCache;
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adUnitId)) {
            // The rewarded failure notice takes only the unit and a message, not the tracked
            // listener.
            RewardedAdManager.notifyShowFailed(adUnitId, "Pangle rewarded activity or ad id is invalid");
            return;
        }

        if (Boolean.TRUE.equals(manager.playingMap.get(adUnitId))) {
            RewardedAdManager.notifyShowFailed(adUnitId, "Pangle rewarded ad is already showing");
            return;
        }

        // Marked pending before the cache lookup. The immediate-show path clears the flag again
        // once a ready ad is taken.
        manager.setShowPending(adUnitId, true);
        PAGRewardedAd ad = cache.get(adUnitId);
        if (ad != null) {
            if (ad.isReady()) {
                cache.remove(adUnitId);
                manager.setShowPending(adUnitId, false);
                // On this path the listener is stored only when an ad is shown right away. On the
                // load path, registerPendingShow receives it instead.
                manager.listenerMap.put(adUnitId, trackedListener);
                manager.showAd(activity, adUnitId, ad, trackedListener, true);
                return;
            }

            manager.handleUnreadyAd(ad, trackedListener, adUnitId);
        }

        // A false result means a show is already waiting for this unit. The request then fails
        // instead of starting a second load.
        if (!manager.registerPendingShow(activity, adUnitId, trackedListener)) {
            RewardedAdManager.notifyShowFailed(adUnitId, "Pangle rewarded show is already pending");
            return;
        }

        manager.loadAd(activity, adUnitId, trackedListener);
    }

    private static void updatePreloadRevenue(@NonNull PangleTrackContext trackContext, double amount) {
        // Only positive, finite load revenue reaches the preload helpers; the style string picks
        // which helper.
        if (!isValidRevenue(amount)) {
            return;
        }

        if ("APPOPEN".equals(trackContext.adStyle)) {
            PreloadAppOpenHelper.Companion.getInstance().setMaxOpenPreRev(amount, 3);
        } else if ("INTER".equals(trackContext.adStyle)) {
            PreloadMaxInterAdHelper.Companion.getInstance().setMaxInterPreRev(amount, 3);
        } else if ("REWARD".equals(trackContext.adStyle)) {
            PreloadMaxRewardAdHelper.Companion.getInstance().addRewardPreRev(amount, 3);
        }
    }

    private static void updateShownRevenue(@NonNull PangleTrackContext trackContext, double preRev, double payRev) {
        // Both the preload and the paid value must pass isValidRevenue. If either fails, nothing
        // is recorded, including the has-shown flags.
        if (!isValidRevenue(preRev) || !isValidRevenue(payRev)) {
            return;
        }

        if ("APPOPEN".equals(trackContext.adStyle)) {
            PreloadAppOpenHelper.Companion.getInstance().setOpenRev(preRev, 3, payRev);
            AdHelper.Companion.getInstance().setHasShowAppOpenAd(true);
        } else if ("INTER".equals(trackContext.adStyle)) {
            AdHelper.Companion.getInstance().setHasShowInterAd(true);
            PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(preRev, 3, payRev);
        } else if ("REWARD".equals(trackContext.adStyle)) {
            AdHelper.Companion.getInstance().setHasShowRewardAd(true);
            PreloadMaxRewardAdHelper.Companion.getInstance().recordRewardRev(preRev, 3, payRev);
        }
    }

    /**
     * Wraps the caller's listener: most callbacks first log through logAd under their own event
     * code, then forward to the listener if it is non-null. pendingShowCancelled is forwarded
     * without logging. The context is read at log time, so a later withChapterId call changes what
     * these logs carry.
     */
    @NonNull
    private static AdEventListener createTrackedListener(@NonNull PangleUtils.PangleTrackContext trackContext,
                                                         @Nullable AdEventListener listener,
                                                         @Nullable Runnable afterCloseAction) {
        return new AdEventListener() {
            @Override
            public void clickAd(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
                logAd(3, trackContext, adSource, chId, powerUlCode, isAdSdk, "", "");
                if (listener != null) {
                    listener.clickAd(isAdSdk, chId, powerUlCode, adSource);
                }
            }

            @Override
            public void earnedReward(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                     double preRev, double showRev) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("mucccReward PangleUtils earnedReward adId = "
                            + adSource + " " + "listener = " + listener);
                }
                logAd(7, trackContext, adSource, chId, powerUlCode, isAdSdk, "", "");
                if (listener != null) {
                    listener.earnedReward(isAdSdk, chId, powerUlCode, adSource, preRev, showRev);
                }
            }

            @Override
            public void failToShow(boolean isAdSdk, int errorCode, @NonNull String chId, @NonNull String powerUlCode,
                                   @NonNull String adSource, @NonNull String response) {
                logAd(11, trackContext, adSource, chId, powerUlCode,
                        isAdSdk, String.valueOf(errorCode), response);
                if (listener != null) {
                    listener.failToShow(isAdSdk, errorCode, chId, powerUlCode, adSource, response);
                }
            }

            @Override
            public void loadErrorWithCode(boolean isAdSdk, int errorCode, @NonNull String chId, @NonNull String powerUlCode) {
                // Load failures go through logLoadFailure so the real-versus-virtual split
                // applies. chId fills the ad-source slot there.
                logLoadFailure(trackContext, chId, isAdSdk, errorCode, powerUlCode);
                if (listener != null) {
                    listener.loadErrorWithCode(isAdSdk, errorCode, chId, powerUlCode);
                }
            }

            @Override
            public void loadSuccess(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                    double preRev) {
                logAd(8, trackContext, adSource, chId, powerUlCode, isAdSdk, "", "");
                // Preload revenue is recorded before the caller hears of the load.
                updatePreloadRevenue(trackContext, preRev);
                if (listener != null) {
                    listener.loadSuccess(isAdSdk, chId, powerUlCode, adSource, preRev);
                }
            }

            @Override
            public void onAdExpired(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
                logAd(13, trackContext, adSource, chId, powerUlCode, isAdSdk, "", "");
                if (listener != null) {
                    listener.onAdExpired(isAdSdk, chId, powerUlCode, adSource);
                }
            }

            @Override
            public void onAdRevenuePaid(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource,
                                        double preRev, @NonNull String preAdSource, double amount, @NonNull String adSessionId) {
                logRevenue(trackContext, adSource, chId, powerUlCode, isAdSdk, preRev, preAdSource);
                // Shown revenue is recorded only when both preRev and amount are positive and
                // finite; see updateShownRevenue.
                updateShownRevenue(trackContext, preRev, amount);
                if (listener != null) {
                    listener.onAdRevenuePaid(isAdSdk, chId, powerUlCode, adSource,
                            preRev, preAdSource, amount, adSessionId);
                }
            }

            @Override
            public void pendingShowCancelled(@NonNull String adUnitId) {
                if (listener != null) {
                    listener.pendingShowCancelled(adUnitId);
                }
            }

            @Override
            public void requestAd(int state, @NonNull String chId) {
                // The state argument picks the request event code in logRequest (0 or 1).
                logRequest(trackContext, chId, state);
                if (listener != null) {
                    listener.requestAd(state, chId);
                }
            }

            @Override
            public void rewardedAdClosed(boolean isAdSdk, boolean isSkip, @NonNull String chId, @NonNull String powerUlCode,
                                         @NonNull String adSource) {
                // Forwards with preRev 0, so the after-close action below runs on both close
                // overloads.
                rewardedAdClosed(isAdSdk, isSkip, chId, powerUlCode, adSource, 0D);
            }

            @Override
            public void rewardedAdOpened(boolean isAdSdk, @NonNull String chId, @NonNull String powerUlCode, @NonNull String adSource) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("mucccReward PangleUtils rewardedAdOpened adId = "
                            + adSource + " " + "listener = " + listener);
                }
                logAd(2, trackContext, adSource, chId, powerUlCode, isAdSdk, "", "");
                if (listener != null) {
                    listener.rewardedAdOpened(isAdSdk, chId, powerUlCode, adSource);
                }
            }

            @Override
            public void rewardedAdClosed(boolean isAdSdk, boolean isSkip, @NonNull String chId, @NonNull String powerUlCode,
                                         @NonNull String adSource, double preRev) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("mucccReward PangleUtils rewardedAdClosed adId = "
                            + adSource + " " + "listener = " + listener);
                }
                // A skipped close and a full close are logged under different event codes.
                logAd(isSkip ? 5 : 4, trackContext,
                        adSource, chId, powerUlCode, isAdSdk, "", "");
                if (listener != null) {
                    listener.rewardedAdClosed(isAdSdk, isSkip, chId, powerUlCode, adSource, preRev);
                }
                // Runs after the caller's listener, so the caller sees the close before any refill
                // load starts.
                if (afterCloseAction != null) {
                    afterCloseAction.run();
                }
            }
        };
    }

    /**
     * Tracking data for one load or show, captured by the tracked listener. Null strings become
     * "". Every field is final except chapterId.
     */
    public static final class PangleTrackContext {

        private final String position;
        private final String adStyle;
        private final String bookId;
        /**
         * A private copy. Later changes to the caller's map do not reach the logs.
         */
        private final HashMap<String, Object> tracksMap;
        /**
         * Sent only through logAdVirt, so only for virtual or preload requests, along with
         * adRetry.
         */
        private final int reqBgFg;
        private final int adRetry;
        private final int ulType;
        /**
         * Position class from getVirtual: 1 real, 2 virtual, 3 preload.
         */
        private final int virtual;
        private String chapterId = "";

        private PangleTrackContext(@Nullable String position, @NonNull String adStyle, @Nullable String bookId,
                                   @Nullable HashMap<String, Object> tracksMap, int reqBgFg, int adRetry, int ulType, int virtual) {
            this.position = position == null ? "" : position;
            this.adStyle = adStyle;
            this.bookId = bookId == null ? "" : bookId;
            this.tracksMap = tracksMap == null ? new HashMap<>() : new HashMap<>(tracksMap);
            this.reqBgFg = reqBgFg;
            this.adRetry = adRetry;
            this.ulType = ulType;
            this.virtual = virtual;
        }

        @NonNull
        public PangleUtils.PangleTrackContext withChapterId(@Nullable String chapterId) {
            this.chapterId = chapterId == null ? "" : chapterId;
            return this;
        }
    }
}
