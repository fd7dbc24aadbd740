/*
 * Loads and shows app-open ads through the AppLovin MAX SDK, one process-wide instance keyed by ad
 * unit ID. Each unit's state lives in concurrent maps: the cached ad, loading and shown flags,
 * reload after hide, reward and revenue, listener and extra parameters. preloadAd and showAd
 * record the activity and listener, then start a load through MaxApi's e when its b() returns
 * false, show a cached ad, or create and load a new one. createAd attaches the SDK callbacks that
 * update these maps and forward events to the unit's MainAdsListener. Ads created for showAd pass
 * isPreload true and show as soon as they load if nothing else is on screen; those from preloadAd
 * and reloadAd pass false and are cached.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.lib.ads.mob.AdMobAppOpenBuffer;
import com.lib.ads.mob.AdMobInterstitialBuffer;
import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AppOpenMob {

    /**
     * volatile so that the double-checked lock in getInstance never hands out a half-built
     * instance.
     */
    public static volatile AppOpenMob instance;
    /**
     * 等待状态，等待初始化完成后再load
     */
    public boolean sdkReady;

    /**
     * 广告关闭后是否自动重新加载一次
     */
    public final Map<String, Boolean> reloadOnHideMap = new ConcurrentHashMap<>();
    /**
     * 防止重复展示
     */
    public final Map<String, Boolean> shownMap = new ConcurrentHashMap<>();
    /**
     * 防止重复load
     */
    public final Map<String, Boolean> loadingMap = new ConcurrentHashMap<>();
    /**
     * Set to true by onRevenuePaid and back to false by preloadAd and showAd; onAdHidden reads it
     * to decide whether to report a reward.
     */
    public final Map<String, Boolean> rewardEarnedMap = new ConcurrentHashMap<>();
    /**
     * Last revenue reported for each unit, written on load and on a revenue callback.
     */
    public final Map<String, Double> revenueMap = new ConcurrentHashMap<>();
    public final Map<String, MaxAppOpenAd> adCache = new ConcurrentHashMap<>();
    public final Map<String, MainAdsListener> listeners = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> extraParamsMap = new ConcurrentHashMap<>();
    /**
     * Gates the immediate show in onAdLoaded; showAd turns it back on each time.
     */
    public boolean autoShowEnabled = true;

    /**
     * 保存当前页面引用
     */
    public WeakReference<Activity> activityRef;

    /**
     * The second null check, made inside the lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static AppOpenMob getInstance() {
        if (instance == null) {
            synchronized (AppOpenMob.class) {
                if (instance == null) {
                    instance = new AppOpenMob();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all units: the last showAd call sets them, and the auto-show in onAdLoaded uses
     * them too.
     */
    public String adScene;
    public String adPosition;

    /**
     * The first ad cached for a unit is kept, so a later ad for the same unit is dropped until the
     * cache entry is removed.
     */
    public final void cacheAd(String adUnitId, MaxAppOpenAd ad) {
        if (TextUtils.isEmpty(adUnitId) || ad == null) {
            return;
        }
        if (!hasCachedAd(adUnitId)) {
            adCache.put(adUnitId, ad);
        }
    }

    /**
     * True when any unit at all is flagged as shown, not just one in particular.
     */
    public boolean hasShownAd() {
        for (Boolean shown : shownMap.values()) {
            if (Boolean.TRUE.equals(shown)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new SDK ad object is built on each call, and the unit's extra parameters are applied to it
     * before the listeners are set.
     */
    public final MaxAppOpenAd createAd(String unitId, boolean isPreload) {
        MaxAppOpenAd mad = new MaxAppOpenAd(unitId, MaxApi.getInstance().getContext());
        Map<String, String> extras = extraParamsMap.get(unitId);
        if (null != extras) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                // A failing parameter is skipped so that the remaining ones are still applied.
                try {
                    mad.setExtraParameter(entry.getKey(), entry.getValue());
                } catch (Throwable ignored) {
                }
            }
        }
        // Revenue events go to onRevenuePaid with this ad's unit and its isPreload flag.
        mad.setRevenueListener(ad->onRevenuePaid(unitId,isPreload,ad));
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d("AppOpen muccc  onAdLoaded adId = " + unitId);
                if (ad != null) {
                    revenueMap.put(unitId, ad.getRevenue());
                    if (AdLog.isDebuggable())
                        AdLog.d("AppOpen muccc  onAdLoaded adId = " + unitId + " revenue = " + ad.getRevenue());
                }
                MainAdsListener l = listeners.get(unitId);
                if (l != null && ad != null) {
                    String ad_network = ad.getNetworkName(); // The SDK network that fulfilled this ad.
                    String ad_unit_id = ad.getAdUnitId(); // The ad unit ID for the loaded ad.

                    // Revenue is scaled per thousand and rounded to two decimals: 0.0012345
                    // becomes 123.45, which rounds to 123 and then gives 1.23.
                    double revenue = Math.round(ad.getRevenue() * 100000.0) / 100.0;
                    l.loadSuccess(!isPreload, ad_network, ad_unit_id, unitId, revenue);
                }
                // The loading flag is cleared before the show-or-cache choice, so a later
                // preloadAd for this unit is not blocked.
                loadingMap.put(unitId, false);
                // Showing right away needs a load made for showAd, auto show on, no app-open ad
                // already flagged as shown, and none of the other ad helpers reporting an ad on
                // screen.
                if (isPreload &&
                        autoShowEnabled &&
                        !hasShownAd() &&
                        !AdMobAppOpenBuffer.getInstance().hasAnyShowing() &&
                        !RewardedMob.getInstance().isAnyAdDisplaying() &&
                        !AdMobRewardedBuffer.getInstance().isAnyAdShown() &&
                        !InterstitialMob.getInstance().hasAnyAdShown() &&
                        !AdMobInterstitialBuffer.getInstance().isAnyAdShowing()) {
                    try {
                        mad.showAd(adScene, adPosition);
                    } catch (Exception e) {
                    }
                } else {
                    // Every other case keeps the ad for a later showAd, subject to cacheAd's
                    // keep-first rule.
                    cacheAd(unitId, mad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (AdLog.isDebuggable() && error != null)
                    AdLog.d("AppOpen muccc  onAdLoadFailed adId = " + unitId + " revenue = " + error.getMessage());
                // Clearing the flag lets the next preloadAd retry; a null error is reported as
                // code 0 with an empty message.
                loadingMap.put(unitId, false);
                MainAdsListener l = listeners.get(unitId);
                if (l != null) {
                    l.loadErrorWithCode(!isPreload, error != null ? error.getCode() : 0, unitId,
                            error != null ? error.getMessage() : "");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d("AppOpen muccc  onAdDisplayed adId = " + unitId);
                // This flag makes hasShownAd true, which blocks the auto-show of any app-open ad
                // that finishes loading while this one is up.
                setShown(unitId, true);
                MainAdsListener listener = listeners.get(unitId);
                if (listener != null && ad != null) {
                    String adNetwork = ad.getNetworkName(); // The SDK network that fulfilled this ad.
                    String adUnitId = ad.getAdUnitId(); // The ad unit ID for the loaded ad.
                    listener.rewardedAdOpened(!isPreload, adNetwork,adUnitId,unitId);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d("AppOpen muccc  onAdHidden adId = " + unitId);
                setShown(unitId, false);
                MainAdsListener listener = listeners.get(unitId);
                if (listener != null && ad != null) {
                    Boolean earned = rewardEarnedMap.get(unitId);
                    // A reward is reported only when a revenue callback arrived after the last
                    // preloadAd or showAd for this unit.
                    if (earned != null && earned) {
                        double revenue_k = Math.round(ad.getRevenue() * 100000.0) / 100.0;
                        listener.earnedReward(!isPreload, ad.getNetworkName(), ad.getAdUnitId(),
                                unitId, revenue_k, ad.getRevenue());
                    }

                    String adNetwork = ad.getNetworkName(); // The SDK network that fulfilled this ad.
                    String adUnitId = ad.getAdUnitId(); // The ad unit ID for the loaded ad.
                    // The close is always reported with true as the second argument.
                    listener.rewardedAdClosed(!isPreload, true, adNetwork, adUnitId, unitId);
                }

                // Removing the shown ad means the next showAd for this unit loads a fresh one.
                adCache.remove(unitId);

                // Reload happens at most once per request: the flag is cleared first. When the
                // activity is gone, the flag stays set and no reload happens.
                if (Boolean.TRUE.equals(reloadOnHideMap.get(unitId))) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    reloadOnHideMap.put(unitId, false);
                    reloadAd(unitId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (AdLog.isDebuggable() && error != null)
                    AdLog.d("AppOpen muccc  onAdDisplayFailed adId = " + unitId + " maxError = " + error.getMessage());
                // On a failed display the shown flag is cleared and the ad is dropped from the
                // cache, so the next show starts a new load.
                setShown(unitId, false);
                MainAdsListener l = listeners.get(unitId);
                if (l != null) {
                    l.failToShow(!isPreload, error != null ? error.getCode() : 0,
                            ad != null ? ad.getNetworkName() : "",ad != null ? ad.getAdUnitId() : "",unitId,
                            error != null ? error.getMessage() : "");
                }
                adCache.remove(unitId);
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d("AppOpen muccc  onAdClicked adId = " + unitId);
                MainAdsListener l = listeners.get(unitId);
                if (l != null && ad != null) {
                    l.clickAd(!isPreload,ad.getNetworkName(),ad.getAdUnitId(),unitId);
                }
            }
        };

        mad.setListener(listener);
        return mad;
    }

    /**
     * Returns the unit to a clean state: nothing cached, not loading, not shown and no reload
     * after hide.
     */
    public void resetAd(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        adCache.remove(unitId);
        loadingMap.put(unitId, false);
        shownMap.put(unitId, false);
        reloadOnHideMap.put(unitId, false);
    }

    /**
     * Returns null when no activity was ever recorded, when it has been collected or when it is
     * destroyed; each load path bails out in that case.
     */
    public final Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = activityRef.get();
        return activity != null && !activity.isDestroyed() ? activity : null;
    }

    public boolean hasCachedAd(String adUnitId) {
        return !TextUtils.isEmpty(adUnitId) && adCache.get(adUnitId) != null;
    }

    public boolean isLoading(String unitId) {
        return !TextUtils.isEmpty(unitId) && Boolean.TRUE.equals(loadingMap.get(unitId));
    }

    public boolean isShown(String unitId) {
        return !TextUtils.isEmpty(unitId) && Boolean.TRUE.equals(shownMap.get(unitId));
    }

    public double getRevenue(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return 0;
        }
        Double revenue = revenueMap.get(adUnitId);
        return revenue != null ? revenue : 0;
    }

    /**
     * Takes the first unit flagged as loading, clears its flag and returns it, or returns "" when
     * none is loading. Iteration order of a ConcurrentHashMap is not fixed, so with several
     * loading units the pick is arbitrary.
     */
    public String pollLoadingId() {
        String unitId = "";
        for (Map.Entry<String, Boolean> entry : loadingMap.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                unitId = entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(unitId)) {
            loadingMap.put(unitId, false);
        }
        return unitId;
    }

    /**
     * 初始化并 load
     *
     * @param isPreload 1: 展示， 0：预加载
     */
    public final void initAndLoad(Activity activity,String unitId,boolean isPreload) {
        // loadAdInternal is handed to MaxApi's e as a callback instead of loading right away.
        MaxApi.getInstance().e(activity, () -> loadAdInternal(unitId, isPreload));
    }

    public final void onRevenuePaid(String unitId,boolean isPreload,MaxAd ad) {
        // Any revenue callback marks the unit's reward as earned.
        rewardEarnedMap.put(unitId, true);
        double revenue_k = 0;
        String adNetwork = null;
        String adUnitId = null;
        String precisionType = "";
        double revenue = 0;
        String format = "";
        // With a null ad the listener gets null network and unit, zero revenues and empty
        // precision and format, and the stored revenue is left unchanged.
        if (ad != null) {
            adNetwork = ad.getNetworkName();
            adUnitId = ad.getAdUnitId();
            precisionType = ad.getRevenuePrecision();
            revenue_k = Math.round(ad.getRevenue() * 100000.0) / 100.0;
            format = ad.getFormat() != null ? ad.getFormat().getDisplayName() : "";
            revenue = ad.getRevenue();
            revenueMap.put(unitId, revenue);
        }

        MainAdsListener listener = listeners.get(unitId);
        if (listener != null) {
            listener.onAdRevenuePaid(!isPreload, adNetwork, adUnitId,
                    unitId, revenue_k,
                    precisionType, revenue, format);
        }
        if (AdLog.isDebuggable())
            AdLog.d("AppOpen muccc  onAdRevenuePaid adId = " + unitId + " revenue_k = " + revenue_k);
    }

    public final void loadAdInternal(String unitId,boolean isPreload) {
        // The activity is checked again because this can run later through MaxApi's e, by which
        // time the page may be gone.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        createAd(unitId, isPreload).loadAd();
        // isPreload true is logged as a show request (1), false as a preload (0).
        markRequested(isPreload ? 1 : 0, unitId);
    }

    public void preloadAd(Activity activity,String unitId,MainAdsListener listener) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        // The activity, listener and reward flag are updated even when the early return below is
        // taken.
        activityRef = new WeakReference<>(activity);
        listeners.put(unitId, listener);
        rewardEarnedMap.put(unitId, false);
        // No second load starts while one is cached or in flight for this unit.
        if (hasCachedAd(unitId) || isLoading(unitId)) {
            return;
        }
        sdkReady = MaxApi.getInstance().b();
        if (!sdkReady) {
            initAndLoad(activity,unitId,false);
            return;
        }
        createAd(unitId, false).loadAd();
        markRequested(0, unitId);
    }

    /**
     * Used by onAdHidden for the reload; it skips the cached and loading checks and creates a
     * preload-style ad straight away.
     */
    public void reloadAd(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        createAd(unitId, false).loadAd();
        markRequested(0, unitId);
    }

    public final void markRequested(int isShow, String unitId) {
        // The loading flag is set on every request, even when no listener is registered.
        loadingMap.put(unitId, true);
        MainAdsListener l = listeners.get(unitId);
        if (l != null) {
            l.requestAd(isShow, unitId);
            if (AdLog.isDebuggable())
                AdLog.d("AppOpen muccc  logRequest adId = " + unitId);
        }
    }

    /**
     * Records the scene, position, listener and reload choice, then shows a cached ad, loads one
     * that shows on arrival, or defers the load through MaxApi's e.
     */
    public void showAd(Activity mActivity,String unitId,boolean autoReload,String adScene,String adPosition,MainAdsListener listener) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        activityRef = new WeakReference<>(mActivity);
        this.adScene = adScene;
        this.adPosition = adPosition;
        listeners.put(unitId, listener);
        reloadOnHideMap.put(unitId, autoReload);
        rewardEarnedMap.put(unitId, false);
        sdkReady = MaxApi.getInstance().b();
        setAutoShow(true);
        if (!sdkReady) {
            initAndLoad(mActivity,unitId,true);
        } else {
            if (hasCachedAd(unitId)) {
                MaxAppOpenAd ad = adCache.get(unitId);
                if (ad != null) {
                    // Shown is flagged before the SDK call; the ad stays cached until it is hidden
                    // or fails to display.
                    setShown(unitId, true);
                    ad.showAd(adScene, adPosition);
                }
            } else {
                createAd(unitId, true).loadAd();
                markRequested(1, unitId);
            }
        }
    }


    /**
     * Lets a caller clear a unit's loading flag without touching its other state.
     */
    public void clearLoading(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        loadingMap.put(unitId, false);
    }

    public void setShown(String unitId,boolean shown) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        shownMap.put(unitId, shown);
    }

    /**
     * Parameters apply only to ads that createAd builds after this call; a null value throws,
     * because ConcurrentHashMap rejects nulls.
     */
    public void addExtraParam(String unitId, String key, String value) {
        if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, String> map = extraParamsMap.get(unitId);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            extraParamsMap.put(unitId, map);
        }
        map.put(key, value);
    }

    /**
     * false 加载完成后不立即展示
     */
    public void setAutoShow(boolean autoShow) {
        autoShowEnabled = autoShow;
    }

    /** True if any unit has a cached ad ready to show. */
    public boolean isAdLoaded() {
        return !adCache.isEmpty();
    }

}
