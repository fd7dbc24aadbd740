/*
 * Wraps AppLovin MAX rewarded video ads in a process-wide singleton that starts the SDK, preloads
 * ads into a static cache keyed by ad unit id, and plays them on demand. loadAdCache and
 * playAdVideo each overwrite the shared fields (listener, activity, ad id, location). Each then
 * reuses a ready cached ad, starts SDK init, or creates and loads a new ad. createRewardedAd
 * attaches MAX listeners that either show a loaded ad at once (autoPlay) or store it in the cache,
 * and forward revenue, reward, click, close and failure events to the current MainAdsListener. The
 * callbacks read the instance fields when an event fires, so a later call re-targets events of ads
 * already in flight.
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
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;
import com.unity3d.ads.metadata.MetaData;

import java.util.HashMap;
import java.util.Map;

public class AppLovinMob {
    private String TAG = "AppLovinMob__";
    /**
     * Lazily created in getInstance with a null check inside and outside the class lock.
     */
    private static AppLovinMob lovinMob;
    private boolean isInit;

    private Activity currentActivity;
    private String mLocation;
    private MainAdsListener mainAdsListener;
    private String adId;
    /**
     * Static, so it is shared across calls and holds at most one ad per ad id. Entries are added
     * only when a non-autoplay ad loads and are removed when that ad is hidden.
     */
    private static Map<String, MaxRewardedAd> cacheMap = new HashMap<>();
    /**
     * Set only by playAdVideo; loadAdCache leaves whatever value the last playAdVideo stored.
     */
    private boolean needLoadNext;
    /**
     * True only when playAdVideo shows an already cached ad. It is one field for all ads, so every
     * callback reports the value from the most recent call.
     */
    private boolean useCache;
    /**
     * Cleared whenever any ad loads, set when a video plays to completion, and reported to the
     * listener when the ad closes.
     */
    private boolean adPlaySuccess;

    public static AppLovinMob getInstance() {
        if (lovinMob == null) {
            synchronized (AppLovinMob.class) {
                if (lovinMob == null) {
                    lovinMob = new AppLovinMob();
                }
            }
        }
        return lovinMob;
    }


    /**
     * isInit flips only inside the async callback, so a load or play call made before that
     * callback arrives runs its own SDK init through initAdMod.
     */
    public void init(Activity activity, final ADInitListener initListener){
        AdLog.e(TAG + "AppLovinMob-init");
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        removePri(activity);
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, configuration can now be used.
                isInit = true;
                AdLog.e(TAG + "AppLovinMob-init::: success");
                if (initListener != null) {
                    initListener.onSdkInit();
                }
            }
        });
    }

    public boolean checkIsInit(){
        return isInit;
    }

    /**
     * Initializes the SDK and then creates and loads a single ad. autoPlay true makes it show on
     * load and logs request type 1; false caches it on load and logs type 0.
     */
    private void initAdMod(final Activity mActivity, final String adId, final String location, final boolean autoPlay){
        AppLovinSdk.getInstance(mActivity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(mActivity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, configuration can now be used.
                isInit = true;
                MaxRewardedAd maxRewardedAd = createRewardedAd(mActivity, adId, location, autoPlay);
                maxRewardedAd.loadAd();
                logRequest(autoPlay ? 1 : 0, adId, location);
            }
        });
    }

    /**
     * adId, location and autoPlay are captured per ad by these listeners. mainAdsListener,
     * useCache, needLoadNext, currentActivity and mLocation are read from the singleton when each
     * event fires.
     */
    private MaxRewardedAd createRewardedAd(final Activity activity, final String adId, final String location, final boolean autoPlay){
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, activity);
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                String adNetWork = null;
                String sourceId = null;
                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                if (mainAdsListener != null) {
                    // !autoPlay tells the listener whether the paid ad was a preload (true) or a
                    // play-on-load request (false).
                    mainAdsListener.onAdRevenuePaid(!autoPlay, adNetWork, sourceId, adId, location);
                }
            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                if (mainAdsListener != null) {
                    mainAdsListener.earnedReward(useCache, adNetWork, sourceId, adId);
                }
            }

            public void onRewardedVideoStarted(MaxAd maxAd) {
                AdLog.d(TAG + "onRewardedVideoStarted");
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                // Unlike the other callbacks, this one forwards nothing when maxAd is null.
                if (mainAdsListener != null && maxAd != null) {
                    mainAdsListener.rewardedAdOpened(useCache, adNetWork, sourceId, adId);
                }
            }

            public void onRewardedVideoCompleted(MaxAd maxAd) {
                AdLog.d(TAG + "onRewardedVideoCompleted");
                //需要视频完整播放之后将“成功播发”设置为true
                adPlaySuccess = true;
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                AdLog.d(TAG + "onAdLoaded");
                adPlaySuccess = false;
                // An autoplay ad is shown straight away and is never cached. A preload goes to the
                // cache, where an older ready ad for the same id takes precedence.
                if (autoPlay) {
                    if (rewardedAd.isReady()) {
                        rewardedAd.showAd();
                    }
                } else {
                    addCacheAd(rewardedAd, adId);
                }
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                if (mainAdsListener != null) {
                    mainAdsListener.loadSuccess(!autoPlay, adNetWork, sourceId, adId, location);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AdLog.d(TAG + "onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                AdLog.d(TAG + "onAdHidden");
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                if (mainAdsListener != null) {
                    mainAdsListener.rewardedAdClosed(useCache, adPlaySuccess, adNetWork, sourceId, adId);
                }
                // Removes only when this closed ad is one of the cached values. Example: ad A
                // cached under "id1" and shown, then hidden, removes "id1"; an autoplay ad that
                // was never cached leaves the map unchanged.
                if (cacheMap != null && cacheMap.containsValue(rewardedAd)) {
                    cacheMap.remove(adId);
                }
                // The next preload uses the activity and location from the latest load or play
                // call, not necessarily those of the ad that just closed.
                if (needLoadNext && currentActivity != null && !currentActivity.isDestroyed()) {
                    MaxRewardedAd maxRewardedAd = createRewardedAd(currentActivity, adId, mLocation, false);
                    maxRewardedAd.loadAd();
                    logRequest(0, adId, AppLovinMob.this.mLocation);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AdLog.d(TAG + "onAdClicked");
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                if (mainAdsListener != null) {
                    mainAdsListener.clickAd(useCache, adNetWork, sourceId, adId);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                AdLog.d(TAG + "onAdLoadFailed");
                // Reports code 0 when the SDK supplies no MaxError.
                int errorCode = maxError != null ? maxError.getCode() : 0;
                if (mainAdsListener != null) {
                    mainAdsListener.loadErrorWithCode(useCache, errorCode, adId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                AdLog.d(TAG + "onAdDisplayFailed");
                String adNetWork = null;
                String sourceId = null;

                if (maxAd != null) {
                    adNetWork = maxAd.getNetworkName();
                    sourceId = maxAd.getAdUnitId();
                }
                int errorCode = maxError != null ? maxError.getCode() : 0;
                if (mainAdsListener != null) {
                    mainAdsListener.failToShow(useCache, errorCode, adNetWork, sourceId, adId);
                }
            }
        });
        return rewardedAd;
    }

    /**
     * requestType is 1 for a load made to play right away and 0 for a preload.
     */
    private void logRequest(int requestType, String adId, String mLocation){
        if (mainAdsListener != null) {
            mainAdsListener.requestAd(requestType, adId, mLocation);
        }
    }

    public void loadAdCache(final Activity currentActivity, final String adId, final String mLocation,
                            int type, final MainAdsListener mainAdsListener){
        // A null or empty id returns without any listener callback and without changing the stored
        // state.
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId is null");
            return;
        }
        if (this.mainAdsListener != null) {
            this.mainAdsListener = null;
        }
        this.mLocation = mLocation;
        this.adId = adId;
        this.mainAdsListener = mainAdsListener;
        this.currentActivity = currentActivity;
        MaxRewardedAd rewardedAd = getCacheAd(adId);
        // True means a ready ad is already cached for this id. In that case nothing is requested
        // and the listener gets no callback.
        if (checkCacheExpired(rewardedAd)) {
            AdLog.e(TAG + "loadAdCache::: has cache");
            return;
        }
        AdLog.e(TAG + "loadAdCache start");
        if (!isInit) {
            useCache = false;
            initAdMod(currentActivity, adId, mLocation, false);
        } else {
            useCache = false;
            MaxRewardedAd createRewardedAd = createRewardedAd(currentActivity, adId, mLocation, false);
            createRewardedAd.loadAd();
            logRequest(0, adId, mLocation);
        }
    }

    public void playAdVideo(final Activity currentActivity, final String adId, final String mLocation,
                            boolean needLoadNext, final MainAdsListener mainAdsListener){
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId空");
            return;
        }
        if (this.mainAdsListener != null) {
            this.mainAdsListener = null;
        }
        this.adId = adId;
        this.needLoadNext = needLoadNext;
        this.mLocation = mLocation;
        this.mainAdsListener = mainAdsListener;
        this.currentActivity = currentActivity;
        MaxRewardedAd rewardedAd = getCacheAd(adId);
        // Computed before the init check. When the SDK is not yet initialized, a cached ad is
        // ignored and a fresh autoplay load starts after init.
        boolean hasCache = checkCacheExpired(rewardedAd);
        if (!isInit) {
            AdLog.d(TAG + "playAdVideo-尚未初始化，执行初始化并加载视频");
            useCache = false;
            initAdMod(currentActivity, adId, mLocation, true);
        } else if (hasCache) {
            AdLog.d(TAG + "playAdVideo-已缓存视频，直接打开");
            useCache = true;
            // The cached entry stays in the map until onAdHidden removes it.
            rewardedAd.showAd();
        } else {
            AdLog.d(TAG + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            useCache = false;
            // No ready cached ad exists, so a new ad is loaded and shown from onAdLoaded once
            // ready.
            rewardedAd = createRewardedAd(currentActivity, adId, mLocation, true);
            rewardedAd.loadAd();
            logRequest(1, adId, mLocation);
        }
    }


    /**
     * 检查缓存是否可用（存在且已就绪）
     */
    private boolean checkCacheExpired(MaxRewardedAd cache) {
        // Returns true only for a cached ad that the SDK reports ready; null means nothing is
        // cached for that id.
        if (cache == null) {
            return false;
        } else {
            return cache.isReady();
        }
    }

    /**
     * Replaces an entry only when it is missing or no longer ready. The map is recreated if it was
     * null.
     */
    private void addCacheAd(MaxRewardedAd cacheAd, String adId) {
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
        MaxRewardedAd rewardedAd = cacheMap.get(adId);
        boolean hasCache = checkCacheExpired(rewardedAd);
        if (hasCache) {
            //已缓存没消耗，不移除
        } else {
            cacheMap.put(adId, cacheAd);
        }
    }

    /**
     * Returns null both when the map is absent and when the id has no entry.
     */
    private MaxRewardedAd getCacheAd(String adId) {
        if (cacheMap == null) {
            return null;
        } else {
            return cacheMap.get(adId);
        }
    }

    /**
     * 将PIPL、PRIVACY、GDPR的同意标记设为true
     */
    private void removePri(Activity act) {
        // Writes Boolean true under three metadata keys, committing each through its own MetaData
        // instance.
        MetaData piplData = new MetaData(act);
        Boolean consent = true;
        piplData.set("pipl.consent", consent);
        piplData.commit();
        MetaData privacyData = new MetaData(act);
        privacyData.set("privacy.consent", consent);
        privacyData.commit();
        MetaData gdprData = new MetaData(act);
        gdprData.set("gdpr.consent", consent);
        gdprData.commit();
    }


    /**
     * With the activity cleared, onAdHidden skips the next preload. The cache, listener and other
     * fields are left as they were.
     */
    public void destroy() {
        currentActivity = null;
    }


    /**
     * Called from init once the SDK reports initialization; initAdMod does not use it.
     */
    public interface ADInitListener{
        void onSdkInit();
    }

}
