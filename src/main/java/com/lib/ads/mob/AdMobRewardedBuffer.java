/*
 * Keeps a process-wide buffer of preloaded rewarded ads for each ad unit id on top of the Google
 * Mobile Ads preloader, and shows them on request. Both load and show record the activity and the
 * listener for the id. If the SDK is not initialized yet, they defer through AdMobApi.initialize;
 * otherwise requestAd starts the preloader with custom targeting and a buffer size. show polls a
 * ready ad and attaches full-screen and paid-event callbacks, or, when none is ready, marks the id
 * so the preload callback shows the ad once it loads. Per-id maps hold loading, shown and
 * auto-show flags plus a queue of loaded values, while the activity, the from-cache flag, the
 * impression flag and the last paid revenue are single fields shared by every id.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdPreloader;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.RewardedMob;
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
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;

public class AdMobRewardedBuffer {
    /**
     * volatile lets threads that skip the lock in getInstance see a fully constructed object.
     */
    public static volatile AdMobRewardedBuffer instance;
    /**
     * load replaces an entry only with a non-null listener, while show replaces or removes it.
     */
    public final ConcurrentMap<String, AdMobListener> listeners = new ConcurrentHashMap<>();
    /**
     * True from onAdShowedFullScreenContent until dismissal or a failure to show; isAnyAdShown
     * scans all ids.
     */
    public final ConcurrentMap<String, Boolean> shownStates = new ConcurrentHashMap<>();
    /**
     * Set true just before the preloader starts and false on preload success or failure; load
     * checks it, but requestAd does not.
     */
    public final ConcurrentMap<String, Boolean> loadingStates = new ConcurrentHashMap<>();
    /**
     * Set when show finds no ready ad; onAdPreloaded reads it once and then resets it to false
     * whether or not it showed the ad.
     */
    public final ConcurrentMap<String, Boolean> autoShowPending = new ConcurrentHashMap<>();
    /**
     * One queue per id of the value micros from each successful preload; values of zero or less
     * are never queued.
     */
    public final Map<String, Queue<Long>> loadValues = new ConcurrentHashMap<>();
    public String logTag = "AdMobRewardedBuffer - muccc  ";
    /**
     * One flag for all ids: each new request clears it and serving a polled ad sets it. Callbacks
     * read it when they fire, not when they are attached.
     */
    public boolean fromPreloadCache;
    /**
     * show always sets it to true; it is read only by the auto-show check in onAdPreloaded.
     */
    public boolean enabled = true;
    /**
     * Cleared when an ad opens and set by an impression or a reward, then passed to
     * rewardedAdClosed.
     */
    public boolean impressed;
    /**
     * Last paid-event value held until onRewardEarned forwards it and resets both fields to zero.
     */
    public double revenueValue = 0d;
    public double rawValueMicros = 0d;
    /**
     * Weak so the buffer does not keep an activity alive; read through getActivity.
     */
    public WeakReference<Activity> activityRef;

    public static AdMobRewardedBuffer getInstance() {
        if (instance == null) {
            synchronized (AdMobRewardedBuffer.class) {
                if (instance == null) {
                    instance = new AdMobRewardedBuffer();
                }
            }
        }
        return instance;
    }
  
  /**
   * Returns before registering the listener when an ad is already buffered. A listener given while
   * a request is in flight still replaces the stored one, even though no new request starts.
   */
  public void load(@Nullable Activity activity, @NonNull String adId, int bufferSize, @Nullable HashMap<String, List<String>> map, @Nullable AdMobListener listener) {
    if (activity == null || TextUtils.isEmpty(adId)) {
      return;
    }
    if (isAdAvailable(adId)) {
      return;
    }
    activityRef = new WeakReference<>(activity);
    if (listener != null) {
      listeners.put(adId, listener);
    }
    // Values come from autoboxed literals, which map to the shared Boolean.TRUE, so this identity
    // test works; an unknown id gives null and falls through.
    if (loadingStates.get(adId) == Boolean.TRUE) {
      return;
    }
    if (AdMobApi.getInstance().isInitialized()) {
      fromPreloadCache = false;
      requestAd(activity, adId, bufferSize, map);
    } else {
      fromPreloadCache = false;
      // deferLoad reads activityRef, so it must be set above before this call.
      deferLoad(adId, bufferSize, map);
    }
  }

    /**
     * The listener read here is captured by the preload callbacks, so a listener registered later
     * does not receive this request's load events.
     */
    public void requestAd(Activity activity, @NonNull String adId, int bufferSize, @Nullable HashMap<String, List<String>> map) {
        if (activity == null || activity.isDestroyed() || TextUtils.isEmpty(adId)) {
            return;
        }
        if (isAdAvailable(adId)) return;
        AdMobListener listener = listeners.get(adId);
        if (listener != null) {
            // Reports 1 when a pending show caused the request and 0 for a plain load.
            listener.requestAd(Boolean.TRUE.equals(autoShowPending.get(adId)) ? 1 : 0, adId);
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "requestAd   adId = " + adId + "  bufferSize = " + bufferSize);
            }
        }
        // Marked before the preloader starts so that overlapping load calls for this id return
        // early.
        loadingStates.put(adId, true);
        PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        if (map != null) {
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "requestAdKeyValue   adId = " + adId + "  key = " + entry.getKey() + "  value = " + entry.getValue());
                }
                // Null lists are skipped. A one-element list uses the single-value overload, e.g.
                // "lvl" -> ["3"] becomes ("lvl", "3"), while "tag" -> ["a", "b"] or an empty list
                // goes to the list overload.
                if (entry.getValue() != null) {
                    if (entry.getValue().size() == 1) {
                        requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue().get(0));
                    } else {
                        requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
                    }
                }

            }
        }
        builder.setAdRequest(requestBuilder.build());
        PreloadCallbackV2 callback = new PreloadCallbackV2() {
            @Override
            public void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdPreloaded   preloadId = " + preloadId);
                }
                // Cleared first so that later load calls can start a new request for this id.
                loadingStates.put(adId, false);
                String adSourceName = "";
                String adSourceId = "";
                long loadedValueMicros = 0;
                if (responseInfo != null) {
                    String responseId = responseInfo.getResponseId();
                    loadedValueMicros = AdMobLoadValueUtils.getAdValueMicros(responseInfo);
                    // Only runs when responseInfo is present; recordLoadValue drops a zero value.
                    recordLoadValue(adId, loadedValueMicros);
                    AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (adapterResponseInfo != null) {
                        String name = adapterResponseInfo.getAdSourceName();
                        adSourceId = adapterResponseInfo.getAdSourceId();
                        adSourceName = AdMobAdSourceFormatter.formatName(name, adSourceId);
                    }
                    if (AdLog.isDebuggable()) {
                        AdLog.e(logTag + "onAdPreloaded   adSourceName = " + adSourceName + "  loadedValueMicros = " + loadedValueMicros + "  responseId = " + responseId + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                    }
                }
                if (listener != null) {
                    listener.loadSuccess(fromPreloadCache, adId, adSourceName, adSourceId, loadedValueMicros);
                }
                // A show was requested while the ad was still loading: show it now if nothing else is on screen.
                if (Boolean.TRUE.equals(autoShowPending.get(adId))) {
                    Activity currentActivity = getActivity();
                    // Auto-show needs a live activity, the enabled flag and a listener, and it
                    // needs no ad on screen from this buffer, RewardedMob, InterstitialMob or
                    // AdMobInterstitialBuffer. Because the ad is now available, show takes the
                    // polling branch, so the null targeting map goes unused.
                    if (currentActivity != null && enabled && !isAnyAdShown() && !RewardedMob.getInstance().isAnyAdDisplaying() && listener != null && !InterstitialMob.getInstance().hasAnyAdShown() && !AdMobInterstitialBuffer.getInstance().isAnyAdShowing()) {
                        show(currentActivity, adId, bufferSize, null, listener);
                    }
                }
                // Reset even when the checks above block the show, so a later preload will not
                // open an ad on its own.
                autoShowPending.put(adId, false);
            }

            @Override
            public void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdFailedToPreload preloadId = " + preloadId + "  msg = " + adError.getMessage());
                }
                if (listener != null)
                    listener.loadErrorWithCode(fromPreloadCache, adError.getCode(), adId, adError.getMessage());
                // The auto-show flag is left set here, so a later successful preload for this id
                // can still show the ad automatically.
                loadingStates.put(adId, false);
            }

            @Override
            public void onAdsExhausted(@NonNull String preloadId) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdsExhausted preloadId = " + preloadId);
                }
            }
        };
        // bufferSize is the number of ads the preloader tries to keep ready for this id.
        PreloadConfiguration preloadConfiguration = builder.setBufferSize(bufferSize).build();
        RewardedAdPreloader.start(
                adId,
                preloadConfiguration,
                callback
        );
    }

    /**
     * A null listener removes the registration, so callbacks attached during this show report to
     * no one.
     */
    public void show(Activity activity, @NonNull String adId, int bufferSize, @Nullable HashMap<String, List<String>> map, AdMobListener listener) {
        if (activity == null || activity.isDestroyed() || TextUtils.isEmpty(adId)) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        boolean b = AdMobApi.getInstance().isInitialized();
        if (listener != null) {
            listeners.put(adId, listener);
        } else {
            listeners.remove(adId);
        }
        setEnabled(true);
        // Before initialization the show is marked pending and the load deferred; onAdPreloaded
        // then performs the show.
        if (!b) {
            fromPreloadCache = false;
            autoShowPending.put(adId, true);
            deferLoad(adId, bufferSize, map);
            return;
        }
        if (isAdAvailable(adId)) {
            fromPreloadCache = true;
            String adSourceName = "";
            String adSourceId = "";
            // If polling still returns null, nothing is shown and no pending flag is set.
            RewardedAd ad = RewardedAdPreloader.pollAd(adId);
            if (ad == null) {
                return;
            }
            // Removes one recorded value for the polled ad through AdMobLoadValueUtils, and drops
            // the queue once it is empty.
            consumeLoadValue(adId);
            AdapterResponseInfo adapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
            if (adapterResponseInfo != null) {
                String name = adapterResponseInfo.getAdSourceName();
                adSourceId = adapterResponseInfo.getAdSourceId();
                adSourceName = AdMobAdSourceFormatter.formatName(name, adSourceId);
            }
            // Attached before ad.show so that the opening and impression events reach the
            // listener.
            attachCallbacks(ad, adId, adSourceName, adSourceId);
            // Copies are needed because the reward lambda can only capture effectively final
            // locals.
            String finalAdSourceName = adSourceName;
            String finalAdSourceId = adSourceId;
            ad.show(activity, item -> {
                onRewardEarned(adId, finalAdSourceName, finalAdSourceId, item);
            });
        } else {
            fromPreloadCache = false;
            // The id is marked pending before requesting, so the preload callback shows the ad as
            // soon as it loads.
            autoShowPending.put(adId, true);
            requestAd(activity, adId, bufferSize, map);
        }
    }

    public boolean isAdAvailable(@NonNull String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return RewardedAdPreloader.isAdAvailable(adId);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns 0 for an empty id; otherwise the id's queue, which may be null when no values are
     * recorded, is passed to AdMobLoadValueUtils.
     */
    public long getLoadValue(@NonNull String adId) {
        if (TextUtils.isEmpty(adId)) {
            return 0L;
        }
        return AdMobLoadValueUtils.getMaxLoadedAdValueMicros(loadValues.get(adId));
    }

    /**
     * Logs before the empty check. It stops the preloader for the id and drops its values, but
     * leaves the loading, pending and shown flags as they were.
     */
    public void destroyAd(@NotNull String adId) {
        if (AdLog.isDebuggable()) {
            AdLog.e(logTag + "destroyAd   adId = " + adId);
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        RewardedAdPreloader.destroy(adId);
        loadValues.remove(adId);
    }

    public void setAdShown(String adId, boolean shown) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        shownStates.put(adId, shown);
    }

    /**
     * True if any id is still marked shown, so one ad left open blocks auto-show for every id.
     */
    public boolean isAnyAdShown() {
        for (Boolean value : shownStates.values()) {
            if (Boolean.TRUE.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The queue is created under a lock and checked again inside it, so two threads cannot each
     * install a queue and lose one of the offered values.
     */
    public final void recordLoadValue(@NonNull String adId, long loadedValueMicros) {
        if (TextUtils.isEmpty(adId) || loadedValueMicros <= 0L) {
            return;
        }
        Queue<Long> queue = loadValues.get(adId);
        if (queue == null) {
            synchronized (loadValues) {
                queue = loadValues.get(adId);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    loadValues.put(adId, queue);
                }
            }
        }
        queue.offer(loadedValueMicros);
    }

    public final void consumeLoadValue(@NonNull String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        Queue<Long> queue = loadValues.get(adId);
        if (queue == null) {
            return;
        }
        AdMobLoadValueUtils.consumeMaxLoadedAdValueMicros(queue);
        // Removing an empty queue makes getLoadValue see null for this id.
        if (queue.isEmpty()) {
            loadValues.remove(adId);
        }
    }

    /**
     * Returns null when no activity was stored, it was collected, or it is destroyed.
     */
    public final Activity getActivity() {
        if (activityRef == null) return null;
        Activity sub = activityRef.get();
        if (sub != null && !sub.isDestroyed()) return sub;
        return null;
    }

    /**
     * Without a live activity nothing is initialized or loaded. After initialization, loadAd reads
     * the activity again.
     */
    public final void deferLoad(@NonNull String adId, int bufferSize, @Nullable HashMap<String, List<String>> map) {
        Activity activity = getActivity();
        if (activity == null) return;
        AdMobApi.getInstance().initialize(activity, () -> loadAd(adId, bufferSize, map));
    }

    public final void loadAd(@NonNull String adId, int bufferSize, @Nullable HashMap<String, List<String>> map) {
        // The activity is read again because it may have been destroyed while the SDK was
        // initializing.
        Activity activity = getActivity();
        if (activity == null) return;
        requestAd(activity, adId, bufferSize, map);
    }

    /**
     * The listener is read once here, so these callbacks keep reporting to it even if the map
     * entry changes later.
     */
    public final void attachCallbacks(RewardedAd ad, @NonNull String adId, @Nullable String adSourceName, @Nullable String adSourceId) {
        AdMobListener listener = this.listeners.get(adId);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "1-onAdShowedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                setAdShown(adId, true);
                // Cleared on open so that the close event reports an impression only if one came
                // after this open.
                impressed = false;
                if (listener != null) listener.rewardedAdOpened(fromPreloadCache, adId, adSourceName, adSourceId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdFailedToShowFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName + "  adError.getMessage = " + adError.getMessage());
                }
                // A failed show clears the shown flag, which keeps auto-show available for other
                // ids.
                setAdShown(adId, false);
                if (listener != null) listener.failToShow(fromPreloadCache, adError.getCode(), adId, adSourceName, adSourceId, adError.getMessage());
            }

            @Override
            public void onAdImpression() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "2-onAdImpression.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                impressed = true;
                if (listener != null)
                    listener.onAdImpression(fromPreloadCache, adId, adSourceName, adSourceId);
            }

            @Override
            public void onAdClicked() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "onAdClicked.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                if (listener != null) listener.clickAd(fromPreloadCache, adId, adSourceName, adSourceId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    AdLog.e(logTag + "5-onAdDismissedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
                }
                setAdShown(adId, false);
                if (listener != null) listener.rewardedAdClosed(fromPreloadCache, impressed, adId, adSourceName, adSourceId);
            }
        });
        ad.setOnPaidEventListener(value -> {
            int precisionType = value.getPrecisionType();
            String currencyCode = value.getCurrencyCode();
            long valueMicros = value.getValueMicros();
            // Stores the value divided by a thousand, e.g. 25000 micros gives 25.0, while
            // rawValueMicros keeps 25000 for the reward callback.
            revenueValue = valueMicros / 1000.0;
            rawValueMicros = valueMicros;
            if (listener != null) {
                listener.onAdRevenuePaid(fromPreloadCache, ad.getAdUnitId(), valueMicros, adSourceName, adSourceId, precisionType);
            }
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "3-onPaidEvent precisionType = " + precisionType + "   currencyCode = " + currencyCode + "  valueMicros = " + valueMicros + "  adId = " + adId + "  adSourceName = " + adSourceName);
            }
        });
    }

    /**
     * Looks up the listener currently registered, not the one captured in attachCallbacks. If no
     * paid event arrived first, it forwards zeros, and it always resets both values so the next
     * reward does not reuse them.
     */
    public final void onRewardEarned(@NonNull String adId, @Nullable String adSourceName, @Nullable String adSourceId, RewardItem item) {
        if (AdLog.isDebuggable()) {
            AdLog.e(logTag + "4-onUserEarnedReward." + item.getAmount() + "  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        // Counted as an impression so that the close callback reports true.
        impressed = true;
        AdMobListener listener = listeners.get(adId);
        if (listener != null) {
            listener.earnedReward(fromPreloadCache, adId, adSourceName, adSourceId, revenueValue, rawValueMicros);
        }
        revenueValue = 0;
        rawValueMicros = 0;
    }
}
