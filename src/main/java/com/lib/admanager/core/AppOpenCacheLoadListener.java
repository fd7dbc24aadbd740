package com.lib.admanager.core;

/**
 * Outcome of showing (or failing to load) a cached app-open ad.
 */
public interface AppOpenCacheLoadListener {

    void onAdShow();

    void onAdError(int code, String message);
}
