/*
 * Buffers and shows AdMob app-open ads per ad unit id, using the SDK's AppOpenAdPreloader as the
 * store of loaded ads. preload and show both register the caller's listener and an activity, then
 * either start a preload right away or defer it through AdMobApi when its b() check returns false.
 * show takes a buffered ad with pollAd and hands it to showAd. If no ad is buffered, it starts a
 * load marked as pending show. Per-id state sits in concurrent maps on a lazily created singleton,
 * and every SDK callback forwards load, revenue, click, impression, open, close and failure events
 * to the AdMobListener for that id.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.AdMobAdSourceFormatter;
import com.lib.ads.utils.AdMobListener;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AdMobAppOpenBuffer {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    public static volatile AdMobAppOpenBuffer instance;

    /**
     * One listener per ad unit id; a later preload or show for the same id replaces it.
     */
    public final Map<String, AdMobListener> listeners = new ConcurrentHashMap<>();
    /**
     * Set true when showAd starts and again on onAdShowedFullScreenContent, and false on
     * dismissal, failure to show or reset.
     */
    public final Map<String, Boolean> showing = new ConcurrentHashMap<>();
    /**
     * Cleared at the start of each show and set by a paid event; on dismissal it decides whether
     * earnedReward is sent.
     */
    public final Map<String, Boolean> rewarded = new ConcurrentHashMap<>();
    /**
     * Guards against starting a second preload for an id while one is in flight; loadAd sets it
     * and the success or failure callback clears it.
     */
    public final Map<String, Boolean> loading = new ConcurrentHashMap<>();
    /**
     * True while a show is waiting for an ad to load; preload success and reset set it back to
     * false.
     */
    public final Map<String, Boolean> pendingShow = new ConcurrentHashMap<>();
    /**
     * Read and cleared only on dismissal, where a true value starts a fresh load with no key
     * values.
     */
    public final Map<String, Boolean> reloadAfterClose = new ConcurrentHashMap<>();
    /**
     * Last paid value in micros per id, overwritten by each paid event and read when the ad is
     * dismissed.
     */
    public final Map<String, Long> adValueMicros = new ConcurrentHashMap<>();

    /**
     * Per-id queues of values taken from preloaded responses; only positive values are queued.
     */
    public final Map<String, Queue<Long>> valueQueues = new ConcurrentHashMap<>();

    /**
     * Turned off by every show call.
     */
    public boolean preloadEnabled = true;
    /**
     * Weak so the singleton does not keep a finished activity alive; each preload or show call
     * replaces it.
     */
    public WeakReference<Activity> activityRef;

    public static AdMobAppOpenBuffer getInstance() {
        if (instance == null) {
            synchronized (AdMobAppOpenBuffer.class) {
                if (instance == null) {
                    instance = new AdMobAppOpenBuffer();
                }
            }
        }
        return instance;
    }

    public boolean hasAnyShowing() {
        for (Boolean value : showing.values()) {
            if (Boolean.TRUE.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the queue for a new id under a lock with a second lookup, so two threads racing on
     * the same id share one queue and neither offered value is lost. For example, recording 1200
     * and then 800 for "x" leaves the queue [1200, 800].
     */
    public final void recordAdValue(String adId, long valueMicros) {
        if (TextUtils.isEmpty(adId) || valueMicros <= 0L) {
            return;
        }
        Queue<Long> queue = valueQueues.get(adId);
        if (queue == null) {
            synchronized (valueQueues) {
                queue = valueQueues.get(adId);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    valueQueues.put(adId, queue);
                }
            }
        }
        queue.offer(valueMicros);
    }

    /**
     * After the helper works on the queue, an emptied queue is removed from the map, so
     * getMaxAdValueMicros then receives null for that id.
     */
    public final void consumeValues(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        Collection<Long> queue = valueQueues.get(adId);
        if (queue != null) {
            AdMobLoadValueUtils.consumeMaxLoadedAdValueMicros(queue);
            if (queue.isEmpty()) {
                valueQueues.remove(adId);
            }
        }
    }

    /**
     * Returns null when no activity was stored, when it has been garbage-collected, or when it is
     * destroyed, so callers must check before using it.
     */
    public final Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * An empty or null id is never ready, and the preloader is not queried for it.
     */
    public boolean isAdReady(String adId) {
        return !TextUtils.isEmpty(adId) && AppOpenAdPreloader.isAdAvailable(adId);
    }

    public void setPreloadEnabled(boolean enable) {
        this.preloadEnabled = enable;
    }

    /**
     * Returns 0 for an empty id; otherwise the helper may receive null when no queue exists for
     * the id.
     */
    public long getMaxAdValueMicros(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return 0;
        }
        return AdMobLoadValueUtils.getMaxLoadedAdValueMicros(valueQueues.get(adId));
    }

    /**
     * The passed activity is not captured in the deferred task; the load later reads the activity
     * from activityRef instead.
     */
    public final void loadWhenReady(Activity activity, String id, boolean isPendingShow, int bufferSize, HashMap<String, List<String>> keyValues) {
        AdMobApi.getInstance().c(activity, () -> loadWithActivity(id, isPendingShow, bufferSize, keyValues));
    }

    /**
     * Drops the load silently if the stored activity is gone by the time the deferred task runs.
     */
    public final void loadWithActivity(String id, boolean isPendingShow, int bufferSize, HashMap<String, List<String>> keyValues) {
        if (getActivity() == null) {
            return;
        }
        loadAd(getActivity(), id, isPendingShow, bufferSize, keyValues);
    }

    /**
     * Does nothing when an ad is already buffered or a load is in flight for the id, so repeated
     * calls are cheap.
     */
    public void preload(Activity activity, String id
            , HashMap<String, List<String>> keyValues, int bufferSize, AdMobListener adListener) {
        if (TextUtils.isEmpty(id) || activity == null || activity.isDestroyed()) {
            return;
        }
        if (isAdReady(id)) {
            return;
        }
        boolean isLoading = Boolean.TRUE.equals(loading.get(id));
        if (isLoading) {
            return;
        }

        activityRef = new WeakReference<>(activity);
        // The listener is stored before loading because loadAd reads it to report requestAd and to
        // capture it for the preload callbacks.
        listeners.put(id, adListener);
        if (AdMobApi.getInstance().b()) {
            loadAd(activity, id, false, bufferSize, keyValues);
        } else {
            loadWhenReady(activity, id, false, bufferSize, keyValues);
        }
    }

    /**
     * The listener read here is captured by the preload callback, so load results go to this
     * listener even if another one is registered for the id later.
     */
    public final void loadAd(Activity activity, String id, boolean isPendingShow, int bufferSize, HashMap<String, List<String>> keyValues) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (isAdReady(id)) {
            return;
        }

        AdMobListener adListener = listeners.get(id);
        if (adListener != null) {
            // Code 1 marks a load started by show and 0 one started by preload.
            final int requestCode = isPendingShow ? 1 : 0;
            adListener.requestAd(requestCode, id);
            if (AdLog.isDebuggable()) {
                AdLog.e("AdMobAppOpenBuffer - muccc" +
                        "  requestAd " +
                        "  adId = " + id +
                        "  requestCode = " + requestCode);
            }
        }

        // Set before the preloader starts so a concurrent preload for the same id returns early.
        loading.put(id, true);

        final PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(id);
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
        if (keyValues != null) {
            for (Map.Entry<String, List<String>> entry : keyValues.entrySet()) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc" +
                            "  requestAdKeyValue " +
                            "  adId = " + id +
                            "  key = " + entry.getKey() +
                            "  value = " + entry.getValue());
                }
                // Entries with a null list are skipped. A one-element list uses the single-string
                // overload, and every other list, including an empty one, uses the list overload.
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

        // The buffer size passed by the caller goes straight into the preload configuration.
        AppOpenAdPreloader.start(id, builder
                .setBufferSize(bufferSize)
                .build(), new PreloadCallbackV2() {
            @Override
            public void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onAdPreloaded   preloadId = " + preloadId);
                }
                loading.put(id, false);

                String adSourceName = "";
                String adSourceFormat = "";
                // Stays 0 when the response info is null, and recordAdValue ignores 0, so nothing
                // is queued in that case.
                long valueMicros = 0;
                if (responseInfo != null) {
                    valueMicros = AdMobLoadValueUtils.getAdValueMicros(responseInfo);
                    recordAdValue(id, valueMicros);
                    AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        String adSourceNameUn = loadedAdapterResponseInfo.getAdSourceName();
                        adSourceFormat = loadedAdapterResponseInfo.getAdSourceId();
                        // The raw source name and source id are combined by the formatter; both
                        // stay empty when no adapter response is present.
                        adSourceName = AdMobAdSourceFormatter.formatName(adSourceNameUn, adSourceFormat);
                    }
                    if (AdLog.isDebuggable()) {
                        AdLog.e("AdMobAppOpenBuffer - muccc  onAdPreloaded   adSourceName = " + adSourceName + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                    }
                }

                if (adListener != null) {
                    adListener.loadSuccess(false, id, adSourceName, adSourceFormat, valueMicros);
                }
                // Clears the pending-show flag after a successful load.
                pendingShow.put(id, false);
            }

            @Override
            public void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc" +
                            "  onAdFailedToPreload" +
                            " preloadId = " + preloadId + "  msg = " + adError.getMessage());
                }
                if (adListener != null) {
                    adListener.loadErrorWithCode(false, adError.getCode(), id, adError.getMessage());
                }
                // Clearing the flag lets a later preload or show start a new load for this id.
                loading.put(id, false);
            }

            // Only logs; the loading flag is not changed here.
            @Override
            public void onAdsExhausted(@NonNull String preloadId) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc" +
                            "  onAdsExhausted" +
                            " preloadId = " + preloadId);
                }
            }
        });
    }

    public void setShowing(String adId, boolean setShowing) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        showing.put(adId, setShowing);
    }

    /**
     * Destroys the SDK preloader for the id and clears its value queue and flags. The listener,
     * rewarded flag and last paid value are kept.
     */
    public void reset(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AppOpenAdPreloader.destroy(adId);
        valueQueues.remove(adId);
        loading.put(adId, false);
        pendingShow.put(adId, false);
        showing.put(adId, false);
    }

    /**
     * Each call registers its listener and activity, so they replace whatever an earlier call for
     * the id left behind.
     */
    public void show(Activity activity, String id
            , HashMap<String, List<String>> keyValues, int bufferSize, AdMobListener adListener) {
        if (TextUtils.isEmpty(id) || activity == null || activity.isDestroyed()) {
            return;
        }

        activityRef = new WeakReference<>(activity);
        listeners.put(id, adListener);
        setPreloadEnabled(false);
        // Cleared before showing so a paid event from an earlier showing does not trigger a reward
        // for this one.
        rewarded.put(id, false);

        // When the API's b() check is false, the load is deferred and flagged as pending show
        // instead of running now.
        if (!AdMobApi.getInstance().b()) {
            pendingShow.put(id, true);
            loadWhenReady(activity, id, true, bufferSize, keyValues);
            return;
        }

        if (isAdReady(id)) {
            final AppOpenAd ad = AppOpenAdPreloader.pollAd(id);
            // If polling yields no ad despite the readiness check, the call simply returns without
            // starting a load.
            if (ad == null) {
                return;
            }
            // Queued values are handled before the ad is shown.
            consumeValues(id);
            showAd(activity, id, bufferSize, ad);
        } else {
            // No buffered ad, so a load is started and marked with request code 1.
            pendingShow.put(id, true);
            loadAd(activity, id, true, bufferSize, keyValues);
        }
    }

    /**
     * Marks the id as showing before ad.show, so hasAnyShowing reports true even before the SDK
     * confirms the ad opened.
     */
    public final void showAd(Activity activity, String id, int bufferSize, AppOpenAd ad) {
        if (activity == null || activity.isDestroyed() || ad == null) {
            return;
        }
        setShowing(id, true);

        AdapterResponseInfo loadedAdapterResponseInfo = null;
        if (ad.getResponseInfo() != null) {
            loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        }

        // Missing response or adapter info falls back to empty name and source id before
        // formatting.
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : "";
        String adSourceFormat = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceId() : "";
        final String formattedName = AdMobAdSourceFormatter.formatName(adSourceName, adSourceFormat);
        final String formattedFormat = adSourceFormat;

        ad.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                rewarded.put(id, true);
                adValueMicros.put(id, adValue.getValueMicros());

                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onPaidEvent" +
                            "   valueMicros = " + adValue.getValueMicros() +
                            "  adId = " + id +
                            "  adSourceName = " + formattedName);
                }

                // The listener is looked up when the event fires, so the one registered most
                // recently for the id receives it.
                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    listener.onAdRevenuePaid(true,
                            id, adValue.getValueMicros(), formattedName, formattedFormat, adValue.getPrecisionType());
                }
            }
        });
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onAdClicked" +
                            "   adId = " + id +
                            "  adSourceName = " + formattedName);
                }

                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    listener.clickAd(true, id, formattedName, formattedFormat);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                setShowing(id, false);
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onAdDismissedFullScreenContent" +
                            "   adId = " + id +
                            "  adSourceName = " + formattedName);
                }

                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    final Boolean isRewarded = rewarded.get(id);
                    if (isRewarded != null && isRewarded) {
                        final Long value = adValueMicros.get(id);
                        // Revenue is the stored micros divided by 1000; for example, 2500 micros
                        // gives 2.5, and a missing value gives 0 for both figures.
                        final double revenue = value != null ? value / 1000d : 0;
                        final double valueMicros = value != null ? value : 0;
                        listener.earnedReward(true, id, formattedName, formattedFormat, revenue, valueMicros);
                    }
                    // Sent on every dismissal, after earnedReward when a paid event was seen.
                    listener.rewardedAdClosed(true, true, id, formattedName, formattedFormat);
                }

                // Runs only if the flag is set and an activity is still usable; the flag is
                // cleared first so the reload happens once.
                if (Boolean.TRUE.equals(reloadAfterClose.get(id)) && getActivity() != null) {
                    reloadAfterClose.put(id, false);
                    loadAd(getActivity(), id, false, bufferSize, null);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc" +
                            "  onAdFailedToShowFullScreenContent" +
                            "   adId = " + id +
                            "  adSourceName = " + formattedName);
                }
                // Clears the showing flag so hasAnyShowing does not stay true after a failed show.
                setShowing(id, false);

                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    listener.failToShow(true, error.getCode(),
                            id, formattedName, formattedFormat, error.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onAdImpression" +
                            "   adId = " + id +
                            "  adSourceName = " + formattedName);
                }

                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    listener.onAdImpression(true, id, formattedName, formattedFormat);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                setShowing(id, true);
                if (AdLog.isDebuggable()) {
                    AdLog.e("AdMobAppOpenBuffer - muccc  onAdShowedFullScreenContent" +
                            "   adId = " + id +
                            "  adSourceName = " + formattedName);
                }

                final AdMobListener listener = listeners.get(id);
                if (listener != null) {
                    listener.rewardedAdOpened(true, id, formattedName, formattedFormat);
                }
            }
        });
        // Callbacks are attached before this call so that no event from the showing is missed.
        ad.show(activity);
    }
}
