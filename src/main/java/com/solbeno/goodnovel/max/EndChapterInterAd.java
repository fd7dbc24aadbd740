/*
 * Manages the interstitial that follows a chapter end in the reader. bindConfig refreshes the
 * display type and tracking values on each call, but switches unit, and pre-loads it if not
 * loaded, only when the configured id changes. showAfterPageTurn filters by display type and the
 * parity of the jump count, shows a toast and marks the ad as held. One second later it plays the
 * ad only if the activity is still resumed and InterstitialMob still reports the hold for this
 * unit.
 */
package com.solbeno.goodnovel.max;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.lib.ads.core.InterstitialMob;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.ReaderGlobalConfig;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;

/**
 * 阅读器尾页插屏广告
 */
public class EndChapterInterAd {
    /**
     * Current unit id; null until the first bind that carries one.
     */
    private String adId;
    /**
     * 2 shows only on odd jump counts, 3 only on even ones, and any other value on every turn.
     */
    private int displayType;
    private String customData;
    private HashMap<String, Object> tracksData;

    public boolean isAdReady(){
        return InterstitialMob.getInstance().isAdReady(adId);
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Tracking values are refreshed before the id comparison, so a re-bind with the same unit
     * still updates them; an empty new id is stored but not loaded.
     */
    public void bindConfig(com.lib.admanager.model.ChapterEndInterstitialAds chapterEndInterstitialAds, BaseActivity activity, String pageFrom) {
        displayType = chapterEndInterstitialAds.displayType;
        customData = AdPositionUtil.getMaxCustomData("0", chapterEndInterstitialAds.tracks,pageFrom);

        tracksData = AdPositionUtil.getTracksData("0", chapterEndInterstitialAds.tracks);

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

    public void setAdHold(boolean hold) {
        InterstitialMob.getInstance().setAdHold(adId, hold);
    }

    /**
     * Example: type 2 with count 4 returns early, and with count 5 it goes on to the toast.
     */
    public void showAfterPageTurn(int jumpChapterCount, BaseActivity activity, String page) {
        if (displayType == 2 && jumpChapterCount % 2 == 0) {
            return;
        }
        if (displayType == 3 && jumpChapterCount % 2 != 0) {
            return;
        }
        ToastAlone.showShort(activity.getString(R.string.ad_is_coming));
        // The hold is set before the delay and checked after it, so clearing it within that second
        // cancels the show.
        setAdHold(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> showIfResumed(activity,page), 1000L);
    }

    /**
     * All three checks must pass: the activity is not destroyed, it is in RESUMED state, and the
     * hold is still on.
     */
    private void showIfResumed(BaseActivity activity,String page) {
        if (!CheckUtils.activityIsDestroy(activity)
                && activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                && InterstitialMob.getInstance().isAdHold(adId)) {
            playInterstitial(activity,page);
        }
    }

    /**
     * Every listener callback is empty, so this class does not react to the outcome of the show.
     */
    private void playInterstitial(BaseActivity activity,String page) {
        MaxAdUtils.playInterstitialAd(activity, adId, "AD_CHAPTER_END_INTER",true, AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"), customData,tracksData,
                "",page, new MaxAdUtilListener() {

                    @Override
                    public void onAdRevenuePaid() {
                    }

                    @Override
                    public void setWebCallback(String webResult) {

                    }

                    @Override
                    public void loadSuccess() {

                    }

                    @Override
                    public void loadErrorWithCode(int errorCode,String errorMsg) {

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

    /**
     * Uses the custom data and tracking map from the last bind.
     */
    private void loadCacheInterstitial(BaseActivity activity) {
        MaxAdUtils.loadCacheInterstitialAd(activity, adId, "AD_CHAPTER_END_INTER", AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"),customData,tracksData);
    }
}
