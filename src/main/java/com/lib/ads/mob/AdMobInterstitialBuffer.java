/*
 * Keeps per-ad-unit state for interstitials loaded through the Google Mobile Ads
 * InterstitialAdPreloader, and drives load and show requests from callers. loadAd and showAd store
 * the listener and a weak activity reference, then start preloading either directly or after
 * AdMobApi initialization, by way of loadAdWhenReady, startPreloadIfActivity and startPreload.
 * Preload callbacks record each loaded ad's value in a per-unit queue and clear the loading flag,
 * and onAdPreloaded calls showAd itself when a show was asked for before anything was buffered.
 * showAd polls a buffered ad, drops the highest recorded value and binds callbacks that report to
 * the listener and track the showing state. fromPreloader and the revenue fields are single values
 * shared by all ad units, so the latest write wins.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.AdMobAdSourceFormatter;
import com.lib.ads.utils.AdMobListener;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public class AdMobInterstitialBuffer {

    /**
     * Set only by getInstance in the shown code, through a null check repeated inside a lock on
     * the class.
     */
    public static AdMobInterstitialBuffer instance;

    public String logTag = "AdMobInterstitialBuffer - muccc  ";

    /**
     * Replaced on every loadAd and showAd call; getActivity also treats a destroyed activity as
     * absent.
     */
    public WeakReference<Activity> activityRef;
    // True while the ad being shown was taken from the preloader buffer.
    public boolean fromPreloader;

    /**
     * Keyed by ad unit id; loadAd stores only a non-null listener, while showAd stores whatever it
     * is given, null included.
     */
    public final ArrayMap<String, AdMobListener> listeners = new ArrayMap<>();
    /**
     * True for a unit from onAdShowedFullScreenContent until dismissal or a failure to show;
     * isAnyAdShowing scans it.
     */
    public final ArrayMap<String, Boolean> adShowingStates = new ArrayMap<>();
    /**
     * showAd resets a unit to false, onPaidEvent sets it to true, and dismissal calls earnedReward
     * only when it is true.
     */
    public final ArrayMap<String, Boolean> rewardEarned = new ArrayMap<>();

    /**
     * showAd sets this back to true on every call, and the auto-show in onAdPreloaded needs it.
     */
    public boolean autoShowEnabled = true;

    /**
     * True from startPreload until the preload succeeds or fails; while it is true, loadAd does
     * not start another preload.
     */
    public final ArrayMap<String, Boolean> loadingStates = new ArrayMap<>();
    /**
     * Marks a show that was requested while nothing was buffered; startPreload passes it to
     * requestAd, and each successful preload clears it.
     */
    public final ArrayMap<String, Boolean> showWhenLoaded = new ArrayMap<>();

    /**
     * Micros values from successful preloads, one queue per unit; a queue is removed once emptied
     * by consumeMaxValue, or by destroyAd.
     */
    public final Map<String, Queue<Long>> adValueQueues = new ConcurrentHashMap<>();
    /**
     * Both values come from the latest paid event of any unit and are passed to earnedReward on
     * dismissal.
     */
    public double revenueValue = 0;
    public double revenueMicros = 0;

    public static AdMobInterstitialBuffer getInstance() {
        if (instance == null) {
            synchronized (AdMobInterstitialBuffer.class) {
                if (instance == null) {
                    instance = new AdMobInterstitialBuffer();
                }
            }
        }
        return instance;
    }

    /**
     * The listener is read once here, so these callbacks keep reporting to it even if the map
     * entry is later replaced.
     */
    public final void bindAdCallbacks(InterstitialAd adMobInterstitialAd, String adId, String adSourceName, String adSourceID) {
        AdMobListener listener = listeners.get(adId);
        adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdDismissedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                // Cleared before the listener runs, so a listener that checks isAnyAdShowing from
                // rewardedAdClosed no longer counts this ad.
                setAdShowing(adId, false);
                if (listener != null) {
                    Boolean earned = rewardEarned.get(adId);
                    // True only if onPaidEvent fired for this unit after showAd reset the flag.
                    if (earned != null && earned) {
                        listener.earnedReward(fromPreloader,adId, adSourceName, adSourceID,revenueValue,revenueMicros);
                    }
                    listener.rewardedAdClosed(fromPreloader,true, adId, adSourceName, adSourceID);
                }
            }

            @Override
            public void onAdClicked() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdClicked.  adId = " + adId);
                }

                if (listener != null) {
                    listener.clickAd(fromPreloader,adId, adSourceName, adSourceID);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdFailedToShowFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                // Failure clears the showing flag too; otherwise isAnyAdShowing would keep
                // blocking auto-show in onAdPreloaded.
                setAdShowing(adId, false);
                if (listener != null) {
                    listener.failToShow(fromPreloader,adError.getCode(), adId, adSourceName, adSourceID, adError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdImpression.  adId = " + adId);
                }
                if (listener != null) {
                    listener.onAdImpression(fromPreloader,adId, adSourceName, adSourceID);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdShowedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                setAdShowing(adId, true);
                if (listener != null) {
                    listener.rewardedAdOpened(fromPreloader,adId, adSourceName, adSourceID);
                }

            }
        });

        adMobInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Marks the unit so that the dismissal callback also calls earnedReward.
                rewardEarned.put(adId, true);
                int precisionType = adValue.getPrecisionType();
                String currencyCode = adValue.getCurrencyCode();
                long valueMicros = adValue.getValueMicros();
                // For example, 2500 micros gives revenueValue 2.5 and revenueMicros 2500.0.
                revenueValue = valueMicros / 1000.0;
                revenueMicros = valueMicros;
                // Reports the unit id taken from the ad object, and the raw micros rather than
                // revenueValue.
                if(listener!=null)listener.onAdRevenuePaid(fromPreloader,adMobInterstitialAd.getAdUnitId(),valueMicros,adSourceName,adSourceID,precisionType);
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onPaidEvent" + " precisionType = " + precisionType +
                            "   currencyCode = " + currencyCode + "  valueMicros = " + valueMicros + "  adId = " + adId+ "  adSourceName = " + adSourceName);
                }

            }
        });

    }

    /**
     * Empty ids and values of zero or less are ignored, so the 0 that getAdValueMicros returns for
     * a missing value never enters a queue. The lookup is repeated under a lock on the map, so two
     * first calls for one id end up sharing a single queue.
     */
    public final void recordAdValue(String preloadId, long valueMicros) {
        if (TextUtils.isEmpty(preloadId) || valueMicros <= 0) {
            return;
        }

        Queue<Long> valuesQueue = adValueQueues.get(preloadId);
        if (valuesQueue == null) {
            synchronized (adValueQueues) {
                valuesQueue = adValueQueues.get(preloadId);
                if (valuesQueue == null) {
                    valuesQueue = new ConcurrentLinkedQueue<>();
                    adValueQueues.put(preloadId, valuesQueue);
                }
            }
        }

        valuesQueue.offer(valueMicros);
    }

    /**
     * Returns true as soon as any unit is flagged as showing; an empty map gives false.
     */
    public boolean isAnyAdShowing() {
        for (String adIds : adShowingStates.keySet()) {
            if (Boolean.TRUE.equals(adShowingStates.get(adIds))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the highest recorded load value of the ad unit and drops its queue once empty.
     *
     * @param adUnitId
     */
    public final void consumeMaxValue(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        Queue<Long> valuesQueue = adValueQueues.get(adUnitId);
        if (valuesQueue != null) {
            // For a queue holding 300, 900 and 500, this removes 900 and leaves 300 and 500.
            AdMobLoadValueUtils.consumeMaxLoadedAdValueMicros(valuesQueue);
            // Dropping the empty queue lets getMaxAdValueMicros fall back to 0 through a null
            // lookup.
            if (valuesQueue.isEmpty()) {
                adValueQueues.remove(adUnitId);
            }
        }
    }

    /**
     * Logs before checking the id; empties the preloader buffer and forgets recorded values, but
     * leaves listeners and state flags as they are.
     */
    public void destroyAd(@NotNull String adUnitId) {
        if (AdLog.isDebuggable()) {
            AdLog.e(logTag + "destroyAd   adId = " + adUnitId);
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        InterstitialAdPreloader.destroy(adUnitId);
        adValueQueues.remove(adUnitId);
    }

    /**
     * Null when no reference was ever stored, when the activity has been collected, or when it is
     * destroyed.
     */
    public final Activity getActivity() {
        if (activityRef == null) return null;
        Activity activity = activityRef.get();
        return (activity == null || activity.isDestroyed()) ? null : activity;
    }

    public boolean isAdPreloaded(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }

        // Reflects the preloader's own buffer, not loadingStates.
        return InterstitialAdPreloader.isAdAvailable(adUnitId);
    }

    /**
     * Reads the largest recorded value without removing it; 0 when nothing is recorded.
     */
    public long getMaxAdValueMicros(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return 0;
        }

        Queue<Long> valuesQueue = adValueQueues.get(adUnitId);
        return AdMobLoadValueUtils.getMaxLoadedAdValueMicros(valuesQueue);
    }

    /**
     * Needs a live activity to start initialization, and the completion callback checks again
     * through startPreloadIfActivity.
     */
    public final void loadAdWhenReady(String adUnitId, int bufferSize, HashMap<String, List<String>> ads_key_value) {
        Activity currentActivity = getActivity();
        if (currentActivity == null) return;

        AdMobApi.getInstance().initialize(currentActivity, () -> startPreloadIfActivity(adUnitId, bufferSize, ads_key_value));
    }

    /**
     * Returns early when an ad is already buffered. requestAd gets 1 when a show is pending and 0
     * otherwise.
     */
    public void startPreload(Activity activity, String adUnitId, int bufferSize, HashMap<String, List<String>> ads_key_value){
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (isAdPreloaded(adUnitId)) {
            return;
        }

        AdMobListener listener = listeners.get(adUnitId);
        if (listener != null) {
            listener.requestAd(Boolean.TRUE.equals(showWhenLoaded.get(adUnitId)) ? 1 : 0, adUnitId);
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "requestAd   adId = " + adUnitId + "  bufferSize = " + bufferSize);
            }
        }

        // Set before the preloader starts and cleared in both the success and the failure
        // callback; onAdsExhausted leaves it unchanged.
        loadingStates.put(adUnitId, true);

        PreloadConfiguration.Builder preloadConfigurationBuilder =
                new PreloadConfiguration.Builder(adUnitId);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (ads_key_value != null) {
            for (Map.Entry<String, List<String>> stringListEntry : ads_key_value.entrySet()) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "requestAdKeyValue   adId = " + adUnitId + "  key = " + stringListEntry.getKey() + "  value = " + stringListEntry.getValue());
                }
                // Entries with null lists are skipped. Single-element lists use the string
                // overload and all other lists the list overload, including an empty list.
                if (stringListEntry.getValue() == null) continue;
                if (stringListEntry.getValue().size() == 1) {
                    adRequestBuilder.addCustomTargeting(stringListEntry.getKey(), stringListEntry.getValue().get(0));
                } else {
                    adRequestBuilder.addCustomTargeting(stringListEntry.getKey(), stringListEntry.getValue());
                }
            }
        }

        PreloadConfiguration preloadConfiguration =
                preloadConfigurationBuilder
                        .setAdRequest(adRequestBuilder.build())
                        .setBufferSize(bufferSize)
                        .build();

        PreloadCallbackV2 preloadCallback =
                new PreloadCallbackV2() {
                    @Override
                    public void onAdPreloaded(
                            @NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(logTag + "onAdPreloaded   preloadId = " + preloadId);
                        }

                        // Keyed by the captured adUnitId, not by the preloadId the callback
                        // receives.
                        loadingStates.put(adUnitId, false);

                        String adSourceName = "";
                        String adSourceID = "";
                        long currentAdValue = 0;
                        if (responseInfo != null) {
                            // A missing value yields 0, which recordAdValue drops but which is
                            // still reported to loadSuccess as currentAdValue.
                            long adValueMicros = AdMobLoadValueUtils.getAdValueMicros(responseInfo);
                            currentAdValue = adValueMicros;
                            recordAdValue(adUnitId, adValueMicros);
                            AdapterResponseInfo loadedAdapterResponseInfo =
                                    responseInfo.getLoadedAdapterResponseInfo();
                            if (loadedAdapterResponseInfo != null) {
                                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                                adSourceID = loadedAdapterResponseInfo.getAdSourceId();
                                adSourceName = AdMobAdSourceFormatter.formatName(adSourceName, adSourceID);
                            }
                            if (AdLog.isDebuggable()) {
                                AdLog.e(logTag + "onAdPreloaded   adSourceName = " + adSourceName + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                            }
                        }
                        if (listener != null) {
                            listener.loadSuccess(fromPreloader,adUnitId, adSourceName, adSourceID, currentAdValue);
                        }

                        // Show right away if a show was requested while nothing was loaded yet.
                        if (Boolean.TRUE.equals(showWhenLoaded.get(adUnitId)) && getActivity() != null && autoShowEnabled && !isAnyAdShowing() && !InterstitialMob.getInstance().hasAnyAdShown() &&
                                listener != null && !InterstitialMob.getInstance().hasAnyAdShown() && !AdMobInterstitialBuffer.getInstance().isAnyAdShowing()) {
                            // Reached only with a pending show, a live activity, auto-show
                            // enabled, no ad of this buffer showing, no ad shown according to
                            // InterstitialMob, and a listener present.
                            showAd(getActivity(), adUnitId, bufferSize, null, listener);
                        }

                        // Cleared after every success, whether or not the ad was shown, so a later
                        // refill does not show on its own.
                        showWhenLoaded.put(adUnitId, false);

                    }

                    @Override
                    public void onAdFailedToPreload(
                            @NonNull String preloadId, @NonNull AdError adError) {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(logTag + "onAdFailedToPreload preloadId = " + preloadId + "  msg = " + adError.getMessage());
                        }
                        if (listener != null) {
                            listener.loadErrorWithCode(fromPreloader,adError.getCode(), adUnitId, adError.getMessage());
                        }
                        // showWhenLoaded is left unchanged here, so a pending show still fires on
                        // a later successful preload of the unit.
                        loadingStates.put(adUnitId, false);
                    }

                    @Override
                    public void onAdsExhausted(@NonNull String preloadId) {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(logTag + "onAdsExhausted preloadId = " + preloadId);
                        }
                    }

                };

        InterstitialAdPreloader.start(adUnitId, preloadConfiguration, preloadCallback);
    }

    /**
     * Used as the initialization callback; it does nothing if the activity is gone or destroyed by
     * the time initialization finishes.
     */
    public final void startPreloadIfActivity(String adUnitId, int bufferSize, HashMap<String, List<String>> ads_key_value) {
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            return;
        }
        startPreload(currentActivity, adUnitId, bufferSize, ads_key_value);
    }

    /**
     * Returns before storing the activity or listener when an ad is already buffered. A listener
     * stored while a load is in flight is not seen by that load's callbacks, which captured the
     * listener present when startPreload ran.
     */
    public void loadAd(Activity activity, String adUnitId, int bufferSize, HashMap<String, List<String>> ads_key_value, AdMobListener listener) {
        if (isAdPreloaded(adUnitId)) {
            return;
        }

        activityRef = new WeakReference<>(activity);

        if (listener != null) {
            listeners.put(adUnitId, listener);
        }

        // Matches because put(adUnitId, true) autoboxes to the Boolean.TRUE constant.
        if (loadingStates.get(adUnitId) == Boolean.TRUE) {
            return;
        }

        if (AdMobApi.getInstance().isInitialized()) {
            fromPreloader = false;
            startPreload(activity, adUnitId, bufferSize, ads_key_value);
        }else {
            fromPreloader = false;
            loadAdWhenReady(adUnitId, bufferSize, ads_key_value);
        }
    }

    /**
     * Empty ids are ignored, so they never appear in adShowingStates.
     */
    public void setAdShowing(String adUnitId, boolean showing) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        adShowingStates.put(adUnitId, showing);
    }

    public void setAutoShowEnabled(boolean enabled) {
        this.autoShowEnabled = enabled;
    }

    /**
     * The activity, the listener, auto-show and the paid flag are all reset before the code
     * decides whether to show now or to load first.
     */
    public void showAd(Activity activity, String adUnitId, int bufferSize, HashMap<String, List<String>> ads_key_value, AdMobListener listener) {
        activityRef = new WeakReference<>(activity);

        boolean isLoaderInit = AdMobApi.getInstance().isInitialized();

        // Must come before bindAdCallbacks, which reads the listener from this map.
        listeners.put(adUnitId, listener);
        setAutoShowEnabled(true);
        rewardEarned.put(adUnitId, false);

        // Without initialization, the ad is shown later by onAdPreloaded through the pending-show
        // flag.
        if (!isLoaderInit) {
            fromPreloader = false;
            showWhenLoaded.put(adUnitId, true);
            loadAdWhenReady(adUnitId, bufferSize, ads_key_value);
            return;
        }

        if (isAdPreloaded(adUnitId)) {
            fromPreloader = true;
            // pollAd takes an ad out of the buffer; a null result ends the call without notifying
            // the listener.
            InterstitialAd adMobInterstitialAd = InterstitialAdPreloader.pollAd(adUnitId);
            if (adMobInterstitialAd == null) return;
            // Removes the highest recorded value, which need not be the value of the ad just
            // polled.
            consumeMaxValue(adUnitId);
            AdapterResponseInfo loadedAdapterResponseInfo = adMobInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
            String adSourceName = "";
            String adSourceID = "";
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                adSourceID = loadedAdapterResponseInfo.getAdSourceId();
                adSourceName = AdMobAdSourceFormatter.formatName(adSourceName, adSourceID);
            }
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "showAdMob   adSourceName = " + adSourceName);
            }
            // Callbacks are bound before show so the open, impression and paid events are
            // captured.
            bindAdCallbacks(adMobInterstitialAd, adUnitId, adSourceName, adSourceID);
            adMobInterstitialAd.show(activity);
        } else {
            fromPreloader = false;
            // Nothing is buffered, so the show is marked as pending and a preload is started.
            showWhenLoaded.put(adUnitId, true);
            startPreload(activity, adUnitId, bufferSize, ads_key_value);
        }
    }

}
