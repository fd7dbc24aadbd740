/*
 * Callbacks for ad load, request, impression, click, show, reward, close and revenue events. All
 * except requestAd carry a preload flag. Watch the argument order, since the tag, format and id
 * strings are not ordered the same way in every method.
 */
package com.lib.ads.utils;

public interface AdMobListener {

    /**
     * isReward tells whether the closed rewarded ad granted its reward.
     */
    void rewardedAdClosed(boolean preload, boolean isReward, String adTag, String adFormat, String adId);

    /**
     * 加载广告失败
     */
    void loadErrorWithCode(boolean preload,int code, String adTag, String adFormat);

    /**
     * 广告展示
     */
    void onAdImpression(boolean preload, String adTag, String adId, String adFormat);

    /**
     * 点击了广告
     */
    void clickAd(boolean preload, String adTag, String adId, String adFormat);

    /**
     * 加载广告成功
     */
    void loadSuccess(boolean preload, String adTag, String adId, String adFormat, long value);


    /**
     * 加载广告成功
     */
    void loadSuccess(boolean preload, String adFormat, String adTag, String priority);

    /**
     * 显示广告成功
     */
    void rewardedAdOpened(boolean preload, String adTag,String adFormat, String adId);

    /**
     * 显示广告失败
     */
    void failToShow(boolean preload, int code, String htAdNetwork, String adTag, String adId, String errorMessage);

    /**
     * Carries a price and a cpm as doubles alongside the network, tag and id.
     */
    void earnedReward(boolean preload, String htAdNetwork, String adTag, String adId, double price, double cpm);

    /**
     * The only callback without a preload flag, keyed by an index and a format.
     */
    void requestAd(int index,String adFormat);

    /**
     * Here the ad id is an int and the placement id a long, unlike the String ids elsewhere.
     */
    void onAdRevenuePaid(boolean preload, String htAdNetwork, long adsPlacementId, String adsName, String adFormat, int adId);
}
