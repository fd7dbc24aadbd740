/*
 * Caches Pangle rewarded ads per ad unit on top of the inherited full-screen manager, which calls
 * the SDK hooks here to load, check readiness, read extras and show. loadAd reads the unit's
 * show-pending flag at call time and hands it to startLoad; onPendingShowStart clears that flag.
 * showSdkAd clears the unit's reward state before showing, the reward callbacks set it, and
 * onAdDismissed removes it while passing whether the reward was granted to onDismissed.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.lib.admanager.contract.AdEventListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of Pangle rewarded ads per ad unit, with the reward state of the ad being shown and a
 * show-pending flag raised while a show waits for its load.
 */
public final class RewardedAdManager extends PangleFullScreenManager<PAGRewardedAd> {

    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    /** Whether the shown ad of the unit has granted its reward. */
    final ConcurrentHashMap<String, Boolean> rewardStateMap = new ConcurrentHashMap<>();
    /**
     * Only TRUE is ever stored, so an absent key means not pending.
     */
    private final ConcurrentHashMap<String, Boolean> showPendingMap = new ConcurrentHashMap<>();

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /** Reports a failed show to the listener registered for the unit, unless its ad is playing. */
    static void notifyShowFailed(String adUnitId, String message) {
        RewardedAdManager manager = getInstance();
        // The listener is null when the unit id is null or its ad is marked playing, and the
        // overload below still runs with that null listener.
        AdEventListener listener = adUnitId == null || Boolean.TRUE.equals(manager.playingMap.get(adUnitId))
                ? null : manager.listenerMap.get(adUnitId);
        notifyShowFailed(listener, adUnitId, message);
    }

    public void loadAd(Context context, String adUnitId, AdEventListener listener) {
        startLoad(context, adUnitId, listener, isShowPending(adUnitId));
    }

    public void setShowPending(String adUnitId, boolean pending) {
        if (adUnitId == null) {
            return;
        }
        if (pending) {
            showPendingMap.put(adUnitId, Boolean.TRUE);
        } else {
            showPendingMap.remove(adUnitId);
        }
    }

    boolean isShowPending(String adUnitId) {
        return adUnitId != null && Boolean.TRUE.equals(showPendingMap.get(adUnitId));
    }

    /** Registers a show waiting for the unit's load; false when another show already waits. */
    synchronized boolean registerPendingShow(Activity activity, String adUnitId, AdEventListener listener) {
        // putIfAbsent checks and stores in one step, so a second caller gets false and the first
        // activity and listener stay registered.
        if (pendingShowMap.putIfAbsent(adUnitId, activity) != null) {
            return false;
        }
        // A null listener leaves any listener registered earlier for the unit in place.
        if (listener != null) {
            listenerMap.put(adUnitId, listener);
        }
        return true;
    }

    @Override
    void onPendingShowStart(String adUnitId) {
        // After this, loadAd passes the unit as not pending until setShowPending(true) is called
        // again.
        setShowPending(adUnitId, false);
    }

    @Override
    void requestSdkAd(String adUnitId) {
        // adUnitId is captured by the callbacks, so SDK results are routed back to the unit that
        // asked.
        PAGRewardedAd.loadAd(adUnitId, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                onLoaded(adUnitId, ad);
            }

            @Override
            public void onError(int code, String message) {
                onLoadFailed(adUnitId, code, message);
            }
        });
    }

    @Override
    boolean isSdkAdReady(PAGRewardedAd ad) {
        return ad.isReady();
    }

    @Override
    Map<String, Object> getSdkExtras(PAGRewardedAd ad) {
        return ad.getMediaExtraInfo();
    }

    @Override
    void showSdkAd(Activity activity, String adUnitId, PAGRewardedAd ad) {
        // Clears state from an earlier show, so a dismiss with no reward callback reports false.
        rewardStateMap.remove(adUnitId);
        ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
            @Override
            public void onAdShowed() {
                onShowed(adUnitId);
            }

            @Override
            public void onAdClicked() {
                onClicked(adUnitId);
            }

            @Override
            public void onAdDismissed() {
                // remove both reads and clears the state; a missing entry or FALSE both give
                // false.
                onDismissed(adUnitId, Boolean.TRUE.equals(rewardStateMap.remove(adUnitId)));
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem item) {
                rewardStateMap.put(adUnitId, Boolean.TRUE);
                AdEventListener listener = listenerMap.get(adUnitId);
                if (listener != null) {
                    Double price = revenueMap.get(adUnitId);
                    // A missing revenue entry or a null reward item is sent as 0, e.g. no stored
                    // price and a null item give 0.0 and 0.0.
                    listener.earnedReward(false, adUnitId, adUnitId, PANGLE_NETWORK,
                            price == null ? 0D : price, item == null ? 0D : item.getRewardAmount());
                }
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
                // Stored FALSE gives the same dismiss result as no entry.
                rewardStateMap.put(adUnitId, Boolean.FALSE);
            }
        });
        ad.show(activity);
    }
}
