/*
 * Drives the exchange-page interstitial and the manual native ads, and forwards the app-open
 * settings, through one shared instance whose fields carry the exchange configuration between
 * calls. intoPageGetAdInfo lets one hot-ad-info request through until clearData reopens the gate.
 * The answer sends the app-open settings to AppOpenAdHelper and stores the exchange unit, tracks
 * and agent config, which cacheAdInfo then preloads. intoExchangePageGetAdInfo later shows that
 * interstitial, and the listener callbacks keep isAdShowing current so that no second show starts
 * while one is open.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lib.admanager.AdManager;
import com.lib.admanager.contract.AdApiCallback;
import com.solbeno.goodnovel.model.AdHotModel;
import com.lib.admanager.model.AdHotReportModel;
import com.lib.admanager.model.AdIdNewConfVo;
import com.solbeno.goodnovel.model.AdInfoModel;
import com.solbeno.goodnovel.model.TracksBean;
import com.lib.admanager.view.NativeAdContainerView;
import com.lib.ads.view.NativeAdView;

import com.lib.admanager.utils.AdGsonUtils;

import com.solbeno.goodnovel.utils.ListUtils;

import com.lib.ads.core.InterstitialMob;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lib.ads.utils.NativeManualListener;

import org.jetbrains.annotations.NotNull;

import com.solbeno.goodnovel.max.MaxAdUtilListener;

public class AdStartPlay {
    public static final int SCENE_APP_OPEN = 2;
    public static final int SCENE_POINTS_EXCHANGE = 1;
    private static AdStartPlay adStartPlay;
    /**
     * 1 allows the exchange interstitial and 0 blocks it. It starts at 1 and is overwritten from
     * the server answer, or set to 0 when the answer or its exchange part is missing.
     */
    private int exchangeAdSwitch = 1;
    private String exchangeAdId = "";
    /**
     * One-shot gate for intoPageGetAdInfo, reopened only by clearData.
     */
    private boolean isCanRequest = true;
    /**
     * True from open or revenue paid until close, load error or show failure;
     * intoExchangePageGetAdInfo returns early while it is set.
     */
    private boolean isAdShowing;
    private TracksBean exchangeTracks;
    /**
     * When non-null with a non-empty agent unit list, preload and show go through AdHelper instead
     * of the single exchangeAdId.
     */
    private AdIdNewConfVo exchangeAdIdNewConfVo;

    public AdStartPlay() {
    }

    /**
     * Reports the outcome of a manual native show: onOpened when the ad opens, onLoadFail when the
     * view cannot host the ad or loading fails.
     */
    public interface NativeManualAdCallback {

        void onLoadFail();

        void onOpened();

    }

    /**
     * Does nothing when no unit id is stored or the switch is 0. Otherwise it takes the agent-list
     * path through AdHelper or a plain MAX cache of exchangeAdId. Because the empty-id check comes
     * first, an agent config stored with an empty exchangeAdId is not preloaded either.
     */
    private void cacheAdInfo(Activity activity) {
        if (TextUtils.isEmpty(exchangeAdId) || exchangeAdSwitch == 0) {
            return;
        }
        if (exchangeAdIdNewConfVo != null && ListUtils.isNotEmpty(exchangeAdIdNewConfVo.getAgentAdUnitIdList())) {
            String customAdData = AdPositionUtil.getMaxCustomData("0", exchangeTracks, "");
            HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", exchangeTracks);
            AdHelper.Companion.getInstance().pagePreloadInterAd(activity, exchangeAdIdNewConfVo, "AD_EXCHANGE_INTER",
                    AdPositionUtil.getMaxPlacementInfo("AD_EXCHANGE_INTER"), customAdData, localExtraData, "", 0);
            return;
        }
        startCacheInterstitialAd(activity, exchangeAdId, exchangeTracks);
    }

    /**
     * Lazily creates the shared instance with double-checked locking.
     */
    public static AdStartPlay getInstance() {
        if (adStartPlay == null) {
            synchronized (AdStartPlay.class) {
                if (adStartPlay == null) {
                    adStartPlay = new AdStartPlay();
                }
            }
        }

        return adStartPlay;
    }

    /**
     * Only the exchange position updates a field; a null model or any other position leaves
     * exchangeAdSwitch as it was.
     */
    private void setAdSwitch(AdHotReportModel adHotReportModel, String position) {
        if (adHotReportModel == null) {
            return;
        }
        if (TextUtils.equals(position, "AD_EXCHANGE_INTER")) {
            exchangeAdSwitch = adHotReportModel.getAdSwitch();
        }
    }

    /**
     * Stops silently when interstitials are blocked, and reports an empty unit id to the tracker
     * without calling the listener. In those two cases the caller hears neither onOpened nor
     * onLoadFail. Only onAdOpened and loadErrorWithCode are forwarded, so a show failure reaches
     * no callback.
     */
    private void startShowNativeManualAdInternal(Activity activity, String customAdData, String adUnitId, String position,
                                                 TracksBean tracks, NativeAdView nativeAdView,
                                                 NativeManualListener nativeAdPlayListener) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(position, 0, 0);
            return;
        }
        // The caller's custom data is passed as the base together with the tracks, while the
        // placement info is derived from position.
        String customAdDataToUse = AdPositionUtil.getMaxCustomData("0", tracks, customAdData);
        HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", tracks);
        MaxAdUtils.playNativeManualAd(activity, adUnitId, position, true,
                AdPositionUtil.getMaxPlacementInfo(position), customAdDataToUse, localExtraData, "",
                nativeAdView, new MaxAdUtilListener() {

                    @Override
                    public void onAdOpened() {
                        nativeAdPlayListener.onOpened();
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMessage) {
                        nativeAdPlayListener.onLoadFail();
                    }

                    @Override
                    public void failToShow(String unitId) {
                    }

                    @Override
                    public void onAdClose(boolean maxRewardInter, String adUnitId) {
                    }

                    @Override
                    public void onAdRevenuePaid() {
                    }

                    @Override
                    public void earnedReward(String rewardItem, int rewardAmount) {
                    }

                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void setWebCallback(String adUnitId) {
                    }

                });
    }

    /**
     * Returns every field to its initial value, which also reopens the intoPageGetAdInfo gate, and
     * empties the static InterstitialMob.cachedAds collection when it exists.
     */
    public void clearData() {
        exchangeAdSwitch = 1;
        exchangeAdId = "";
        isAdShowing = false;
        exchangeTracks = null;
        exchangeAdIdNewConfVo = null;
        isCanRequest = true;
        if (InterstitialMob.cachedAds != null) {
            InterstitialMob.cachedAds.clear();
        }
    }

    /**
     * Returns the container rather than a bare NativeAdView. The two setters below act only on
     * this container type, and startShowNativeManualAd unwraps it to its internal provider view.
     */
    public View createNativeManualAdView(Context context) {
        NativeAdContainerView nativeAdContainerView = new NativeAdContainerView(context);
        return nativeAdContainerView;
    }

    /**
     * Fetches the hot ad info asynchronously. interAdInfo runs only when the hot-start part exists
     * with adSwitch 1, after AppOpenAdHelper has received its data. The exchange part then
     * replaces the stored exchange fields, or sets the switch to 0 when it is absent, and
     * cacheAdInfo starts the preload.
     */
    public void getAdInfo(Activity activity, String adType, @NotNull Function0<Unit> interAdInfo) {
        AdManager.getApiService().getHotAdInfo(new AdApiCallback() {
            public void onSuccess(String result) {
                AdHotModel adHotModel = AdGsonUtils.fromJson(result, AdHotModel.class);
                if (adHotModel != null) {
                    AdInfoModel hotStartAdInfo = adHotModel.getHotStartAdInfo();
                    AdInfoModel exchangeAdInfo = adHotModel.getExchangeAdInfo();
                    if (hotStartAdInfo != null) {
                        TracksBean tracks = hotStartAdInfo.getTracks();
                        int adSwitch = hotStartAdInfo.getAdSwitch();
                        int warmBootSec = hotStartAdInfo.getWarmBootSec();
                        AdIdNewConfVo adIdNewConfVo = hotStartAdInfo.getAdIdNewConfVo();
                        // The agent config is forwarded only when its agent unit list is
                        // non-empty; otherwise AppOpenAdHelper receives null for it.
                        if (adIdNewConfVo != null && ListUtils.isNotEmpty(hotStartAdInfo.getAdIdNewConfVo().getAgentAdUnitIdList())) {
                        } else {
                            adIdNewConfVo = null;
                        }
                        if (adSwitch == 1) {
                            AppOpenAdHelper.Companion.getInstance().setAppOpenData(hotStartAdInfo.getAdUnitId(), warmBootSec, tracks, adIdNewConfVo);
                            interAdInfo.invoke();
                        }
                    }
                    // setExchangeAdInfo copies the values as received, so a server adSwitch of 0
                    // or an empty unit id makes cacheAdInfo return without loading.
                    if (exchangeAdInfo != null) {
                        setExchangeAdInfo(exchangeAdInfo.getAdUnitId(), exchangeAdInfo.getTracks(), exchangeAdInfo.getAdSwitch(), exchangeAdInfo.getAdIdNewConfVo());
                    } else {
                        exchangeAdSwitch = 0;
                    }
                    cacheAdInfo(activity);
                } else {
                    // An unparsable answer disables the exchange ad until clearData resets the
                    // switch.
                    exchangeAdSwitch = 0;
                }

            }

            // A failed request changes no field. Because the gate in intoPageGetAdInfo is already
            // closed, no new request is made until clearData.
            public void onError(int code, String msg) {
            }

        });
    }

    /**
     * Shows the stored exchange interstitial only when there is an activity, the switch is on and
     * nothing is already showing. Without an agent list it falls back to startShowInterstitialAd.
     * That method reports an empty unit id to the tracker, or only starts caching when the ad is
     * not ready, so the first visit after a missed preload shows nothing.
     */
    public void intoExchangePageGetAdInfo(Activity activity) {
        if (activity == null || exchangeAdSwitch == 0 || isAdShowing) {
            return;
        }
        if (exchangeAdIdNewConfVo != null && ListUtils.isNotEmpty(exchangeAdIdNewConfVo.getAgentAdUnitIdList())) {
            String customAdData = AdPositionUtil.getMaxCustomData("0", exchangeTracks, "");
            HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", exchangeTracks);
            AdHelper.Companion.getInstance().clickShowInterAd(activity, exchangeAdIdNewConfVo, "AD_EXCHANGE_INTER", true, AdPositionUtil.getMaxPlacementInfo("AD_EXCHANGE_INTER"),
                    customAdData, localExtraData, "", "", "", false, 0, new MaxAdUtilListener() {
                        @Override
                        public void onAdOpened() {
                            isAdShowing = true;
                        }

                        @Override
                        public void loadErrorWithCode(int errorCode, String errorMessage) {
                            isAdShowing = false;
                        }

                        @Override
                        public void failToShow(String s) {
                            isAdShowing = false;
                        }

                        @Override
                        public void onAdRevenuePaid() {
                            isAdShowing = true;
                        }

                        @Override
                        public void loadSuccess() {
                        }

                        @Override
                        public void earnedReward(String arg0, int arg1) {
                        }

                        @Override
                        public void setWebCallback(String arg0) {
                        }

                        @Override
                        public void onAdClose(boolean b, String s) {
                            isAdShowing = false;
                        }

                    });
            return;
        }

        startShowInterstitialAd(activity, exchangeAdId, "AD_EXCHANGE_INTER", exchangeTracks);
    }

    /**
     * For example, the first call closes the gate and, with the switch at 1 and no exchange id,
     * requests info. A second call returns at once, even if that request failed. Once an exchange
     * id is stored, no request is made, yet the gate still closes.
     */
    public void intoPageGetAdInfo(Activity activity, String adType) {
        if (activity == null || !isCanRequest) {
            return;
        }
        isCanRequest = false;
        if (isNeedGetAdInfo()) {
            getAdInfo(activity, adType, () -> Unit.INSTANCE);
        }
    }

    /**
     * True only while the exchange ad is enabled and no unit id is stored; a server answer with
     * switch 0, or a stored id, stops further requests.
     */
    public boolean isNeedGetAdInfo() {
        return exchangeAdSwitch == 1 && TextUtils.isEmpty(exchangeAdId);
    }

    /**
     * Stores the values as given without checks; a null or empty adUnitId keeps isNeedGetAdInfo
     * true while the switch is 1.
     */
    public void setExchangeAdInfo(String adUnitId, TracksBean tracks, int adSwitch, AdIdNewConfVo adIdNewConfVo) {
        exchangeAdId = adUnitId;
        exchangeTracks = tracks;
        exchangeAdSwitch = adSwitch;
        exchangeAdIdNewConfVo = adIdNewConfVo;
    }

    /**
     * Ignored for any view that is not a NativeAdContainerView.
     */
    public void setNativeAdFrom(View nativeAdView, boolean isFrom) {
        if (!(nativeAdView instanceof NativeAdContainerView)) {
            return;
        }
        ((NativeAdContainerView) nativeAdView).setFrom(isFrom);
    }

    /**
     * The flag is passed straight to setReadNight; other view types are ignored.
     */
    public void setNativeAdReadNight(View nativeAdView, boolean isYellow) {
        if (!(nativeAdView instanceof NativeAdContainerView)) {
            return;
        }
        ((NativeAdContainerView) nativeAdView).setReadNight(isYellow);
    }

    /**
     * Always caches under the fixed hot-start cache position, whatever position the show path
     * used. An empty id is reported with 1 as the last tracker argument, where the show paths pass
     * 0.
     */
    public void startCacheInterstitialAd(Activity activity, String adUnitId, TracksBean tracks) {
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus("AD_HOT_START_CACHE_INTER", 0, 1);
            return;
        }
        String customAdData = AdPositionUtil.getMaxCustomData("0", tracks, "");
        HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", tracks);
        MaxAdUtils.loadCacheInterstitialAd(activity, adUnitId, "AD_HOT_START_CACHE_INTER",
                AdPositionUtil.getMaxPlacementInfo("AD_HOT_START_CACHE_INTER"), customAdData, localExtraData);
    }

    /**
     * Here placementInfo goes in as the custom data base, while the MAX placement info is built
     * from position.
     */
    public void startCacheNativeManualAd(Activity activity, String adUnitId, TracksBean tracks,
                                         String position, String placementInfo) {
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(position, 0, 1);
            return;
        }
        String customAdData = AdPositionUtil.getMaxCustomData("0", tracks, placementInfo);
        HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", tracks);
        MaxAdUtils.loadNativeManualCache(activity, adUnitId, position,
                AdPositionUtil.getMaxPlacementInfo(position), customAdData, localExtraData);
    }

    /**
     * Blocked interstitials end the call silently. The InterstitialMob ready check decides between
     * showing and preloading. For example, a first call for an uncached unit only starts a cache
     * load, and a later call shows it.
     */
    public void startShowInterstitialAd(Activity activity, String adUnitId, String position, TracksBean tracks) {
        if (AdManager.getConfig().isBlockInters()) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getTracker().adIdStatus(position, 0, 0);
            return;
        }
        if (!InterstitialMob.getInstance().isAdReady(adUnitId)) {
            startCacheInterstitialAd(activity, adUnitId, tracks);
            return;
        }
        String customAdData = AdPositionUtil.getMaxCustomData("0", tracks, "");
        HashMap<String, Object> localExtraData = AdPositionUtil.getTracksData("0", tracks);
        MaxAdUtils.playInterstitialAd(activity, adUnitId, position, true, AdPositionUtil.getMaxPlacementInfo(position),
                customAdData, localExtraData, "", "", "", new MaxAdUtilListener() {
                    @Override
                    public void onAdOpened() {
                        isAdShowing = true;
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMessage) {
                        isAdShowing = false;
                    }

                    @Override
                    public void failToShow(String s) {
                        isAdShowing = false;
                    }

                    @Override
                    public void onAdRevenuePaid() {
                        isAdShowing = true;
                    }

                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void earnedReward(String arg0, int arg1) {
                    }

                    @Override
                    public void setWebCallback(String arg0) {
                    }

                    @Override
                    public void onAdClose(boolean b, String s) {
                        isAdShowing = false;
                    }

                });
    }

    /**
     * A NativeAdContainerView is unwrapped to its provider view, and a plain NativeAdView is used
     * directly. Any other view, including null, fails at once through the callback. The callback
     * may be null, so every forward is guarded.
     */
    public void startShowNativeManualAd(Activity activity, String customAdData, String adUnitId, String position,
                                        TracksBean tracks, View nativeAdView, NativeManualAdCallback callback) {
        View resolvedNativeAdView = nativeAdView;
        if (resolvedNativeAdView instanceof NativeAdContainerView) {
            resolvedNativeAdView = ((NativeAdContainerView) nativeAdView).getInternalProviderView();
        }
        if (!(resolvedNativeAdView instanceof NativeAdView)) {
            if (callback != null) {
                callback.onLoadFail();
            }
            return;
        }
        startShowNativeManualAdInternal(activity, customAdData, adUnitId, position, tracks, (NativeAdView) resolvedNativeAdView, new NativeManualListener() {
            @Override
            public void onOpened() {
                if (callback != null) {
                    callback.onOpened();
                }
            }

            @Override
            public void onLoadFail() {
                if (callback != null) {
                    callback.onLoadFail();
                }
            }
        });
    }

}
