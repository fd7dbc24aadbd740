/*
 * Holds the state of one native ad slot for the player in a single shared object. Callers store
 * the ad unit id, tracking bean, source page, placement key and position with setAdInfo. They then
 * call preloadAd to load the ad ahead of time and showAd to play it into a NativeAdView. Both
 * calls return early and log adIdStatus when adId is empty. Otherwise each first calls
 * setManualCacheEnabled, with false for preload and true for show, and then builds the same custom
 * data and tracks data before handing off to MaxAdUtils. reset clears most fields and drops the
 * shared instance.
 */
package com.cynonor.player.max;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.admanager.core.AdPositionUtil;
import com.solbeno.goodnovel.max.MaxAdUtilListener;
import com.lib.admanager.core.MaxAdUtils;
import com.solbeno.goodnovel.model.TracksBean;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.view.NativeAdView;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.utils.CheckDoubleClick;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerAdControl {

    /**
     * Shared instance that getInstance creates lazily; reset sets it back to null, so the next
     * getInstance call builds a fresh object with the field defaults below.
     */
    public static PlayerAdControl instance;

    // 是否自动播放
    public boolean autoPlay = true;
    /**
     * TextUtils.isEmpty is true for both null and an empty string, so after reset, as before
     * setAdInfo, hasCachedAd returns false and both preloadAd and showAd return after logging.
     */
    public String adId = "";

    /**
     * Stored by setAdInfo and zeroed by reset; trackAdPageShow logs its own position argument, not
     * this field.
     */
    public int position;
    public String sourcePage = "";
    public TracksBean tracksBean;
    public String placementKey = "AD_CT_NATIVE";
    /**
     * Read and written only through getAdReady and setAdReady; reset leaves it unchanged.
     */
    public boolean adReady = false;

    /**
     * Insertion-ordered set in which each position appears once; inside this class it is only
     * cleared, in reset.
     */
    public Set<Integer> shownAdPositions=new LinkedHashSet<>();

    /**
     * Double-checked creation: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the first check from each building an
     * object.
     */
    public static PlayerAdControl getInstance() {
        if (instance == null) {
            synchronized (PlayerAdControl.class) {
                if (instance == null) {
                    instance = new PlayerAdControl();
                }
            }
        }
        return instance;
    }

    //检查是否已有缓存广告
    public boolean hasCachedAd() {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        // The answer is whatever NativeManualMob's e method returns for the stored adId.
        return NativeManualMob.getInstance().e(adId);
    }

    public boolean getAdReady() {
        return adReady;
    }

    // 清除缓存
    public void clearNativeCache() {
        NativeManualMob.getInstance().d();
    }

    /**
     * These fields are cleared on this object before the shared instance is dropped, so a caller
     * still holding this reference sees the cleared values, while getInstance afterwards returns a
     * new object with the defaults.
     */
    public void reset(){
        autoPlay=false;
        adId=null;
        tracksBean=null;
        placementKey=null;
        position=0;
        if(shownAdPositions != null){
            shownAdPositions.clear();
        }
        instance=null;
        clearNativeCache();
    }


    public void onAdStateChanged(String adId, int state) {
    }

    public void setAdInfo(String sourcePage,String adId, TracksBean tracksBean,String placementKey, int position) {
        this.sourcePage=sourcePage;
        this.adId = adId;
        this.tracksBean = tracksBean;
        this.placementKey=placementKey;
        this.position=position;

    }



    public void setManualCacheEnabled(boolean enabled) {
        NativeManualMob.getInstance().m(enabled);
    }


    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    /**
     * The cache check goes through getInstance(), not this, and the given position is logged
     * rather than the position field.
     */
    public void trackAdPageShow(int position){
        NRTrackLog.showAdPage(PlayerAdControl.getInstance().hasCachedAd(),sourcePage, adId,position);
    }

    // 预加载广告
    public void preloadAd(Activity activity) {
        if (TextUtils.isEmpty(adId)) {
            // The last argument is 1 here and 0 in showAd, so the log can tell which entry point
            // had no ad id.
            NRTrackLog.adIdStatus(placementKey, 0, 1);
            return;
        }
        setManualCacheEnabled(false);
        String mCustomData = AdPositionUtil.getMaxCustomData("0", tracksBean, sourcePage);
        HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);
        MaxAdUtils.loadNativeManualCache(activity, adId, placementKey, AdPositionUtil.getMaxPlacementInfo(placementKey), mCustomData, tracksData);

    }


    // 展示广告
    public void showAd(Activity activity, NativeAdView nativeAdView,NativePlayerListener playerListener) {
        // A fast repeat call returns with no log and no callback, so playerListener hears nothing
        // in that case.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            NRTrackLog.adIdStatus(placementKey, 0, 0);
            return;
        }
        setManualCacheEnabled(true);
        String mCustomData = AdPositionUtil.getMaxCustomData("0", tracksBean, sourcePage);
        HashMap<String, Object> tracksData = AdPositionUtil.getTracksData("0", tracksBean);

        // Only loadSuccess, loadErrorWithCode, onAdOpened and onAdRevenuePaid reach
        // playerListener; the error code and message are dropped, and failToShow, setWebCallback,
        // onAdClose and earnedReward do nothing.
        MaxAdUtils.playNativeManualAd(activity, adId, placementKey, autoPlay, AdPositionUtil.getMaxPlacementInfo(placementKey), mCustomData, tracksData, "", nativeAdView, new MaxAdUtilListener() {
            @Override
            public void loadSuccess() {
                if(playerListener != null){
                    playerListener.onLoadSuccess();
                }
            }

            @Override
            public void loadErrorWithCode(int code, String msg) {
                if(playerListener != null){
                    playerListener.onLoadFail();
                }
            }

            @Override
            public void failToShow(String errorCode) {

            }

            @Override
            public void setWebCallback(String adUnitId) {

            }

            @Override
            public void onAdOpened() {
                if(playerListener != null){
                    playerListener.onAdOpened();
                }
            }

            @Override
            public void onAdClose(boolean isCloseClick, String entrance) {

            }

            @Override
            public void earnedReward(String code, int amount) {

            }

            @Override
            public void onAdRevenuePaid() {
                if(playerListener != null){
                    playerListener.onAdRevenuePaid();
                }
            }
        });
    }
}
