package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;

import com.lib.admanager.contract.AdEventListener;
import com.lib.ads.utils.AdLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per ad unit state of one Pangle full screen format (app open, interstitial or rewarded): the
 * cached ad, its fill price, the listener of the unit, loading / playing flags and a show that
 * waits for a running load. Subclasses make the SDK calls.
 */
abstract class PangleFullScreenManager<A> {

    static final String PANGLE_NETWORK = "pangle";

    final ConcurrentHashMap<String, A> adCache = new ConcurrentHashMap<>();
    /** Fill price (per thousand) of the unit's last loaded ad. */
    final ConcurrentHashMap<String, Double> revenueMap = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, AdEventListener> listenerMap = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, Boolean> loadingMap = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, Boolean> playingMap = new ConcurrentHashMap<>();
    /** Activity that waits to show the unit's ad once the running load fills. */
    final ConcurrentHashMap<String, Activity> pendingShowMap = new ConcurrentHashMap<>();
    /** Extra data of the unit's last fill. */
    final ConcurrentHashMap<String, Map<String, Object>> extrasMap = new ConcurrentHashMap<>();
    /** Activity hosting the unit's ad while it plays. */
    final ConcurrentHashMap<String, Activity> playingInfoMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Boolean> clearListenerOnClose = new ConcurrentHashMap<>();

    /** Starts the SDK load of adUnitId; the result comes back through onLoaded / onLoadFailed. */
    abstract void requestSdkAd(String adUnitId);

    abstract boolean isSdkAdReady(A ad);

    abstract Map<String, Object> getSdkExtras(A ad);

    /** Sets the SDK interaction listener forwarding to the on* events below, then shows the ad. */
    abstract void showSdkAd(Activity activity, String adUnitId, A ad);

    static void notifyShowFailed(AdEventListener listener, String adUnitId, String message) {
        if (AdLog.isDebuggable()) {
            AdLog.d("Pangle show failed " + adUnitId + " " + message);
        }
        if (listener != null) {
            listener.failToShow(false, -1, adUnitId, adUnitId, PANGLE_NETWORK, message);
        }
    }

    public boolean isReady(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return false;
        }
        A ad = adCache.get(adUnitId);
        return ad != null && isSdkAdReady(ad);
    }

    /**
     * Loads an ad for the unit unless one is already loading. forShow marks a load started by a
     * show (request event 1 instead of 0).
     */
    void startLoad(Context context, String adUnitId, AdEventListener listener, boolean forShow) {
        if (context == null || adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        if (listener != null) {
            listenerMap.put(adUnitId, listener);
        }
        if (loadingMap.putIfAbsent(adUnitId, Boolean.TRUE) != null) {
            return;
        }
        if (listener != null) {
            listener.requestAd(forShow ? 1 : 0, adUnitId);
        }
        requestSdkAd(adUnitId);
    }

    /** The app open and interstitial managers' load: startLoad as it stands. */
    public void loadAd(Context context, String adUnitId, AdEventListener listener, boolean forShow) {
        startLoad(context, adUnitId, listener, forShow);
    }

    void onLoaded(String adUnitId, A ad) {
        loadingMap.remove(adUnitId);
        Map<String, Object> extras = getSdkExtras(ad);
        double price = 0D;
        if (extras != null) {
            extrasMap.put(adUnitId, extras);
            Object value = extras.get("price");
            if (value instanceof Number) {
                price = ((Number) value).doubleValue();
            } else if (value != null) {
                try {
                    price = Double.parseDouble(value.toString());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        revenueMap.put(adUnitId, price);
        AdEventListener listener = listenerMap.get(adUnitId);
        if (listener != null) {
            listener.loadSuccess(false, adUnitId, adUnitId, PANGLE_NETWORK, price);
        }
        Activity activity = pendingShowMap.remove(adUnitId);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            onPendingShowStart(adUnitId);
            showAd(activity, adUnitId, ad, listenerMap.get(adUnitId), true);
        } else {
            adCache.put(adUnitId, ad);
        }
    }

    void onLoadFailed(String adUnitId, int code, String message) {
        loadingMap.remove(adUnitId);
        AdEventListener listener = listenerMap.get(adUnitId);
        if (listener != null) {
            listener.loadErrorWithCode(false, code, adUnitId, message);
        }
        if (pendingShowMap.remove(adUnitId) != null) {
            onPendingShowStart(adUnitId);
            if (listener != null) {
                listener.failToShow(false, code, adUnitId, adUnitId, PANGLE_NETWORK, message);
            }
        }
    }

    /** Called when a waiting show is taken up by the end of its load. */
    void onPendingShowStart(String adUnitId) {
    }

    /** A cached ad that can no longer be shown is dropped and reported expired. */
    void handleUnreadyAd(A ad, AdEventListener listener, String adUnitId) {
        adCache.remove(adUnitId, ad);
        revenueMap.remove(adUnitId);
        extrasMap.remove(adUnitId);
        if (listener != null) {
            listener.onAdExpired(false, adUnitId, adUnitId, PANGLE_NETWORK);
        }
    }

    /** Shows ad in activity; clearListener drops the unit's listener once the ad is closed. */
    void showAd(Activity activity, String adUnitId, A ad, AdEventListener listener, boolean clearListener) {
        if (listener != null) {
            listenerMap.put(adUnitId, listener);
        }
        playingMap.put(adUnitId, Boolean.TRUE);
        playingInfoMap.put(adUnitId, activity);
        if (clearListener) {
            clearListenerOnClose.put(adUnitId, Boolean.TRUE);
        }
        showSdkAd(activity, adUnitId, ad);
    }

    void onShowed(String adUnitId) {
        AdEventListener listener = listenerMap.get(adUnitId);
        if (listener != null) {
            Double price = revenueMap.get(adUnitId);
            double revenue = price == null ? 0D : price;
            listener.rewardedAdOpened(false, adUnitId, adUnitId, PANGLE_NETWORK);
            listener.onAdRevenuePaid(false, adUnitId, adUnitId, PANGLE_NETWORK, revenue, "USD",
                    revenue / 1000, "");
        }
    }

    void onClicked(String adUnitId) {
        AdEventListener listener = listenerMap.get(adUnitId);
        if (listener != null) {
            listener.clickAd(false, adUnitId, adUnitId, PANGLE_NETWORK);
        }
    }

    void onDismissed(String adUnitId, boolean earned) {
        playingMap.remove(adUnitId);
        playingInfoMap.remove(adUnitId);
        Double price = revenueMap.remove(adUnitId);
        extrasMap.remove(adUnitId);
        AdEventListener listener = Boolean.TRUE.equals(clearListenerOnClose.remove(adUnitId))
                ? listenerMap.remove(adUnitId) : listenerMap.get(adUnitId);
        if (listener != null) {
            listener.rewardedAdClosed(false, earned, adUnitId, adUnitId, PANGLE_NETWORK,
                    price == null ? 0D : price);
        }
    }
}
