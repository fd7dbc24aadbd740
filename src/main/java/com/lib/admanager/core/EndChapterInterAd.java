/*
 * Preloads and shows the interstitial at the end of a chapter. preloadInterstitialData stores the
 * display type, book id, tracking data and ad config, then preloads through AdHelper.
 * showEndChapterInterAd filters by chapter parity, shows a toast, turns auto-show on in both
 * InterstitialMob and AdMobInterstitialBuffer, and one second later calls showInterAdIfResumed.
 * showInterAdIfResumed requests the ad only if the activity is still resumed and auto-show is
 * still on. A second one-second timer then clears endInterAdPlaying and turns auto-show off.
 */
package com.lib.admanager.core;

import com.solbeno.goodnovel.utils.CheckUtils;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.lib.admanager.AdManager;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;

import com.lib.admanager.utils.AdSchedulers;

import com.lib.ads.core.InterstitialMob;

import com.lib.ads.mob.AdMobInterstitialBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import com.solbeno.goodnovel.max.MaxAdUtilListener;

public class EndChapterInterAd {

    /**
     * Server config for this slot. When it is null and endInterstitialAdId is non-empty, the load
     * and show methods build a one-unit config in its place (agent code 1, weight 100), and later
     * calls reuse it.
     */
    public AdIdNewConfVo mAdIdNewConfVo;
    public String endInterstitialAdId;

    /**
     * Set when the delayed show starts and cleared by resetEndChapterState one second later; it is
     * read through endInterAdPlaying().
     */
    private boolean endInterAdPlaying = false;

    /**
     * 2 skips even chapter indexes, 3 skips odd ones, and any other value shows on every chapter.
     */
    private int mDisplayType;
    private String mBookId;
    private String customData;
    private HashMap<String, Object> tracksMap;

    private void showInterAdIfResumed(AppCompatActivity activity, String bookId, String chapterId) {
        // The activity may have been destroyed or paused during the one-second delay, or auto-show
        // may have been switched off meanwhile; any of these turns auto-show off again and
        // requests no ad.
        if (CheckUtils.activityIsDestroy(activity) || activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED || !InterstitialMob.getInstance().isAutoShowEnabled()) {
            setEndChapterOpen(false);
            return;
        }
        endInterAdPlaying = true;
        // The reset below is scheduled even when showInterstitialAd returns without a request, so
        // the flag is always cleared after one second.
        showInterstitialAd(activity, bookId, chapterId);
        // 1秒后重置章节末尾广告状态
        AdSchedulers.postDelayed(() -> resetEndChapterState(), 1000);
    }

    private void resetEndChapterState() {
        endInterAdPlaying = false;
        setEndChapterOpen(false);
    }

    //********************
    // *插页广告预加载
    //********************
    private void loadCacheInterstitialAd(AppCompatActivity activity) {
        // Builds the same fallback config as showInterstitialAd, so whichever runs first creates
        // it.
        if (!TextUtils.isEmpty(endInterstitialAdId) && mAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, endInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // A null book id is sent as an empty string.
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity, mAdIdNewConfVo, "AD_CHAPTER_END_INTER", AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"), customData, tracksMap, (mBookId == null ? "" : mBookId), 0);
    }


    //**********************
    //  * 显示 插页广告
    //**********************
    private void showInterstitialAd(AppCompatActivity activity, String bookId, String chapterId) {
        if (!TextUtils.isEmpty(endInterstitialAdId) && mAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, endInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // Reached only when there is neither a server config nor an ad id.
        if (mAdIdNewConfVo == null) {
            return;
        }

        // All listener callbacks are empty, so the ad's outcome never changes this class's state;
        // only the timer clears endInterAdPlaying.
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mAdIdNewConfVo, "AD_CHAPTER_END_INTER", true, AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_END_INTER"), customData, tracksMap, bookId, chapterId, "", false, 0, new MaxAdUtilListener() {
            @Override
            public void setWebCallback(String url) {
            }

            @Override
            public void onAdRevenuePaid() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void loadSuccess() {
            }

            @Override
            public void loadErrorWithCode(int code, String message) {
            }

            @Override
            public void earnedReward(String sourceUnitId, int rewardAmount) {
            }

            @Override
            public void onAdClose(boolean finish, String from) {
            }

            @Override
            public void failToShow(String message) {
            }
        });
    }

    public boolean endInterAdPlaying(){
        return endInterAdPlaying;
    }

    /**
     * 预加载插页广告数据
     *
     * @param adsContentVo         广告基础数据
     */
    public void preloadInterstitialData(ChapterEndInterstitialAds adsContentVo, AppCompatActivity activity,String bookId) {
        // adsContentVo is dereferenced without a null check, so callers must pass a non-null
        // value.
        mDisplayType = adsContentVo.displayType;
        // Preload tracking uses chapter "0"; the real chapter id is sent only at show time.
        String chapterId = "0";

        mBookId = bookId;

        // 预加载 获取 custom
        customData = AdPositionUtil.getMaxCustomData(chapterId, adsContentVo.tracks, bookId);
        tracksMap = AdPositionUtil.getTracksData(chapterId, adsContentVo.tracks);
        mAdIdNewConfVo = adsContentVo.adIdNewConfVo;
        endInterstitialAdId = adsContentVo.adId;
        // Tracking data is already stored at this point, but nothing is preloaded when neither an
        // ad id nor a config exists.
        if (TextUtils.isEmpty(endInterstitialAdId) && mAdIdNewConfVo == null) {
            return;
        }

        loadCacheInterstitialAd(activity);
    }

    /**
     * Sets both auto-show switches together; showInterAdIfResumed checks only the InterstitialMob
     * one.
     */
    public void setEndChapterOpen(boolean isOpen){
        InterstitialMob.getInstance().setAutoShow(isOpen);
        AdMobInterstitialBuffer.getInstance().setAutoShowEnabled(isOpen);
    }

    public void showEndChapterInterAd(int chapterIndex,AppCompatActivity activity, String bookId, String chapterId) {
        // For example, displayType 2 skips chapterIndex 4 (4 % 2 == 0) and shows at 5; displayType
        // 3 skips 5 and shows at 4.
        if ((mDisplayType == 2 && chapterIndex % 2 == 0) || (mDisplayType == 3 && chapterIndex % 2 != 0)) {// 每2章展示一次
            return;
        }
        AdManager.getConfig().showAdIsComingToast();
        setEndChapterOpen(true);
        // The toast appears right away and the ad one second later; the lambda keeps the activity,
        // which is why showInterAdIfResumed checks its state again.
        AdSchedulers.postDelayed(() -> showInterAdIfResumed(activity, bookId, chapterId), 1000);
    }

}
