/*
 * Loads and shows rewarded video ads through one shared instance. init, or the first load, starts
 * Mobile Ads and sets isInit once that completes. loadAdCache preloads an ad into rewardedAd and
 * stamps cacheStamp. playAdVideo shows that cached ad, or loads a new one and shows it when it
 * arrives. checkCacheExpired decides which path to take. adId and useCache are fields, so they
 * hold the values of the latest call.
 */
package com.lib.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

public class MainAdMob {
    private static MainAdMob mainAdMob;
    /**
     * Set only inside the initialization callbacks. A call made before initialization completes
     * starts another initialize.
     */
    private boolean isInit;
    private String TAG = "MainAdMod__";
    private String adId;
    /**
     * Tells the listener whether the ad shown was the preloaded one. playAdVideo sets it before
     * showing.
     */
    private boolean useCache;
    private RewardedAd rewardedAd;
    /**
     * Reset when an ad opens and set when the reward is earned, so the close callback reports
     * whether the reward was reached.
     */
    private boolean adPlaySuccess;
    /**
     * Time of the last load that was kept rather than shown at once. Autoplayed loads leave it
     * unchanged.
     */
    private long cacheStamp;

    private MainAdMob() {
    }

    public static MainAdMob getInstance() {
        if (mainAdMob == null) {
            synchronized (MainAdMob.class) {
                if (mainAdMob == null) {
                    mainAdMob = new MainAdMob();
                }
            }
        }
        return mainAdMob;
    }

    public void init(Activity activity) {
        AdLog.e(TAG + "启动-初始化");
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                AdLog.e(TAG + "onInitializationComplete");
                isInit = true;
            }
        });
    }


    /**
     * Once the SDK is ready, the loaded ad is stored in rewardedAd even when autoPlay shows it
     * straight away.
     */
    private void initAdMod(final Activity mActivity, final boolean autoPlay,
                           final RewardedAdCallback rewardedAdCallback,
                           final MainAdsListener listener) {
        AdLog.e(TAG + "startInit");
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                AdLog.e(TAG + "onInitializationComplete");
                isInit = true;
                rewardedAd = createAndLoadRewardedAd(mActivity, autoPlay, rewardedAdCallback, listener);
            }
        });
    }

    /**
     * The returned ad is not ready until onRewardedAdLoaded runs. On load, a listener gets the
     * response id, which is empty without response info. Then the ad is shown if autoPlay has a
     * callback; otherwise it is kept as the cache and stamped.
     */
    private RewardedAd createAndLoadRewardedAd(final Activity mActivity, final boolean autoPlay, final RewardedAdCallback rewardedAdCallback, final MainAdsListener listener) {
        final RewardedAd newRewardedAd = new RewardedAd(mActivity, adId);
        RewardedAdLoadCallback rewardLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                AdLog.e(TAG + "onRewardedAdLoaded");
                if (listener != null) {
                    String id = "";
                    if (newRewardedAd.getResponseInfo() != null) {
                        id = newRewardedAd.getResponseInfo().getResponseId();
                        AdLog.d(TAG + "ResponseId__" + id);
                    }
                    listener.loadSuccess(id);
                }
                if (autoPlay && rewardedAdCallback != null) {
                    newRewardedAd.show(mActivity, rewardedAdCallback);
                } else {
                    cacheStamp = System.currentTimeMillis();
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                AdLog.e(TAG + "onRewardedAdFailedToLoad____" + adError.getCode() + "____" + adError.getMessage());
                if (listener != null) {
                    listener.loadErrorWithCode(adError.getCode(), adError.getMessage());
                }
            }
        };
        newRewardedAd.loadAd(new AdRequest.Builder().build(), rewardLoadCallback);
        return newRewardedAd;
    }


    /**
     * Preloads only when no fresh ad is cached. An empty adId returns without any callback.
     */
    public void loadAdCache(final Activity activity, final String adId, final MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId空");
            return;
        }
        this.adId = adId;
        boolean hasLoaded = checkCacheExpired();
        if (!hasLoaded) {
            AdLog.e(TAG + "loadAdCache 缓存视频");
            if (!isInit) {
                initAdMod(activity, false, null, listener);
            } else {
                rewardedAd = createAndLoadRewardedAd(activity, false, null, listener);
            }
            return;
        } else {
            AdLog.e(TAG + "loadAdCache 有缓存可加载 不再缓存");

        }

    }

    /**
     * Every ad callback calls the listener directly, so it must not be null. With no
     * initialization yet, it initializes, loads and shows. With a fresh cache, it shows that ad
     * with useCache true. Otherwise it loads a new ad and shows it on arrival.
     */
    public void playAdVideo(final Activity mActivity, String adId, final boolean needLoadNext, final MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId空");
            return;
        }
        this.adId = adId;
        RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                AdLog.d(TAG + "onRewardedAdOpened");
                adPlaySuccess = false;
                listener.rewardedAdOpened(useCache);
            }

            @Override
            public void onRewardedAdClosed() {
                AdLog.d(TAG + "onRewardedAdClosed");
                listener.rewardedAdClosed(useCache, adPlaySuccess);
                // A new ad is preloaded only if needLoadNext is set and no fresh cache exists.
                // That load has no listener, so its result is not reported.
                boolean hasCache = checkCacheExpired();
                if (hasCache) {
                    AdLog.d(TAG + "onRewardedAdClosed-已缓存,不需要提前加载");
                } else {
                    if (needLoadNext) {
                        rewardedAd = null;
                        rewardedAd = createAndLoadRewardedAd(mActivity, false, null, null);
                    }
                }

            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                AdLog.d(TAG + "onUserEarnedReward");
                adPlaySuccess = true;
                listener.earnedReward(useCache);
            }

            @Override
            public void onRewardedAdFailedToShow(AdError adError) {
                AdLog.d(TAG + "onRewardedAdFailedToShow-" + adError.getCode() + "____" + adError.getMessage());
                listener.failToShow(useCache, adError.getCode(), adError.getMessage());
            }
        };
        if (!isInit) {
            //未初始化，直接初始化并加载视频
            AdLog.d(TAG + "playAdVideo-尚未初始化，执行初始化并加载视频");
            useCache = false;
            initAdMod(mActivity, true, rewardedAdCallback, listener);
        } else {
            boolean hasLoaded = checkCacheExpired();
            if (hasLoaded) {
                //已经初始化完成，且缓存完毕，直接打开视频即可
                AdLog.d(TAG + "playAdVideo-已缓存视频，直接打开");
                useCache = true;
                rewardedAd.show(mActivity, rewardedAdCallback);
            } else {
                //初始化完成，缓存未完成，创建加载并播放视频即可
                AdLog.d(TAG + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
                useCache = false;
                // This ad is not stored in rewardedAd, so checkCacheExpired never sees it.
                createAndLoadRewardedAd(mActivity, true, rewardedAdCallback, listener);
            }
        }
    }

    /**
     * True when an ad exists, is loaded and was stamped under 25 minutes ago. An ad stamped at
     * minute 0 is still used at minute 24 but not at minute 26.
     */
    private boolean checkCacheExpired() {
        long millis = 25 * 60 * 1000;//25分钟
        if (rewardedAd != null && rewardedAd.isLoaded() && System.currentTimeMillis() - cacheStamp < millis) {
            return true;
        }
        return false;
    }
}
