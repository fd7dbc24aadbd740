/*
 * Preloads and shows the interstitial for free chapters, and keeps a lock set owned by the caller.
 * showEndChapterInterAd runs only when hasAdReady finds a virtual interstitial or a ready unit
 * through AdSdkBridge. It then shows a toast, turns on InterstitialMob auto-show and adds the key
 * "bookId_chapterId" to the caller's set. One second later it calls showInterAdIfResumed. That
 * method removes the key if the show is abandoned and leaves it in the set once the ad is
 * requested.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.lib.ads.utils.AdLog;
import com.solbeno.goodnovel.max.MaxAdUtilListener;

public class FreeEndChapterInterAd {



    /**
     * Server config for this slot. When it is null and freeEndInterstitialAdId is non-empty, a
     * one-unit config (agent code 1, weight 100) is built in its place and kept.
     */
    public AdIdNewConfVo mAdIdNewConfVo;
    public String freeEndInterstitialAdId;


    private String mBookId;
    private String customData;
    private HashMap<String, Object> tracksMap;

    // 广告show
    private void showInterAdIfResumed(AppCompatActivity activity, HashSet<String> freeEndInterLockerSet, String bookId, String chapterId) {
        // The key is removed here so the caller's set only keeps chapters whose ad was actually
        // requested.
        if (CheckUtils.activityIsDestroy(activity) || activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            freeEndInterLockerSet.remove(bookId + "_" + chapterId);
            return;
        }

        // Checked again because auto-show is public state and can change during the one-second
        // delay.
        if(InterstitialMob.getInstance().isAutoShowEnabled()) {
            showInterstitialAd(activity, bookId, chapterId);
        }else{
            freeEndInterLockerSet.remove(bookId + "_" + chapterId);
        }
    }

    //********************
    // *插页广告预加载
    //********************
    private void loadCacheInterstitialAd(AppCompatActivity activity) {
        if (!TextUtils.isEmpty(freeEndInterstitialAdId) && mAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, freeEndInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // A null book id is sent as an empty string.
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity, mAdIdNewConfVo, "AD_FREE_CHAPTER_INTER", AdPositionUtil.getMaxPlacementInfo("AD_FREE_CHAPTER_INTER"), customData,tracksMap,(mBookId == null ? "" : mBookId), 0);
    }


    //**********************
    //  * 显示 插页广告
    //**********************
    private void showInterstitialAd(AppCompatActivity activity, String bookId, String chapterId) {
        if (!TextUtils.isEmpty(freeEndInterstitialAdId) && mAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, freeEndInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // Reached only when there is neither an ad id nor a config.
        if (mAdIdNewConfVo == null) {
            return;
        }

        // The listener is empty, so nothing here removes the lock key or resets auto-show after
        // the ad.
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mAdIdNewConfVo, "AD_FREE_CHAPTER_INTER", true, AdPositionUtil.getMaxPlacementInfo("AD_FREE_CHAPTER_INTER"), customData, tracksMap,bookId, chapterId,"", false,0, new MaxAdUtilListener() {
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
            public void loadErrorWithCode(int adErrorCode, String adErrorMessage) {
            }

            @Override
            public void earnedReward(String unitId, int amount) {
            }

            @Override
            public void onAdClose(boolean finish, String from) {
            }

            @Override
            public void failToShow(String msg) {
            }
        });
    }

    /**
     * Checks the virtual interstitial first, then each unit, skipping null entries and blank unit
     * ids. AdSdkBridge decides readiness by agent code. A null unit list simply falls through to
     * false.
     */
    public boolean hasAdReady(){
        if(AdHelper.Companion.getInstance().hasVirtInterReady()){
            return true;
        }
        if(mAdIdNewConfVo != null && mAdIdNewConfVo.getAgentAdUnitIdList() != null){
            for (AgentAdUnit item : mAdIdNewConfVo.getAgentAdUnitIdList()) {
                if(item != null && !TextUtils.isEmpty(item.getAdUnitId()) && AdSdkBridge.isInterstitialReady(item.getAgentCode(),item.getAdUnitId())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 预加载插页广告数据
     */
    public void preloadInterstitialData(ChapterEndInterstitialAds adsContentVo, AppCompatActivity activity, String bookId) {
        // Preload tracking uses chapter "0"; the real chapter id is passed only at show time.
        String chapterId = "0";

        mBookId = bookId;

        // 预加载 获取 custom
        customData = AdPositionUtil.getMaxCustomData(chapterId, adsContentVo.tracks, bookId);
        tracksMap = AdPositionUtil.getTracksData(chapterId,adsContentVo.tracks);
        mAdIdNewConfVo = adsContentVo.adIdNewConfVo;
        freeEndInterstitialAdId = adsContentVo.adId;
        // The tracking fields are already stored, but nothing is preloaded when neither source
        // exists.
        if (TextUtils.isEmpty(freeEndInterstitialAdId) && mAdIdNewConfVo == null) {
            return;
        }
        loadCacheInterstitialAd(activity);
    }

    /**
     * Sets only the InterstitialMob switch, unlike EndChapterInterAd, which also sets
     * AdMobInterstitialBuffer.
     */
    public void setEndChapterOpen(boolean isOpen){
        InterstitialMob.getInstance().setAutoShow(isOpen);
    }

    // 展示插页
    public void showEndChapterInterAd(AppCompatActivity activity, String bookId, String chapterId, HashSet<String> freeEndInterLockerSet) {
        // hasAdReady runs an extra time in debug builds just for the log line.
        if (AdLog.isDebuggable()) {
            AdLog.d("muccc showEndChapterInterAd  hasAdReady = " + hasAdReady());
        }
        // Readiness is the only gate here; there is no chapter parity filter.
        if(!hasAdReady()){
            return;
        }
        AdManager.getConfig().showAdIsComingToast();
        setEndChapterOpen(true);
        // For example, book "12" and chapter "7" give the key "12_7", which showInterAdIfResumed
        // removes if it abandons the show.
        freeEndInterLockerSet.add(bookId + "_" + chapterId);

        // The lambda keeps the activity and the set for one second, so the state checks in
        // showInterAdIfResumed are needed.
        AdSchedulers.postDelayed(() -> showInterAdIfResumed(activity, freeEndInterLockerSet, bookId, chapterId), 1000);

    }
}
