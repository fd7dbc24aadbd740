/*
 * Preloads and shows rewarded ads through the shared AdMobRewardedBuffer. Each AdMobListener
 * callback becomes NRTrackLog tracking events, and during a show it also becomes a call on the
 * caller's MaxAdUtilListener. Both entry points build a key map from the AdmobKV list and work out
 * a priority: 1 by default, 2 when PreloadMaxRewardAdHelper has the ad key in its view sort list,
 * and 3 for an ad-block show. The buffer call is then handed to GnSchedulers.main. Only the setup
 * and scheduling sit inside the try, so an exception there is swallowed and no callback ever
 * arrives.
 */
package com.solbeno.goodnovel.max;

import android.app.Activity;

import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdMobListener;
import com.lib.ads.utils.PreloadAdsListener;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.lib.admanager.model.AdmobKV;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ListUtils;
import com.lib.admanager.utils.SpAdmobUtils;

import java.util.HashMap;
import java.util.List;

public class AdMobUtils {
    /**
     * Preloads a rewarded ad without showing it. With a non-null adsListener, request and failure
     * events go through logAdVirt carrying adPosition and waitSecond, and the listener is told
     * when preloading starts, fails or succeeds. With a null listener those events go through
     * logAd instead.
     */
    public static void loadCacheRewardedAd(Activity activity, String admobEcpm, List<AdmobKV> admobConfiglists, String scene, int readerAdSwitchAdmob, String category, String scene1, HashMap<String, Object> tracksData, String tracksTemp, int adPosition, int waitSecond, int uiPosition, PreloadAdsListener adsListener) {
        try {
            // The priority is computed from admobEcpm once, before loading, and every event of
            // this load reports that same value.
            int priority = 1;
            if (PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(admobEcpm)){
                priority = 2;
            }
            // Each AdmobKV key maps to its value list. A repeated key keeps the values of its last
            // entry, and an empty config list leaves the map empty.
            HashMap<String, List<String>> keySets = new HashMap<>();
            if (ListUtils.isNotEmpty(admobConfiglists)) {
                for (int i = 0; i < admobConfiglists.size(); i++) {
                    keySets.put(admobConfiglists.get(i).getKey(), admobConfiglists.get(i).getValues());
                }
            }
            // The lambda and the anonymous listener can only capture an effectively final local,
            // so the reassigned priority is copied here.
            int finalPriority = priority;
            GnSchedulers.main(() -> AdMobRewardedBuffer.getInstance().load(activity, admobEcpm, readerAdSwitchAdmob, keySets, new AdMobListener() {
                @Override
                public void failToShow(boolean responseSuccess, int errorCode, String unitName, String networkName, String networkPlacement, String errorMessage) {
                    // A preload failure to show is always logged with success false, whatever
                    // responseSuccess says.
                    NRTrackLog.logAd(11,"admob",scene,"REWARD",unitName,networkName,networkPlacement,false,errorCode+"",tracksTemp,tracksData, uiPosition, finalPriority);
                }

                @Override
                public void rewardedAdOpened(boolean responseSuccess, String unitName, String networkName, String networkPlacement) {

                }

                @Override
                public void requestAd(int errorCode, String unitName) {
                    if (null != adsListener){
                        adsListener.startPreload(unitName);
                        NRTrackLog.logAdVirt(0,"admob",scene,"REWARD",unitName,"","",false,"",tracksTemp, tracksData, adPosition, waitSecond, uiPosition, finalPriority);
                    }else {
                        NRTrackLog.logAd(0,"admob",scene,"REWARD",unitName,"","",false,"",tracksTemp, tracksData, uiPosition, finalPriority);
                    }
                }

                @Override
                public void onAdImpression(boolean responseSuccess, String unitName, String networkName, String networkPlacement) {

                }

                @Override
                public void loadErrorWithCode(boolean responseSuccess, int errorCode, String unitName, String errorMessage) {
                    if (null != adsListener){
                        adsListener.preloadFailed(unitName);
                        // A load error is logged as two events, code 10 followed by code 17, with
                        // the error code as text.
                        NRTrackLog.logAdVirt(10,"admob",scene,"REWARD",unitName,"","",false,errorCode+"",tracksTemp, tracksData, adPosition, waitSecond, uiPosition, finalPriority);
                        NRTrackLog.logAdVirt(17,"admob",scene,"REWARD",unitName,"","",false,errorCode+"",tracksTemp, tracksData, adPosition, waitSecond, uiPosition, finalPriority);
                    }else {
                        NRTrackLog.logAd(10,"admob",scene,"REWARD",unitName,"","",false,errorCode+"",tracksTemp, tracksData, uiPosition, finalPriority);
                        NRTrackLog.logAd(17,"admob",scene,"REWARD",unitName,"","",false,errorCode+"",tracksTemp, tracksData, uiPosition, finalPriority);
                    }
                }

                @Override
                public void earnedReward(boolean responseSuccess, String unitName, String networkName, String networkPlacement, double price, double cpm) {

                }

                @Override
                public void loadSuccess(boolean loadSuccess, String unitName, String networkName, String networkPlacement, long value) {
                    if (null!=adsListener){
                        adsListener.preloadSuccess(unitName);
                    }
                    // Success events are logged whether or not adsListener is null, unlike the
                    // request and error callbacks above.
                    NRTrackLog.logAd(8,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp, tracksData, uiPosition, finalPriority);
                    NRTrackLog.logAd(17,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp, tracksData, uiPosition, finalPriority);
                }

                @Override
                public void onAdRevenuePaid(boolean loadSuccess, String unitName, long valueMicros, String networkName, String networkPlacement, int precisionType) {
                    // Revenue arrives in micros and is divided by 1000, so 2500 micros is logged
                    // as 2.5. The 2 or 1 level is checked again against unitName, not admobEcpm.
                    NRTrackLog.logAdRev(9,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp, tracksData, valueMicros / 1000d,"",PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(unitName)?2:1, uiPosition, finalPriority);
                }

                @Override
                public void rewardedAdClosed(boolean responseSuccess, boolean isEarnedReward, String unitName, String networkName, String networkPlacement) {

                }

                @Override
                public void clickAd(boolean isClicked, String unitName, String networkName, String networkPlacement) {

                }

                // The second loadSuccess overload is ignored here and in the show path.
                @Override
                public void loadSuccess(boolean preload, String adFormat, String adTag, String priority) {
                }
            }));
        }catch (Exception exception){}
    }

    /**
     * Shows a rewarded ad and reports each stage to listener with the caller's tag. A null
     * listener returns at once, so nothing is loaded or shown.
     */
    public static void playRewardedAd(Activity activity, String admobEcpm, List<AdmobKV> admobConfiglists, String scene, int readerAdSwitchAdmob, String category, String scene1, HashMap<String, Object> tracksData, String tracksTemp, String tag, boolean adBlock, int uiPosition, MaxAdUtilListener listener) {
        if (null==listener){
            return;
        }
        try {
            int priority = 1;
            // The ad-block flag takes precedence: it forces priority 3 without consulting the view
            // sort list.
            if (adBlock){
                priority = 3;
            }else {
                if (PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(admobEcpm)){
                    priority = 2;
                }
            }
            HashMap<String, List<String>> keySets = new HashMap<>();
            if (ListUtils.isNotEmpty(admobConfiglists)) {
                // Config keys are passed only when the buffer has no ad ready for admobEcpm. When
                // one is available, show gets an empty map.
                if(!AdMobRewardedBuffer.getInstance().isAdAvailable(admobEcpm)) {
                    for (int i = 0; i < admobConfiglists.size(); i++) {
                        keySets.put(admobConfiglists.get(i).getKey(), admobConfiglists.get(i).getValues());
                    }
                }
            }
            int finalPriority = priority;
            GnSchedulers.main(() -> AdMobRewardedBuffer.getInstance().show(activity, admobEcpm, readerAdSwitchAdmob, keySets, new AdMobListener() {
                // Reward values of the earned event, kept for the close callback.
                double rewardItemAmount;
                double rewardEcpm;

                @Override
                public void failToShow(boolean responseSuccess, int errorCode, String unitName, String networkName, String networkPlacement, String errorMessage) {
                    NRTrackLog.logAd(11,"admob",scene,"REWARD",unitName,networkName,networkPlacement,responseSuccess,errorCode+"",tracksTemp,tracksData, uiPosition, finalPriority );
                    listener.failToShow(tag);
                }

                @Override
                public void rewardedAdOpened(boolean responseSuccess, String unitName, String networkName, String networkPlacement) {
                    NRTrackLog.logAd(2,"admob",scene,"REWARD",unitName,networkName,networkPlacement,responseSuccess,"",tracksTemp,tracksData, uiPosition, finalPriority);
                    listener.onAdOpened();

                }

                @Override
                public void requestAd(int errorCode, String unitName) {
                    // A request with errorCode 0 is logged with key 0, and any other error code is
                    // logged with key 1.
                    int key_name = 1;
                    if (errorCode==0){
                        key_name = 0;
                    }
                    // Ordinary requests are logged under the caller's scene. Ad-block or
                    // sort-listed units are logged virtually under "AD_PREMIUM_REWARD", with fixed
                    // position 1 and wait 2.
                    if (!adBlock&&!PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(unitName)){
                        NRTrackLog.logAd(key_name,"admob",scene,"REWARD",unitName,"","",false,"",tracksTemp,tracksData, uiPosition, finalPriority);
                    }else {
                        NRTrackLog.logAdVirt(key_name,"admob","AD_PREMIUM_REWARD","REWARD",unitName,"","",false,"",tracksTemp,tracksData,1, 2, uiPosition, finalPriority);
                    }
                }

                @Override
                public void onAdImpression(boolean responseSuccess, String unitName, String networkName, String networkPlacement) {
                    NRTrackLog.logAd(3,"admob",scene,"REWARD",unitName,networkName,networkPlacement,responseSuccess,"",tracksTemp,tracksData, uiPosition, finalPriority);
                }

                @Override
                public void loadErrorWithCode(boolean responseSuccess, int errorCode, String unitName, String errorMessage) {
                    // Uses the same premium routing as requestAd, again as a pair of events 10 and
                    // 17. The listener is notified only after both are logged.
                    if (adBlock||PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(unitName)){
                        NRTrackLog.logAdVirt(10,"admob","AD_PREMIUM_REWARD","REWARD",unitName,"","",false,errorCode+"",tracksTemp,tracksData,1, 2, uiPosition, finalPriority);
                        NRTrackLog.logAdVirt(17,"admob","AD_PREMIUM_REWARD","REWARD",unitName,"","",false,errorCode+"",tracksTemp,tracksData,1, 2, uiPosition, finalPriority);
                    }else {
                        NRTrackLog.logAd(10,"admob",scene,"REWARD",unitName,"","",responseSuccess,errorCode+"",tracksTemp,tracksData, uiPosition, finalPriority);
                        NRTrackLog.logAd(17,"admob",scene,"REWARD",unitName,"","",responseSuccess,errorCode+"",tracksTemp,tracksData, uiPosition, finalPriority);
                    }
                    listener.loadErrorWithCode(errorCode, tag);
                }

                @Override
                public void earnedReward(boolean responseSuccess, String unitName, String networkName, String networkPlacement, double price, double cpm) {
                    NRTrackLog.logAd(7,"admob",scene,"REWARD",unitName,networkName,networkPlacement,responseSuccess,"",tracksTemp,tracksData,uiPosition, finalPriority);
                    // Price and cpm are kept on the listener object so that rewardedAdClosed can
                    // record them. If no earned callback comes first, both stay 0.0.
                    rewardItemAmount = price;
                    rewardEcpm = cpm;
                    listener.earnedReward(tag, 2);
                    // Sets the area flag on the AdHelper singleton to true after the reward is
                    // reported to the listener.
                    AdHelper.Companion.getInstance().setAreaFlag(true);
                }

                @Override
                public void loadSuccess(boolean loadSuccess, String unitName, String networkName, String networkPlacement, long value) {
                    // The listener's loadSuccess runs between the two success events, so code it
                    // triggers sees event 8 already logged.
                    NRTrackLog.logAd(8,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp,tracksData, uiPosition, finalPriority);
                    listener.loadSuccess();
                    NRTrackLog.logAd(17,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp,tracksData, uiPosition, finalPriority);
                }

                @Override
                public void onAdRevenuePaid(boolean loadSuccess, String unitName, long valueMicros, String networkName, String networkPlacement, int precisionType) {
                    // The raw micros value is stored per unit before any logging takes place.
                    SpAdmobUtils.getInstance().putAdmobRewardValue(unitName,valueMicros);
                    if (adBlock||PreloadMaxRewardAdHelper.Companion.getInstance().isInViewSortList(unitName))
                    NRTrackLog.logAdRev(9,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp,tracksData,valueMicros / 1000d,"",2, uiPosition, finalPriority);
                    else
                    NRTrackLog.logAdRev(9,"admob",scene,"REWARD",unitName,networkName,networkPlacement,loadSuccess,"",tracksTemp,tracksData,valueMicros / 1000d,"",1, uiPosition, finalPriority);
                    listener.onAdRevenuePaid();
                    // Adjust receives the undivided micros value as a double, whereas tracking
                    // receives micros divided by 1000.
                    AdjustLog.logAdmobAds(precisionType, networkName, unitName, (double) valueMicros);
                }

                @Override
                public void rewardedAdClosed(boolean responseSuccess, boolean isEarnedReward, String unitName, String networkName, String networkPlacement) {
                    // A close without a reward logs event 4. A rewarded close logs event 5 and
                    // records the price and cpm saved in earnedReward, with source 2.
                    if (!isEarnedReward) {
                        NRTrackLog.logAd(4, "admob", scene, "REWARD", unitName, networkName, networkPlacement, responseSuccess, "", tracksTemp, tracksData, uiPosition, finalPriority);
                    } else {
                        NRTrackLog.logAd(5, "admob", scene, "REWARD", unitName, networkName, networkPlacement, responseSuccess, "", tracksTemp, tracksData, uiPosition, finalPriority);
                        PreloadMaxRewardAdHelper.Companion.getInstance().recordRewardRev(rewardItemAmount, 2, rewardEcpm);
                    }
                    listener.onAdClose(isEarnedReward, tag);
                }

                @Override
                public void clickAd(boolean isClicked, String unitName, String networkName, String networkPlacement) {

                }

                @Override
                public void loadSuccess(boolean preload, String adFormat, String adTag, String priority) {
                }
            }));
        }catch (Exception exception){}
    }
}
