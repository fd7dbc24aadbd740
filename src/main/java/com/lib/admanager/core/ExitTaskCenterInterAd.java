/*
 * Preloads and shows the task-center interstitial, capped by an exposure count.
 * preloadTCInterstitialData stores or clears the slot's config and tracking, then preloads through
 * tcLoadCacheInterstitialAd. showInterstitialAd compares the cap with a count stored through
 * SpAdmobUtils, checks readiness, and requests the ad. The listener writes that count plus one
 * when earnedReward fires. The static TASK_CENTER_INDEX is set to -1 on every early return and in
 * most listener callbacks.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.lib.admanager.utils.SpAdmobUtils;

import com.solbeno.goodnovel.utils.ListUtils;

import com.lib.ads.core.InterstitialMob;

import com.lib.ads.mob.AdMobInterstitialBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.solbeno.goodnovel.max.MaxAdUtilListener;

public class ExitTaskCenterInterAd {
    private String mTCInterstitialAdId;
    private String mTCCustomData;
    private HashMap<String, Object> mTCTracksMap;
    /**
     * The maximum number of counted shows; it is compared with the stored count from SpAdmobUtils.
     */
    private int mTCExposureCnt;
    private AdIdNewConfVo mTCAdIdNewConfVo;

    /**
     * Static, so all instances share it; this class only ever writes -1 to it.
     */
    public static int TASK_CENTER_INDEX = -1;

    /**
     * Only the InterstitialMob auto-show switch is changed; this class never sets it to false.
     */
    private void setTCShowAdOpen(boolean open) {
        InterstitialMob.getInstance().setAutoShow(open);
    }

    /**
     * Checks the units in order and returns on the first ready one. Agent code 1 is asked of
     * InterstitialMob and every other code of AdMobInterstitialBuffer. Returns false for a null
     * config or an empty list.
     */
    public boolean hasAdReady() {
        if (mTCAdIdNewConfVo != null && !ListUtils.isEmpty(mTCAdIdNewConfVo.getAgentAdUnitIdList())) {
            List<AgentAdUnit> exitAgentAdUnitIdList = mTCAdIdNewConfVo.getAgentAdUnitIdList();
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

    public void preloadTCInterstitialData(Activity activity, ChapterEndInterstitialAds adsContentVo) {
        // A null input clears the id, tracking and config, so a later showInterstitialAd stops at
        // its null check; mTCExposureCnt keeps its previous value.
        if (adsContentVo == null) {
            this.mTCInterstitialAdId = null;
            this.mTCCustomData = "";
            this.mTCTracksMap = null;
            this.mTCAdIdNewConfVo = null;
            return;
        }
        this.mTCInterstitialAdId = adsContentVo.adId;
        this.mTCAdIdNewConfVo = adsContentVo.adIdNewConfVo;
        // This returns early and leaves the exposure cap and tracking fields from the last
        // successful call.
        if (TextUtils.isEmpty(mTCInterstitialAdId) && mTCAdIdNewConfVo == null) {
            return;
        }
        this.mTCExposureCnt = adsContentVo.exposureCnt;
        this.mTCCustomData = AdPositionUtil.getMaxCustomData("0", adsContentVo.tracks, "");
        mTCTracksMap = AdPositionUtil.getTracksData("0", adsContentVo.tracks);
        tcLoadCacheInterstitialAd(activity);
    }


    public void showInterstitialAd(AppCompatActivity activity) {
        if (mTCAdIdNewConfVo == null) {
            TASK_CENTER_INDEX = -1;
            return;
        }
        // The number of shows already counted, as stored by earlier earnedReward callbacks.
        int times = SpAdmobUtils.getTCInterAdTimes();
        // For example, with a cap of 3, a stored count of 3 stops here and a count of 2 continues.
        if (mTCExposureCnt <= times) {
            TASK_CENTER_INDEX = -1;
            return;
        }

        if (!(hasAdReady() || AdHelper.Companion.getInstance().hasVirtInterReady())) {
            // 无广告填充
            TASK_CENTER_INDEX = -1;
            return;
        }
        setTCShowAdOpen(true);

        // The count is captured at show time, so the reward callback writes this value plus one
        // instead of reading storage again.
        final int tcInterAdTimes = times;
        // True when at least two shows remain: with a cap of 3, counts 0 and 1 give true and count
        // 2 gives false. It is passed as the fourth argument to clickShowInterAd.
        final boolean[] isLastExposure = new boolean[]{times < mTCExposureCnt - 1};

        // Every outcome callback resets TASK_CENTER_INDEX, but only earnedReward raises the stored
        // count, so a show counts toward the cap only when that callback fires.
        MaxAdUtilListener anAdUtilListener = new MaxAdUtilListener() {
            @Override
            public void onAdClose(boolean finish, String from) {
                TASK_CENTER_INDEX = -1;
            }

            @Override
            public void failToShow(String msg) {
                TASK_CENTER_INDEX = -1;
            }

            @Override
            public void earnedReward(String unitId, int amount) {
                TASK_CENTER_INDEX = -1;
                SpAdmobUtils.setTCInterAdTimes(tcInterAdTimes + 1);
            }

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
                TASK_CENTER_INDEX = -1;
            }

            @Override
            public void loadErrorWithCode(int adErrorCode, String adErrorMessage) {
                TASK_CENTER_INDEX = -1;
            }
        };

        if (!TextUtils.isEmpty(mTCInterstitialAdId) && mTCAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, mTCInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mTCAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }
        // The book and chapter ids are empty because this slot is not tied to a book.
        AdHelper.Companion.getInstance().clickShowInterAd(activity, mTCAdIdNewConfVo, "AD_CENTER_INTER", isLastExposure[0], AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"), mTCCustomData, mTCTracksMap, "", "","", false, 0, anAdUtilListener);
    }

    //********************
    // *插页广告预加载
    //********************
    public void tcLoadCacheInterstitialAd(Activity activity) {
        // Builds a one-unit fallback config (agent code 1, weight 100) when only an ad id is
        // known.
        if (!TextUtils.isEmpty(mTCInterstitialAdId) && mTCAdIdNewConfVo == null) {
            AgentAdUnit agentAdUnitTemp = new AgentAdUnit(1, mTCInterstitialAdId, 0, 0, null, 100);
            ArrayList<AgentAdUnit> list = new ArrayList<>();
            list.add(agentAdUnitTemp);
            mTCAdIdNewConfVo = new AdIdNewConfVo(0, list);
        }

        // Unlike the other preload methods, this one skips the preload when the config is null or
        // has no units.
        if (mTCAdIdNewConfVo == null || !ListUtils.isNotEmpty(mTCAdIdNewConfVo.getAgentAdUnitIdList())) {
            return;
        }

        AdHelper.Companion.getInstance().
                pagePreloadInterAd(activity,
                        mTCAdIdNewConfVo,
                        "AD_CENTER_INTER",
                        AdPositionUtil.getMaxPlacementInfo("AD_CENTER_INTER"),
                        mTCCustomData, mTCTracksMap, "", 0);
    }

}
