package com.lib.ads.core;

import android.app.Activity;

import com.lib.ads.utils.AdLog;

/**
 * Entry of the AppLovin MAX ad network. Ads are a stand-in here: the network SDK is never started,
 * so the SDK stays "not initialized" and the onReady callbacks of the init calls are not run (every
 * ad request therefore ends without an ad). The consent choices and the consent-flow links are kept
 * as given.
 */
public class MaxApi {

    /** Consent-flow geography: unknown. */
    public static final int GEOGRAPHY_UNKNOWN = 0;
    /** Consent-flow geography: a GDPR region (the consent pop-up applies). */
    public static final int GEOGRAPHY_GDPR = 1;

    private static volatile MaxApi instance;

    private boolean initialized = false;
    private long initializeTime = 0L;
    private android.content.Context appContext;
    private Boolean hasUserConsent;
    private String privacyPolicyUrl;
    private String termsOfServiceUrl;

    public static MaxApi getInstance() {
        if (instance == null) {
            synchronized (MaxApi.class) {
                if (instance == null) {
                    instance = new MaxApi();
                }
            }
        }
        return instance;
    }

    private MaxApi() {
    }

    /**
     * Starts the SDK, then runs onReady. Stand-in: the SDK is not started and onReady is not run.
     */
    public void initialize(Activity activity, Runnable onReady) {
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        AdLog.e("MaxApi initialize: ad network not available");
    }

    /**
     * Application context of the last initialize call (the served MAX SDK needs one to create ads).
     */
    public android.content.Context getContext() {
        return appContext;
    }

    public void initSdk(Activity activity, Runnable onReady) {
        initialize(activity, onReady);
    }

    public void e(Activity activity, Runnable onReady) {
        initialize(activity, onReady);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * How long the SDK start took, in ms; 0 until it has started (stand-in: it never starts).
     */
    public long getInitializeTime() {
        return initializeTime;
    }

    public boolean b() {
        return isInitialized();
    }

    /**
     * Sets the privacy-policy and terms links shown by the consent flow.
     */
    public void f(Activity activity, String privacyPolicyUrl, String termsOfServiceUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsOfServiceUrl = termsOfServiceUrl;
    }

    /**
     * The user's consent-flow geography (GEOGRAPHY_*); unknown while the SDK is not initialized.
     */
    public int c() {
        return GEOGRAPHY_UNKNOWN;
    }

    /**
     * Records whether the user consented to personalised ads.
     */
    public void j(boolean hasUserConsent) {
        this.hasUserConsent = hasUserConsent;
    }
}
