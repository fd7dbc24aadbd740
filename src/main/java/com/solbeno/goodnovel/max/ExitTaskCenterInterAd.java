/*
 * Shows an interstitial on leaving the task center, limited by an exposure count. bindConfig takes
 * the limit and tracking data and pre-loads the unit when its id changes. playInterstitial
 * compares the limit with a count stored in SpData, holds the ad and asks MaxAdUtils to play it.
 * The two static scene codes are shared by every instance. Early returns, the already-loaded case
 * and most listener callbacks reset them to -1, while loadSuccess first compares them with the
 * helper's task ad count to decide whether to release the hold.
 */
package com.solbeno.goodnovel.max;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.lib.ads.core.InterstitialMob;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.ReaderGlobalConfig;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.HashMap;

/**
 * 任务中心插屏广告
 */
public class ExitTaskCenterInterAd {
    /**
     * Limit on earned rewards; playInterstitial stops once the stored count reaches it.
     */
    private int exposureCnt;
    private String adId;
    private String customData;
    private HashMap<String, Object> tracksData;
    /**
     * -1 means the code is unset; being static and public, a value written anywhere is seen by
     * every instance.
     */
    public static int sceneCodeFirst = -1;
    public static int sceneCodeSecond = -1;

    /**
     * A null config clears the id and tracking values. An empty id blanks the id and returns
     * before the limit and tracking values change, so earlier ones remain. Otherwise both update,
     * and the unit is switched and pre-loaded only when its id differs.
     */
    public void bindConfig(BaseActivity activity, com.lib.admanager.model.ChapterEndInterstitialAds config) {
        if (config == null) {
            this.adId = null;
            customData = "";
            tracksData = null;
            return;
        }
        if (TextUtils.isEmpty(config.adId)) {
            this.adId = "";
            return;
        }
        this.exposureCnt = config.exposureCnt;

        customData = AdPositionUtil.getMaxCustomData("0", config.tracks,"");
        tracksData = AdPositionUtil.getTracksData("0", config.tracks);;

        if (TextUtils.equals(this.adId, config.adId)) {
            return;
        }
        this.adId = config.adId;
        if (TextUtils.isEmpty(this.adId)) {
            return;
        }
        if (!InterstitialMob.getInstance().isAdLoaded(this.adId)) {
            loadCacheInterstitial(activity);
        }
    }

    private void setAdHold(boolean hold) {
        InterstitialMob.getInstance().setAdHold(this.adId, hold);
    }

    /**
     * Example: with exposureCnt 3, a stored count of 1 plays with true as the fourth argument, and
     * a count of 2 plays with false since 2 < 2 fails. A count of 3 returns without playing.
     */
    public void playInterstitial(BaseActivity activity) {
        if (TextUtils.isEmpty(this.adId)) {
            sceneCodeFirst = -1;
            sceneCodeSecond = -1;
            return;
        }
        int adTimes = SpData.getTCInterAdTimes();
        if (this.exposureCnt <= adTimes) {
            sceneCodeFirst = -1;
            sceneCodeSecond = -1;
            return;
        }
        // An already loaded ad clears the scene codes before playing; an unloaded one keeps them
        // for loadSuccess to compare.
        if (InterstitialMob.getInstance().isAdLoaded(this.adId)) {
            sceneCodeFirst = -1;
            sceneCodeSecond = -1;
        }
        setAdHold(true);
        MaxAdUtils.playInterstitialAd( activity, this.adId, "AD_CENTER_INTER", adTimes < this.exposureCnt - 1, AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"),this.customData,tracksData,
                "","", new MaxAdUtilListener() {
                    @Override
                    public void onAdRevenuePaid() {

                    }

                    @Override
                    public void setWebCallback(String webResult) {

                    }

                    @Override
                    public void loadSuccess() {
                        // && binds tighter than ||, so the hold is released when either set code
                        // differs from the task ad count. With no such mismatch, it is released
                        // only if the activity is alive but below STARTED; for example, a first
                        // code of 2 against a count of 3 releases it.
                        if (sceneCodeFirst != -1 && sceneCodeFirst != InterAdHelper.Companion.getInstance().getTaskAdTimes() ||
                                sceneCodeSecond != -1 && sceneCodeSecond != InterAdHelper.Companion.getInstance().getTaskAdTimes()) {
                            setAdHold(false);
                        } else {
                            if (!CheckUtils.activityIsDestroy(activity) && !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                setAdHold(false);
                            }
                        }
                        sceneCodeFirst = -1;
                        sceneCodeSecond = -1;
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMsg) {
                        sceneCodeFirst = -1;
                        sceneCodeSecond = -1;
                    }

                    @Override
                    public void earnedReward(String label, int amount) {
                        sceneCodeFirst = -1;
                        sceneCodeSecond = -1;
                        // Adds one to the count read at play time; this is the only place that
                        // moves it toward exposureCnt.
                        SpData.setTCInterAdTimes(adTimes + 1);
                    }

                    @Override
                    public void failToShow(String msg) {
                        sceneCodeFirst = -1;
                        sceneCodeSecond = -1;
                    }

                    @Override
                    public void onAdClose(boolean isRewarded, String msg) {
                        sceneCodeFirst = -1;
                        sceneCodeSecond = -1;
                    }

                    @Override
                    public void onAdOpened() {
                        
                    }


                });
    }

    /**
     * Loads with whatever id and tracking values the last bind left.
     */
    public void loadCacheInterstitial(BaseActivity activity) {
        MaxAdUtils.loadCacheInterstitialAd(activity, this.adId, "AD_CENTER_INTER", AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"),this.customData,tracksData);
    }
}
