/*
 * Hosts a Google Mobile Ads banner inside a FrameLayout and reports its events to a
 * MainAdsListener. initAd must run first: it creates a standard-size AdView, adds it as a child
 * and attaches a listener that forwards load success, load failure and clicks. loadAd, pauseAd,
 * resumeAd and destroyAd hand off to that AdView and return quietly while it is still null.
 */
package com.lib.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

public class MobBanner extends FrameLayout {

    private AdView adView;
    private String adUnitId;
    private String currentBookId;
    private MainAdsListener mainAdsListener;

    public MobBanner(Context context) {
        super(context);
    }

    public MobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call builds and adds another AdView child, and an earlier one stays in the layout, so
     * this is meant to run once per banner.
     */
    public void initAd(String adUnitId, String currentBookId, MainAdsListener mainAdsListener) {
        this.adUnitId = adUnitId;
        this.currentBookId = currentBookId;
        this.mainAdsListener = mainAdsListener;

        adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(this.adUnitId);
        addView(adView);

        // No request is sent until loadAd, so attaching the listener after addView misses no
        // events.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdLog.d("XXX====>onAdLoaded");
                // Inside the anonymous class this name resolves to the method parameter, not the
                // field, so events go to the listener passed to this initAd call.
                if (mainAdsListener != null) {
                    // Reports the ad unit id held in the field, which is the one most recently
                    // passed to initAd.
                    mainAdsListener.loadSuccess(MobBanner.this.adUnitId);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdLog.d("XXX====>onAdFailedToLoad");
                if (mainAdsListener != null) {
                    // Failures are reported by numeric code and message only, without the ad unit
                    // id.
                    mainAdsListener.loadErrorWithCode(loadAdError.getCode(), loadAdError.getMessage());
                }
            }

            @Override
            public void onAdOpened() {
                AdLog.d("XXX====>onAdOpened");
            }

            @Override
            public void onAdClicked() {
                AdLog.d("XXX====>onAdClicked");
                if (mainAdsListener != null) {
                    mainAdsListener.clickAd(MobBanner.this.adUnitId);
                }
            }

            @Override
            public void onAdClosed() {
                AdLog.d("XXX====>onAdClosed");
            }
        });
    }

    public void loadAd() {
        if (adView == null) {
            return;
        }

        // Each load sends a fresh default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdLog.d("XXX====>loadAd");
    }

    public void pauseAd() {
        if (adView == null) {
            return;
        }

        adView.pause();
        AdLog.d("XXX====>pauseAd");
    }

    public void resumeAd() {
        if (adView == null) {
            return;
        }

        adView.resume();
        AdLog.d("XXX====>resumeAd");
    }

    public void destroyAd() {
        if (adView == null) {
            return;
        }

        adView.destroy();
        AdLog.d("XXX====>destroyAd");
    }

    public void changeStyle(@ColorRes int backgroundColor) {
        // The argument is a color resource id, not an ARGB value, so getColor resolves it first;
        // the colour shows behind the banner.
        this.setBackgroundColor(getResources().getColor(backgroundColor));
    }
}
