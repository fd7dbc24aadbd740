package com.lib.admanager.contract;

/**
 * Events of one ad load or show, as the mediation managers report them. The first flag tells
 * whether the event came from MAX.
 */
public interface AdEventListener {

    void requestAd(int requestType, String adUnitId);

    void loadSuccess(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue);

    void loadErrorWithCode(boolean isMax, int errorCode, String adUnitId, String errorMsg);

    void onAdExpired(boolean isMax, String networkName, String adFormat, String adUnitId);

    void onAdRevenuePaid(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue,
                         String currencyCode, double paidValue, String precision);

    void clickAd(boolean isMax, String networkName, String adFormat, String adUnitId);

    void rewardedAdOpened(boolean isMax, String networkName, String adFormat, String adUnitId);

    void earnedReward(boolean isMax, String networkName, String adFormat, String adUnitId, double revenue, double paidValue);

    /** Close without a known revenue: the revenue is reported as 0. */
    default void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId) {
        rewardedAdClosed(isMax, isEarnedReward, networkName, adFormat, adUnitId, 0.0);
    }

    void rewardedAdClosed(boolean isMax, boolean isEarnedReward, String networkName, String adFormat, String adUnitId, double revenue);

    void failToShow(boolean isMax, int errorCode, String networkName, String adFormat, String adUnitId, String errorMsg);

    void pendingShowCancelled(String unitId);
}
