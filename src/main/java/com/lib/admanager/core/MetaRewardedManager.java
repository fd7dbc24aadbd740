/*
 * Rewarded counterpart of the Meta full screen base. It builds a RewardedVideoAd for each load and
 * maps its callbacks onto the shared handlers. It adds one piece of state, the completed set,
 * which links the completion callback to the close that follows it. loadNewRewarded always passes
 * reload, so a cached ad for the position is destroyed or dropped and replaced rather than reused.
 */
package com.lib.admanager.core;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.lib.admanager.contract.AdEventListener;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Meta (Audience Network) rewarded videos per Meta position.
 */
public final class MetaRewardedManager extends MetaFullScreenManager<RewardedVideoAd> {

    private static final MetaRewardedManager INSTANCE = new MetaRewardedManager();

    /** Positions whose shown video has been watched to the end. */
    private final Set<String> completed = ConcurrentHashMap.newKeySet();

    private MetaRewardedManager() {
    }

    public static MetaRewardedManager getInstance() {
        return INSTANCE;
    }

    public void loadNewRewarded(Context context, String metaPos, String placementId,
            AdEventListener listener) {
        startLoad(context, metaPos, placementId, listener, true);
    }

    @Override
    boolean isRewarded() {
        return true;
    }

    @Override
    RewardedVideoAd createAd(Context context, String metaPos, String placementId) {
        RewardedVideoAd ad = new RewardedVideoAd(context, placementId);
        ad.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // Completion is recorded before the earned event, so the close that follows can
                // report earned true.
                completed.add(metaPos);
                onEarned(metaPos);
            }

            @Override
            public void onLoggingImpression(Ad a) {
                // The impression callback doubles as the open event, so show listeners receive an
                // opened event followed by a revenue event on each impression.
                onDisplayed(metaPos);
                onImpression(metaPos);
            }

            @Override
            public void onRewardedVideoClosed() {
                // remove both reports whether the position completed and clears that mark, so the
                // next show of the same position starts unearned.
                onClosed(metaPos, completed.remove(metaPos));
            }

            @Override
            public void onError(Ad a, AdError adError) {
                // Qualified with the outer class because the listener's own onError has the same
                // name.
                MetaRewardedManager.this.onError(metaPos, placementId, ad, adError);
            }

            @Override
            public void onAdLoaded(Ad a) {
                onLoaded(metaPos, placementId, ad);
            }

            @Override
            public void onAdClicked(Ad a) {
                onClicked(metaPos);
            }
        });
        return ad;
    }

    @Override
    boolean isSdkAdValid(RewardedVideoAd ad) {
        return ad.isAdLoaded() && !ad.isAdInvalidated();
    }
}
