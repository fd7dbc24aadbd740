package com.lib.admanager.model;

import java.io.Serializable;

/**
 * Interstitial ads configured for leaving a page: the task center and the reader.
 */
public class AdInterModel implements Serializable {

    private ChapterEndInterstitialAds taskCenterAd;
    private ChapterEndInterstitialAds exitReaderAd;

    public ChapterEndInterstitialAds getTaskCenterAd() {
        return taskCenterAd;
    }

    public ChapterEndInterstitialAds getExitReaderAd() {
        return exitReaderAd;
    }
}
