package com.solbeno.goodnovel.max;

/**
 * Callbacks for MaxAdUtils load and play calls. Implementers may leave any of them empty.
 */
public interface MaxAdUtilListener {


    void onAdRevenuePaid();

    void setWebCallback(String webResult);

    void loadSuccess();

    void loadErrorWithCode(int errorCode,String errorMsg);

    void earnedReward(String rewardLabel,int rewardAmount);

    void failToShow(String errorMsg);

    void onAdClose(boolean isRewarded,String msg);

    void onAdOpened();

    /** A show that waited for the ad was dropped before it ran. */
    default void pendingShowCancelled(String unitId) {
    }

    /** Id that ties the show's tracking events together. */
    default void setTrackShowId(String trackShowId) {
    }
}
