/*
 * Loads and shows Google Mobile Ads rewarded ads, keyed by ad unit id, through one shared
 * instance. showOrLoad is the entry point. It stores the activity, listener and autoReload flag,
 * then shows a cached ad from loadedAds or requests one. If the SDK is not initialized, it goes
 * through retryLoad, which initializes AdMobApi and then loads. When a load succeeds, requestLoad
 * caches the ad and may call showOrLoad again to display it. setAdCallbacks forwards full-screen
 * events to the listener, tracks per-id showing state, drops used ads from the cache and can
 * preload the next one. Instance fields such as adCached, hasImpression and revenue are shared by
 * all ad ids.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.AdMobListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdMobRewarded {

    public String TAG = "AdMobRewarded - muccc  ";
    /**
     * Set to true when showOrLoad finds a cached ad and to false when it must load, then passed to
     * every listener callback. Because it is shared, it reflects the most recent showOrLoad call
     * for any id.
     */
    public boolean adCached;
    /**
     * Static cache holding at most one ad per ad unit id. The entry is removed on load failure,
     * show failure and dismissal, so a shown ad is never offered again.
     */
    public static Map<String, RewardedAd> loadedAds = new HashMap<>();

    /**
     * Written only by showOrLoad and read through getActivity, which also rejects destroyed
     * activities.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Reset when an ad opens, set on impression or reward, and reported to the listener when the
     * ad closes.
     */
    public boolean hasImpression;
    /**
     * Taken from the latest showOrLoad call and checked on dismissal to decide whether to preload
     * the next ad.
     */
    public boolean autoReload;

    public final ArrayMap<String, AdMobListener> listeners = new ArrayMap<>();
    /**
     * Per-id showing flags written by setShowing; hasShowingAd scans them to block auto-show while
     * any rewarded ad is up.
     */
    public final ArrayMap<String, Boolean> showingStates = new ArrayMap<>();
    public boolean enabled = true;
    public final ArrayMap<String, Boolean> loadingStates = new ArrayMap<>();
    /**
     * Holds values from the most recent paid event, which earnedReward reports; both are zeroed
     * after each reward.
     */
    public double revenue = 0;
    public double revenueMicros = 0;

    public static AdMobRewarded instance;

    /**
     * Creates the shared instance lazily on first call and returns the same object afterwards.
     */
    public static AdMobRewarded getInstance() {
        if (instance == null) {
            synchronized (AdMobRewarded.class) {
                if (instance == null) {
                    instance = new AdMobRewarded();
                }
            }
        }
        return instance;
    }

    public final void setAdCallbacks(RewardedAd rewardedAd,
                                     final String adId,
                                     final String networkName,
                                     final String idRequest,
                                     final HashMap<String, List<String>> customTargeting) {
        // The listener is captured now, so a listener registered later for the same id does not
        // reach these callbacks. Only the reward callback in showOrLoad looks the listener up
        // again.
        final AdMobListener listener = listeners.get(adId);
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(TAG + "1-onAdShowedFullScreenContent.  adId = " + adId);
                        }
                        setShowing(adId, true);
                        // Cleared here so the value reported on close covers only this showing.
                        hasImpression = false;
                        if (listener != null) {
                            listener.rewardedAdOpened(adCached, adId, networkName, idRequest);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(TAG + "onAdFailedToShowFullScreenContent.  adId = " + adId);
                        }
                        setShowing(adId, false);
                        if (listener != null) {
                            listener.failToShow(adCached, adError.getCode(), adId, networkName, idRequest, adError.getMessage());
                        }
                        RewardedAd currentAd = loadedAds.get(adId);
                        // Removing the used ad means the next showOrLoad for this id requests a
                        // fresh one.
                        loadedAds.remove(adId);
                    }

                    @Override
                    public void onAdImpression() {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(TAG + "2-onAdImpression.  adId = " + adId);
                        }
                        hasImpression = true;
                        if (listener != null) {
                            listener.onAdImpression(adCached, adId, networkName, idRequest);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(TAG + "onAdClicked.  adId = " + adId);
                        }
                        if (listener != null) {
                            listener.clickAd(adCached, adId, networkName, idRequest);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (AdLog.isDebuggable()) {
                            AdLog.e(TAG + "5-onAdDismissedFullScreenContent.  adId = " + adId);
                        }
                        RewardedAd currentAd = loadedAds.get(adId);
                        setShowing(adId, false);
                        if (listener != null) {
                            listener.rewardedAdClosed(adCached, hasImpression, adId, networkName, idRequest);
                        }
                        // The ad is dropped before preloading. The preload passes autoReload
                        // false, so the new ad is only cached and not shown on load.
                        loadedAds.remove(adId);
                        // Preload the next ad once this one is closed
                        if (autoReload && getActivity() != null) {
                            requestLoad(getActivity(), adId, false, customTargeting);
                        }
                    }
                });

        rewardedAd.setOnPaidEventListener(adValue -> onPaidEvent(listener, rewardedAd, networkName, idRequest, adId, adValue));
    }

    /**
     * Returns true as soon as any id is marked showing; missing or null flags count as not
     * showing.
     */
    public boolean hasShowingAd() {
        for (String key : showingStates.keySet()) {
            if (Boolean.TRUE.equals(showingStates.get(key))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no activity was stored, when it has been collected, or when it is
     * destroyed. Callers treat null as "skip".
     */
    public final Activity getActivity() {
        if (activityRef == null) return null;
        Activity activity = activityRef.get();
        if (activity != null && !activity.isDestroyed()) return activity;
        return null;
    }

    /**
     * Exits quietly without a live activity. The retryLoad flag becomes requestLoad's autoReload,
     * so from showOrLoad (true) the ad is shown once loaded.
     */
    public final void retryLoad(final String adId, boolean retryLoad, HashMap<String, List<String>> customTargeting) {
        if (getActivity() == null) return;
        // Initialize the SDK first, then load
        AdMobApi.getInstance().init(getActivity(),
                () -> loadWithActivity(adId, retryLoad, customTargeting));
    }

    public final void onPaidEvent(AdMobListener listener, @NonNull RewardedAd ad, String networkName, String idRequest, final String adId, AdValue adValue) {
        final int precisionType = adValue.getPrecisionType();
        final long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        // For example, a valueMicros of 2500 gives revenue 2.5 and revenueMicros 2500.0.
        revenue = valueMicros / 1000d;
        revenueMicros = (double) valueMicros;
        if (listener != null) {
            listener.onAdRevenuePaid(adCached, ad.getAdUnitId(), valueMicros, networkName, idRequest, precisionType);
        }
        if (AdLog.isDebuggable()) {
            AdLog.e(TAG + "3-onPaidEvent precisionType = " + precisionType + "   currencyCode = " + currencyCode + "  valueMicros = " + valueMicros + "  adId = " + adId);
        }
    }

    public final void loadWithActivity(String adId, boolean autoReload, HashMap customTargeting) {
        if (getActivity() == null) return;
        requestLoad(getActivity(), adId, autoReload, customTargeting);
    }


    /**
     * customTargeting must be non-null because its entries are iterated. A destroyed or null
     * activity aborts before any listener call or state change.
     */
    public final void requestLoad(Activity activity, final String adId, final boolean autoReload, final HashMap<String, List<String>> customTargeting) {
        if (activity == null || activity.isDestroyed()) return;
        final AdMobListener listener = listeners.get(adId);
        if (listener != null) {
            // Reports 1 when the load may lead to an immediate show and 0 for a plain preload.
            listener.requestAd(autoReload ? 1 : 0, adId);
            if (AdLog.isDebuggable()) {
                AdLog.e("requestAd   adId = " + adId);
            }
        }
        // Marked true until one of the load callbacks sets it back to false.
        loadingStates.put(adId, true);
        // Request a new ad.
        AdRequest.Builder builder = new AdRequest.Builder();
        for (Map.Entry<String, List<String>> entry : customTargeting.entrySet()) {
            if (entry.getValue() != null) {
                // One-element lists use the single-string overload, other lists (including empty
                // ones) use the list overload, and null lists are skipped.
                if (entry.getValue().size() == 1) {
                    builder.addCustomTargeting(entry.getKey(), entry.getValue().get(0));
                } else {
                    builder.addCustomTargeting(entry.getKey(), entry.getValue());
                }
            }
        }
        AdRequest adRequest = builder.build();
        RewardedAd.load(activity, adId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(TAG + "onAdFailedToLoad " + loadAdError.getMessage() + "  adId = " + adId);
                }
                if (listener != null) {
                    listener.loadErrorWithCode(adCached, loadAdError.getCode(), adId, loadAdError.getMessage());
                }
                // Clears any previously cached ad for this id, so a failed reload leaves nothing
                // to show.
                loadedAds.remove(adId);
                loadingStates.put(adId, false);
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(TAG + "onAdLoaded   adId = " + adId);
                }
                loadedAds.put(adId, ad);
                loadingStates.put(adId, false);

                String networkName = "";
                String idRequest = "";
                // When the SDK reports no loaded adapter, the network name and id stay empty
                // strings.
                final AdapterResponseInfo info = ad.getResponseInfo().getLoadedAdapterResponseInfo();
                if (info != null) {
                    networkName = info.getAdSourceName();
                    idRequest = info.getAdSourceId();
                }
                if (listener != null) {
                    listener.loadSuccess(adCached, adId, networkName, idRequest);
                }
                // Show right away only if no other full-screen ad is on screen
                if (autoReload && getActivity() != null && enabled && !hasShowingAd() && !RewardedMob.getInstance().isAnyAdDisplaying() && listener != null && !InterstitialMob.getInstance().hasAnyAdShown() && !AdMobInterstitialBuffer.getInstance().isAnyAdShowing()) {
                    // Passes the field, not this load's parameter, so reload behaviour after
                    // closing follows the latest showOrLoad call.
                    showOrLoad(getActivity(), adId, AdMobRewarded.this.autoReload, customTargeting, listener);
                }
            }
        });
    }

    public void setShowing(String adUnitId, boolean isShowing) {
        // Null or empty ids are ignored so the map never gains such keys.
        if (TextUtils.isEmpty(adUnitId)) return;
        showingStates.put(adUnitId, isShowing);
    }

    public void setEnabled(boolean hasEnabled) {
        enabled = hasEnabled;
    }


    /**
     * Each call replaces the stored activity, the listener for adId and the shared autoReload flag
     * before deciding whether to show or load.
     */
    public void showOrLoad(Activity activity, final String adId, boolean autoReload, final HashMap<String, List<String>> customTargeting, AdMobListener listener) {
        activityRef = new WeakReference<>(activity);
        boolean validAd = AdMobApi.getInstance().isInitialized();
        listeners.put(adId, listener);
        this.autoReload = autoReload;
        // Re-enables auto-show on every call, undoing any earlier setEnabled(false).
        setEnabled(true);
        // Without an initialized SDK, the request goes through retryLoad, which initializes and
        // then loads with autoReload true.
        if (!validAd) {
            adCached = false;
            retryLoad(adId, true, customTargeting);
            return;
        }
        RewardedAd rewardedAd = loadedAds.get(adId);
        if (rewardedAd != null) {
            adCached = true;
            String idRequest;
            String networkName;
            final AdapterResponseInfo info = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (info != null) {
                networkName = info.getAdSourceName();
                idRequest = info.getAdSourceId();
            } else {
                networkName = "";
                idRequest = "";
            }
            // Callbacks are attached just before showing, so they carry this ad's network name and
            // id and the listener registered above.
            setAdCallbacks(rewardedAd, adId, networkName, idRequest, customTargeting);

            String finalNetworkName = networkName;
            String finalIdRequest = idRequest;
            rewardedAd.show(activity,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            if (AdLog.isDebuggable()) {
                                AdLog.d(TAG + "4-onUserEarnedReward." + rewardItem.getAmount() + "  adId = " + adId);
                            }
                            hasImpression = true;
                            // Looked up at reward time, so a listener replaced after show still
                            // receives the reward.
                            AdMobListener listener = listeners.get(adId);
                            if (listener != null) {
                                listener.earnedReward(adCached, adId, finalNetworkName, finalIdRequest, revenue, revenueMicros);
                            }
                            // Zeroed after reporting so a later reward without a new paid event
                            // reports 0.
                            revenue = 0;
                            revenueMicros = 0;
                        }
                    });
        } else {
            adCached = false;
            // With nothing cached, loading with autoReload true lets onAdLoaded call back into
            // this method to display the ad if the auto-show checks pass.
            requestLoad(activity, adId, true, customTargeting);
        }
    }

}
