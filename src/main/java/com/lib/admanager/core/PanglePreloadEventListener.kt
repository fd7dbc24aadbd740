/*
 * Implements the ad event listener with every callback empty, so requests, load results, display
 * failures, clicks, rewards, revenue, expiry and cancelled pending shows are all dropped.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.AdEventListener

internal class PanglePreloadEventListener : AdEventListener {
    /**
     * Unlike the cycle listener, this takes a nullable adId, and ignores it.
     */
    override fun requestAd(code: Int, adId: String?) {
    }

    /**
     * Load success is dropped, so the cache flag, source, response id and revenue are not recorded
     * here.
     */
    override fun loadSuccess(
        useCache: Boolean, adSource: String?, respondId: String?, adId: String?, rev: Double
    ) {
    }

    /**
     * Load errors are dropped as well, so no retry or failure handling starts from this listener.
     */
    override fun loadErrorWithCode(
        useCache: Boolean, code: Int, adId: String?, msg: String?
    ) {
    }

    override fun failToShow(
        fromCache: Boolean,
        showAdType: Int,
        platform: String?,
        info: String?,
        adUnitId: String?,
        errorMsg: String?
    ) {
    }

    override fun clickAd(fromCache: Boolean, platform: String?, info: String?, adUnitId: String?) {

    }

    override fun rewardedAdOpened(
        fromCache: Boolean, platform: String?, info: String?, adUnitId: String?
    ) {
    }

    override fun rewardedAdClosed(
        isClick: Boolean,
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adUnitId: String?,
        closeRevenue: Double
    ) {
    }

    override fun earnedReward(
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adUnitId: String?,
        revenue: Double,
        precision: Double
    ) {
    }

    /**
     * Paid revenue, currency, precision and network are discarded.
     */
    override fun onAdRevenuePaid(
        fromCache: Boolean,
        platform: String?,
        info: String?,
        adId: String?,
        revenue: Double,
        currencyCode: String?,
        precision: Double,
        network: String?
    ) {
    }

    override fun onAdExpired(fromCache: Boolean, platform: String?, info: String?, adUnitId: String?) {
    }

    override fun pendingShowCancelled(adUnitId: String?) {
    }
}
