/*
 * Pangle event listener whose callbacks do nothing.
 */
package com.lib.admanager.core

import com.lib.admanager.contract.AdEventListener

/**
 * Every callback is empty, including requestAd and both load results. A load using it therefore
 * marks no request as started and reports no success or failure to any cycle state or terminal
 * guard.
 */
internal class PreloadPangleNoOpListener : AdEventListener {
    override fun requestAd(code: Int, adId: String?) {}
    override fun loadSuccess(useCache: Boolean, adSource: String?, respondId: String?, adId: String?, rev: Double) {}
    override fun loadErrorWithCode(useCache: Boolean, code: Int, adId: String?, msg: String?) {}
    override fun onAdExpired(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun earnedReward(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?, reward: Double, revenue: Double) {}
    override fun onAdRevenuePaid(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?, precisionType: Double, networkName: String?, value: Double, placementId: String?) {}
    override fun clickAd(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun rewardedAdClosed(isReverse: Boolean, earnedReward: Boolean, title: String?, targetUrl: String?, bid: String?, revenue: Double) {}
    override fun rewardedAdOpened(isReverse: Boolean, title: String?, targetUrl: String?, bid: String?) {}
    override fun failToShow(isReverse: Boolean, networkType: Int, title: String?, targetUrl: String?, bid: String?, reason: String?) {}

    override fun pendingShowCancelled(adMark: String?) {}
}
