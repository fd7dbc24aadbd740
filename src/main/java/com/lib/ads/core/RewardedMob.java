/*
 * Loads, caches and shows AppLovin MAX rewarded ads keyed by ad unit id, as one shared instance,
 * and forwards every SDK callback to a listener registered for that id. preloadAd and playAd
 * record the activity, listener and reward data, then either start SDK initialization through
 * MaxApi and load in its callback, or build the ad with createRewardedAd, call loadAd and mark the
 * id loading in notifyAdRequested. On load, an ad built for playing is shown at once unless
 * another ad is on screen; otherwise it goes into the static rewardedAds cache for a later playAd.
 * Display and hide callbacks toggle displayStates, and hiding drops the cache entry and may start
 * a new load. playedFromCache, rewardGranted, autoReload and the reward user data are single
 * fields shared by all ids, so they hold whatever the latest call set.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lib.ads.mob.AdMobInterstitialBuffer;
import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Map;

public class RewardedMob {
/**
 * Lazily created by getInstance.
 */
public static RewardedMob instance;
    public String logTag  ="RewardedMob muccc  ";
    /**
     * Ready ads waiting to be shown, per ad unit id. cacheAd fills it, and onAdHidden removes the
     * entry of the ad that was shown.
     */
    public  static Map<String, MaxRewardedAd> rewardedAds=new ConcurrentHashMap<>();
    /**
     * Listener per id, replaced on each preloadAd or playAd. It is removed after a preload's load
     * success, after any load failure, and on hide when no reload follows.
     */
    public final Map<String, MainAdsListener> listeners = new ConcurrentHashMap<>();
    /**
     * True from a cached show in playAd or from onAdDisplayed until onAdHidden or
     * onAdDisplayFailed. Read to decide whether a newly loaded ad may be shown at once.
     */
    public final Map<String, Boolean> displayStates = new ConcurrentHashMap<>();
    /**
     * Lets an ad loaded for playing show as soon as it loads. playAd sets it to true and
     * disableAutoShow clears it, so a pending play is cached instead.
     */
    public boolean autoShowEnabled = true;
    /**
     * Weak so that holding the activity does not keep it alive. getActivity turns a collected or
     * destroyed activity into null, which stops loads.
     */
    public WeakReference<Activity> activityRef;
    public String rewardUserId;
    public String rewardCustomData;
    /**
     * True from notifyAdRequested until the load succeeds or fails, or until markNotLoading or
     * pollLoadedAdId clears it.
     */
    public final Map<String, Boolean> loadingStates = new ConcurrentHashMap<>();
    /**
     * Passed to most listener callbacks. It is true only after playAd showed an ad straight from
     * the cache.
     */
    public boolean playedFromCache;
    public boolean autoReload;
    /**
     * Reset when an ad loads or a cached ad is shown, set by onUserRewarded, and reported in
     * rewardedAdClosed.
     */
    public boolean rewardGranted;
    public boolean sdkInitialized;
    /**
     * Revenue of the last loaded ad per id. It is stored in onAdLoaded and removed once
     * onAdRevenuePaid fires, after which getRevenue returns 0.
     */
    public final static Map<String, Double> revenues = new ConcurrentHashMap<>();

    public static RewardedMob getInstance() {
        // Double-checked locking, so only the first concurrent caller builds the instance.
        if (instance == null) {
            synchronized (RewardedMob.class) {
                if (instance == null) {
                    instance = new RewardedMob();
                }
            }
        }
        return instance;
    }

    /**
     * Gets the MAX object for adId and attaches revenue and lifecycle listeners that capture adId
     * and autoShow. With autoShow true the ad is shown when it loads; with false it is cached.
     * Callers must call loadAd on the result themselves.
     */
    public final MaxRewardedAd createRewardedAd(final String adId, boolean autoShow) {
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, MaxApi.getInstance().getContext());
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                String networkName = null;
                String adUnitID = null;
                String revenuePrecision = "";
                double revenue = 0;
                double revenue_k = 0;
                String adFormat="";
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitID = ad.getAdUnitId();
                    revenuePrecision = ad.getRevenuePrecision();
                    // Scales revenue by 1000 and rounds to two decimals. For example, 0.0123456
                    // becomes 1234.56 after the multiply, rounds to 1235, and gives 12.35.
                    revenue_k = Math.round(ad.getRevenue() * 1e5) / 100.0;
                    adFormat = ad.getFormat() != null ? ad.getFormat().getDisplayName() : "";
                    revenue = ad.getRevenue();
                }
                String precisionFinal = TextUtils.isEmpty(revenuePrecision) ? "" : revenuePrecision;
                MainAdsListener listener = RewardedMob.this.listeners.get(adId);
                if (listener != null) {
                    // The first argument is true for ads loaded as a preload.
                    listener.onAdRevenuePaid(!autoShow,networkName, adUnitID, adId, revenue_k, precisionFinal, revenue,adFormat );
                }
                revenues.remove(adId);
                if (AdLog.isDebuggable()) {
                    AdLog.e( logTag +"onAdRevenuePaid  adId ="+adId+"  networkName = "+networkName+"  revenue_k = "+revenue_k);
                }

            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                rewardGranted = false;
                // Auto show applies only to play loads and only while auto show is still enabled.
                if (autoShow && autoShowEnabled) {
                    // Any rewarded or interstitial ad already showing, here or in the other ad
                    // managers, defers the show. The ad is cached so that a later playAd can show
                    // it.
                    if (isAnyAdDisplaying() || AdMobRewardedBuffer.getInstance().isAnyAdShown() || InterstitialMob.getInstance().hasAnyAdShown()
                            || AdMobInterstitialBuffer.getInstance().isAnyAdShowing()) {
                        cacheAd(rewardedAd, adId);
                    } else if (rewardedAd.isReady()) {
                        rewardedAd.showAd(rewardUserId, rewardCustomData);
                    }
                } else {
                    cacheAd(rewardedAd, adId);
                }
                String networkName = null;
                double revenue_k = 0;
                String adUnitID = null;
                if (maxAd != null) {
                    // Kept for getRevenue until the paid-revenue callback removes it.
                    revenues.put(adId, maxAd.getRevenue());
                    networkName = maxAd.getNetworkName();
                    adUnitID = maxAd.getAdUnitId();
                    revenue_k = Math.round(maxAd.getRevenue() * 1e5) / 100.0;
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.loadSuccess(!autoShow,networkName, adUnitID, adId, revenue_k);
                        // A preload's listener is done once the load succeeds. A play's listener
                        // stays to receive the display, reward and close callbacks.
                        if (!autoShow) {
                        listeners.remove(adId);
                    }
                }
                loadingStates.put(adId, false);
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoaded adId = " + adId+"  networkName = "+networkName+" revenue = "+maxAd.getRevenue());
                }

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoadFailed adId = " + adId + " maxError = " + maxError.getMessage());
                }
                // A missing error is reported as code 0 with an empty message.
                int errorCode = maxError != null ? maxError.getCode() : 0;
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.loadErrorWithCode(playedFromCache, errorCode, adId, maxError != null ? maxError.getMessage() : "");
                    // After a failed load, the listener gets no further callbacks for this
                    // request.
                    listeners.remove(adId);
                }
                loadingStates.put(adId, false);

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdDisplayed adId = " + adId);
                }
                setDisplaying(adId, true);
                String networkName =null;
                String adUnitID =null;
                if (maxAd != null) {
                    networkName =maxAd.getNetworkName();
                    adUnitID = maxAd.getAdUnitId();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    // rewardedAdOpened fires only when the SDK passes a non-null ad.
                    if (maxAd != null) {
                        listener.rewardedAdOpened(playedFromCache,networkName, adUnitID, adId);
                    }
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdHidden adId = " + adId);
                }
                setDisplaying(adId, false);
                String networkName = null;
                String adUnitID = null;

                    if (maxAd != null) {
                        networkName=maxAd.getNetworkName();
                        adUnitID =maxAd.getAdUnitId();
                        maxAd.getRevenue();
                    }
                    MainAdsListener listener = listeners.get(adId);
                    if (listener != null) {
                        listener.rewardedAdClosed(playedFromCache,rewardGranted,networkName, adUnitID, adId);
                    }
                    // The id's cache entry is removed only if this ad object is among the cached
                    // values, so a shown ad is not offered again from the cache.
                    if (rewardedAds!=null&&rewardedAds.containsValue(rewardedAd)){
                        rewardedAds.remove(adId);
                    }
                    // A reload runs as a preload (autoShow false), so the listener gets
                    // loadSuccess and is then removed. It also needs a live activity; otherwise
                    // the listener is dropped now.
                    if (autoReload && getActivity() != null) {
                        MaxRewardedAd newAd = createRewardedAd(adId, false);
                        newAd.loadAd();
                        notifyAdRequested(0, adId);
                    } else {
                        listeners.remove(adId);
                    }

            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onRewardedVideoCompleted adId = " + adId);
                }
                // Read by onAdHidden, which reports whether the user earned the reward before
                // closing.
                rewardGranted = true;
                double revenue = 0;
                double revenue_k = 0;
                String networkName = null;
                String adUnitID = null;
                if (maxAd != null) {
                    revenue = maxAd.getRevenue();
                    networkName = maxAd.getNetworkName();
                    adUnitID = maxAd.getAdUnitId();
                    revenue_k = Math.round(revenue * 1e5) / 100.0;
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.earnedReward(playedFromCache, networkName, adUnitID, adId, revenue_k, revenue);
                }

            }
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdClicked adId = " + adId);
                }
                String networkName = null;
                String adUnitID = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitID = maxAd.getAdUnitId();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.clickAd(playedFromCache,networkName, adUnitID, adId);
                }
            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdDisplayFailed adId = " + adId + "  maxError = " + maxError.getMessage());
                }
                // Clearing the display state lets later loads auto-show again.
                setDisplaying(adId, false);
                String networkName = null;
                String adUnitID = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitID = maxAd.getAdUnitId();
                }
                int errorCode = maxError != null ? maxError.getCode() : 0;
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.failToShow(playedFromCache, errorCode, networkName, adUnitID, adId, maxError != null ? maxError.getMessage() : "");

                }

            }
        });
        return rewardedAd;
    }

    /**
     * An already ready ad for this id is kept. The new one is stored only when the slot is empty
     * or its ad is not ready.
     */
    public final void cacheAd(MaxRewardedAd rewardedAd, String adId) {
        if (rewardedAds==null) rewardedAds=new ConcurrentHashMap<>();

        if (!isAdReady(rewardedAds.get(adId))) {
            rewardedAds.put(adId, rewardedAd);
        }
    }

    public final boolean isAdReady(MaxRewardedAd rewardedAd) {
        return rewardedAd != null && rewardedAd.isReady();
    }

    /**
     * Scans every id, so an ad showing under any id blocks auto show for all of them.
     */
    public boolean isAnyAdDisplaying() {
        for (Map.Entry<String, Boolean> entry : displayStates.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers clear the loading flag outside the SDK callbacks; empty ids are ignored.
     */
    public void markNotLoading(String adId) {
        if (TextUtils.isEmpty(adId)) return;
        loadingStates.put(adId, false);
    }

    public void setDisplaying(String adId, boolean isDisplayed) {
        if (TextUtils.isEmpty(adId)) return;
        displayStates.put(adId, isDisplayed);
    }

    /**
     * Stops ads that are loading for a play from showing on load; they are cached instead.
     */
    public void disableAutoShow() {
        setAutoShowEnabled(false);
    }

    public void setAutoShowEnabled(boolean auto) {
        this.autoShowEnabled = auto;
    }

    /**
     * Destroys the MAX object for the id; the cache, listener and state maps are left unchanged.
     */
    public void destroyAd(String adId) {
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, MaxApi.getInstance().getContext());
        rewardedAd.destroy();
    }

    /**
     * Returns null when no activity was set, the activity was collected, or it is destroyed.
     */
    public final Activity getActivity() {
        if(activityRef==null)
            return null;

        Activity activity = activityRef.get();
        return (activity != null && !activity.isDestroyed()) ? activity : null;
    }

    public boolean isCacheReady(String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        // Reads the static field into a local so the null check and the lookup use the same map.
        Map<String, MaxRewardedAd> rewardedAds = RewardedMob.rewardedAds;
        if (rewardedAds == null) return false;
        MaxRewardedAd ad = rewardedAds.get(adId);
        return ad != null && ad.isReady();
    }

    public boolean isLoading(String adId) {
        if(TextUtils.isEmpty(adId)) return false;
        return Boolean.TRUE.equals(loadingStates.get(adId));
    }

    /** A preload of this id is pointless while it is loading or already holds a ready ad. */
    public boolean shouldSkipPreload(String adId) {
        // For example, an id flagged loading returns true even if nothing is cached.
        return isLoading(adId) || isCacheReady(adId);
    }

    /** Id of the ad on screen now, or null when none is showing. */
    public String getShowingAdId() {
        // ConcurrentHashMap iteration order is unspecified, so if several ids are marked
        // displaying, any one of them may come back.
        for (Map.Entry<String, Boolean> entry : displayStates.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean isDisplaying(String adId) {
        if(TextUtils.isEmpty(adId)) return false;
            Boolean display = displayStates.get(adId);
            if (display == null) return false;
            return display;

    }

    /**
     * The ad returned may not be ready; callers check with isAdReady.
     */
    public final MaxRewardedAd getCachedAd(String adId) {
        Map<String, MaxRewardedAd> rewardedAds = RewardedMob.rewardedAds;
        if (rewardedAds == null) return null;
        return rewardedAds.get(adId);
    }

    public double getRevenue(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return 0;
        } else {
            Double revenue = revenues.get(adId);
            return revenue == null ? 0 : revenue;
        }
    }

    /**
     * Returns one id whose load is marked in progress and clears that flag. It returns an empty
     * string when no id is loading.
     */
    public String pollLoadedAdId() {
        String id = "";
        for (Map.Entry<String, Boolean> entry : loadingStates.entrySet()) {
            // The identity comparison works because autoboxed true is always Boolean.TRUE.
            if (entry.getValue() == Boolean.TRUE) {
                id = entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(id)) {
            loadingStates.put(id, false);
        }
        return id;
    }

    public final void initAndLoad(Activity activity, String adId, boolean autoPlay) {
        // Loading waits for the SDK initialization callback, so it runs after initSdk completes,
        // not during this call.
        MaxApi.getInstance().initSdk(activity, () -> loadAdInternal(adId, autoPlay));
    }

    /**
     * Loads nothing if the activity is gone. A play request is reported as code 1 and a preload as
     * code 0.
     */
    public final void loadAdInternal(String adId, boolean autoPlay) {
        Activity current = getActivity();
        if (current == null) return;
        MaxRewardedAd ad = createRewardedAd(adId, autoPlay);
        ad.loadAd();
        notifyAdRequested(autoPlay ? 1 : 0, adId);
    }

    /**
     * <p>
     * 视频广告的预加载
     *
     * @param activity       预加载的Activity
     * @param adId            预加载广告位ID
     * @param listener      预加载视频监听器
     */
    public void preloadAd(Activity activity, String adId, String userId, String customData, MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.e( logTag  +"loadAdCache adId is null");
            }
            return;
        }

        // The activity and custom data are stored for later loads and shows.
        activityRef = new WeakReference<>(activity);
        this.rewardCustomData=customData;
        // The listener is registered before the cache check, so even a cache hit replaces the
        // previous listener for this id.
        this.listeners.put(adId, listener);
        // A ready cached ad ends the preload with no callback to the listener.
        if (isAdReady(getCachedAd(adId))) {
            if (AdLog.isDebuggable()) {
                AdLog.e( logTag +"loadAdCache::: has cache adId = "+adId);
            }
            return;
        }
        if (AdLog.isDebuggable()) {
            AdLog.e( logTag +"loadAdCache start adId = "+adId  );
        }
        this.sdkInitialized = MaxApi.getInstance().isInitialized();
        // Both branches clear playedFromCache; they differ only in whether the SDK must be
        // initialized first.
        if (!this.sdkInitialized) {
            this.playedFromCache = false;
            initAndLoad(activity, adId, false);
        } else {
            this.playedFromCache = false;
            MaxRewardedAd ad = createRewardedAd(adId, false);
            ad.loadAd();
            notifyAdRequested(0, adId);
        }
    }

    /**
     * Marks the id loading before telling the listener, so isLoading is already true inside
     * requestAd.
     */
    public final void notifyAdRequested(int autoPlay, String adId) {
        MainAdsListener listener = listeners.get(adId);
        loadingStates.put(adId, true);
        if (listener != null) {
            listener.requestAd(autoPlay, adId);
        }
        if (AdLog.isDebuggable()) {
            AdLog.e( logTag + "loadAd  code = " + autoPlay + " adId = " + adId);
        }
    }

    /**
     * <p>
     * 播放视频广告
     *
     * @param activity       播放视频广告的Activity
     * @param adId            播放视频广告广告位ID
     * @param autoReload     是否播放后自动加载下一个视频
     * @param listener       视频播放监听器
     */
    public void playAd(Activity activity, String adId, boolean autoReload, final String userId, String customData, MainAdsListener listener) {
        if(TextUtils.isEmpty(adId)){
            if (AdLog.isDebuggable()) {
                AdLog.e( logTag +"loadAdCache adId空");
            }
            return ;
        }
        // Re-enables auto show in case disableAutoShow was called, so an ad loaded for this play
        // is shown on arrival.
        setAutoShowEnabled(true);
        activityRef=new WeakReference<>(activity);
        this.autoReload=autoReload;
        // These reward fields are shared across ids and are also used when a later load
        // auto-shows.
        this.rewardUserId=userId;
        this.rewardCustomData=customData;
        listeners.put(adId,listener);
        MaxRewardedAd ad=getCachedAd(adId);

        // Without an initialized SDK, any cached ad is ignored and a fresh load with auto show
        // starts after initialization.
        this.sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!this.sdkInitialized){
            if (AdLog.isDebuggable()) {
                AdLog.d(logTag +"playAdVideo-尚未初始化，执行初始化并加载视频" + adId);
            }
            this.playedFromCache=false;
            initAndLoad(activity,adId,true);
        }else {
            if (isAdReady(ad)){
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag +"playAdVideo-已缓存视频，直接打开" + adId);
                }
                // The display state is set here before the SDK reports onAdDisplayed, so loads
                // finishing meanwhile are cached, not shown.
                setDisplaying(adId,true);
                this.playedFromCache=true;
                this.rewardGranted=false;
                ad.showAd(userId,customData);
            }else {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag +"playAdVideo-尚未缓存完毕，直接加载视频并打开" + adId);
                }
                this.playedFromCache=false;
                // Loads with autoShow true, so onAdLoaded shows the ad once ready unless another
                // ad is showing.
                MaxRewardedAd maxRewardedAd=createRewardedAd(adId,true);
                maxRewardedAd.loadAd();
                notifyAdRequested(1,adId);
            }
        }
    }

}
