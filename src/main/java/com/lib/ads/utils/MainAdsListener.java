package com.lib.ads.utils;

/**
 * Events of one ad request (rewarded video, interstitial, app open, banner, native). Every method
 * has an empty default so a caller overrides only what it shows.
 * <p>
 * Common arguments: fromCache = the ad shown was preloaded; network = the ad network that served
 * it; sourceId = that network's ad unit; adId = our ad unit id; revenue in the network's unit.
 */
public interface MainAdsListener {

    // ---- rewarded / banner (MainAdMob, MobBanner) ----

    default void loadSuccess(String adId) {
    }

    default void loadErrorWithCode(int errorCode, String errorMsg) {
    }

    default void clickAd(String adId) {
    }

    default void rewardedAdOpened(boolean isCacheAd) {
    }

    default void rewardedAdClosed(boolean isCacheAd, boolean rewarded) {
    }

    default void earnedReward(boolean isCacheAd) {
    }

    default void failToShow(boolean isCacheAd, int errorCode, String errorMsg) {
    }

    // ---- MAX ads with network details (AppLovinMob, RewardedMob, AppOpenMob, InterstitialMob, NativeAdMob) ----

    default void requestAd(int requestType, String adId) {
    }

    default void requestAd(int requestType, String adId, String location) {
    }

    default void loadSuccess(boolean fromCache, String network, String sourceId, String adId, double revenue) {
    }

    default void loadSuccess(boolean fromCache, String network, String sourceId, String adId, String location) {
    }

    default void loadErrorWithCode(boolean fromCache, int errorCode, String adId) {
    }

    default void loadErrorWithCode(boolean fromCache, int errorCode, String adId, String errorMsg) {
    }

    default void rewardedAdOpened(boolean fromCache, String network, String sourceId, String adId) {
    }

    default void rewardedAdClosed(boolean fromCache, boolean rewarded, String network, String sourceId, String adId) {
    }

    default void earnedReward(boolean fromCache, String network, String sourceId, String adId) {
    }

    default void earnedReward(boolean fromCache, String network, String sourceId, String adId, double revenue, double price) {
    }

    default void clickAd(boolean fromCache, String network, String sourceId, String adId) {
    }

    default void failToShow(boolean fromCache, int errorCode, String network, String sourceId, String adId) {
    }

    default void failToShow(boolean fromCache, int errorCode, String network, String sourceId, String adId, String errorMsg) {
    }

    default void onAdRevenuePaid(boolean fromCache, String network, String sourceId, String adId, String location) {
    }

    default void onAdRevenuePaid(boolean fromCache, String network, String sourceId, String adId, double revenue,
                                 String precision, double price, String adFormat) {
    }

    // ---- MAX ad events by name (max.MaxAdUtils) ----

    default void onAdRequested(int reason, String adUnitId) {
    }

    default void onAdLoaded(boolean fromCache, String network, String creativeId, String adUnitId, double revenue) {
    }

    default void onAdCached(boolean fromCache, String network, String creativeId, String adUnitId) {
    }

    default void onAdLoadFailed(boolean fromCache, int reason, String adUnitId) {
    }

    default void onAdDisplayed(boolean fromCache, String network, String creativeId, String adUnitId) {
    }

    default void onAdDisplayFailed(boolean fromCache, int reason, String network, String creativeId, String adUnitId) {
    }

    default void onAdClicked(boolean fromCache, String network, String creativeId, String adUnitId) {
    }

    default void onUserRewarded(boolean fromCache, String network, String creativeId, String adUnitId, double revenue, double price) {
    }

    default void onAdHidden(boolean fromCache, boolean rewarded, String network, String creativeId, String adUnitId) {
    }
}
