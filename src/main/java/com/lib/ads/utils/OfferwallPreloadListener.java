/*
 * Offerwall events: preload start, success and failure, open, open error, close, open failure, and
 * jumpGpResult with a package name.
 */
package com.lib.ads.utils;

public interface OfferwallPreloadListener {

    void preloadSuccess();
    void preloadFailed(int code, String msg);
    void ofwOpen(String urlType);
    void ofwOpenError(String ofwFlag, String errorMsg);
    void ofwClose();
    void onOpenFailure(int code, String msg);
    void startPreload();
    void jumpGpResult(boolean success, String packageName);
}
