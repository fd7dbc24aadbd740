/*
 * Holds one process-wide exchange interstitial setup and runs its fetch, cache, show and report
 * cycle. fetchAdOnStart asks the server for hot-start ad info only while no exchange unit id is
 * stored, and at most once between resets. The reply configures the app-open helper, stores the
 * exchange unit id, tracks and switch, then pre-loads that interstitial. playExchangeInterAd shows
 * the stored unit when the switch is on and nothing is showing. A revenue event sends a report
 * whose reply can change the switch, and reset clears all of this state plus the interstitial
 * cache.
 */
package com.solbeno.goodnovel.max;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.ads.core.InterstitialMob;
import com.lib.ads.utils.NativeManualListener;
import com.lib.ads.view.NativeAdView;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.AdHotModel;
import com.solbeno.goodnovel.model.AdHotReportModel;
import com.solbeno.goodnovel.model.AdInfoModel;
import com.lib.admanager.model.AgentAdUnit;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.HashMap;

public class AdStartPlay {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static AdStartPlay instance;
    /**
     * 1 lets the exchange interstitial load and play, and 0 stops both. It starts at 1 so
     * isNoAdCached is true before any fetch, then takes the server's exchange switch, or 0 when
     * that info or the whole reply is missing.
     */
    private int adSwitch = 1;
    /**
     * Exchange interstitial unit id; empty means no exchange unit has been stored yet.
     */
    private String adUnitId = "";
    private TracksBean tracks;
    /**
     * Cleared on the first fetchAdOnStart call and restored only by reset, so at most one request
     * goes out between resets.
     */
    private boolean fetchAllowed = true;
    /**
     * Set when the ad opens or pays revenue and cleared when it closes, fails to load or fails to
     * show, so playExchangeInterAd does not start a second show over a running one.
     */
    private boolean adShowing;

    /**
     * The inner null check stops two threads that both passed the outer check from each creating
     * an instance.
     */
    public static AdStartPlay getInstance() {
        if (instance == null) {
            synchronized (AdStartPlay.class) {
                if (instance == null) {
                    instance = new AdStartPlay();
                }
            }
        }
        return instance;
    }

    /**
     * Pre-loads only when an id is stored and the switch is not 0; with an empty id it does
     * nothing, whereas loadCacheInterstitial would log an empty-id status.
     */
    private void tryLoadCachedAd(Activity activity) {
        if (!TextUtils.isEmpty(adUnitId)) {
            if (adSwitch == 0) {
                return;
            }
            loadCacheInterstitial(activity, adUnitId, tracks);
        }
    }

    /**
     * Puts every field back to its starting value and empties the InterstitialMob cache, which
     * allows fetchAdOnStart to request once more.
     */
    public void reset() {
        adSwitch = 1;
        adUnitId = "";
        adShowing = false;
        tracks = null;
        fetchAllowed = true;
        InterstitialMob.getInstance().clear();
    }

    public void requestHotStartAd(Activity activity, String showPositionStr) {
        RequestApiLib.getInstance().getHotStartAdInfo(new BaseObserver<AdHotModel>() {
            // On failure no field changes, so isNoAdCached stays true, but fetchAllowed is already
            // false, so nothing is re-requested until reset.
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
            }

            @Override
            public void onNetSuccess(AdHotModel adHotModel) {
                if (adHotModel != null) {
                    AdInfoModel adHotStartAdInfo = adHotModel.getHotStartAdInfo();
                    AdInfoModel exchangeAdInfo = adHotModel.getExchangeAdInfo();
                    if (adHotStartAdInfo != null) {
                        // With the new-style conf object, only the first agent unit in the list is
                        // read, and it is used only when its agent code is 1.
                        if (adHotStartAdInfo.getAdIdNewConfVo() != null) {
                            if (ListUtils.isNotEmpty(adHotStartAdInfo.getAdIdNewConfVo().getAgentAdUnitIdList())) {
                                AgentAdUnit agentAdUnit = adHotStartAdInfo.getAdIdNewConfVo().getAgentAdUnitIdList().get(0);

                                if (agentAdUnit.getAgentCode() == 1) {
                                    TracksBean tracks = adHotStartAdInfo.getTracks();
                                    String adUnitId = agentAdUnit.getAdUnitId();

                                    // The app-open helper is set up only when the hot-start switch
                                    // is 1; the warm boot seconds are passed on as the interval
                                    // unchanged.
                                    if (adHotStartAdInfo.getAdSwitch() == 1) {
                                        int interval = adHotStartAdInfo.getWarmBootSec();
                                        AppOpenAdHelper.Companion.getInstance().setAdInfo(adUnitId, interval, tracks);
                                    }
                                }
                            }
                        } else {
                            // Without the conf object, the plain unit id field is used instead,
                            // under the same switch rule.
                            if (!TextUtils.isEmpty(adHotStartAdInfo.getAdUnitId())) {
                                TracksBean tracks = adHotStartAdInfo.getTracks();
                                String adUnitId = adHotStartAdInfo.getAdUnitId();

                                if (adHotStartAdInfo.getAdSwitch() == 1) {
                                    int interval = adHotStartAdInfo.getWarmBootSec();
                                    AppOpenAdHelper.Companion.getInstance().setAdInfo(adUnitId, interval, tracks);
                                }
                            }
                        }
                    }

                    // When present, the exchange info replaces the stored id, tracks and switch,
                    // even with an empty id; when absent, only the switch drops to 0 and the last
                    // id stays.
                    if (exchangeAdInfo != null) {
                        setExchangeAd(exchangeAdInfo.getAdUnitId(), exchangeAdInfo.getTracks(), exchangeAdInfo.getAdSwitch());
                    } else {
                        adSwitch = 0;
                    }

                    // Runs after the exchange fields are set, so the pre-load uses the new id and
                    // switch; for example, a reply with switch 0 loads nothing.
                    tryLoadCachedAd(activity);
                } else {
                    // A null reply turns the exchange ad off and leaves the app-open setup
                    // untouched.
                    adSwitch = 0;
                }
            }
        });
    }

    /**
     * Shows the stored exchange unit at position AD_EXCHANGE_INTER, so its revenue report can
     * update the switch.
     */
    public void playExchangeInterAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (adSwitch != 0 && !adShowing) {
            playInterstitial(activity, adUnitId, "AD_EXCHANGE_INTER", tracks);
        }
    }

    public void fetchAdOnStart(Activity activity, String positionStr) {
        if (activity == null) {
            return;
        }
        if (!fetchAllowed) {
            return;
        }
        // Cleared before the cache check, so a call made while an ad is already stored still uses
        // up the one fetch allowed until reset.
        fetchAllowed = false;

        if (isNoAdCached()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("AdStartPlay 没有广告数据  再次获取广告数据");
            }
            requestHotStartAd(activity, positionStr);
        }
    }

    /**
     * For example, true before the first reply or after one with an empty exchange id and switch
     * 1; a switch of 0 makes it false even with no id.
     */
    public boolean isNoAdCached() {
        return adSwitch == 1 && TextUtils.isEmpty(adUnitId);
    }

    /**
     * Sends the report with the constant 1; only a successful reply reaches applyExchangeSwitch,
     * and a failure is just logged in debug builds.
     */
    public void reportAdShown(String positionStr) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("AdStartPlay 上报");
        }
        RequestApiLib.getInstance().reportHotAd(1,new BaseObserver<AdHotReportModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AdStartPlay 上报失败");
                }
            }

            @Override
            public void onNetSuccess(AdHotReportModel adHotReportModel) {
                applyExchangeSwitch(adHotReportModel, positionStr);
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("AdStartPlay 上报成功");
                }
            }
        });
    }

    /**
     * Only reports made for AD_EXCHANGE_INTER change the switch, and a null reply changes nothing.
     * For example, a reply with switch 0 after an exchange show stops later exchange plays and
     * pre-loads.
     */
    private void applyExchangeSwitch(AdHotReportModel model, String positionStr) {
        if (model != null && TextUtils.equals(positionStr, "AD_EXCHANGE_INTER")) {
            adSwitch = model.getAdSwitch();
        }
    }

    /**
     * Overwrites all three exchange fields together, null or empty values included, without
     * loading anything.
     */
    public void setExchangeAd(String adUnitId,TracksBean tracks , int adSwitch) {
        this.adUnitId = adUnitId;
        this.tracks = tracks;
        this.adSwitch = adSwitch;
    }


    /**
     * Always caches under position AD_HOT_START_CACHE_INTER, whatever position the ad is later
     * shown at. An empty id is only logged through adIdStatus with last argument 1, while the play
     * paths pass 0.
     */
    public void loadCacheInterstitial(Activity activity, String adUnitId, TracksBean tracks) {
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus("AD_HOT_START_CACHE_INTER", 0, 1);
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("AdStartPlay 缓存广告");
        }
        // Custom data and the tracking map come from the same tracks with first argument "0", and
        // the page name is left empty here.
        String customData = AdPositionUtil.getMaxCustomData("0", tracks,"");

        HashMap<String, Object> dataMap = AdPositionUtil.getTracksData("0", tracks);;
        MaxAdUtils.loadCacheInterstitialAd( activity, adUnitId, "AD_HOT_START_CACHE_INTER" ,
                AdPositionUtil.getMaxPlacementInfo("AD_HOT_START_CACHE_INTER"),customData,dataMap);
    }


    /**
     * Works like loadCacheInterstitial for native ads, except that the caller picks the position
     * and the page name goes into the custom data.
     */
    public void loadCacheNativeAd(Activity activity, String adUnitId, TracksBean tracks, String dataPosition, String pageFrom) {
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(dataPosition, 0, 1);
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("AdStartPlay 缓存广告");
        }
        String customData = AdPositionUtil.getMaxCustomData("0", tracks,pageFrom);

        HashMap<String, Object> dataMap = AdPositionUtil.getTracksData("0", tracks);

        MaxAdUtils.loadNativeManualCache(activity, adUnitId,dataPosition, AdPositionUtil.getMaxPlacementInfo(dataPosition),customData,dataMap);
    }

    /**
     * Order matters: a fast repeated call is dropped first, then an empty id is logged, then an
     * unloaded unit is only pre-loaded. So the first call for a fresh unit starts loading, and a
     * later call shows it.
     */
    public void playInterstitial(Activity activity, String adUnitId, String dataPosition, TracksBean tracks) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(dataPosition, 0, 0);
            return;
        }
        if (!InterstitialMob.getInstance().isAdLoaded(adUnitId)) {
            loadCacheInterstitial(activity, adUnitId, tracks);
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.e("AdStartPlay 播放广告");
        }
        String customData = AdPositionUtil.getMaxCustomData("0", tracks,"");

        HashMap<String, Object> dataMap = AdPositionUtil.getTracksData("0", tracks);;

        // The listener keeps adShowing in step with the ad, and a revenue event also reports the
        // show for this position.
        MaxAdUtils.playInterstitialAd(activity, adUnitId , dataPosition, true, AdPositionUtil.getMaxPlacementInfo(dataPosition),customData,dataMap,
                "","",new MaxAdUtilListener(){

                    @Override
                    public void onAdRevenuePaid() {
                        adShowing = true;
                        reportAdShown(dataPosition);
                    }

                    @Override
                    public void setWebCallback(String webResult) {
                    }

                    @Override
                    public void loadSuccess() {
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMsg) {
                        adShowing = false;
                    }

                    @Override
                    public void earnedReward(String label, int amount) {
                    }

                    @Override
                    public void failToShow(String msg) {
                        adShowing = false;
                    }

                    @Override
                    public void onAdClose(boolean isRewarded, String msg) {
                        adShowing = false;
                    }

                    @Override
                    public void onAdOpened() {
                        adShowing = true;
                    }


                });
    }

    /**
     * Plays straight into the given view without checking the cache. Only load errors and opens
     * reach the caller's listener, which must be non-null when they fire; the other events are
     * ignored.
     */
    public void playNativeManualAd(Activity activity, String positionStr, String adUnitId, String dataPosition, TracksBean tracks, NativeAdView nativeShowAdView, NativeManualListener nativeManualListener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(dataPosition, 0, 0);
            return;
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.e("AdStartPlay 播放广告");
        }
        String customData = AdPositionUtil.getMaxCustomData("0", tracks,positionStr);

        HashMap<String, Object> dataMap = AdPositionUtil.getTracksData("0", tracks);;
        MaxAdUtils.playNativeManualAd(activity, adUnitId, dataPosition, true, AdPositionUtil.getMaxPlacementInfo(dataPosition), customData,dataMap,
                "",nativeShowAdView,new MaxAdUtilListener(){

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
                    public void loadErrorWithCode(int errorCode, String errorMsg) {
                        nativeManualListener.onLoadFail();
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
                        nativeManualListener.onOpened();
                    }


                });
    }
}
