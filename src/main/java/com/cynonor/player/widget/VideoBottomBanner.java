/*
 * Frame layout that hosts a banner ad through BannerAdManager. loadAd passes this view, the
 * placement id and the AD_BANNER placement info to the manager. The adListener callback then marks
 * the banner loaded and collects each paid revenue in revenueList, which getRevenueList returns to
 * the containing view.
 */
package com.cynonor.player.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lib.admanager.core.AdPositionUtil;
import com.lib.admanager.core.BannerAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.solbeno.goodnovel.utils.CheckUtils;

/**
 * @Description 视频底部广告
 */
public class VideoBottomBanner extends FrameLayout {

    public String unitId, source;
    public String extraInfo = "";
    public static final int DEFAULT_VALUE = 0;
    public boolean hasLoaded = false;
    public boolean isPaused = false;
    /**
     * One manager per banner for the view's whole life; VideoBottomAdContainer calls pauseAd and
     * resumeAd on it directly.
     */
    public final BannerAdManager bannerAdManager = new BannerAdManager(false);
    public HashMap extras;
    /**
     * Raw list filled only by onAdRevenuePaid. It is returned as is, without a copy, so callers
     * also see values added later.
     */
    public final ArrayList revenueList = new ArrayList();
    /** Marks the banner loaded and keeps every paid revenue for getRevenueList. */
    public final BannerAdManager.BannerAdCallback adListener = new BannerAdManager.BannerAdCallback() {
        @Override
        public void onAdLoaded() {
            hasLoaded = true;
        }

        @Override
        public void onAdLoadFailed(String mediation, String code, String errorMsg) {
        }

        @Override
        public void onAdClick(String networkName, String respondId) {
        }

        @Override
        public void onAdRevenuePaid(String mediation, double revenue, double result, String networkName,
                                    String respondId, String desc, boolean isFirstReport) {
            // Only the revenue argument is kept, autoboxed to Double; the separate result value is
            // not recorded.
            revenueList.add(revenue);
        }

        @Override
        public void onAdCompare(String adId, String networkName, String respondId, double result, String prcType) {
        }
    };

    public VideoBottomBanner(Context context) {
        super(context);
    }

    public VideoBottomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBottomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns early if the host Activity is destroyed, or if a banner view already exists for the
     * same placement id, so repeated calls with one id load only once. A different id
     * reinitialises the manager with the new id and source.
     */
    public final void loadAd(String adPlacementId, String source) {
        if (CheckUtils.activityIsDestroy((Activity) getContext())) return;
        if (bannerAdManager.getBannerView() != null && TextUtils.equals(this.unitId, adPlacementId)) {
            return;
        }
        this.unitId = adPlacementId;
        this.source = source;
        String maxPlacementIdInfo = AdPositionUtil.getMaxPlacementInfo("AD_BANNER");
        bannerAdManager.initAd(this, adPlacementId, 1, maxPlacementIdInfo, extraInfo, null, null, adListener);
    }


    public View getMaxAdView() {
        return bannerAdManager.getBannerView();
    }

    public List<Double> getRevenueList() {
        return revenueList;
    }
}
