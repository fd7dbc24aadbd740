package com.lib.ads.mob;

import android.app.Activity;

import com.lib.ads.utils.AdLog;

/**
 * Entry of the Google AdMob network. Ads are a stand-in here: MobileAds is never started, so the SDK
 * stays "not initialized" and the onReady callbacks of the init calls are not run (every ad request
 * therefore ends without an ad).
 */
public class AdMobApi {

    private static volatile AdMobApi instance;

    private boolean initialized = false;

    public static AdMobApi getInstance() {
        if (instance == null) {
            synchronized (AdMobApi.class) {
                if (instance == null) {
                    instance = new AdMobApi();
                }
            }
        }
        return instance;
    }

    private AdMobApi() {
    }

    /**
     * Starts MobileAds, then runs onReady. Stand-in: nothing is started and onReady is not run.
     */
    public void initialize(Activity activity, Runnable onReady) {
        AdLog.e("AdMobApi initialize: ad network not available");
    }

    public void init(Activity activity, Runnable onReady) {
        initialize(activity, onReady);
    }

    public void c(Activity activity, Runnable onReady) {
        initialize(activity, onReady);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean b() {
        return isInitialized();
    }
}
