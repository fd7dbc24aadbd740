/*
 * Shows an interstitial when the reader page is left. bindConfig stores the display type and
 * tracking values and pre-loads the unit whenever its id changes to a non-empty one.
 * playExitInterstitial decides from the page's jump chapter count whether to play. It sets the
 * hold and records whether the ad was already loaded, and if the ad instead loads during this
 * call, the load callback decides whether to keep the hold or release it.
 */
package com.solbeno.goodnovel.max;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.lib.ads.core.InterstitialMob;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.ReaderGlobalConfig;
import com.solbeno.goodnovel.utils.CheckUtils;

import java.util.HashMap;

public class ExitReaderPageInterAd {

    private int displayType;
    private String adId;
    private String customData;
    /**
     * Taken just before each play; loadSuccess reads it to tell an ad loaded during this call from
     * one that was already cached.
     */
    private boolean adLoaded = false;
    private HashMap<String, Object> tracksData;

    /**
     * Tracking values update on every call; the id changes, and a pre-load starts, only when the
     * new id differs and is not empty.
     */
    public void bindConfig(BaseActivity activity, com.lib.admanager.model.ChapterEndInterstitialAds chapterEndInterstitialAds) {
        displayType = chapterEndInterstitialAds.displayType;

        customData = AdPositionUtil.getMaxCustomData("0", chapterEndInterstitialAds.tracks,"");
        tracksData = AdPositionUtil.getTracksData("0", chapterEndInterstitialAds.tracks);;

        if (TextUtils.equals(adId, chapterEndInterstitialAds.adId)) {
            return;
        }
        adId = chapterEndInterstitialAds.adId;
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (!InterstitialMob.getInstance().isAdLoaded(adId)) {
            loadCacheInterstitial(activity);
        }
    }

    private void loadCacheInterstitial(BaseActivity activity) {
        MaxAdUtils.loadCacheInterstitialAd(activity, adId, "AD_READER_EXIT_INTER", AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"),customData,tracksData);
    }

    /**
     * Nothing plays without an id or without a count stored for this page in
     * AppConst.jumpChapterCountMap. Display type 2 then allows only odd counts and 3 only even
     * ones; for example, type 3 plays with count 2 and returns with count 3.
     */
    public void playExitInterstitial(BaseActivity activity,String page) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        Integer curJumpChapterCount = AppConst.jumpChapterCountMap.get(page);
        if (curJumpChapterCount == null) {
            return;
        }
        if (displayType == 2 && curJumpChapterCount % 2 == 0) {
            return;
        }
        if (displayType == 3 && curJumpChapterCount % 2 != 0) {
            return;
        }
        // The hold is set before the loaded snapshot and before the play call.
        InterstitialMob.getInstance().setAdHold(adId, true);
        adLoaded = InterstitialMob.getInstance().isAdLoaded(adId);
        MaxAdUtils.playInterstitialAd( activity, adId, "AD_READER_EXIT_INTER", true, AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"),customData,tracksData,
                "",page, new MaxAdUtilListener() {
                    @Override
                    public void onAdRevenuePaid() {
                    }

                    @Override
                    public void setWebCallback(String webResult) {
                    }

                    // Returns without change if the activity is destroyed or the ad was already
                    // loaded. Otherwise the hold is kept only when the helper's task ad count is 0
                    // and the activity is at least resumed, and released in every other case.
                    @Override
                    public void loadSuccess() {
                        if (CheckUtils.activityIsDestroy(activity)) {
                            return;
                        }
                        if (adLoaded) {
                            return;
                        }
                        if (InterAdHelper.Companion.getInstance().getTaskAdTimes() == 0 && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        }
                        InterstitialMob.getInstance().setAdHold(adId, false);
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode,String errorMsg  ) {
                    }

                    @Override
                    public void earnedReward(String label, int amount) {

                    }

                    @Override
                    public void failToShow(String msg) {

                    }

                    @Override
                    public void onAdClose(boolean isRewarded, String msg) {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                });
    }
}
