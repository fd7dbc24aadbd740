/*
 * Reports preload start, success or failure for a given format string.
 */
package com.lib.ads.utils;

public interface PreloadAdsListener {

    void startPreload(String adFormat);

    void preloadSuccess(String adFormat);

    void preloadFailed(String adFormat);
}
