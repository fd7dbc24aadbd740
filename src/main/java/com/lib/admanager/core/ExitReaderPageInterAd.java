/*
 * Preloads and conditionally shows an interstitial when the reader page is left.
 * preloadExitInterstitialData stores the config, display type and tracking data, then preloads
 * through AdHelper. showExitInterstitialAd shows the ad only if four checks pass. A config must
 * exist, and the book's unlock count from AdManager must be non-null. That count must also pass
 * the parity rule. Finally, either one of the slot's own units or a virtual interstitial must be
 * ready. Only then does it turn on InterstitialMob auto-show and request the ad with a listener
 * that does nothing.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.admanager.AdManager;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;

import com.solbeno.goodnovel.utils.ListUtils;

import com.lib.ads.core.InterstitialMob;

import com.lib.ads.mob.AdMobInterstitialBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.solbeno.goodnovel.max.MaxAdUtilListener;

public class ExitReaderPageInterAd {

    /**
     * 2 skips even per-book unlock counts, 3 skips odd ones; other values apply no parity filter.
     */
    private int mExitDisplayType;
    private String mExitInterstitialAdId;
    private String mExitCustomData;
    private HashMap<String, Object> mExitTracksMap;
    private AdIdNewConfVo mExitAdIdNewConfVo;

    /**
     * 预加载离开阅读器页面插页广告数据
     *
     * @param adsContentVo         广告基础数据
     */
    public void preloadExitInterstitialData(Activity activity,  ChapterEndInterstitialAds adsContentVo) {
        // 预加载Exit插页数据
        mExitAdIdNewConfVo = adsContentVo.adIdNewConfVo;
        this.mExitInterstitialAdId = adsContentVo.adId;
        // This returns before the display type and tracking fields are assigned, so those keep the
        // values from any earlier call.
        if (TextUtils.isEmpty(mExitInterstitialAdId) && mExitAdIdNewConfVo == null) {
            return;
        }
        this.mExitDisplayType = adsContentVo.displayType;
        // Custom data uses chapter "0" and an empty book id, because this slot is not tied to one
        // chapter.
        this.mExitCustomData = AdPositionUtil.getMaxCustomData("0", adsContentVo.tracks, "");
        mExitTracksMap = AdPositionUtil.getTracksData("0", adsContentVo.tracks);
        loadExitCacheInterstitialAd(activity);
    }

    //********************
    // *插页广告预加载
    //********************
    private void loadExitCacheInterstitialAd(Activity activity) {
        // Builds a one-unit fallback config (agent code 1, weight 100) when only an ad id was
        // supplied; it is kept for showExitInterstitialAd.
        if (!TextUtils.isEmpty(mExitInterstitialAdId) && mExitAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, mExitInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mExitAdIdNewConfVo = new AdIdNewConfVo(0,list);
        }
        AdHelper.Companion.getInstance().pagePreloadInterAd(activity,
                mExitAdIdNewConfVo,
                "AD_READER_EXIT_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"),
                mExitCustomData,mExitTracksMap, "", 0);
    }

    /**
     * Checks the units in list order and returns on the first ready one. Agent code 1 is asked of
     * InterstitialMob and every other code of AdMobInterstitialBuffer. It returns false when the
     * config is null or its list is empty.
     */
    public boolean hasAdReady() {
        if (mExitAdIdNewConfVo != null && !ListUtils.isEmpty(mExitAdIdNewConfVo.getAgentAdUnitIdList())) {
            List<AgentAdUnit> exitAgentAdUnitIdList = mExitAdIdNewConfVo.getAgentAdUnitIdList();
            for (AgentAdUnit agentAdUnit : exitAgentAdUnitIdList) {
                if (agentAdUnit.getAgentCode() == 1) {
                    if (InterstitialMob.getInstance().isAdReady(agentAdUnit.getAdUnitId())) {
                        return true;
                    }
                } else if (AdMobInterstitialBuffer.getInstance().isAdPreloaded(agentAdUnit.getAdUnitId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showExitInterstitialAd(AppCompatActivity activity,String bookId){
        if(mExitAdIdNewConfVo == null){
            return;
        }

        // A null count means the book has no entry, and nothing is shown.
        Integer bookAdCnt = AdManager.getConfig().getBookAdUnlockTimes(bookId);
        if(bookAdCnt == null){
            return;
        }
        // For example, with display type 2 a count of 4 is skipped and 5 continues; with type 3 a
        // count of 5 is skipped.
        if(mExitDisplayType == 2 && bookAdCnt % 2 == 0){
            return;
        }
        if(mExitDisplayType == 3 && bookAdCnt % 2 != 0){
            return;
        }

        // A ready virtual interstitial from AdHelper is enough even when none of this slot's units
        // is loaded.
        if (!(hasAdReady() || AdHelper.Companion.getInstance().hasVirtInterReady())) {
            // 无广告填充
            return;
        }
        // Only the InterstitialMob switch is set here, and this class never turns it back off.
        InterstitialMob.getInstance().setAutoShow(true);

        // Every callback is empty, so the show result is not tracked by this class.
        MaxAdUtilListener anAdUtilListener = new MaxAdUtilListener() {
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
        };

        if (!TextUtils.isEmpty(mExitInterstitialAdId) && mExitAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, mExitInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mExitAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // 显示广告
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mExitAdIdNewConfVo, "AD_READER_EXIT_INTER", false, AdPositionUtil.getMaxPlacementInfo("AD_READER_EXIT_INTER"), mExitCustomData,  mExitTracksMap,bookId, "","", false,0,anAdUtilListener);
    }
}
