/*
 * Keeps one cached Audience Network full screen ad per Meta position, with the state around it
 * held in concurrent maps keyed by that position: load and play flags, load time, the listeners of
 * the running load and show, and a show queued behind a running load. startLoad creates the SDK ad
 * through the subclass and starts it. The subclass's SDK listener then calls onLoaded or onError,
 * which settles the load listener and takes up any queued show. showWith either shows at once or
 * queues the show. Events from the shown ad reach the show listener through toShowListener, and
 * onClosed or release clears the position.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.FullScreenAd;
import com.lib.admanager.contract.AdEventListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Per Meta position state of one full screen Audience Network format (interstitial or rewarded):
 * the cached ad, its load time, loading / playing flags, the listeners of the load and of the
 * show, and a show that waits for a load still in progress. Subclasses create the SDK ad and tell
 * whether it is loaded.
 */
abstract class MetaFullScreenManager<A extends FullScreenAd> {

    /** Audience Network full screen ads must be shown within an hour of loading. */
    private static final long AD_EXPIRE_MILLIS = 60 * 60 * 1000L;

    /**
     * ads and adLoadTimes are put and removed together at every place they change, so isReady can
     * always judge the cached ad's age.
     */
    final ConcurrentHashMap<String, A> ads = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, Long> adLoadTimes = new ConcurrentHashMap<>();
    /**
     * loading holds TRUE from startLoad until the SDK's load result, and playing holds TRUE from
     * showNow until close, error or release. An absent key counts as false.
     */
    final ConcurrentHashMap<String, Boolean> loading = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, Boolean> playing = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, AdEventListener> loadListeners = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, AdEventListener> showListeners = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, String> showPlacements = new ConcurrentHashMap<>();
    /**
     * pendingShows, pendingShowIds and pendingListeners together describe one show that showWith
     * queued behind a running load. onLoaded or onError takes it up, and setShowPending(false)
     * cancels it.
     */
    final ConcurrentHashMap<String, Activity> pendingShows = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, Integer> pendingShowIds = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, AdEventListener> pendingListeners = new ConcurrentHashMap<>();
    /** Placement id asked for by preload, per Meta position. */
    final ConcurrentHashMap<String, String> preloadRequests = new ConcurrentHashMap<>();
    /** Ad being shown, per Meta position. */
    final ConcurrentHashMap<String, A> shownAds = new ConcurrentHashMap<>();

    /**
     * Shared across all positions, and each showWith call that passes the first checks takes the
     * next value. The first id is therefore 1, which leaves 0 free as the "nothing shown" result.
     */
    private final AtomicInteger showIds = new AtomicInteger(0);

    abstract boolean isRewarded();

    abstract A createAd(Context context, String metaPos, String placementId);

    void loadSdkAd(A ad) {
        ad.loadAd();
    }

    abstract boolean isSdkAdValid(A ad);

    boolean showSdkAd(A ad) {
        return ad.show();
    }

    void destroySdkAd(A ad) {
        ad.destroy();
    }

    /** Records the placement for metaPos; true when a new load must start (none loading, none ready). */
    public boolean preload(String metaPos, String placementId) {
        if (metaPos == null || metaPos.isEmpty() || placementId == null || placementId.isEmpty()) {
            return false;
        }
        preloadRequests.put(metaPos, placementId);
        // The placement is recorded even when false is returned. Example: a position with a load
        // in flight, or with a valid cached ad under an hour old, returns false.
        return !Boolean.TRUE.equals(loading.get(metaPos)) && !isReady(metaPos);
    }

    public boolean isReady(String metaPos) {
        if (metaPos == null || metaPos.isEmpty()) {
            return false;
        }
        A ad = ads.get(metaPos);
        Long loadTime = adLoadTimes.get(metaPos);
        // Ready needs all three: an ad in the cache, the subclass judging the SDK ad loaded and
        // valid, and a load time less than AD_EXPIRE_MILLIS ago. Example: an ad loaded 3,600,000
        // ms ago or earlier is not ready, yet it stays cached until it is replaced or released.
        return ad != null && isSdkAdValid(ad) && loadTime != null
                && System.currentTimeMillis() - loadTime < AD_EXPIRE_MILLIS;
    }

    public void setShowPending(String metaPos, boolean pending) {
        // Only cancelling has an effect; passing true changes nothing, because only showWith
        // queues a show.
        if (!pending) {
            pendingShows.remove(metaPos);
            pendingShowIds.remove(metaPos);
            pendingListeners.remove(metaPos);
        }
    }

    /** Starts a load for metaPos; a ready cache is reported as loaded unless reload is set. */
    void startLoad(Context context, String metaPos, String placementId, AdEventListener listener,
            boolean reload) {
        if (metaPos == null || metaPos.isEmpty() || context == null) {
            return;
        }
        // Without reload, a ready cache is answered at once with loadSuccess and no SDK request is
        // made. Every loadSuccess in this class reports a price of 0.0.
        if (!reload && isReady(metaPos)) {
            if (listener != null) {
                listener.loadSuccess(isRewarded(), metaPos, placementId, "META", 0.0);
            }
            return;
        }
        // A caller arriving during a running load replaces the stored load listener, so the
        // earlier caller gets no result. With reload set, a new ad is started even while one is
        // loading.
        if (!reload && Boolean.TRUE.equals(loading.get(metaPos))) {
            if (listener != null) {
                loadListeners.put(metaPos, listener);
            }
            return;
        }
        // The cached ad is dropped before a new one is made. It is destroyed only when not
        // playing, because a playing ad is also held in shownAds and is destroyed by onClosed.
        A old = ads.remove(metaPos);
        adLoadTimes.remove(metaPos);
        if (old != null && !Boolean.TRUE.equals(playing.get(metaPos))) {
            destroySdkAd(old);
        }
        if (listener != null) {
            loadListeners.put(metaPos, listener);
            listener.requestAd(0, metaPos);
        }
        // loading is set before the SDK call, so later startLoad or showWith calls see the load in
        // flight even before loadAd returns.
        loading.put(metaPos, Boolean.TRUE);
        A ad = createAd(context, metaPos, placementId);
        loadSdkAd(ad);
    }

    /** Shows the cached ad now, or waits for the running load; returns the show id, 0 when nothing can be shown. */
    public int showWith(Activity activity, String metaPos, String placementId, AdEventListener listener) {
        // While a position's ad is playing, a second show is refused with 0.
        if (activity == null || metaPos == null || metaPos.isEmpty()
                || Boolean.TRUE.equals(playing.get(metaPos))) {
            return 0;
        }
        // Example: with no ready ad and no running load, an id is still taken and 0 is returned,
        // so successful ids can skip numbers.
        int showId = showIds.incrementAndGet();
        if (isReady(metaPos)) {
            // When the SDK refuses to show, 0 is returned; showNow has already reported the
            // failure through failToShow.
            return showNow(metaPos, placementId, listener) ? showId : 0;
        }
        // A queued show replaces any earlier one for the same position. If this call passes no
        // listener, the listener queued earlier stays in place.
        if (Boolean.TRUE.equals(loading.get(metaPos))) {
            pendingShows.put(metaPos, activity);
            pendingShowIds.put(metaPos, showId);
            if (listener != null) {
                pendingListeners.put(metaPos, listener);
            }
            return showId;
        }
        return 0;
    }

    private boolean showNow(String metaPos, String placementId, AdEventListener listener) {
        A ad = ads.get(metaPos);
        if (ad == null) {
            return false;
        }
        if (listener != null) {
            showListeners.put(metaPos, listener);
        }
        // A null placement is stored as empty text because ConcurrentHashMap rejects null values.
        showPlacements.put(metaPos, placementId == null ? "" : placementId);
        // playing and shownAds are set before showSdkAd so that events the SDK sends during the
        // show find them. A false return rolls back all four entries.
        playing.put(metaPos, Boolean.TRUE);
        shownAds.put(metaPos, ad);
        if (!showSdkAd(ad)) {
            playing.remove(metaPos);
            shownAds.remove(metaPos);
            showListeners.remove(metaPos);
            showPlacements.remove(metaPos);
            if (listener != null) {
                listener.failToShow(isRewarded(), -1, metaPos, placementId, "META", "show failed");
            }
            return false;
        }
        return true;
    }

    void onLoaded(String metaPos, String placementId, A ad) {
        loading.remove(metaPos);
        ads.put(metaPos, ad);
        adLoadTimes.put(metaPos, System.currentTimeMillis());
        AdEventListener listener = loadListeners.remove(metaPos);
        if (listener != null) {
            listener.loadSuccess(isRewarded(), metaPos, placementId, "META", 0.0);
        }
        // A queued show uses the freshly cached ad straight away, with this load's placement and
        // the queued listener.
        if (pendingShows.remove(metaPos) != null) {
            pendingShowIds.remove(metaPos);
            showNow(metaPos, placementId, pendingListeners.remove(metaPos));
        }
    }

    void onError(String metaPos, String placementId, A ad, AdError error) {
        // A null error is reported as code -1 with an empty message.
        int code = error != null ? error.getErrorCode() : -1;
        String msg = error != null ? error.getErrorMessage() : "";
        // An error while the position plays counts as a show failure. The show listener hears it,
        // then release clears the position's state and destroys the cached ad.
        if (Boolean.TRUE.equals(playing.get(metaPos))) {
            AdEventListener showListener = showListeners.get(metaPos);
            if (showListener != null) {
                showListener.failToShow(isRewarded(), code, metaPos, placementId, "META", msg);
            }
            release(metaPos);
            return;
        }
        loading.remove(metaPos);
        // The cache entry is removed only when it is this very ad, so an error from an older ad
        // does not drop a newer one. The erroring ad is destroyed either way.
        if (ads.get(metaPos) == ad) {
            ads.remove(metaPos);
            adLoadTimes.remove(metaPos);
        }
        destroySdkAd(ad);
        AdEventListener listener = loadListeners.remove(metaPos);
        if (listener != null) {
            listener.loadErrorWithCode(isRewarded(), code, metaPos, placementId);
        }
        // A show queued behind this load fails with the same code and message.
        if (pendingShows.remove(metaPos) != null) {
            pendingShowIds.remove(metaPos);
            AdEventListener pending = pendingListeners.remove(metaPos);
            if (pending != null) {
                pending.failToShow(isRewarded(), code, metaPos, placementId, "META", msg);
            }
        }
    }

    void onDisplayed(String metaPos) {
        toShowListener(metaPos, (listener, placement) -> listener.rewardedAdOpened(isRewarded(), metaPos, placement, "META"));
    }

    void onImpression(String metaPos) {
        // Each impression is reported as a revenue event carrying 0.0 amounts in USD and empty
        // extra fields.
        toShowListener(metaPos, (listener, placement) -> listener.onAdRevenuePaid(isRewarded(), metaPos, "", placement,
                0.0, "USD", 0.0, ""));
    }

    void onClicked(String metaPos) {
        toShowListener(metaPos, (listener, placement) -> listener.clickAd(isRewarded(), metaPos, placement, "META"));
    }

    void onEarned(String metaPos) {
        toShowListener(metaPos, (listener, placement) -> listener.earnedReward(isRewarded(), metaPos, placement, "META",
                0.0, 0.0));
    }

    /** Hands an event of the shown ad to its show listener, if one waits, with the show's placement. */
    private void toShowListener(String metaPos, BiConsumer<AdEventListener, String> event) {
        AdEventListener listener = showListeners.get(metaPos);
        if (listener != null) {
            event.accept(listener, showPlacements.get(metaPos));
        }
    }

    /** The shown ad is used up: it is dropped and the show listener told about the close. */
    void onClosed(String metaPos, boolean earned) {
        // The listener and placement are taken out first, so a second close for the same show
        // finds no listener and reports nothing.
        AdEventListener listener = showListeners.remove(metaPos);
        String placementId = showPlacements.remove(metaPos);
        playing.remove(metaPos);
        A ad = shownAds.remove(metaPos);
        // The two-argument remove drops the cache entry only while it still holds the shown ad, so
        // an ad loaded for the position during playback survives. The shown ad is destroyed either
        // way.
        if (ad != null && ads.remove(metaPos, ad)) {
            adLoadTimes.remove(metaPos);
        }
        if (ad != null) {
            destroySdkAd(ad);
        }
        if (listener != null) {
            listener.rewardedAdClosed(isRewarded(), earned, metaPos, placementId, "META");
        }
    }

    /** Drops every state of metaPos and destroys its ad. */
    public void release(String metaPos) {
        if (metaPos == null) {
            return;
        }
        A ad = ads.remove(metaPos);
        if (ad != null) {
            destroySdkAd(ad);
        }
        adLoadTimes.remove(metaPos);
        loading.remove(metaPos);
        playing.remove(metaPos);
        loadListeners.remove(metaPos);
        showListeners.remove(metaPos);
        showPlacements.remove(metaPos);
        pendingShows.remove(metaPos);
        pendingShowIds.remove(metaPos);
        pendingListeners.remove(metaPos);
    }
}
